/*
 * Holds integer identifiers for animation and interpolator resources as static final fields, which
 * callers read by name. Most fields have constant initializers and so are compile-time constants.
 * The nine fields assigned in the static block are read at run time, after the class is
 * initialized.
 */
package com.bytedance.gromore;

public final class R$anim {
  /**
   * Values rise by one within a group but are not contiguous: abc_tooltip_exit is 0x7f01000b and
   * the next field holds 0x7f010018, so code must not assume every value in the range is declared
   * here.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int bullet_bottom_dialog_enter = 0x7f010018;

  public static final int bullet_bottom_dialog_exit = 0x7f010019;

  /**
   * Blank final, so not a compile-time constant: it cannot be a switch case label, and each read
   * loads the field rather than an inlined literal.
   */
  public static final int cj_pay_activity_add_in_animation;

  public static final int cj_pay_activity_fade_in_animation;

  public static final int cj_pay_activity_fade_out_animation;

  public static final int cj_pay_activity_remove_out_animation;

  /**
   * Unlike its cj_pay neighbours, this field has an initializer and stays a compile-time constant,
   * sitting between the static-block values 0x7f01001f and 0x7f010021.
   */
  public static final int cj_pay_expo_easeout_interpolator = 0x7f010020;

  public static final int cj_pay_fragment_down_out_animation;

  public static final int cj_pay_fragment_up_in_animation;

  public static final int cj_pay_quadratic_easein_interpolator = 0x7f010023;

  public static final int cj_pay_slide_in_from_bottom_with_bezier;

  public static final int cj_pay_slide_out_to_bottom_with_bezier;

  public static final int cj_pay_slide_right_in;

  public static final int ec_alpha_in = 0x7f01002d;

  public static final int ec_alpha_out = 0x7f01002e;

  public static final int ec_base_enter = 0x7f01002f;

  public static final int ec_base_exit = 0x7f010030;

  public static final int ec_bottom_in = 0x7f010031;

  public static final int ec_bottom_out = 0x7f010032;

  public static final int ec_commerce_activity_in = 0x7f010033;

  public static final int ec_commerce_activity_out = 0x7f010034;

  public static final int ec_commerce_pre_out = 0x7f010035;

  public static final int ec_pop_bottom_in = 0x7f010036;

  public static final int ec_pop_bottom_out = 0x7f010037;

  public static final int ec_pop_slide_in = 0x7f010038;

  public static final int ec_pop_slide_out = 0x7f010039;

  public static final int ec_slide_in = 0x7f01003a;

  public static final int ec_slide_out = 0x7f01003b;

  public static final int ec_zoom_in = 0x7f01003c;

  public static final int ec_zoom_out = 0x7f01003d;

  public static final int shopping_popup_fade_in = 0x7f010043;

  public static final int shopping_popup_fade_out = 0x7f010044;

  public static final int tt_text_animation_x_in = 0x7f010047;

  public static final int tt_text_animation_y_in = 0x7f010048;

  public static final int tt_text_animation_y_out = 0x7f010049;

  static {
    // Java requires each blank final to be definitely assigned exactly once, so any new blank
    // field needs a line here.
    cj_pay_activity_add_in_animation = 0x7f01001c;
    cj_pay_activity_fade_in_animation = 0x7f01001d;
    cj_pay_activity_fade_out_animation = 0x7f01001e;
    cj_pay_activity_remove_out_animation = 0x7f01001f;
    cj_pay_fragment_down_out_animation = 0x7f010021;
    cj_pay_fragment_up_in_animation = 0x7f010022;
    cj_pay_slide_in_from_bottom_with_bezier = 0x7f010024;
    cj_pay_slide_out_to_bottom_with_bezier = 0x7f010025;
    cj_pay_slide_right_in = 0x7f010026;
  }

  /**
   * A private constructor prevents instantiation, leaving only static access.
   */
  private R$anim() {
  }
}
