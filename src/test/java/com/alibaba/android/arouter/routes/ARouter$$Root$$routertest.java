package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Test route table in the form arouter-compiler generates for a module "routertest": group name ->
 * group class. No @Route screen of the app is in the build yet; each issue that brings screens in
 * adds its module's tables to src/main.
 */
public class ARouter$$Root$$routertest implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("routertest", ARouter$$Group$$routertest.class);
  }
}
