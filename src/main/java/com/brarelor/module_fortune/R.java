package com.brarelor.module_fortune;

public final class R {
  private R() {}

  public static final class xml {
    public static final int bd_file_paths = 0x7f150003;

    public static final int beizi_file_path = 0x7f150004;

    public static final int file_paths = 0x7f150005;

    public static final int filepaths = 0x7f150006;

    public static final int gdt_file_path = 0x7f150007;

    public static final int ksad_file_paths = 0x7f150008;

    public static final int moku_file_paths = 0x7f150009;

    public static final int network_security_config = 0x7f15000a;

    public static final int pangle_file_paths = 0x7f15000b;

    public static final int standalone_badge = 0x7f15000c;

    public static final int standalone_badge_gravity_bottom_end = 0x7f15000d;

    public static final int standalone_badge_gravity_bottom_start = 0x7f15000e;

    public static final int standalone_badge_gravity_top_start = 0x7f15000f;

    public static final int standalone_badge_offset = 0x7f150010;

    public static final int tt_file_paths = 0x7f150011;

    public static final int xhwnl_file_paths = 0x7f150012;

    public static final int xlx_voice_file_paths = 0x7f150013;

    private xml() {}
  }
}
