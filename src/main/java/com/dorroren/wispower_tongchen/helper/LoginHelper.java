/*
 * Holds the login session and access rights in two places: static fields on Constants and entries
 * written through SPUtils. A login result is first checked for required fields, then copied into
 * Constants, and each SPUtils entry is written from those fields. The raw result JSON is also kept
 * in the "login_info" preferences under "login_result", where Gson reads it back or rewrites it
 * with a blank token. applyAccessAndOpenMain resets every access flag, sets the flags named by the
 * result's authority codes and then opens MainActivity. getDeviceInfoJson builds a device id from
 * the phone id, the MAC address or ANDROID_ID, and uses hasPermission to guard the phone id read.
 */
package com.dorroren.wispower_tongchen.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.result.Login_Result;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.L;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.MainActivity;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

import org.json.JSONObject;

/**
 * Login related helpers: session storage, access flags and device info.
 */
public class LoginHelper {

    /** Checks that the login result carries all required fields. */
    public static boolean isLoginResultValid(Login_Result result) {
        // A user id of 0 passes because the test is >= 0. Branch name, client id and the authority
        // lists are not checked here, so they may still be null.
        return result != null
                && result.getTitle() != null
                && result.getAccess_token() != null
                && result.getDisplayname() != null
                && result.getUserid() >= 0
                && result.getUsername() != null;
    }

    /** Stores the login session in Constants and SPUtils. */
    public static void saveLoginSession(Context context, Login_Result result) {

        // The Constants fields must be set before the SPUtils writes below, because those writes
        // read their values back from Constants.
        Constants.USER_NAME = result.getUsername();
        Constants.DISPLAY_NAME = result.getDisplayname();
        Constants.BRANCH_NAME = result.getBranchName();
        Constants.ACCESS_TOKEN = result.getAccess_token();
        Constants.APP_USER_ID = result.getUserid();
        Constants.APP_CLIENT_ID = result.getClientId();
        Constants.USER_MOUDLE_CONTROL = result.getAuthorityNumbers();

        SPUtils.put(context, "USER_NAME", Constants.USER_NAME);
        SPUtils.put(context, "DISPLAY_NAME", Constants.DISPLAY_NAME);
        SPUtils.put(context, "BRANCH_NAME", Constants.BRANCH_NAME);
        SPUtils.put(context, "ACCESS_TOKEN", Constants.ACCESS_TOKEN);
        SPUtils.put(context, "APP_USER_ID", Constants.APP_USER_ID);
        SPUtils.put(context, "APP_CLIENT_ID", Constants.APP_CLIENT_ID);
        SPUtils.put(context, "USER_MOUDLE_CONTROL", Constants.USER_MOUDLE_CONTROL);
        // HomeModuleEdit goes only to preferences and has no Constants counterpart.
        SPUtils.put(context, "HomeModuleEdit", result.getMainModuleNums());

        // Mark whether a different user logged in than last time
        int appUserId = result.getUserid();
        // When no id was stored yet, the default is 0. A first login with user id 7 therefore
        // compares 0 with 7 and sets isChangeUser to 1.
        int lastAppUserId =
                (int) SPUtils.get(context, "appUserId", 0);

        // Example: a previous id of 12 with a new id of 12 gives 0, and 12 with 15 gives 1.
        Constants.isChangeUser =
                lastAppUserId == appUserId ? 0 : 1;

        // The new id is written only after the comparison, so the next login compares against this
        // user.
        SPUtils.put(context, "appUserId", appUserId);
        SPUtils.put(context, "isChangeUser", Constants.isChangeUser);
    }

    /** Saves the login result JSON to SharedPreferences. */
    public static void saveLoginJson(Context context, String json) {
        SharedPreferences sp =
                context.getSharedPreferences("login_info", Context.MODE_PRIVATE);
        // commit() writes synchronously, so a loadLoginResult call right after this sees the new
        // JSON.
        sp.edit().putString("login_result", json).commit();

        // This second copy goes through SPUtils under the key "login_info". It is separate from
        // the "login_info" preferences file, and loadLoginResult does not read it.
        SPUtils.put(context, "login_info", json);
    }

    /** Reads the login result from SharedPreferences. */
    public static Login_Result loadLoginResult(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences("login_info", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        // When nothing was saved, the default "" reaches Gson, which returns null for empty input,
        // so callers receive null.
        return gson.fromJson(
                sp.getString("login_result", ""),
                Login_Result.class
        );
    }

    /** Clears the stored access_token. */
    public static void clearAccessToken(Context context) {
        SharedPreferences sp =
                context.getSharedPreferences("login_info", Context.MODE_PRIVATE);

        Gson gson = new Gson();
        // Reads the same "login_info"/"login_result" entry that saveLoginJson writes.
        Login_Result result =
                gson.fromJson(sp.getString("login_result", ""), Login_Result.class);

        // Requires saveLoginJson to have stored a result earlier; with nothing stored, Gson yields
        // null and this call throws NullPointerException. Only the token is blanked, and every
        // other field is written back unchanged.
        result.setAccess_token("");
        sp.edit().putString("login_result", gson.toJson(result)).commit();
    }

    /** Checks that the text is between 6 and 16 characters long. */
    public static boolean isLengthValid(String text) {
        // Accepts lengths 6 to 16. For example, "abcde" (5) fails, while a 16-character text
        // passes. A null text throws NullPointerException.
        return text.length() > 5 && text.length() < 17;
    }

    /**
     * Applies the access rights from the login result and opens the main screen.
     */
    public static void applyAccessAndOpenMain(Activity self, Login_Result result){

        LoginHelper.getDeviceInfoJson(self);

        // getAppAuthoritys() must be non-null. An empty list leaves every flag at the "" set by
        // the reset just below.
        List<Login_Result.AppAuthoritysBean.AppAuthorityBean> accessList =
                result.getAppAuthoritys().getAppAuthority();

        L.i("accessList="+accessList.toString());

        // Reset the stored access flags first
        clearAllAccessFlags(self);

        // Enable the flags granted by accessList
        for (int i = 0; i < accessList.size(); i++) {

            String code = accessList.get(i).getCode();

            // A switch on a String throws NullPointerException for a null code. Unknown codes
            // match no case and set nothing, and a repeated code simply writes "true" again.
            switch (code) {
                case "energy_analyse":
                    Constants.access_energy = "true";
                    SPUtils.put(self, "access_energy", Constants.access_energy);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u770b\u80fd\u6e90\u5206\u6790\uff1a" + Constants.access_energy);
                    break;

                case "operate_analyse":
                    Constants.access_analysis = "true";
                    SPUtils.put(self, "access_analysis", Constants.access_analysis);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u770b\u8fd0\u7ef4\u5206\u6790\uff1a" + Constants.access_analysis);
                    break;

                case "warning":
                    Constants.access_waring = "true";
                    SPUtils.put(self, "access_waring", Constants.access_waring);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u770b\u62a5\u8b66\u67e5\u8be2\uff1a" + Constants.access_waring);
                    break;

                case "contract":
                    Constants.access_contract = "true";
                    SPUtils.put(self, "access_contract", Constants.access_contract);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u770b\u5408\u540c\uff1a" + Constants.access_contract);
                    break;

                case "equipment":
                    Constants.access_equipment = "true";
                    SPUtils.put(self, "access_equipment", Constants.access_equipment);
                    LogUtil.logError("lev", "\u8bbe\u5907\u662f\u5426\u80fd\u67e5\u8be2\uff1a" + Constants.access_equipment);
                    break;

                case "plantask":
                    Constants.access_plantask = "true";
                    SPUtils.put(self, "access_plantask", Constants.access_plantask);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u8be2\u8ba1\u5212\u7ba1\u7406\uff1a" + Constants.access_plantask);
                    break;

                case "operation_record":
                    Constants.operation_record = "true";
                    SPUtils.put(self, "operation_record", Constants.operation_record);
                    LogUtil.logError("lev", "\u8fd0\u884c\u8bb0\u5f55\u7ba1\u7406\uff1a" + Constants.operation_record);
                    break;

                case "extend":
                    Constants.access_extend = "true";
                    SPUtils.put(self, "access_extend", Constants.access_extend);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u770b\u5de5\u5177\u7bb1\uff1a" + Constants.access_extend);
                    break;

                case "repair":
                    Constants.access_repair = "true";
                    SPUtils.put(self, "access_repair", Constants.access_repair);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u770b\u62a5\u4fee\uff1a" + Constants.access_repair);
                    break;

                case "patrol":
                    Constants.access_patrol = "true";
                    SPUtils.put(self, "access_patrol", Constants.access_patrol);
                    LogUtil.logError("lev", "\u662f\u5426\u6709\u6743\u9650\u64cd\u4f5c\u5de1\u68c0\uff1a" + Constants.access_patrol);
                    break;

                case "task":
                    Constants.access_task = "true";
                    SPUtils.put(self, "access_task", Constants.access_task);
                    LogUtil.logError("lev", "\u662f\u5426\u6709\u6743\u9650\u64cd\u4f5c\u4efb\u52a1\uff1a" + Constants.access_task);
                    break;

                case "task_create":
                    Constants.access_task_create = "true";
                    SPUtils.put(self, "access_task_create", Constants.access_task_create);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u521b\u5efa\u4efb\u52a1\uff1a" + Constants.access_task_create);
                    break;

                // Also sets Constants.access_task_create in memory, but only access_repair_handle
                // is persisted. The stored "access_task_create" stays "" unless a "task_create"
                // code is also present.
                case "repair_handle":
                    Constants.access_repair_handle = "true";
                    Constants.access_task_create = "true";
                    SPUtils.put(self, "access_repair_handle", Constants.access_repair_handle);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u521b\u5efa\u4efb\u52a1\uff1a" + Constants.access_repair_handle);
                    break;

                case "room":
                    Constants.access_task_room = "true";
                    SPUtils.put(self, "access_task_room", Constants.access_task_room);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u521b\u5efa\u4efb\u52a1\uff1a" + Constants.access_task_room);
                    break;

                case "client_edit":
                    Constants.access_edit_user = "true";
                    SPUtils.put(self, "access_edit_user", Constants.access_edit_user);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u521b\u5efa\u4efb\u52a1\uff1a" + Constants.access_edit_user);
                    break;

                case "meter":
                    Constants.access_meter_manage = "true";
                    SPUtils.put(self, "access_meter_manage", Constants.access_meter_manage);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u521b\u5efa\u8868\u7ba1\u7406\uff1a" + Constants.access_meter_manage);
                    break;

                case "meter_record":
                    Constants.access_meter_input = "true";
                    SPUtils.put(self, "access_meter_input", Constants.access_meter_input);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u521b\u5efa\u8868\u5f55\u5165\uff1a" + Constants.access_meter_input);
                    break;

                case "stats_analyze":
                    Constants.access_businees = "true";
                    SPUtils.put(self, "access_businees", Constants.access_businees);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u770b\u4e1a\u52a1\u5206\u6790\uff1a" + Constants.access_businees);
                    break;
                // Every flag key in this switch must also appear in clearAllAccessFlags, or a flag
                // granted at an earlier login would survive the reset.
                case "homepage_manager":
                    Constants.access_homepage_manager = "true";
                    SPUtils.put(self, "access_homepage_manager", Constants.access_homepage_manager);
                    LogUtil.logError("lev", "\u662f\u5426\u80fd\u67e5\u770b\u7ba1\u7406\u8005\u9996\u9875\uff1a" + Constants.access_homepage_manager);
                    break;
            }
        }

        // Runs only after all flags are set, so MainActivity starts with the final access state.
        // finish() then removes the login screen from the back stack.
        Intent intent = new Intent();
        intent.setClass(self, MainActivity.class);
        self.startActivity(intent);
        self.finish();
    }

    /** Builds a JSON object with the MAC address and a device id. */
    public static String getDeviceInfoJson(Context context){
        // Stays null and is returned as null when any exception reaches the outer catch.
        String jsonData=null;
        try {
            JSONObject deviceinfo=new JSONObject();
            String deviceId=null;
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // Without READ_PHONE_STATE, deviceId stays null and the fallbacks below decide the id.
            if (hasPermission(context, "android.permission.READ_PHONE_STATE")){

                deviceId= telephonyManager.getDeviceId();
            }
            // Read the MAC address
            String mac=null;
            FileReader fstream =null;
            try {
                // Tries wlan0 first and falls back to eth0. If eth0 is also missing, its
                // FileNotFoundException reaches the outer catch and the method returns null.
                fstream = new FileReader("/sys/class/net/wlan0/address");
            } catch (FileNotFoundException e) {
                fstream = new FileReader("/sys/class/net/eth0/address");
            }
            if (fstream != null) {
                BufferedReader in = null;
                try {
                    in = new BufferedReader(fstream, 1024);
                    // Only the first line of the file is kept as the MAC. A read failure leaves
                    // mac null.
                    mac = in.readLine();
                } catch (IOException e) {
                    mac = null;
                } finally {
                    if (fstream != null) {
                        try {
                            fstream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
            // org.json removes the key when the value is null, so a missing MAC leaves no "mac"
            // entry.
            deviceinfo.put("mac", mac);
            // Fallback order for the id: phone id, then MAC, then ANDROID_ID. Example: with no
            // permission and a readable wlan0 file, device_id equals the MAC.
            if(TextUtils.isEmpty(deviceId))
                deviceId=mac;
            if(TextUtils.isEmpty(deviceId)){
                deviceId= Settings.Secure.getString(context.getContentResolver(),
                        Settings.Secure.ANDROID_ID);
            }
            deviceinfo.put("device_id",deviceId);
            jsonData=deviceinfo.toString();
        }catch (Exception ex)
        {
            ex.printStackTrace();

        }
        return jsonData;
    }
    /**
     * Returns true only when the platform reports PERMISSION_GRANTED for this app; every other
     * outcome gives false.
     */
    public static boolean hasPermission(Context context,String PERMISSION){
        boolean hasPermission=false;
        // On API 23 and above, Context.checkSelfPermission is called through reflection, and any
        // reflective failure counts as not granted.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            try
            {
                Class<?> clazz = Class.forName("android.content.Context");
                Method method = clazz.getMethod("checkSelfPermission", String.class);
                int rest = (Integer) method.invoke(context,
                        PERMISSION);
                if (rest== PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                } else {
                    hasPermission = false;
                }
            } catch (Exception e){
                hasPermission = false;
            }
        }
        else
        {
            // Below API 23, the check goes through PackageManager against this app's own package
            // name.
            int rest=context.getPackageManager().checkPermission(PERMISSION, context.getPackageName());
            if (rest== PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            } else {
                hasPermission = false;
            }
        }
        return hasPermission;
    }
    /**
     * Clears the stored flags and the matching Constants fields to "". This list must
     * match the keys set in applyAccessAndOpenMain.
     */
    private static void clearAllAccessFlags(Activity self) {

        // Each assignment expression sets the Constants field to "" and passes that same value to
        // SPUtils, so memory and preferences stay in step.
        SPUtils.put(self, "access_energy", Constants.access_energy = "");
        SPUtils.put(self, "access_analysis", Constants.access_analysis = "");
        SPUtils.put(self, "access_waring", Constants.access_waring = "");
        SPUtils.put(self, "access_contract", Constants.access_contract = "");
        SPUtils.put(self, "access_equipment", Constants.access_equipment = "");
        SPUtils.put(self, "access_plantask", Constants.access_plantask = "");
        SPUtils.put(self, "operation_record", Constants.operation_record = "");
        SPUtils.put(self, "access_extend", Constants.access_extend = "");
        SPUtils.put(self, "access_repair", Constants.access_repair = "");
        SPUtils.put(self, "access_patrol", Constants.access_patrol = "");
        SPUtils.put(self, "access_task", Constants.access_task = "");
        SPUtils.put(self, "access_task_create", Constants.access_task_create = "");
        SPUtils.put(self, "access_repair_handle", Constants.access_repair_handle = "");
        SPUtils.put(self, "access_task_room", Constants.access_task_room = "");
        SPUtils.put(self, "access_edit_user", Constants.access_edit_user = "");
        SPUtils.put(self, "access_meter_manage", Constants.access_meter_manage = "");
        SPUtils.put(self, "access_meter_input", Constants.access_meter_input = "");
        SPUtils.put(self, "access_businees", Constants.access_businees = "");
        SPUtils.put(self, "access_homepage_manager", Constants.access_homepage_manager = "");
    }
}
