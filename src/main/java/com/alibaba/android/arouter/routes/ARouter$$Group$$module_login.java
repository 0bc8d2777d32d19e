/*
 * Adds four activity routes of group module_login. Two of them pass null, and the other two each
 * get their own one-key String map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelrefen.module.login.ui.activity.CheckCodeActivity;
import com.pelrefen.module.login.ui.activity.LoginVerCodeActivity;
import com.pelrefen.module.login.ui.activity.ProtocolActivity;
import com.pelrefen.module.login.ui.activity.SelectGradeActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Routes of group module_login, as arouter-compiler writes them for the @Route classes; the
 * parameter maps name the @Autowired extras (8 = String).
 */
public class ARouter$$Group$$module_login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The maps are kept separate because each route reads a different extra name.
    Map<String, Integer> phone = new HashMap<>();
    phone.put("phone", 8);
    Map<String, Integer> loginFlag = new HashMap<>();
    loginFlag.put("loginFlag", 8);
    // CheckCodeActivity expects its phone extra as a String.
    atlas.put("/module_login/CheckCodeActivity", RouteMeta.build(RouteType.ACTIVITY, CheckCodeActivity.class, "/module_login/checkcodeactivity", "module_login", phone, -1, -2147483648));
    // LoginVerCodeActivity and ProtocolActivity declare no extras.
    atlas.put("/module_login/LoginVerCodeActivity", RouteMeta.build(RouteType.ACTIVITY, LoginVerCodeActivity.class, "/module_login/loginvercodeactivity", "module_login", null, -1, -2147483648));
    atlas.put("/module_login/ProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, ProtocolActivity.class, "/module_login/protocolactivity", "module_login", null, -1, -2147483648));
    // SelectGradeActivity takes loginFlag as a String, not a boolean, so callers must pass text
    // under that key.
    atlas.put("/module_login/SelectGradeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectGradeActivity.class, "/module_login/selectgradeactivity", "module_login", loginFlag, -1, -2147483648));
  }
}
