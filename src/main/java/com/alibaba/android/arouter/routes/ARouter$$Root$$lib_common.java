package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of module lib_common, as arouter-compiler writes them; ARouter loads a group on its first use.
 */
public class ARouter$$Root$$lib_common implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("lib_common", ARouter$$Group$$lib_common.class);
    routes.put("module_common", ARouter$$Group$$module_common.class);
  }
}
