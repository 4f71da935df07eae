/*
 * Registers the screens of the "app" group in a route table. A call to loadInto adds one entry per
 * screen, keyed by a mixed-case path and mapped to a RouteMeta that names the activity class to
 * open. The caller owns the map and passes it in. The method only adds entries, so anything
 * already stored under one of these keys is replaced. All eighteen entries are of type ACTIVITY
 * and belong to group "app".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dorroren.wispower_tongchen.view.activity.BusinessStatisticsActivity;
import com.dorroren.wispower_tongchen.view.activity.ChooseDepartmentFromBusinees;
import com.dorroren.wispower_tongchen.view.activity.ChooseDepartmentFromBusineesActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateResultDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNoneffectiveDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRefuseDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRepairedDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitSureActivity;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.dorroren.wispower_tongchen.view.activity.MeterInputDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.NewPollingDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneBooksActivity;
import com.dorroren.wispower_tongchen.view.activity.PollingChangeWorkerActivity;
import com.dorroren.wispower_tongchen.view.activity.RunLogDetailActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so repeated calls on the same map always leave it in the same state.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * Fills atlas in place and returns nothing; a null atlas fails on the first put with a
   * NullPointerException.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each build call takes, in order: the route type, the target class, the path stored in the
    // meta, the group name, a parameter-type map (null when the screen declares none), a priority
    // of -1, and an extra value of Integer.MIN_VALUE. The stored path is the key in lower case, so
    // the entry is found under /app/BusinessStatisticsActivity while its RouteMeta reports
    // /app/businessstatisticsactivity.
    atlas.put("/app/BusinessStatisticsActivity", RouteMeta.build(RouteType.ACTIVITY, BusinessStatisticsActivity.class, "/app/businessstatisticsactivity", "app", null, -1, Integer.MIN_VALUE));
    // This key and the next differ only by the Activity suffix, and each maps to its own class, so
    // a caller must use the exact key for the screen it wants.
    atlas.put("/app/ChooseDepartmentFromBusinees", RouteMeta.build(RouteType.ACTIVITY, ChooseDepartmentFromBusinees.class, "/app/choosedepartmentfrombusinees", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/ChooseDepartmentFromBusineesActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseDepartmentFromBusineesActivity.class, "/app/choosedepartmentfrombusineesactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuaranteeEvaluateDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GuaranteeEvaluateDetailActivity.class, "/app/guaranteeevaluatedetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuaranteeEvaluateResultDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GuaranteeEvaluateResultDetailActivity.class, "/app/guaranteeevaluateresultdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuaranteeNoneffectiveDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GuaranteeNoneffectiveDetailActivity.class, "/app/guaranteenoneffectivedetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuaranteeRefuseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GuaranteeRefuseDetailActivity.class, "/app/guaranteerefusedetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuaranteeRepairedDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GuaranteeRepairedDetailActivity.class, "/app/guaranteerepaireddetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuaranteeWaitDetailActivity", RouteMeta.build(RouteType.ACTIVITY, GuaranteeWaitDetailActivity.class, "/app/guaranteewaitdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/GuaranteeWaitSureActivity", RouteMeta.build(RouteType.ACTIVITY, GuaranteeWaitSureActivity.class, "/app/guaranteewaitsureactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/app/loginactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MeterInputDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MeterInputDetailActivity.class, "/app/meterinputdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/MissionDetailActivity", RouteMeta.build(RouteType.ACTIVITY, MissionDetailActivity.class, "/app/missiondetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/NewPollingDetailActivity", RouteMeta.build(RouteType.ACTIVITY, NewPollingDetailActivity.class, "/app/newpollingdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    atlas.put("/app/OtherTaskFinishDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OtherTaskFinishDetailActivity.class, "/app/othertaskfinishdetailactivity", "app", null, -1, Integer.MIN_VALUE));
    // This is the only entry here with a parameter map, which records one parameter, "from", with
    // type code 3. The double-brace form builds an anonymous HashMap subclass whose initializer
    // does the put. Because loadInto is an instance method, that map also keeps a reference to
    // this group object.
    atlas.put("/app/PhoneBooksActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneBooksActivity.class, "/app/phonebooksactivity", "app", new HashMap<String, Integer>() {{put("from", 3); }}, -1, Integer.MIN_VALUE));
    atlas.put("/app/PollingChangeWorkerActivity", RouteMeta.build(RouteType.ACTIVITY, PollingChangeWorkerActivity.class, "/app/pollingchangeworkeractivity", "app", null, -1, Integer.MIN_VALUE));
    // Every key in this method is distinct, so the order of the puts does not change the resulting
    // map.
    atlas.put("/app/RunLogDetailActivity", RouteMeta.build(RouteType.ACTIVITY, RunLogDetailActivity.class, "/app/runlogdetailactivity", "app", null, -1, Integer.MIN_VALUE));
  }
}
