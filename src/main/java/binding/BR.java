/*
 * Holds the fixed ids of the data-binding variables. Bindings use these integers in setVariable
 * and property-change notifications to pick the matching variable.
 */
package binding;

/** Binding variable ids of the app's data-bound layouts (the data-binding compiler's BR). */
public class BR {
  /**
   * Notifying a change with id 0 (_all) tells a binding that every property has changed.
   */
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int compassData = 2;

  public static final int data = 3;

  public static final int extraText = 4;

  public static final int func = 5;

  public static final int funcBean = 6;

  public static final int hour = 7;

  public static final int imageUrl = 8;

  public static final int isEmpty = 9;

  public static final int item = 10;

  public static final int itemData = 11;

  public static final int keyword = 12;

  public static final int lampData = 13;

  public static final int lightImg = 14;

  public static final int myLampData = 15;

  public static final int newsItem = 16;

  public static final int payResult = 17;

  public static final int question = 18;

  public static final int refreshing = 19;

  public static final int statisticsId = 20;

  public static final int toolType = 21;

  public static final int uiData = 22;

  public static final int uniOrderReq = 23;

  public static final int user = 24;

  public static final int viewModel = 25;

  /**
   * viwModel has its own id, separate from viewModel's 25; a layout is bound only through the name
   * it declares.
   */
  public static final int viwModel = 26;

  public static final int yiJiData = 27;

  /**
   * The ids run 0 to 28 without gaps, one per variable.
   */
  public static final int yiJiItem = 28;
}
