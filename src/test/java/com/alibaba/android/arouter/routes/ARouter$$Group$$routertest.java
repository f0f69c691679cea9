package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.valtetra.snwnl.route.RouteTargetActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/** The group "routertest" in arouter-compiler 1.5.x's generated form. */
public class ARouter$$Group$$routertest implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/routertest/target", RouteMeta.build(RouteType.ACTIVITY, RouteTargetActivity.class, "/routertest/target", "routertest", null, -1, -2147483648));
  }
}
