// Stand-in for the Baidu Mobads SDK, CPU news feed: IBasicCPUData, one news item (never made, nothing loads).
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

public interface IBasicCPUData {
    String getType();

    String getTitle();

    String getDesc();

    String getAuthor();

    String getBrandName();

    String getIconUrl();

    String getThumbUrl();

    String getUpdateTime();

    boolean isTop();

    List<String> getImageUrls();

    List<String> getSmallImageUrls();

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    CpuNativeStatusCB callback);

    interface CpuNativeStatusCB {
        void onAdDownloadWindowShow();

        void onAdStatusChanged(String appPackageName, int progress);

        void onNotifyPerformance(String info);

        void onPermissionClose();

        void onPermissionShow();

        void onPrivacyClick();

        void onPrivacyLpClose();
    }
}
