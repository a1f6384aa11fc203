/*
 * Adds a single entry to the map passed in, keyed function and holding the class of that group's
 * routes. The method keeps no state of its own.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/** Points ARouter at the routes of group "function". */
public class ARouter$$Root$$function implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("function", ARouter$$Group$$function.class);
  }
}
