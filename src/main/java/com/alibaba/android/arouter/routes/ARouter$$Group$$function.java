/*
 * Adds the single route of the "function" group to the map passed to loadInto, binding the path
 * key to FunctionDepotProvider as a provider, with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.FunctionDepotProvider;

public class ARouter$$Group$$function implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority is -1 and extra is Integer.MIN_VALUE, the same values every route in these classes
    // uses; the key matches the path given in ARouter$$Providers$$app.
    atlas.put("/function/FunctionDepotService", RouteMeta.build(RouteType.PROVIDER, FunctionDepotProvider.class, "/function/functiondepotservice", "function", null, -1, Integer.MIN_VALUE));
  }
}
