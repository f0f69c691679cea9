package binding;

/**
 * The binding variable ids under the name some bindings import (equal to binding.BR);
 * choiceViewModel is the viewModel variable of an included choice layout.
 */
public class BindingVariables {
  public static final int _all = BR._all;

  public static final int viewModel = BR.viewModel;

  public static final int choiceViewModel = BR.viewModel;
}
