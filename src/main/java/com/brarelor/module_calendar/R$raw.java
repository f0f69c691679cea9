/*
 * Holds integer identifiers for raw resources as constants that code passes to resource loading
 * calls.
 */
package com.brarelor.module_calendar;

public final class R$raw {
  public static final int keep = 2131820544;

  public static final int zeus_keep_res_dpsdk = 2131820545;

  public static final int zeus_keep_res_live = 2131820546;

  public static final int zxing_beep = 2131820547;

  private R$raw() {}
}
