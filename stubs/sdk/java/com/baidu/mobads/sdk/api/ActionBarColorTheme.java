// Stand-in for the Baidu Mobads SDK, CPU news feed: ActionBarColorTheme of the landing pages.
package com.baidu.mobads.sdk.api;

public enum ActionBarColorTheme {
    ACTION_BAR_WHITE_THEME
}
