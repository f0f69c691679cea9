// Stand-in for the Baidu Mobads ad SDK: BaiduNativeManager. Every express or feed load reports a failure (no ad).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import java.util.List;

public class BaiduNativeManager {
    public BaiduNativeManager(Context context, String adPlaceId) {
    }

    /**
     * The request parameters are ignored and nothing is requested in this stub, while the SDK
     * sends them with an ad request.
     */
    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        final ExpressResponse none = new ExpressResponse() {
            @Override
            public View getExpressAdView() {
                return null;
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFail(3040001, "no ad", none));
    }

    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNativeFail(3040001, "no ad", null));
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> list);

        void onNativeFail(int code, String msg, ExpressResponse response);

        void onNoAd(int code, String msg, ExpressResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> list);

        void onNativeFail(int code, String msg, NativeResponse response);

        void onNoAd(int code, String msg, NativeResponse response);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
