package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Route groups of module module_vip, as arouter-compiler writes them; ARouter loads a group on its first use.
 */
public class ARouter$$Root$$module_vip implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("module_vip", ARouter$$Group$$module_vip.class);
  }
}
