// Stand-in for the Baidu Mobads ad SDK: ExpressResponse, one loaded express ad.
package com.baidu.mobads.sdk.api;

import android.view.View;

public interface ExpressResponse {
    View getExpressAdView();
}
