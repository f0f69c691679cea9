/*
 * Declares named int constants for drawable resources, so calling code can refer to a drawable by
 * a stable Java name instead of a raw number. The class holds no state and has no methods: every
 * member is a static final int set from a hexadecimal literal, plus a private constructor. Values
 * rise strictly from top to bottom in the same order as the alphabetical names, so no two
 * constants share a value. Under the Android resource ID layout 0xPPTTEEEE, every value here has
 * package byte 0x7f and type byte 0x08. Only the low 16-bit entry index differs from one constant
 * to the next.
 */
package com.brarelor.lib_statistics;

/**
 * Because the class is final and its constructor private, it acts purely as a namespace: it cannot
 * be subclassed or instantiated, and its members are read as R$drawable.name. Each field is a
 * constant expression, so Java copies its value into every class that reads it at compile time.
 * Editing a value here therefore does not reach callers until they are recompiled too.
 */
public final class R$drawable {
  /**
   * Worked split of this first value 0x7f080008: top byte 0x7f, next byte 0x08, low 16 bits
   * 0x0008, that is entry 8. The next constant is entry 9, and the abc_ group continues in single
   * steps.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

  public static final int abc_action_bar_item_background_material = 0x7f080009;

  public static final int abc_btn_borderless_material = 0x7f08000a;

  public static final int abc_btn_check_material = 0x7f08000b;

  public static final int abc_btn_check_material_anim = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_material_anim = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

  public static final int abc_cab_background_internal_bg = 0x7f080017;

  public static final int abc_cab_background_top_material = 0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

  public static final int abc_control_background_material = 0x7f08001a;

  public static final int abc_dialog_material_background = 0x7f08001b;

  public static final int abc_edit_text_material = 0x7f08001c;

  public static final int abc_ic_ab_back_material = 0x7f08001d;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001e;

  public static final int abc_ic_clear_material = 0x7f08001f;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080020;

  public static final int abc_ic_go_search_api_material = 0x7f080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080022;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080023;

  public static final int abc_ic_menu_overflow_material = 0x7f080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_search_api_material = 0x7f080028;

  public static final int abc_ic_voice_search_api_material = 0x7f080029;

  public static final int abc_item_background_holo_dark = 0x7f08002a;

  public static final int abc_item_background_holo_light = 0x7f08002b;

  public static final int abc_list_divider_material = 0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

  public static final int abc_list_focused_holo = 0x7f08002e;

  public static final int abc_list_longpressed_holo = 0x7f08002f;

  public static final int abc_list_pressed_holo_dark = 0x7f080030;

  public static final int abc_list_pressed_holo_light = 0x7f080031;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080033;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080035;

  public static final int abc_list_selector_holo_dark = 0x7f080036;

  public static final int abc_list_selector_holo_light = 0x7f080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080038;

  public static final int abc_popup_background_mtrl_mult = 0x7f080039;

  public static final int abc_ratingbar_indicator_material = 0x7f08003a;

  public static final int abc_ratingbar_material = 0x7f08003b;

  public static final int abc_ratingbar_small_material = 0x7f08003c;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003d;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003e;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08003f;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080040;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080041;

  public static final int abc_seekbar_thumb_material = 0x7f080042;

  public static final int abc_seekbar_tick_mark_material = 0x7f080043;

  public static final int abc_seekbar_track_material = 0x7f080044;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080045;

  public static final int abc_spinner_textfield_background_material = 0x7f080046;

  public static final int abc_star_black_48dp = 0x7f080047;

  public static final int abc_star_half_black_48dp = 0x7f080048;

  public static final int abc_switch_thumb_material = 0x7f080049;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004a;

  public static final int abc_tab_indicator_material = 0x7f08004b;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004c;

  public static final int abc_text_cursor_material = 0x7f08004d;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004e;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08004f;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080050;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_material = 0x7f080055;

  /**
   * Last of the unbroken abc_ run, at entry 0x56. The abc_ names take every entry from 0x08
   * through 0x56 with no gaps, 79 constants in all.
   */
  public static final int abc_vector_test = 0x7f080056;

  /**
   * The entry index jumps from 0x56 to 0x77 here, so the constants do not cover every number in
   * the range. Code must look an ID up by its name and never derive one by adding an offset to
   * another.
   */
  public static final int avd_hide_password = 0x7f080077;

  public static final int avd_show_password = 0x7f080078;

  /**
   * A second gap: avd_show_password is entry 0x78, but this constant is entry 0xe9, a jump of 113.
   * The eight btn_ names then run consecutively from 0xe9 to 0xf0.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f0800e9;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0800ea;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f0800eb;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0800ec;

  public static final int btn_radio_off_mtrl = 0x7f0800ed;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0800ee;

  public static final int btn_radio_on_mtrl = 0x7f0800ef;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0800f0;

  /**
   * The design_ group takes five consecutive entries, from 0x127 through 0x12b.
   */
  public static final int design_fab_background = 0x7f080127;

  public static final int design_ic_visibility = 0x7f080128;

  public static final int design_ic_visibility_off = 0x7f080129;

  public static final int design_password_eye = 0x7f08012a;

  public static final int design_snackbar_background = 0x7f08012b;

  /**
   * This is entry 0x15c and the next constant is 0x15e. Entry 0x15d has no constant in this class,
   * so even neighbouring names need not differ by one.
   */
  public static final int ic_clock_black_24dp = 0x7f08015c;

  public static final int ic_keyboard_black_24dp = 0x7f08015e;

  public static final int ic_m3_chip_check = 0x7f08015f;

  public static final int ic_m3_chip_checked_circle = 0x7f080160;

  public static final int ic_m3_chip_close = 0x7f080161;

  public static final int ic_mtrl_checked_circle = 0x7f080162;

  public static final int ic_mtrl_chip_checked_black = 0x7f080163;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080164;

  public static final int ic_mtrl_chip_close_circle = 0x7f080165;

  /**
   * From here to the end, alphabetical and numeric order still agree: m3_ starts at 0x268,
   * material_ at 0x270 and mtrl_ at 0x2c7.
   */
  public static final int m3_appbar_background = 0x7f080268;

  public static final int m3_popupmenu_background_overlay = 0x7f080269;

  public static final int m3_radiobutton_ripple = 0x7f08026a;

  public static final int m3_selection_control_ripple = 0x7f08026b;

  public static final int m3_tabs_background = 0x7f08026c;

  public static final int m3_tabs_line_indicator = 0x7f08026d;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08026e;

  public static final int m3_tabs_transparent_background = 0x7f08026f;

  public static final int material_cursor_drawable = 0x7f080270;

  public static final int material_ic_calendar_black_24dp = 0x7f080271;

  public static final int material_ic_clear_black_24dp = 0x7f080272;

  public static final int material_ic_edit_black_24dp = 0x7f080273;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080274;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080275;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080276;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080277;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080278;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080279;

  /**
   * From this mtrl_ name through notify_panel_notification_icon_bg, the entries run without gaps
   * from 0x2c7 to 0x2dd, 23 constants in all.
   */
  public static final int mtrl_dialog_background = 0x7f0802c7;

  public static final int mtrl_dropdown_arrow = 0x7f0802c8;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0802c9;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0802ca;

  public static final int mtrl_ic_cancel = 0x7f0802cb;

  public static final int mtrl_ic_error = 0x7f0802cc;

  public static final int mtrl_navigation_bar_item_background = 0x7f0802cd;

  public static final int mtrl_popupmenu_background = 0x7f0802ce;

  public static final int mtrl_popupmenu_background_overlay = 0x7f0802cf;

  public static final int mtrl_tabs_default_indicator = 0x7f0802d0;

  public static final int navigation_empty_icon = 0x7f0802d1;

  public static final int notification_action_background = 0x7f0802d2;

  public static final int notification_bg = 0x7f0802d3;

  public static final int notification_bg_low = 0x7f0802d4;

  public static final int notification_bg_low_normal = 0x7f0802d5;

  public static final int notification_bg_low_pressed = 0x7f0802d6;

  public static final int notification_bg_normal = 0x7f0802d7;

  public static final int notification_bg_normal_pressed = 0x7f0802d8;

  public static final int notification_icon_background = 0x7f0802d9;

  public static final int notification_template_icon_bg = 0x7f0802da;

  public static final int notification_template_icon_low_bg = 0x7f0802db;

  public static final int notification_tile_bg = 0x7f0802dc;

  public static final int notify_panel_notification_icon_bg = 0x7f0802dd;

  /**
   * After a jump from 0x2dd, the test_ and tooltip_ names take the consecutive entries 0x345
   * through 0x348.
   */
  public static final int test_custom_background = 0x7f080345;

  public static final int test_level_drawable = 0x7f080346;

  public static final int tooltip_frame_dark = 0x7f080347;

  /**
   * This is the highest entry in the class, 0x348. Every value here therefore lies between
   * 0x7f080008 and 0x7f080348 inclusive.
   */
  public static final int tooltip_frame_light = 0x7f080348;

  /**
   * Private and empty, so no instance can be made; the class has no instance state to set up.
   */
  private R$drawable() {}
}
