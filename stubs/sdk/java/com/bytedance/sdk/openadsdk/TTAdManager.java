// Stand-in for the CSJ (Pangle CN, ByteDance) ad SDK: TTAdManager, which makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    TTAdManager() {}

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
