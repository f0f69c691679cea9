// Stand-in for the Baidu Mobads ad SDK: FeedNativeView, the SDK's view of a feed ad. It shows nothing.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class FeedNativeView extends FrameLayout {
    public FeedNativeView(Context context) {
        super(context);
    }

    public void setAdData(XAdNativeResponse response) {
    }
}
