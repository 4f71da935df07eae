/*
 * Turns three kinds of input into app behavior: a home menu label into the screen it opens, a push
 * payload's JSON into the matching detail screen with its extras, and a weather code string into a
 * mipmap icon resource id. The navigation methods start activities with Intents on the given
 * Context, except three menu labels that go through ARouter path strings. getWeatherIcon only
 * returns a resource id and starts nothing. The class keeps no state, so its static methods can be
 * called in any order.
 */
package com.dorroren.wispower_tongchen.callback;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.HF_BooksManageActivity;
import com.cybemex.test.homefunctionmodule.HF_EquipmentMonitorActivity;
import com.cybemex.test.homefunctionmodule.HF_MessageManagementActivity;
import com.cybemex.test.homefunctionmodule.HF_PartManageActivity;
import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.view.activity.BusinessStatisticsActivity;
import com.dorroren.wispower_tongchen.view.activity.CheckWarningNewActivity;
import com.dorroren.wispower_tongchen.view.activity.ContractActivity;
import com.dorroren.wispower_tongchen.view.activity.DeviceManagerActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeEvaluateResultDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeNoneffectiveDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRefuseDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeRepairedDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.GuaranteeWaitSureActivity;
import com.dorroren.wispower_tongchen.view.activity.HF_EditModule_Activity;
import com.dorroren.wispower_tongchen.view.activity.MeterInputDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.MissionDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.NewPollingDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.OperationActivity;
import com.dorroren.wispower_tongchen.view.activity.OtherTaskFinishDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PhoneBooksActivity;
import com.dorroren.wispower_tongchen.view.activity.PlanManageActivity;
import com.dorroren.wispower_tongchen.view.activity.PlanTodoDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PollingActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerAnalysisActivity;
import com.dorroren.wispower_tongchen.view.activity.RepairActivity;
import com.dorroren.wispower_tongchen.view.activity.RunLogActivity;
import com.dorroren.wispower_tongchen.view.activity.RunLogDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.TaskActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class Router {

    /**
     * Compares name against each fixed label in separate if statements rather than an else-if
     * chain; because the labels are all distinct, at most one branch fires for any name. A name
     * matching no label opens nothing, and name must not be null because equals is called on it.
     * Every screen here is opened with a plain Intent that carries no extras.
     */
    public static void navigateByMenu(Context context, String name) {
        if (name.equals("能源分析")) {
            context.startActivity(new Intent(context, PowerAnalysisActivity.class));
        }
        if (name.equals("文档管理")) {
            context.startActivity(new Intent(context, HF_BooksManageActivity.class));
        }
        if (name.equals("任务")) {
            context.startActivity(new Intent(context, TaskActivity.class));
        }
        if (name.equals("设备监控")) {
            context.startActivity(new Intent(context, HF_EquipmentMonitorActivity.class));
        }
        if (name.equals("巡检")) {
            context.startActivity(new Intent(context, PollingActivity.class));
        }
        if (name.equals("报修")) {
            context.startActivity(new Intent(context, RepairActivity.class));
        }
        if (name.equals("更多")) {
            context.startActivity(new Intent(context, HF_EditModule_Activity.class));
        }
        if (name.equals("配件管理")) {
            context.startActivity(new Intent(context, HF_PartManageActivity.class));
        }
        if (name.equals("通讯录")) {
            context.startActivity(new Intent(context, PhoneBooksActivity.class));
        }
        if (name.equals("运维分析")) {
            context.startActivity(new Intent(context, OperationActivity.class));
        }
        if (name.equals("报警查询")) {
            context.startActivity(new Intent(context, CheckWarningNewActivity.class));
        }
        if (name.equals("合同管理")) {
            context.startActivity(new Intent(context, ContractActivity.class));
        }
        if (name.equals("设备管理")) {
            context.startActivity(new Intent(context, DeviceManagerActivity.class));
        }
        if (name.equals("计划管理")) {
            context.startActivity(new Intent(context, PlanManageActivity.class));
        }
        if (name.equals("运行记录")) {
            context.startActivity(new Intent(context, RunLogActivity.class));
        }
        // These three labels are routed by ARouter path strings instead of class references, and
        // navigation() is called without the context, so the Context argument plays no part in
        // them and each path has to be registered with ARouter for the screen to open.
        if (name.equals("工具箱")) {
            ARouter.getInstance().build("/homefunctionmodule/HF_ToolBoxActivity").navigation();
        }
        if (name.equals("表读数")) {
            ARouter.getInstance().build("/homefunctionmodule/HF_AmmeterListActivity").navigation();
        }
        if (name.equals("表录入")) {
            ARouter.getInstance().build("/homefunctionmodule/HF_MeterPutInActivity").navigation();
        }
        if (name.equals("业务统计")) {
            context.startActivity(new Intent(context, BusinessStatisticsActivity.class));
        }
        // This last if has no braces, so only the startActivity call belongs to it.
        if (name.equals("消息管理"))
            context.startActivity(new Intent(context, HF_MessageManagementActivity.class));

    }

    /**
     * Reads the payload's workType and dispatches on it; the handled values are normalTask,
     * patrol, repair, operationRecord, plan and meterRecord, and each one names a nested object
     * under the same key that supplies ids and statuses. A missing or JSON-null workType, any
     * other value, or a missing nested object opens nothing. In most branches absent numeric
     * fields keep 0 and absent strings stay empty, so a screen can still be opened with id 0.
     */
    public static void navigateByPush(Context context, JSONObject object) {


        // A JSONException, for example from getInt on a non-numeric value, jumps to the catch
        // before that branch reaches startActivity, so a malformed payload navigates nowhere.
        try {
            // Shared defaults used by the normalTask, patrol and repair branches; the later
            // branches declare their own locals.
            int taskType = 0;
            int taskStatus = 0;
            int taskId = 0;
            int repairType = 0;

            String workType = "";
            // isNull is true both for an absent key and for an explicit JSON null, so either case
            // skips all routing.
            if (!object.isNull("workType")) {
                workType = object.getString("workType");
                // The normalTask branch reads taskType, taskStatus and taskId from the nested
                // object; without that nested object nothing happens.
                if ("normalTask".equals(workType)) {
                    if (!object.isNull("normalTask")) {
                        JSONObject jobje = object.getJSONObject("normalTask");
                        if (!jobje.isNull("taskType")) {
                            taskType = jobje.getInt("taskType");
                        }
                        if (!jobje.isNull("taskStatus")) {
                            taskStatus = jobje.getInt("taskStatus");
                        }

                        if (!jobje.isNull("taskId")) {
                            taskId = jobje.getInt("taskId");
                        }

                        // Only these three task types lead to a screen; any other taskType value
                        // is ignored. For example a taskType equal to taskTypeRepair with a status
                        // equal to taskStatusDelayDone opens OtherTaskFinishDetailActivity.
                        if (AppConstants.taskTypeOther == taskType || AppConstants.taskTypeRepair == taskType
                            || AppConstants.taskTypeMaintain == taskType) {
                            // A status equal to taskStatusDone or taskStatusDelayDone opens the
                            // finished-task view, and every other status opens the mission detail.
                            if (AppConstants.taskStatusDone == taskStatus || AppConstants.taskStatusDelayDone == taskStatus) {
                                // Both task screens get the same three extras, with the status
                                // sent under the key taskState rather than taskStatus.
                                Intent intent = new Intent(context, OtherTaskFinishDetailActivity.class);
                                intent.putExtra("taskId", taskId);
                                intent.putExtra("taskState", taskStatus);
                                intent.putExtra("taskType", taskType);
                                context.startActivity(intent);
                            } else {
                                Intent intent = new Intent(context, MissionDetailActivity.class);
                                intent.putExtra("taskId", taskId);
                                intent.putExtra("taskState", taskStatus);
                                intent.putExtra("taskType", taskType);
                                context.startActivity(intent);
                            }
                        }

                    }
                } else if ("patrol".equals(workType)) {
                    // A patrol always opens NewPollingDetailActivity, whatever its excuteStatus,
                    // passing that status as excuteState.
                    if (!object.isNull("patrol")) {
                        JSONObject jobje = object.getJSONObject("patrol");
                        if (!jobje.isNull("id")) {
                            taskId = jobje.getInt("id");
                        }
                        if (!jobje.isNull("excuteStatus")) {
                            taskStatus = jobje.getInt("excuteStatus");
                        }
                        Intent intent = new Intent(context, NewPollingDetailActivity.class);
                        // The id is turned into a String here, so id 57 arrives as "57" and a
                        // missing id as "0", while the state stays an int.
                        intent.putExtra("excuteId", taskId + "");
                        intent.putExtra("excuteState", taskStatus);
                        context.startActivity(intent);
                    }
                } else if ("repair".equals(workType)) {
                    if (!object.isNull("repair")) {
                        JSONObject jobje = object.getJSONObject("repair");
                        // The status read from repairStatusTC alone chooses the screen; id and
                        // repairType are only forwarded as extras.
                        if (!jobje.isNull("repairStatusTC")) {
                            taskStatus = jobje.getInt("repairStatusTC");
                        }
                        if (!jobje.isNull("id")) {
                            taskId = jobje.getInt("id");
                        }
                        if (!jobje.isNull("repairType")) {
                            repairType = jobje.getInt("repairType");
                        }
                        Intent intent = null;
                        // Each known status picks exactly one detail screen. Both repairStatusToExecute and repairStatusScheduled
                        // open GuaranteeRepairedDetailActivity.
                        if (AppConstants.repairStatusToConfirm == taskStatus) {
                            intent = new Intent(context, GuaranteeWaitSureActivity.class);
                        } else if (AppConstants.repairStatusPending == taskStatus) {
                            intent = new Intent(context, GuaranteeWaitDetailActivity.class);
                        } else if (AppConstants.repairStatusToExecute == taskStatus) {
                            intent = new Intent(context, GuaranteeRepairedDetailActivity.class);
                        } else if (AppConstants.repairStatusToEvaluate == taskStatus) {
                            intent = new Intent(context, GuaranteeEvaluateDetailActivity.class);
                        } else if (AppConstants.repairStatusDeclined == taskStatus) {
                            intent = new Intent(context, GuaranteeRefuseDetailActivity.class);
                        } else if (AppConstants.repairStatusScheduled == taskStatus) {
                            intent = new Intent(context, GuaranteeRepairedDetailActivity.class);
                        } else if (AppConstants.repairStatusCompleted == taskStatus) {
                            intent = new Intent(context, GuaranteeEvaluateResultDetailActivity.class);
                        } else if (AppConstants.repairStatusInvalid == taskStatus) {
                            intent = new Intent(context, GuaranteeNoneffectiveDetailActivity.class);
                        }
                        // Unknown repair status: no detail screen to open
                        if (intent != null) {
                            // Every repair screen receives the same four extras; the status goes
                            // under the key statu, and siftBranchId is the branch id from
                            // Constants converted to a String.
                            intent.putExtra("id", taskId);
                            intent.putExtra("statu", taskStatus);
                            intent.putExtra("repairType", repairType);
                            intent.putExtra("siftBranchId", Constants.USER_BRANCH_ID + "");
                            context.startActivity(intent);
                        }
                    }
                } else if ("operationRecord".equals(workType)) {
                    if (!object.isNull("operationRecord")) {
                        JSONObject jobje = object.getJSONObject("operationRecord");
                        // Fresh locals keep this branch's values apart from the shared taskId and
                        // taskStatus.
                        int excuteId = 0;
                        int excuteState = 0;
                        int taskId2 = 0;
                        String time = "";
                        if (!jobje.isNull("excuteId")) {
                            excuteId = jobje.getInt("excuteId");
                        }
                        if (!jobje.isNull("recordStatus")) {
                            excuteState = jobje.getInt("recordStatus");
                        }
                        if (!jobje.isNull("id")) {
                            taskId2 = jobje.getInt("id");
                        }
                        // recordTime is forwarded as an unparsed string, empty when absent.
                        if (!jobje.isNull("recordTime")) {
                            time = jobje.getString("recordTime");
                        }
                        Intent intent = new Intent(context, RunLogDetailActivity.class);
                        // The JSON key excuteId is forwarded under the extra name executeId,
                        // recordStatus becomes executeState, and the record id goes out as taskId.
                        intent.putExtra("executeId", excuteId);
                        intent.putExtra("executeState", excuteState);
                        intent.putExtra("taskId", taskId2);
                        intent.putExtra("time", time);
                        context.startActivity(intent);
                    }
                } else if ("plan".equals(workType)) {
                    if (!object.isNull("plan")) {
                        JSONObject jobje = object.getJSONObject("plan");
                        // planStatusDes is read as text and forwarded unchanged under status,
                        // while the plan id defaults to 0 when absent.
                        int planId = 0;
                        String status = "";
                        if (!jobje.isNull("id")) {
                            planId = jobje.getInt("id");
                        }
                        if (!jobje.isNull("planStatusDes")) {
                            status = jobje.getString("planStatusDes");
                        }
                        Intent intent = new Intent(context, PlanTodoDetailActivity.class);
                        intent.putExtra("planId", planId);
                        intent.putExtra("status", status);
                        context.startActivity(intent);
                    }
                } else if ("meterRecord".equals(workType)) {
                    if (!object.isNull("meterRecord")) {
                        JSONObject jobje = object.getJSONObject("meterRecord");
                        // Unlike the other branches, a meter record without an id opens nothing
                        // instead of falling back to 0.
                        if (!jobje.isNull("id")) {
                            int taskId3 = jobje.getInt("id");
                            Intent intent = new Intent(context, MeterInputDetailActivity.class);
                            intent.putExtra("taskId", taskId3);
                            context.startActivity(intent);
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // Parsing errors are only printed; the caller gets no signal that navigation failed.
            e.printStackTrace();
        }
    }

    /**
     * Maps a weather code string to a mipmap resource id through an else-if chain of exact string
     * matches. Each test is written as literal.equals(weatherCode), so a null code raises no
     * exception and, like any unlisted code, falls through to the final else and gets weather_999.
     * Several codes share one icon, for example "209" returns weather_208.
     */
    public static int getWeatherIcon(String weatherCode) {

        // This default survives only for codes whose branch leaves it untouched, namely 200, 202,
        // 203 and 204; every other path overwrites it.
        int weatherIcon = R.mipmap.weather_200;

        if ("100".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_100;

        } else if ("101".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_101;

        } else if ("102".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_102;

        } else if ("103".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_103;

        } else if ("104".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_104;

        } else if ("200".equals(weatherCode)) {

            // keeps the default weather_200 icon

        } else if ("201".equals(weatherCode)) {

            // 201 has its own icon, while the empty branches for 202, 203 and 204 that follow keep
            // weather_200.
            weatherIcon = R.mipmap.weather_201;

        } else if ("202".equals(weatherCode)) {


        } else if ("203".equals(weatherCode)) {


        } else if ("204".equals(weatherCode)) {


        } else if ("205".equals(weatherCode)) {

            // 205, 206 and 207 all map to weather_205.
            weatherIcon = R.mipmap.weather_205;

        } else if ("206".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_205;

        } else if ("207".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_205;

        } else if ("208".equals(weatherCode)) {

            // Codes 208 through 213 all share weather_208, so "211" also returns weather_208.
            weatherIcon = R.mipmap.weather_208;

        } else if ("209".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_208;

        } else if ("210".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_208;

        } else if ("211".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_208;

        } else if ("212".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_208;

        } else if ("213".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_208;

        } else if ("300".equals(weatherCode)) {

            // From 300 up to 504, each listed code maps to the icon with its own number.
            weatherIcon = R.mipmap.weather_300;

        } else if ("301".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_301;

        } else if ("302".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_302;

        } else if ("303".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_303;

        } else if ("304".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_304;

        } else if ("305".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_305;

        } else if ("306".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_306;

        } else if ("307".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_307;

        } else if ("308".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_308;

        } else if ("309".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_309;

        } else if ("310".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_310;

        } else if ("311".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_311;

        } else if ("312".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_312;

        } else if ("313".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_313;

        } else if ("400".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_400;

        } else if ("401".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_401;

        } else if ("402".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_402;

        } else if ("403".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_403;

        } else if ("404".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_404;

        } else if ("405".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_405;

        } else if ("406".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_406;

        } else if ("407".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_407;

        } else if ("500".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_500;

        } else if ("501".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_501;

        } else if ("502".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_502;

        } else if ("503".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_503;

        } else if ("504".equals(weatherCode)) {

            // 504 and 506 share weather_504; 505 has no branch and so falls through to
            // weather_999.
            weatherIcon = R.mipmap.weather_504;

        } else if ("506".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_504;

        } else if ("507".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_507;

        } else if ("508".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_508;

        } else if ("900".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_900;

        } else if ("901".equals(weatherCode)) {

            weatherIcon = R.mipmap.weather_901;

        } else if ("999".equals(weatherCode)) {

            // 999 is listed explicitly but yields the same icon as the fallback.
            weatherIcon = R.mipmap.weather_999;

        } else {

            // Fallback for null, empty or any unmatched code, such as "505" or "abc".
            weatherIcon = R.mipmap.weather_999;

        }

        return weatherIcon;
    }

}
