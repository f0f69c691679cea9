/*
 * Holds 1491 named integer constants, so that other code can refer to each number by a name
 * instead of writing the literal. The fields are laid out in ascending character-code order of
 * their names. Their values rise by exactly one from each field to the next, from 0x7f080008 at
 * the top to 0x7f0805da at the bottom. Every value shares the upper half 0x7f08, so only the lower
 * 16 bits tell two constants apart, and subtracting 0x7f080000 gives a plain position counter.
 * Nothing is computed at run time, no state changes, and reading the fields needs no particular
 * call order.
 */
package com.brarelor.wnl;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated from outside; its one job is to carry the static constants below. Each field is a
 * static final int with a literal initializer, which makes it a constant variable in Java. The
 * compiler copies the number itself into every class that names the field, so changing a value
 * here without recompiling those classes leaves them using the old number.
 */
public final class R$drawable {
  /**
   * Opens the abc_ run, which spans 0x7f080008 through 0x7f080056; 0x56 minus 0x08 plus one gives
   * 79 constants. Taking away the shared base 0x7f080000 leaves 8 for this first field. In decimal
   * the full value is 2130706432 (0x7f000000) plus 524288 (0x00080000) plus 8, which is
   * 2131230728.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080008;

  public static final int abc_action_bar_item_background_material = 0x7f080009;

  public static final int abc_btn_borderless_material = 0x7f08000a;

  public static final int abc_btn_check_material = 0x7f08000b;

  /**
   * A name that extends an earlier name sorts directly after it, because the shorter string is a
   * prefix and so compares lower. Here abc_btn_check_material holds 0x7f08000b and this longer
   * name takes the next value, 0x7f08000c.
   */
  public static final int abc_btn_check_material_anim = 0x7f08000c;

  /**
   * The numeric suffixes 000 and 015 are compared as text, not as numbers. Because both are padded
   * to the same width, text order and numeric order agree, giving 0x7f08000d for 000 and
   * 0x7f08000e for 015.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000d;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000e;

  /**
   * abc_btn_colored_material lands after both abc_btn_check_to_on_ entries because the names first
   * differ at 'h' against 'o' after "abc_btn_c", and 'h' (0x68) is lower than 'o' (0x6f).
   */
  public static final int abc_btn_colored_material = 0x7f08000f;

  public static final int abc_btn_default_mtrl_shape = 0x7f080010;

  public static final int abc_btn_radio_material = 0x7f080011;

  public static final int abc_btn_radio_material_anim = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080014;

  /**
   * The five-digit suffixes 00001 and 00012 are zero-padded to equal width, so these two switch
   * entries keep numeric order, at 0x7f080015 and 0x7f080016.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080016;

  public static final int abc_cab_background_internal_bg = 0x7f080017;

  public static final int abc_cab_background_top_material = 0x7f080018;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080019;

  public static final int abc_control_background_material = 0x7f08001a;

  public static final int abc_dialog_material_background = 0x7f08001b;

  public static final int abc_edit_text_material = 0x7f08001c;

  /**
   * Among the abc_ic_ names the order is decided at the first differing character: "ab_back"
   * precedes "arrow" because 'b' (0x62) is lower than 'r' (0x72). That gives 0x7f08001d here and
   * 0x7f08001e for the arrow entry.
   */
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

  /**
   * abc_item_ follows every abc_ic_ name because after "abc_i" the letter 't' (0x74) is higher
   * than 'c' (0x63). So this entry takes 0x7f08002a, directly after
   * abc_ic_voice_search_api_material at 0x7f080029.
   */
  public static final int abc_item_background_holo_dark = 0x7f08002a;

  public static final int abc_item_background_holo_light = 0x7f08002b;

  public static final int abc_list_divider_material = 0x7f08002c;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002d;

  public static final int abc_list_focused_holo = 0x7f08002e;

  public static final int abc_list_longpressed_holo = 0x7f08002f;

  public static final int abc_list_pressed_holo_dark = 0x7f080030;

  public static final int abc_list_pressed_holo_light = 0x7f080031;

  /**
   * Three abc_list_selector_ names share a long prefix and then split on 'b', 'd' and 'h'. That
   * puts the background transitions at 0x32 and 0x33, the disabled pair at 0x34 and 0x35, and the
   * plain holo pair at 0x36 and 0x37 in the low half.
   */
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

  /**
   * abc_textfield_ names come after every abc_text_ name because, after the shared "abc_text", the
   * underscore (0x5f) is lower than 'f' (0x66). So abc_text_select_handle_right_mtrl holds
   * 0x7f080050 and this entry holds 0x7f080051.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080051;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_material = 0x7f080055;

  /**
   * Last entry of the abc_ run, at low half 0x56, which is 86. The next field steps to 0x57 with
   * no gap, which shows that the counter runs straight across prefix boundaries rather than
   * restarting for each group.
   */
  public static final int abc_vector_test = 0x7f080056;

  /**
   * Sits between the abc_ and altar_ runs because its second character 'd' is above 'b' and its
   * third character '_' is below 'l'. Its value 0x7f080057 is one more than abc_vector_test.
   */
  public static final int ad_logo_width_txt = 0x7f080057;

  /**
   * Opens the altar_ run, 0x7f080058 through 0x7f080075: 0x75 minus 0x58 plus one is 30 constants.
   * Counted from the base, these occupy positions 88 to 117.
   */
  public static final int altar_benefits = 0x7f080058;

  public static final int altar_detail_title_bg = 0x7f080059;

  public static final int altar_dialog_close = 0x7f08005a;

  public static final int altar_done_stamp = 0x7f08005b;

  public static final int altar_floor_lamp_button = 0x7f08005c;

  public static final int altar_floor_shelf = 0x7f08005d;

  public static final int altar_free_vip = 0x7f08005e;

  public static final int altar_home_top = 0x7f08005f;

  public static final int altar_ic_triangle_up = 0x7f080060;

  public static final int altar_lamp_btn_bg = 0x7f080061;

  public static final int altar_lamp_detail_bg_bottom = 0x7f080062;

  public static final int altar_lamp_detail_bg_top = 0x7f080063;

  public static final int altar_my_lamp_arrow = 0x7f080064;

  public static final int altar_my_lamp_floor_shelf = 0x7f080065;

  public static final int altar_my_lamp_list_bg = 0x7f080066;

  public static final int altar_my_lamp_list_none = 0x7f080067;

  public static final int altar_my_lamp_redeem = 0x7f080068;

  /**
   * The dark and light variants differ only after "altar_patterned_bg_", where 'd' (0x64) is lower
   * than 'l' (0x6c). So the dark name takes 0x69 and the light name takes 0x6a.
   */
  public static final int altar_patterned_bg_dark = 0x7f080069;

  public static final int altar_patterned_bg_light = 0x7f08006a;

  public static final int altar_pay_bg = 0x7f08006b;

  public static final int altar_pay_btn_bg = 0x7f08006c;

  public static final int altar_pay_result_bg = 0x7f08006d;

  public static final int altar_redeem_bg = 0x7f08006e;

  public static final int altar_selector_home_tab = 0x7f08006f;

  public static final int altar_selector_pay_choice = 0x7f080070;

  public static final int altar_selector_redeem = 0x7f080071;

  public static final int altar_signboard = 0x7f080072;

  public static final int altar_target = 0x7f080073;

  public static final int altar_wish_btn_bg = 0x7f080074;

  public static final int altar_wx_pay = 0x7f080075;

  /**
   * anim_shake and the two avd_ names come after the altar_ run because 'n' and 'v' both outrank
   * 'l' at the second character. They take the three consecutive values 0x76, 0x77 and 0x78.
   */
  public static final int anim_shake = 0x7f080076;

  /**
   * Of the two avd_ names, "hide" sorts before "show" on 'h' against 's', giving 0x7f080077 and
   * 0x7f080078.
   */
  public static final int avd_hide_password = 0x7f080077;

  public static final int avd_show_password = 0x7f080078;

  /**
   * banner_ precedes base_ because, after the shared "ba", 'n' (0x6e) is lower than 's' (0x73).
   * That places banner_da_close at 0x79 and the two base_shape_ fields at 0x7a and 0x7b.
   */
  public static final int banner_da_close = 0x7f080079;

  public static final int base_shape_dialog_gray_bg = 0x7f08007a;

  public static final int base_shape_dialog_white_bg = 0x7f08007b;

  /**
   * Opens the bd_ run, 0x7f08007c through 0x7f0800d2: 0xd2 minus 0x7c plus one is 87 constants,
   * positions 124 to 210. It falls before beizi_ because 'd' (0x64) is lower than 'e' (0x65) at
   * the second character.
   */
  public static final int bd_bg_app_icon = 0x7f08007c;

  public static final int bd_bg_black_round_rectangle = 0x7f08007d;

  public static final int bd_bg_blur_white = 0x7f08007e;

  public static final int bd_bg_hot_recommendation = 0x7f08007f;

  public static final int bd_bg_red_circle = 0x7f080080;

  public static final int bd_bg_red_rect = 0x7f080081;

  public static final int bd_bg_red_ribbon_circle = 0x7f080082;

  public static final int bd_bg_red_ribbon_rect = 0x7f080083;

  public static final int bd_bg_round_corner_blue = 0x7f080084;

  public static final int bd_bg_square_round_corner_blue = 0x7f080085;

  public static final int bd_ic_arrow_up = 0x7f080086;

  public static final int bd_ic_black_arrow_left = 0x7f080087;

  public static final int bd_ic_black_cross = 0x7f080088;

  public static final int bd_ic_black_three_points = 0x7f080089;

  public static final int bd_ic_blue_no_ad = 0x7f08008a;

  public static final int bd_ic_fallback = 0x7f08008b;

  public static final int bd_ic_fallback_gray = 0x7f08008c;

  public static final int bd_ic_gift_box = 0x7f08008d;

  public static final int bd_ic_gift_ribbon = 0x7f08008e;

  public static final int bd_ic_gold_star = 0x7f08008f;

  public static final int bd_ic_gray_ad = 0x7f080090;

  public static final int bd_ic_gray_ad_logo = 0x7f080091;

  public static final int bd_ic_gray_bqt_logo = 0x7f080092;

  public static final int bd_ic_gray_complaints = 0x7f080093;

  public static final int bd_ic_gray_cross = 0x7f080094;

  /**
   * The three bd_ic_gray_cross variants line up by suffix: the bare name first as a prefix, then
   * "_black_round" and "_white_oval" ordered by 'b' against 'w'. That yields 0x94, 0x95 and 0x96.
   */
  public static final int bd_ic_gray_cross_black_round = 0x7f080095;

  public static final int bd_ic_gray_cross_white_oval = 0x7f080096;

  public static final int bd_ic_gray_left_quot = 0x7f080097;

  public static final int bd_ic_gray_logo = 0x7f080098;

  public static final int bd_ic_gray_low_quality = 0x7f080099;

  public static final int bd_ic_gray_repeat = 0x7f08009a;

  public static final int bd_ic_gray_right_quot = 0x7f08009b;

  public static final int bd_ic_gray_star = 0x7f08009c;

  public static final int bd_ic_gray_unlike = 0x7f08009d;

  public static final int bd_ic_guide_circle = 0x7f08009e;

  public static final int bd_ic_guide_finger = 0x7f08009f;

  public static final int bd_ic_half_gold_star = 0x7f0800a0;

  public static final int bd_ic_light_gray_cross = 0x7f0800a1;

  public static final int bd_ic_orange_cross = 0x7f0800a2;

  public static final int bd_ic_slide_arrow_duplicate = 0x7f0800a3;

  public static final int bd_ic_slide_arrow_point = 0x7f0800a4;

  public static final int bd_ic_stars = 0x7f0800a5;

  public static final int bd_ic_twist_phone = 0x7f0800a6;

  public static final int bd_ic_video_play = 0x7f0800a7;

  /**
   * bd_ic_white_ad_gray_bg precedes bd_ic_white_ad_logo because 'g' (0x67) is lower than 'l'
   * (0x6c) after "bd_ic_white_ad_". These are followed by bd_ic_white_ad_logo_gray_bg, which
   * extends the second name as a prefix, at 0xa8, 0xa9 and 0xaa.
   */
  public static final int bd_ic_white_ad_gray_bg = 0x7f0800a8;

  public static final int bd_ic_white_ad_logo = 0x7f0800a9;

  public static final int bd_ic_white_ad_logo_gray_bg = 0x7f0800aa;

  public static final int bd_ic_white_answer_error = 0x7f0800ab;

  public static final int bd_ic_white_answer_right = 0x7f0800ac;

  public static final int bd_ic_white_apo = 0x7f0800ad;

  public static final int bd_ic_white_arrow_left = 0x7f0800ae;

  public static final int bd_ic_white_arrow_right = 0x7f0800af;

  public static final int bd_ic_white_bqt_gray_bg = 0x7f0800b0;

  public static final int bd_ic_white_bqt_logo = 0x7f0800b1;

  public static final int bd_ic_white_bqt_logo_gray_bg = 0x7f0800b2;

  public static final int bd_ic_white_comments = 0x7f0800b3;

  public static final int bd_ic_white_cross = 0x7f0800b4;

  public static final int bd_ic_white_cross_circle_shadow = 0x7f0800b5;

  public static final int bd_ic_white_cross_dark_round = 0x7f0800b6;

  public static final int bd_ic_white_cross_in_circle = 0x7f0800b7;

  public static final int bd_ic_white_dl = 0x7f0800b8;

  public static final int bd_ic_white_finger_shadow = 0x7f0800b9;

  public static final int bd_ic_white_fullscreen_shrink = 0x7f0800ba;

  public static final int bd_ic_white_fullscreen_stretch = 0x7f0800bb;

  public static final int bd_ic_white_link = 0x7f0800bc;

  public static final int bd_ic_white_logo = 0x7f0800bd;

  public static final int bd_ic_white_logo_gray_bg = 0x7f0800be;

  public static final int bd_ic_white_pause = 0x7f0800bf;

  public static final int bd_ic_white_pause_gray_round = 0x7f0800c0;

  public static final int bd_ic_white_play = 0x7f0800c1;

  public static final int bd_ic_white_replay = 0x7f0800c2;

  public static final int bd_ic_white_replay_gray_round = 0x7f0800c3;

  public static final int bd_ic_white_shake_gesture = 0x7f0800c4;

  /**
   * The speed suffixes are three digits wide, so text order matches numeric order. 075, 100, 125,
   * 150, 175 and 200 map onto 0xc5 through 0xca, one step per name.
   */
  public static final int bd_ic_white_speed075 = 0x7f0800c5;

  public static final int bd_ic_white_speed100 = 0x7f0800c6;

  public static final int bd_ic_white_speed125 = 0x7f0800c7;

  public static final int bd_ic_white_speed150 = 0x7f0800c8;

  public static final int bd_ic_white_speed175 = 0x7f0800c9;

  public static final int bd_ic_white_speed200 = 0x7f0800ca;

  public static final int bd_ic_white_three_points = 0x7f0800cb;

  public static final int bd_ic_white_voice = 0x7f0800cc;

  public static final int bd_ic_white_voice_mute = 0x7f0800cd;

  public static final int bd_ic_yellow_dl_black_bg = 0x7f0800ce;

  public static final int bd_ic_yellow_lp_black_bg = 0x7f0800cf;

  /**
   * bd_progress_ follows every bd_ic_ name since 'p' outranks 'i' after "bd_", and bd_rsp_ then
   * follows on 'r' after 'p'. This runs the tail of the bd_ group from 0xd0 to 0xd2.
   */
  public static final int bd_progress_bar_horizontal_blue = 0x7f0800d0;

  public static final int bd_rsp_big_red_heart = 0x7f0800d1;

  public static final int bd_rsp_small_red_heart = 0x7f0800d2;

  /**
   * Opens the beizi_ run, 0x7f0800d3 through 0x7f0800e1: 0xe1 minus 0xd3 plus one is 15 constants,
   * positions 211 to 225.
   */
  public static final int beizi_ad_action_bg = 0x7f0800d3;

  public static final int beizi_bg_circle = 0x7f0800d4;

  public static final int beizi_bg_operate_button = 0x7f0800d5;

  public static final int beizi_blue_corner = 0x7f0800d6;

  public static final int beizi_close = 0x7f0800d7;

  public static final int beizi_close_two = 0x7f0800d8;

  public static final int beizi_custom_dialog_shape = 0x7f0800d9;

  public static final int beizi_divider_dotted_line = 0x7f0800da;

  public static final int beizi_download_button_shape = 0x7f0800db;

  public static final int beizi_download_dialog_shape = 0x7f0800dc;

  /**
   * The three beizi_twist_roll names follow the prefix rule and then sort "one" before "two" on
   * 'o' against 't'. The beizi_twist_roo_ name follows them because, after "beizi_twist_ro", 'o'
   * (0x6f) outranks 'l' (0x6c), giving 0xdd to 0xe0.
   */
  public static final int beizi_twist_roll = 0x7f0800dd;

  public static final int beizi_twist_roll_one = 0x7f0800de;

  public static final int beizi_twist_roll_two = 0x7f0800df;

  public static final int beizi_twist_roo_go_image = 0x7f0800e0;

  public static final int beizi_white_corner = 0x7f0800e1;

  /**
   * Opens the bg_ run, 0x7f0800e2 through 0x7f0800e8, seven constants. bg_btn_white_11dp (0xe4)
   * comes before bg_btn_white_5dp (0xe5) because the digits compare as text and '1' is lower than
   * '5', not because of their numeric size.
   */
  public static final int bg_btn_gray_8dp = 0x7f0800e2;

  public static final int bg_btn_red_15dp = 0x7f0800e3;

  public static final int bg_btn_white_11dp = 0x7f0800e4;

  public static final int bg_btn_white_5dp = 0x7f0800e5;

  public static final int bg_btn_white_8dp = 0x7f0800e6;

  public static final int bg_round_blue = 0x7f0800e7;

  public static final int bg_round_white = 0x7f0800e8;

  /**
   * Opens the btn_ run of eight constants, 0x7f0800e9 through 0x7f0800f0. It lands after bg_
   * because 't' outranks 'g' at the second character.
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
   * button_ follows btn_ because, after the shared "b", 'u' (0x75) outranks 't' (0x74), giving the
   * three values 0xf1, 0xf2 and 0xf3.
   */
  public static final int button_close_background = 0x7f0800f1;

  public static final int button_count_down_background = 0x7f0800f2;

  public static final int button_count_down_interstitial_background = 0x7f0800f3;

  /**
   * Opens the calendar_ run of eight constants, 0x7f0800f4 through 0x7f0800fb. Inside the
   * tabselector item names, left, middle and right each come as normal then selected, because 'n'
   * sorts before 's'.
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
   * check_button precedes every checkbox_ name because, after "check", the underscore (0x5f) is
   * lower than 'b' (0x62). It takes 0xfc.
   */
  public static final int check_button = 0x7f0800fc;

  /**
   * The checkbox_ group has four constants, 0xfd through 0x100. checkbox_checked sorts before
   * checkbox_circle_checked on 'h' against 'i'.
   */
  public static final int checkbox_checked = 0x7f0800fd;

  public static final int checkbox_circle_checked = 0x7f0800fe;

  public static final int checkbox_circle_unchecked = 0x7f0800ff;

  /**
   * Here the lower half carries from 0x00ff to 0x0100, so checkbox_circle_unchecked holds
   * 0x7f0800ff and this field holds 0x7f080100. The carry moves into the third byte only; the
   * shared upper half 0x7f08 stays unchanged because the counter stays below 0x10000.
   */
  public static final int checkbox_unchecked = 0x7f080100;

  /**
   * click_arrow sorts after every checkbox_ name because 'l' (0x6c) outranks 'h' (0x68) at the
   * second character, and it precedes compass_ because 'l' is lower than 'o'. It takes 0x101.
   */
  public static final int click_arrow = 0x7f080101;

  /**
   * Opens the compass_ run, 0x7f080102 through 0x7f080124: 0x124 minus 0x102 plus one is 35
   * constants, positions 258 to 292.
   */
  public static final int compass_ba_zhai = 0x7f080102;

  public static final int compass_detail_ba_zhai = 0x7f080103;

  public static final int compass_detail_di_zhi = 0x7f080104;

  public static final int compass_detail_jin_suo = 0x7f080105;

  public static final int compass_detail_long_men = 0x7f080106;

  public static final int compass_detail_ru_men = 0x7f080107;

  public static final int compass_detail_san_he = 0x7f080108;

  public static final int compass_detail_san_yuan = 0x7f080109;

  public static final int compass_detail_xiang_shang = 0x7f08010a;

  public static final int compass_detail_xuan_kong = 0x7f08010b;

  public static final int compass_detail_zong_he = 0x7f08010c;

  /**
   * compass_di_zhi follows the whole compass_detail_ block because after "compass_d" the letter
   * 'i' (0x69) outranks 'e' (0x65). So compass_detail_zong_he ends at 0x10c and this entry takes
   * 0x10d.
   */
  public static final int compass_di_zhi = 0x7f08010d;

  public static final int compass_jin_suo = 0x7f08010e;

  public static final int compass_long_men = 0x7f08010f;

  public static final int compass_ru_men = 0x7f080110;

  public static final int compass_san_he = 0x7f080111;

  public static final int compass_san_yuan = 0x7f080112;

  public static final int compass_switch_cross = 0x7f080113;

  public static final int compass_switch_explanation = 0x7f080114;

  public static final int compass_switch_god = 0x7f080115;

  public static final int compass_switch_scale = 0x7f080116;

  /**
   * The bare compass_tn is a prefix of every compass_tn_ name, so it sorts first among them at
   * 0x117. The ten compass_tn_ variants then follow at 0x118 through 0x121.
   */
  public static final int compass_tn = 0x7f080117;

  public static final int compass_tn_ba_zhai = 0x7f080118;

  public static final int compass_tn_di_zhi = 0x7f080119;

  public static final int compass_tn_jin_suo = 0x7f08011a;

  public static final int compass_tn_long_men = 0x7f08011b;

  public static final int compass_tn_ru_men = 0x7f08011c;

  public static final int compass_tn_san_he = 0x7f08011d;

  public static final int compass_tn_san_yuan = 0x7f08011e;

  public static final int compass_tn_xiang_shang = 0x7f08011f;

  public static final int compass_tn_xuan_kong = 0x7f080120;

  public static final int compass_tn_zong_he = 0x7f080121;

  public static final int compass_xiang_shang = 0x7f080122;

  public static final int compass_xuan_kong = 0x7f080123;

  public static final int compass_zong_he = 0x7f080124;

  /**
   * customer and cv_bg_material split on 'u' (0x75) against 'v' (0x76), taking 0x125 and 0x126
   * before design_ begins at 0x127.
   */
  public static final int customer = 0x7f080125;

  public static final int cv_bg_material = 0x7f080126;

  /**
   * Opens the design_ run of five constants, 0x7f080127 through 0x7f08012b. design_ic_visibility
   * is a prefix of design_ic_visibility_off, so it takes the lower value 0x128.
   */
  public static final int design_fab_background = 0x7f080127;

  public static final int design_ic_visibility = 0x7f080128;

  public static final int design_ic_visibility_off = 0x7f080129;

  public static final int design_password_eye = 0x7f08012a;

  public static final int design_snackbar_background = 0x7f08012b;

  /**
   * dot_background, the three download_confirm_ names and gallery_tip fill 0x12c through 0x130.
   * Here dot_ sorts before download_ on 't' against 'w'.
   */
  public static final int dot_background = 0x7f08012c;

  public static final int download_confirm_background_confirm = 0x7f08012d;

  public static final int download_confirm_background_landscape = 0x7f08012e;

  public static final int download_confirm_background_portrait = 0x7f08012f;

  public static final int gallery_tip = 0x7f080130;

  /**
   * Opens the gdt_ run, 0x7f080131 through 0x7f080149: 0x149 minus 0x131 plus one is 25 constants,
   * positions 305 to 329.
   */
  public static final int gdt_ic_back = 0x7f080131;

  public static final int gdt_ic_browse = 0x7f080132;

  public static final int gdt_ic_download = 0x7f080133;

  public static final int gdt_ic_enter_fullscreen = 0x7f080134;

  public static final int gdt_ic_exit_fullscreen = 0x7f080135;

  /**
   * gdt_ic_express_ names sort after gdt_ic_exit_fullscreen because 'p' outranks 'i' after
   * "gdt_ic_ex". Within the express block, back, close, enter, pause, play and volume follow one
   * another by first letter, from 0x136 to 0x13c.
   */
  public static final int gdt_ic_express_back_to_port = 0x7f080136;

  public static final int gdt_ic_express_close = 0x7f080137;

  public static final int gdt_ic_express_enter_fullscreen = 0x7f080138;

  public static final int gdt_ic_express_pause = 0x7f080139;

  public static final int gdt_ic_express_play = 0x7f08013a;

  public static final int gdt_ic_express_volume_off = 0x7f08013b;

  public static final int gdt_ic_express_volume_on = 0x7f08013c;

  public static final int gdt_ic_native_back = 0x7f08013d;

  public static final int gdt_ic_native_download = 0x7f08013e;

  public static final int gdt_ic_native_volume_off = 0x7f08013f;

  public static final int gdt_ic_native_volume_on = 0x7f080140;

  public static final int gdt_ic_pause = 0x7f080141;

  public static final int gdt_ic_play = 0x7f080142;

  public static final int gdt_ic_progress_thumb_normal = 0x7f080143;

  public static final int gdt_ic_replay = 0x7f080144;

  public static final int gdt_ic_seekbar_background = 0x7f080145;

  public static final int gdt_ic_seekbar_progress = 0x7f080146;

  public static final int gdt_ic_video_detail_close = 0x7f080147;

  public static final int gdt_ic_volume_off = 0x7f080148;

  public static final int gdt_ic_volume_on = 0x7f080149;

  /**
   * hand takes 0x14a, and the five home_ names follow at 0x14b through 0x14f, since "ha" sorts
   * before "ho".
   */
  public static final int hand = 0x7f08014a;

  public static final int home_lunar_bg = 0x7f08014b;

  public static final int home_yi_ji_bad = 0x7f08014c;

  public static final int home_yi_ji_bg = 0x7f08014d;

  public static final int home_yi_ji_chinese_hour_bg = 0x7f08014e;

  public static final int home_yi_ji_good = 0x7f08014f;

  /**
   * Opens the ic_ run of 24 constants, 0x7f080150 through 0x7f080167. It is followed by
   * icon_back_left because, after "ic", the underscore (0x5f) is lower than 'o' (0x6f).
   */
  public static final int ic_arrow_left = 0x7f080150;

  public static final int ic_baseline_add_24 = 0x7f080151;

  public static final int ic_baseline_check_mark = 0x7f080152;

  public static final int ic_baseline_delete_24 = 0x7f080153;

  public static final int ic_baseline_edit_24 = 0x7f080154;

  public static final int ic_baseline_fiber_new_24 = 0x7f080155;

  public static final int ic_baseline_location_on_24 = 0x7f080156;

  public static final int ic_baseline_notifications_none_24 = 0x7f080157;

  public static final int ic_baseline_play_circle_outline_24 = 0x7f080158;

  public static final int ic_baseline_refresh_24 = 0x7f080159;

  public static final int ic_baseline_remove_circle_24 = 0x7f08015a;

  public static final int ic_baseline_triangle_right = 0x7f08015b;

  public static final int ic_clock_black_24dp = 0x7f08015c;

  public static final int ic_download_confirm_close = 0x7f08015d;

  public static final int ic_keyboard_black_24dp = 0x7f08015e;

  /**
   * The ic_m3_ names precede the ic_mtrl_ names because '3' (0x33) is lower than 't' (0x74) after
   * "ic_m". That gives 0x15f through 0x161 for the first group and 0x162 through 0x165 for the
   * second.
   */
  public static final int ic_m3_chip_check = 0x7f08015f;

  public static final int ic_m3_chip_checked_circle = 0x7f080160;

  public static final int ic_m3_chip_close = 0x7f080161;

  public static final int ic_mtrl_checked_circle = 0x7f080162;

  public static final int ic_mtrl_chip_checked_black = 0x7f080163;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080164;

  public static final int ic_mtrl_chip_close_circle = 0x7f080165;

  public static final int ic_stat_bd_notif_download = 0x7f080166;

  public static final int ic_white_close = 0x7f080167;

  public static final int icon_back_left = 0x7f080168;

  public static final int interstitial_close = 0x7f080169;

  /**
   * jad_btn_skip_background_beizi sits alone at 0x16a between the i and k names.
   */
  public static final int jad_btn_skip_background_beizi = 0x7f08016a;

  /**
   * The three ks_ names come before the ksad_ run because, after "ks", the underscore (0x5f) is
   * lower than 'a' (0x61). They hold 0x16b through 0x16d.
   */
  public static final int ks_ad_logo_normal_mark = 0x7f08016b;

  public static final int ks_logo_background_beizi = 0x7f08016c;

  public static final int ks_logo_beizi = 0x7f08016d;

  /**
   * Opens the ksad_ run, 0x7f08016e through 0x7f080262: 0x262 minus 0x16e plus one is 245
   * constants, positions 366 to 610, the second-largest run here.
   */
  public static final int ksad_ad_dislike_bottom = 0x7f08016e;

  public static final int ksad_ad_dislike_gray = 0x7f08016f;

  public static final int ksad_ad_hand = 0x7f080170;

  public static final int ksad_ad_icon = 0x7f080171;

  public static final int ksad_ad_live_end = 0x7f080172;

  public static final int ksad_api_default_app_icon = 0x7f080173;

  public static final int ksad_arrow_left = 0x7f080174;

  public static final int ksad_author_circle = 0x7f080175;

  public static final int ksad_author_icon_bg = 0x7f080176;

  public static final int ksad_button_bg = 0x7f080177;

  public static final int ksad_click_wave_bg = 0x7f080178;

  public static final int ksad_close_bg = 0x7f080179;

  public static final int ksad_compliance_view_bg = 0x7f08017a;

  public static final int ksad_compliance_white_bg = 0x7f08017b;

  public static final int ksad_coupon_dialog_action_btn_bg = 0x7f08017c;

  public static final int ksad_coupon_dialog_bg = 0x7f08017d;

  public static final int ksad_default_app_icon = 0x7f08017e;

  public static final int ksad_download_progress_mask_bg = 0x7f08017f;

  public static final int ksad_draw_bottom_bg = 0x7f080180;

  public static final int ksad_draw_card_close = 0x7f080181;

  public static final int ksad_draw_card_white_bg = 0x7f080182;

  public static final int ksad_draw_concert_light_bg = 0x7f080183;

  public static final int ksad_draw_convert_light_press = 0x7f080184;

  public static final int ksad_draw_convert_light_unpress = 0x7f080185;

  public static final int ksad_draw_convert_normal_bg = 0x7f080186;

  public static final int ksad_draw_download_progress = 0x7f080187;

  public static final int ksad_draw_follow_arrow_down = 0x7f080188;

  public static final int ksad_draw_follow_btn_bg = 0x7f080189;

  public static final int ksad_draw_live_actionbar_shop_bg = 0x7f08018a;

  public static final int ksad_draw_live_bottom_base_bg = 0x7f08018b;

  public static final int ksad_draw_live_button_bg = 0x7f08018c;

  public static final int ksad_feed_actionbar_before_bg = 0x7f08018d;

  public static final int ksad_feed_actionbar_cover_bg = 0x7f08018e;

  public static final int ksad_feed_actionbar_cover_normal = 0x7f08018f;

  public static final int ksad_feed_actionbar_cover_pressed = 0x7f080190;

  public static final int ksad_feed_actionbar_h5_cover = 0x7f080191;

  public static final int ksad_feed_app_download_before_bg = 0x7f080192;

  public static final int ksad_feed_app_h5_before_bg = 0x7f080193;

  public static final int ksad_feed_biserial_bg = 0x7f080194;

  public static final int ksad_feed_download_progress = 0x7f080195;

  public static final int ksad_feed_download_progress_novel = 0x7f080196;

  public static final int ksad_feed_immerse_image_bg = 0x7f080197;

  public static final int ksad_feed_immerse_video_bg = 0x7f080198;

  public static final int ksad_feed_novel_bg = 0x7f080199;

  public static final int ksad_feed_novel_bottom_bg = 0x7f08019a;

  public static final int ksad_feed_shake_bg = 0x7f08019b;

  public static final int ksad_feed_webview_bg = 0x7f08019c;

  public static final int ksad_ic_arrow_right = 0x7f08019d;

  public static final int ksad_ic_arrow_right_main_color = 0x7f08019e;

  public static final int ksad_ic_clock = 0x7f08019f;

  public static final int ksad_ic_clock_grey = 0x7f0801a0;

  public static final int ksad_ic_default_user_avatar = 0x7f0801a1;

  public static final int ksad_ic_fire = 0x7f0801a2;

  public static final int ksad_ic_reflux_recommend = 0x7f0801a3;

  public static final int ksad_ic_rotate_line = 0x7f0801a4;

  public static final int ksad_ic_rotate_phone = 0x7f0801a5;

  public static final int ksad_ic_shake_combo_hand = 0x7f0801a6;

  public static final int ksad_ic_shake_hand = 0x7f0801a7;

  public static final int ksad_ic_shake_phone = 0x7f0801a8;

  public static final int ksad_icon_auto_close = 0x7f0801a9;

  public static final int ksad_image_player_sweep1 = 0x7f0801aa;

  public static final int ksad_image_player_sweep2 = 0x7f0801ab;

  public static final int ksad_install_dialog_bg = 0x7f0801ac;

  public static final int ksad_install_tips_bg = 0x7f0801ad;

  public static final int ksad_install_tips_bottom_bg = 0x7f0801ae;

  public static final int ksad_install_tips_btn_install_bg = 0x7f0801af;

  public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f0801b0;

  public static final int ksad_install_tips_ic_close = 0x7f0801b1;

  public static final int ksad_interstitial_actionbar_app_progress = 0x7f0801b2;

  public static final int ksad_interstitial_btn_bg = 0x7f0801b3;

  public static final int ksad_interstitial_btn_voice = 0x7f0801b4;

  public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f0801b5;

  public static final int ksad_interstitial_close = 0x7f0801b6;

  public static final int ksad_interstitial_intercept_dialog_bg = 0x7f0801b7;

  public static final int ksad_interstitial_left_arrow = 0x7f0801b8;

  public static final int ksad_interstitial_left_slide_bg = 0x7f0801b9;

  public static final int ksad_interstitial_mute = 0x7f0801ba;

  public static final int ksad_interstitial_playable_timer_bg = 0x7f0801bb;

  public static final int ksad_interstitial_right_arrow = 0x7f0801bc;

  public static final int ksad_interstitial_right_slide_bg = 0x7f0801bd;

  public static final int ksad_interstitial_toast_bg = 0x7f0801be;

  public static final int ksad_interstitial_toast_logo = 0x7f0801bf;

  public static final int ksad_interstitial_unmute = 0x7f0801c0;

  public static final int ksad_interstitial_video_play = 0x7f0801c1;

  public static final int ksad_jinniu_light_sweep = 0x7f0801c2;

  /**
   * ksad_ksad_ names fall between ksad_jinniu_light_sweep (0x1c2) and
   * ksad_live_icon_corner_badge_bg (0x1c6) because, after "ksad_", 'k' lies between 'j' and 'l'.
   * The three of them take 0x1c3 through 0x1c5.
   */
  public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0801c3;

  public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0801c4;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0801c5;

  public static final int ksad_live_icon_corner_badge_bg = 0x7f0801c6;

  public static final int ksad_live_top_back = 0x7f0801c7;

  public static final int ksad_logo_bg_big_radius = 0x7f0801c8;

  public static final int ksad_logo_gray = 0x7f0801c9;

  public static final int ksad_logo_white = 0x7f0801ca;

  public static final int ksad_main_color_card_bg = 0x7f0801cb;

  public static final int ksad_message_toast_2_bg = 0x7f0801cc;

  public static final int ksad_message_toast_bg = 0x7f0801cd;

  public static final int ksad_native_rotate_alpha_phone = 0x7f0801ce;

  public static final int ksad_native_rotate_circle = 0x7f0801cf;

  public static final int ksad_native_rotate_line = 0x7f0801d0;

  public static final int ksad_native_rotate_phone = 0x7f0801d1;

  public static final int ksad_native_video_duration_bg = 0x7f0801d2;

  public static final int ksad_navi_back_selector = 0x7f0801d3;

  public static final int ksad_navi_close_selector = 0x7f0801d4;

  /**
   * ksad_navigation_ follows ksad_navi_close_selector because, after the shared "ksad_navi", the
   * underscore (0x5f) is lower than 'g' (0x67). So the selector ends at 0x1d4 and this entry
   * starts at 0x1d5.
   */
  public static final int ksad_navigation_back = 0x7f0801d5;

  public static final int ksad_navigation_back_pressed = 0x7f0801d6;

  public static final int ksad_navigation_close = 0x7f0801d7;

  public static final int ksad_navigation_close_pressed = 0x7f0801d8;

  public static final int ksad_notification_control_btn_bg_checked = 0x7f0801d9;

  public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0801da;

  public static final int ksad_notification_default_icon = 0x7f0801db;

  public static final int ksad_notification_install_bg = 0x7f0801dc;

  public static final int ksad_notification_progress = 0x7f0801dd;

  public static final int ksad_notification_small_icon = 0x7f0801de;

  public static final int ksad_page_close = 0x7f0801df;

  public static final int ksad_photo_video_play_icon_2 = 0x7f0801e0;

  public static final int ksad_play_again_dialog_img = 0x7f0801e1;

  public static final int ksad_play_again_dialog_img_bg = 0x7f0801e2;

  public static final int ksad_playable_pre_tips_bg = 0x7f0801e3;

  public static final int ksad_reward_apk_stars_divider = 0x7f0801e4;

  public static final int ksad_reward_apk_tags_divider = 0x7f0801e5;

  public static final int ksad_reward_call_bg = 0x7f0801e6;

  public static final int ksad_reward_card_bg = 0x7f0801e7;

  public static final int ksad_reward_card_close = 0x7f0801e8;

  public static final int ksad_reward_card_tag_bg = 0x7f0801e9;

  public static final int ksad_reward_card_tag_white_bg = 0x7f0801ea;

  public static final int ksad_reward_deep_task_icon_bg = 0x7f0801eb;

  public static final int ksad_reward_deep_task_view_bg = 0x7f0801ec;

  public static final int ksad_reward_follow_add = 0x7f0801ed;

  public static final int ksad_reward_follow_arrow_down = 0x7f0801ee;

  public static final int ksad_reward_gift = 0x7f0801ef;

  public static final int ksad_reward_install_btn_bg = 0x7f0801f0;

  public static final int ksad_reward_jinniu_close = 0x7f0801f1;

  public static final int ksad_reward_live_action_bottom_bg = 0x7f0801f2;

  public static final int ksad_reward_live_app_download_bg = 0x7f0801f3;

  public static final int ksad_reward_live_download_progress = 0x7f0801f4;

  public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0801f5;

  public static final int ksad_reward_live_end_bottom_bg = 0x7f0801f6;

  public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0801f7;

  public static final int ksad_reward_open_land_page_time_bg = 0x7f0801f8;

  public static final int ksad_reward_order_card_coupon_divider = 0x7f0801f9;

  /**
   * The names ksad_reward_order_card_coupon_divider (0x1f9) and
   * ksad_reward_origrin_live_actionbar_bg (0x1fa) split at their fourth letter after
   * "ksad_reward_", 'd' against 'i'. They are used exactly as spelled, since a field's name is
   * what callers refer to.
   */
  public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0801fa;

  public static final int ksad_reward_origrin_live_button_bg = 0x7f0801fb;

  public static final int ksad_reward_preview_bottom_bg = 0x7f0801fc;

  public static final int ksad_reward_preview_close = 0x7f0801fd;

  public static final int ksad_reward_preview_top_gift = 0x7f0801fe;

  public static final int ksad_reward_preview_topbar_progress = 0x7f0801ff;

  public static final int ksad_reward_red_right_arrow = 0x7f080200;

  public static final int ksad_reward_reflux_recommand = 0x7f080201;

  public static final int ksad_reward_reflux_title_close = 0x7f080202;

  public static final int ksad_reward_step_big_icon_forground = 0x7f080203;

  public static final int ksad_reward_step_icon_bg_unchecked = 0x7f080204;

  public static final int ksad_reward_step_icon_checked = 0x7f080205;

  public static final int ksad_reward_task_dialog_bg = 0x7f080206;

  public static final int ksad_sdk_logo = 0x7f080207;

  public static final int ksad_seconed_confirm_bg = 0x7f080208;

  public static final int ksad_seekbar_btn_slider = 0x7f080209;

  public static final int ksad_seekbar_btn_slider_gray = 0x7f08020a;

  public static final int ksad_shake_center_bg = 0x7f08020b;

  public static final int ksad_shake_layout_bg = 0x7f08020c;

  public static final int ksad_shake_tips_bg = 0x7f08020d;

  public static final int ksad_shake_tips_icon_bg = 0x7f08020e;

  public static final int ksad_skip_view_bg = 0x7f08020f;

  public static final int ksad_slide_hand = 0x7f080210;

  public static final int ksad_slide_hand_bg = 0x7f080211;

  public static final int ksad_slide_square_bg_shape = 0x7f080212;

  public static final int ksad_splash_actionbar_bg = 0x7f080213;

  public static final int ksad_splash_base_arrows = 0x7f080214;

  public static final int ksad_splash_bg_slide = 0x7f080215;

  public static final int ksad_splash_default_bgimg = 0x7f080216;

  public static final int ksad_splash_default_icon = 0x7f080217;

  public static final int ksad_splash_down_highlight_arrow = 0x7f080218;

  public static final int ksad_splash_endcard_btn_bg = 0x7f080219;

  public static final int ksad_splash_endcard_close = 0x7f08021a;

  public static final int ksad_splash_endcard_close_bg = 0x7f08021b;

  public static final int ksad_splash_endcard_giftbox = 0x7f08021c;

  public static final int ksad_splash_endcard_title = 0x7f08021d;

  public static final int ksad_splash_float_white_bg = 0x7f08021e;

  public static final int ksad_splash_hand = 0x7f08021f;

  public static final int ksad_splash_hand_lb = 0x7f080220;

  public static final int ksad_splash_hand_lt = 0x7f080221;

  public static final int ksad_splash_hand_rb = 0x7f080222;

  public static final int ksad_splash_hand_rt = 0x7f080223;

  public static final int ksad_splash_left_highlight_arrow = 0x7f080224;

  public static final int ksad_splash_logo = 0x7f080225;

  public static final int ksad_splash_logo_bg = 0x7f080226;

  public static final int ksad_splash_mute = 0x7f080227;

  public static final int ksad_splash_mute_pressed = 0x7f080228;

  public static final int ksad_splash_right_highlight_arrow = 0x7f080229;

  public static final int ksad_splash_rotate_combo_left_arrow = 0x7f08022a;

  public static final int ksad_splash_rotate_combo_phone = 0x7f08022b;

  public static final int ksad_splash_rotate_combo_right_arrow = 0x7f08022c;

  public static final int ksad_splash_rotate_type_two = 0x7f08022d;

  public static final int ksad_splash_shake_combo_border = 0x7f08022e;

  public static final int ksad_splash_shake_combo_button = 0x7f08022f;

  public static final int ksad_splash_side_bg = 0x7f080230;

  public static final int ksad_splash_slide_animation_hand = 0x7f080231;

  public static final int ksad_splash_slide_round_bg = 0x7f080232;

  public static final int ksad_splash_slide_round_white_bg = 0x7f080233;

  public static final int ksad_splash_slide_square_bg = 0x7f080234;

  public static final int ksad_splash_slide_tag = 0x7f080235;

  public static final int ksad_splash_sound_selector = 0x7f080236;

  public static final int ksad_splash_unmute = 0x7f080237;

  public static final int ksad_splash_unmute_pressed = 0x7f080238;

  public static final int ksad_splash_up_highlight_arrow = 0x7f080239;

  public static final int ksad_splash_vplus_close = 0x7f08023a;

  public static final int ksad_split_mini_video_close_btn = 0x7f08023b;

  public static final int ksad_star_checked = 0x7f08023c;

  public static final int ksad_star_half = 0x7f08023d;

  public static final int ksad_star_unchecked = 0x7f08023e;

  public static final int ksad_tips_card_bg = 0x7f08023f;

  public static final int ksad_toast_corner_bg = 0x7f080240;

  public static final int ksad_toast_text = 0x7f080241;

  public static final int ksad_video_actionbar_app_progress = 0x7f080242;

  public static final int ksad_video_actionbar_cover_bg = 0x7f080243;

  public static final int ksad_video_actionbar_cover_normal = 0x7f080244;

  public static final int ksad_video_actionbar_cover_pressed = 0x7f080245;

  public static final int ksad_video_actionbar_h5_bg = 0x7f080246;

  /**
   * The ksad_video_app_ suffixes 12, 16 and 20 all have two digits, so text order matches numeric
   * order, at 0x247, 0x248 and 0x249.
   */
  public static final int ksad_video_app_12_bg = 0x7f080247;

  public static final int ksad_video_app_16_bg = 0x7f080248;

  public static final int ksad_video_app_20_bg = 0x7f080249;

  public static final int ksad_video_btn_bg = 0x7f08024a;

  public static final int ksad_video_closedialog_bg = 0x7f08024b;

  public static final int ksad_video_install_bg = 0x7f08024c;

  public static final int ksad_video_play_165 = 0x7f08024d;

  public static final int ksad_video_play_176 = 0x7f08024e;

  public static final int ksad_video_player_back_btn = 0x7f08024f;

  public static final int ksad_video_player_exit_fullscreen_btn = 0x7f080250;

  public static final int ksad_video_player_fullscreen_btn = 0x7f080251;

  public static final int ksad_video_player_pause_btn = 0x7f080252;

  public static final int ksad_video_player_pause_center = 0x7f080253;

  public static final int ksad_video_player_play_btn = 0x7f080254;

  public static final int ksad_video_progress = 0x7f080255;

  public static final int ksad_video_progress_normal = 0x7f080256;

  public static final int ksad_video_reward_deep_task_icon = 0x7f080257;

  public static final int ksad_video_reward_icon = 0x7f080258;

  public static final int ksad_video_skip_icon = 0x7f080259;

  public static final int ksad_video_sound_close = 0x7f08025a;

  public static final int ksad_video_sound_open = 0x7f08025b;

  public static final int ksad_video_sound_selector = 0x7f08025c;

  public static final int ksad_web_exit_intercept_dialog_bg = 0x7f08025d;

  public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f08025e;

  public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f08025f;

  public static final int ksad_web_reward_task_img = 0x7f080260;

  public static final int ksad_web_reward_task_text_bg = 0x7f080261;

  /**
   * Last entry of the ksad_ run at position 610 (0x262). The following lamp_sample continues at
   * 0x263, so the ksad_ block ends just before it.
   */
  public static final int ksad_web_tip_bar_close_button = 0x7f080262;

  /**
   * lamp_sample, layer_arrow_left, the two live_loading_ names and logo_text_background run from
   * 0x263 to 0x267. Here "lam" precedes "lay" on 'm' against 'y'.
   */
  public static final int lamp_sample = 0x7f080263;

  public static final int layer_arrow_left = 0x7f080264;

  public static final int live_loading_anim = 0x7f080265;

  public static final int live_loading_background = 0x7f080266;

  public static final int logo_text_background = 0x7f080267;

  /**
   * The m3_ run has eight constants, 0x7f080268 through 0x7f08026f. It precedes material_ because
   * the digit '3' (0x33) is lower than any lowercase letter, including 'a' (0x61).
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
   * Opens the material_ run of ten constants, 0x7f080270 through 0x7f080279. The keyboard arrow
   * names order as left, next, previous and right by their first differing letters.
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
   * Opens the moku_ run, 0x7f08027a through 0x7f0802c6: 0x2c6 minus 0x27a plus one is 77
   * constants, positions 634 to 710.
   */
  public static final int moku_answer_incorrect = 0x7f08027a;

  /**
   * moku_anysc_ follows moku_answer_ because, after "moku_an", 'y' (0x79) outranks 's' (0x73).
   * That makes 0x27a the answer entry and 0x27b this one.
   */
  public static final int moku_anysc_http_progress_image = 0x7f08027b;

  public static final int moku_arbitrament_icon_apply = 0x7f08027c;

  public static final int moku_arbitrament_icon_fail = 0x7f08027d;

  public static final int moku_arbitrament_icon_resubmit = 0x7f08027e;

  public static final int moku_arbitrament_icon_wait = 0x7f08027f;

  public static final int moku_black_transparent = 0x7f080280;

  public static final int moku_blue_circle_shape = 0x7f080281;

  public static final int moku_blue_circular_rectangle_shape = 0x7f080282;

  public static final int moku_blue_dash_border_rectangle_shape = 0x7f080283;

  public static final int moku_blue_label_shape = 0x7f080284;

  public static final int moku_browser = 0x7f080285;

  public static final int moku_btn_comment_copy_selector = 0x7f080286;

  public static final int moku_btn_start_task_selector = 0x7f080287;

  public static final int moku_btn_submit_selector = 0x7f080288;

  public static final int moku_change_task = 0x7f080289;

  public static final int moku_choice_selector = 0x7f08028a;

  public static final int moku_close_black = 0x7f08028b;

  public static final int moku_close_white = 0x7f08028c;

  public static final int moku_comment_bg = 0x7f08028d;

  public static final int moku_dialog_bg_shape = 0x7f08028e;

  public static final int moku_dialog_close = 0x7f08028f;

  public static final int moku_dialog_gou = 0x7f080290;

  public static final int moku_dialog_task_group = 0x7f080291;

  public static final int moku_empty = 0x7f080292;

  public static final int moku_gray_border_circular_rectangle_shape = 0x7f080293;

  public static final int moku_gray_border_rectangle_shape = 0x7f080294;

  public static final int moku_gray_broad = 0x7f080295;

  public static final int moku_gray_circle_shape = 0x7f080296;

  public static final int moku_gray_circular_rectangle_shape = 0x7f080297;

  public static final int moku_gray_dark_circular_rectangle_shape = 0x7f080298;

  public static final int moku_gray_dash_border_rectangle_shape = 0x7f080299;

  public static final int moku_gray_rectangle_gradient_shape = 0x7f08029a;

  public static final int moku_gray_rectangle_shape = 0x7f08029b;

  public static final int moku_gray_rectangle_shape_disabled = 0x7f08029c;

  public static final int moku_green_border_circular_rectangle_shape = 0x7f08029d;

  public static final int moku_green_border_rectangle_shape = 0x7f08029e;

  public static final int moku_ic_launcher_background = 0x7f08029f;

  public static final int moku_icon_floating_back = 0x7f0802a0;

  public static final int moku_icon_tag_search = 0x7f0802a1;

  public static final int moku_img_masking_my_participate_in_tip = 0x7f0802a2;

  public static final int moku_img_update_tip = 0x7f0802a3;

  public static final int moku_input_selector = 0x7f0802a4;

  public static final int moku_linerlayout_water_selector = 0x7f0802a5;

  public static final int moku_loading = 0x7f0802a6;

  public static final int moku_loading_bg = 0x7f0802a7;

  /**
   * moku_masking is a prefix of moku_masking1, moku_masking2 and moku_masking_cpa_normal, so it
   * comes first. The digits '1' and '2' (0x31, 0x32) then sort before the underscore (0x5f),
   * giving 0x2a8, 0x2a9, 0x2aa and 0x2ab.
   */
  public static final int moku_masking = 0x7f0802a8;

  public static final int moku_masking1 = 0x7f0802a9;

  public static final int moku_masking2 = 0x7f0802aa;

  public static final int moku_masking_cpa_normal = 0x7f0802ab;

  public static final int moku_no_data = 0x7f0802ac;

  public static final int moku_no_net = 0x7f0802ad;

  public static final int moku_no_surplus_num = 0x7f0802ae;

  public static final int moku_progressbar_bg = 0x7f0802af;

  public static final int moku_red_circle_shape = 0x7f0802b0;

  public static final int moku_save = 0x7f0802b1;

  public static final int moku_shape_floating_watch_detail = 0x7f0802b2;

  public static final int moku_tag_search = 0x7f0802b3;

  public static final int moku_task_dialog_close = 0x7f0802b4;

  public static final int moku_task_dialog_progressbar_bg = 0x7f0802b5;

  public static final int moku_task_dialog_title = 0x7f0802b6;

  public static final int moku_task_finished = 0x7f0802b7;

  public static final int moku_task_group_disable = 0x7f0802b8;

  public static final int moku_task_group_item_bg_selector = 0x7f0802b9;

  public static final int moku_task_group_item_textview_selector = 0x7f0802ba;

  public static final int moku_task_group_selected = 0x7f0802bb;

  public static final int moku_task_group_tips = 0x7f0802bc;

  public static final int moku_task_group_unselected = 0x7f0802bd;

  public static final int moku_then = 0x7f0802be;

  public static final int moku_tips_icon = 0x7f0802bf;

  public static final int moku_tips_text = 0x7f0802c0;

  public static final int moku_tv_comment_content_background_selector = 0x7f0802c1;

  public static final int moku_tv_comment_content_textcolor_selector = 0x7f0802c2;

  public static final int moku_usage_img = 0x7f0802c3;

  public static final int moku_we_chat = 0x7f0802c4;

  public static final int moku_white_circular_rectangle_shape = 0x7f0802c5;

  public static final int moku_yellow_border_circular_rectangle_shape = 0x7f0802c6;

  /**
   * Opens the mtrl_ run of ten constants, 0x7f0802c7 through 0x7f0802d0. It sorts after moku_
   * because 't' (0x74) outranks 'o' (0x6f) after "m".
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

  /**
   * navigation_empty_icon takes 0x2d1, just before the notification_ run.
   */
  public static final int navigation_empty_icon = 0x7f0802d1;

  /**
   * Opens the notification_ run of eleven constants, 0x7f0802d2 through 0x7f0802dc. It is followed
   * by notify_panel_notification_icon_bg because, after "notif", 'i' (0x69) is lower than 'y'
   * (0x79).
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

  public static final int pangrowth_luckycat_shortcut = 0x7f0802de;

  /**
   * progress is a prefix of progress_weather_fetching, so it takes the lower value 0x2df and the
   * longer name takes 0x2e0.
   */
  public static final int progress = 0x7f0802df;

  public static final int progress_weather_fetching = 0x7f0802e0;

  public static final int scrollbar = 0x7f0802e1;

  /**
   * The two select_ names come before the selector_ run because, after "select", the underscore
   * (0x5f) is lower than 'o' (0x6f). They take 0x2e2 and 0x2e3, and selector_ starts at 0x2e4.
   */
  public static final int select_tab_video = 0x7f0802e2;

  public static final int select_task = 0x7f0802e3;

  /**
   * Opens the selector_ run of twelve constants, 0x7f0802e4 through 0x7f0802ef. selector_check_box
   * precedes selector_check_box_circle as a prefix, and both precede selector_checkbox because '_'
   * is lower than 'b'.
   */
  public static final int selector_bottom_remind_dialog = 0x7f0802e4;

  public static final int selector_calculator_left = 0x7f0802e5;

  public static final int selector_calculator_middle = 0x7f0802e6;

  public static final int selector_calculator_right = 0x7f0802e7;

  public static final int selector_check_box = 0x7f0802e8;

  public static final int selector_check_box_circle = 0x7f0802e9;

  public static final int selector_checkbox = 0x7f0802ea;

  public static final int selector_ji = 0x7f0802eb;

  public static final int selector_remind_save = 0x7f0802ec;

  public static final int selector_remind_white2 = 0x7f0802ed;

  public static final int selector_vip_gender_bg = 0x7f0802ee;

  public static final int selector_yi = 0x7f0802ef;

  /**
   * shake_one and shake_two come before the shape_ run because 'k' (0x6b) is lower than 'p' (0x70)
   * after "sha". They take 0x2f0 and 0x2f1.
   */
  public static final int shake_one = 0x7f0802f0;

  public static final int shake_two = 0x7f0802f1;

  /**
   * Opens the shape_ run, 0x7f0802f2 through 0x7f08033e: 0x33e minus 0x2f2 plus one is 77
   * constants, positions 754 to 830.
   */
  public static final int shape_almanac_select_bg2 = 0x7f0802f2;

  public static final int shape_bg_mole_pos = 0x7f0802f3;

  public static final int shape_bg_mole_pos_checked = 0x7f0802f4;

  public static final int shape_bg_stroke_16 = 0x7f0802f5;

  public static final int shape_bg_stroke_3 = 0x7f0802f6;

  /**
   * The shape_bg_white_ suffixes sort as text, not as numbers, so the order is 10, 16, 18, 2, 20,
   * 3, 4, 8. For example, "2" lands at 0x2fa, after "18" at 0x2f9, because the first digits
   * compare '2' above '1'.
   */
  public static final int shape_bg_white_10 = 0x7f0802f7;

  public static final int shape_bg_white_16 = 0x7f0802f8;

  public static final int shape_bg_white_18 = 0x7f0802f9;

  public static final int shape_bg_white_2 = 0x7f0802fa;

  public static final int shape_bg_white_20 = 0x7f0802fb;

  public static final int shape_bg_white_3 = 0x7f0802fc;

  public static final int shape_bg_white_4 = 0x7f0802fd;

  public static final int shape_bg_white_8 = 0x7f0802fe;

  public static final int shape_bottom_app_widget = 0x7f0802ff;

  public static final int shape_button_bg_red = 0x7f080300;

  public static final int shape_button_bg_stroke_red2 = 0x7f080301;

  /**
   * shape_calculator_pick_bg precedes shape_calendar_top because "calc" and "cale" differ at 'c'
   * (0x63) against 'e' (0x65). That gives 0x302 and 0x303.
   */
  public static final int shape_calculator_pick_bg = 0x7f080302;

  public static final int shape_calendar_top = 0x7f080303;

  public static final int shape_circle = 0x7f080304;

  public static final int shape_circle_red = 0x7f080305;

  public static final int shape_compass_type = 0x7f080306;

  public static final int shape_constellation_change = 0x7f080307;

  public static final int shape_constellation_dialog_checked = 0x7f080308;

  public static final int shape_date_pick_bg = 0x7f080309;

  public static final int shape_dialog_btn_bg = 0x7f08030a;

  public static final int shape_dialog_life_detail_bg = 0x7f08030b;

  public static final int shape_divider_white = 0x7f08030c;

  public static final int shape_get = 0x7f08030d;

  public static final int shape_get_top = 0x7f08030e;

  public static final int shape_get_top2 = 0x7f08030f;

  public static final int shape_holiday_background = 0x7f080310;

  public static final int shape_holiday_body_gray = 0x7f080311;

  public static final int shape_hour_ji = 0x7f080312;

  public static final int shape_hour_xiong = 0x7f080313;

  public static final int shape_ji_item = 0x7f080314;

  public static final int shape_line_height_1 = 0x7f080315;

  public static final int shape_mine_sign = 0x7f080316;

  public static final int shape_news_reload = 0x7f080317;

  public static final int shape_news_video_top_shadow = 0x7f080318;

  public static final int shape_no_user_dialog = 0x7f080319;

  public static final int shape_outline_8 = 0x7f08031a;

  public static final int shape_outline_black_8 = 0x7f08031b;

  public static final int shape_outline_gray_8 = 0x7f08031c;

  public static final int shape_outline_sign = 0x7f08031d;

  public static final int shape_query_search = 0x7f08031e;

  public static final int shape_reward_top = 0x7f08031f;

  public static final int shape_stroke_bg_white_16 = 0x7f080320;

  public static final int shape_stroke_bottom_bg = 0x7f080321;

  public static final int shape_stroke_circle = 0x7f080322;

  public static final int shape_stroke_middle_bg = 0x7f080323;

  public static final int shape_stroke_top_bg = 0x7f080324;

  public static final int shape_text_ad_bg = 0x7f080325;

  public static final int shape_text_ad_logo_bg = 0x7f080326;

  public static final int shape_tools_calc = 0x7f080327;

  public static final int shape_tools_eye_twitching = 0x7f080328;

  public static final int shape_tools_health_tips = 0x7f080329;

  public static final int shape_tools_jiemeng = 0x7f08032a;

  public static final int shape_tools_jiri = 0x7f08032b;

  public static final int shape_tools_majiang = 0x7f08032c;

  public static final int shape_tools_mole = 0x7f08032d;

  public static final int shape_tools_more_bg = 0x7f08032e;

  public static final int shape_tools_transaction = 0x7f08032f;

  public static final int shape_top_app_widget = 0x7f080330;

  public static final int shape_update_cancel = 0x7f080331;

  public static final int shape_update_confirm = 0x7f080332;

  public static final int shape_video_new = 0x7f080333;

  public static final int shape_vip_buy_bg = 0x7f080334;

  public static final int shape_vip_choice_bg = 0x7f080335;

  public static final int shape_vip_choice_selected_bg = 0x7f080336;

  public static final int shape_vip_on_sale_bg = 0x7f080337;

  public static final int shape_vip_text_bg = 0x7f080338;

  public static final int shape_vip_tools_bg = 0x7f080339;

  public static final int shape_vip_tools_rb_bg = 0x7f08033a;

  public static final int shape_vip_tools_rb_selected_bg = 0x7f08033b;

  public static final int shape_vip_user_bg = 0x7f08033c;

  public static final int shape_yi_item = 0x7f08033d;

  public static final int shape_yi_ji_pick_bg = 0x7f08033e;

  /**
   * The four slide_down_ names hold 0x33f through 0x342. Text order puts "close_ad" before "one",
   * and "three" before "two", so the number words do not appear in numeric sequence.
   */
  public static final int slide_down_close_ad = 0x7f08033f;

  public static final int slide_down_one = 0x7f080340;

  public static final int slide_down_three = 0x7f080341;

  public static final int slide_down_two = 0x7f080342;

  /**
   * spring_, test_ and tooltip_ pairs fill 0x343 through 0x348 before the tt_ run. Within each
   * pair, the shorter or alphabetically lower suffix takes the lower value.
   */
  public static final int spring_dot_background = 0x7f080343;

  public static final int spring_dot_stroke_background = 0x7f080344;

  public static final int test_custom_background = 0x7f080345;

  public static final int test_level_drawable = 0x7f080346;

  public static final int tooltip_frame_dark = 0x7f080347;

  public static final int tooltip_frame_light = 0x7f080348;

  /**
   * Opens the tt_ run, 0x7f080349 through 0x7f0803d5: 0x3d5 minus 0x349 plus one is 141 constants,
   * positions 841 to 981.
   */
  public static final int tt_ad_download_progress_bar_horizontal = 0x7f080349;

  public static final int tt_ad_logo = 0x7f08034a;

  public static final int tt_ad_logo_backup = 0x7f08034b;

  public static final int tt_ad_logo_new = 0x7f08034c;

  public static final int tt_ad_logo_small = 0x7f08034d;

  public static final int tt_ad_skip_btn_bg = 0x7f08034e;

  /**
   * tt_adapter_ names follow tt_ad_skip_btn_bg because, after "tt_ad", the underscore (0x5f) is
   * lower than 'a' (0x61). So every tt_ad_ name precedes every tt_adapter_ name, and the first of
   * these takes 0x34f.
   */
  public static final int tt_adapter_baidu_logo = 0x7f08034f;

  public static final int tt_adapter_gdt_logo = 0x7f080350;

  public static final int tt_adapter_ks_logo = 0x7f080351;

  public static final int tt_app_detail_back_btn = 0x7f080352;

  public static final int tt_app_detail_black = 0x7f080353;

  public static final int tt_app_detail_info = 0x7f080354;

  /**
   * tt_appdownloader_ follows tt_app_detail_ on the same rule: after "tt_app", '_' (0x5f) sorts
   * lower than 'd' (0x64). The detail names end at 0x354 and the downloader names start at 0x355.
   */
  public static final int tt_appdownloader_action_bg = 0x7f080355;

  public static final int tt_appdownloader_action_new_bg = 0x7f080356;

  public static final int tt_appdownloader_ad_detail_download_progress = 0x7f080357;

  public static final int tt_appdownloader_detail_download_success_bg = 0x7f080358;

  public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f080359;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f08035a;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f08035b;

  public static final int tt_arrow_down = 0x7f08035c;

  public static final int tt_arrow_left = 0x7f08035d;

  public static final int tt_arrow_right = 0x7f08035e;

  public static final int tt_arrow_up = 0x7f08035f;

  public static final int tt_back_video = 0x7f080360;

  public static final int tt_blue_hand = 0x7f080361;

  public static final int tt_browser_progress_style = 0x7f080362;

  public static final int tt_close_btn = 0x7f080363;

  public static final int tt_close_move_details_normal = 0x7f080364;

  public static final int tt_copy_privacy_url_btn = 0x7f080365;

  public static final int tt_coupon_bg = 0x7f080366;

  public static final int tt_dislike_icon = 0x7f080367;

  public static final int tt_dislike_icon2 = 0x7f080368;

  public static final int tt_dislike_icon_inter_night = 0x7f080369;

  public static final int tt_dislike_icon_night = 0x7f08036a;

  public static final int tt_download_btn_bg = 0x7f08036b;

  public static final int tt_download_dialog_btn_bg = 0x7f08036c;

  public static final int tt_ecomm_page_backup_img = 0x7f08036d;

  public static final int tt_ecomm_page_btn_bg = 0x7f08036e;

  public static final int tt_ecomm_page_line = 0x7f08036f;

  public static final int tt_enlarge_video = 0x7f080370;

  public static final int tt_forward_video = 0x7f080371;

  public static final int tt_ic_back_light = 0x7f080372;

  public static final int tt_ic_top_again_bg = 0x7f080373;

  public static final int tt_ic_top_arrow_right = 0x7f080374;

  public static final int tt_icon_live_video = 0x7f080375;

  public static final int tt_im_fs_handle = 0x7f080376;

  public static final int tt_im_fs_tip = 0x7f080377;

  public static final int tt_live_ad_loading_btn_status = 0x7f080378;

  public static final int tt_live_ad_status_icon = 0x7f080379;

  public static final int tt_live_avatar_bg = 0x7f08037a;

  public static final int tt_live_feed_status_icon = 0x7f08037b;

  public static final int tt_live_icon_red = 0x7f08037c;

  public static final int tt_live_loading = 0x7f08037d;

  public static final int tt_live_video_loading_progress = 0x7f08037e;

  public static final int tt_lu_backup_img = 0x7f08037f;

  public static final int tt_mute = 0x7f080380;

  public static final int tt_new_pause_video = 0x7f080381;

  public static final int tt_new_play_video = 0x7f080382;

  public static final int tt_normalscreen_loading = 0x7f080383;

  public static final int tt_open_app_detail_download_btn_bg = 0x7f080384;

  public static final int tt_open_app_detail_list_item = 0x7f080385;

  public static final int tt_play_movebar_textpage = 0x7f080386;

  public static final int tt_playable_btn_bk = 0x7f080387;

  public static final int tt_playable_game_icon = 0x7f080388;

  public static final int tt_ratingbar_empty_star2 = 0x7f080389;

  public static final int tt_ratingbar_full_star2 = 0x7f08038a;

  public static final int tt_refreshing_video_textpage = 0x7f08038b;

  public static final int tt_refreshing_video_textpage_normal = 0x7f08038c;

  public static final int tt_refreshing_video_textpage_pressed = 0x7f08038d;

  public static final int tt_retain_gift = 0x7f08038e;

  public static final int tt_reward_again_gift = 0x7f08038f;

  public static final int tt_reward_auth_gold_icon = 0x7f080390;

  public static final int tt_reward_box_time_bg = 0x7f080391;

  public static final int tt_reward_browse_multi_icon = 0x7f080392;

  public static final int tt_reward_chest_box = 0x7f080393;

  public static final int tt_reward_chest_btn_bg = 0x7f080394;

  public static final int tt_reward_chest_gift2 = 0x7f080395;

  public static final int tt_reward_chest_gift_open2 = 0x7f080396;

  public static final int tt_reward_chest_tip = 0x7f080397;

  public static final int tt_reward_coin = 0x7f080398;

  public static final int tt_reward_dislike_icon = 0x7f080399;

  public static final int tt_reward_full_feedback = 0x7f08039a;

  public static final int tt_reward_full_mute = 0x7f08039b;

  public static final int tt_reward_full_unmute = 0x7f08039c;

  public static final int tt_right_arrow = 0x7f08039d;

  public static final int tt_saas_close = 0x7f08039e;

  public static final int tt_shadow_fullscreen_top = 0x7f08039f;

  public static final int tt_shop_page_red_bag = 0x7f0803a0;

  public static final int tt_shop_page_return = 0x7f0803a1;

  public static final int tt_shrink_fullscreen = 0x7f0803a2;

  public static final int tt_shrink_video = 0x7f0803a3;

  public static final int tt_skip_btn = 0x7f0803a4;

  public static final int tt_splash_ad_backup_bg = 0x7f0803a5;

  public static final int tt_splash_ad_backup_btn_bg = 0x7f0803a6;

  public static final int tt_splash_arrow = 0x7f0803a7;

  public static final int tt_splash_card_btn_bg = 0x7f0803a8;

  public static final int tt_splash_card_close = 0x7f0803a9;

  public static final int tt_splash_card_feedback_bg = 0x7f0803aa;

  public static final int tt_splash_card_shake = 0x7f0803ab;

  public static final int tt_splash_click_bar_go = 0x7f0803ac;

  public static final int tt_splash_hand = 0x7f0803ad;

  public static final int tt_splash_hand2 = 0x7f0803ae;

  public static final int tt_splash_hand3 = 0x7f0803af;

  public static final int tt_splash_mute = 0x7f0803b0;

  public static final int tt_splash_rock = 0x7f0803b1;

  public static final int tt_splash_shake_hand = 0x7f0803b2;

  public static final int tt_splash_slide_right_bg = 0x7f0803b3;

  public static final int tt_splash_slide_right_circle = 0x7f0803b4;

  public static final int tt_splash_slide_up_10 = 0x7f0803b5;

  public static final int tt_splash_slide_up_arrow = 0x7f0803b6;

  public static final int tt_splash_slide_up_bg = 0x7f0803b7;

  public static final int tt_splash_slide_up_circle = 0x7f0803b8;

  public static final int tt_splash_slide_up_finger = 0x7f0803b9;

  public static final int tt_splash_twist = 0x7f0803ba;

  public static final int tt_splash_unlock_btn_bg = 0x7f0803bb;

  public static final int tt_splash_unlock_icon_empty = 0x7f0803bc;

  public static final int tt_splash_unlock_image_arrow = 0x7f0803bd;

  public static final int tt_splash_unlock_image_go = 0x7f0803be;

  public static final int tt_splash_unmute = 0x7f0803bf;

  public static final int tt_star = 0x7f0803c0;

  public static final int tt_star_empty_bg = 0x7f0803c1;

  public static final int tt_star_full_bg = 0x7f0803c2;

  public static final int tt_star_thick = 0x7f0803c3;

  public static final int tt_stop_movebar_textpage = 0x7f0803c4;

  public static final int tt_suggestion_logo = 0x7f0803c5;

  public static final int tt_tooltip_people = 0x7f0803c6;

  public static final int tt_ugen_back = 0x7f0803c7;

  public static final int tt_ugen_close = 0x7f0803c8;

  public static final int tt_ugen_logo = 0x7f0803c9;

  public static final int tt_ugen_muted = 0x7f0803ca;

  public static final int tt_ugen_rating_star = 0x7f0803cb;

  public static final int tt_ugen_unmuted = 0x7f0803cc;

  public static final int tt_unmute = 0x7f0803cd;

  public static final int tt_user = 0x7f0803ce;

  public static final int tt_video_close_drawable = 0x7f0803cf;

  public static final int tt_video_loading_progress_bar = 0x7f0803d0;

  public static final int tt_white_hand = 0x7f0803d1;

  public static final int tt_white_righterbackicon_titlebar = 0x7f0803d2;

  public static final int tt_white_slide_up = 0x7f0803d3;

  public static final int tt_wriggle_union = 0x7f0803d4;

  public static final int tt_wriggle_union_white = 0x7f0803d5;

  /**
   * Opens the ttdownloader_ run of eleven constants, 0x7f0803d6 through 0x7f0803e0. It comes after
   * the whole tt_ run because, after "tt", the underscore (0x5f) is lower than 'd' (0x64).
   */
  public static final int ttdownloader_bg_appinfo_btn = 0x7f0803d6;

  public static final int ttdownloader_bg_appinfo_dialog = 0x7f0803d7;

  public static final int ttdownloader_bg_button_blue_corner = 0x7f0803d8;

  public static final int ttdownloader_bg_kllk_btn1 = 0x7f0803d9;

  public static final int ttdownloader_bg_kllk_btn2 = 0x7f0803da;

  public static final int ttdownloader_bg_transparent = 0x7f0803db;

  public static final int ttdownloader_bg_white_corner = 0x7f0803dc;

  public static final int ttdownloader_dash_line = 0x7f0803dd;

  public static final int ttdownloader_icon_back_arrow = 0x7f0803de;

  public static final int ttdownloader_icon_download = 0x7f0803df;

  public static final int ttdownloader_icon_yes = 0x7f0803e0;

  /**
   * Opens the ttdp_ run, 0x7f0803e1 through 0x7f0804ac: 0x4ac minus 0x3e1 plus one is 204
   * constants, positions 993 to 1196. It follows ttdownloader_ because 'p' outranks 'o' after
   * "ttd".
   */
  public static final int ttdp_ad_close = 0x7f0803e1;

  public static final int ttdp_ad_logo = 0x7f0803e2;

  public static final int ttdp_ad_play = 0x7f0803e3;

  public static final int ttdp_author_draw_mix_enter_icon = 0x7f0803e4;

  public static final int ttdp_author_header_bg = 0x7f0803e5;

  public static final int ttdp_author_like = 0x7f0803e6;

  public static final int ttdp_avatar_live_pendant = 0x7f0803e7;

  public static final int ttdp_back = 0x7f0803e8;

  /**
   * ttdp_back1 sits between ttdp_back and ttdp_back_author because the digit '1' (0x31) is lower
   * than the underscore (0x5f). That gives 0x3e8, 0x3e9 and 0x3ea.
   */
  public static final int ttdp_back1 = 0x7f0803e9;

  public static final int ttdp_back_author = 0x7f0803ea;

  public static final int ttdp_back_author_pack = 0x7f0803eb;

  public static final int ttdp_background_author_draw_mix_item = 0x7f0803ec;

  public static final int ttdp_background_banner_title = 0x7f0803ed;

  public static final int ttdp_background_bubble = 0x7f0803ee;

  public static final int ttdp_background_comment_count = 0x7f0803ef;

  public static final int ttdp_background_comment_view = 0x7f0803f0;

  public static final int ttdp_background_cps_grid_card = 0x7f0803f1;

  public static final int ttdp_background_empty_card = 0x7f0803f2;

  public static final int ttdp_background_enter_live_btn = 0x7f0803f3;

  public static final int ttdp_background_enter_live_btn_inner = 0x7f0803f4;

  public static final int ttdp_background_expand_text = 0x7f0803f5;

  public static final int ttdp_background_grid_card = 0x7f0803f6;

  public static final int ttdp_background_linear_gradient_white = 0x7f0803f7;

  public static final int ttdp_background_news_item_close = 0x7f0803f8;

  public static final int ttdp_background_privacy_dialog = 0x7f0803f9;

  public static final int ttdp_background_push = 0x7f0803fa;

  public static final int ttdp_background_search = 0x7f0803fb;

  public static final int ttdp_background_search_word = 0x7f0803fc;

  public static final int ttdp_background_shake_btn = 0x7f0803fd;

  public static final int ttdp_background_survey_option = 0x7f0803fe;

  public static final int ttdp_background_survey_option_checked = 0x7f0803ff;

  public static final int ttdp_background_tab = 0x7f080400;

  public static final int ttdp_banner_default_indicator = 0x7f080401;

  public static final int ttdp_banner_select_indicator = 0x7f080402;

  public static final int ttdp_block_author = 0x7f080403;

  public static final int ttdp_block_icon_white = 0x7f080404;

  public static final int ttdp_browser_progress_style = 0x7f080405;

  public static final int ttdp_button_arrow_right = 0x7f080406;

  public static final int ttdp_close = 0x7f080407;

  public static final int ttdp_close1 = 0x7f080408;

  public static final int ttdp_comment = 0x7f080409;

  public static final int ttdp_comment_icon = 0x7f08040a;

  public static final int ttdp_comment_input_icon = 0x7f08040b;

  public static final int ttdp_default_follow_item_avatar = 0x7f08040c;

  public static final int ttdp_delete_comment_layout_bg = 0x7f08040d;

  public static final int ttdp_detail_video_ad_text_bg = 0x7f08040e;

  public static final int ttdp_dialog_close = 0x7f08040f;

  public static final int ttdp_dislike_arrow_down_popup = 0x7f080410;

  public static final int ttdp_dislike_arrow_up_popup = 0x7f080411;

  public static final int ttdp_dislike_dialog_bg = 0x7f080412;

  public static final int ttdp_dislike_item_icon = 0x7f080413;

  public static final int ttdp_dislike_label_bg = 0x7f080414;

  public static final int ttdp_down = 0x7f080415;

  public static final int ttdp_draw_ad_coupon_bg = 0x7f080416;

  public static final int ttdp_draw_ad_coupon_divider = 0x7f080417;

  public static final int ttdp_draw_ad_coupon_rmb = 0x7f080418;

  public static final int ttdp_draw_follow_succ = 0x7f080419;

  public static final int ttdp_draw_follow_succ_arrow = 0x7f08041a;

  public static final int ttdp_draw_item_ringtone_title_bg = 0x7f08041b;

  public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f08041c;

  public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f08041d;

  public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f08041e;

  public static final int ttdp_draw_item_video_ad_btn_bg_dark = 0x7f08041f;

  public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f080420;

  public static final int ttdp_draw_mix_dialog_bg = 0x7f080421;

  public static final int ttdp_draw_mix_enter_icon = 0x7f080422;

  public static final int ttdp_draw_mix_expand_icon = 0x7f080423;

  public static final int ttdp_draw_mix_icon = 0x7f080424;

  public static final int ttdp_draw_mix_inner_layout_bg = 0x7f080425;

  public static final int ttdp_draw_progress = 0x7f080426;

  public static final int ttdp_draw_progress_blue = 0x7f080427;

  public static final int ttdp_draw_progress_drag = 0x7f080428;

  public static final int ttdp_draw_progress_drag_blue = 0x7f080429;

  public static final int ttdp_draw_share_layout_bg = 0x7f08042a;

  public static final int ttdp_draw_thumb_dragged = 0x7f08042b;

  public static final int ttdp_draw_thumb_normal = 0x7f08042c;

  public static final int ttdp_edit_cursor = 0x7f08042d;

  /**
   * The emoji suffixes sort as text, so 106 precedes 28 because '1' is lower than '2'. The
   * sequence is 106, 28, 52, 65 and 96 at 0x42e through 0x432.
   */
  public static final int ttdp_emoji_106 = 0x7f08042e;

  public static final int ttdp_emoji_28 = 0x7f08042f;

  public static final int ttdp_emoji_52 = 0x7f080430;

  public static final int ttdp_emoji_65 = 0x7f080431;

  public static final int ttdp_emoji_96 = 0x7f080432;

  public static final int ttdp_enter_live = 0x7f080433;

  public static final int ttdp_fav_invalid_layout_bg = 0x7f080434;

  public static final int ttdp_feed_bg_follow_sky_live_tag = 0x7f080435;

  public static final int ttdp_feed_survey_check = 0x7f080436;

  public static final int ttdp_follow_no = 0x7f080437;

  public static final int ttdp_follow_nodata_arrow1 = 0x7f080438;

  public static final int ttdp_follow_nodata_arrow2 = 0x7f080439;

  public static final int ttdp_follow_yes = 0x7f08043a;

  public static final int ttdp_gird_divider = 0x7f08043b;

  /**
   * ttdp_go_to_watch_video_background precedes ttdp_goto_watch_arrow_left because, after
   * "ttdp_go", the underscore (0x5f) is lower than 't' (0x74). That gives 0x43c and then 0x43d.
   */
  public static final int ttdp_go_to_watch_video_background = 0x7f08043c;

  public static final int ttdp_goto_watch_arrow_left = 0x7f08043d;

  public static final int ttdp_goto_watch_arrow_right = 0x7f08043e;

  public static final int ttdp_grid_dislike = 0x7f08043f;

  public static final int ttdp_grid_item_bg = 0x7f080440;

  public static final int ttdp_guide_arrow = 0x7f080441;

  public static final int ttdp_guide_function_demo = 0x7f080442;

  public static final int ttdp_guide_hand = 0x7f080443;

  public static final int ttdp_head = 0x7f080444;

  public static final int ttdp_icon_empty_favourite_video = 0x7f080445;

  public static final int ttdp_icon_empty_follow_list = 0x7f080446;

  public static final int ttdp_icon_enter_live_room_arrow_right = 0x7f080447;

  public static final int ttdp_icon_enter_live_room_btn = 0x7f080448;

  public static final int ttdp_icon_like = 0x7f080449;

  public static final int ttdp_layer_bottom_progress = 0x7f08044a;

  public static final int ttdp_left_quote = 0x7f08044b;

  public static final int ttdp_like = 0x7f08044c;

  public static final int ttdp_like_big = 0x7f08044d;

  public static final int ttdp_like_finger = 0x7f08044e;

  public static final int ttdp_like_gesture = 0x7f08044f;

  public static final int ttdp_like_yes = 0x7f080450;

  public static final int ttdp_link_anchor_1 = 0x7f080451;

  public static final int ttdp_link_anchor_2 = 0x7f080452;

  public static final int ttdp_link_anchor_3 = 0x7f080453;

  public static final int ttdp_live_sale_tag = 0x7f080454;

  public static final int ttdp_loading_light = 0x7f080455;

  public static final int ttdp_logo_pangle = 0x7f080456;

  public static final int ttdp_menu_author = 0x7f080457;

  public static final int ttdp_menu_author_pack = 0x7f080458;

  public static final int ttdp_mix_like = 0x7f080459;

  public static final int ttdp_more_left = 0x7f08045a;

  public static final int ttdp_music_avatar_default = 0x7f08045b;

  public static final int ttdp_music_bk = 0x7f08045c;

  public static final int ttdp_music_note1 = 0x7f08045d;

  public static final int ttdp_music_note2 = 0x7f08045e;

  public static final int ttdp_music_note3 = 0x7f08045f;

  public static final int ttdp_news_detail_ic_more = 0x7f080460;

  public static final int ttdp_news_detail_video_ic_more = 0x7f080461;

  public static final int ttdp_news_dislike = 0x7f080462;

  public static final int ttdp_news_dislike_close_icon = 0x7f080463;

  public static final int ttdp_news_error_image = 0x7f080464;

  public static final int ttdp_news_favor = 0x7f080465;

  public static final int ttdp_news_item_bg = 0x7f080466;

  public static final int ttdp_news_item_close = 0x7f080467;

  public static final int ttdp_news_item_close_pressed = 0x7f080468;

  public static final int ttdp_news_like = 0x7f080469;

  public static final int ttdp_news_list_video_play = 0x7f08046a;

  public static final int ttdp_news_related_video_duration_bg = 0x7f08046b;

  public static final int ttdp_news_share = 0x7f08046c;

  public static final int ttdp_news_toast_bg = 0x7f08046d;

  public static final int ttdp_news_unfavor = 0x7f08046e;

  public static final int ttdp_news_unlike = 0x7f08046f;

  public static final int ttdp_news_video_duration_bg = 0x7f080470;

  public static final int ttdp_news_video_pause = 0x7f080471;

  public static final int ttdp_news_video_play = 0x7f080472;

  public static final int ttdp_note = 0x7f080473;

  public static final int ttdp_play = 0x7f080474;

  public static final int ttdp_progress = 0x7f080475;

  public static final int ttdp_report_btn_background_selector = 0x7f080476;

  public static final int ttdp_report_item_radio_btn = 0x7f080477;

  public static final int ttdp_report_link_guide_bg = 0x7f080478;

  public static final int ttdp_report_link_guide_icons = 0x7f080479;

  public static final int ttdp_report_radio = 0x7f08047a;

  public static final int ttdp_report_radio_select = 0x7f08047b;

  public static final int ttdp_right_quote = 0x7f08047c;

  public static final int ttdp_ringtone = 0x7f08047d;

  public static final int ttdp_ringtone_shop = 0x7f08047e;

  public static final int ttdp_search = 0x7f08047f;

  public static final int ttdp_search2 = 0x7f080480;

  public static final int ttdp_shape_author2_follow = 0x7f080481;

  public static final int ttdp_shape_author2_follow_yes = 0x7f080482;

  public static final int ttdp_shape_author2_item_bottom_bg = 0x7f080483;

  public static final int ttdp_shape_author2_item_video_bg = 0x7f080484;

  public static final int ttdp_shape_draw_bottom_bg = 0x7f080485;

  public static final int ttdp_shape_draw_box_tab_bg = 0x7f080486;

  public static final int ttdp_shape_draw_comment_bg = 0x7f080487;

  public static final int ttdp_shape_draw_error_btn = 0x7f080488;

  public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f080489;

  public static final int ttdp_shape_enter_live_room_btn = 0x7f08048a;

  public static final int ttdp_shape_follow_nodata_btn1 = 0x7f08048b;

  public static final int ttdp_shape_follow_nodata_btn2 = 0x7f08048c;

  public static final int ttdp_shape_guide_step = 0x7f08048d;

  public static final int ttdp_shape_item_follow_no = 0x7f08048e;

  public static final int ttdp_shape_item_follow_yes = 0x7f08048f;

  public static final int ttdp_shape_layer_bottom_bg = 0x7f080490;

  public static final int ttdp_shape_layer_error_bg = 0x7f080491;

  public static final int ttdp_shape_meiyou_bg = 0x7f080492;

  public static final int ttdp_shape_radius_4_solid_80000000 = 0x7f080493;

  public static final int ttdp_shape_ringtone_shop = 0x7f080494;

  public static final int ttdp_shape_shake_shake = 0x7f080495;

  public static final int ttdp_shape_toast = 0x7f080496;

  public static final int ttdp_shape_toast_draw = 0x7f080497;

  public static final int ttdp_shape_video_card_bottom_bg = 0x7f080498;

  public static final int ttdp_share = 0x7f080499;

  public static final int ttdp_share_copylink = 0x7f08049a;

  public static final int ttdp_share_dislike = 0x7f08049b;

  public static final int ttdp_share_mine = 0x7f08049c;

  public static final int ttdp_share_privacy_setting = 0x7f08049d;

  public static final int ttdp_share_report = 0x7f08049e;

  public static final int ttdp_share_to_others = 0x7f08049f;

  public static final int ttdp_swipe_shadow_bottom = 0x7f0804a0;

  public static final int ttdp_swipe_shadow_left = 0x7f0804a1;

  public static final int ttdp_swipe_shadow_right = 0x7f0804a2;

  public static final int ttdp_text_chain_hot = 0x7f0804a3;

  public static final int ttdp_user_avatar = 0x7f0804a4;

  public static final int ttdp_video_card_empty = 0x7f0804a5;

  public static final int ttdp_video_card_item_ad_bg = 0x7f0804a6;

  public static final int ttdp_video_fullscreen = 0x7f0804a7;

  public static final int ttdp_video_fullscreen_no = 0x7f0804a8;

  public static final int ttdp_video_progress = 0x7f0804a9;

  public static final int ttdp_video_replay = 0x7f0804aa;

  public static final int ttdp_watch_video_icon = 0x7f0804ab;

  public static final int ttdp_write_icon = 0x7f0804ac;

  /**
   * Opens the vip_ run of five constants, 0x7f0804ad through 0x7f0804b1. The voice_off and
   * voice_on pair follows at 0x4b2 and 0x4b3, and within it 'f' sorts before 'n'.
   */
  public static final int vip_ad_icon_ad = 0x7f0804ad;

  public static final int vip_ad_icon_crown = 0x7f0804ae;

  public static final int vip_ad_icon_divination = 0x7f0804af;

  public static final int vip_ad_icon_tools = 0x7f0804b0;

  public static final int vip_tools_bg = 0x7f0804b1;

  public static final int voice_off = 0x7f0804b2;

  public static final int voice_on = 0x7f0804b3;

  /**
   * Opens the weather_ run of five constants, 0x7f0804b4 through 0x7f0804b8. weather_alarm is a
   * prefix of weather_alarm_more, so it holds the lower value.
   */
  public static final int weather_alarm = 0x7f0804b4;

  public static final int weather_alarm_more = 0x7f0804b5;

  public static final int weather_cur_aqi_simple = 0x7f0804b6;

  public static final int weather_degree = 0x7f0804b7;

  public static final int weather_fetching = 0x7f0804b8;

  /**
   * The two worm_ names at 0x4b9 and 0x4ba close the w names before the xlx_voice_ run begins.
   */
  public static final int worm_dot_background = 0x7f0804b9;

  public static final int worm_dot_stroke_background = 0x7f0804ba;

  /**
   * Opens the xlx_voice_ run, 0x7f0804bb through 0x7f0805da: 0x5da minus 0x4bb plus one is 288
   * constants, positions 1211 to 1498, the largest run here. Names whose suffix starts with a
   * digit, such as this one, come first because digits (0x30 to 0x39) sort below lowercase
   * letters.
   */
  public static final int xlx_voice_0089ff_progress = 0x7f0804bb;

  public static final int xlx_voice_0089ff_r4 = 0x7f0804bc;

  public static final int xlx_voice_4d000000_2in = 0x7f0804bd;

  public static final int xlx_voice_59ffffff_2in = 0x7f0804be;

  public static final int xlx_voice_66d00000_2in = 0x7f0804bf;

  public static final int xlx_voice_80000000_2in = 0x7f0804c0;

  public static final int xlx_voice_80000000_bottom_r5 = 0x7f0804c1;

  public static final int xlx_voice_99000000_r6 = 0x7f0804c2;

  public static final int xlx_voice_ad_slogan_icon = 0x7f0804c3;

  public static final int xlx_voice_app_permission_bg = 0x7f0804c4;

  public static final int xlx_voice_b3000000_r6 = 0x7f0804c5;

  public static final int xlx_voice_b3319fff_2in = 0x7f0804c6;

  public static final int xlx_voice_bg_006bdd_r10 = 0x7f0804c7;

  public static final int xlx_voice_bg_009dff_r4 = 0x7f0804c8;

  /**
   * Inside the xlx_voice_bg_ block, the digit-led suffixes 006bdd, 009dff and 555555 come first.
   * b3000000 then precedes black because '3' is lower than 'l', giving 0x4c7 through 0x4ca.
   */
  public static final int xlx_voice_bg_555555_a80_r19 = 0x7f0804c9;

  public static final int xlx_voice_bg_b3000000_2in = 0x7f0804ca;

  public static final int xlx_voice_bg_black_a15_r8 = 0x7f0804cb;

  public static final int xlx_voice_bg_black_a30_r12 = 0x7f0804cc;

  public static final int xlx_voice_bg_black_a30_r13 = 0x7f0804cd;

  public static final int xlx_voice_bg_black_a30_r15 = 0x7f0804ce;

  public static final int xlx_voice_bg_black_a30_r16 = 0x7f0804cf;

  public static final int xlx_voice_bg_black_a30_r17 = 0x7f0804d0;

  public static final int xlx_voice_bg_black_a30_r22 = 0x7f0804d1;

  /**
   * The radius suffixes compare as text, so r5 sorts after r12, r13, r15, r16, r17 and r22 within
   * the a30 group. It takes 0x4d2, the last of that group, even though 5 is the smallest number.
   */
  public static final int xlx_voice_bg_black_a30_r5 = 0x7f0804d2;

  public static final int xlx_voice_bg_black_a40_r5 = 0x7f0804d3;

  public static final int xlx_voice_bg_black_a50_r10 = 0x7f0804d4;

  public static final int xlx_voice_bg_black_a50_r15 = 0x7f0804d5;

  public static final int xlx_voice_bg_black_a50_r17 = 0x7f0804d6;

  public static final int xlx_voice_bg_black_a50_r22 = 0x7f0804d7;

  public static final int xlx_voice_bg_black_a60_r10 = 0x7f0804d8;

  public static final int xlx_voice_bg_black_a60_r11 = 0x7f0804d9;

  public static final int xlx_voice_bg_black_a60_r12 = 0x7f0804da;

  /**
   * The a-suffix letters and digits mix by character code: a60 precedes ac because '6' (0x36) is
   * lower than 'c' (0x63), and ac precedes r25 on 'a' against 'r'. That gives 0x4db and then
   * 0x4dc.
   */
  public static final int xlx_voice_bg_black_ac_r22 = 0x7f0804db;

  public static final int xlx_voice_bg_black_r25 = 0x7f0804dc;

  public static final int xlx_voice_bg_black_top_a80_r20 = 0x7f0804dd;

  public static final int xlx_voice_bg_blue_6dp = 0x7f0804de;

  public static final int xlx_voice_bg_border_ff295b_r19 = 0x7f0804df;

  public static final int xlx_voice_bg_c03c00_r7 = 0x7f0804e0;

  public static final int xlx_voice_bg_defbd8_r3 = 0x7f0804e1;

  public static final int xlx_voice_bg_eeeeee_2in = 0x7f0804e2;

  public static final int xlx_voice_bg_f3f3f3_r5 = 0x7f0804e3;

  public static final int xlx_voice_bg_ff2d4e = 0x7f0804e4;

  public static final int xlx_voice_bg_ff3360_2in = 0x7f0804e5;

  public static final int xlx_voice_bg_ff3360_a30_r5 = 0x7f0804e6;

  public static final int xlx_voice_bg_ff678e_2in = 0x7f0804e7;

  public static final int xlx_voice_bg_ffe8ec_bottom_r12 = 0x7f0804e8;

  public static final int xlx_voice_bg_ffe9ef_r12 = 0x7f0804e9;

  public static final int xlx_voice_bg_ffecf0_r3 = 0x7f0804ea;

  public static final int xlx_voice_bg_ffedf0_r10 = 0x7f0804eb;

  public static final int xlx_voice_bg_fff3e8_r3 = 0x7f0804ec;

  /**
   * xlx_voice_bg_fff6e0_r5 (0x4ed) comes before xlx_voice_bg_fff_r10 (0x4ee) because, after "fff",
   * the digit '6' (0x36) is lower than the underscore (0x5f).
   */
  public static final int xlx_voice_bg_fff6e0_r5 = 0x7f0804ed;

  public static final int xlx_voice_bg_fff_r10 = 0x7f0804ee;

  public static final int xlx_voice_bg_indicator = 0x7f0804ef;

  public static final int xlx_voice_bg_indicator_2in = 0x7f0804f0;

  public static final int xlx_voice_bg_introduce_web_view_top = 0x7f0804f1;

  public static final int xlx_voice_bg_live_video_common_words = 0x7f0804f2;

  public static final int xlx_voice_bg_live_video_download_notify = 0x7f0804f3;

  public static final int xlx_voice_bg_live_video_join = 0x7f0804f4;

  public static final int xlx_voice_bg_live_video_v1_join = 0x7f0804f5;

  public static final int xlx_voice_bg_mall_at_me = 0x7f0804f6;

  public static final int xlx_voice_bg_mall_buy = 0x7f0804f7;

  public static final int xlx_voice_bg_mall_tag_blue = 0x7f0804f8;

  public static final int xlx_voice_bg_mall_tag_red = 0x7f0804f9;

  public static final int xlx_voice_bg_mall_tag_yellow = 0x7f0804fa;

  public static final int xlx_voice_bg_retry_install = 0x7f0804fb;

  public static final int xlx_voice_bg_welfare_item = 0x7f0804fc;

  /**
   * xlx_voice_bg_white_10dp precedes xlx_voice_bg_white_r13 because '1' is lower than 'r'. The
   * r-suffixed names then follow in text order r13, r5, r8 at 0x4fe through 0x500.
   */
  public static final int xlx_voice_bg_white_10dp = 0x7f0804fd;

  public static final int xlx_voice_bg_white_r13 = 0x7f0804fe;

  public static final int xlx_voice_bg_white_r5 = 0x7f0804ff;

  public static final int xlx_voice_bg_white_r8 = 0x7f080500;

  public static final int xlx_voice_bg_white_top_r10 = 0x7f080501;

  public static final int xlx_voice_border_6_r8 = 0x7f080502;

  public static final int xlx_voice_btn_gray_bg = 0x7f080503;

  public static final int xlx_voice_circle = 0x7f080504;

  public static final int xlx_voice_circle_666 = 0x7f080505;

  /**
   * xlx_voice_circle_back follows xlx_voice_circle_666 because the digit '6' (0x36) is lower than
   * 'b' (0x62). That gives 0x505 for the digit name and 0x506 here.
   */
  public static final int xlx_voice_circle_back = 0x7f080506;

  public static final int xlx_voice_circle_back_white = 0x7f080507;

  public static final int xlx_voice_circle_ffe556 = 0x7f080508;

  public static final int xlx_voice_clock_progress_circle = 0x7f080509;

  public static final int xlx_voice_common_dialog_bg = 0x7f08050a;

  public static final int xlx_voice_common_dialog_pink_bg = 0x7f08050b;

  public static final int xlx_voice_correct_answer_icon = 0x7f08050c;

  public static final int xlx_voice_dark_back = 0x7f08050d;

  public static final int xlx_voice_detail_btn_decoration = 0x7f08050e;

  public static final int xlx_voice_detail_red_packet_bg = 0x7f08050f;

  public static final int xlx_voice_detail_red_packet_large_bg = 0x7f080510;

  public static final int xlx_voice_detail_voice_btn_image_animation_dialog = 0x7f080511;

  public static final int xlx_voice_detail_voice_decoration_animation_dialog = 0x7f080512;

  public static final int xlx_voice_dialog_quit_center_img = 0x7f080513;

  public static final int xlx_voice_download_btn_bg = 0x7f080514;

  public static final int xlx_voice_download_complete_hint_bg = 0x7f080515;

  public static final int xlx_voice_download_hint = 0x7f080516;

  public static final int xlx_voice_download_icon = 0x7f080517;

  public static final int xlx_voice_download_progress = 0x7f080518;

  public static final int xlx_voice_download_round_bg = 0x7f080519;

  public static final int xlx_voice_duplicates_exclude_question_back = 0x7f08051a;

  public static final int xlx_voice_duplicates_exclude_question_icon = 0x7f08051b;

  public static final int xlx_voice_duplicates_exclude_question_landing_bg = 0x7f08051c;

  public static final int xlx_voice_duplicates_exclude_question_tag_bg = 0x7f08051d;

  public static final int xlx_voice_edf3ff_2in = 0x7f08051e;

  public static final int xlx_voice_exclude_question_btn_bg = 0x7f08051f;

  public static final int xlx_voice_exclude_question_drak_btn_bg = 0x7f080520;

  public static final int xlx_voice_f3f3f3_r5 = 0x7f080521;

  public static final int xlx_voice_ff4c7a_ff4b65_2in = 0x7f080522;

  public static final int xlx_voice_ffced8_r3 = 0x7f080523;

  public static final int xlx_voice_fff_2in = 0x7f080524;

  public static final int xlx_voice_gray_ad_tag = 0x7f080525;

  public static final int xlx_voice_guide_close = 0x7f080526;

  public static final int xlx_voice_guide_first_step = 0x7f080527;

  public static final int xlx_voice_guide_hand = 0x7f080528;

  public static final int xlx_voice_guide_icon = 0x7f080529;

  public static final int xlx_voice_guide_long_click = 0x7f08052a;

  public static final int xlx_voice_guide_second_step = 0x7f08052b;

  public static final int xlx_voice_guide_start_bg = 0x7f08052c;

  public static final int xlx_voice_guide_start_icon = 0x7f08052d;

  public static final int xlx_voice_guide_text_icon = 0x7f08052e;

  public static final int xlx_voice_guide_third_step = 0x7f08052f;

  public static final int xlx_voice_ic_video_mute_checked = 0x7f080530;

  public static final int xlx_voice_ic_video_mute_normal = 0x7f080531;

  public static final int xlx_voice_icon_arrow_left_2 = 0x7f080532;

  public static final int xlx_voice_icon_black_bg_close = 0x7f080533;

  public static final int xlx_voice_icon_detail_dialog_close = 0x7f080534;

  public static final int xlx_voice_icon_live_video_button_negative = 0x7f080535;

  public static final int xlx_voice_icon_live_video_button_positive = 0x7f080536;

  public static final int xlx_voice_icon_live_video_close = 0x7f080537;

  public static final int xlx_voice_icon_live_video_customer_service = 0x7f080538;

  public static final int xlx_voice_icon_live_video_download_bg = 0x7f080539;

  public static final int xlx_voice_icon_live_video_download_like = 0x7f08053a;

  public static final int xlx_voice_icon_live_video_good = 0x7f08053b;

  public static final int xlx_voice_icon_live_video_hot = 0x7f08053c;

  public static final int xlx_voice_icon_live_video_join = 0x7f08053d;

  public static final int xlx_voice_icon_live_video_six_six_six = 0x7f08053e;

  public static final int xlx_voice_icon_live_video_v1_join = 0x7f08053f;

  public static final int xlx_voice_interactive_strategy_top_icon = 0x7f080540;

  public static final int xlx_voice_iv_download_small_bg = 0x7f080541;

  public static final int xlx_voice_landing_ad_introduct_bg = 0x7f080542;

  public static final int xlx_voice_landing_clock_keyword_active = 0x7f080543;

  public static final int xlx_voice_landing_clock_keyword_normal = 0x7f080544;

  public static final int xlx_voice_landing_clock_keyword_select = 0x7f080545;

  public static final int xlx_voice_landing_download_progress = 0x7f080546;

  public static final int xlx_voice_landing_multiple_reward_already_install_cb = 0x7f080547;

  public static final int xlx_voice_landing_multiple_reward_bg_introduce = 0x7f080548;

  public static final int xlx_voice_landing_multiple_reward_bottom_bg = 0x7f080549;

  public static final int xlx_voice_landing_multiple_reward_dash_line = 0x7f08054a;

  public static final int xlx_voice_landing_multiple_reward_pause = 0x7f08054b;

  public static final int xlx_voice_landing_multiple_reward_pedding = 0x7f08054c;

  public static final int xlx_voice_landing_multiple_reward_reward1 = 0x7f08054d;

  public static final int xlx_voice_landing_multiple_reward_reward1_bg = 0x7f08054e;

  public static final int xlx_voice_landing_multiple_reward_reward2 = 0x7f08054f;

  public static final int xlx_voice_landing_multiple_reward_reward2_bg = 0x7f080550;

  public static final int xlx_voice_landing_multiple_reward_screenshot_progress = 0x7f080551;

  public static final int xlx_voice_landing_multiple_reward_shadow = 0x7f080552;

  public static final int xlx_voice_landing_multiple_reward_shadow_tips = 0x7f080553;

  public static final int xlx_voice_landing_multiple_reward_single_top = 0x7f080554;

  public static final int xlx_voice_landing_multiple_reward_step_action = 0x7f080555;

  public static final int xlx_voice_landing_multiple_reward_step_arrow = 0x7f080556;

  public static final int xlx_voice_landing_multiple_reward_step_next = 0x7f080557;

  public static final int xlx_voice_landing_multiple_reward_step_selected = 0x7f080558;

  public static final int xlx_voice_landing_multiple_reward_step_tick = 0x7f080559;

  public static final int xlx_voice_landing_multiple_reward_step_tips1 = 0x7f08055a;

  public static final int xlx_voice_landing_multiple_reward_step_tips2 = 0x7f08055b;

  public static final int xlx_voice_landing_multiple_reward_step_tips3 = 0x7f08055c;

  public static final int xlx_voice_landing_multiple_reward_tick = 0x7f08055d;

  public static final int xlx_voice_landing_multiple_reward_title_continue = 0x7f08055e;

  public static final int xlx_voice_landing_multiple_reward_title_single = 0x7f08055f;

  public static final int xlx_voice_landing_multiple_reward_top = 0x7f080560;

  public static final int xlx_voice_landing_multiple_reward_voice_tag_tick = 0x7f080561;

  public static final int xlx_voice_landing_redpacket = 0x7f080562;

  public static final int xlx_voice_landing_redpacket_bg = 0x7f080563;

  public static final int xlx_voice_landing_redpacket_divider_line = 0x7f080564;

  public static final int xlx_voice_landing_redpacket_download_btn = 0x7f080565;

  public static final int xlx_voice_landing_redpacket_keyword_normal = 0x7f080566;

  public static final int xlx_voice_landing_redpacket_keyword_select = 0x7f080567;

  public static final int xlx_voice_landing_redpacket_progress_select = 0x7f080568;

  public static final int xlx_voice_landing_reward_icon = 0x7f080569;

  public static final int xlx_voice_landing_reward_title = 0x7f08056a;

  public static final int xlx_voice_live_ad_hint_icon = 0x7f08056b;

  public static final int xlx_voice_live_bg = 0x7f08056c;

  public static final int xlx_voice_live_btn_bg = 0x7f08056d;

  public static final int xlx_voice_live_introduce_lottery = 0x7f08056e;

  public static final int xlx_voice_live_success_bg = 0x7f08056f;

  public static final int xlx_voice_live_video_ad_introduce_v2_bg = 0x7f080570;

  public static final int xlx_voice_live_video_download_num_bg = 0x7f080571;

  public static final int xlx_voice_live_video_love = 0x7f080572;

  public static final int xlx_voice_live_video_send_bg = 0x7f080573;

  public static final int xlx_voice_live_video_send_normal_bg = 0x7f080574;

  public static final int xlx_voice_loading_background = 0x7f080575;

  public static final int xlx_voice_love_1 = 0x7f080576;

  public static final int xlx_voice_love_2 = 0x7f080577;

  public static final int xlx_voice_love_3 = 0x7f080578;

  public static final int xlx_voice_love_4 = 0x7f080579;

  public static final int xlx_voice_love_5 = 0x7f08057a;

  public static final int xlx_voice_mall_bottom = 0x7f08057b;

  public static final int xlx_voice_mall_cart = 0x7f08057c;

  public static final int xlx_voice_mall_cart_white = 0x7f08057d;

  public static final int xlx_voice_mall_divider = 0x7f08057e;

  public static final int xlx_voice_mall_goods_feature = 0x7f08057f;

  public static final int xlx_voice_mall_goods_red_packet = 0x7f080580;

  public static final int xlx_voice_mall_goods_welfare_bottom = 0x7f080581;

  public static final int xlx_voice_mall_goods_welfare_button = 0x7f080582;

  public static final int xlx_voice_mall_goods_welfare_top = 0x7f080583;

  public static final int xlx_voice_mall_guide_shadow = 0x7f080584;

  public static final int xlx_voice_mall_next = 0x7f080585;

  public static final int xlx_voice_mall_reward_bg = 0x7f080586;

  public static final int xlx_voice_multiple_reward_download_bg = 0x7f080587;

  public static final int xlx_voice_multiple_reward_experience_guide = 0x7f080588;

  public static final int xlx_voice_multiple_reward_experience_progress = 0x7f080589;

  public static final int xlx_voice_multiple_reward_loading_download_btn = 0x7f08058a;

  public static final int xlx_voice_multiple_reward_mission_continue_tag = 0x7f08058b;

  public static final int xlx_voice_multiple_reward_pause = 0x7f08058c;

  public static final int xlx_voice_multiple_reward_reserved_bg = 0x7f08058d;

  public static final int xlx_voice_multiple_reward_reserved_complete_bg = 0x7f08058e;

  public static final int xlx_voice_multiple_reward_reserved_top = 0x7f08058f;

  public static final int xlx_voice_multiple_reward_single_enter_bg = 0x7f080590;

  public static final int xlx_voice_new_user_reward_ad_page_empty_text_bg = 0x7f080591;

  public static final int xlx_voice_notes = 0x7f080592;

  public static final int xlx_voice_notes2 = 0x7f080593;

  public static final int xlx_voice_notification_icon = 0x7f080594;

  public static final int xlx_voice_open_close_bg = 0x7f080595;

  public static final int xlx_voice_open_package_bg = 0x7f080596;

  public static final int xlx_voice_open_package_guide_click = 0x7f080597;

  public static final int xlx_voice_open_package_slogan_guide_icon_left = 0x7f080598;

  public static final int xlx_voice_open_reward_icon = 0x7f080599;

  public static final int xlx_voice_packet_default_bg = 0x7f08059a;

  public static final int xlx_voice_post_ad_icon = 0x7f08059b;

  public static final int xlx_voice_progress = 0x7f08059c;

  public static final int xlx_voice_question_ad_tag = 0x7f08059d;

  public static final int xlx_voice_question_bg = 0x7f08059e;

  public static final int xlx_voice_question_guide_long_click = 0x7f08059f;

  public static final int xlx_voice_question_icon = 0x7f0805a0;

  public static final int xlx_voice_question_introduce_bg = 0x7f0805a1;

  public static final int xlx_voice_question_slogan_guide_icon_left = 0x7f0805a2;

  public static final int xlx_voice_read_first_landing_download_description_bg = 0x7f0805a3;

  public static final int xlx_voice_read_success = 0x7f0805a4;

  public static final int xlx_voice_reading = 0x7f0805a5;

  public static final int xlx_voice_red_packet_poster_bg = 0x7f0805a6;

  public static final int xlx_voice_refresh_animation = 0x7f0805a7;

  public static final int xlx_voice_refresh_loading = 0x7f0805a8;

  public static final int xlx_voice_requirement_tag_bg = 0x7f0805a9;

  public static final int xlx_voice_retry_install_close = 0x7f0805aa;

  public static final int xlx_voice_reward_step_indicator = 0x7f0805ab;

  public static final int xlx_voice_reward_step_normal = 0x7f0805ac;

  public static final int xlx_voice_reward_step_select = 0x7f0805ad;

  /**
   * The three xlx_voice_round_2_ names split on their colour-like suffixes as text: f0 precedes
   * f6, which precedes ff. They take 0x5ae, 0x5af and 0x5b0.
   */
  public static final int xlx_voice_round_2_f04851 = 0x7f0805ae;

  public static final int xlx_voice_round_2_f6f6f6 = 0x7f0805af;

  public static final int xlx_voice_round_2_ffe556 = 0x7f0805b0;

  public static final int xlx_voice_scroll_guide_tip_bg = 0x7f0805b1;

  public static final int xlx_voice_seek_bg = 0x7f0805b2;

  public static final int xlx_voice_seekbar = 0x7f0805b3;

  public static final int xlx_voice_seekbar_bg = 0x7f0805b4;

  public static final int xlx_voice_seekbar_seek_bg = 0x7f0805b5;

  public static final int xlx_voice_seekbar_thumb = 0x7f0805b6;

  public static final int xlx_voice_selector_landing_multiple_reward_step = 0x7f0805b7;

  public static final int xlx_voice_selector_landing_multiple_reward_step1 = 0x7f0805b8;

  public static final int xlx_voice_selector_video_mute = 0x7f0805b9;

  public static final int xlx_voice_shadow_live_video_bottom = 0x7f0805ba;

  public static final int xlx_voice_slogan_guide_icon_content = 0x7f0805bb;

  public static final int xlx_voice_slogan_guide_icon_left = 0x7f0805bc;

  public static final int xlx_voice_slogan_guide_icon_mall = 0x7f0805bd;

  public static final int xlx_voice_slogan_guide_icon_play_video = 0x7f0805be;

  public static final int xlx_voice_slogan_guide_icon_right = 0x7f0805bf;

  public static final int xlx_voice_speech_success_dialog_confirm_btn_pink_bg = 0x7f0805c0;

  public static final int xlx_voice_speech_success_dialog_title_pink_bg = 0x7f0805c1;

  public static final int xlx_voice_text_gray_bg_package_detail_title = 0x7f0805c2;

  public static final int xlx_voice_tiktok_mall_btn_bg = 0x7f0805c3;

  public static final int xlx_voice_tiktok_shopping_cart_icon = 0x7f0805c4;

  public static final int xlx_voice_top_round_white_bg = 0x7f0805c5;

  public static final int xlx_voice_upload_picture_default_picture = 0x7f0805c6;

  public static final int xlx_voice_upload_picture_delete_picture = 0x7f0805c7;

  public static final int xlx_voice_upload_picture_experience_btn_bg = 0x7f0805c8;

  public static final int xlx_voice_upload_picture_upload_btn_bg = 0x7f0805c9;

  public static final int xlx_voice_upload_picture_upload_normal_btn_bg = 0x7f0805ca;

  public static final int xlx_voice_upload_picture_user_default = 0x7f0805cb;

  public static final int xlx_voice_voice_mall_reward_item_bg = 0x7f0805cc;

  public static final int xlx_voice_voice_open_package = 0x7f0805cd;

  public static final int xlx_voice_voice_read = 0x7f0805ce;

  public static final int xlx_voice_voice_read_complete = 0x7f0805cf;

  public static final int xlx_voice_web_close = 0x7f0805d0;

  public static final int xlx_voice_web_refresh = 0x7f0805d1;

  public static final int xlx_voice_web_view_browser_content = 0x7f0805d2;

  public static final int xlx_voice_web_view_browser_gesture = 0x7f0805d3;

  public static final int xlx_voice_web_view_browser_scroll = 0x7f0805d4;

  public static final int xlx_voice_web_view_count_progress = 0x7f0805d5;

  public static final int xlx_voice_web_view_introduce_button = 0x7f0805d6;

  public static final int xlx_voice_web_view_introduce_gesture = 0x7f0805d7;

  public static final int xlx_voice_web_view_introduce_lottery = 0x7f0805d8;

  public static final int xlx_voice_web_view_introduce_success = 0x7f0805d9;

  /**
   * Last constant here, at position 1498 (0x5da). In decimal the value is 2131230720 plus 1498,
   * which is 2131232218. It stays below 2147483647 because the top byte 0x7f leaves the sign bit
   * clear, so every value in the class is positive.
   */
  public static final int xlx_voice_web_view_quit = 0x7f0805da;

  /**
   * Being the only constructor, its private access stops the compiler from adding a public default
   * one. Only code inside the class could create an instance, and nothing here does so.
   */
  private R$drawable() {}
}
