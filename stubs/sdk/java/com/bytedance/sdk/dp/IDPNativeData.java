// Stand-in for the ByteDance DP content SDK (pangrowth): IDPNativeData, one content item (type only).
package com.bytedance.sdk.dp;

public interface IDPNativeData {
}
