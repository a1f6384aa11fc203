/*
 * Registers the screen service interface name against ToolScreenProvider, pointing at the path
 * that ARouter$$Group$$toolscreen uses as its key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import unnamed.ToolScreenProvider;

public class ARouter$$Providers$$toolscreen implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // As in the other provider tables, no parameter types are given, priority is -1 and extra is
    // Integer.MIN_VALUE.
    providers.put("com.telravik.tool.router.service.IToolScreenService", RouteMeta.build(RouteType.PROVIDER, ToolScreenProvider.class, "/toolscreen/provider/ToolScreenService", "toolscreen", null, -1, Integer.MIN_VALUE));
  }
}
