/*
 * Adds group module_home to the atlas: MainActivity as an activity route, and HomeFragment and
 * MineFragment as fragment routes, none with a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelrefen.module.home.ui.activity.MainActivity;
import com.pelrefen.module.home.ui.fragment.HomeFragment;
import com.pelrefen.module.home.ui.fragment.MineFragment;

import java.util.Map;

/**
 * Routes of group module_home, as arouter-compiler writes them for the @Route classes.
 */
public class ARouter$$Group$$module_home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // With a FRAGMENT route, ARouter's navigation returns a fragment instance for the caller to
    // attach instead of starting a screen.
    atlas.put("/module_home/HomeFragment", RouteMeta.build(RouteType.FRAGMENT, HomeFragment.class, "/module_home/homefragment", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/MainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/module_home/mainactivity", "module_home", null, -1, -2147483648));
    atlas.put("/module_home/MineFragment", RouteMeta.build(RouteType.FRAGMENT, MineFragment.class, "/module_home/minefragment", "module_home", null, -1, -2147483648));
  }
}
