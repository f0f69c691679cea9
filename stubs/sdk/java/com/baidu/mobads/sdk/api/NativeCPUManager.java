// Stand-in for the Baidu Mobads SDK, CPU news feed: NativeCPUManager. Every news load reports an error (no content).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.List;

public class NativeCPUManager {
    private final CPUAdListener listener;

    public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void setPageSize(int pageSize) {
    }

    /**
     * Page index, channel and ad flag are ignored here, while the SDK loads that page of that
     * channel.
     */
    public void loadAd(int pageIndex, int channelId, boolean isShowAd) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdError("no content", 3040001));
    }

    public interface CPUAdListener {
        void onAdLoaded(List<IBasicCPUData> list);

        void onAdError(String msg, int errorCode);

        void onDisLikeAdClick(int position, String reason);

        void onLpCustomEventCallBack(HashMap<String, Object> data, DataPostBackListener postBack);

        void onExitLp();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();
    }

    public interface DataPostBackListener {
    }
}
