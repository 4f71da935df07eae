/*
 * Maps the group name homefunctionmodule to its loader class, so that class's loadInto can be
 * found by name.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$homefunctionmodule implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("homefunctionmodule", ARouter$$Group$$homefunctionmodule.class);
  }
}
