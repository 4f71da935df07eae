/*
 * Restores a logged-in user from SharedPreferences into static fields, so screens work after the
 * process is recreated. loadUserSession reads the screen size, a change-user flag, a stored
 * profile JSON and a stored login JSON, and copies values from each into Constants. The login
 * record is applied second, so its user name and display name replace the profile's. The login
 * record's authority list then turns on one string flag for each recognised code.
 */
package com.mitaVia;

import android.app.Activity;
import android.content.Context;

import com.evnotor.LogUtil;
import com.evnotor.WindowAlpha;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.example.roi_walter.roisdk.result.Personal_Result;
import com.google.gson.Gson;

import java.util.List;

public class UserSessionHelper {
    /**
     * 从SharedPreferences恢复用户信息和权限
     */
    public static void loadUserSession(Context context) {
        // The context is cast to Activity, so callers must pass an Activity or the cast throws
        // ClassCastException.
        AppConstants.screenWidth = WindowAlpha.getScreenWidth((Activity) context);
        AppConstants.screenHeight = WindowAlpha.getScreenHeight((Activity) context);
        // The stored value is cast to int, so it must have been saved as an integer; when nothing
        // is stored under isChangeUser, the default 0 is used.
        Constants.isChangeUser = (int) SPUtils.get(context, "isChangeUser", 0);

        String json = (String) SPUtils.get(context, "USER_BASEINFO", "");
        Gson gson = new Gson();
        // The null check below skips the profile block when the stored JSON yields no object.
        Personal_Result personal_result = gson.fromJson(json, Personal_Result.class);
        if (personal_result != null) {
            Constants.USER_NAME = personal_result.getUsername();
            Constants.DISPLAY_NAME = personal_result.getDisplay_name();
            Constants.PHONE_NUMBER = personal_result.getPhone_number();
            Constants.USER_ICON = personal_result.getPic();
            Constants.USER_IDENTITY = personal_result.getIsManager();
            Constants.USER_SHOP = personal_result.getBranch_name();
            // USER_SHOP_ID and USER_BRANCH_ID both take getBranchId, so they always hold the same
            // value after this block.
            Constants.USER_SHOP_ID = personal_result.getBranchId();
            Constants.USER_DEPARTMENT = personal_result.getDepartmentName();
            Constants.USER_DEPARTMENT_ID = personal_result.getDepartmentId();
            Constants.USER_BRANCH_ID = personal_result.getBranchId();
            Constants.USER_ISGROUPMANAGER = personal_result.getIsGroupManager();
            Constants.EquipmentPartsApply = personal_result.getIsEquipmentPartsApply();
        }
        // Read after the profile, so USER_NAME and DISPLAY_NAME end up with the login record's
        // values whenever both records parse.
        json = (String) SPUtils.get(context, "login_info", "");
        gson = new Gson();
        Login_Result login_result = gson.fromJson(json, Login_Result.class);
        // Everything below, including the authority loop, runs only when the login JSON parsed;
        // otherwise the access flags are left as they were.
        if (login_result != null) {
            Constants.USER_NAME = login_result.getUsername();
            Constants.DISPLAY_NAME = login_result.getDisplayname();
            Constants.BRANCH_NAME = login_result.getBranchName();
            Constants.ACCESS_TOKEN = login_result.getAccess_token();
            Constants.APP_USER_ID = login_result.getUserid();
            Constants.APP_CLIENT_ID = login_result.getClientId();
            // Takes the authority numbers exactly as stored; the named flags below come from the
            // separate authority list.
            Constants.USER_MOUDLE_CONTROL = login_result.getAuthorityNumbers();
            // Each authority code is matched against a fixed set of names and an unmatched code is
            // ignored. A flag is only ever set to the string "true" here and never cleared, so
            // flags that are already set stay set.
            List<Login_Result.AppAuthoritysBean.AppAuthorityBean> authority = login_result.getAppAuthoritys().getAppAuthority();
            for (int i = 0; i < authority.size(); i++) {
                // Example: the codes ["task", "repair_handle", "unknown"] set access_task, then
                // access_repair_handle and access_task_create, and the third code changes nothing.
                if (authority.get(i).getCode().equals("energy_analyse")) {
                    Constants.access_energy = "true";
                    LogUtil.logDebug("lev", "是否能查看能源分析：" + Constants.access_energy);
                } else if (authority.get(i).getCode().equals("operate_analyse")) {
                    Constants.access_analysis = "true";
                    LogUtil.logDebug("lev", "是否能查看运维分析：" + Constants.access_analysis);
                } else if (authority.get(i).getCode().equals("warning")) {
                    Constants.access_waring = "true";
                    LogUtil.logDebug("lev", "是否能查看报警查询：" + Constants.access_waring);
                } else if (authority.get(i).getCode().equals("contract")) {
                    Constants.access_contract = "true";
                    LogUtil.logDebug("lev", "是否能查看合同：" + Constants.access_contract);
                } else if (authority.get(i).getCode().equals("equipment")) {
                    Constants.access_equipment = "true";
                    LogUtil.logDebug("lev", "设备是否能查询：" + Constants.access_equipment);
                } else if (authority.get(i).getCode().equals("plantask")) {
                    Constants.access_plantask = "true";
                    LogUtil.logDebug("lev", "是否能查询计划管理：" + Constants.access_plantask);
                } else if (authority.get(i).getCode().equals("operation_record")) {
                    Constants.operation_record = "true";
                    LogUtil.logDebug("lev", "运行记录管理：" + Constants.operation_record);
                } else if (authority.get(i).getCode().equals("extend")) {
                    Constants.access_extend = "true";
                    LogUtil.logDebug("lev", "是否能查看工具箱：" + Constants.access_extend);
                } else if (authority.get(i).getCode().equals("repair")) {
                    Constants.access_repair = "true";
                    LogUtil.logDebug("lev", "是否能查看报修：" + Constants.access_repair);
                } else if (authority.get(i).getCode().equals("patrol")) {
                    Constants.access_patrol = "true";
                    LogUtil.logDebug("lev", "是否有权限操作巡检：" + Constants.access_patrol);
                } else if (authority.get(i).getCode().equals("task")) {
                    Constants.access_task = "true";
                    LogUtil.logDebug("lev", "是否有权限操作任务：" + Constants.access_task);
                } else if (authority.get(i).getCode().equals("task_create")) {
                    Constants.access_task_create = "true";
                    LogUtil.logDebug("lev", "是否能创建任务：" + Constants.access_task_create);
                } else if (authority.get(i).getCode().equals("repair_handle")) {
                    Constants.access_repair_handle = "true";
                    // repair_handle also grants task creation, so access_task_create becomes
                    // "true" even without a task_create code.
                    Constants.access_task_create = "true";
                    LogUtil.logDebug("lev", "是否能创建任务：" + Constants.access_repair_handle);
                } else if (authority.get(i).getCode().equals("room")) {
                    Constants.access_task_room = "true";
                    LogUtil.logDebug("lev", "是否能创建任务：" + Constants.access_task_room);
                } else if (authority.get(i).getCode().equals("client_edit")) {
                    Constants.access_edit_user = "true";
                    LogUtil.logDebug("lev", "是否能创建任务：" + Constants.access_edit_user);
                } else if (authority.get(i).getCode().equals("meter")) {
                    Constants.access_meter_manage = "true";
                    LogUtil.logDebug("lev", "是否能创建表管理：" + Constants.access_meter_manage);
                } else if (authority.get(i).getCode().equals("meter_record")) {
                    Constants.access_meter_input = "true";
                    LogUtil.logDebug("lev", "是否能创建表录入：" + Constants.access_meter_input);
                } else if (authority.get(i).getCode().equals("stats_analyze")) {
                    Constants.access_businees = "true";
                    LogUtil.logDebug("lev", "是否能查看业务分析：" + Constants.access_businees);
                } else if (authority.get(i).getCode().equals("homepage_manager")) {
                    // Duplicate codes do no harm because each branch only writes the same value
                    // again.
                    Constants.access_homepage_manager = "true";
                    LogUtil.logDebug("lev", "是否能查看管理者首页：" + Constants.access_homepage_manager);
                }
            }
        }
    }
}
