// Stand-in for the MSA OAID SDK (com.bun.miitmdid): IdSupplier, the device ids (never made, the stand-in supports no device).
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    boolean isLimited();

    String getOAID();

    String getVAID();

    String getAAID();
}
