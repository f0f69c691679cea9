/*
 * Binds 1392 drawable names to fixed int values, one public static final int per name, inside a
 * final class that cannot be instantiated. Every value shares the high 16 bits 0x7F08. Going down
 * the file, the names follow plain character-code order and the low 16 bits rise strictly with
 * them, from 0x0008 to 0x05DA, so the class reads as a sorted name-to-number table. The numbers
 * are not contiguous: 99 values inside that span belong to no field here. Callers must therefore
 * name each constant directly and never derive one from a neighbour by adding an offset.
 */
package com.brarelor.module_almanac;

/**
 * Every field is static final and set from a literal, so each is a compile-time constant. Java
 * copies the value into any class that reads it, which lets these names serve as switch case
 * labels. It also means that a value changed here reaches another class only after that class is
 * compiled again as well.
 */
public final class R$drawable {

  /**
   * First and smallest entry. 0x7F080008 is 2131230728 in decimal, which is the form it takes when
   * printed or logged as an int. Every value here stays positive because the top byte 0x7F leaves
   * the sign bit clear. No field uses the low halves 0x0000 through 0x0007. The abc_ names that
   * start here form one unbroken run of 79 values, 0x0008 to 0x0056.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7F080008;

  public static final int abc_action_bar_item_background_material=0x7F080009;

  public static final int abc_btn_borderless_material=0x7F08000A;

  public static final int abc_btn_check_material=0x7F08000B;

  public static final int abc_btn_check_material_anim=0x7F08000C;

  /**
   * The suffixes 000 and 015 have the same width, so character order matches numeric order and
   * _000 takes the smaller value, 0x0D against 0x0E. Unpadded numeric suffixes further down do not
   * behave this way.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7F08000D;

  public static final int abc_btn_check_to_on_mtrl_015=0x7F08000E;

  public static final int abc_btn_colored_material=0x7F08000F;

  public static final int abc_btn_default_mtrl_shape=0x7F080010;

  public static final int abc_btn_radio_material=0x7F080011;

  public static final int abc_btn_radio_material_anim=0x7F080012;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7F080013;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7F080014;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7F080015;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7F080016;

  public static final int abc_cab_background_internal_bg=0x7F080017;

  public static final int abc_cab_background_top_material=0x7F080018;

  public static final int abc_cab_background_top_mtrl_alpha=0x7F080019;

  public static final int abc_control_background_material=0x7F08001A;

  public static final int abc_dialog_material_background=0x7F08001B;

  public static final int abc_edit_text_material=0x7F08001C;

  public static final int abc_ic_ab_back_material=0x7F08001D;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7F08001E;

  public static final int abc_ic_clear_material=0x7F08001F;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7F080020;

  public static final int abc_ic_go_search_api_material=0x7F080021;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7F080022;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7F080023;

  public static final int abc_ic_menu_overflow_material=0x7F080024;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7F080025;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7F080026;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7F080027;

  public static final int abc_ic_search_api_material=0x7F080028;

  public static final int abc_ic_voice_search_api_material=0x7F080029;

  public static final int abc_item_background_holo_dark=0x7F08002A;

  public static final int abc_item_background_holo_light=0x7F08002B;

  public static final int abc_list_divider_material=0x7F08002C;

  public static final int abc_list_divider_mtrl_alpha=0x7F08002D;

  public static final int abc_list_focused_holo=0x7F08002E;

  public static final int abc_list_longpressed_holo=0x7F08002F;

  public static final int abc_list_pressed_holo_dark=0x7F080030;

  public static final int abc_list_pressed_holo_light=0x7F080031;

  public static final int abc_list_selector_background_transition_holo_dark=0x7F080032;

  public static final int abc_list_selector_background_transition_holo_light=0x7F080033;

  public static final int abc_list_selector_disabled_holo_dark=0x7F080034;

  public static final int abc_list_selector_disabled_holo_light=0x7F080035;

  public static final int abc_list_selector_holo_dark=0x7F080036;

  public static final int abc_list_selector_holo_light=0x7F080037;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7F080038;

  public static final int abc_popup_background_mtrl_mult=0x7F080039;

  public static final int abc_ratingbar_indicator_material=0x7F08003A;

  public static final int abc_ratingbar_material=0x7F08003B;

  public static final int abc_ratingbar_small_material=0x7F08003C;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7F08003D;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7F08003E;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7F08003F;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7F080040;

  public static final int abc_scrubber_track_mtrl_alpha=0x7F080041;

  public static final int abc_seekbar_thumb_material=0x7F080042;

  public static final int abc_seekbar_tick_mark_material=0x7F080043;

  public static final int abc_seekbar_track_material=0x7F080044;

  public static final int abc_spinner_mtrl_am_alpha=0x7F080045;

  public static final int abc_spinner_textfield_background_material=0x7F080046;

  public static final int abc_star_black_48dp=0x7F080047;

  public static final int abc_star_half_black_48dp=0x7F080048;

  public static final int abc_switch_thumb_material=0x7F080049;

  public static final int abc_switch_track_mtrl_alpha=0x7F08004A;

  public static final int abc_tab_indicator_material=0x7F08004B;

  public static final int abc_tab_indicator_mtrl_alpha=0x7F08004C;

  public static final int abc_text_cursor_material=0x7F08004D;

  public static final int abc_text_select_handle_left_mtrl=0x7F08004E;

  public static final int abc_text_select_handle_middle_mtrl=0x7F08004F;

  public static final int abc_text_select_handle_right_mtrl=0x7F080050;

  public static final int abc_textfield_activated_mtrl_alpha=0x7F080051;

  public static final int abc_textfield_default_mtrl_alpha=0x7F080052;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7F080053;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7F080054;

  public static final int abc_textfield_search_material=0x7F080055;

  public static final int abc_vector_test=0x7F080056;

  /**
   * Last value before the widest break in the numbering. After 0x0057 the next field, anim_shake,
   * jumps to 0x0076, so the 30 values 0x0058 through 0x0075 belong to no field in this class.
   */
  public static final int ad_logo_width_txt=0x7F080057;

  public static final int anim_shake=0x7F080076;

  public static final int avd_hide_password=0x7F080077;

  public static final int avd_show_password=0x7F080078;

  /**
   * 0x7F08007A, between banner_da_close and base_shape_dialog_white_bg, is held by no field: a
   * one-value break.
   */
  public static final int banner_da_close=0x7F080079;

  public static final int base_shape_dialog_white_bg=0x7F08007B;

  /**
   * The bd_ names form an unbroken run of 87 values, 0x007C through 0x00D2.
   */
  public static final int bd_bg_app_icon=0x7F08007C;

  public static final int bd_bg_black_round_rectangle=0x7F08007D;

  public static final int bd_bg_blur_white=0x7F08007E;

  public static final int bd_bg_hot_recommendation=0x7F08007F;

  /**
   * red_circle and red_rect come before red_ribbon_circle because the fifth character, e, sorts
   * below i. Names sharing a stem are therefore not grouped by shape.
   */
  public static final int bd_bg_red_circle=0x7F080080;

  public static final int bd_bg_red_rect=0x7F080081;

  public static final int bd_bg_red_ribbon_circle=0x7F080082;

  public static final int bd_bg_red_ribbon_rect=0x7F080083;

  public static final int bd_bg_round_corner_blue=0x7F080084;

  public static final int bd_bg_square_round_corner_blue=0x7F080085;

  public static final int bd_ic_arrow_up=0x7F080086;

  public static final int bd_ic_black_arrow_left=0x7F080087;

  public static final int bd_ic_black_cross=0x7F080088;

  public static final int bd_ic_black_three_points=0x7F080089;

  public static final int bd_ic_blue_no_ad=0x7F08008A;

  public static final int bd_ic_fallback=0x7F08008B;

  public static final int bd_ic_fallback_gray=0x7F08008C;

  public static final int bd_ic_gift_box=0x7F08008D;

  public static final int bd_ic_gift_ribbon=0x7F08008E;

  public static final int bd_ic_gold_star=0x7F08008F;

  public static final int bd_ic_gray_ad=0x7F080090;

  public static final int bd_ic_gray_ad_logo=0x7F080091;

  public static final int bd_ic_gray_bqt_logo=0x7F080092;

  public static final int bd_ic_gray_complaints=0x7F080093;

  public static final int bd_ic_gray_cross=0x7F080094;

  public static final int bd_ic_gray_cross_black_round=0x7F080095;

  public static final int bd_ic_gray_cross_white_oval=0x7F080096;

  public static final int bd_ic_gray_left_quot=0x7F080097;

  public static final int bd_ic_gray_logo=0x7F080098;

  public static final int bd_ic_gray_low_quality=0x7F080099;

  public static final int bd_ic_gray_repeat=0x7F08009A;

  public static final int bd_ic_gray_right_quot=0x7F08009B;

  public static final int bd_ic_gray_star=0x7F08009C;

  public static final int bd_ic_gray_unlike=0x7F08009D;

  public static final int bd_ic_guide_circle=0x7F08009E;

  public static final int bd_ic_guide_finger=0x7F08009F;

  public static final int bd_ic_half_gold_star=0x7F0800A0;

  public static final int bd_ic_light_gray_cross=0x7F0800A1;

  public static final int bd_ic_orange_cross=0x7F0800A2;

  public static final int bd_ic_slide_arrow_duplicate=0x7F0800A3;

  public static final int bd_ic_slide_arrow_point=0x7F0800A4;

  public static final int bd_ic_stars=0x7F0800A5;

  public static final int bd_ic_twist_phone=0x7F0800A6;

  public static final int bd_ic_video_play=0x7F0800A7;

  public static final int bd_ic_white_ad_gray_bg=0x7F0800A8;

  public static final int bd_ic_white_ad_logo=0x7F0800A9;

  public static final int bd_ic_white_ad_logo_gray_bg=0x7F0800AA;

  public static final int bd_ic_white_answer_error=0x7F0800AB;

  public static final int bd_ic_white_answer_right=0x7F0800AC;

  public static final int bd_ic_white_apo=0x7F0800AD;

  public static final int bd_ic_white_arrow_left=0x7F0800AE;

  public static final int bd_ic_white_arrow_right=0x7F0800AF;

  public static final int bd_ic_white_bqt_gray_bg=0x7F0800B0;

  public static final int bd_ic_white_bqt_logo=0x7F0800B1;

  public static final int bd_ic_white_bqt_logo_gray_bg=0x7F0800B2;

  public static final int bd_ic_white_comments=0x7F0800B3;

  public static final int bd_ic_white_cross=0x7F0800B4;

  public static final int bd_ic_white_cross_circle_shadow=0x7F0800B5;

  public static final int bd_ic_white_cross_dark_round=0x7F0800B6;

  public static final int bd_ic_white_cross_in_circle=0x7F0800B7;

  public static final int bd_ic_white_dl=0x7F0800B8;

  public static final int bd_ic_white_finger_shadow=0x7F0800B9;

  public static final int bd_ic_white_fullscreen_shrink=0x7F0800BA;

  public static final int bd_ic_white_fullscreen_stretch=0x7F0800BB;

  public static final int bd_ic_white_link=0x7F0800BC;

  public static final int bd_ic_white_logo=0x7F0800BD;

  public static final int bd_ic_white_logo_gray_bg=0x7F0800BE;

  public static final int bd_ic_white_pause=0x7F0800BF;

  public static final int bd_ic_white_pause_gray_round=0x7F0800C0;

  public static final int bd_ic_white_play=0x7F0800C1;

  public static final int bd_ic_white_replay=0x7F0800C2;

  public static final int bd_ic_white_replay_gray_round=0x7F0800C3;

  public static final int bd_ic_white_shake_gesture=0x7F0800C4;

  /**
   * The suffixes 075, 100, 125, 150, 175 and 200 all have three digits, so character order matches
   * numeric order and the six values climb from 0xC5 to 0xCA in step with the numbers.
   */
  public static final int bd_ic_white_speed075=0x7F0800C5;

  public static final int bd_ic_white_speed100=0x7F0800C6;

  public static final int bd_ic_white_speed125=0x7F0800C7;

  public static final int bd_ic_white_speed150=0x7F0800C8;

  public static final int bd_ic_white_speed175=0x7F0800C9;

  public static final int bd_ic_white_speed200=0x7F0800CA;

  public static final int bd_ic_white_three_points=0x7F0800CB;

  public static final int bd_ic_white_voice=0x7F0800CC;

  public static final int bd_ic_white_voice_mute=0x7F0800CD;

  public static final int bd_ic_yellow_dl_black_bg=0x7F0800CE;

  public static final int bd_ic_yellow_lp_black_bg=0x7F0800CF;

  public static final int bd_progress_bar_horizontal_blue=0x7F0800D0;

  public static final int bd_rsp_big_red_heart=0x7F0800D1;

  public static final int bd_rsp_small_red_heart=0x7F0800D2;

  /**
   * The beizi_ entries form an unbroken run of 15 values, 0x00D3 through 0x00E1.
   */
  public static final int beizi_ad_action_bg=0x7F0800D3;

  public static final int beizi_bg_circle=0x7F0800D4;

  public static final int beizi_bg_operate_button=0x7F0800D5;

  public static final int beizi_blue_corner=0x7F0800D6;

  public static final int beizi_close=0x7F0800D7;

  public static final int beizi_close_two=0x7F0800D8;

  public static final int beizi_custom_dialog_shape=0x7F0800D9;

  public static final int beizi_divider_dotted_line=0x7F0800DA;

  public static final int beizi_download_button_shape=0x7F0800DB;

  public static final int beizi_download_dialog_shape=0x7F0800DC;

  public static final int beizi_twist_roll=0x7F0800DD;

  public static final int beizi_twist_roll_one=0x7F0800DE;

  public static final int beizi_twist_roll_two=0x7F0800DF;

  public static final int beizi_twist_roo_go_image=0x7F0800E0;

  public static final int beizi_white_corner=0x7F0800E1;

  /**
   * After beizi_white_corner at 0xE1 the numbering resumes at 0xE7, so the five values 0xE2
   * through 0xE6 belong to no field here.
   */
  public static final int bg_round_blue=0x7F0800E7;

  public static final int bg_round_white=0x7F0800E8;

  public static final int btn_checkbox_checked_mtrl=0x7F0800E9;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7F0800EA;

  public static final int btn_checkbox_unchecked_mtrl=0x7F0800EB;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7F0800EC;

  public static final int btn_radio_off_mtrl=0x7F0800ED;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7F0800EE;

  public static final int btn_radio_on_mtrl=0x7F0800EF;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7F0800F0;

  public static final int button_close_background=0x7F0800F1;

  public static final int button_count_down_background=0x7F0800F2;

  public static final int button_count_down_interstitial_background=0x7F0800F3;

  public static final int calendar_bg_btn=0x7F0800F4;

  public static final int calendar_tabselector_bg=0x7F0800F5;

  public static final int calendar_tabselector_bg_item_left_normal=0x7F0800F6;

  public static final int calendar_tabselector_bg_item_left_selected=0x7F0800F7;

  public static final int calendar_tabselector_bg_item_middle_normal=0x7F0800F8;

  public static final int calendar_tabselector_bg_item_middle_selected=0x7F0800F9;

  public static final int calendar_tabselector_bg_item_right_normal=0x7F0800FA;

  public static final int calendar_tabselector_bg_item_right_selected=0x7F0800FB;

  /**
   * check_button sorts ahead of checkbox_checked because the underscore, character code 0x5F, is
   * smaller than the letter b, 0x62. The same rule places any name that continues with an
   * underscore before one that continues with a letter.
   */
  public static final int check_button=0x7F0800FC;

  public static final int checkbox_checked=0x7F0800FD;

  public static final int checkbox_circle_checked=0x7F0800FE;

  public static final int checkbox_circle_unchecked=0x7F0800FF;

  public static final int checkbox_unchecked=0x7F080100;

  public static final int click_arrow=0x7F080101;

  /**
   * The compass entries run unbroken from 0x0102 to 0x0124, 35 values. Within them, ten suffixes
   * (ba_zhai through zong_he) recur under compass_, compass_detail_ and compass_tn_. Sorting
   * splits the plain compass_ set into three places: ba_zhai at 0x102, di_zhi through san_yuan
   * after the detail set, and xiang_shang through zong_he after the tn set.
   */
  public static final int compass_ba_zhai=0x7F080102;

  public static final int compass_detail_ba_zhai=0x7F080103;

  public static final int compass_detail_di_zhi=0x7F080104;

  public static final int compass_detail_jin_suo=0x7F080105;

  public static final int compass_detail_long_men=0x7F080106;

  public static final int compass_detail_ru_men=0x7F080107;

  public static final int compass_detail_san_he=0x7F080108;

  public static final int compass_detail_san_yuan=0x7F080109;

  public static final int compass_detail_xiang_shang=0x7F08010A;

  public static final int compass_detail_xuan_kong=0x7F08010B;

  public static final int compass_detail_zong_he=0x7F08010C;

  public static final int compass_di_zhi=0x7F08010D;

  public static final int compass_jin_suo=0x7F08010E;

  public static final int compass_long_men=0x7F08010F;

  public static final int compass_ru_men=0x7F080110;

  public static final int compass_san_he=0x7F080111;

  public static final int compass_san_yuan=0x7F080112;

  /**
   * The four compass_switch_ values, 0x113 to 0x116, fall between compass_san_yuan and compass_tn
   * because s sorts below t. They split the plain compass_ suffixes once more.
   */
  public static final int compass_switch_cross=0x7F080113;

  public static final int compass_switch_explanation=0x7F080114;

  public static final int compass_switch_god=0x7F080115;

  public static final int compass_switch_scale=0x7F080116;

  /**
   * compass_tn has no suffix, and a name that is a prefix of another sorts first. It therefore
   * takes 0x117, just before compass_tn_ba_zhai at 0x118.
   */
  public static final int compass_tn=0x7F080117;

  public static final int compass_tn_ba_zhai=0x7F080118;

  public static final int compass_tn_di_zhi=0x7F080119;

  public static final int compass_tn_jin_suo=0x7F08011A;

  public static final int compass_tn_long_men=0x7F08011B;

  public static final int compass_tn_ru_men=0x7F08011C;

  public static final int compass_tn_san_he=0x7F08011D;

  public static final int compass_tn_san_yuan=0x7F08011E;

  public static final int compass_tn_xiang_shang=0x7F08011F;

  public static final int compass_tn_xuan_kong=0x7F080120;

  public static final int compass_tn_zong_he=0x7F080121;

  public static final int compass_xiang_shang=0x7F080122;

  public static final int compass_xuan_kong=0x7F080123;

  public static final int compass_zong_he=0x7F080124;

  public static final int customer=0x7F080125;

  public static final int cv_bg_material=0x7F080126;

  public static final int design_fab_background=0x7F080127;

  public static final int design_ic_visibility=0x7F080128;

  public static final int design_ic_visibility_off=0x7F080129;

  public static final int design_password_eye=0x7F08012A;

  public static final int design_snackbar_background=0x7F08012B;

  /**
   * The value 0x12C, between design_snackbar_background at 0x12B and this entry at 0x12D, is held
   * by no field.
   */
  public static final int download_confirm_background_confirm=0x7F08012D;

  public static final int download_confirm_background_landscape=0x7F08012E;

  public static final int download_confirm_background_portrait=0x7F08012F;

  public static final int gallery_tip=0x7F080130;

  public static final int gdt_ic_back=0x7F080131;

  public static final int gdt_ic_browse=0x7F080132;

  public static final int gdt_ic_download=0x7F080133;

  public static final int gdt_ic_enter_fullscreen=0x7F080134;

  public static final int gdt_ic_exit_fullscreen=0x7F080135;

  public static final int gdt_ic_express_back_to_port=0x7F080136;

  public static final int gdt_ic_express_close=0x7F080137;

  public static final int gdt_ic_express_enter_fullscreen=0x7F080138;

  public static final int gdt_ic_express_pause=0x7F080139;

  public static final int gdt_ic_express_play=0x7F08013A;

  public static final int gdt_ic_express_volume_off=0x7F08013B;

  public static final int gdt_ic_express_volume_on=0x7F08013C;

  public static final int gdt_ic_native_back=0x7F08013D;

  public static final int gdt_ic_native_download=0x7F08013E;

  public static final int gdt_ic_native_volume_off=0x7F08013F;

  public static final int gdt_ic_native_volume_on=0x7F080140;

  public static final int gdt_ic_pause=0x7F080141;

  public static final int gdt_ic_play=0x7F080142;

  public static final int gdt_ic_progress_thumb_normal=0x7F080143;

  public static final int gdt_ic_replay=0x7F080144;

  public static final int gdt_ic_seekbar_background=0x7F080145;

  public static final int gdt_ic_seekbar_progress=0x7F080146;

  public static final int gdt_ic_video_detail_close=0x7F080147;

  public static final int gdt_ic_volume_off=0x7F080148;

  public static final int gdt_ic_volume_on=0x7F080149;

  public static final int hand=0x7F08014A;

  /**
   * Five values, 0x14B through 0x14F, separate hand at 0x14A from ic_arrow_left at 0x150.
   */
  public static final int ic_arrow_left=0x7F080150;

  public static final int ic_baseline_add_24=0x7F080151;

  public static final int ic_baseline_check_mark=0x7F080152;

  public static final int ic_baseline_delete_24=0x7F080153;

  /**
   * Another five-value break, 0x154 through 0x158, lies between ic_baseline_delete_24 and this
   * entry.
   */
  public static final int ic_baseline_refresh_24=0x7F080159;

  /**
   * 0x15A, between the refresh and triangle_right entries, is held by no field.
   */
  public static final int ic_baseline_triangle_right=0x7F08015B;

  public static final int ic_clock_black_24dp=0x7F08015C;

  public static final int ic_download_confirm_close=0x7F08015D;

  public static final int ic_keyboard_black_24dp=0x7F08015E;

  public static final int ic_m3_chip_check=0x7F08015F;

  public static final int ic_m3_chip_checked_circle=0x7F080160;

  public static final int ic_m3_chip_close=0x7F080161;

  public static final int ic_mtrl_checked_circle=0x7F080162;

  public static final int ic_mtrl_chip_checked_black=0x7F080163;

  public static final int ic_mtrl_chip_checked_circle=0x7F080164;

  public static final int ic_mtrl_chip_close_circle=0x7F080165;

  public static final int ic_stat_bd_notif_download=0x7F080166;

  public static final int ic_white_close=0x7F080167;

  public static final int icon_back_left=0x7F080168;

  public static final int interstitial_close=0x7F080169;

  public static final int jad_btn_skip_background_beizi=0x7F08016A;

  /**
   * The three ks_ names come before every ksad_ name because the third character, an underscore
   * (0x5F), sorts below the letter a (0x61). Together the ks_ and ksad_ entries run unbroken over
   * 248 values, 0x16B through 0x262.
   */
  public static final int ks_ad_logo_normal_mark=0x7F08016B;

  public static final int ks_logo_background_beizi=0x7F08016C;

  public static final int ks_logo_beizi=0x7F08016D;

  /**
   * The ksad_ run alone covers 245 values, 0x16E through 0x262. Only the xlx_voice_ run further
   * down is longer.
   */
  public static final int ksad_ad_dislike_bottom=0x7F08016E;

  public static final int ksad_ad_dislike_gray=0x7F08016F;

  public static final int ksad_ad_hand=0x7F080170;

  public static final int ksad_ad_icon=0x7F080171;

  public static final int ksad_ad_live_end=0x7F080172;

  public static final int ksad_api_default_app_icon=0x7F080173;

  public static final int ksad_arrow_left=0x7F080174;

  public static final int ksad_author_circle=0x7F080175;

  public static final int ksad_author_icon_bg=0x7F080176;

  public static final int ksad_button_bg=0x7F080177;

  public static final int ksad_click_wave_bg=0x7F080178;

  public static final int ksad_close_bg=0x7F080179;

  public static final int ksad_compliance_view_bg=0x7F08017A;

  public static final int ksad_compliance_white_bg=0x7F08017B;

  public static final int ksad_coupon_dialog_action_btn_bg=0x7F08017C;

  public static final int ksad_coupon_dialog_bg=0x7F08017D;

  public static final int ksad_default_app_icon=0x7F08017E;

  public static final int ksad_download_progress_mask_bg=0x7F08017F;

  public static final int ksad_draw_bottom_bg=0x7F080180;

  public static final int ksad_draw_card_close=0x7F080181;

  public static final int ksad_draw_card_white_bg=0x7F080182;

  public static final int ksad_draw_concert_light_bg=0x7F080183;

  public static final int ksad_draw_convert_light_press=0x7F080184;

  public static final int ksad_draw_convert_light_unpress=0x7F080185;

  public static final int ksad_draw_convert_normal_bg=0x7F080186;

  public static final int ksad_draw_download_progress=0x7F080187;

  public static final int ksad_draw_follow_arrow_down=0x7F080188;

  public static final int ksad_draw_follow_btn_bg=0x7F080189;

  public static final int ksad_draw_live_actionbar_shop_bg=0x7F08018A;

  public static final int ksad_draw_live_bottom_base_bg=0x7F08018B;

  public static final int ksad_draw_live_button_bg=0x7F08018C;

  public static final int ksad_feed_actionbar_before_bg=0x7F08018D;

  public static final int ksad_feed_actionbar_cover_bg=0x7F08018E;

  public static final int ksad_feed_actionbar_cover_normal=0x7F08018F;

  public static final int ksad_feed_actionbar_cover_pressed=0x7F080190;

  public static final int ksad_feed_actionbar_h5_cover=0x7F080191;

  public static final int ksad_feed_app_download_before_bg=0x7F080192;

  public static final int ksad_feed_app_h5_before_bg=0x7F080193;

  public static final int ksad_feed_biserial_bg=0x7F080194;

  public static final int ksad_feed_download_progress=0x7F080195;

  public static final int ksad_feed_download_progress_novel=0x7F080196;

  public static final int ksad_feed_immerse_image_bg=0x7F080197;

  public static final int ksad_feed_immerse_video_bg=0x7F080198;

  public static final int ksad_feed_novel_bg=0x7F080199;

  public static final int ksad_feed_novel_bottom_bg=0x7F08019A;

  public static final int ksad_feed_shake_bg=0x7F08019B;

  public static final int ksad_feed_webview_bg=0x7F08019C;

  public static final int ksad_ic_arrow_right=0x7F08019D;

  public static final int ksad_ic_arrow_right_main_color=0x7F08019E;

  public static final int ksad_ic_clock=0x7F08019F;

  public static final int ksad_ic_clock_grey=0x7F0801A0;

  public static final int ksad_ic_default_user_avatar=0x7F0801A1;

  public static final int ksad_ic_fire=0x7F0801A2;

  public static final int ksad_ic_reflux_recommend=0x7F0801A3;

  public static final int ksad_ic_rotate_line=0x7F0801A4;

  public static final int ksad_ic_rotate_phone=0x7F0801A5;

  public static final int ksad_ic_shake_combo_hand=0x7F0801A6;

  public static final int ksad_ic_shake_hand=0x7F0801A7;

  public static final int ksad_ic_shake_phone=0x7F0801A8;

  public static final int ksad_icon_auto_close=0x7F0801A9;

  public static final int ksad_image_player_sweep1=0x7F0801AA;

  public static final int ksad_image_player_sweep2=0x7F0801AB;

  public static final int ksad_install_dialog_bg=0x7F0801AC;

  public static final int ksad_install_tips_bg=0x7F0801AD;

  public static final int ksad_install_tips_bottom_bg=0x7F0801AE;

  public static final int ksad_install_tips_btn_install_bg=0x7F0801AF;

  public static final int ksad_install_tips_btn_install_bottom_bg=0x7F0801B0;

  public static final int ksad_install_tips_ic_close=0x7F0801B1;

  public static final int ksad_interstitial_actionbar_app_progress=0x7F0801B2;

  public static final int ksad_interstitial_btn_bg=0x7F0801B3;

  public static final int ksad_interstitial_btn_voice=0x7F0801B4;

  public static final int ksad_interstitial_btn_watch_continue_bg=0x7F0801B5;

  public static final int ksad_interstitial_close=0x7F0801B6;

  public static final int ksad_interstitial_intercept_dialog_bg=0x7F0801B7;

  public static final int ksad_interstitial_left_arrow=0x7F0801B8;

  public static final int ksad_interstitial_left_slide_bg=0x7F0801B9;

  public static final int ksad_interstitial_mute=0x7F0801BA;

  public static final int ksad_interstitial_playable_timer_bg=0x7F0801BB;

  public static final int ksad_interstitial_right_arrow=0x7F0801BC;

  public static final int ksad_interstitial_right_slide_bg=0x7F0801BD;

  public static final int ksad_interstitial_toast_bg=0x7F0801BE;

  public static final int ksad_interstitial_toast_logo=0x7F0801BF;

  public static final int ksad_interstitial_unmute=0x7F0801C0;

  public static final int ksad_interstitial_video_play=0x7F0801C1;

  public static final int ksad_jinniu_light_sweep=0x7F0801C2;

  public static final int ksad_ksad_reward_btn_blue_bg=0x7F0801C3;

  public static final int ksad_ksad_reward_follow_btn_follow_bg=0x7F0801C4;

  public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg=0x7F0801C5;

  public static final int ksad_live_icon_corner_badge_bg=0x7F0801C6;

  public static final int ksad_live_top_back=0x7F0801C7;

  public static final int ksad_logo_bg_big_radius=0x7F0801C8;

  public static final int ksad_logo_gray=0x7F0801C9;

  public static final int ksad_logo_white=0x7F0801CA;

  public static final int ksad_main_color_card_bg=0x7F0801CB;

  public static final int ksad_message_toast_2_bg=0x7F0801CC;

  public static final int ksad_message_toast_bg=0x7F0801CD;

  public static final int ksad_native_rotate_alpha_phone=0x7F0801CE;

  public static final int ksad_native_rotate_circle=0x7F0801CF;

  public static final int ksad_native_rotate_line=0x7F0801D0;

  public static final int ksad_native_rotate_phone=0x7F0801D1;

  public static final int ksad_native_video_duration_bg=0x7F0801D2;

  public static final int ksad_navi_back_selector=0x7F0801D3;

  public static final int ksad_navi_close_selector=0x7F0801D4;

  public static final int ksad_navigation_back=0x7F0801D5;

  public static final int ksad_navigation_back_pressed=0x7F0801D6;

  public static final int ksad_navigation_close=0x7F0801D7;

  public static final int ksad_navigation_close_pressed=0x7F0801D8;

  public static final int ksad_notification_control_btn_bg_checked=0x7F0801D9;

  public static final int ksad_notification_control_btn_bg_unchecked=0x7F0801DA;

  public static final int ksad_notification_default_icon=0x7F0801DB;

  public static final int ksad_notification_install_bg=0x7F0801DC;

  public static final int ksad_notification_progress=0x7F0801DD;

  public static final int ksad_notification_small_icon=0x7F0801DE;

  public static final int ksad_page_close=0x7F0801DF;

  public static final int ksad_photo_video_play_icon_2=0x7F0801E0;

  public static final int ksad_play_again_dialog_img=0x7F0801E1;

  public static final int ksad_play_again_dialog_img_bg=0x7F0801E2;

  public static final int ksad_playable_pre_tips_bg=0x7F0801E3;

  public static final int ksad_reward_apk_stars_divider=0x7F0801E4;

  public static final int ksad_reward_apk_tags_divider=0x7F0801E5;

  public static final int ksad_reward_call_bg=0x7F0801E6;

  public static final int ksad_reward_card_bg=0x7F0801E7;

  public static final int ksad_reward_card_close=0x7F0801E8;

  public static final int ksad_reward_card_tag_bg=0x7F0801E9;

  public static final int ksad_reward_card_tag_white_bg=0x7F0801EA;

  public static final int ksad_reward_deep_task_icon_bg=0x7F0801EB;

  public static final int ksad_reward_deep_task_view_bg=0x7F0801EC;

  public static final int ksad_reward_follow_add=0x7F0801ED;

  public static final int ksad_reward_follow_arrow_down=0x7F0801EE;

  public static final int ksad_reward_gift=0x7F0801EF;

  public static final int ksad_reward_install_btn_bg=0x7F0801F0;

  public static final int ksad_reward_jinniu_close=0x7F0801F1;

  public static final int ksad_reward_live_action_bottom_bg=0x7F0801F2;

  public static final int ksad_reward_live_app_download_bg=0x7F0801F3;

  public static final int ksad_reward_live_download_progress=0x7F0801F4;

  public static final int ksad_reward_live_end_bottom_action_btn_bg=0x7F0801F5;

  public static final int ksad_reward_live_end_bottom_bg=0x7F0801F6;

  public static final int ksad_reward_live_end_bottom_des_btn_bg=0x7F0801F7;

  public static final int ksad_reward_open_land_page_time_bg=0x7F0801F8;

  public static final int ksad_reward_order_card_coupon_divider=0x7F0801F9;

  public static final int ksad_reward_origrin_live_actionbar_bg=0x7F0801FA;

  public static final int ksad_reward_origrin_live_button_bg=0x7F0801FB;

  public static final int ksad_reward_preview_bottom_bg=0x7F0801FC;

  public static final int ksad_reward_preview_close=0x7F0801FD;

  public static final int ksad_reward_preview_top_gift=0x7F0801FE;

  public static final int ksad_reward_preview_topbar_progress=0x7F0801FF;

  public static final int ksad_reward_red_right_arrow=0x7F080200;

  public static final int ksad_reward_reflux_recommand=0x7F080201;

  public static final int ksad_reward_reflux_title_close=0x7F080202;

  public static final int ksad_reward_step_big_icon_forground=0x7F080203;

  public static final int ksad_reward_step_icon_bg_unchecked=0x7F080204;

  public static final int ksad_reward_step_icon_checked=0x7F080205;

  public static final int ksad_reward_task_dialog_bg=0x7F080206;

  public static final int ksad_sdk_logo=0x7F080207;

  public static final int ksad_seconed_confirm_bg=0x7F080208;

  public static final int ksad_seekbar_btn_slider=0x7F080209;

  public static final int ksad_seekbar_btn_slider_gray=0x7F08020A;

  public static final int ksad_shake_center_bg=0x7F08020B;

  public static final int ksad_shake_layout_bg=0x7F08020C;

  public static final int ksad_shake_tips_bg=0x7F08020D;

  public static final int ksad_shake_tips_icon_bg=0x7F08020E;

  public static final int ksad_skip_view_bg=0x7F08020F;

  public static final int ksad_slide_hand=0x7F080210;

  public static final int ksad_slide_hand_bg=0x7F080211;

  public static final int ksad_slide_square_bg_shape=0x7F080212;

  public static final int ksad_splash_actionbar_bg=0x7F080213;

  public static final int ksad_splash_base_arrows=0x7F080214;

  public static final int ksad_splash_bg_slide=0x7F080215;

  public static final int ksad_splash_default_bgimg=0x7F080216;

  public static final int ksad_splash_default_icon=0x7F080217;

  public static final int ksad_splash_down_highlight_arrow=0x7F080218;

  public static final int ksad_splash_endcard_btn_bg=0x7F080219;

  public static final int ksad_splash_endcard_close=0x7F08021A;

  public static final int ksad_splash_endcard_close_bg=0x7F08021B;

  public static final int ksad_splash_endcard_giftbox=0x7F08021C;

  public static final int ksad_splash_endcard_title=0x7F08021D;

  public static final int ksad_splash_float_white_bg=0x7F08021E;

  public static final int ksad_splash_hand=0x7F08021F;

  public static final int ksad_splash_hand_lb=0x7F080220;

  public static final int ksad_splash_hand_lt=0x7F080221;

  public static final int ksad_splash_hand_rb=0x7F080222;

  public static final int ksad_splash_hand_rt=0x7F080223;

  public static final int ksad_splash_left_highlight_arrow=0x7F080224;

  public static final int ksad_splash_logo=0x7F080225;

  public static final int ksad_splash_logo_bg=0x7F080226;

  public static final int ksad_splash_mute=0x7F080227;

  public static final int ksad_splash_mute_pressed=0x7F080228;

  public static final int ksad_splash_right_highlight_arrow=0x7F080229;

  public static final int ksad_splash_rotate_combo_left_arrow=0x7F08022A;

  public static final int ksad_splash_rotate_combo_phone=0x7F08022B;

  public static final int ksad_splash_rotate_combo_right_arrow=0x7F08022C;

  public static final int ksad_splash_rotate_type_two=0x7F08022D;

  public static final int ksad_splash_shake_combo_border=0x7F08022E;

  public static final int ksad_splash_shake_combo_button=0x7F08022F;

  public static final int ksad_splash_side_bg=0x7F080230;

  public static final int ksad_splash_slide_animation_hand=0x7F080231;

  public static final int ksad_splash_slide_round_bg=0x7F080232;

  public static final int ksad_splash_slide_round_white_bg=0x7F080233;

  public static final int ksad_splash_slide_square_bg=0x7F080234;

  public static final int ksad_splash_slide_tag=0x7F080235;

  public static final int ksad_splash_sound_selector=0x7F080236;

  public static final int ksad_splash_unmute=0x7F080237;

  public static final int ksad_splash_unmute_pressed=0x7F080238;

  public static final int ksad_splash_up_highlight_arrow=0x7F080239;

  public static final int ksad_splash_vplus_close=0x7F08023A;

  public static final int ksad_split_mini_video_close_btn=0x7F08023B;

  public static final int ksad_star_checked=0x7F08023C;

  public static final int ksad_star_half=0x7F08023D;

  public static final int ksad_star_unchecked=0x7F08023E;

  public static final int ksad_tips_card_bg=0x7F08023F;

  public static final int ksad_toast_corner_bg=0x7F080240;

  public static final int ksad_toast_text=0x7F080241;

  public static final int ksad_video_actionbar_app_progress=0x7F080242;

  public static final int ksad_video_actionbar_cover_bg=0x7F080243;

  public static final int ksad_video_actionbar_cover_normal=0x7F080244;

  public static final int ksad_video_actionbar_cover_pressed=0x7F080245;

  public static final int ksad_video_actionbar_h5_bg=0x7F080246;

  /**
   * The suffixes 12, 16 and 20 share a width of two digits, so their order and their values, 0x247
   * to 0x249, follow the numbers.
   */
  public static final int ksad_video_app_12_bg=0x7F080247;

  public static final int ksad_video_app_16_bg=0x7F080248;

  public static final int ksad_video_app_20_bg=0x7F080249;

  public static final int ksad_video_btn_bg=0x7F08024A;

  public static final int ksad_video_closedialog_bg=0x7F08024B;

  public static final int ksad_video_install_bg=0x7F08024C;

  public static final int ksad_video_play_165=0x7F08024D;

  public static final int ksad_video_play_176=0x7F08024E;

  public static final int ksad_video_player_back_btn=0x7F08024F;

  public static final int ksad_video_player_exit_fullscreen_btn=0x7F080250;

  public static final int ksad_video_player_fullscreen_btn=0x7F080251;

  public static final int ksad_video_player_pause_btn=0x7F080252;

  public static final int ksad_video_player_pause_center=0x7F080253;

  public static final int ksad_video_player_play_btn=0x7F080254;

  public static final int ksad_video_progress=0x7F080255;

  public static final int ksad_video_progress_normal=0x7F080256;

  public static final int ksad_video_reward_deep_task_icon=0x7F080257;

  public static final int ksad_video_reward_icon=0x7F080258;

  public static final int ksad_video_skip_icon=0x7F080259;

  public static final int ksad_video_sound_close=0x7F08025A;

  public static final int ksad_video_sound_open=0x7F08025B;

  public static final int ksad_video_sound_selector=0x7F08025C;

  public static final int ksad_web_exit_intercept_dialog_bg=0x7F08025D;

  public static final int ksad_web_exit_intercept_negative_btn_bg=0x7F08025E;

  public static final int ksad_web_exit_intercept_positive_btn_bg=0x7F08025F;

  public static final int ksad_web_reward_task_img=0x7F080260;

  public static final int ksad_web_reward_task_text_bg=0x7F080261;

  public static final int ksad_web_tip_bar_close_button=0x7F080262;

  /**
   * 0x263, between ksad_web_tip_bar_close_button and this entry, is held by no field.
   */
  public static final int layer_arrow_left=0x7F080264;

  public static final int live_loading_anim=0x7F080265;

  public static final int live_loading_background=0x7F080266;

  public static final int logo_text_background=0x7F080267;

  /**
   * The digit 3 (0x33) sorts below the letter a (0x61). So m3_appbar_background takes 0x268, ahead
   * of material_cursor_drawable at 0x270, even though both begin with m.
   */
  public static final int m3_appbar_background=0x7F080268;

  public static final int m3_popupmenu_background_overlay=0x7F080269;

  public static final int m3_radiobutton_ripple=0x7F08026A;

  public static final int m3_selection_control_ripple=0x7F08026B;

  public static final int m3_tabs_background=0x7F08026C;

  public static final int m3_tabs_line_indicator=0x7F08026D;

  public static final int m3_tabs_rounded_line_indicator=0x7F08026E;

  public static final int m3_tabs_transparent_background=0x7F08026F;

  public static final int material_cursor_drawable=0x7F080270;

  public static final int material_ic_calendar_black_24dp=0x7F080271;

  public static final int material_ic_clear_black_24dp=0x7F080272;

  public static final int material_ic_edit_black_24dp=0x7F080273;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7F080274;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7F080275;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7F080276;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7F080277;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7F080278;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7F080279;

  /**
   * The moku_ entries form an unbroken run of 77 values, 0x27A through 0x2C6.
   */
  public static final int moku_answer_incorrect=0x7F08027A;

  public static final int moku_anysc_http_progress_image=0x7F08027B;

  public static final int moku_arbitrament_icon_apply=0x7F08027C;

  public static final int moku_arbitrament_icon_fail=0x7F08027D;

  public static final int moku_arbitrament_icon_resubmit=0x7F08027E;

  public static final int moku_arbitrament_icon_wait=0x7F08027F;

  public static final int moku_black_transparent=0x7F080280;

  public static final int moku_blue_circle_shape=0x7F080281;

  public static final int moku_blue_circular_rectangle_shape=0x7F080282;

  public static final int moku_blue_dash_border_rectangle_shape=0x7F080283;

  public static final int moku_blue_label_shape=0x7F080284;

  public static final int moku_browser=0x7F080285;

  public static final int moku_btn_comment_copy_selector=0x7F080286;

  public static final int moku_btn_start_task_selector=0x7F080287;

  public static final int moku_btn_submit_selector=0x7F080288;

  public static final int moku_change_task=0x7F080289;

  public static final int moku_choice_selector=0x7F08028A;

  public static final int moku_close_black=0x7F08028B;

  public static final int moku_close_white=0x7F08028C;

  public static final int moku_comment_bg=0x7F08028D;

  public static final int moku_dialog_bg_shape=0x7F08028E;

  public static final int moku_dialog_close=0x7F08028F;

  public static final int moku_dialog_gou=0x7F080290;

  public static final int moku_dialog_task_group=0x7F080291;

  public static final int moku_empty=0x7F080292;

  public static final int moku_gray_border_circular_rectangle_shape=0x7F080293;

  public static final int moku_gray_border_rectangle_shape=0x7F080294;

  public static final int moku_gray_broad=0x7F080295;

  public static final int moku_gray_circle_shape=0x7F080296;

  public static final int moku_gray_circular_rectangle_shape=0x7F080297;

  public static final int moku_gray_dark_circular_rectangle_shape=0x7F080298;

  public static final int moku_gray_dash_border_rectangle_shape=0x7F080299;

  public static final int moku_gray_rectangle_gradient_shape=0x7F08029A;

  public static final int moku_gray_rectangle_shape=0x7F08029B;

  public static final int moku_gray_rectangle_shape_disabled=0x7F08029C;

  public static final int moku_green_border_circular_rectangle_shape=0x7F08029D;

  public static final int moku_green_border_rectangle_shape=0x7F08029E;

  public static final int moku_ic_launcher_background=0x7F08029F;

  public static final int moku_icon_floating_back=0x7F0802A0;

  public static final int moku_icon_tag_search=0x7F0802A1;

  public static final int moku_img_masking_my_participate_in_tip=0x7F0802A2;

  public static final int moku_img_update_tip=0x7F0802A3;

  public static final int moku_input_selector=0x7F0802A4;

  public static final int moku_linerlayout_water_selector=0x7F0802A5;

  public static final int moku_loading=0x7F0802A6;

  public static final int moku_loading_bg=0x7F0802A7;

  /**
   * moku_masking1 and moku_masking2 come before moku_masking_cpa_normal because the digits 0x31
   * and 0x32 sort below the underscore 0x5F. That gives 0x2A9 and 0x2AA, then 0x2AB.
   */
  public static final int moku_masking=0x7F0802A8;

  public static final int moku_masking1=0x7F0802A9;

  public static final int moku_masking2=0x7F0802AA;

  public static final int moku_masking_cpa_normal=0x7F0802AB;

  public static final int moku_no_data=0x7F0802AC;

  public static final int moku_no_net=0x7F0802AD;

  public static final int moku_no_surplus_num=0x7F0802AE;

  public static final int moku_progressbar_bg=0x7F0802AF;

  public static final int moku_red_circle_shape=0x7F0802B0;

  public static final int moku_save=0x7F0802B1;

  public static final int moku_shape_floating_watch_detail=0x7F0802B2;

  public static final int moku_tag_search=0x7F0802B3;

  public static final int moku_task_dialog_close=0x7F0802B4;

  public static final int moku_task_dialog_progressbar_bg=0x7F0802B5;

  public static final int moku_task_dialog_title=0x7F0802B6;

  public static final int moku_task_finished=0x7F0802B7;

  public static final int moku_task_group_disable=0x7F0802B8;

  public static final int moku_task_group_item_bg_selector=0x7F0802B9;

  public static final int moku_task_group_item_textview_selector=0x7F0802BA;

  public static final int moku_task_group_selected=0x7F0802BB;

  public static final int moku_task_group_tips=0x7F0802BC;

  public static final int moku_task_group_unselected=0x7F0802BD;

  public static final int moku_then=0x7F0802BE;

  public static final int moku_tips_icon=0x7F0802BF;

  public static final int moku_tips_text=0x7F0802C0;

  public static final int moku_tv_comment_content_background_selector=0x7F0802C1;

  public static final int moku_tv_comment_content_textcolor_selector=0x7F0802C2;

  public static final int moku_usage_img=0x7F0802C3;

  public static final int moku_we_chat=0x7F0802C4;

  public static final int moku_white_circular_rectangle_shape=0x7F0802C5;

  public static final int moku_yellow_border_circular_rectangle_shape=0x7F0802C6;

  public static final int mtrl_dialog_background=0x7F0802C7;

  public static final int mtrl_dropdown_arrow=0x7F0802C8;

  public static final int mtrl_ic_arrow_drop_down=0x7F0802C9;

  public static final int mtrl_ic_arrow_drop_up=0x7F0802CA;

  public static final int mtrl_ic_cancel=0x7F0802CB;

  public static final int mtrl_ic_error=0x7F0802CC;

  public static final int mtrl_navigation_bar_item_background=0x7F0802CD;

  public static final int mtrl_popupmenu_background=0x7F0802CE;

  public static final int mtrl_popupmenu_background_overlay=0x7F0802CF;

  public static final int mtrl_tabs_default_indicator=0x7F0802D0;

  public static final int navigation_empty_icon=0x7F0802D1;

  public static final int notification_action_background=0x7F0802D2;

  public static final int notification_bg=0x7F0802D3;

  public static final int notification_bg_low=0x7F0802D4;

  public static final int notification_bg_low_normal=0x7F0802D5;

  public static final int notification_bg_low_pressed=0x7F0802D6;

  public static final int notification_bg_normal=0x7F0802D7;

  public static final int notification_bg_normal_pressed=0x7F0802D8;

  public static final int notification_icon_background=0x7F0802D9;

  public static final int notification_template_icon_bg=0x7F0802DA;

  public static final int notification_template_icon_low_bg=0x7F0802DB;

  public static final int notification_tile_bg=0x7F0802DC;

  public static final int notify_panel_notification_icon_bg=0x7F0802DD;

  public static final int pangrowth_luckycat_shortcut=0x7F0802DE;

  /**
   * progress at 0x2DF and scrollbar at 0x2E1 leave 0x2E0 without a field.
   */
  public static final int progress=0x7F0802DF;

  public static final int scrollbar=0x7F0802E1;

  /**
   * Two more values, 0x2E2 and 0x2E3, hold no field before this entry.
   */
  public static final int selector_bottom_remind_dialog=0x7F0802E4;

  public static final int selector_calculator_left=0x7F0802E5;

  public static final int selector_calculator_middle=0x7F0802E6;

  public static final int selector_calculator_right=0x7F0802E7;

  public static final int selector_check_box=0x7F0802E8;

  public static final int selector_check_box_circle=0x7F0802E9;

  /**
   * 0x2EA, between selector_check_box_circle and selector_ji, is held by no field.
   */
  public static final int selector_ji=0x7F0802EB;

  public static final int selector_remind_save=0x7F0802EC;

  public static final int selector_remind_white2=0x7F0802ED;

  /**
   * 0x2EE, between selector_remind_white2 and selector_yi, is likewise held by no field.
   */
  public static final int selector_yi=0x7F0802EF;

  public static final int shake_one=0x7F0802F0;

  public static final int shake_two=0x7F0802F1;

  public static final int shape_almanac_select_bg2=0x7F0802F2;

  public static final int shape_bg_mole_pos=0x7F0802F3;

  public static final int shape_bg_mole_pos_checked=0x7F0802F4;

  public static final int shape_bg_stroke_16=0x7F0802F5;

  public static final int shape_bg_stroke_3=0x7F0802F6;

  /**
   * These numeric suffixes have mixed widths, so character order departs from numeric order. 10,
   * 16 and 18 come first (0x2F7 to 0x2F9), then 2 at 0x2FA and 20 at 0x2FB, with 3, 4 and 8 last,
   * ending at 0x2FE. Anyone expecting _2 below _10 will read the wrong neighbour.
   */
  public static final int shape_bg_white_10=0x7F0802F7;

  public static final int shape_bg_white_16=0x7F0802F8;

  public static final int shape_bg_white_18=0x7F0802F9;

  public static final int shape_bg_white_2=0x7F0802FA;

  public static final int shape_bg_white_20=0x7F0802FB;

  public static final int shape_bg_white_3=0x7F0802FC;

  public static final int shape_bg_white_4=0x7F0802FD;

  public static final int shape_bg_white_8=0x7F0802FE;

  /**
   * 0x2FF, between shape_bg_white_8 and shape_button_bg_red, is held by no field.
   */
  public static final int shape_button_bg_red=0x7F080300;

  public static final int shape_button_bg_stroke_red2=0x7F080301;

  public static final int shape_calculator_pick_bg=0x7F080302;

  public static final int shape_calendar_top=0x7F080303;

  public static final int shape_circle=0x7F080304;

  public static final int shape_circle_red=0x7F080305;

  public static final int shape_compass_type=0x7F080306;

  /**
   * 0x307, between shape_compass_type and this entry, is held by no field.
   */
  public static final int shape_constellation_dialog_checked=0x7F080308;

  public static final int shape_date_pick_bg=0x7F080309;

  /**
   * Three values, 0x30A through 0x30C, come before shape_get and are held by no field.
   */
  public static final int shape_get=0x7F08030D;

  /**
   * 0x30E and 0x30F, just after shape_get, are held by no field.
   */
  public static final int shape_holiday_background=0x7F080310;

  public static final int shape_holiday_body_gray=0x7F080311;

  public static final int shape_hour_ji=0x7F080312;

  public static final int shape_hour_xiong=0x7F080313;

  public static final int shape_ji_item=0x7F080314;

  public static final int shape_line_height_1=0x7F080315;

  /**
   * 0x316 comes before this entry and 0x318 after it, and neither is held by any field.
   */
  public static final int shape_news_reload=0x7F080317;

  public static final int shape_no_user_dialog=0x7F080319;

  public static final int shape_outline_8=0x7F08031A;

  /**
   * Three values, 0x31B through 0x31D, come before shape_query_search and are held by no field.
   */
  public static final int shape_query_search=0x7F08031E;

  public static final int shape_reward_top=0x7F08031F;

  /**
   * 0x320, between shape_reward_top and this entry, is held by no field.
   */
  public static final int shape_stroke_bottom_bg=0x7F080321;

  public static final int shape_stroke_circle=0x7F080322;

  public static final int shape_stroke_middle_bg=0x7F080323;

  public static final int shape_stroke_top_bg=0x7F080324;

  public static final int shape_text_ad_bg=0x7F080325;

  public static final int shape_text_ad_logo_bg=0x7F080326;

  /**
   * The second-widest break. After shape_text_ad_logo_bg at 0x326 the numbering resumes here at
   * 0x33D, so 22 values, 0x327 through 0x33C, belong to no field.
   */
  public static final int shape_yi_item=0x7F08033D;

  public static final int shape_yi_ji_pick_bg=0x7F08033E;

  public static final int slide_down_close_ad=0x7F08033F;

  /**
   * The suffixes one, three and two are sorted as words, so three (0x341) sits before two (0x342)
   * instead of in counting order.
   */
  public static final int slide_down_one=0x7F080340;

  public static final int slide_down_three=0x7F080341;

  public static final int slide_down_two=0x7F080342;

  /**
   * 0x343 and 0x344, between slide_down_two and this entry, are held by no field.
   */
  public static final int test_custom_background=0x7F080345;

  public static final int test_level_drawable=0x7F080346;

  public static final int tooltip_frame_dark=0x7F080347;

  public static final int tooltip_frame_light=0x7F080348;

  /**
   * The tt_ entries run unbroken over 141 values, 0x349 through 0x3D5. They sort ahead of
   * ttdownloader_ and ttdp_ because an underscore sorts below the letter d.
   */
  public static final int tt_ad_download_progress_bar_horizontal=0x7F080349;

  public static final int tt_ad_logo=0x7F08034A;

  public static final int tt_ad_logo_backup=0x7F08034B;

  public static final int tt_ad_logo_new=0x7F08034C;

  public static final int tt_ad_logo_small=0x7F08034D;

  public static final int tt_ad_skip_btn_bg=0x7F08034E;

  public static final int tt_adapter_baidu_logo=0x7F08034F;

  public static final int tt_adapter_gdt_logo=0x7F080350;

  public static final int tt_adapter_ks_logo=0x7F080351;

  public static final int tt_app_detail_back_btn=0x7F080352;

  public static final int tt_app_detail_black=0x7F080353;

  public static final int tt_app_detail_info=0x7F080354;

  public static final int tt_appdownloader_action_bg=0x7F080355;

  public static final int tt_appdownloader_action_new_bg=0x7F080356;

  public static final int tt_appdownloader_ad_detail_download_progress=0x7F080357;

  public static final int tt_appdownloader_detail_download_success_bg=0x7F080358;

  public static final int tt_appdownloader_download_progress_bar_horizontal=0x7F080359;

  public static final int tt_appdownloader_download_progress_bar_horizontal_new=0x7F08035A;

  public static final int tt_appdownloader_download_progress_bar_horizontal_night=0x7F08035B;

  public static final int tt_arrow_down=0x7F08035C;

  public static final int tt_arrow_left=0x7F08035D;

  public static final int tt_arrow_right=0x7F08035E;

  public static final int tt_arrow_up=0x7F08035F;

  public static final int tt_back_video=0x7F080360;

  public static final int tt_blue_hand=0x7F080361;

  public static final int tt_browser_progress_style=0x7F080362;

  public static final int tt_close_btn=0x7F080363;

  public static final int tt_close_move_details_normal=0x7F080364;

  public static final int tt_copy_privacy_url_btn=0x7F080365;

  public static final int tt_coupon_bg=0x7F080366;

  public static final int tt_dislike_icon=0x7F080367;

  public static final int tt_dislike_icon2=0x7F080368;

  public static final int tt_dislike_icon_inter_night=0x7F080369;

  public static final int tt_dislike_icon_night=0x7F08036A;

  public static final int tt_download_btn_bg=0x7F08036B;

  public static final int tt_download_dialog_btn_bg=0x7F08036C;

  public static final int tt_ecomm_page_backup_img=0x7F08036D;

  public static final int tt_ecomm_page_btn_bg=0x7F08036E;

  public static final int tt_ecomm_page_line=0x7F08036F;

  public static final int tt_enlarge_video=0x7F080370;

  public static final int tt_forward_video=0x7F080371;

  public static final int tt_ic_back_light=0x7F080372;

  public static final int tt_ic_top_again_bg=0x7F080373;

  public static final int tt_ic_top_arrow_right=0x7F080374;

  public static final int tt_icon_live_video=0x7F080375;

  public static final int tt_im_fs_handle=0x7F080376;

  public static final int tt_im_fs_tip=0x7F080377;

  public static final int tt_live_ad_loading_btn_status=0x7F080378;

  public static final int tt_live_ad_status_icon=0x7F080379;

  public static final int tt_live_avatar_bg=0x7F08037A;

  public static final int tt_live_feed_status_icon=0x7F08037B;

  public static final int tt_live_icon_red=0x7F08037C;

  public static final int tt_live_loading=0x7F08037D;

  public static final int tt_live_video_loading_progress=0x7F08037E;

  public static final int tt_lu_backup_img=0x7F08037F;

  public static final int tt_mute=0x7F080380;

  public static final int tt_new_pause_video=0x7F080381;

  public static final int tt_new_play_video=0x7F080382;

  public static final int tt_normalscreen_loading=0x7F080383;

  public static final int tt_open_app_detail_download_btn_bg=0x7F080384;

  public static final int tt_open_app_detail_list_item=0x7F080385;

  public static final int tt_play_movebar_textpage=0x7F080386;

  public static final int tt_playable_btn_bk=0x7F080387;

  public static final int tt_playable_game_icon=0x7F080388;

  public static final int tt_ratingbar_empty_star2=0x7F080389;

  public static final int tt_ratingbar_full_star2=0x7F08038A;

  public static final int tt_refreshing_video_textpage=0x7F08038B;

  public static final int tt_refreshing_video_textpage_normal=0x7F08038C;

  public static final int tt_refreshing_video_textpage_pressed=0x7F08038D;

  public static final int tt_retain_gift=0x7F08038E;

  public static final int tt_reward_again_gift=0x7F08038F;

  public static final int tt_reward_auth_gold_icon=0x7F080390;

  public static final int tt_reward_box_time_bg=0x7F080391;

  public static final int tt_reward_browse_multi_icon=0x7F080392;

  public static final int tt_reward_chest_box=0x7F080393;

  public static final int tt_reward_chest_btn_bg=0x7F080394;

  public static final int tt_reward_chest_gift2=0x7F080395;

  public static final int tt_reward_chest_gift_open2=0x7F080396;

  public static final int tt_reward_chest_tip=0x7F080397;

  public static final int tt_reward_coin=0x7F080398;

  public static final int tt_reward_dislike_icon=0x7F080399;

  public static final int tt_reward_full_feedback=0x7F08039A;

  public static final int tt_reward_full_mute=0x7F08039B;

  public static final int tt_reward_full_unmute=0x7F08039C;

  public static final int tt_right_arrow=0x7F08039D;

  public static final int tt_saas_close=0x7F08039E;

  public static final int tt_shadow_fullscreen_top=0x7F08039F;

  public static final int tt_shop_page_red_bag=0x7F0803A0;

  public static final int tt_shop_page_return=0x7F0803A1;

  public static final int tt_shrink_fullscreen=0x7F0803A2;

  public static final int tt_shrink_video=0x7F0803A3;

  public static final int tt_skip_btn=0x7F0803A4;

  public static final int tt_splash_ad_backup_bg=0x7F0803A5;

  public static final int tt_splash_ad_backup_btn_bg=0x7F0803A6;

  public static final int tt_splash_arrow=0x7F0803A7;

  public static final int tt_splash_card_btn_bg=0x7F0803A8;

  public static final int tt_splash_card_close=0x7F0803A9;

  public static final int tt_splash_card_feedback_bg=0x7F0803AA;

  public static final int tt_splash_card_shake=0x7F0803AB;

  public static final int tt_splash_click_bar_go=0x7F0803AC;

  public static final int tt_splash_hand=0x7F0803AD;

  /**
   * The bare tt_splash_hand (0x3AD) comes before hand2 and hand3 because a name that is a prefix
   * of another sorts first. The single-digit suffixes then follow numeric order.
   */
  public static final int tt_splash_hand2=0x7F0803AE;

  public static final int tt_splash_hand3=0x7F0803AF;

  public static final int tt_splash_mute=0x7F0803B0;

  public static final int tt_splash_rock=0x7F0803B1;

  public static final int tt_splash_shake_hand=0x7F0803B2;

  public static final int tt_splash_slide_right_bg=0x7F0803B3;

  public static final int tt_splash_slide_right_circle=0x7F0803B4;

  public static final int tt_splash_slide_up_10=0x7F0803B5;

  public static final int tt_splash_slide_up_arrow=0x7F0803B6;

  public static final int tt_splash_slide_up_bg=0x7F0803B7;

  public static final int tt_splash_slide_up_circle=0x7F0803B8;

  public static final int tt_splash_slide_up_finger=0x7F0803B9;

  public static final int tt_splash_twist=0x7F0803BA;

  public static final int tt_splash_unlock_btn_bg=0x7F0803BB;

  public static final int tt_splash_unlock_icon_empty=0x7F0803BC;

  public static final int tt_splash_unlock_image_arrow=0x7F0803BD;

  public static final int tt_splash_unlock_image_go=0x7F0803BE;

  public static final int tt_splash_unmute=0x7F0803BF;

  public static final int tt_star=0x7F0803C0;

  public static final int tt_star_empty_bg=0x7F0803C1;

  public static final int tt_star_full_bg=0x7F0803C2;

  public static final int tt_star_thick=0x7F0803C3;

  public static final int tt_stop_movebar_textpage=0x7F0803C4;

  public static final int tt_suggestion_logo=0x7F0803C5;

  public static final int tt_tooltip_people=0x7F0803C6;

  public static final int tt_ugen_back=0x7F0803C7;

  public static final int tt_ugen_close=0x7F0803C8;

  public static final int tt_ugen_logo=0x7F0803C9;

  public static final int tt_ugen_muted=0x7F0803CA;

  public static final int tt_ugen_rating_star=0x7F0803CB;

  public static final int tt_ugen_unmuted=0x7F0803CC;

  public static final int tt_unmute=0x7F0803CD;

  public static final int tt_user=0x7F0803CE;

  public static final int tt_video_close_drawable=0x7F0803CF;

  public static final int tt_video_loading_progress_bar=0x7F0803D0;

  public static final int tt_white_hand=0x7F0803D1;

  public static final int tt_white_righterbackicon_titlebar=0x7F0803D2;

  public static final int tt_white_slide_up=0x7F0803D3;

  public static final int tt_wriggle_union=0x7F0803D4;

  public static final int tt_wriggle_union_white=0x7F0803D5;

  /**
   * ttdownloader_ covers 11 values, 0x3D6 through 0x3E0. The whole block precedes ttdp_ because
   * the fourth character, o, sorts below p.
   */
  public static final int ttdownloader_bg_appinfo_btn=0x7F0803D6;

  public static final int ttdownloader_bg_appinfo_dialog=0x7F0803D7;

  public static final int ttdownloader_bg_button_blue_corner=0x7F0803D8;

  public static final int ttdownloader_bg_kllk_btn1=0x7F0803D9;

  public static final int ttdownloader_bg_kllk_btn2=0x7F0803DA;

  public static final int ttdownloader_bg_transparent=0x7F0803DB;

  public static final int ttdownloader_bg_white_corner=0x7F0803DC;

  public static final int ttdownloader_dash_line=0x7F0803DD;

  public static final int ttdownloader_icon_back_arrow=0x7F0803DE;

  public static final int ttdownloader_icon_download=0x7F0803DF;

  public static final int ttdownloader_icon_yes=0x7F0803E0;

  /**
   * The ttdp_ entries run unbroken over 204 values, 0x3E1 through 0x4AC.
   */
  public static final int ttdp_ad_close=0x7F0803E1;

  public static final int ttdp_ad_logo=0x7F0803E2;

  public static final int ttdp_ad_play=0x7F0803E3;

  public static final int ttdp_author_draw_mix_enter_icon=0x7F0803E4;

  public static final int ttdp_author_header_bg=0x7F0803E5;

  public static final int ttdp_author_like=0x7F0803E6;

  public static final int ttdp_avatar_live_pendant=0x7F0803E7;

  /**
   * ttdp_back, ttdp_back1 and ttdp_back_author show all three sort cases in a row. The bare name
   * takes 0x3E8, the digit continuation 0x3E9 and the underscore continuation 0x3EA.
   */
  public static final int ttdp_back=0x7F0803E8;

  public static final int ttdp_back1=0x7F0803E9;

  public static final int ttdp_back_author=0x7F0803EA;

  public static final int ttdp_back_author_pack=0x7F0803EB;

  public static final int ttdp_background_author_draw_mix_item=0x7F0803EC;

  public static final int ttdp_background_banner_title=0x7F0803ED;

  public static final int ttdp_background_bubble=0x7F0803EE;

  public static final int ttdp_background_comment_count=0x7F0803EF;

  public static final int ttdp_background_comment_view=0x7F0803F0;

  public static final int ttdp_background_cps_grid_card=0x7F0803F1;

  public static final int ttdp_background_empty_card=0x7F0803F2;

  public static final int ttdp_background_enter_live_btn=0x7F0803F3;

  public static final int ttdp_background_enter_live_btn_inner=0x7F0803F4;

  public static final int ttdp_background_expand_text=0x7F0803F5;

  public static final int ttdp_background_grid_card=0x7F0803F6;

  public static final int ttdp_background_linear_gradient_white=0x7F0803F7;

  public static final int ttdp_background_news_item_close=0x7F0803F8;

  public static final int ttdp_background_privacy_dialog=0x7F0803F9;

  public static final int ttdp_background_push=0x7F0803FA;

  public static final int ttdp_background_search=0x7F0803FB;

  public static final int ttdp_background_search_word=0x7F0803FC;

  public static final int ttdp_background_shake_btn=0x7F0803FD;

  public static final int ttdp_background_survey_option=0x7F0803FE;

  public static final int ttdp_background_survey_option_checked=0x7F0803FF;

  public static final int ttdp_background_tab=0x7F080400;

  public static final int ttdp_banner_default_indicator=0x7F080401;

  public static final int ttdp_banner_select_indicator=0x7F080402;

  public static final int ttdp_block_author=0x7F080403;

  public static final int ttdp_block_icon_white=0x7F080404;

  public static final int ttdp_browser_progress_style=0x7F080405;

  public static final int ttdp_button_arrow_right=0x7F080406;

  public static final int ttdp_close=0x7F080407;

  public static final int ttdp_close1=0x7F080408;

  public static final int ttdp_comment=0x7F080409;

  public static final int ttdp_comment_icon=0x7F08040A;

  public static final int ttdp_comment_input_icon=0x7F08040B;

  public static final int ttdp_default_follow_item_avatar=0x7F08040C;

  public static final int ttdp_delete_comment_layout_bg=0x7F08040D;

  public static final int ttdp_detail_video_ad_text_bg=0x7F08040E;

  public static final int ttdp_dialog_close=0x7F08040F;

  public static final int ttdp_dislike_arrow_down_popup=0x7F080410;

  public static final int ttdp_dislike_arrow_up_popup=0x7F080411;

  public static final int ttdp_dislike_dialog_bg=0x7F080412;

  public static final int ttdp_dislike_item_icon=0x7F080413;

  public static final int ttdp_dislike_label_bg=0x7F080414;

  public static final int ttdp_down=0x7F080415;

  public static final int ttdp_draw_ad_coupon_bg=0x7F080416;

  public static final int ttdp_draw_ad_coupon_divider=0x7F080417;

  public static final int ttdp_draw_ad_coupon_rmb=0x7F080418;

  public static final int ttdp_draw_follow_succ=0x7F080419;

  public static final int ttdp_draw_follow_succ_arrow=0x7F08041A;

  public static final int ttdp_draw_item_ringtone_title_bg=0x7F08041B;

  public static final int ttdp_draw_item_video_ad_big_card_bg=0x7F08041C;

  public static final int ttdp_draw_item_video_ad_btn_bg=0x7F08041D;

  public static final int ttdp_draw_item_video_ad_btn_bg_blue=0x7F08041E;

  public static final int ttdp_draw_item_video_ad_btn_bg_dark=0x7F08041F;

  public static final int ttdp_draw_item_video_ad_small_card_bg=0x7F080420;

  public static final int ttdp_draw_mix_dialog_bg=0x7F080421;

  public static final int ttdp_draw_mix_enter_icon=0x7F080422;

  public static final int ttdp_draw_mix_expand_icon=0x7F080423;

  public static final int ttdp_draw_mix_icon=0x7F080424;

  public static final int ttdp_draw_mix_inner_layout_bg=0x7F080425;

  public static final int ttdp_draw_progress=0x7F080426;

  public static final int ttdp_draw_progress_blue=0x7F080427;

  public static final int ttdp_draw_progress_drag=0x7F080428;

  public static final int ttdp_draw_progress_drag_blue=0x7F080429;

  public static final int ttdp_draw_share_layout_bg=0x7F08042A;

  public static final int ttdp_draw_thumb_dragged=0x7F08042B;

  public static final int ttdp_draw_thumb_normal=0x7F08042C;

  public static final int ttdp_edit_cursor=0x7F08042D;

  /**
   * The emoji suffixes are compared as text. So 106 takes 0x42E ahead of 28, 52, 65 and 96 at
   * 0x42F to 0x432, because 1 sorts below 2.
   */
  public static final int ttdp_emoji_106=0x7F08042E;

  public static final int ttdp_emoji_28=0x7F08042F;

  public static final int ttdp_emoji_52=0x7F080430;

  public static final int ttdp_emoji_65=0x7F080431;

  public static final int ttdp_emoji_96=0x7F080432;

  public static final int ttdp_enter_live=0x7F080433;

  public static final int ttdp_fav_invalid_layout_bg=0x7F080434;

  public static final int ttdp_feed_bg_follow_sky_live_tag=0x7F080435;

  public static final int ttdp_feed_survey_check=0x7F080436;

  public static final int ttdp_follow_no=0x7F080437;

  public static final int ttdp_follow_nodata_arrow1=0x7F080438;

  public static final int ttdp_follow_nodata_arrow2=0x7F080439;

  public static final int ttdp_follow_yes=0x7F08043A;

  public static final int ttdp_gird_divider=0x7F08043B;

  public static final int ttdp_go_to_watch_video_background=0x7F08043C;

  public static final int ttdp_goto_watch_arrow_left=0x7F08043D;

  public static final int ttdp_goto_watch_arrow_right=0x7F08043E;

  public static final int ttdp_grid_dislike=0x7F08043F;

  public static final int ttdp_grid_item_bg=0x7F080440;

  public static final int ttdp_guide_arrow=0x7F080441;

  public static final int ttdp_guide_function_demo=0x7F080442;

  public static final int ttdp_guide_hand=0x7F080443;

  public static final int ttdp_head=0x7F080444;

  public static final int ttdp_icon_empty_favourite_video=0x7F080445;

  public static final int ttdp_icon_empty_follow_list=0x7F080446;

  public static final int ttdp_icon_enter_live_room_arrow_right=0x7F080447;

  public static final int ttdp_icon_enter_live_room_btn=0x7F080448;

  public static final int ttdp_icon_like=0x7F080449;

  public static final int ttdp_layer_bottom_progress=0x7F08044A;

  public static final int ttdp_left_quote=0x7F08044B;

  public static final int ttdp_like=0x7F08044C;

  public static final int ttdp_like_big=0x7F08044D;

  public static final int ttdp_like_finger=0x7F08044E;

  public static final int ttdp_like_gesture=0x7F08044F;

  public static final int ttdp_like_yes=0x7F080450;

  public static final int ttdp_link_anchor_1=0x7F080451;

  public static final int ttdp_link_anchor_2=0x7F080452;

  public static final int ttdp_link_anchor_3=0x7F080453;

  public static final int ttdp_live_sale_tag=0x7F080454;

  public static final int ttdp_loading_light=0x7F080455;

  public static final int ttdp_logo_pangle=0x7F080456;

  public static final int ttdp_menu_author=0x7F080457;

  public static final int ttdp_menu_author_pack=0x7F080458;

  public static final int ttdp_mix_like=0x7F080459;

  public static final int ttdp_more_left=0x7F08045A;

  public static final int ttdp_music_avatar_default=0x7F08045B;

  public static final int ttdp_music_bk=0x7F08045C;

  public static final int ttdp_music_note1=0x7F08045D;

  public static final int ttdp_music_note2=0x7F08045E;

  public static final int ttdp_music_note3=0x7F08045F;

  public static final int ttdp_news_detail_ic_more=0x7F080460;

  public static final int ttdp_news_detail_video_ic_more=0x7F080461;

  public static final int ttdp_news_dislike=0x7F080462;

  public static final int ttdp_news_dislike_close_icon=0x7F080463;

  public static final int ttdp_news_error_image=0x7F080464;

  public static final int ttdp_news_favor=0x7F080465;

  public static final int ttdp_news_item_bg=0x7F080466;

  public static final int ttdp_news_item_close=0x7F080467;

  public static final int ttdp_news_item_close_pressed=0x7F080468;

  public static final int ttdp_news_like=0x7F080469;

  public static final int ttdp_news_list_video_play=0x7F08046A;

  public static final int ttdp_news_related_video_duration_bg=0x7F08046B;

  public static final int ttdp_news_share=0x7F08046C;

  public static final int ttdp_news_toast_bg=0x7F08046D;

  public static final int ttdp_news_unfavor=0x7F08046E;

  public static final int ttdp_news_unlike=0x7F08046F;

  public static final int ttdp_news_video_duration_bg=0x7F080470;

  public static final int ttdp_news_video_pause=0x7F080471;

  public static final int ttdp_news_video_play=0x7F080472;

  public static final int ttdp_note=0x7F080473;

  public static final int ttdp_play=0x7F080474;

  public static final int ttdp_progress=0x7F080475;

  public static final int ttdp_report_btn_background_selector=0x7F080476;

  public static final int ttdp_report_item_radio_btn=0x7F080477;

  public static final int ttdp_report_link_guide_bg=0x7F080478;

  public static final int ttdp_report_link_guide_icons=0x7F080479;

  public static final int ttdp_report_radio=0x7F08047A;

  public static final int ttdp_report_radio_select=0x7F08047B;

  public static final int ttdp_right_quote=0x7F08047C;

  public static final int ttdp_ringtone=0x7F08047D;

  public static final int ttdp_ringtone_shop=0x7F08047E;

  public static final int ttdp_search=0x7F08047F;

  public static final int ttdp_search2=0x7F080480;

  public static final int ttdp_shape_author2_follow=0x7F080481;

  public static final int ttdp_shape_author2_follow_yes=0x7F080482;

  public static final int ttdp_shape_author2_item_bottom_bg=0x7F080483;

  public static final int ttdp_shape_author2_item_video_bg=0x7F080484;

  public static final int ttdp_shape_draw_bottom_bg=0x7F080485;

  public static final int ttdp_shape_draw_box_tab_bg=0x7F080486;

  public static final int ttdp_shape_draw_comment_bg=0x7F080487;

  public static final int ttdp_shape_draw_error_btn=0x7F080488;

  public static final int ttdp_shape_draw_error_btn_white_bg=0x7F080489;

  public static final int ttdp_shape_enter_live_room_btn=0x7F08048A;

  public static final int ttdp_shape_follow_nodata_btn1=0x7F08048B;

  public static final int ttdp_shape_follow_nodata_btn2=0x7F08048C;

  public static final int ttdp_shape_guide_step=0x7F08048D;

  public static final int ttdp_shape_item_follow_no=0x7F08048E;

  public static final int ttdp_shape_item_follow_yes=0x7F08048F;

  public static final int ttdp_shape_layer_bottom_bg=0x7F080490;

  public static final int ttdp_shape_layer_error_bg=0x7F080491;

  public static final int ttdp_shape_meiyou_bg=0x7F080492;

  public static final int ttdp_shape_radius_4_solid_80000000=0x7F080493;

  public static final int ttdp_shape_ringtone_shop=0x7F080494;

  public static final int ttdp_shape_shake_shake=0x7F080495;

  public static final int ttdp_shape_toast=0x7F080496;

  public static final int ttdp_shape_toast_draw=0x7F080497;

  public static final int ttdp_shape_video_card_bottom_bg=0x7F080498;

  public static final int ttdp_share=0x7F080499;

  public static final int ttdp_share_copylink=0x7F08049A;

  public static final int ttdp_share_dislike=0x7F08049B;

  public static final int ttdp_share_mine=0x7F08049C;

  public static final int ttdp_share_privacy_setting=0x7F08049D;

  public static final int ttdp_share_report=0x7F08049E;

  public static final int ttdp_share_to_others=0x7F08049F;

  public static final int ttdp_swipe_shadow_bottom=0x7F0804A0;

  public static final int ttdp_swipe_shadow_left=0x7F0804A1;

  public static final int ttdp_swipe_shadow_right=0x7F0804A2;

  public static final int ttdp_text_chain_hot=0x7F0804A3;

  public static final int ttdp_user_avatar=0x7F0804A4;

  public static final int ttdp_video_card_empty=0x7F0804A5;

  public static final int ttdp_video_card_item_ad_bg=0x7F0804A6;

  public static final int ttdp_video_fullscreen=0x7F0804A7;

  public static final int ttdp_video_fullscreen_no=0x7F0804A8;

  public static final int ttdp_video_progress=0x7F0804A9;

  public static final int ttdp_video_replay=0x7F0804AA;

  public static final int ttdp_watch_video_icon=0x7F0804AB;

  public static final int ttdp_write_icon=0x7F0804AC;

  /**
   * The four vip_ values run from 0x4AD to 0x4B0. After them, 0x4B1 is held by no field before
   * voice_off at 0x4B2.
   */
  public static final int vip_ad_icon_ad=0x7F0804AD;

  public static final int vip_ad_icon_crown=0x7F0804AE;

  public static final int vip_ad_icon_divination=0x7F0804AF;

  public static final int vip_ad_icon_tools=0x7F0804B0;

  public static final int voice_off=0x7F0804B2;

  public static final int voice_on=0x7F0804B3;

  /**
   * Seven values, 0x4B4 through 0x4BA, lie between voice_on and this entry. From here the
   * xlx_voice_ entries run unbroken to the end: 288 values, 0x4BB through 0x5DA, the longest
   * single-prefix run in the class. Suffixes that begin with a digit come before those beginning
   * bg_, since digits sort below letters.
   */
  public static final int xlx_voice_0089ff_progress=0x7F0804BB;

  public static final int xlx_voice_0089ff_r4=0x7F0804BC;

  public static final int xlx_voice_4d000000_2in=0x7F0804BD;

  public static final int xlx_voice_59ffffff_2in=0x7F0804BE;

  public static final int xlx_voice_66d00000_2in=0x7F0804BF;

  public static final int xlx_voice_80000000_2in=0x7F0804C0;

  public static final int xlx_voice_80000000_bottom_r5=0x7F0804C1;

  public static final int xlx_voice_99000000_r6=0x7F0804C2;

  public static final int xlx_voice_ad_slogan_icon=0x7F0804C3;

  public static final int xlx_voice_app_permission_bg=0x7F0804C4;

  public static final int xlx_voice_b3000000_r6=0x7F0804C5;

  public static final int xlx_voice_b3319fff_2in=0x7F0804C6;

  public static final int xlx_voice_bg_006bdd_r10=0x7F0804C7;

  public static final int xlx_voice_bg_009dff_r4=0x7F0804C8;

  public static final int xlx_voice_bg_555555_a80_r19=0x7F0804C9;

  public static final int xlx_voice_bg_b3000000_2in=0x7F0804CA;

  /**
   * The r suffixes are compared as text. The a30 entries run r12, r13, r15, r16, r17, r22 and then
   * r5 at 0x4D2, last despite the smallest number, because 5 sorts above 2.
   */
  public static final int xlx_voice_bg_black_a15_r8=0x7F0804CB;

  public static final int xlx_voice_bg_black_a30_r12=0x7F0804CC;

  public static final int xlx_voice_bg_black_a30_r13=0x7F0804CD;

  public static final int xlx_voice_bg_black_a30_r15=0x7F0804CE;

  public static final int xlx_voice_bg_black_a30_r16=0x7F0804CF;

  public static final int xlx_voice_bg_black_a30_r17=0x7F0804D0;

  public static final int xlx_voice_bg_black_a30_r22=0x7F0804D1;

  public static final int xlx_voice_bg_black_a30_r5=0x7F0804D2;

  public static final int xlx_voice_bg_black_a40_r5=0x7F0804D3;

  public static final int xlx_voice_bg_black_a50_r10=0x7F0804D4;

  public static final int xlx_voice_bg_black_a50_r15=0x7F0804D5;

  public static final int xlx_voice_bg_black_a50_r17=0x7F0804D6;

  public static final int xlx_voice_bg_black_a50_r22=0x7F0804D7;

  public static final int xlx_voice_bg_black_a60_r10=0x7F0804D8;

  public static final int xlx_voice_bg_black_a60_r11=0x7F0804D9;

  public static final int xlx_voice_bg_black_a60_r12=0x7F0804DA;

  public static final int xlx_voice_bg_black_ac_r22=0x7F0804DB;

  public static final int xlx_voice_bg_black_r25=0x7F0804DC;

  public static final int xlx_voice_bg_black_top_a80_r20=0x7F0804DD;

  public static final int xlx_voice_bg_blue_6dp=0x7F0804DE;

  public static final int xlx_voice_bg_border_ff295b_r19=0x7F0804DF;

  public static final int xlx_voice_bg_c03c00_r7=0x7F0804E0;

  public static final int xlx_voice_bg_defbd8_r3=0x7F0804E1;

  public static final int xlx_voice_bg_eeeeee_2in=0x7F0804E2;

  public static final int xlx_voice_bg_f3f3f3_r5=0x7F0804E3;

  public static final int xlx_voice_bg_ff2d4e=0x7F0804E4;

  public static final int xlx_voice_bg_ff3360_2in=0x7F0804E5;

  public static final int xlx_voice_bg_ff3360_a30_r5=0x7F0804E6;

  public static final int xlx_voice_bg_ff678e_2in=0x7F0804E7;

  public static final int xlx_voice_bg_ffe8ec_bottom_r12=0x7F0804E8;

  public static final int xlx_voice_bg_ffe9ef_r12=0x7F0804E9;

  public static final int xlx_voice_bg_ffecf0_r3=0x7F0804EA;

  public static final int xlx_voice_bg_ffedf0_r10=0x7F0804EB;

  public static final int xlx_voice_bg_fff3e8_r3=0x7F0804EC;

  public static final int xlx_voice_bg_fff6e0_r5=0x7F0804ED;

  public static final int xlx_voice_bg_fff_r10=0x7F0804EE;

  public static final int xlx_voice_bg_indicator=0x7F0804EF;

  public static final int xlx_voice_bg_indicator_2in=0x7F0804F0;

  public static final int xlx_voice_bg_introduce_web_view_top=0x7F0804F1;

  public static final int xlx_voice_bg_live_video_common_words=0x7F0804F2;

  public static final int xlx_voice_bg_live_video_download_notify=0x7F0804F3;

  public static final int xlx_voice_bg_live_video_join=0x7F0804F4;

  public static final int xlx_voice_bg_live_video_v1_join=0x7F0804F5;

  public static final int xlx_voice_bg_mall_at_me=0x7F0804F6;

  public static final int xlx_voice_bg_mall_buy=0x7F0804F7;

  public static final int xlx_voice_bg_mall_tag_blue=0x7F0804F8;

  public static final int xlx_voice_bg_mall_tag_red=0x7F0804F9;

  public static final int xlx_voice_bg_mall_tag_yellow=0x7F0804FA;

  public static final int xlx_voice_bg_retry_install=0x7F0804FB;

  public static final int xlx_voice_bg_welfare_item=0x7F0804FC;

  public static final int xlx_voice_bg_white_10dp=0x7F0804FD;

  public static final int xlx_voice_bg_white_r13=0x7F0804FE;

  public static final int xlx_voice_bg_white_r5=0x7F0804FF;

  public static final int xlx_voice_bg_white_r8=0x7F080500;

  public static final int xlx_voice_bg_white_top_r10=0x7F080501;

  public static final int xlx_voice_border_6_r8=0x7F080502;

  public static final int xlx_voice_btn_gray_bg=0x7F080503;

  public static final int xlx_voice_circle=0x7F080504;

  public static final int xlx_voice_circle_666=0x7F080505;

  public static final int xlx_voice_circle_back=0x7F080506;

  public static final int xlx_voice_circle_back_white=0x7F080507;

  public static final int xlx_voice_circle_ffe556=0x7F080508;

  public static final int xlx_voice_clock_progress_circle=0x7F080509;

  public static final int xlx_voice_common_dialog_bg=0x7F08050A;

  public static final int xlx_voice_common_dialog_pink_bg=0x7F08050B;

  public static final int xlx_voice_correct_answer_icon=0x7F08050C;

  public static final int xlx_voice_dark_back=0x7F08050D;

  public static final int xlx_voice_detail_btn_decoration=0x7F08050E;

  public static final int xlx_voice_detail_red_packet_bg=0x7F08050F;

  public static final int xlx_voice_detail_red_packet_large_bg=0x7F080510;

  public static final int xlx_voice_detail_voice_btn_image_animation_dialog=0x7F080511;

  public static final int xlx_voice_detail_voice_decoration_animation_dialog=0x7F080512;

  public static final int xlx_voice_dialog_quit_center_img=0x7F080513;

  public static final int xlx_voice_download_btn_bg=0x7F080514;

  public static final int xlx_voice_download_complete_hint_bg=0x7F080515;

  public static final int xlx_voice_download_hint=0x7F080516;

  public static final int xlx_voice_download_icon=0x7F080517;

  public static final int xlx_voice_download_progress=0x7F080518;

  public static final int xlx_voice_download_round_bg=0x7F080519;

  public static final int xlx_voice_duplicates_exclude_question_back=0x7F08051A;

  public static final int xlx_voice_duplicates_exclude_question_icon=0x7F08051B;

  public static final int xlx_voice_duplicates_exclude_question_landing_bg=0x7F08051C;

  public static final int xlx_voice_duplicates_exclude_question_tag_bg=0x7F08051D;

  public static final int xlx_voice_edf3ff_2in=0x7F08051E;

  public static final int xlx_voice_exclude_question_btn_bg=0x7F08051F;

  public static final int xlx_voice_exclude_question_drak_btn_bg=0x7F080520;

  public static final int xlx_voice_f3f3f3_r5=0x7F080521;

  public static final int xlx_voice_ff4c7a_ff4b65_2in=0x7F080522;

  public static final int xlx_voice_ffced8_r3=0x7F080523;

  public static final int xlx_voice_fff_2in=0x7F080524;

  public static final int xlx_voice_gray_ad_tag=0x7F080525;

  public static final int xlx_voice_guide_close=0x7F080526;

  public static final int xlx_voice_guide_first_step=0x7F080527;

  public static final int xlx_voice_guide_hand=0x7F080528;

  public static final int xlx_voice_guide_icon=0x7F080529;

  public static final int xlx_voice_guide_long_click=0x7F08052A;

  public static final int xlx_voice_guide_second_step=0x7F08052B;

  public static final int xlx_voice_guide_start_bg=0x7F08052C;

  public static final int xlx_voice_guide_start_icon=0x7F08052D;

  public static final int xlx_voice_guide_text_icon=0x7F08052E;

  public static final int xlx_voice_guide_third_step=0x7F08052F;

  public static final int xlx_voice_ic_video_mute_checked=0x7F080530;

  public static final int xlx_voice_ic_video_mute_normal=0x7F080531;

  public static final int xlx_voice_icon_arrow_left_2=0x7F080532;

  public static final int xlx_voice_icon_black_bg_close=0x7F080533;

  public static final int xlx_voice_icon_detail_dialog_close=0x7F080534;

  public static final int xlx_voice_icon_live_video_button_negative=0x7F080535;

  public static final int xlx_voice_icon_live_video_button_positive=0x7F080536;

  public static final int xlx_voice_icon_live_video_close=0x7F080537;

  public static final int xlx_voice_icon_live_video_customer_service=0x7F080538;

  public static final int xlx_voice_icon_live_video_download_bg=0x7F080539;

  public static final int xlx_voice_icon_live_video_download_like=0x7F08053A;

  public static final int xlx_voice_icon_live_video_good=0x7F08053B;

  public static final int xlx_voice_icon_live_video_hot=0x7F08053C;

  public static final int xlx_voice_icon_live_video_join=0x7F08053D;

  public static final int xlx_voice_icon_live_video_six_six_six=0x7F08053E;

  public static final int xlx_voice_icon_live_video_v1_join=0x7F08053F;

  public static final int xlx_voice_interactive_strategy_top_icon=0x7F080540;

  public static final int xlx_voice_iv_download_small_bg=0x7F080541;

  public static final int xlx_voice_landing_ad_introduct_bg=0x7F080542;

  public static final int xlx_voice_landing_clock_keyword_active=0x7F080543;

  public static final int xlx_voice_landing_clock_keyword_normal=0x7F080544;

  public static final int xlx_voice_landing_clock_keyword_select=0x7F080545;

  public static final int xlx_voice_landing_download_progress=0x7F080546;

  public static final int xlx_voice_landing_multiple_reward_already_install_cb=0x7F080547;

  public static final int xlx_voice_landing_multiple_reward_bg_introduce=0x7F080548;

  public static final int xlx_voice_landing_multiple_reward_bottom_bg=0x7F080549;

  public static final int xlx_voice_landing_multiple_reward_dash_line=0x7F08054A;

  public static final int xlx_voice_landing_multiple_reward_pause=0x7F08054B;

  public static final int xlx_voice_landing_multiple_reward_pedding=0x7F08054C;

  public static final int xlx_voice_landing_multiple_reward_reward1=0x7F08054D;

  public static final int xlx_voice_landing_multiple_reward_reward1_bg=0x7F08054E;

  public static final int xlx_voice_landing_multiple_reward_reward2=0x7F08054F;

  public static final int xlx_voice_landing_multiple_reward_reward2_bg=0x7F080550;

  public static final int xlx_voice_landing_multiple_reward_screenshot_progress=0x7F080551;

  public static final int xlx_voice_landing_multiple_reward_shadow=0x7F080552;

  public static final int xlx_voice_landing_multiple_reward_shadow_tips=0x7F080553;

  public static final int xlx_voice_landing_multiple_reward_single_top=0x7F080554;

  public static final int xlx_voice_landing_multiple_reward_step_action=0x7F080555;

  public static final int xlx_voice_landing_multiple_reward_step_arrow=0x7F080556;

  public static final int xlx_voice_landing_multiple_reward_step_next=0x7F080557;

  public static final int xlx_voice_landing_multiple_reward_step_selected=0x7F080558;

  public static final int xlx_voice_landing_multiple_reward_step_tick=0x7F080559;

  public static final int xlx_voice_landing_multiple_reward_step_tips1=0x7F08055A;

  public static final int xlx_voice_landing_multiple_reward_step_tips2=0x7F08055B;

  public static final int xlx_voice_landing_multiple_reward_step_tips3=0x7F08055C;

  public static final int xlx_voice_landing_multiple_reward_tick=0x7F08055D;

  public static final int xlx_voice_landing_multiple_reward_title_continue=0x7F08055E;

  public static final int xlx_voice_landing_multiple_reward_title_single=0x7F08055F;

  public static final int xlx_voice_landing_multiple_reward_top=0x7F080560;

  public static final int xlx_voice_landing_multiple_reward_voice_tag_tick=0x7F080561;

  public static final int xlx_voice_landing_redpacket=0x7F080562;

  public static final int xlx_voice_landing_redpacket_bg=0x7F080563;

  public static final int xlx_voice_landing_redpacket_divider_line=0x7F080564;

  public static final int xlx_voice_landing_redpacket_download_btn=0x7F080565;

  public static final int xlx_voice_landing_redpacket_keyword_normal=0x7F080566;

  public static final int xlx_voice_landing_redpacket_keyword_select=0x7F080567;

  public static final int xlx_voice_landing_redpacket_progress_select=0x7F080568;

  public static final int xlx_voice_landing_reward_icon=0x7F080569;

  public static final int xlx_voice_landing_reward_title=0x7F08056A;

  public static final int xlx_voice_live_ad_hint_icon=0x7F08056B;

  public static final int xlx_voice_live_bg=0x7F08056C;

  public static final int xlx_voice_live_btn_bg=0x7F08056D;

  public static final int xlx_voice_live_introduce_lottery=0x7F08056E;

  public static final int xlx_voice_live_success_bg=0x7F08056F;

  public static final int xlx_voice_live_video_ad_introduce_v2_bg=0x7F080570;

  public static final int xlx_voice_live_video_download_num_bg=0x7F080571;

  public static final int xlx_voice_live_video_love=0x7F080572;

  public static final int xlx_voice_live_video_send_bg=0x7F080573;

  public static final int xlx_voice_live_video_send_normal_bg=0x7F080574;

  public static final int xlx_voice_loading_background=0x7F080575;

  /**
   * The single-digit suffixes 1 to 5 keep numeric order, so the five values 0x576 to 0x57A follow
   * the numbers.
   */
  public static final int xlx_voice_love_1=0x7F080576;

  public static final int xlx_voice_love_2=0x7F080577;

  public static final int xlx_voice_love_3=0x7F080578;

  public static final int xlx_voice_love_4=0x7F080579;

  public static final int xlx_voice_love_5=0x7F08057A;

  public static final int xlx_voice_mall_bottom=0x7F08057B;

  public static final int xlx_voice_mall_cart=0x7F08057C;

  public static final int xlx_voice_mall_cart_white=0x7F08057D;

  public static final int xlx_voice_mall_divider=0x7F08057E;

  public static final int xlx_voice_mall_goods_feature=0x7F08057F;

  public static final int xlx_voice_mall_goods_red_packet=0x7F080580;

  public static final int xlx_voice_mall_goods_welfare_bottom=0x7F080581;

  public static final int xlx_voice_mall_goods_welfare_button=0x7F080582;

  public static final int xlx_voice_mall_goods_welfare_top=0x7F080583;

  public static final int xlx_voice_mall_guide_shadow=0x7F080584;

  public static final int xlx_voice_mall_next=0x7F080585;

  public static final int xlx_voice_mall_reward_bg=0x7F080586;

  public static final int xlx_voice_multiple_reward_download_bg=0x7F080587;

  public static final int xlx_voice_multiple_reward_experience_guide=0x7F080588;

  public static final int xlx_voice_multiple_reward_experience_progress=0x7F080589;

  public static final int xlx_voice_multiple_reward_loading_download_btn=0x7F08058A;

  public static final int xlx_voice_multiple_reward_mission_continue_tag=0x7F08058B;

  public static final int xlx_voice_multiple_reward_pause=0x7F08058C;

  public static final int xlx_voice_multiple_reward_reserved_bg=0x7F08058D;

  public static final int xlx_voice_multiple_reward_reserved_complete_bg=0x7F08058E;

  public static final int xlx_voice_multiple_reward_reserved_top=0x7F08058F;

  public static final int xlx_voice_multiple_reward_single_enter_bg=0x7F080590;

  public static final int xlx_voice_new_user_reward_ad_page_empty_text_bg=0x7F080591;

  public static final int xlx_voice_notes=0x7F080592;

  public static final int xlx_voice_notes2=0x7F080593;

  public static final int xlx_voice_notification_icon=0x7F080594;

  public static final int xlx_voice_open_close_bg=0x7F080595;

  public static final int xlx_voice_open_package_bg=0x7F080596;

  public static final int xlx_voice_open_package_guide_click=0x7F080597;

  public static final int xlx_voice_open_package_slogan_guide_icon_left=0x7F080598;

  public static final int xlx_voice_open_reward_icon=0x7F080599;

  public static final int xlx_voice_packet_default_bg=0x7F08059A;

  public static final int xlx_voice_post_ad_icon=0x7F08059B;

  public static final int xlx_voice_progress=0x7F08059C;

  public static final int xlx_voice_question_ad_tag=0x7F08059D;

  public static final int xlx_voice_question_bg=0x7F08059E;

  public static final int xlx_voice_question_guide_long_click=0x7F08059F;

  public static final int xlx_voice_question_icon=0x7F0805A0;

  public static final int xlx_voice_question_introduce_bg=0x7F0805A1;

  public static final int xlx_voice_question_slogan_guide_icon_left=0x7F0805A2;

  public static final int xlx_voice_read_first_landing_download_description_bg=0x7F0805A3;

  public static final int xlx_voice_read_success=0x7F0805A4;

  public static final int xlx_voice_reading=0x7F0805A5;

  public static final int xlx_voice_red_packet_poster_bg=0x7F0805A6;

  public static final int xlx_voice_refresh_animation=0x7F0805A7;

  public static final int xlx_voice_refresh_loading=0x7F0805A8;

  public static final int xlx_voice_requirement_tag_bg=0x7F0805A9;

  public static final int xlx_voice_retry_install_close=0x7F0805AA;

  public static final int xlx_voice_reward_step_indicator=0x7F0805AB;

  public static final int xlx_voice_reward_step_normal=0x7F0805AC;

  public static final int xlx_voice_reward_step_select=0x7F0805AD;

  public static final int xlx_voice_round_2_f04851=0x7F0805AE;

  public static final int xlx_voice_round_2_f6f6f6=0x7F0805AF;

  public static final int xlx_voice_round_2_ffe556=0x7F0805B0;

  public static final int xlx_voice_scroll_guide_tip_bg=0x7F0805B1;

  public static final int xlx_voice_seek_bg=0x7F0805B2;

  public static final int xlx_voice_seekbar=0x7F0805B3;

  public static final int xlx_voice_seekbar_bg=0x7F0805B4;

  public static final int xlx_voice_seekbar_seek_bg=0x7F0805B5;

  public static final int xlx_voice_seekbar_thumb=0x7F0805B6;

  public static final int xlx_voice_selector_landing_multiple_reward_step=0x7F0805B7;

  public static final int xlx_voice_selector_landing_multiple_reward_step1=0x7F0805B8;

  public static final int xlx_voice_selector_video_mute=0x7F0805B9;

  public static final int xlx_voice_shadow_live_video_bottom=0x7F0805BA;

  public static final int xlx_voice_slogan_guide_icon_content=0x7F0805BB;

  public static final int xlx_voice_slogan_guide_icon_left=0x7F0805BC;

  public static final int xlx_voice_slogan_guide_icon_mall=0x7F0805BD;

  public static final int xlx_voice_slogan_guide_icon_play_video=0x7F0805BE;

  public static final int xlx_voice_slogan_guide_icon_right=0x7F0805BF;

  public static final int xlx_voice_speech_success_dialog_confirm_btn_pink_bg=0x7F0805C0;

  public static final int xlx_voice_speech_success_dialog_title_pink_bg=0x7F0805C1;

  public static final int xlx_voice_text_gray_bg_package_detail_title=0x7F0805C2;

  public static final int xlx_voice_tiktok_mall_btn_bg=0x7F0805C3;

  public static final int xlx_voice_tiktok_shopping_cart_icon=0x7F0805C4;

  public static final int xlx_voice_top_round_white_bg=0x7F0805C5;

  public static final int xlx_voice_upload_picture_default_picture=0x7F0805C6;

  public static final int xlx_voice_upload_picture_delete_picture=0x7F0805C7;

  public static final int xlx_voice_upload_picture_experience_btn_bg=0x7F0805C8;

  public static final int xlx_voice_upload_picture_upload_btn_bg=0x7F0805C9;

  public static final int xlx_voice_upload_picture_upload_normal_btn_bg=0x7F0805CA;

  public static final int xlx_voice_upload_picture_user_default=0x7F0805CB;

  public static final int xlx_voice_voice_mall_reward_item_bg=0x7F0805CC;

  public static final int xlx_voice_voice_open_package=0x7F0805CD;

  public static final int xlx_voice_voice_read=0x7F0805CE;

  public static final int xlx_voice_voice_read_complete=0x7F0805CF;

  public static final int xlx_voice_web_close=0x7F0805D0;

  public static final int xlx_voice_web_refresh=0x7F0805D1;

  public static final int xlx_voice_web_view_browser_content=0x7F0805D2;

  public static final int xlx_voice_web_view_browser_gesture=0x7F0805D3;

  public static final int xlx_voice_web_view_browser_scroll=0x7F0805D4;

  public static final int xlx_voice_web_view_count_progress=0x7F0805D5;

  public static final int xlx_voice_web_view_introduce_button=0x7F0805D6;

  public static final int xlx_voice_web_view_introduce_gesture=0x7F0805D7;

  public static final int xlx_voice_web_view_introduce_lottery=0x7F0805D8;

  public static final int xlx_voice_web_view_introduce_success=0x7F0805D9;

  /**
   * Last and largest value, 0x5DA. The span from 0x008 to 0x5DA holds 1491 possible values. The
   * 1392 fields each hold one, and the other 99 are exactly the breaks noted above. No two fields
   * share a value, so a value seen at run time maps back to exactly one name here.
   */
  public static final int xlx_voice_web_view_quit=0x7F0805DA;

  /**
   * The private constructor stops other classes from creating instances. Together with final, this
   * leaves the class purely a holder of static constants, each read through the class name with no
   * object.
   */
  private R$drawable() {}
}
