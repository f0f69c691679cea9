// Stand-in for the Baidu Mobads ad SDK: RequestParameters of an ad request.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
    public static final int DOWNLOAD_APP_CONFIRM_ONLY_MOBILE = 1;

    private RequestParameters() {}

    public static class Builder {
        public Builder downloadAppConfirmPolicy(int policy) {
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
