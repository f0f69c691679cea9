/*
 * Holds 1387 named int constants in one final class that cannot be instantiated, so callers read
 * each value by name and never build an object. The names sort in plain character order, and the
 * values rise from 2131230728 at the top to 2131232218 at the bottom. That span covers 1491
 * numbers, of which 104 have no name here. There is no mutable state and no required call order,
 * because the only setup is assigning constant values.
 */
package com.brarelor.module_calendar;

/**
 * Asks the compiler to hide every warning it would raise for this class and its members. The
 * annotation has SOURCE retention, so it is absent from the class file and has no effect on the
 * values or on runtime behaviour.
 */
@SuppressWarnings("all")
public final class R$drawable {
  /**
   * Private and empty, so no other class can create an instance. Every member is static, so an
   * instance would carry nothing; callers use the class only through its fields.
   */
  private R$drawable() {}

  /**
   * The abc_ names run without a break from 2131230728 to 2131230806, 79 names on 79 consecutive
   * numbers. None of the values in this class is zero or negative, so a caller that keeps 0 to
   * mean "no entry" never collides with a real name.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;

  /**
   * Like every field here, this is a constant variable: a public static final int with a literal
   * initializer. javac copies 2131230729 into each class that reads it, so editing the number here
   * does not reach classes compiled earlier until they are rebuilt. Renaming the field breaks
   * those callers at their next compile instead.
   */
  public static final int abc_action_bar_item_background_material = 2131230729;

  /**
   * Reading a constant variable is not one of the uses that trigger class initialization, so code
   * can read these fields at any point without ordering concerns. There is also no static
   * initializer whose side effects could run.
   */
  public static final int abc_btn_borderless_material = 2131230730;

  /**
   * Each value is a constant expression, so it can serve as a case label in a switch on int.
   * Labels within one switch must differ. Because the values strictly increase down the file, no
   * two names here share a number, and any pair of names can sit in the same switch.
   */
  public static final int abc_btn_check_material = 2131230731;

  /**
   * Because the fields are public static, R$drawable.class.getField(name).getInt(null) reads any
   * of them from its string name. A misspelled name throws NoSuchFieldException rather than
   * returning a default value.
   */
  public static final int abc_btn_check_material_anim = 2131230732;

  /**
   * The _000 and _015 suffixes are separate names with adjacent values 2131230733 and 2131230734.
   * The digits in a name have no arithmetic link to its value, so code must look each one up by
   * name rather than derive one from another.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;

  /**
   * Assigning to any of these fields anywhere is a compile error, because they are final. The only
   * way to change a value is to edit its initializer here and recompile every reader.
   */
  public static final int abc_btn_colored_material = 2131230735;

  public static final int abc_btn_default_mtrl_shape = 2131230736;

  public static final int abc_btn_radio_material = 2131230737;

  public static final int abc_btn_radio_material_anim = 2131230738;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;

  /**
   * The _00001 and _00012 names hold 2131230741 and 2131230742. The suffixes are zero-padded to
   * the same width, so character order and numeric order agree for this pair.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;

  public static final int abc_cab_background_internal_bg = 2131230743;

  public static final int abc_cab_background_top_material = 2131230744;

  public static final int abc_cab_background_top_mtrl_alpha = 2131230745;

  public static final int abc_control_background_material = 2131230746;

  public static final int abc_dialog_material_background = 2131230747;

  public static final int abc_edit_text_material = 2131230748;

  public static final int abc_ic_ab_back_material = 2131230749;

  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;

  public static final int abc_ic_clear_material = 2131230751;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;

  public static final int abc_ic_go_search_api_material = 2131230753;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;

  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;

  public static final int abc_ic_menu_overflow_material = 2131230756;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;

  public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;

  public static final int abc_ic_search_api_material = 2131230760;

  public static final int abc_ic_voice_search_api_material = 2131230761;

  public static final int abc_item_background_holo_dark = 2131230762;

  public static final int abc_item_background_holo_light = 2131230763;

  public static final int abc_list_divider_material = 2131230764;

  public static final int abc_list_divider_mtrl_alpha = 2131230765;

  public static final int abc_list_focused_holo = 2131230766;

  public static final int abc_list_longpressed_holo = 2131230767;

  public static final int abc_list_pressed_holo_dark = 2131230768;

  public static final int abc_list_pressed_holo_light = 2131230769;

  public static final int abc_list_selector_background_transition_holo_dark = 2131230770;

  public static final int abc_list_selector_background_transition_holo_light = 2131230771;

  public static final int abc_list_selector_disabled_holo_dark = 2131230772;

  public static final int abc_list_selector_disabled_holo_light = 2131230773;

  public static final int abc_list_selector_holo_dark = 2131230774;

  public static final int abc_list_selector_holo_light = 2131230775;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;

  public static final int abc_popup_background_mtrl_mult = 2131230777;

  public static final int abc_ratingbar_indicator_material = 2131230778;

  /**
   * abc_ratingbar_material (2131230779) sorts after abc_ratingbar_indicator_material (2131230778)
   * because the names are compared one character at a time, and 'i' comes before 'm'.
   */
  public static final int abc_ratingbar_material = 2131230779;

  public static final int abc_ratingbar_small_material = 2131230780;

  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;

  public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;

  public static final int abc_scrubber_track_mtrl_alpha = 2131230785;

  public static final int abc_seekbar_thumb_material = 2131230786;

  public static final int abc_seekbar_tick_mark_material = 2131230787;

  public static final int abc_seekbar_track_material = 2131230788;

  public static final int abc_spinner_mtrl_am_alpha = 2131230789;

  public static final int abc_spinner_textfield_background_material = 2131230790;

  public static final int abc_star_black_48dp = 2131230791;

  public static final int abc_star_half_black_48dp = 2131230792;

  public static final int abc_switch_thumb_material = 2131230793;

  public static final int abc_switch_track_mtrl_alpha = 2131230794;

  public static final int abc_tab_indicator_material = 2131230795;

  public static final int abc_tab_indicator_mtrl_alpha = 2131230796;

  public static final int abc_text_cursor_material = 2131230797;

  public static final int abc_text_select_handle_left_mtrl = 2131230798;

  public static final int abc_text_select_handle_middle_mtrl = 2131230799;

  public static final int abc_text_select_handle_right_mtrl = 2131230800;

  public static final int abc_textfield_activated_mtrl_alpha = 2131230801;

  public static final int abc_textfield_default_mtrl_alpha = 2131230802;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;

  public static final int abc_textfield_search_material = 2131230805;

  public static final int abc_vector_test = 2131230806;

  /**
   * The next name, anim_shake, holds 2131230838, which is 31 higher than this one. The 30 numbers
   * from 2131230808 through 2131230837 belong to no name in this class. Stepping from one value to
   * the next by adding 1 therefore does not find the next name.
   */
  public static final int ad_logo_width_txt = 2131230807;

  public static final int anim_shake = 2131230838;

  public static final int avd_hide_password = 2131230839;

  public static final int avd_show_password = 2131230840;

  /**
   * The next name holds 2131230843, so 2131230842 has no name here. Even adjacent names in the
   * sorted list are not always adjacent in value.
   */
  public static final int banner_da_close = 2131230841;

  public static final int base_shape_dialog_white_bg = 2131230843;

  /**
   * The bd_ names run without a break from 2131230844 to 2131230930, 87 names on 87 consecutive
   * numbers. bd_ sorts after base_ and before beizi_ by plain character comparison: 'a' < 'd' <
   * 'e' in the second position.
   */
  public static final int bd_bg_app_icon = 2131230844;

  public static final int bd_bg_black_round_rectangle = 2131230845;

  public static final int bd_bg_blur_white = 2131230846;

  public static final int bd_bg_hot_recommendation = 2131230847;

  public static final int bd_bg_red_circle = 2131230848;

  public static final int bd_bg_red_rect = 2131230849;

  public static final int bd_bg_red_ribbon_circle = 2131230850;

  public static final int bd_bg_red_ribbon_rect = 2131230851;

  public static final int bd_bg_round_corner_blue = 2131230852;

  public static final int bd_bg_square_round_corner_blue = 2131230853;

  public static final int bd_ic_arrow_up = 2131230854;

  public static final int bd_ic_black_arrow_left = 2131230855;

  public static final int bd_ic_black_cross = 2131230856;

  public static final int bd_ic_black_three_points = 2131230857;

  public static final int bd_ic_blue_no_ad = 2131230858;

  public static final int bd_ic_fallback = 2131230859;

  public static final int bd_ic_fallback_gray = 2131230860;

  public static final int bd_ic_gift_box = 2131230861;

  public static final int bd_ic_gift_ribbon = 2131230862;

  public static final int bd_ic_gold_star = 2131230863;

  public static final int bd_ic_gray_ad = 2131230864;

  /**
   * bd_ic_gray_ad_logo (2131230865) follows bd_ic_gray_ad (2131230864). A name that is a strict
   * prefix of another always sorts first, so the shorter name gets the lower value.
   */
  public static final int bd_ic_gray_ad_logo = 2131230865;

  public static final int bd_ic_gray_bqt_logo = 2131230866;

  public static final int bd_ic_gray_complaints = 2131230867;

  public static final int bd_ic_gray_cross = 2131230868;

  public static final int bd_ic_gray_cross_black_round = 2131230869;

  public static final int bd_ic_gray_cross_white_oval = 2131230870;

  public static final int bd_ic_gray_left_quot = 2131230871;

  public static final int bd_ic_gray_logo = 2131230872;

  public static final int bd_ic_gray_low_quality = 2131230873;

  public static final int bd_ic_gray_repeat = 2131230874;

  public static final int bd_ic_gray_right_quot = 2131230875;

  public static final int bd_ic_gray_star = 2131230876;

  public static final int bd_ic_gray_unlike = 2131230877;

  public static final int bd_ic_guide_circle = 2131230878;

  public static final int bd_ic_guide_finger = 2131230879;

  public static final int bd_ic_half_gold_star = 2131230880;

  public static final int bd_ic_light_gray_cross = 2131230881;

  public static final int bd_ic_orange_cross = 2131230882;

  public static final int bd_ic_slide_arrow_duplicate = 2131230883;

  public static final int bd_ic_slide_arrow_point = 2131230884;

  public static final int bd_ic_stars = 2131230885;

  public static final int bd_ic_twist_phone = 2131230886;

  public static final int bd_ic_video_play = 2131230887;

  public static final int bd_ic_white_ad_gray_bg = 2131230888;

  public static final int bd_ic_white_ad_logo = 2131230889;

  public static final int bd_ic_white_ad_logo_gray_bg = 2131230890;

  public static final int bd_ic_white_answer_error = 2131230891;

  public static final int bd_ic_white_answer_right = 2131230892;

  public static final int bd_ic_white_apo = 2131230893;

  public static final int bd_ic_white_arrow_left = 2131230894;

  public static final int bd_ic_white_arrow_right = 2131230895;

  public static final int bd_ic_white_bqt_gray_bg = 2131230896;

  public static final int bd_ic_white_bqt_logo = 2131230897;

  public static final int bd_ic_white_bqt_logo_gray_bg = 2131230898;

  public static final int bd_ic_white_comments = 2131230899;

  public static final int bd_ic_white_cross = 2131230900;

  public static final int bd_ic_white_cross_circle_shadow = 2131230901;

  public static final int bd_ic_white_cross_dark_round = 2131230902;

  public static final int bd_ic_white_cross_in_circle = 2131230903;

  public static final int bd_ic_white_dl = 2131230904;

  public static final int bd_ic_white_finger_shadow = 2131230905;

  public static final int bd_ic_white_fullscreen_shrink = 2131230906;

  public static final int bd_ic_white_fullscreen_stretch = 2131230907;

  public static final int bd_ic_white_link = 2131230908;

  public static final int bd_ic_white_logo = 2131230909;

  public static final int bd_ic_white_logo_gray_bg = 2131230910;

  public static final int bd_ic_white_pause = 2131230911;

  public static final int bd_ic_white_pause_gray_round = 2131230912;

  public static final int bd_ic_white_play = 2131230913;

  public static final int bd_ic_white_replay = 2131230914;

  public static final int bd_ic_white_replay_gray_round = 2131230915;

  public static final int bd_ic_white_shake_gesture = 2131230916;

  /**
   * The six speed names from 075 through 200 hold 2131230917 through 2131230922 in a row. Their
   * order matches the numbers in the names only because every suffix has exactly three digits.
   * Unpadded suffixes would not keep that agreement.
   */
  public static final int bd_ic_white_speed075 = 2131230917;

  public static final int bd_ic_white_speed100 = 2131230918;

  public static final int bd_ic_white_speed125 = 2131230919;

  public static final int bd_ic_white_speed150 = 2131230920;

  public static final int bd_ic_white_speed175 = 2131230921;

  public static final int bd_ic_white_speed200 = 2131230922;

  public static final int bd_ic_white_three_points = 2131230923;

  public static final int bd_ic_white_voice = 2131230924;

  public static final int bd_ic_white_voice_mute = 2131230925;

  public static final int bd_ic_yellow_dl_black_bg = 2131230926;

  public static final int bd_ic_yellow_lp_black_bg = 2131230927;

  public static final int bd_progress_bar_horizontal_blue = 2131230928;

  public static final int bd_rsp_big_red_heart = 2131230929;

  public static final int bd_rsp_small_red_heart = 2131230930;

  /**
   * The beizi_ names occupy 2131230931 through 2131230945, 15 names on 15 consecutive numbers.
   */
  public static final int beizi_ad_action_bg = 2131230931;

  public static final int beizi_bg_circle = 2131230932;

  public static final int beizi_bg_operate_button = 2131230933;

  public static final int beizi_blue_corner = 2131230934;

  public static final int beizi_close = 2131230935;

  public static final int beizi_close_two = 2131230936;

  public static final int beizi_custom_dialog_shape = 2131230937;

  public static final int beizi_divider_dotted_line = 2131230938;

  public static final int beizi_download_button_shape = 2131230939;

  public static final int beizi_download_dialog_shape = 2131230940;

  public static final int beizi_twist_roll = 2131230941;

  public static final int beizi_twist_roll_one = 2131230942;

  public static final int beizi_twist_roll_two = 2131230943;

  /**
   * beizi_twist_roo_go_image (2131230944) comes after beizi_twist_roll_two (2131230943). At the
   * first differing character, 'l' is lower than 'o', so every roll name sorts ahead of roo.
   */
  public static final int beizi_twist_roo_go_image = 2131230944;

  /**
   * The next name, bg_round_blue, holds 2131230951. That leaves 2131230946 through 2131230950,
   * five numbers, without a name here.
   */
  public static final int beizi_white_corner = 2131230945;

  public static final int bg_round_blue = 2131230951;

  public static final int bg_round_white = 2131230952;

  public static final int btn_checkbox_checked_mtrl = 2131230953;

  /**
   * The order here is checked_mtrl (2131230953), then checked_to_unchecked_mtrl_animation
   * (2131230954), then unchecked_mtrl (2131230955). After "checked_", 'm' sorts before 't', and
   * any "checked" name sorts before every "unchecked" name because 'c' < 'u'.
   */
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230954;

  public static final int btn_checkbox_unchecked_mtrl = 2131230955;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230956;

  public static final int btn_radio_off_mtrl = 2131230957;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131230958;

  public static final int btn_radio_on_mtrl = 2131230959;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131230960;

  public static final int button_close_background = 2131230961;

  public static final int button_count_down_background = 2131230962;

  public static final int button_count_down_interstitial_background = 2131230963;

  /**
   * The calendar_ names hold 2131230964 through 2131230971, eight consecutive numbers. The left,
   * middle and right pairs are ordered by the word after "item_", then by normal before selected.
   */
  public static final int calendar_bg_btn = 2131230964;

  public static final int calendar_tabselector_bg = 2131230965;

  public static final int calendar_tabselector_bg_item_left_normal = 2131230966;

  public static final int calendar_tabselector_bg_item_left_selected = 2131230967;

  public static final int calendar_tabselector_bg_item_middle_normal = 2131230968;

  public static final int calendar_tabselector_bg_item_middle_selected = 2131230969;

  public static final int calendar_tabselector_bg_item_right_normal = 2131230970;

  public static final int calendar_tabselector_bg_item_right_selected = 2131230971;

  public static final int check_button = 2131230972;

  public static final int checkbox_checked = 2131230973;

  public static final int checkbox_circle_checked = 2131230974;

  public static final int checkbox_circle_unchecked = 2131230975;

  public static final int checkbox_unchecked = 2131230976;

  /**
   * The next name, customer, holds 2131231013. The 35 numbers from 2131230978 through 2131231012
   * have no name in this class, which is the widest single gap in the file.
   */
  public static final int click_arrow = 2131230977;

  public static final int customer = 2131231013;

  /**
   * cv_bg_material sorts after customer because 'u' < 'v' in the second character. Its value,
   * 2131231014, is exactly one above customer's.
   */
  public static final int cv_bg_material = 2131231014;

  public static final int design_fab_background = 2131231015;

  public static final int design_ic_visibility = 2131231016;

  public static final int design_ic_visibility_off = 2131231017;

  public static final int design_password_eye = 2131231018;

  public static final int design_snackbar_background = 2131231019;

  public static final int dot_background = 2131231020;

  public static final int download_confirm_background_confirm = 2131231021;

  public static final int download_confirm_background_landscape = 2131231022;

  public static final int download_confirm_background_portrait = 2131231023;

  public static final int gallery_tip = 2131231024;

  /**
   * The gdt_ names occupy 2131231025 through 2131231049, 25 names on 25 consecutive numbers.
   */
  public static final int gdt_ic_back = 2131231025;

  public static final int gdt_ic_browse = 2131231026;

  public static final int gdt_ic_download = 2131231027;

  public static final int gdt_ic_enter_fullscreen = 2131231028;

  public static final int gdt_ic_exit_fullscreen = 2131231029;

  /**
   * Names such as gdt_ic_express_back_to_port and gdt_ic_express_close order by the word after
   * "express_": back < close < enter < pause < play < volume.
   */
  public static final int gdt_ic_express_back_to_port = 2131231030;

  public static final int gdt_ic_express_close = 2131231031;

  public static final int gdt_ic_express_enter_fullscreen = 2131231032;

  public static final int gdt_ic_express_pause = 2131231033;

  public static final int gdt_ic_express_play = 2131231034;

  public static final int gdt_ic_express_volume_off = 2131231035;

  public static final int gdt_ic_express_volume_on = 2131231036;

  public static final int gdt_ic_native_back = 2131231037;

  public static final int gdt_ic_native_download = 2131231038;

  public static final int gdt_ic_native_volume_off = 2131231039;

  public static final int gdt_ic_native_volume_on = 2131231040;

  public static final int gdt_ic_pause = 2131231041;

  public static final int gdt_ic_play = 2131231042;

  public static final int gdt_ic_progress_thumb_normal = 2131231043;

  public static final int gdt_ic_replay = 2131231044;

  public static final int gdt_ic_seekbar_background = 2131231045;

  public static final int gdt_ic_seekbar_progress = 2131231046;

  public static final int gdt_ic_video_detail_close = 2131231047;

  public static final int gdt_ic_volume_off = 2131231048;

  public static final int gdt_ic_volume_on = 2131231049;

  public static final int hand = 2131231050;

  /**
   * The five home_ names hold 2131231051 through 2131231055 consecutively. home_yi_ji_bad precedes
   * home_yi_ji_bg because 'a' < 'g'.
   */
  public static final int home_lunar_bg = 2131231051;

  public static final int home_yi_ji_bad = 2131231052;

  public static final int home_yi_ji_bg = 2131231053;

  public static final int home_yi_ji_chinese_hour_bg = 2131231054;

  public static final int home_yi_ji_good = 2131231055;

  public static final int ic_arrow_left = 2131231056;

  public static final int ic_baseline_add_24 = 2131231057;

  public static final int ic_baseline_check_mark = 2131231058;

  public static final int ic_baseline_delete_24 = 2131231059;

  /**
   * The next name holds 2131231062, so 2131231061 has no name here. The ic_ names span 24 numbers
   * from 2131231056 to 2131231079 but hold only 23 names.
   */
  public static final int ic_baseline_edit_24 = 2131231060;

  public static final int ic_baseline_location_on_24 = 2131231062;

  public static final int ic_baseline_notifications_none_24 = 2131231063;

  public static final int ic_baseline_play_circle_outline_24 = 2131231064;

  public static final int ic_baseline_refresh_24 = 2131231065;

  public static final int ic_baseline_remove_circle_24 = 2131231066;

  public static final int ic_baseline_triangle_right = 2131231067;

  public static final int ic_clock_black_24dp = 2131231068;

  public static final int ic_download_confirm_close = 2131231069;

  public static final int ic_keyboard_black_24dp = 2131231070;

  /**
   * ic_m3_chip_check sorts before ic_mtrl_checked_circle because '3' is lower than 't' in
   * character order.
   */
  public static final int ic_m3_chip_check = 2131231071;

  public static final int ic_m3_chip_checked_circle = 2131231072;

  public static final int ic_m3_chip_close = 2131231073;

  public static final int ic_mtrl_checked_circle = 2131231074;

  public static final int ic_mtrl_chip_checked_black = 2131231075;

  public static final int ic_mtrl_chip_checked_circle = 2131231076;

  public static final int ic_mtrl_chip_close_circle = 2131231077;

  public static final int ic_stat_bd_notif_download = 2131231078;

  public static final int ic_white_close = 2131231079;

  /**
   * icon_back_left sorts after every ic_ name because, after "ic", '_' (0x5F) is lower than 'o'
   * (0x6F).
   */
  public static final int icon_back_left = 2131231080;

  public static final int interstitial_close = 2131231081;

  public static final int jad_btn_skip_background_beizi = 2131231082;

  /**
   * ks_logo_beizi (2131231085) sorts before ksad_ad_dislike_bottom (2131231086) for the same
   * reason: '_' comes before 'a' in character order.
   */
  public static final int ks_ad_logo_normal_mark = 2131231083;

  public static final int ks_logo_background_beizi = 2131231084;

  public static final int ks_logo_beizi = 2131231085;

  /**
   * The ksad_ names run without a break from 2131231086 to 2131231330, 245 names on 245
   * consecutive numbers. This is the second-largest run in the class.
   */
  public static final int ksad_ad_dislike_bottom = 2131231086;

  public static final int ksad_ad_dislike_gray = 2131231087;

  public static final int ksad_ad_hand = 2131231088;

  public static final int ksad_ad_icon = 2131231089;

  public static final int ksad_ad_live_end = 2131231090;

  public static final int ksad_api_default_app_icon = 2131231091;

  public static final int ksad_arrow_left = 2131231092;

  public static final int ksad_author_circle = 2131231093;

  public static final int ksad_author_icon_bg = 2131231094;

  public static final int ksad_button_bg = 2131231095;

  public static final int ksad_click_wave_bg = 2131231096;

  public static final int ksad_close_bg = 2131231097;

  public static final int ksad_compliance_view_bg = 2131231098;

  public static final int ksad_compliance_white_bg = 2131231099;

  public static final int ksad_coupon_dialog_action_btn_bg = 2131231100;

  public static final int ksad_coupon_dialog_bg = 2131231101;

  public static final int ksad_default_app_icon = 2131231102;

  public static final int ksad_download_progress_mask_bg = 2131231103;

  public static final int ksad_draw_bottom_bg = 2131231104;

  public static final int ksad_draw_card_close = 2131231105;

  public static final int ksad_draw_card_white_bg = 2131231106;

  public static final int ksad_draw_concert_light_bg = 2131231107;

  public static final int ksad_draw_convert_light_press = 2131231108;

  public static final int ksad_draw_convert_light_unpress = 2131231109;

  public static final int ksad_draw_convert_normal_bg = 2131231110;

  public static final int ksad_draw_download_progress = 2131231111;

  public static final int ksad_draw_follow_arrow_down = 2131231112;

  public static final int ksad_draw_follow_btn_bg = 2131231113;

  public static final int ksad_draw_live_actionbar_shop_bg = 2131231114;

  public static final int ksad_draw_live_bottom_base_bg = 2131231115;

  public static final int ksad_draw_live_button_bg = 2131231116;

  public static final int ksad_feed_actionbar_before_bg = 2131231117;

  public static final int ksad_feed_actionbar_cover_bg = 2131231118;

  public static final int ksad_feed_actionbar_cover_normal = 2131231119;

  public static final int ksad_feed_actionbar_cover_pressed = 2131231120;

  public static final int ksad_feed_actionbar_h5_cover = 2131231121;

  public static final int ksad_feed_app_download_before_bg = 2131231122;

  public static final int ksad_feed_app_h5_before_bg = 2131231123;

  public static final int ksad_feed_biserial_bg = 2131231124;

  public static final int ksad_feed_download_progress = 2131231125;

  public static final int ksad_feed_download_progress_novel = 2131231126;

  public static final int ksad_feed_immerse_image_bg = 2131231127;

  public static final int ksad_feed_immerse_video_bg = 2131231128;

  public static final int ksad_feed_novel_bg = 2131231129;

  public static final int ksad_feed_novel_bottom_bg = 2131231130;

  public static final int ksad_feed_shake_bg = 2131231131;

  public static final int ksad_feed_webview_bg = 2131231132;

  public static final int ksad_ic_arrow_right = 2131231133;

  public static final int ksad_ic_arrow_right_main_color = 2131231134;

  public static final int ksad_ic_clock = 2131231135;

  public static final int ksad_ic_clock_grey = 2131231136;

  public static final int ksad_ic_default_user_avatar = 2131231137;

  public static final int ksad_ic_fire = 2131231138;

  public static final int ksad_ic_reflux_recommend = 2131231139;

  public static final int ksad_ic_rotate_line = 2131231140;

  public static final int ksad_ic_rotate_phone = 2131231141;

  public static final int ksad_ic_shake_combo_hand = 2131231142;

  public static final int ksad_ic_shake_hand = 2131231143;

  public static final int ksad_ic_shake_phone = 2131231144;

  public static final int ksad_icon_auto_close = 2131231145;

  public static final int ksad_image_player_sweep1 = 2131231146;

  public static final int ksad_image_player_sweep2 = 2131231147;

  public static final int ksad_install_dialog_bg = 2131231148;

  public static final int ksad_install_tips_bg = 2131231149;

  public static final int ksad_install_tips_bottom_bg = 2131231150;

  public static final int ksad_install_tips_btn_install_bg = 2131231151;

  public static final int ksad_install_tips_btn_install_bottom_bg = 2131231152;

  public static final int ksad_install_tips_ic_close = 2131231153;

  public static final int ksad_interstitial_actionbar_app_progress = 2131231154;

  public static final int ksad_interstitial_btn_bg = 2131231155;

  public static final int ksad_interstitial_btn_voice = 2131231156;

  public static final int ksad_interstitial_btn_watch_continue_bg = 2131231157;

  public static final int ksad_interstitial_close = 2131231158;

  public static final int ksad_interstitial_intercept_dialog_bg = 2131231159;

  public static final int ksad_interstitial_left_arrow = 2131231160;

  public static final int ksad_interstitial_left_slide_bg = 2131231161;

  public static final int ksad_interstitial_mute = 2131231162;

  public static final int ksad_interstitial_playable_timer_bg = 2131231163;

  public static final int ksad_interstitial_right_arrow = 2131231164;

  public static final int ksad_interstitial_right_slide_bg = 2131231165;

  public static final int ksad_interstitial_toast_bg = 2131231166;

  public static final int ksad_interstitial_toast_logo = 2131231167;

  public static final int ksad_interstitial_unmute = 2131231168;

  public static final int ksad_interstitial_video_play = 2131231169;

  public static final int ksad_jinniu_light_sweep = 2131231170;

  public static final int ksad_ksad_reward_btn_blue_bg = 2131231171;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 2131231172;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 2131231173;

  public static final int ksad_live_icon_corner_badge_bg = 2131231174;

  public static final int ksad_live_top_back = 2131231175;

  public static final int ksad_logo_bg_big_radius = 2131231176;

  public static final int ksad_logo_gray = 2131231177;

  public static final int ksad_logo_white = 2131231178;

  public static final int ksad_main_color_card_bg = 2131231179;

  public static final int ksad_message_toast_2_bg = 2131231180;

  public static final int ksad_message_toast_bg = 2131231181;

  public static final int ksad_native_rotate_alpha_phone = 2131231182;

  public static final int ksad_native_rotate_circle = 2131231183;

  public static final int ksad_native_rotate_line = 2131231184;

  public static final int ksad_native_rotate_phone = 2131231185;

  public static final int ksad_native_video_duration_bg = 2131231186;

  public static final int ksad_navi_back_selector = 2131231187;

  public static final int ksad_navi_close_selector = 2131231188;

  public static final int ksad_navigation_back = 2131231189;

  public static final int ksad_navigation_back_pressed = 2131231190;

  public static final int ksad_navigation_close = 2131231191;

  public static final int ksad_navigation_close_pressed = 2131231192;

  public static final int ksad_notification_control_btn_bg_checked = 2131231193;

  public static final int ksad_notification_control_btn_bg_unchecked = 2131231194;

  public static final int ksad_notification_default_icon = 2131231195;

  public static final int ksad_notification_install_bg = 2131231196;

  public static final int ksad_notification_progress = 2131231197;

  public static final int ksad_notification_small_icon = 2131231198;

  public static final int ksad_page_close = 2131231199;

  public static final int ksad_photo_video_play_icon_2 = 2131231200;

  public static final int ksad_play_again_dialog_img = 2131231201;

  public static final int ksad_play_again_dialog_img_bg = 2131231202;

  public static final int ksad_playable_pre_tips_bg = 2131231203;

  public static final int ksad_reward_apk_stars_divider = 2131231204;

  public static final int ksad_reward_apk_tags_divider = 2131231205;

  public static final int ksad_reward_call_bg = 2131231206;

  public static final int ksad_reward_card_bg = 2131231207;

  public static final int ksad_reward_card_close = 2131231208;

  public static final int ksad_reward_card_tag_bg = 2131231209;

  public static final int ksad_reward_card_tag_white_bg = 2131231210;

  public static final int ksad_reward_deep_task_icon_bg = 2131231211;

  public static final int ksad_reward_deep_task_view_bg = 2131231212;

  public static final int ksad_reward_follow_add = 2131231213;

  public static final int ksad_reward_follow_arrow_down = 2131231214;

  public static final int ksad_reward_gift = 2131231215;

  public static final int ksad_reward_install_btn_bg = 2131231216;

  public static final int ksad_reward_jinniu_close = 2131231217;

  public static final int ksad_reward_live_action_bottom_bg = 2131231218;

  public static final int ksad_reward_live_app_download_bg = 2131231219;

  public static final int ksad_reward_live_download_progress = 2131231220;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 2131231221;

  public static final int ksad_reward_live_end_bottom_bg = 2131231222;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 2131231223;

  public static final int ksad_reward_open_land_page_time_bg = 2131231224;

  public static final int ksad_reward_order_card_coupon_divider = 2131231225;

  public static final int ksad_reward_origrin_live_actionbar_bg = 2131231226;

  public static final int ksad_reward_origrin_live_button_bg = 2131231227;

  public static final int ksad_reward_preview_bottom_bg = 2131231228;

  public static final int ksad_reward_preview_close = 2131231229;

  public static final int ksad_reward_preview_top_gift = 2131231230;

  public static final int ksad_reward_preview_topbar_progress = 2131231231;

  public static final int ksad_reward_red_right_arrow = 2131231232;

  public static final int ksad_reward_reflux_recommand = 2131231233;

  public static final int ksad_reward_reflux_title_close = 2131231234;

  public static final int ksad_reward_step_big_icon_forground = 2131231235;

  public static final int ksad_reward_step_icon_bg_unchecked = 2131231236;

  public static final int ksad_reward_step_icon_checked = 2131231237;

  public static final int ksad_reward_task_dialog_bg = 2131231238;

  public static final int ksad_sdk_logo = 2131231239;

  public static final int ksad_seconed_confirm_bg = 2131231240;

  public static final int ksad_seekbar_btn_slider = 2131231241;

  public static final int ksad_seekbar_btn_slider_gray = 2131231242;

  public static final int ksad_shake_center_bg = 2131231243;

  public static final int ksad_shake_layout_bg = 2131231244;

  public static final int ksad_shake_tips_bg = 2131231245;

  public static final int ksad_shake_tips_icon_bg = 2131231246;

  public static final int ksad_skip_view_bg = 2131231247;

  public static final int ksad_slide_hand = 2131231248;

  public static final int ksad_slide_hand_bg = 2131231249;

  public static final int ksad_slide_square_bg_shape = 2131231250;

  public static final int ksad_splash_actionbar_bg = 2131231251;

  public static final int ksad_splash_base_arrows = 2131231252;

  public static final int ksad_splash_bg_slide = 2131231253;

  public static final int ksad_splash_default_bgimg = 2131231254;

  public static final int ksad_splash_default_icon = 2131231255;

  public static final int ksad_splash_down_highlight_arrow = 2131231256;

  public static final int ksad_splash_endcard_btn_bg = 2131231257;

  public static final int ksad_splash_endcard_close = 2131231258;

  public static final int ksad_splash_endcard_close_bg = 2131231259;

  public static final int ksad_splash_endcard_giftbox = 2131231260;

  public static final int ksad_splash_endcard_title = 2131231261;

  public static final int ksad_splash_float_white_bg = 2131231262;

  public static final int ksad_splash_hand = 2131231263;

  /**
   * ksad_splash_hand (2131231263) is followed by the _lb, _lt, _rb and _rt names at 2131231264
   * through 2131231267. The bare name comes first because it is a prefix of the others.
   */
  public static final int ksad_splash_hand_lb = 2131231264;

  public static final int ksad_splash_hand_lt = 2131231265;

  public static final int ksad_splash_hand_rb = 2131231266;

  public static final int ksad_splash_hand_rt = 2131231267;

  public static final int ksad_splash_left_highlight_arrow = 2131231268;

  public static final int ksad_splash_logo = 2131231269;

  public static final int ksad_splash_logo_bg = 2131231270;

  public static final int ksad_splash_mute = 2131231271;

  public static final int ksad_splash_mute_pressed = 2131231272;

  public static final int ksad_splash_right_highlight_arrow = 2131231273;

  public static final int ksad_splash_rotate_combo_left_arrow = 2131231274;

  public static final int ksad_splash_rotate_combo_phone = 2131231275;

  public static final int ksad_splash_rotate_combo_right_arrow = 2131231276;

  public static final int ksad_splash_rotate_type_two = 2131231277;

  public static final int ksad_splash_shake_combo_border = 2131231278;

  public static final int ksad_splash_shake_combo_button = 2131231279;

  public static final int ksad_splash_side_bg = 2131231280;

  public static final int ksad_splash_slide_animation_hand = 2131231281;

  public static final int ksad_splash_slide_round_bg = 2131231282;

  public static final int ksad_splash_slide_round_white_bg = 2131231283;

  public static final int ksad_splash_slide_square_bg = 2131231284;

  public static final int ksad_splash_slide_tag = 2131231285;

  public static final int ksad_splash_sound_selector = 2131231286;

  public static final int ksad_splash_unmute = 2131231287;

  public static final int ksad_splash_unmute_pressed = 2131231288;

  public static final int ksad_splash_up_highlight_arrow = 2131231289;

  public static final int ksad_splash_vplus_close = 2131231290;

  public static final int ksad_split_mini_video_close_btn = 2131231291;

  public static final int ksad_star_checked = 2131231292;

  public static final int ksad_star_half = 2131231293;

  public static final int ksad_star_unchecked = 2131231294;

  public static final int ksad_tips_card_bg = 2131231295;

  public static final int ksad_toast_corner_bg = 2131231296;

  public static final int ksad_toast_text = 2131231297;

  public static final int ksad_video_actionbar_app_progress = 2131231298;

  public static final int ksad_video_actionbar_cover_bg = 2131231299;

  public static final int ksad_video_actionbar_cover_normal = 2131231300;

  public static final int ksad_video_actionbar_cover_pressed = 2131231301;

  public static final int ksad_video_actionbar_h5_bg = 2131231302;

  /**
   * The _12_, _16_ and _20_ names hold 2131231303, 2131231304 and 2131231305. The suffixes all
   * have two digits, so here numeric and character order happen to agree.
   */
  public static final int ksad_video_app_12_bg = 2131231303;

  public static final int ksad_video_app_16_bg = 2131231304;

  public static final int ksad_video_app_20_bg = 2131231305;

  public static final int ksad_video_btn_bg = 2131231306;

  public static final int ksad_video_closedialog_bg = 2131231307;

  public static final int ksad_video_install_bg = 2131231308;

  public static final int ksad_video_play_165 = 2131231309;

  public static final int ksad_video_play_176 = 2131231310;

  public static final int ksad_video_player_back_btn = 2131231311;

  public static final int ksad_video_player_exit_fullscreen_btn = 2131231312;

  public static final int ksad_video_player_fullscreen_btn = 2131231313;

  public static final int ksad_video_player_pause_btn = 2131231314;

  public static final int ksad_video_player_pause_center = 2131231315;

  public static final int ksad_video_player_play_btn = 2131231316;

  public static final int ksad_video_progress = 2131231317;

  public static final int ksad_video_progress_normal = 2131231318;

  public static final int ksad_video_reward_deep_task_icon = 2131231319;

  public static final int ksad_video_reward_icon = 2131231320;

  public static final int ksad_video_skip_icon = 2131231321;

  public static final int ksad_video_sound_close = 2131231322;

  public static final int ksad_video_sound_open = 2131231323;

  public static final int ksad_video_sound_selector = 2131231324;

  public static final int ksad_web_exit_intercept_dialog_bg = 2131231325;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 2131231326;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 2131231327;

  public static final int ksad_web_reward_task_img = 2131231328;

  public static final int ksad_web_reward_task_text_bg = 2131231329;

  /**
   * The next name, live_loading_anim, holds 2131231333, so 2131231331 and 2131231332 have no name
   * here.
   */
  public static final int ksad_web_tip_bar_close_button = 2131231330;

  public static final int live_loading_anim = 2131231333;

  public static final int live_loading_background = 2131231334;

  public static final int logo_text_background = 2131231335;

  /**
   * The m3_ names sort ahead of material_ because '3' is lower than any letter. They occupy
   * 2131231336 through 2131231343.
   */
  public static final int m3_appbar_background = 2131231336;

  public static final int m3_popupmenu_background_overlay = 2131231337;

  public static final int m3_radiobutton_ripple = 2131231338;

  public static final int m3_selection_control_ripple = 2131231339;

  public static final int m3_tabs_background = 2131231340;

  public static final int m3_tabs_line_indicator = 2131231341;

  public static final int m3_tabs_rounded_line_indicator = 2131231342;

  public static final int m3_tabs_transparent_background = 2131231343;

  public static final int material_cursor_drawable = 2131231344;

  public static final int material_ic_calendar_black_24dp = 2131231345;

  public static final int material_ic_clear_black_24dp = 2131231346;

  public static final int material_ic_edit_black_24dp = 2131231347;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231348;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231349;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231350;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231351;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131231352;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131231353;

  /**
   * The moku_ names run from 2131231354 to 2131231430 without a break, 77 names on 77 consecutive
   * numbers.
   */
  public static final int moku_answer_incorrect = 2131231354;

  public static final int moku_anysc_http_progress_image = 2131231355;

  public static final int moku_arbitrament_icon_apply = 2131231356;

  public static final int moku_arbitrament_icon_fail = 2131231357;

  public static final int moku_arbitrament_icon_resubmit = 2131231358;

  public static final int moku_arbitrament_icon_wait = 2131231359;

  public static final int moku_black_transparent = 2131231360;

  public static final int moku_blue_circle_shape = 2131231361;

  public static final int moku_blue_circular_rectangle_shape = 2131231362;

  public static final int moku_blue_dash_border_rectangle_shape = 2131231363;

  public static final int moku_blue_label_shape = 2131231364;

  public static final int moku_browser = 2131231365;

  public static final int moku_btn_comment_copy_selector = 2131231366;

  public static final int moku_btn_start_task_selector = 2131231367;

  public static final int moku_btn_submit_selector = 2131231368;

  public static final int moku_change_task = 2131231369;

  public static final int moku_choice_selector = 2131231370;

  public static final int moku_close_black = 2131231371;

  public static final int moku_close_white = 2131231372;

  public static final int moku_comment_bg = 2131231373;

  public static final int moku_dialog_bg_shape = 2131231374;

  public static final int moku_dialog_close = 2131231375;

  public static final int moku_dialog_gou = 2131231376;

  public static final int moku_dialog_task_group = 2131231377;

  public static final int moku_empty = 2131231378;

  public static final int moku_gray_border_circular_rectangle_shape = 2131231379;

  public static final int moku_gray_border_rectangle_shape = 2131231380;

  public static final int moku_gray_broad = 2131231381;

  public static final int moku_gray_circle_shape = 2131231382;

  public static final int moku_gray_circular_rectangle_shape = 2131231383;

  public static final int moku_gray_dark_circular_rectangle_shape = 2131231384;

  public static final int moku_gray_dash_border_rectangle_shape = 2131231385;

  public static final int moku_gray_rectangle_gradient_shape = 2131231386;

  public static final int moku_gray_rectangle_shape = 2131231387;

  public static final int moku_gray_rectangle_shape_disabled = 2131231388;

  public static final int moku_green_border_circular_rectangle_shape = 2131231389;

  public static final int moku_green_border_rectangle_shape = 2131231390;

  public static final int moku_ic_launcher_background = 2131231391;

  public static final int moku_icon_floating_back = 2131231392;

  public static final int moku_icon_tag_search = 2131231393;

  public static final int moku_img_masking_my_participate_in_tip = 2131231394;

  public static final int moku_img_update_tip = 2131231395;

  public static final int moku_input_selector = 2131231396;

  public static final int moku_linerlayout_water_selector = 2131231397;

  public static final int moku_loading = 2131231398;

  public static final int moku_loading_bg = 2131231399;

  /**
   * moku_masking (2131231400), moku_masking1 (2131231401), moku_masking2 (2131231402) and
   * moku_masking_cpa_normal (2131231403) show the ordering rule: the bare prefix comes first, then
   * digits, then '_', since '1' and '2' are lower than '_'.
   */
  public static final int moku_masking = 2131231400;

  public static final int moku_masking1 = 2131231401;

  public static final int moku_masking2 = 2131231402;

  public static final int moku_masking_cpa_normal = 2131231403;

  public static final int moku_no_data = 2131231404;

  public static final int moku_no_net = 2131231405;

  public static final int moku_no_surplus_num = 2131231406;

  public static final int moku_progressbar_bg = 2131231407;

  public static final int moku_red_circle_shape = 2131231408;

  public static final int moku_save = 2131231409;

  public static final int moku_shape_floating_watch_detail = 2131231410;

  public static final int moku_tag_search = 2131231411;

  public static final int moku_task_dialog_close = 2131231412;

  public static final int moku_task_dialog_progressbar_bg = 2131231413;

  public static final int moku_task_dialog_title = 2131231414;

  public static final int moku_task_finished = 2131231415;

  public static final int moku_task_group_disable = 2131231416;

  public static final int moku_task_group_item_bg_selector = 2131231417;

  public static final int moku_task_group_item_textview_selector = 2131231418;

  public static final int moku_task_group_selected = 2131231419;

  public static final int moku_task_group_tips = 2131231420;

  public static final int moku_task_group_unselected = 2131231421;

  public static final int moku_then = 2131231422;

  public static final int moku_tips_icon = 2131231423;

  public static final int moku_tips_text = 2131231424;

  public static final int moku_tv_comment_content_background_selector = 2131231425;

  public static final int moku_tv_comment_content_textcolor_selector = 2131231426;

  public static final int moku_usage_img = 2131231427;

  public static final int moku_we_chat = 2131231428;

  public static final int moku_white_circular_rectangle_shape = 2131231429;

  public static final int moku_yellow_border_circular_rectangle_shape = 2131231430;

  /**
   * mtrl_ sorts after moku_ because 'o' < 't' in the second character. Its first value,
   * 2131231431, is one above moku's last.
   */
  public static final int mtrl_dialog_background = 2131231431;

  public static final int mtrl_dropdown_arrow = 2131231432;

  public static final int mtrl_ic_arrow_drop_down = 2131231433;

  public static final int mtrl_ic_arrow_drop_up = 2131231434;

  public static final int mtrl_ic_cancel = 2131231435;

  public static final int mtrl_ic_error = 2131231436;

  public static final int mtrl_navigation_bar_item_background = 2131231437;

  public static final int mtrl_popupmenu_background = 2131231438;

  public static final int mtrl_popupmenu_background_overlay = 2131231439;

  public static final int mtrl_tabs_default_indicator = 2131231440;

  public static final int navigation_empty_icon = 2131231441;

  /**
   * notification_ names sort before notify_panel_notification_icon_bg because, after "notif", 'i'
   * < 'y'.
   */
  public static final int notification_action_background = 2131231442;

  public static final int notification_bg = 2131231443;

  public static final int notification_bg_low = 2131231444;

  public static final int notification_bg_low_normal = 2131231445;

  public static final int notification_bg_low_pressed = 2131231446;

  public static final int notification_bg_normal = 2131231447;

  public static final int notification_bg_normal_pressed = 2131231448;

  public static final int notification_icon_background = 2131231449;

  public static final int notification_template_icon_bg = 2131231450;

  public static final int notification_template_icon_low_bg = 2131231451;

  public static final int notification_tile_bg = 2131231452;

  public static final int notify_panel_notification_icon_bg = 2131231453;

  public static final int pangrowth_luckycat_shortcut = 2131231454;

  /**
   * progress (2131231455) precedes progress_weather_fetching (2131231456) because a name that is a
   * prefix of another sorts first.
   */
  public static final int progress = 2131231455;

  public static final int progress_weather_fetching = 2131231456;

  /**
   * The next name holds 2131231460, so 2131231458 and 2131231459 have no name here.
   */
  public static final int scrollbar = 2131231457;

  public static final int selector_bottom_remind_dialog = 2131231460;

  public static final int selector_calculator_left = 2131231461;

  public static final int selector_calculator_middle = 2131231462;

  public static final int selector_calculator_right = 2131231463;

  public static final int selector_check_box = 2131231464;

  public static final int selector_check_box_circle = 2131231465;

  /**
   * The number just below this one, 2131231466, has no name here, because the previous name holds
   * 2131231465.
   */
  public static final int selector_ji = 2131231467;

  public static final int selector_remind_save = 2131231468;

  public static final int selector_remind_white2 = 2131231469;

  /**
   * The number just below this one, 2131231470, has no name here, because the previous name holds
   * 2131231469.
   */
  public static final int selector_yi = 2131231471;

  public static final int shake_one = 2131231472;

  public static final int shake_two = 2131231473;

  /**
   * The shape_ names span 2131231474 through 2131231550, 77 numbers, but there are only 52 names.
   * The other 25 numbers have no name here, spread over several gaps. The first gap is the two
   * numbers 2131231475 and 2131231476 just before this name's successor.
   */
  public static final int shape_almanac_select_bg2 = 2131231474;

  public static final int shape_bg_stroke_16 = 2131231477;

  public static final int shape_bg_stroke_3 = 2131231478;

  /**
   * The shape_bg_white_ suffixes run 10, 16, 18, 2, 20, 3, 4, 8 on the consecutive values
   * 2131231479 through 2131231486. Names compare character by character, so "2" lands after "18"
   * and before "20" even though 2 is the smallest number.
   */
  public static final int shape_bg_white_10 = 2131231479;

  public static final int shape_bg_white_16 = 2131231480;

  public static final int shape_bg_white_18 = 2131231481;

  public static final int shape_bg_white_2 = 2131231482;

  public static final int shape_bg_white_20 = 2131231483;

  public static final int shape_bg_white_3 = 2131231484;

  public static final int shape_bg_white_4 = 2131231485;

  public static final int shape_bg_white_8 = 2131231486;

  /**
   * The number just below this one, 2131231487, has no name here.
   */
  public static final int shape_button_bg_red = 2131231488;

  public static final int shape_button_bg_stroke_red2 = 2131231489;

  public static final int shape_calculator_pick_bg = 2131231490;

  public static final int shape_circle = 2131231492;

  public static final int shape_circle_red = 2131231493;

  public static final int shape_compass_type = 2131231494;

  public static final int shape_constellation_change = 2131231495;

  public static final int shape_constellation_dialog_checked = 2131231496;

  public static final int shape_date_pick_bg = 2131231497;

  public static final int shape_dialog_btn_bg = 2131231498;

  public static final int shape_dialog_life_detail_bg = 2131231499;

  /**
   * 2131231500 just below this name has no name here, and neither do the two numbers after it,
   * 2131231502 and 2131231503.
   */
  public static final int shape_get = 2131231501;

  public static final int shape_holiday_background = 2131231504;

  public static final int shape_holiday_body_gray = 2131231505;

  public static final int shape_hour_ji = 2131231506;

  public static final int shape_hour_xiong = 2131231507;

  public static final int shape_ji_item = 2131231508;

  public static final int shape_line_height_1 = 2131231509;

  public static final int shape_news_reload = 2131231511;

  public static final int shape_news_video_top_shadow = 2131231512;

  public static final int shape_no_user_dialog = 2131231513;

  public static final int shape_outline_8 = 2131231514;

  public static final int shape_outline_black_8 = 2131231515;

  public static final int shape_outline_gray_8 = 2131231516;

  public static final int shape_query_search = 2131231518;

  public static final int shape_reward_top = 2131231519;

  public static final int shape_stroke_bg_white_16 = 2131231520;

  public static final int shape_stroke_circle = 2131231522;

  /**
   * The two numbers just below this one, 2131231523 and 2131231524, have no name here.
   */
  public static final int shape_text_ad_bg = 2131231525;

  public static final int shape_text_ad_logo_bg = 2131231526;

  public static final int shape_tools_calc = 2131231527;

  public static final int shape_tools_eye_twitching = 2131231528;

  public static final int shape_tools_health_tips = 2131231529;

  public static final int shape_tools_jiemeng = 2131231530;

  public static final int shape_tools_jiri = 2131231531;

  public static final int shape_tools_majiang = 2131231532;

  /**
   * shape_tools_mole (2131231533) precedes shape_tools_more_bg (2131231534) because 'l' < 'r'.
   */
  public static final int shape_tools_mole = 2131231533;

  public static final int shape_tools_more_bg = 2131231534;

  /**
   * The next name, shape_yi_item, holds 2131231549. The 13 numbers from 2131231536 through
   * 2131231548 have no name here.
   */
  public static final int shape_tools_transaction = 2131231535;

  public static final int shape_yi_item = 2131231549;

  public static final int shape_yi_ji_pick_bg = 2131231550;

  /**
   * slide_down_close_ad, slide_down_one, slide_down_three and slide_down_two take 2131231551
   * through 2131231554. The suffixes are words sorted alphabetically, so "three" comes before
   * "two" in value.
   */
  public static final int slide_down_close_ad = 2131231551;

  public static final int slide_down_one = 2131231552;

  public static final int slide_down_three = 2131231553;

  public static final int slide_down_two = 2131231554;

  public static final int spring_dot_background = 2131231555;

  public static final int spring_dot_stroke_background = 2131231556;

  public static final int test_custom_background = 2131231557;

  public static final int test_level_drawable = 2131231558;

  public static final int tooltip_frame_dark = 2131231559;

  public static final int tooltip_frame_light = 2131231560;

  /**
   * The tt_ names run without a break from 2131231561 to 2131231701, 141 names on 141 consecutive
   * numbers.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 2131231561;

  public static final int tt_ad_logo = 2131231562;

  public static final int tt_ad_logo_backup = 2131231563;

  public static final int tt_ad_logo_new = 2131231564;

  public static final int tt_ad_logo_small = 2131231565;

  public static final int tt_ad_skip_btn_bg = 2131231566;

  public static final int tt_adapter_baidu_logo = 2131231567;

  public static final int tt_adapter_gdt_logo = 2131231568;

  public static final int tt_adapter_ks_logo = 2131231569;

  public static final int tt_app_detail_back_btn = 2131231570;

  public static final int tt_app_detail_black = 2131231571;

  public static final int tt_app_detail_info = 2131231572;

  public static final int tt_appdownloader_action_bg = 2131231573;

  public static final int tt_appdownloader_action_new_bg = 2131231574;

  public static final int tt_appdownloader_ad_detail_download_progress = 2131231575;

  public static final int tt_appdownloader_detail_download_success_bg = 2131231576;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 2131231577;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 2131231578;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 2131231579;

  public static final int tt_arrow_down = 2131231580;

  public static final int tt_arrow_left = 2131231581;

  public static final int tt_arrow_right = 2131231582;

  public static final int tt_arrow_up = 2131231583;

  public static final int tt_back_video = 2131231584;

  public static final int tt_blue_hand = 2131231585;

  public static final int tt_browser_progress_style = 2131231586;

  public static final int tt_close_btn = 2131231587;

  public static final int tt_close_move_details_normal = 2131231588;

  public static final int tt_copy_privacy_url_btn = 2131231589;

  public static final int tt_coupon_bg = 2131231590;

  /**
   * tt_dislike_icon (2131231591), tt_dislike_icon2 (2131231592), tt_dislike_icon_inter_night
   * (2131231593) and tt_dislike_icon_night (2131231594) follow the prefix-first,
   * digits-before-underscore rule.
   */
  public static final int tt_dislike_icon = 2131231591;

  public static final int tt_dislike_icon2 = 2131231592;

  public static final int tt_dislike_icon_inter_night = 2131231593;

  public static final int tt_dislike_icon_night = 2131231594;

  public static final int tt_download_btn_bg = 2131231595;

  public static final int tt_download_dialog_btn_bg = 2131231596;

  public static final int tt_ecomm_page_backup_img = 2131231597;

  public static final int tt_ecomm_page_btn_bg = 2131231598;

  public static final int tt_ecomm_page_line = 2131231599;

  public static final int tt_enlarge_video = 2131231600;

  public static final int tt_forward_video = 2131231601;

  public static final int tt_ic_back_light = 2131231602;

  public static final int tt_ic_top_again_bg = 2131231603;

  public static final int tt_ic_top_arrow_right = 2131231604;

  public static final int tt_icon_live_video = 2131231605;

  public static final int tt_im_fs_handle = 2131231606;

  public static final int tt_im_fs_tip = 2131231607;

  public static final int tt_live_ad_loading_btn_status = 2131231608;

  public static final int tt_live_ad_status_icon = 2131231609;

  public static final int tt_live_avatar_bg = 2131231610;

  public static final int tt_live_feed_status_icon = 2131231611;

  public static final int tt_live_icon_red = 2131231612;

  public static final int tt_live_loading = 2131231613;

  public static final int tt_live_video_loading_progress = 2131231614;

  public static final int tt_lu_backup_img = 2131231615;

  public static final int tt_mute = 2131231616;

  public static final int tt_new_pause_video = 2131231617;

  public static final int tt_new_play_video = 2131231618;

  public static final int tt_normalscreen_loading = 2131231619;

  public static final int tt_open_app_detail_download_btn_bg = 2131231620;

  public static final int tt_open_app_detail_list_item = 2131231621;

  public static final int tt_play_movebar_textpage = 2131231622;

  public static final int tt_playable_btn_bk = 2131231623;

  public static final int tt_playable_game_icon = 2131231624;

  public static final int tt_ratingbar_empty_star2 = 2131231625;

  public static final int tt_ratingbar_full_star2 = 2131231626;

  public static final int tt_refreshing_video_textpage = 2131231627;

  public static final int tt_refreshing_video_textpage_normal = 2131231628;

  public static final int tt_refreshing_video_textpage_pressed = 2131231629;

  public static final int tt_retain_gift = 2131231630;

  public static final int tt_reward_again_gift = 2131231631;

  public static final int tt_reward_auth_gold_icon = 2131231632;

  public static final int tt_reward_box_time_bg = 2131231633;

  public static final int tt_reward_browse_multi_icon = 2131231634;

  public static final int tt_reward_chest_box = 2131231635;

  public static final int tt_reward_chest_btn_bg = 2131231636;

  public static final int tt_reward_chest_gift2 = 2131231637;

  public static final int tt_reward_chest_gift_open2 = 2131231638;

  public static final int tt_reward_chest_tip = 2131231639;

  public static final int tt_reward_coin = 2131231640;

  public static final int tt_reward_dislike_icon = 2131231641;

  public static final int tt_reward_full_feedback = 2131231642;

  public static final int tt_reward_full_mute = 2131231643;

  public static final int tt_reward_full_unmute = 2131231644;

  public static final int tt_right_arrow = 2131231645;

  public static final int tt_saas_close = 2131231646;

  public static final int tt_shadow_fullscreen_top = 2131231647;

  public static final int tt_shop_page_red_bag = 2131231648;

  public static final int tt_shop_page_return = 2131231649;

  public static final int tt_shrink_fullscreen = 2131231650;

  public static final int tt_shrink_video = 2131231651;

  public static final int tt_skip_btn = 2131231652;

  public static final int tt_splash_ad_backup_bg = 2131231653;

  public static final int tt_splash_ad_backup_btn_bg = 2131231654;

  public static final int tt_splash_arrow = 2131231655;

  public static final int tt_splash_card_btn_bg = 2131231656;

  public static final int tt_splash_card_close = 2131231657;

  public static final int tt_splash_card_feedback_bg = 2131231658;

  public static final int tt_splash_card_shake = 2131231659;

  public static final int tt_splash_click_bar_go = 2131231660;

  public static final int tt_splash_hand = 2131231661;

  public static final int tt_splash_hand2 = 2131231662;

  public static final int tt_splash_hand3 = 2131231663;

  public static final int tt_splash_mute = 2131231664;

  public static final int tt_splash_rock = 2131231665;

  public static final int tt_splash_shake_hand = 2131231666;

  public static final int tt_splash_slide_right_bg = 2131231667;

  public static final int tt_splash_slide_right_circle = 2131231668;

  /**
   * tt_splash_slide_up_10 (2131231669) sorts before tt_splash_slide_up_arrow (2131231670) because
   * a digit is lower than any lowercase letter.
   */
  public static final int tt_splash_slide_up_10 = 2131231669;

  public static final int tt_splash_slide_up_arrow = 2131231670;

  public static final int tt_splash_slide_up_bg = 2131231671;

  public static final int tt_splash_slide_up_circle = 2131231672;

  public static final int tt_splash_slide_up_finger = 2131231673;

  public static final int tt_splash_twist = 2131231674;

  public static final int tt_splash_unlock_btn_bg = 2131231675;

  public static final int tt_splash_unlock_icon_empty = 2131231676;

  public static final int tt_splash_unlock_image_arrow = 2131231677;

  public static final int tt_splash_unlock_image_go = 2131231678;

  public static final int tt_splash_unmute = 2131231679;

  public static final int tt_star = 2131231680;

  public static final int tt_star_empty_bg = 2131231681;

  public static final int tt_star_full_bg = 2131231682;

  public static final int tt_star_thick = 2131231683;

  public static final int tt_stop_movebar_textpage = 2131231684;

  public static final int tt_suggestion_logo = 2131231685;

  public static final int tt_tooltip_people = 2131231686;

  public static final int tt_ugen_back = 2131231687;

  public static final int tt_ugen_close = 2131231688;

  public static final int tt_ugen_logo = 2131231689;

  public static final int tt_ugen_muted = 2131231690;

  public static final int tt_ugen_rating_star = 2131231691;

  public static final int tt_ugen_unmuted = 2131231692;

  public static final int tt_unmute = 2131231693;

  public static final int tt_user = 2131231694;

  public static final int tt_video_close_drawable = 2131231695;

  public static final int tt_video_loading_progress_bar = 2131231696;

  public static final int tt_white_hand = 2131231697;

  public static final int tt_white_righterbackicon_titlebar = 2131231698;

  public static final int tt_white_slide_up = 2131231699;

  public static final int tt_wriggle_union = 2131231700;

  public static final int tt_wriggle_union_white = 2131231701;

  /**
   * ttdownloader_ sorts after every tt_ name because, after "tt", '_' is lower than 'd'. It holds
   * 11 consecutive values, 2131231702 through 2131231712.
   */
  public static final int ttdownloader_bg_appinfo_btn = 2131231702;

  public static final int ttdownloader_bg_appinfo_dialog = 2131231703;

  public static final int ttdownloader_bg_button_blue_corner = 2131231704;

  public static final int ttdownloader_bg_kllk_btn1 = 2131231705;

  public static final int ttdownloader_bg_kllk_btn2 = 2131231706;

  public static final int ttdownloader_bg_transparent = 2131231707;

  public static final int ttdownloader_bg_white_corner = 2131231708;

  public static final int ttdownloader_dash_line = 2131231709;

  public static final int ttdownloader_icon_back_arrow = 2131231710;

  public static final int ttdownloader_icon_download = 2131231711;

  public static final int ttdownloader_icon_yes = 2131231712;

  /**
   * The ttdp_ names run without a break from 2131231713 to 2131231916, 204 names on 204
   * consecutive numbers.
   */
  public static final int ttdp_ad_close = 2131231713;

  public static final int ttdp_ad_logo = 2131231714;

  public static final int ttdp_ad_play = 2131231715;

  public static final int ttdp_author_draw_mix_enter_icon = 2131231716;

  public static final int ttdp_author_header_bg = 2131231717;

  public static final int ttdp_author_like = 2131231718;

  public static final int ttdp_avatar_live_pendant = 2131231719;

  /**
   * ttdp_back (2131231720), ttdp_back1 (2131231721), ttdp_back_author (2131231722) and
   * ttdp_back_author_pack (2131231723) show that '1' (0x31) sorts before '_' (0x5F).
   */
  public static final int ttdp_back = 2131231720;

  public static final int ttdp_back1 = 2131231721;

  public static final int ttdp_back_author = 2131231722;

  public static final int ttdp_back_author_pack = 2131231723;

  public static final int ttdp_background_author_draw_mix_item = 2131231724;

  public static final int ttdp_background_banner_title = 2131231725;

  public static final int ttdp_background_bubble = 2131231726;

  public static final int ttdp_background_comment_count = 2131231727;

  public static final int ttdp_background_comment_view = 2131231728;

  public static final int ttdp_background_cps_grid_card = 2131231729;

  public static final int ttdp_background_empty_card = 2131231730;

  public static final int ttdp_background_enter_live_btn = 2131231731;

  public static final int ttdp_background_enter_live_btn_inner = 2131231732;

  public static final int ttdp_background_expand_text = 2131231733;

  public static final int ttdp_background_grid_card = 2131231734;

  public static final int ttdp_background_linear_gradient_white = 2131231735;

  public static final int ttdp_background_news_item_close = 2131231736;

  public static final int ttdp_background_privacy_dialog = 2131231737;

  public static final int ttdp_background_push = 2131231738;

  public static final int ttdp_background_search = 2131231739;

  public static final int ttdp_background_search_word = 2131231740;

  public static final int ttdp_background_shake_btn = 2131231741;

  public static final int ttdp_background_survey_option = 2131231742;

  public static final int ttdp_background_survey_option_checked = 2131231743;

  public static final int ttdp_background_tab = 2131231744;

  public static final int ttdp_banner_default_indicator = 2131231745;

  public static final int ttdp_banner_select_indicator = 2131231746;

  public static final int ttdp_block_author = 2131231747;

  public static final int ttdp_block_icon_white = 2131231748;

  public static final int ttdp_browser_progress_style = 2131231749;

  public static final int ttdp_button_arrow_right = 2131231750;

  public static final int ttdp_close = 2131231751;

  public static final int ttdp_close1 = 2131231752;

  public static final int ttdp_comment = 2131231753;

  public static final int ttdp_comment_icon = 2131231754;

  public static final int ttdp_comment_input_icon = 2131231755;

  public static final int ttdp_default_follow_item_avatar = 2131231756;

  public static final int ttdp_delete_comment_layout_bg = 2131231757;

  public static final int ttdp_detail_video_ad_text_bg = 2131231758;

  public static final int ttdp_dialog_close = 2131231759;

  public static final int ttdp_dislike_arrow_down_popup = 2131231760;

  public static final int ttdp_dislike_arrow_up_popup = 2131231761;

  public static final int ttdp_dislike_dialog_bg = 2131231762;

  public static final int ttdp_dislike_item_icon = 2131231763;

  public static final int ttdp_dislike_label_bg = 2131231764;

  public static final int ttdp_down = 2131231765;

  public static final int ttdp_draw_ad_coupon_bg = 2131231766;

  public static final int ttdp_draw_ad_coupon_divider = 2131231767;

  public static final int ttdp_draw_ad_coupon_rmb = 2131231768;

  public static final int ttdp_draw_follow_succ = 2131231769;

  public static final int ttdp_draw_follow_succ_arrow = 2131231770;

  public static final int ttdp_draw_item_ringtone_title_bg = 2131231771;

  public static final int ttdp_draw_item_video_ad_big_card_bg = 2131231772;

  public static final int ttdp_draw_item_video_ad_btn_bg = 2131231773;

  public static final int ttdp_draw_item_video_ad_btn_bg_blue = 2131231774;

  public static final int ttdp_draw_item_video_ad_btn_bg_dark = 2131231775;

  public static final int ttdp_draw_item_video_ad_small_card_bg = 2131231776;

  public static final int ttdp_draw_mix_dialog_bg = 2131231777;

  public static final int ttdp_draw_mix_enter_icon = 2131231778;

  public static final int ttdp_draw_mix_expand_icon = 2131231779;

  public static final int ttdp_draw_mix_icon = 2131231780;

  public static final int ttdp_draw_mix_inner_layout_bg = 2131231781;

  public static final int ttdp_draw_progress = 2131231782;

  public static final int ttdp_draw_progress_blue = 2131231783;

  public static final int ttdp_draw_progress_drag = 2131231784;

  public static final int ttdp_draw_progress_drag_blue = 2131231785;

  public static final int ttdp_draw_share_layout_bg = 2131231786;

  public static final int ttdp_draw_thumb_dragged = 2131231787;

  public static final int ttdp_draw_thumb_normal = 2131231788;

  public static final int ttdp_edit_cursor = 2131231789;

  /**
   * The emoji suffixes 106, 28, 52, 65 and 96 hold 2131231790 through 2131231794. "106" comes
   * first because its first character '1' is lower than '2', not because of its numeric size.
   */
  public static final int ttdp_emoji_106 = 2131231790;

  public static final int ttdp_emoji_28 = 2131231791;

  public static final int ttdp_emoji_52 = 2131231792;

  public static final int ttdp_emoji_65 = 2131231793;

  public static final int ttdp_emoji_96 = 2131231794;

  public static final int ttdp_enter_live = 2131231795;

  public static final int ttdp_fav_invalid_layout_bg = 2131231796;

  public static final int ttdp_feed_bg_follow_sky_live_tag = 2131231797;

  public static final int ttdp_feed_survey_check = 2131231798;

  public static final int ttdp_follow_no = 2131231799;

  public static final int ttdp_follow_nodata_arrow1 = 2131231800;

  public static final int ttdp_follow_nodata_arrow2 = 2131231801;

  public static final int ttdp_follow_yes = 2131231802;

  public static final int ttdp_gird_divider = 2131231803;

  public static final int ttdp_go_to_watch_video_background = 2131231804;

  public static final int ttdp_goto_watch_arrow_left = 2131231805;

  public static final int ttdp_goto_watch_arrow_right = 2131231806;

  public static final int ttdp_grid_dislike = 2131231807;

  public static final int ttdp_grid_item_bg = 2131231808;

  public static final int ttdp_guide_arrow = 2131231809;

  public static final int ttdp_guide_function_demo = 2131231810;

  public static final int ttdp_guide_hand = 2131231811;

  public static final int ttdp_head = 2131231812;

  public static final int ttdp_icon_empty_favourite_video = 2131231813;

  public static final int ttdp_icon_empty_follow_list = 2131231814;

  public static final int ttdp_icon_enter_live_room_arrow_right = 2131231815;

  public static final int ttdp_icon_enter_live_room_btn = 2131231816;

  public static final int ttdp_icon_like = 2131231817;

  public static final int ttdp_layer_bottom_progress = 2131231818;

  public static final int ttdp_left_quote = 2131231819;

  public static final int ttdp_like = 2131231820;

  public static final int ttdp_like_big = 2131231821;

  public static final int ttdp_like_finger = 2131231822;

  public static final int ttdp_like_gesture = 2131231823;

  public static final int ttdp_like_yes = 2131231824;

  /**
   * The three ttdp_link_anchor_ names hold 2131231825, 2131231826 and 2131231827. The single-digit
   * suffixes keep numeric and character order in step.
   */
  public static final int ttdp_link_anchor_1 = 2131231825;

  public static final int ttdp_link_anchor_2 = 2131231826;

  public static final int ttdp_link_anchor_3 = 2131231827;

  public static final int ttdp_live_sale_tag = 2131231828;

  public static final int ttdp_loading_light = 2131231829;

  public static final int ttdp_logo_pangle = 2131231830;

  public static final int ttdp_menu_author = 2131231831;

  public static final int ttdp_menu_author_pack = 2131231832;

  public static final int ttdp_mix_like = 2131231833;

  public static final int ttdp_more_left = 2131231834;

  public static final int ttdp_music_avatar_default = 2131231835;

  public static final int ttdp_music_bk = 2131231836;

  public static final int ttdp_music_note1 = 2131231837;

  public static final int ttdp_music_note2 = 2131231838;

  public static final int ttdp_music_note3 = 2131231839;

  public static final int ttdp_news_detail_ic_more = 2131231840;

  public static final int ttdp_news_detail_video_ic_more = 2131231841;

  public static final int ttdp_news_dislike = 2131231842;

  public static final int ttdp_news_dislike_close_icon = 2131231843;

  public static final int ttdp_news_error_image = 2131231844;

  public static final int ttdp_news_favor = 2131231845;

  public static final int ttdp_news_item_bg = 2131231846;

  public static final int ttdp_news_item_close = 2131231847;

  public static final int ttdp_news_item_close_pressed = 2131231848;

  public static final int ttdp_news_like = 2131231849;

  public static final int ttdp_news_list_video_play = 2131231850;

  public static final int ttdp_news_related_video_duration_bg = 2131231851;

  public static final int ttdp_news_share = 2131231852;

  public static final int ttdp_news_toast_bg = 2131231853;

  public static final int ttdp_news_unfavor = 2131231854;

  public static final int ttdp_news_unlike = 2131231855;

  public static final int ttdp_news_video_duration_bg = 2131231856;

  public static final int ttdp_news_video_pause = 2131231857;

  public static final int ttdp_news_video_play = 2131231858;

  public static final int ttdp_note = 2131231859;

  public static final int ttdp_play = 2131231860;

  public static final int ttdp_progress = 2131231861;

  public static final int ttdp_report_btn_background_selector = 2131231862;

  public static final int ttdp_report_item_radio_btn = 2131231863;

  public static final int ttdp_report_link_guide_bg = 2131231864;

  public static final int ttdp_report_link_guide_icons = 2131231865;

  public static final int ttdp_report_radio = 2131231866;

  public static final int ttdp_report_radio_select = 2131231867;

  public static final int ttdp_right_quote = 2131231868;

  public static final int ttdp_ringtone = 2131231869;

  public static final int ttdp_ringtone_shop = 2131231870;

  public static final int ttdp_search = 2131231871;

  public static final int ttdp_search2 = 2131231872;

  public static final int ttdp_shape_author2_follow = 2131231873;

  public static final int ttdp_shape_author2_follow_yes = 2131231874;

  public static final int ttdp_shape_author2_item_bottom_bg = 2131231875;

  public static final int ttdp_shape_author2_item_video_bg = 2131231876;

  public static final int ttdp_shape_draw_bottom_bg = 2131231877;

  public static final int ttdp_shape_draw_box_tab_bg = 2131231878;

  public static final int ttdp_shape_draw_comment_bg = 2131231879;

  public static final int ttdp_shape_draw_error_btn = 2131231880;

  public static final int ttdp_shape_draw_error_btn_white_bg = 2131231881;

  public static final int ttdp_shape_enter_live_room_btn = 2131231882;

  public static final int ttdp_shape_follow_nodata_btn1 = 2131231883;

  public static final int ttdp_shape_follow_nodata_btn2 = 2131231884;

  public static final int ttdp_shape_guide_step = 2131231885;

  public static final int ttdp_shape_item_follow_no = 2131231886;

  public static final int ttdp_shape_item_follow_yes = 2131231887;

  public static final int ttdp_shape_layer_bottom_bg = 2131231888;

  public static final int ttdp_shape_layer_error_bg = 2131231889;

  public static final int ttdp_shape_meiyou_bg = 2131231890;

  public static final int ttdp_shape_radius_4_solid_80000000 = 2131231891;

  public static final int ttdp_shape_ringtone_shop = 2131231892;

  public static final int ttdp_shape_shake_shake = 2131231893;

  public static final int ttdp_shape_toast = 2131231894;

  public static final int ttdp_shape_toast_draw = 2131231895;

  public static final int ttdp_shape_video_card_bottom_bg = 2131231896;

  public static final int ttdp_share = 2131231897;

  public static final int ttdp_share_copylink = 2131231898;

  public static final int ttdp_share_dislike = 2131231899;

  public static final int ttdp_share_mine = 2131231900;

  public static final int ttdp_share_privacy_setting = 2131231901;

  public static final int ttdp_share_report = 2131231902;

  public static final int ttdp_share_to_others = 2131231903;

  public static final int ttdp_swipe_shadow_bottom = 2131231904;

  public static final int ttdp_swipe_shadow_left = 2131231905;

  public static final int ttdp_swipe_shadow_right = 2131231906;

  public static final int ttdp_text_chain_hot = 2131231907;

  public static final int ttdp_user_avatar = 2131231908;

  public static final int ttdp_video_card_empty = 2131231909;

  public static final int ttdp_video_card_item_ad_bg = 2131231910;

  public static final int ttdp_video_fullscreen = 2131231911;

  public static final int ttdp_video_fullscreen_no = 2131231912;

  public static final int ttdp_video_progress = 2131231913;

  public static final int ttdp_video_replay = 2131231914;

  public static final int ttdp_watch_video_icon = 2131231915;

  public static final int ttdp_write_icon = 2131231916;

  public static final int vip_ad_icon_ad = 2131231917;

  public static final int vip_ad_icon_crown = 2131231918;

  public static final int vip_ad_icon_divination = 2131231919;

  /**
   * The next name, voice_off, holds 2131231922, so 2131231921 has no name here. This is the last
   * gap in the file.
   */
  public static final int vip_ad_icon_tools = 2131231920;

  public static final int voice_off = 2131231922;

  public static final int voice_on = 2131231923;

  /**
   * The five weather_ names hold 2131231924 through 2131231928 consecutively. weather_alarm
   * precedes weather_alarm_more by the prefix rule.
   */
  public static final int weather_alarm = 2131231924;

  public static final int weather_alarm_more = 2131231925;

  public static final int weather_cur_aqi_simple = 2131231926;

  public static final int weather_degree = 2131231927;

  public static final int weather_fetching = 2131231928;

  public static final int worm_dot_background = 2131231929;

  public static final int worm_dot_stroke_background = 2131231930;

  /**
   * The xlx_voice_ names run without a break from 2131231931 to the class's last value,
   * 2131232218, 288 names on 288 consecutive numbers. Names whose part after "xlx_voice_" starts
   * with a digit come first, because digits sort below letters.
   */
  public static final int xlx_voice_0089ff_progress = 2131231931;

  public static final int xlx_voice_0089ff_r4 = 2131231932;

  public static final int xlx_voice_4d000000_2in = 2131231933;

  public static final int xlx_voice_59ffffff_2in = 2131231934;

  public static final int xlx_voice_66d00000_2in = 2131231935;

  public static final int xlx_voice_80000000_2in = 2131231936;

  public static final int xlx_voice_80000000_bottom_r5 = 2131231937;

  public static final int xlx_voice_99000000_r6 = 2131231938;

  public static final int xlx_voice_ad_slogan_icon = 2131231939;

  public static final int xlx_voice_app_permission_bg = 2131231940;

  /**
   * xlx_voice_b3000000_r6 and xlx_voice_b3319fff_2in sort before the xlx_voice_bg_ names because
   * '3' is lower than 'g'. Their values are 2131231941 and 2131231942, and the first bg_ name
   * follows at 2131231943.
   */
  public static final int xlx_voice_b3000000_r6 = 2131231941;

  public static final int xlx_voice_b3319fff_2in = 2131231942;

  public static final int xlx_voice_bg_006bdd_r10 = 2131231943;

  public static final int xlx_voice_bg_009dff_r4 = 2131231944;

  public static final int xlx_voice_bg_555555_a80_r19 = 2131231945;

  public static final int xlx_voice_bg_b3000000_2in = 2131231946;

  public static final int xlx_voice_bg_black_a15_r8 = 2131231947;

  public static final int xlx_voice_bg_black_a30_r12 = 2131231948;

  /**
   * The a30 names end in r12, r13, r15, r16, r17, r22, r5, holding 2131231948 through 2131231954
   * in that order. r5 lands last because '5' is higher than '1' and '2'.
   */
  public static final int xlx_voice_bg_black_a30_r13 = 2131231949;

  public static final int xlx_voice_bg_black_a30_r15 = 2131231950;

  public static final int xlx_voice_bg_black_a30_r16 = 2131231951;

  public static final int xlx_voice_bg_black_a30_r17 = 2131231952;

  public static final int xlx_voice_bg_black_a30_r22 = 2131231953;

  public static final int xlx_voice_bg_black_a30_r5 = 2131231954;

  public static final int xlx_voice_bg_black_a40_r5 = 2131231955;

  public static final int xlx_voice_bg_black_a50_r10 = 2131231956;

  public static final int xlx_voice_bg_black_a50_r15 = 2131231957;

  public static final int xlx_voice_bg_black_a50_r17 = 2131231958;

  public static final int xlx_voice_bg_black_a50_r22 = 2131231959;

  public static final int xlx_voice_bg_black_a60_r10 = 2131231960;

  public static final int xlx_voice_bg_black_a60_r11 = 2131231961;

  public static final int xlx_voice_bg_black_a60_r12 = 2131231962;

  public static final int xlx_voice_bg_black_ac_r22 = 2131231963;

  public static final int xlx_voice_bg_black_r25 = 2131231964;

  public static final int xlx_voice_bg_black_top_a80_r20 = 2131231965;

  public static final int xlx_voice_bg_blue_6dp = 2131231966;

  public static final int xlx_voice_bg_border_ff295b_r19 = 2131231967;

  public static final int xlx_voice_bg_c03c00_r7 = 2131231968;

  public static final int xlx_voice_bg_defbd8_r3 = 2131231969;

  public static final int xlx_voice_bg_eeeeee_2in = 2131231970;

  public static final int xlx_voice_bg_f3f3f3_r5 = 2131231971;

  public static final int xlx_voice_bg_ff2d4e = 2131231972;

  public static final int xlx_voice_bg_ff3360_2in = 2131231973;

  public static final int xlx_voice_bg_ff3360_a30_r5 = 2131231974;

  public static final int xlx_voice_bg_ff678e_2in = 2131231975;

  public static final int xlx_voice_bg_ffe8ec_bottom_r12 = 2131231976;

  public static final int xlx_voice_bg_ffe9ef_r12 = 2131231977;

  public static final int xlx_voice_bg_ffecf0_r3 = 2131231978;

  public static final int xlx_voice_bg_ffedf0_r10 = 2131231979;

  public static final int xlx_voice_bg_fff3e8_r3 = 2131231980;

  public static final int xlx_voice_bg_fff6e0_r5 = 2131231981;

  public static final int xlx_voice_bg_fff_r10 = 2131231982;

  public static final int xlx_voice_bg_indicator = 2131231983;

  public static final int xlx_voice_bg_indicator_2in = 2131231984;

  public static final int xlx_voice_bg_introduce_web_view_top = 2131231985;

  public static final int xlx_voice_bg_live_video_common_words = 2131231986;

  public static final int xlx_voice_bg_live_video_download_notify = 2131231987;

  public static final int xlx_voice_bg_live_video_join = 2131231988;

  public static final int xlx_voice_bg_live_video_v1_join = 2131231989;

  public static final int xlx_voice_bg_mall_at_me = 2131231990;

  public static final int xlx_voice_bg_mall_buy = 2131231991;

  public static final int xlx_voice_bg_mall_tag_blue = 2131231992;

  public static final int xlx_voice_bg_mall_tag_red = 2131231993;

  public static final int xlx_voice_bg_mall_tag_yellow = 2131231994;

  public static final int xlx_voice_bg_retry_install = 2131231995;

  public static final int xlx_voice_bg_welfare_item = 2131231996;

  public static final int xlx_voice_bg_white_10dp = 2131231997;

  public static final int xlx_voice_bg_white_r13 = 2131231998;

  public static final int xlx_voice_bg_white_r5 = 2131231999;

  public static final int xlx_voice_bg_white_r8 = 2131232000;

  public static final int xlx_voice_bg_white_top_r10 = 2131232001;

  public static final int xlx_voice_border_6_r8 = 2131232002;

  public static final int xlx_voice_btn_gray_bg = 2131232003;

  public static final int xlx_voice_circle = 2131232004;

  public static final int xlx_voice_circle_666 = 2131232005;

  public static final int xlx_voice_circle_back = 2131232006;

  public static final int xlx_voice_circle_back_white = 2131232007;

  public static final int xlx_voice_circle_ffe556 = 2131232008;

  public static final int xlx_voice_clock_progress_circle = 2131232009;

  public static final int xlx_voice_common_dialog_bg = 2131232010;

  public static final int xlx_voice_common_dialog_pink_bg = 2131232011;

  public static final int xlx_voice_correct_answer_icon = 2131232012;

  public static final int xlx_voice_dark_back = 2131232013;

  public static final int xlx_voice_detail_btn_decoration = 2131232014;

  public static final int xlx_voice_detail_red_packet_bg = 2131232015;

  public static final int xlx_voice_detail_red_packet_large_bg = 2131232016;

  public static final int xlx_voice_detail_voice_btn_image_animation_dialog = 2131232017;

  public static final int xlx_voice_detail_voice_decoration_animation_dialog = 2131232018;

  public static final int xlx_voice_dialog_quit_center_img = 2131232019;

  public static final int xlx_voice_download_btn_bg = 2131232020;

  public static final int xlx_voice_download_complete_hint_bg = 2131232021;

  public static final int xlx_voice_download_hint = 2131232022;

  public static final int xlx_voice_download_icon = 2131232023;

  public static final int xlx_voice_download_progress = 2131232024;

  public static final int xlx_voice_download_round_bg = 2131232025;

  public static final int xlx_voice_duplicates_exclude_question_back = 2131232026;

  public static final int xlx_voice_duplicates_exclude_question_icon = 2131232027;

  public static final int xlx_voice_duplicates_exclude_question_landing_bg = 2131232028;

  public static final int xlx_voice_duplicates_exclude_question_tag_bg = 2131232029;

  public static final int xlx_voice_edf3ff_2in = 2131232030;

  public static final int xlx_voice_exclude_question_btn_bg = 2131232031;

  public static final int xlx_voice_exclude_question_drak_btn_bg = 2131232032;

  public static final int xlx_voice_f3f3f3_r5 = 2131232033;

  public static final int xlx_voice_ff4c7a_ff4b65_2in = 2131232034;

  public static final int xlx_voice_ffced8_r3 = 2131232035;

  public static final int xlx_voice_fff_2in = 2131232036;

  public static final int xlx_voice_gray_ad_tag = 2131232037;

  public static final int xlx_voice_guide_close = 2131232038;

  public static final int xlx_voice_guide_first_step = 2131232039;

  public static final int xlx_voice_guide_hand = 2131232040;

  public static final int xlx_voice_guide_icon = 2131232041;

  public static final int xlx_voice_guide_long_click = 2131232042;

  public static final int xlx_voice_guide_second_step = 2131232043;

  public static final int xlx_voice_guide_start_bg = 2131232044;

  public static final int xlx_voice_guide_start_icon = 2131232045;

  public static final int xlx_voice_guide_text_icon = 2131232046;

  public static final int xlx_voice_guide_third_step = 2131232047;

  public static final int xlx_voice_ic_video_mute_checked = 2131232048;

  public static final int xlx_voice_ic_video_mute_normal = 2131232049;

  public static final int xlx_voice_icon_arrow_left_2 = 2131232050;

  public static final int xlx_voice_icon_black_bg_close = 2131232051;

  public static final int xlx_voice_icon_detail_dialog_close = 2131232052;

  public static final int xlx_voice_icon_live_video_button_negative = 2131232053;

  public static final int xlx_voice_icon_live_video_button_positive = 2131232054;

  public static final int xlx_voice_icon_live_video_close = 2131232055;

  public static final int xlx_voice_icon_live_video_customer_service = 2131232056;

  public static final int xlx_voice_icon_live_video_download_bg = 2131232057;

  public static final int xlx_voice_icon_live_video_download_like = 2131232058;

  public static final int xlx_voice_icon_live_video_good = 2131232059;

  public static final int xlx_voice_icon_live_video_hot = 2131232060;

  public static final int xlx_voice_icon_live_video_join = 2131232061;

  public static final int xlx_voice_icon_live_video_six_six_six = 2131232062;

  public static final int xlx_voice_icon_live_video_v1_join = 2131232063;

  public static final int xlx_voice_interactive_strategy_top_icon = 2131232064;

  public static final int xlx_voice_iv_download_small_bg = 2131232065;

  public static final int xlx_voice_landing_ad_introduct_bg = 2131232066;

  public static final int xlx_voice_landing_clock_keyword_active = 2131232067;

  public static final int xlx_voice_landing_clock_keyword_normal = 2131232068;

  public static final int xlx_voice_landing_clock_keyword_select = 2131232069;

  public static final int xlx_voice_landing_download_progress = 2131232070;

  public static final int xlx_voice_landing_multiple_reward_already_install_cb = 2131232071;

  public static final int xlx_voice_landing_multiple_reward_bg_introduce = 2131232072;

  public static final int xlx_voice_landing_multiple_reward_bottom_bg = 2131232073;

  public static final int xlx_voice_landing_multiple_reward_dash_line = 2131232074;

  public static final int xlx_voice_landing_multiple_reward_pause = 2131232075;

  public static final int xlx_voice_landing_multiple_reward_pedding = 2131232076;

  public static final int xlx_voice_landing_multiple_reward_reward1 = 2131232077;

  public static final int xlx_voice_landing_multiple_reward_reward1_bg = 2131232078;

  public static final int xlx_voice_landing_multiple_reward_reward2 = 2131232079;

  public static final int xlx_voice_landing_multiple_reward_reward2_bg = 2131232080;

  public static final int xlx_voice_landing_multiple_reward_screenshot_progress = 2131232081;

  public static final int xlx_voice_landing_multiple_reward_shadow = 2131232082;

  public static final int xlx_voice_landing_multiple_reward_shadow_tips = 2131232083;

  public static final int xlx_voice_landing_multiple_reward_single_top = 2131232084;

  public static final int xlx_voice_landing_multiple_reward_step_action = 2131232085;

  public static final int xlx_voice_landing_multiple_reward_step_arrow = 2131232086;

  public static final int xlx_voice_landing_multiple_reward_step_next = 2131232087;

  public static final int xlx_voice_landing_multiple_reward_step_selected = 2131232088;

  public static final int xlx_voice_landing_multiple_reward_step_tick = 2131232089;

  public static final int xlx_voice_landing_multiple_reward_step_tips1 = 2131232090;

  public static final int xlx_voice_landing_multiple_reward_step_tips2 = 2131232091;

  public static final int xlx_voice_landing_multiple_reward_step_tips3 = 2131232092;

  public static final int xlx_voice_landing_multiple_reward_tick = 2131232093;

  public static final int xlx_voice_landing_multiple_reward_title_continue = 2131232094;

  public static final int xlx_voice_landing_multiple_reward_title_single = 2131232095;

  public static final int xlx_voice_landing_multiple_reward_top = 2131232096;

  public static final int xlx_voice_landing_multiple_reward_voice_tag_tick = 2131232097;

  public static final int xlx_voice_landing_redpacket = 2131232098;

  public static final int xlx_voice_landing_redpacket_bg = 2131232099;

  public static final int xlx_voice_landing_redpacket_divider_line = 2131232100;

  public static final int xlx_voice_landing_redpacket_download_btn = 2131232101;

  public static final int xlx_voice_landing_redpacket_keyword_normal = 2131232102;

  public static final int xlx_voice_landing_redpacket_keyword_select = 2131232103;

  public static final int xlx_voice_landing_redpacket_progress_select = 2131232104;

  public static final int xlx_voice_landing_reward_icon = 2131232105;

  public static final int xlx_voice_landing_reward_title = 2131232106;

  public static final int xlx_voice_live_ad_hint_icon = 2131232107;

  public static final int xlx_voice_live_bg = 2131232108;

  public static final int xlx_voice_live_btn_bg = 2131232109;

  public static final int xlx_voice_live_introduce_lottery = 2131232110;

  public static final int xlx_voice_live_success_bg = 2131232111;

  public static final int xlx_voice_live_video_ad_introduce_v2_bg = 2131232112;

  public static final int xlx_voice_live_video_download_num_bg = 2131232113;

  public static final int xlx_voice_live_video_love = 2131232114;

  public static final int xlx_voice_live_video_send_bg = 2131232115;

  public static final int xlx_voice_live_video_send_normal_bg = 2131232116;

  public static final int xlx_voice_loading_background = 2131232117;

  /**
   * The xlx_voice_love_1 through _5 names hold 2131232118 through 2131232122. With single-digit
   * suffixes, their order and values climb together.
   */
  public static final int xlx_voice_love_1 = 2131232118;

  public static final int xlx_voice_love_2 = 2131232119;

  public static final int xlx_voice_love_3 = 2131232120;

  public static final int xlx_voice_love_4 = 2131232121;

  public static final int xlx_voice_love_5 = 2131232122;

  public static final int xlx_voice_mall_bottom = 2131232123;

  public static final int xlx_voice_mall_cart = 2131232124;

  public static final int xlx_voice_mall_cart_white = 2131232125;

  public static final int xlx_voice_mall_divider = 2131232126;

  public static final int xlx_voice_mall_goods_feature = 2131232127;

  public static final int xlx_voice_mall_goods_red_packet = 2131232128;

  public static final int xlx_voice_mall_goods_welfare_bottom = 2131232129;

  public static final int xlx_voice_mall_goods_welfare_button = 2131232130;

  public static final int xlx_voice_mall_goods_welfare_top = 2131232131;

  public static final int xlx_voice_mall_guide_shadow = 2131232132;

  public static final int xlx_voice_mall_next = 2131232133;

  public static final int xlx_voice_mall_reward_bg = 2131232134;

  public static final int xlx_voice_multiple_reward_download_bg = 2131232135;

  public static final int xlx_voice_multiple_reward_experience_guide = 2131232136;

  public static final int xlx_voice_multiple_reward_experience_progress = 2131232137;

  public static final int xlx_voice_multiple_reward_loading_download_btn = 2131232138;

  public static final int xlx_voice_multiple_reward_mission_continue_tag = 2131232139;

  public static final int xlx_voice_multiple_reward_pause = 2131232140;

  public static final int xlx_voice_multiple_reward_reserved_bg = 2131232141;

  public static final int xlx_voice_multiple_reward_reserved_complete_bg = 2131232142;

  public static final int xlx_voice_multiple_reward_reserved_top = 2131232143;

  public static final int xlx_voice_multiple_reward_single_enter_bg = 2131232144;

  public static final int xlx_voice_new_user_reward_ad_page_empty_text_bg = 2131232145;

  /**
   * xlx_voice_notes (2131232146) precedes xlx_voice_notes2 (2131232147) because a name that is a
   * prefix of another sorts first.
   */
  public static final int xlx_voice_notes = 2131232146;

  public static final int xlx_voice_notes2 = 2131232147;

  public static final int xlx_voice_notification_icon = 2131232148;

  public static final int xlx_voice_open_close_bg = 2131232149;

  public static final int xlx_voice_open_package_bg = 2131232150;

  public static final int xlx_voice_open_package_guide_click = 2131232151;

  public static final int xlx_voice_open_package_slogan_guide_icon_left = 2131232152;

  public static final int xlx_voice_open_reward_icon = 2131232153;

  public static final int xlx_voice_packet_default_bg = 2131232154;

  public static final int xlx_voice_post_ad_icon = 2131232155;

  public static final int xlx_voice_progress = 2131232156;

  public static final int xlx_voice_question_ad_tag = 2131232157;

  public static final int xlx_voice_question_bg = 2131232158;

  public static final int xlx_voice_question_guide_long_click = 2131232159;

  public static final int xlx_voice_question_icon = 2131232160;

  public static final int xlx_voice_question_introduce_bg = 2131232161;

  public static final int xlx_voice_question_slogan_guide_icon_left = 2131232162;

  public static final int xlx_voice_read_first_landing_download_description_bg = 2131232163;

  public static final int xlx_voice_read_success = 2131232164;

  public static final int xlx_voice_reading = 2131232165;

  public static final int xlx_voice_red_packet_poster_bg = 2131232166;

  public static final int xlx_voice_refresh_animation = 2131232167;

  public static final int xlx_voice_refresh_loading = 2131232168;

  public static final int xlx_voice_requirement_tag_bg = 2131232169;

  public static final int xlx_voice_retry_install_close = 2131232170;

  public static final int xlx_voice_reward_step_indicator = 2131232171;

  public static final int xlx_voice_reward_step_normal = 2131232172;

  public static final int xlx_voice_reward_step_select = 2131232173;

  public static final int xlx_voice_round_2_f04851 = 2131232174;

  public static final int xlx_voice_round_2_f6f6f6 = 2131232175;

  public static final int xlx_voice_round_2_ffe556 = 2131232176;

  public static final int xlx_voice_scroll_guide_tip_bg = 2131232177;

  public static final int xlx_voice_seek_bg = 2131232178;

  public static final int xlx_voice_seekbar = 2131232179;

  public static final int xlx_voice_seekbar_bg = 2131232180;

  public static final int xlx_voice_seekbar_seek_bg = 2131232181;

  public static final int xlx_voice_seekbar_thumb = 2131232182;

  public static final int xlx_voice_selector_landing_multiple_reward_step = 2131232183;

  public static final int xlx_voice_selector_landing_multiple_reward_step1 = 2131232184;

  public static final int xlx_voice_selector_video_mute = 2131232185;

  public static final int xlx_voice_shadow_live_video_bottom = 2131232186;

  public static final int xlx_voice_slogan_guide_icon_content = 2131232187;

  public static final int xlx_voice_slogan_guide_icon_left = 2131232188;

  public static final int xlx_voice_slogan_guide_icon_mall = 2131232189;

  public static final int xlx_voice_slogan_guide_icon_play_video = 2131232190;

  public static final int xlx_voice_slogan_guide_icon_right = 2131232191;

  public static final int xlx_voice_speech_success_dialog_confirm_btn_pink_bg = 2131232192;

  public static final int xlx_voice_speech_success_dialog_title_pink_bg = 2131232193;

  public static final int xlx_voice_text_gray_bg_package_detail_title = 2131232194;

  public static final int xlx_voice_tiktok_mall_btn_bg = 2131232195;

  public static final int xlx_voice_tiktok_shopping_cart_icon = 2131232196;

  public static final int xlx_voice_top_round_white_bg = 2131232197;

  public static final int xlx_voice_upload_picture_default_picture = 2131232198;

  public static final int xlx_voice_upload_picture_delete_picture = 2131232199;

  public static final int xlx_voice_upload_picture_experience_btn_bg = 2131232200;

  public static final int xlx_voice_upload_picture_upload_btn_bg = 2131232201;

  public static final int xlx_voice_upload_picture_upload_normal_btn_bg = 2131232202;

  public static final int xlx_voice_upload_picture_user_default = 2131232203;

  public static final int xlx_voice_voice_mall_reward_item_bg = 2131232204;

  public static final int xlx_voice_voice_open_package = 2131232205;

  public static final int xlx_voice_voice_read = 2131232206;

  public static final int xlx_voice_voice_read_complete = 2131232207;

  public static final int xlx_voice_web_close = 2131232208;

  public static final int xlx_voice_web_refresh = 2131232209;

  public static final int xlx_voice_web_view_browser_content = 2131232210;

  public static final int xlx_voice_web_view_browser_gesture = 2131232211;

  public static final int xlx_voice_web_view_browser_scroll = 2131232212;

  public static final int xlx_voice_web_view_count_progress = 2131232213;

  public static final int xlx_voice_web_view_introduce_button = 2131232214;

  public static final int xlx_voice_web_view_introduce_gesture = 2131232215;

  public static final int xlx_voice_web_view_introduce_lottery = 2131232216;

  public static final int xlx_voice_web_view_introduce_success = 2131232217;

  /**
   * This is the highest value in the class, 2131232218. It is 2147483647 - 2131232218 = 16251429
   * below Integer.MAX_VALUE, so small offsets added to it stay within int range, though such sums
   * match no name here.
   */
  public static final int xlx_voice_web_view_quit = 2131232218;
}
