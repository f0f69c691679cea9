// Stand-in for the ByteDance DP content SDK (pangrowth): DPPageState (type only).
package com.bytedance.sdk.dp;

public enum DPPageState {
}
