// Stand-in for the Baidu Mobads ad SDK: SplashInteractionListener.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onAdPresent();

    void onAdClick();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onADLoaded();

    void onAdSkip();

    void onLpClosed();

    void onAdExposed();

    void onAdCacheFailed();

    void onAdCacheSuccess();
}
