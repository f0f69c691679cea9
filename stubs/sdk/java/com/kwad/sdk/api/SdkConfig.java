// Stand-in for the Kuaishou (KS) ad SDK: SdkConfig, the SDK's set-up.
package com.kwad.sdk.api;

public class SdkConfig {
    final KsInitCallback initCallback;
    final KsInitCallback startCallback;

    private SdkConfig(Builder builder) {
        initCallback = builder.initCallback;
        startCallback = builder.startCallback;
    }

    public static class Builder {
        private KsInitCallback initCallback;
        private KsInitCallback startCallback;

        /**
         * appId and debug are dropped here; the real SDK registers the app under the given app id.
         */
        public Builder appId(String appId) {
            return this;
        }

        public Builder debug(boolean debug) {
            return this;
        }

        public Builder setInitCallback(KsInitCallback callback) {
            initCallback = callback;
            return this;
        }

        public Builder setStartCallback(KsInitCallback callback) {
            startCallback = callback;
            return this;
        }

        public SdkConfig build() {
            return new SdkConfig(this);
        }
    }
}
