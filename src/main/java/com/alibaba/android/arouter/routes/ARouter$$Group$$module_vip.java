/*
 * Adds the two activity routes of group module_vip, neither with a parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelrefen.module.vip.ui.activity.RefundActivity;
import com.pelrefen.module.vip.ui.activity.VipCenterActivity;

import java.util.Map;

/**
 * Routes of group module_vip, as arouter-compiler writes them for the @Route classes.
 */
public class ARouter$$Group$$module_vip implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The class here is the RefundActivity from the module.vip package, not the one in
    // module_user; only the path /module_vip/RefundActivity reaches it.
    atlas.put("/module_vip/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/module_vip/refundactivity", "module_vip", null, -1, -2147483648));
    atlas.put("/module_vip/VipCenterActivity", RouteMeta.build(RouteType.ACTIVITY, VipCenterActivity.class, "/module_vip/vipcenteractivity", "module_vip", null, -1, -2147483648));
  }
}
