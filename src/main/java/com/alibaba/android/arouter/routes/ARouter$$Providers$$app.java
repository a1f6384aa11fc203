/*
 * Fills a map keyed by service interface name with provider RouteMeta entries, so a service asked
 * for by interface resolves to its provider class. Each meta carries the mixed-case path that the
 * matching group class uses as its key, linking the two tables.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.FunctionDepotProvider;
import unnamed.ModuleAppProvider;

public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is a fully qualified interface name, not a path; priority -1 and extra
    // Integer.MIN_VALUE match the group entry.
    providers.put("com.tools.base.router.IModuleAppService", RouteMeta.build(RouteType.PROVIDER, ModuleAppProvider.class, "/app/IModuleAppService", "app", null, -1, Integer.MIN_VALUE));
    // This entry names group "function" although it is registered here; its path equals the key
    // put by ARouter$$Group$$function.
    providers.put("com.tools.base.router.IFunctionDepotService", RouteMeta.build(RouteType.PROVIDER, FunctionDepotProvider.class, "/function/FunctionDepotService", "function", null, -1, Integer.MIN_VALUE));
  }
}
