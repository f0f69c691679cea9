// Stand-in for the ByteDance DP content SDK (pangrowth): IDPWidgetFactory, which makes the content widgets.
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    IDPWidget createNewsTabs(DPWidgetNewsParams params);

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createDraw(DPWidgetDrawParams params);
}
