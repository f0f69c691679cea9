// Stand-in for the ByteDance DP content SDK (pangrowth): DPSecondaryPageType (type only).
package com.bytedance.sdk.dp;

public enum DPSecondaryPageType {
}
