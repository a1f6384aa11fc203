/*
 * Adds the single route of the "main" group: an activity route to MainActivity whose RouteMeta
 * lists the extras the page accepts, each with an integer type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.quavafen.template.module.main.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extras map is an anonymous HashMap subclass filled in its initializer, so a new map is
    // built on each call; tabId and tabIndex carry code 3, tabUrl and secondTabName code 8.
    atlas.put("/main/MainPage", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/mainpage", "main", new HashMap<String, Integer>() {{put("tabId", 3); put("secondTabName", 8); put("tabIndex", 3); put("tabUrl", 8); }}, -1, Integer.MIN_VALUE));
  }
}
