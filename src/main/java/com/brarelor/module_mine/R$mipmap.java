/*
 * Maps each named mipmap image resource to an int ID, held as public compile-time constants on a
 * final class that cannot be instantiated. Callers pass a field such as ic_launcher wherever a
 * resource ID is expected. The class has no methods and no other state. All IDs are distinct, and
 * they rise in the same order as the field names sort as strings, so sorting by ID and sorting by
 * name give the same sequence.
 */
package com.brarelor.module_mine;

/**
 * Being final with only a private constructor, the class only holds constants: it is never
 * subclassed or instantiated, and every member is read statically, as in R$mipmap.ad_close.
 */
public final class R$mipmap {
  /**
   * Each value is a static final int set from a literal, so javac copies the number into every
   * class that reads it; a changed value here reaches a caller only after that caller is
   * recompiled.
   */
  public static final int ad_close = 2131689472;

  /**
   * The six base_lib_download_ entries take consecutive IDs 2131689473 to 2131689478, one per
   * suffix; code that picks among them by suffix has to map each case to its own field, because
   * nothing here groups them.
   */
  public static final int base_lib_download_apk = 2131689473;

  public static final int base_lib_download_doc = 2131689474;

  public static final int base_lib_download_img = 2131689475;

  public static final int base_lib_download_music = 2131689476;

  public static final int base_lib_download_other = 2131689477;

  public static final int base_lib_download_video = 2131689478;

  public static final int base_lib_ic_back = 2131689479;

  public static final int base_lib_ic_close = 2131689480;

  /**
   * base_lib_ic_download_start and base_lib_ic_download_stop are separate IDs one apart
   * (2131689481 and 2131689482); swapping the two fields at a call site still compiles, so only
   * the caller keeps the pairing right.
   */
  public static final int base_lib_ic_download_start = 2131689481;

  public static final int base_lib_ic_download_stop = 2131689482;

  public static final int base_lib_ic_file_apk = 2131689483;

  public static final int base_lib_ic_file_other = 2131689484;

  public static final int base_lib_ic_file_pic = 2131689485;

  public static final int beizi_icon_arrow_fold = 2131689486;

  public static final int beizi_icon_arrow_unfold = 2131689487;

  public static final int beizi_icon_close = 2131689488;

  public static final int beizi_icon_download = 2131689489;

  public static final int bg_almanac_bg = 2131689490;

  public static final int bg_almanac_modern_title = 2131689491;

  /**
   * IDs are not contiguous: bg_almanac_modern_title is 2131689491 and the next field,
   * bg_modern_index, is 2131689493, so an ID must never be derived by adding an offset to another
   * field.
   */
  public static final int bg_modern_index = 2131689493;

  public static final int bg_update_decoration = 2131689495;

  public static final int bg_update_top_bg = 2131689496;

  public static final int bg_user_info = 2131689497;

  public static final int bg_yi_ji = 2131689498;

  /**
   * The selected and unselected switch icons are two distinct constants, 2131689499 and
   * 2131689500; a caller showing either state passes the matching field itself.
   */
  public static final int calendar_event_icon_switch_selected = 2131689499;

  public static final int calendar_event_icon_switch_unselected = 2131689500;

  public static final int compass = 2131689502;

  public static final int compass_center = 2131689503;

  public static final int ic_almanac_left = 2131689506;

  public static final int ic_almanac_logo = 2131689507;

  public static final int ic_almanac_right = 2131689508;

  /**
   * The three arrow-down variants follow in name order (plain, _red, _white), which is also their
   * ID order, 2131689509 through 2131689511.
   */
  public static final int ic_arrow_down = 2131689509;

  public static final int ic_arrow_down_red = 2131689510;

  public static final int ic_arrow_down_white = 2131689511;

  public static final int ic_arrow_up_red = 2131689512;

  public static final int ic_calendar_left = 2131689514;

  public static final int ic_calendar_right = 2131689517;

  public static final int ic_close_text_ad = 2131689519;

  public static final int ic_constellation_color = 2131689520;

  public static final int ic_constellation_f = 2131689521;

  public static final int ic_constellation_food = 2131689522;

  public static final int ic_constellation_health = 2131689523;

  public static final int ic_constellation_love = 2131689524;

  public static final int ic_constellation_money = 2131689525;

  public static final int ic_constellation_number = 2131689526;

  public static final int ic_constellation_work = 2131689527;

  public static final int ic_dialog_rawerd = 2131689528;

  public static final int ic_dic_search = 2131689529;

  public static final int ic_down = 2131689530;

  public static final int ic_get_reward_video_bg = 2131689535;

  public static final int ic_ji = 2131689536;

  public static final int ic_ji_big = 2131689537;

  public static final int ic_launcher = 2131689538;

  public static final int ic_main_jiri = 2131689539;

  public static final int ic_mine_arrow_white_right = 2131689540;

  public static final int ic_mine_banner = 2131689541;

  public static final int ic_mine_cash = 2131689542;

  public static final int ic_mine_other_ban = 2131689543;

  public static final int ic_mine_other_dou = 2131689544;

  public static final int ic_mine_other_jiemeng = 2131689545;

  public static final int ic_mine_other_nian = 2131689546;

  public static final int ic_mine_other_peidui = 2131689547;

  public static final int ic_mine_other_shu = 2131689548;

  public static final int ic_mine_other_xz = 2131689549;

  public static final int ic_mine_other_yunshi = 2131689550;

  public static final int ic_mine_query_24 = 2131689551;

  public static final int ic_mine_query_book = 2131689552;

  public static final int ic_mine_query_lingqian = 2131689553;

  public static final int ic_mine_query_more = 2131689554;

  public static final int ic_mine_query_password = 2131689555;

  public static final int ic_mine_query_zodiac = 2131689556;

  /**
   * ic_mine_sign, ic_mine_sign_new and ic_mine_sign_to sit at 2131689557, 2131689558 and
   * 2131689559, sorted by name like the rest of the class.
   */
  public static final int ic_mine_sign = 2131689557;

  public static final int ic_mine_sign_new = 2131689558;

  public static final int ic_mine_sign_to = 2131689559;

  public static final int ic_mine_tag_easy = 2131689560;

  public static final int ic_mine_voice_bag = 2131689561;

  public static final int ic_modern = 2131689562;

  public static final int ic_new_user_reward = 2131689563;

  public static final int ic_no_login = 2131689564;

  public static final int ic_no_user_bg = 2131689565;

  public static final int ic_reward_get = 2131689566;

  public static final int ic_reward_gold = 2131689567;

  public static final int ic_reward_red = 2131689569;

  public static final int ic_reward_red2 = 2131689570;

  public static final int ic_reward_sign = 2131689571;

  public static final int ic_reward_task = 2131689572;

  public static final int ic_reward_video = 2131689574;

  public static final int ic_sign_in = 2131689576;

  public static final int ic_sign_ok = 2131689577;

  /**
   * Another gap: ic_sign_ok is 2131689577 and ic_tab_ji_query is 2131689586, so neighbouring
   * fields here are nine apart.
   */
  public static final int ic_tab_ji_query = 2131689586;

  public static final int ic_tab_mine_compass = 2131689589;

  public static final int ic_tab_mine_feedback = 2131689590;

  public static final int ic_tab_mine_holiday = 2131689591;

  public static final int ic_tab_mine_holiday_all = 2131689592;

  public static final int ic_tab_mine_ji = 2131689593;

  public static final int ic_tab_mine_remind = 2131689594;

  public static final int ic_tab_mine_setting = 2131689595;

  public static final int ic_tab_mine_today = 2131689596;

  public static final int ic_task_wall = 2131689600;

  public static final int ic_template_close = 2131689601;

  public static final int ic_text_ad_close = 2131689602;

  public static final int ic_to_cash = 2131689603;

  public static final int ic_today = 2131689604;

  public static final int ic_tools_calc = 2131689605;

  public static final int ic_tools_eye_twitching = 2131689606;

  public static final int ic_tools_health_tips = 2131689607;

  public static final int ic_tools_jiemeng = 2131689608;

  public static final int ic_tools_jiri = 2131689609;

  public static final int ic_tools_majiang = 2131689610;

  public static final int ic_tools_mole = 2131689611;

  public static final int ic_tools_transaction = 2131689612;

  public static final int ic_up = 2131689613;

  public static final int ic_user_edit = 2131689614;

  public static final int ic_voice_bag = 2131689615;

  public static final int ic_web_share = 2131689616;

  public static final int ic_widget_provider = 2131689618;

  /**
   * Name order, not the number inside the name, sets these IDs: ic_x_10_libra gets 2131689620 and
   * ic_x_1_capricorn gets 2131689623, because in a string sort '0' comes before '_' and so ic_x_10
   * precedes ic_x_1_. Code that wants entries 1 to 12 in numeric order must list the fields
   * explicitly rather than step through IDs.
   */
  public static final int ic_x_10_libra = 2131689620;

  public static final int ic_x_11_scorpio = 2131689621;

  public static final int ic_x_12_sagittarius = 2131689622;

  public static final int ic_x_1_capricorn = 2131689623;

  public static final int ic_x_2_aquarius = 2131689624;

  public static final int ic_x_3_pisces = 2131689625;

  public static final int ic_x_4_aries = 2131689626;

  public static final int ic_x_5_taurus = 2131689627;

  public static final int ic_x_6_gemini = 2131689628;

  public static final int ic_x_7_cancer = 2131689629;

  public static final int ic_x_8_leo = 2131689630;

  public static final int ic_x_9_virgo = 2131689631;

  public static final int ic_yi = 2131689632;

  public static final int ic_yi_big = 2131689633;

  public static final int ic_yi_hot = 2131689634;

  /**
   * ic_yi_ji_1 to ic_yi_ji_7 are consecutive, 2131689635 to 2131689641; with single-digit
   * suffixes, numeric order and name order agree here, unlike the ic_x_ run.
   */
  public static final int ic_yi_ji_1 = 2131689635;

  public static final int ic_yi_ji_2 = 2131689636;

  public static final int ic_yi_ji_3 = 2131689637;

  public static final int ic_yi_ji_4 = 2131689638;

  public static final int ic_yi_ji_5 = 2131689639;

  public static final int ic_yi_ji_6 = 2131689640;

  public static final int ic_yi_ji_7 = 2131689641;

  public static final int img = 2131689643;

  public static final int live_loading = 2131689647;

  public static final int live_loading_cancel = 2131689648;

  public static final int loading_error = 2131689649;

  public static final int logo = 2131689650;

  public static final int vip_avatar = 2131689655;

  public static final int vip_benefits = 2131689656;

  public static final int vip_crown = 2131689657;

  public static final int vip_logo = 2131689658;

  public static final int vip_logo_dark = 2131689659;

  public static final int vip_text_logo = 2131689660;

  public static final int vip_tools = 2131689661;

  public static final int vip_tools_answer_title_bg = 2131689662;

  public static final int vip_tools_birthdate = 2131689663;

  public static final int vip_tools_calendar = 2131689664;

  public static final int vip_tools_cn_zodiac = 2131689665;

  public static final int vip_tools_cow = 2131689666;

  public static final int vip_tools_four_pillars_of_destiny = 2131689667;

  public static final int vip_tools_gender = 2131689668;

  public static final int vip_tools_personality_test = 2131689669;

  public static final int vip_tools_result_bg = 2131689670;

  public static final int vip_tools_title = 2131689671;

  /**
   * The w_d_ run holds eighteen consecutive IDs from 2131689672 to 2131689689; w_default comes
   * right after at 2131689690, because w_d_ sorts before w_de.
   */
  public static final int w_d_clear = 2131689672;

  public static final int w_d_cloudy = 2131689673;

  public static final int w_d_dust = 2131689674;

  public static final int w_d_fog = 2131689675;

  public static final int w_d_heavy_haze = 2131689676;

  public static final int w_d_heavy_rain = 2131689677;

  public static final int w_d_heavy_snow = 2131689678;

  public static final int w_d_light_haze = 2131689679;

  public static final int w_d_light_rain = 2131689680;

  public static final int w_d_light_snow = 2131689681;

  public static final int w_d_moderate_haze = 2131689682;

  public static final int w_d_moderate_rain = 2131689683;

  public static final int w_d_moderate_snow = 2131689684;

  public static final int w_d_sand = 2131689685;

  public static final int w_d_shade = 2131689686;

  public static final int w_d_storm_rain = 2131689687;

  public static final int w_d_storm_snow = 2131689688;

  public static final int w_d_wind = 2131689689;

  public static final int w_default = 2131689690;

  /**
   * Only two w_n_ fields exist, clear and cloudy, against eighteen w_d_ fields, so a caller that
   * turns a w_d_ suffix into a w_n_ name finds a field for just those two.
   */
  public static final int w_n_clear = 2131689691;

  public static final int w_n_cloudy = 2131689692;

  /**
   * The weather_bg_ entries run from 2131689693 to 2131689697; weather_life_ resumes at 2131689700
   * after a gap of two and runs consecutively to 2131689709.
   */
  public static final int weather_bg_fog = 2131689693;

  public static final int weather_bg_haze = 2131689694;

  public static final int weather_bg_sun_yun = 2131689695;

  public static final int weather_bg_xue = 2131689696;

  public static final int weather_bg_yin_yu = 2131689697;

  public static final int weather_life_air_conditioner = 2131689700;

  public static final int weather_life_allergy = 2131689701;

  public static final int weather_life_car = 2131689702;

  public static final int weather_life_catch = 2131689703;

  public static final int weather_life_clothes = 2131689704;

  public static final int weather_life_finish = 2131689705;

  public static final int weather_life_travel = 2131689706;

  public static final int weather_life_ultraviolet = 2131689707;

  public static final int weather_life_umbrella = 2131689708;

  public static final int weather_life_yundong = 2131689709;

  /**
   * The private constructor blocks instantiation; the class has no instance state, so an object of
   * it would carry nothing.
   */
  private R$mipmap() {}
}
