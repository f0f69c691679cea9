// Stand-in for the Tencent GDT (Youlianghui) ad SDK: NativeExpressADView, the view of one native express ad (never made, nothing loads).
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    public NativeExpressADView(Context context) {
        super(context);
    }

    public void render() {
    }

    public void destroy() {
    }

    public String getECPMLevel() {
        return "";
    }
}
