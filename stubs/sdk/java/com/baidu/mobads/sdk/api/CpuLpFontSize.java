// Stand-in for the Baidu Mobads SDK, CPU news feed: CpuLpFontSize, the landing pages' font size.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
