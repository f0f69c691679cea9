/*
 * Declares a holder of named int constants for drawables, where each public static final field
 * binds one name to one fixed int. The class has no methods, no mutable state and no order of
 * calls. Values rise in the same order as the names sort by character code, from 2131230728 at the
 * first field to 2131231712 at the last, and no two fields share a value. With the constructor
 * private, the class serves only as a namespace of constants read statically.
 */
package com.bytedance.gromore;

/**
 * Being final, and with a private constructor, the class can be neither subclassed nor
 * instantiated, so the fields are reached as static members such as R$drawable.tt_close_btn. Each
 * field is a static final int set to a literal, so Java treats it as a compile-time constant. A
 * class that reads one gets the number copied into its own code, so changing a value here reaches
 * that class only after it is compiled again.
 */
public final class R$drawable {
    /**
     * Fields keep character-code order of their names: abc_ab_share_pack_mtrl_alpha sorts before
     * abc_action_bar_item_background_material because 'b' precedes 'c' after the shared "abc_a",
     * and its value 2131230728 is lower to match. A field inserted out of name order would break
     * the rule that values rise with names.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    /**
     * Values in this block rise by one per line in most places but not all: abc_btn_check_material
     * is 2131230731 while this field is 2131230733. No value should be derived by adding an offset
     * to a neighbour's value.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    /**
     * The same step of two appears again, from abc_btn_radio_material at 2131230737 to 2131230739
     * here. Within each _000/_015 pair the two fields differ only by suffix and hold consecutive
     * values, as 2131230733 and 2131230734 do above.
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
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
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    /**
     * Trailing digits compare as text, not as numbers; "_000" comes before "_005", giving
     * 2131230782 and 2131230783.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    /**
     * The largest step inside the abc_ block is here, from 2131230790 on
     * abc_spinner_textfield_background_material to 2131230793, three apart. The run from
     * 2131230739 to 2131230790 above is unbroken, with 52 fields for 52 values.
     */
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    /**
     * Another break, from 2131230797 on abc_text_cursor_material to 2131230801 here. "text_" sorts
     * before "textf" because '_' (95) is below 'f' (102).
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    /**
     * Between this last abc_ field and bg_round_blue the value jumps by 145, from 2131230806 to
     * 2131230951.
     */
    public static final int abc_vector_test = 2131230806;
    /**
     * bg_ names sort after abc_ and before live_; the two round entries hold consecutive values,
     * blue at 2131230951 and then white at 2131230952.
     */
    public static final int bg_round_blue = 2131230951;
    public static final int bg_round_white = 2131230952;
    /**
     * The two live_loading_ fields hold 2131231333 and 2131231334, a jump of 381 above
     * bg_round_white and well below the notification block.
     */
    public static final int live_loading_anim = 2131231333;
    public static final int live_loading_background = 2131231334;
    /**
     * The twelve notification_ and notify_ fields run without a break from 2131231442 to
     * 2131231453. "notification" sorts before "notify" because at the sixth letter 'i' is below
     * 'y'.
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
    /**
     * From here to the end every value is one more than the one before it. tooltip_frame_dark at
     * 2131231559 through ttdownloader_icon_yes at 2131231712 covers 154 fields and 154 values.
     */
    public static final int tooltip_frame_dark = 2131231559;
    public static final int tooltip_frame_light = 2131231560;
    /**
     * The tt_ block spans 141 fields, 2131231561 to 2131231701. "tooltip" sorts before "tt_" since
     * 'o' is below 't' at the second letter, which is why the tooltip fields come first.
     */
    public static final int tt_ad_download_progress_bar_horizontal = 2131231561;
    public static final int tt_ad_logo = 2131231562;
    public static final int tt_ad_logo_backup = 2131231563;
    public static final int tt_ad_logo_new = 2131231564;
    public static final int tt_ad_logo_small = 2131231565;
    public static final int tt_ad_skip_btn_bg = 2131231566;
    /**
     * Names are used as they stand. The three tt_adapter_ logo fields hold 2131231567, 2131231568
     * and 2131231569, and they sort after tt_ad_skip_btn_bg because '_' (95) is below 'a' (97)
     * where "tt_ad_" meets "tt_ada".
     */
    public static final int tt_adapter_baidu_logo = 2131231567;
    public static final int tt_adapter_gdt_logo = 2131231568;
    public static final int tt_adapter_ks_logo = 2131231569;
    public static final int tt_app_detail_back_btn = 2131231570;
    public static final int tt_app_detail_black = 2131231571;
    public static final int tt_app_detail_info = 2131231572;
    /**
     * "tt_app_detail_" sorts ahead of "tt_appdownloader_" for the same reason, '_' below 'd'. So
     * the three detail fields at 2131231570 to 2131231572 precede the seven appdownloader fields
     * at 2131231573 to 2131231579.
     */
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
    /**
     * A digit sorts before '_', so tt_reward_chest_gift2 at 2131231637 precedes this field at
     * 2131231638, just as tt_dislike_icon2 precedes tt_dislike_icon_inter_night above.
     */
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
     * slide_up_10 compares against slide_up_arrow as text, and '1' (49) is below 'a' (97), so the
     * digit name takes 2131231669 first.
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
    /**
     * tt_ugen_unmuted ends the tt_ugen_ run at 2131231692, and tt_unmute follows at 2131231693
     * because "ug" sorts before "un".
     */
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
     * "tt_" sorts before "ttd" since '_' (95) is below 'd' (100), so the eleven ttdownloader_
     * fields, 2131231702 to 2131231712, come after the whole tt_ run.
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
    /**
     * This is the largest value in the class, 2131231712. A field added after it keeps the
     * ascending order only if its value is larger and its name also sorts last.
     */
    public static final int ttdownloader_icon_yes = 2131231712;

    /**
     * The constructor is private, so no instance can be made from outside short of reflection; the
     * class is used only through its static fields.
     */
    private R$drawable() {
    }
}
