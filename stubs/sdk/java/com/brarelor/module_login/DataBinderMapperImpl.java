package com.brarelor.module_login;

/*
 * TEMPORARY STAND-IN for the project's own com.brarelor.module_login.DataBinderMapperImpl
 * (src/main/java, brought in by the login work on another branch), which module_altar's mapper
 * names as a dependency. It maps no layout. Delete this file when the real one leaves
 * build/excludes.txt.
 */
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
