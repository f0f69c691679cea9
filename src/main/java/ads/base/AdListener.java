package ads.base;

import android.view.View;

/**
 * What a screen hears back from an ad request. A screen overrides only the events it needs.
 * onShow: the ad is on screen (or exposed); onAdView: the ad's view is ready; onClick: the user
 * tapped it; onDismiss: the ad closed; onError: no source could show an ad for the request.
 * The String is the source that served the ad ("gdt", "csj", "baidu", "beizi", "kuaishou").
 */
public interface AdListener {
    default void onAdView(View view) {
    }

    default void onShow(String source) {
    }

    default void onClick(String source) {
    }

    default void onDismiss(String source) {
    }

    void onError();
}
