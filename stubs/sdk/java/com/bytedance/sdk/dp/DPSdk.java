// Stand-in for the ByteDance DP content SDK (pangrowth): DPSdk. Its factory makes no widgets (every create* returns null), so the pages stay empty.
package com.bytedance.sdk.dp;

public final class DPSdk {
    private static final IDPWidgetFactory FACTORY = new IDPWidgetFactory() {
        @Override
        public IDPWidget createNewsTabs(DPWidgetNewsParams params) {
            return null;
        }

        @Override
        public IDPWidget createNewsOneTab(DPWidgetNewsParams params) {
            return null;
        }

        @Override
        public IDPWidget createDraw(DPWidgetDrawParams params) {
            return null;
        }
    };

    private DPSdk() {}

    public static IDPWidgetFactory factory() {
        return FACTORY;
    }
}
