// Stand-in for the Kuaishou (KS) ad SDK: SplashAdExtraData, extra settings of a splash request.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    public void setDisableShakeStatus(boolean disable) {
    }
}
