// Stand-in for the MSA OAID SDK (com.bun.miitmdid): IIdentifierListener.
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {
    void onSupport(IdSupplier supplier);
}
