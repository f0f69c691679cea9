/*
 * Holds the int identifiers under which drawables are looked up through this module's package, one
 * public static final constant per drawable name. Each constant has a literal initializer, so it
 * is a compile-time constant: javac copies the number straight into any class that reads it, and
 * those classes keep the old number until they are recompiled. The values are unique and rise
 * strictly in the same order as the names sort alphabetically. They are not contiguous, so no
 * identifier can be worked out from a neighbour by adding or subtracting.
 */
package com.brarelor.module_login;

/**
 * Final with only a private constructor, so the class can be neither subclassed nor instantiated
 * and acts purely as a namespace for the constants. Code reads the fields statically, for example
 * R$drawable.shape_circle, and passes the int to whatever resource lookup needs a drawable
 * identifier.
 */
public final class R$drawable {
  /**
   * Every value in the class shares the same upper sixteen bits, 0x7f08, and differs only in the
   * low sixteen bits. Comparing two identifiers therefore only tells which name sorts first,
   * nothing more. The run of abc_ names starts at low part 0x0008 and climbs by exactly one per
   * entry, up to 0x0056 at abc_vector_test.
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

  public static final int abc_vector_test = 0x7f080056;

  /**
   * The step from abc_vector_test at 0x7f080056 to this entry at 0x7f080077 is 0x21, that is 33.
   * The 32 numbers in between belong to no name in this class, which shows why identifiers must
   * never be derived by arithmetic.
   */
  public static final int avd_hide_password = 0x7f080077;

  public static final int avd_show_password = 0x7f080078;

  /**
   * The next entry, btn_checkbox_checked_mtrl, is at 0x7f0800e9, which is 0xe9 minus 0x7b, that is
   * 110, above this one. This is the widest jump among the low-numbered entries.
   */
  public static final int base_shape_dialog_white_bg = 0x7f08007b;

  /**
   * From here the four btn_checkbox_ names and four btn_radio_ names run contiguously, from
   * 0x7f0800e9 to 0x7f0800f0.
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
   * Together with the calendar_tabselector_ entries that follow, these take eight consecutive
   * values, 0x7f0800f4 to 0x7f0800fb. The names keep their left, middle and right, normal and
   * selected suffixes exactly as written.
   */
  public static final int calendar_bg_btn = 0x7f0800f4;

  public static final int calendar_tabselector_bg = 0x7f0800f5;

  public static final int calendar_tabselector_bg_item_left_normal = 0x7f0800f6;

  public static final int calendar_tabselector_bg_item_left_selected = 0x7f0800f7;

  public static final int calendar_tabselector_bg_item_middle_normal = 0x7f0800f8;

  public static final int calendar_tabselector_bg_item_middle_selected = 0x7f0800f9;

  public static final int calendar_tabselector_bg_item_right_normal = 0x7f0800fa;

  public static final int calendar_tabselector_bg_item_right_selected = 0x7f0800fb;

  /**
   * check_button sorts before the checkbox_ names because the underscore after check sorts before
   * the letter b. Its value, 0x7f0800fc, is lower to match.
   */
  public static final int check_button = 0x7f0800fc;

  public static final int checkbox_checked = 0x7f0800fd;

  public static final int checkbox_circle_checked = 0x7f0800fe;

  public static final int checkbox_circle_unchecked = 0x7f0800ff;

  public static final int checkbox_unchecked = 0x7f080100;

  /**
   * cv_bg_material at 0x7f080126 starts a new run after a gap, and continues without a break into
   * the design_ entries up to 0x7f08012b.
   */
  public static final int cv_bg_material = 0x7f080126;

  public static final int design_fab_background = 0x7f080127;

  public static final int design_ic_visibility = 0x7f080128;

  public static final int design_ic_visibility_off = 0x7f080129;

  public static final int design_password_eye = 0x7f08012a;

  public static final int design_snackbar_background = 0x7f08012b;

  /**
   * The ic_ entries are contiguous from 0x7f080150 to 0x7f080153. They then skip to 0x7f08015b and
   * later jump past 0x7f08015d, so they cannot be read as one block.
   */
  public static final int ic_arrow_left = 0x7f080150;

  public static final int ic_baseline_add_24 = 0x7f080151;

  public static final int ic_baseline_check_mark = 0x7f080152;

  public static final int ic_baseline_delete_24 = 0x7f080153;

  /**
   * 0x7f08015b minus 0x7f080153 is 8, so seven numbers are skipped between ic_baseline_delete_24
   * and this entry.
   */
  public static final int ic_baseline_triangle_right = 0x7f08015b;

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
   * The previous entry, ic_mtrl_chip_close_circle, is 0x7f080165. This one is 0x7f080268, which is
   * 259 higher, the second largest gap in the class.
   */
  public static final int m3_appbar_background = 0x7f080268;

  public static final int m3_popupmenu_background_overlay = 0x7f080269;

  public static final int m3_radiobutton_ripple = 0x7f08026a;

  public static final int m3_selection_control_ripple = 0x7f08026b;

  public static final int m3_tabs_background = 0x7f08026c;

  public static final int m3_tabs_line_indicator = 0x7f08026d;

  public static final int m3_tabs_rounded_line_indicator = 0x7f08026e;

  public static final int m3_tabs_transparent_background = 0x7f08026f;

  /**
   * material_ names sort after m3_ names, so their values continue directly from 0x7f08026f at
   * 0x7f080270 and run to 0x7f080279.
   */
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
   * The mtrl_ entries resume at 0x7f0802c7 after a gap and run contiguously through
   * navigation_empty_icon and the notification_ and notify_ names up to 0x7f0802dd.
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

  /**
   * notification_ sorts before notify_ because the character after notif, a, comes before y. That
   * is why notify_panel_notification_icon_bg gets the higher value, 0x7f0802dd.
   */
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
   * After notify_panel_notification_icon_bg at 0x7f0802dd the values skip to 0x7f0802e4. The
   * selector_ names then run to 0x7f0802e9, skip 0x7f0802ea, and continue.
   */
  public static final int selector_bottom_remind_dialog = 0x7f0802e4;

  public static final int selector_calculator_left = 0x7f0802e5;

  public static final int selector_calculator_middle = 0x7f0802e6;

  public static final int selector_calculator_right = 0x7f0802e7;

  public static final int selector_check_box = 0x7f0802e8;

  public static final int selector_check_box_circle = 0x7f0802e9;

  /**
   * The names selector_ji and selector_yi are left as they are. Their values, 0x7f0802eb and
   * 0x7f0802ef, bracket the two selector_remind_ entries because they sort around them.
   */
  public static final int selector_ji = 0x7f0802eb;

  public static final int selector_remind_save = 0x7f0802ec;

  public static final int selector_remind_white2 = 0x7f0802ed;

  /**
   * 0x7f0802ee is absent, so selector_remind_white2 at 0x7f0802ed and this entry are two apart,
   * not one.
   */
  public static final int selector_yi = 0x7f0802ef;

  /**
   * shape_ names run from 0x7f0802f2 to 0x7f08033e with several holes. The numeric suffixes sort
   * as text, not as numbers, so shape_bg_white_10, 16, 18 come before shape_bg_white_2, and
   * shape_bg_white_20 sits between 2 and 3.
   */
  public static final int shape_almanac_select_bg2 = 0x7f0802f2;

  public static final int shape_bg_stroke_16 = 0x7f0802f5;

  public static final int shape_bg_stroke_3 = 0x7f0802f6;

  public static final int shape_bg_white_10 = 0x7f0802f7;

  public static final int shape_bg_white_16 = 0x7f0802f8;

  public static final int shape_bg_white_18 = 0x7f0802f9;

  public static final int shape_bg_white_2 = 0x7f0802fa;

  public static final int shape_bg_white_20 = 0x7f0802fb;

  public static final int shape_bg_white_3 = 0x7f0802fc;

  public static final int shape_bg_white_4 = 0x7f0802fd;

  public static final int shape_bg_white_8 = 0x7f0802fe;

  public static final int shape_button_bg_red = 0x7f080300;

  public static final int shape_button_bg_stroke_red2 = 0x7f080301;

  public static final int shape_calculator_pick_bg = 0x7f080302;

  public static final int shape_circle = 0x7f080304;

  public static final int shape_circle_red = 0x7f080305;

  public static final int shape_compass_type = 0x7f080306;

  public static final int shape_constellation_dialog_checked = 0x7f080308;

  public static final int shape_date_pick_bg = 0x7f080309;

  public static final int shape_holiday_background = 0x7f080310;

  public static final int shape_holiday_body_gray = 0x7f080311;

  public static final int shape_hour_ji = 0x7f080312;

  public static final int shape_hour_xiong = 0x7f080313;

  public static final int shape_ji_item = 0x7f080314;

  public static final int shape_line_height_1 = 0x7f080315;

  /**
   * shape_outline_8 at 0x7f08031a follows shape_line_height_1 at 0x7f080315. The four numbers in
   * between have no name here.
   */
  public static final int shape_outline_8 = 0x7f08031a;

  public static final int shape_query_search = 0x7f08031e;

  public static final int shape_stroke_circle = 0x7f080322;

  public static final int shape_yi_item = 0x7f08033d;

  public static final int shape_yi_ji_pick_bg = 0x7f08033e;

  /**
   * test_custom_background and test_level_drawable sit at 0x7f080345 and 0x7f080346. They are
   * ordinary constants like all the others, and nothing in this class treats them differently.
   */
  public static final int test_custom_background = 0x7f080345;

  public static final int test_level_drawable = 0x7f080346;

  /**
   * The two tooltip_frame_ entries end the contiguous run at 0x7f080348 before the largest gap in
   * the class.
   */
  public static final int tooltip_frame_dark = 0x7f080347;

  public static final int tooltip_frame_light = 0x7f080348;

  /**
   * 0x7f0804ad minus 0x7f080348 is 357, so the four vip_ad_icon_ names, which are consecutive up
   * to 0x7f0804b0, stand apart from everything before them and hold the highest values in the
   * class.
   */
  public static final int vip_ad_icon_ad = 0x7f0804ad;

  public static final int vip_ad_icon_crown = 0x7f0804ae;

  public static final int vip_ad_icon_divination = 0x7f0804af;

  public static final int vip_ad_icon_tools = 0x7f0804b0;

  /**
   * The empty private constructor is the only constructor, so nothing outside the class can call
   * new R$drawable(). Any code that tried would fail to compile.
   */
  private R$drawable() {}
}
