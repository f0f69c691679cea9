// Stand-in for the Baidu Mobads SDK, CPU news feed: AppActivity, the SDK's landing page; only its theme switch is called.
package com.baidu.mobads.sdk.api;

public final class AppActivity {
    private AppActivity() {}

    public static void setActionBarColorTheme(ActionBarColorTheme theme) {
    }
}
