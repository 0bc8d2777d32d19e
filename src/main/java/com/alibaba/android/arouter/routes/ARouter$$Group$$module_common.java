/*
 * Adds four activity routes of group module_common to the atlas, each keyed by its path and each
 * with its own parameter map. Three of the routes take two String extras, and callers must use the
 * key names of the route they target.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pelrefen.composition.common.ui.AuthBrowserActivity;
import com.pelrefen.composition.common.ui.BrowserActivity;
import com.pelrefen.composition.common.ui.ImagePreviewActivity;
import com.pelrefen.composition.common.ui.webview.JsAgentWebActivity;

import java.util.Map;

/**
 * Routes of group module_common, as arouter-compiler writes them for the @Route classes; the
 * parameter maps name the @Autowired extras (3 = int, 8 = String, 9 = Serializable).
 */
public class ARouter$$Group$$module_common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // AuthBrowserActivity and JsAgentWebActivity both expect a url String, but their second key
    // differs: name here, title there.
    atlas.put("/module_common/AuthBrowserActivity", RouteMeta.build(RouteType.ACTIVITY, AuthBrowserActivity.class, "/module_common/authbrowseractivity", "module_common", new java.util.HashMap<String, Integer>(){{put("name", 8); put("url", 8); }}, -1, -2147483648));
    // BrowserActivity reads its address under webUrl, not url, so code that switches between the
    // browser routes must rename that key.
    atlas.put("/module_common/BrowserActivity", RouteMeta.build(RouteType.ACTIVITY, BrowserActivity.class, "/module_common/browseractivity", "module_common", new java.util.HashMap<String, Integer>(){{put("webUrl", 8); put("title", 8); }}, -1, -2147483648));
    // These are the only extras in this group that are not Strings: images must be passed as a
    // Serializable and index as an int.
    atlas.put("/module_common/ImagePreviewActivity", RouteMeta.build(RouteType.ACTIVITY, ImagePreviewActivity.class, "/module_common/imagepreviewactivity", "module_common", new java.util.HashMap<String, Integer>(){{put("images", 9); put("index", 3); }}, -1, -2147483648));
    atlas.put("/module_common/JsAgentWebActivity", RouteMeta.build(RouteType.ACTIVITY, JsAgentWebActivity.class, "/module_common/jsagentwebactivity", "module_common", new java.util.HashMap<String, Integer>(){{put("title", 8); put("url", 8); }}, -1, -2147483648));
  }
}
