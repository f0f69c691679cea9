// Stand-in for the Kuaishou (KS) ad SDK: KsVideoPlayConfig, how an interstitial's video plays.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    private KsVideoPlayConfig() {}

    public static class Builder {
        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
