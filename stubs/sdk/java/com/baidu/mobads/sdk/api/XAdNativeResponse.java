// Stand-in for the Baidu Mobads ad SDK: XAdNativeResponse, the SDK's NativeResponse (never made, nothing loads).
package com.baidu.mobads.sdk.api;

public abstract class XAdNativeResponse implements NativeResponse {
}
