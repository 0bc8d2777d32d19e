/*
 * Adds the single route of group lib_common to the atlas map that ARouter passes in, keyed by its
 * path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelrefen.composition.common.ui.MyFlutterBoostActivity;

import java.util.Map;

/**
 * Routes of group lib_common, as arouter-compiler writes them for the @Route classes.
 */
public class ARouter$$Group$$lib_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the class name's capitals, while the path given to RouteMeta.build is
    // lower-cased; null means this route has no parameter map.
    atlas.put("/lib_common/MyFlutterBoostActivity", RouteMeta.build(RouteType.ACTIVITY, MyFlutterBoostActivity.class, "/lib_common/myflutterboostactivity", "lib_common", null, -1, -2147483648));
  }
}
