/*
 * Adds the seven screens of group homefunctionmodule to a route table the caller supplies. Each is
 * keyed by a mixed-case path and mapped to activity metadata, and none carries a parameter map.
 * The root class in this package maps the group name to this class, linking the name to this
 * loader.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.cybemex.test.homefunctionmodule.HF_AmmeterListActivity;
import com.cybemex.test.homefunctionmodule.HF_EquipmentMonitorActivity;
import com.cybemex.test.homefunctionmodule.HF_MessageManagementActivity;
import com.cybemex.test.homefunctionmodule.HF_MeterPutInActivity;
import com.cybemex.test.homefunctionmodule.HF_RepairItemsAct;
import com.cybemex.test.homefunctionmodule.HF_RetrunAccessActivity;
import com.cybemex.test.homefunctionmodule.HF_ToolBoxActivity;

import java.util.Map;

/**
 * Stateless, so loading into the same map twice gives the same entries.
 */
public class ARouter$$Group$$homefunctionmodule implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The stored path is the key lowered in full, prefix included:
    // /homefunctionmodule/HF_AmmeterListActivity becomes
    // /homefunctionmodule/hf_ammeterlistactivity.
    atlas.put("/homefunctionmodule/HF_AmmeterListActivity", RouteMeta.build(RouteType.ACTIVITY, HF_AmmeterListActivity.class, "/homefunctionmodule/hf_ammeterlistactivity", "homefunctionmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/homefunctionmodule/HF_EquipmentMonitorActivity", RouteMeta.build(RouteType.ACTIVITY, HF_EquipmentMonitorActivity.class, "/homefunctionmodule/hf_equipmentmonitoractivity", "homefunctionmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/homefunctionmodule/HF_MessageManagementActivity", RouteMeta.build(RouteType.ACTIVITY, HF_MessageManagementActivity.class, "/homefunctionmodule/hf_messagemanagementactivity", "homefunctionmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/homefunctionmodule/HF_MeterPutInActivity", RouteMeta.build(RouteType.ACTIVITY, HF_MeterPutInActivity.class, "/homefunctionmodule/hf_meterputinactivity", "homefunctionmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/homefunctionmodule/HF_RepairItemsAct", RouteMeta.build(RouteType.ACTIVITY, HF_RepairItemsAct.class, "/homefunctionmodule/hf_repairitemsact", "homefunctionmodule", null, -1, Integer.MIN_VALUE));
    // The key follows the class name exactly as written, so a lookup must use
    // HF_RetrunAccessActivity letter for letter, including case.
    atlas.put("/homefunctionmodule/HF_RetrunAccessActivity", RouteMeta.build(RouteType.ACTIVITY, HF_RetrunAccessActivity.class, "/homefunctionmodule/hf_retrunaccessactivity", "homefunctionmodule", null, -1, Integer.MIN_VALUE));
    atlas.put("/homefunctionmodule/HF_ToolBoxActivity", RouteMeta.build(RouteType.ACTIVITY, HF_ToolBoxActivity.class, "/homefunctionmodule/hf_toolboxactivity", "homefunctionmodule", null, -1, Integer.MIN_VALUE));
  }
}
