/*
 * Adds the single route of the "app" group to the map passed to loadInto, binding the path key to
 * ModuleAppProvider as a provider, with no parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

import unnamed.ModuleAppProvider;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case while the RouteMeta path is lowercased; it is this
    // mixed-case key that ARouter$$Providers$$app repeats as its path.
    atlas.put("/app/IModuleAppService", RouteMeta.build(RouteType.PROVIDER, ModuleAppProvider.class, "/app/imoduleappservice", "app", null, -1, Integer.MIN_VALUE));
  }
}
