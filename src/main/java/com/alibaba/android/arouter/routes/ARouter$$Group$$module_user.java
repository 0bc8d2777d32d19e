/*
 * Adds ten routes of group module_user to the atlas: eight activities and two fragments.
 * PracticeListActivity is the only one with a parameter map, and the rest pass null. The first
 * segment of every path is module_user, the group this class fills.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelrefen.module.user.ui.activity.AboutActivity;
import com.pelrefen.module.user.ui.activity.CenterActivity;
import com.pelrefen.module.user.ui.activity.ModelActivity;
import com.pelrefen.module.user.ui.activity.OrderListActivity;
import com.pelrefen.module.user.ui.activity.PracticeListActivity;
import com.pelrefen.module.user.ui.activity.RefundActivity;
import com.pelrefen.module.user.ui.activity.SuggestActivity;
import com.pelrefen.module.user.ui.activity.SuggestListActivity;
import com.pelrefen.module.user.ui.fragment.CollectFragment;
import com.pelrefen.module.user.ui.fragment.LikeFragment;

import java.util.Map;

/**
 * Routes of group module_user, as arouter-compiler writes them for the @Route classes; the
 * parameter map names the @Autowired extra (3 = int).
 */
public class ARouter$$Group$$module_user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/module_user/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/module_user/aboutactivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/CenterActivity", RouteMeta.build(RouteType.ACTIVITY, CenterActivity.class, "/module_user/centeractivity", "module_user", null, -1, -2147483648));
    // CollectFragment and LikeFragment are FRAGMENT routes, so navigating to them yields an
    // instance instead of opening an activity.
    atlas.put("/module_user/CollectFragment", RouteMeta.build(RouteType.FRAGMENT, CollectFragment.class, "/module_user/collectfragment", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/LikeFragment", RouteMeta.build(RouteType.FRAGMENT, LikeFragment.class, "/module_user/likefragment", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/ModelActivity", RouteMeta.build(RouteType.ACTIVITY, ModelActivity.class, "/module_user/modelactivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/OrderListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/module_user/orderlistactivity", "module_user", null, -1, -2147483648));
    // PracticeListActivity reads flag as an int; this map fixes only the name and type, and
    // callers choose the value.
    atlas.put("/module_user/PracticeListActivity", RouteMeta.build(RouteType.ACTIVITY, PracticeListActivity.class, "/module_user/practicelistactivity", "module_user", new java.util.HashMap<String, Integer>(){{put("flag", 3); }}, -1, -2147483648));
    // This RefundActivity is the class from the module_user package. module_vip registers a
    // different RefundActivity under /module_vip, so the group segment of the path decides which
    // one opens.
    atlas.put("/module_user/RefundActivity", RouteMeta.build(RouteType.ACTIVITY, RefundActivity.class, "/module_user/refundactivity", "module_user", null, -1, -2147483648));
    atlas.put("/module_user/SuggestActivity", RouteMeta.build(RouteType.ACTIVITY, SuggestActivity.class, "/module_user/suggestactivity", "module_user", null, -1, -2147483648));
    // SuggestListActivity and SuggestActivity are separate routes, and neither takes extras.
    atlas.put("/module_user/SuggestListActivity", RouteMeta.build(RouteType.ACTIVITY, SuggestListActivity.class, "/module_user/suggestlistactivity", "module_user", null, -1, -2147483648));
  }
}
