// Stand-in for the Tencent GDT (Youlianghui) ad SDK: GDTAdSdk. Init succeeds and does nothing.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private GDTAdSdk() {}

    public static void init(Context context, String appId) {
    }
}
