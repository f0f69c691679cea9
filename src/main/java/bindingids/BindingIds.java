/*
 * Repeats every id of binding.BR under the same names, each field read straight from BR. Code that
 * imports bindingids therefore gets the same integers, and its setVariable calls reach the same
 * layout variables as code that uses BR.
 */
package bindingids;

/** The same binding variable ids under the name some bindings import (equal to binding.BR). */
public class BindingIds {
  /**
   * Each field is a compile-time constant copied from BR, so callers compiled against this class
   * keep the value inlined; if BR's ids are renumbered, those callers must be recompiled to
   * follow.
   */
  public static final int _all = binding.BR._all;

  public static final int clickListener = binding.BR.clickListener;

  public static final int compassData = binding.BR.compassData;

  public static final int data = binding.BR.data;

  public static final int extraText = binding.BR.extraText;

  public static final int func = binding.BR.func;

  public static final int funcBean = binding.BR.funcBean;

  public static final int hour = binding.BR.hour;

  public static final int imageUrl = binding.BR.imageUrl;

  public static final int isEmpty = binding.BR.isEmpty;

  public static final int item = binding.BR.item;

  public static final int itemData = binding.BR.itemData;

  public static final int keyword = binding.BR.keyword;

  public static final int lampData = binding.BR.lampData;

  public static final int lightImg = binding.BR.lightImg;

  public static final int myLampData = binding.BR.myLampData;

  public static final int newsItem = binding.BR.newsItem;

  public static final int payResult = binding.BR.payResult;

  public static final int question = binding.BR.question;

  public static final int refreshing = binding.BR.refreshing;

  public static final int statisticsId = binding.BR.statisticsId;

  public static final int toolType = binding.BR.toolType;

  public static final int uiData = binding.BR.uiData;

  public static final int uniOrderReq = binding.BR.uniOrderReq;

  public static final int user = binding.BR.user;

  public static final int viewModel = binding.BR.viewModel;

  /**
   * viwModel and viewModel stay two separate ids here, 26 and 25, just as in BR.
   */
  public static final int viwModel = binding.BR.viwModel;

  public static final int yiJiData = binding.BR.yiJiData;

  /**
   * 28 is the highest id. A variable added to BR is visible to users of this class only once a
   * matching field is added here.
   */
  public static final int yiJiItem = binding.BR.yiJiItem;
}
