// Stand-in for the ByteDance DP content SDK (pangrowth): IDPWidget, one content widget (never made).
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();

    void scrollToTop();

    void destroy();
}
