// Stand-in for the CSJ (Pangle CN, ByteDance) ad SDK: TTAdLoadType.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD
}
