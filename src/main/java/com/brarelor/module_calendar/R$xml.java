/*
 * Holds integer identifiers for XML resources as static final int constants. The compiler inlines
 * these constants into any code that reads them, so callers pass the numbers to resource lookups
 * rather than names.
 */
package com.brarelor.module_calendar;

public final class R$xml {
  public static final int activity_city_list_scene = 2132082688;

  public static final int bd_file_paths = 2132082691;

  public static final int beizi_file_path = 2132082692;

  public static final int file_paths = 2132082693;

  public static final int filepaths = 2132082694;

  public static final int gdt_file_path = 2132082695;

  public static final int ksad_file_paths = 2132082696;

  public static final int moku_file_paths = 2132082697;

  public static final int network_security_config = 2132082698;

  public static final int pangle_file_paths = 2132082699;

  public static final int standalone_badge = 2132082700;

  public static final int standalone_badge_gravity_bottom_end = 2132082701;

  public static final int standalone_badge_gravity_bottom_start = 2132082702;

  public static final int standalone_badge_gravity_top_start = 2132082703;

  public static final int standalone_badge_offset = 2132082704;

  public static final int tt_file_paths = 2132082705;

  public static final int xhwnl_file_paths = 2132082706;

  public static final int xlx_voice_file_paths = 2132082707;

  /**
   * Private, so the class only serves as a namespace for its constants and no instance is ever
   * created.
   */
  private R$xml() {}
}
