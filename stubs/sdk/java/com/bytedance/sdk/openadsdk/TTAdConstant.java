// Stand-in for the CSJ (Pangle CN, ByteDance) ad SDK: TTAdConstant.
package com.bytedance.sdk.openadsdk;

public interface TTAdConstant {
    int VERTICAL = 1;

    enum RitScenes {
        HOME_OPEN_BONUS
    }
}
