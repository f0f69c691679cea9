// Stand-in for the Tencent GDT (Youlianghui) ad SDK: the library's R class, whose string app_name the app reads.
// It points at the app's own resource.
package com.qq.e;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int app_name = com.valtetra.snwnl.R.string.app_name;
    }
}
