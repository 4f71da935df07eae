package com.dorroren.wispower_tongchen.helper;

import android.content.Context;
import android.widget.ImageView;

import com.baidu.android.pushservice.PushManager;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.example.roi_walter.roisdk.result.Personal_Result;
import com.dorroren.wispower_tongchen.R;
import com.slidingMenu.SlidingMenu;

/**
 * User info helpers for the side menu.
 */
public class UserInfoHelper {

    /**
     * Copies the user info from the result into Constants and SPUtils.
     * @param context
     * @param result
     */
    public static void saveUserInfo(Context context, Personal_Result result) {

        // ---------- Constants ----------
        Constants.USER_NAME = result.getUsername();
        // Values are copied as returned, so null fields in the result end up as null in Constants.
        Constants.DISPLAY_NAME = result.getDisplay_name();
        Constants.PHONE_NUMBER = result.getPhone_number();
        Constants.USER_ICON = result.getPic();
        Constants.USER_IDENTITY = result.getIsManager();

        Constants.USER_SHOP = result.getBranch_name();
        // Shop id and branch id both take getBranchId, so they always hold the same value.
        Constants.USER_SHOP_ID = result.getBranchId();
        Constants.USER_DEPARTMENT = result.getDepartmentName();
        Constants.USER_DEPARTMENT_ID = result.getDepartmentId();
        Constants.USER_BRANCH_ID = result.getBranchId();

        Constants.USER_ISGROUPMANAGER = result.getIsGroupManager();

        // Kept in memory and also stored under EquipmentPartsApplyString below.
        Constants.EquipmentPartsApply = result.getIsEquipmentPartsApply();

        // ---------- SharedPreferences ----------
        SPUtils.put(context, "EquipmentPartsApplyString", result.getIsEquipmentPartsApply());
        SPUtils.put(context, "EquipmentPartsUseLogString", result.getIsEquipmentPartUseLog());

        // Whether switching branch is allowed
        SPUtils.put(context,"IsSwitchBranch",result.getIsSwitchBranch());

        SPUtils.put(context,"UserCity",result.getCity());

        SPUtils.put(context,"FullBranchName",result.getFullBranchName());
    }


    /**
     * Sets the touch mode of the sliding menu for the given tab.
     * @param touchMode
     * @param mSlidingMenu
     */
    public static void setSlidingTouchMode(int touchMode ,SlidingMenu mSlidingMenu){
        // Tab 0 maps to mode 1 and tabs 1 to 3 map to mode 2. Any other value leaves the mode
        // unchanged.
        if (touchMode == 0) {
            mSlidingMenu.setTouchModeAbove(1);
        }
        if (touchMode == 1) {
            mSlidingMenu.setTouchModeAbove(2);
        }
        if (touchMode == 2) {
            mSlidingMenu.setTouchModeAbove(2);
        }
        if (touchMode == 3) {
            mSlidingMenu.setTouchModeAbove(2);
        }
    }

    /**
     * Toggles the push service and updates the switch icon.
     * @param context
     * @param sideNavPushImg
     */
    public static void togglePushSwitch(Context context, ImageView sideNavPushImg) {
        // Only the exact string "1" counts as on; null or any other value takes the else branch
        // and resumes push. The constant is flipped after the push call.
        if ("1".equals(Constants.SWITCH_PUSH)) {
            sideNavPushImg.setImageResource(R.mipmap.ico_side_nav_push_on);
            PushManager.stopWork(context);
            Constants.SWITCH_PUSH = "0";
        } else {
            sideNavPushImg.setImageResource(R.mipmap.ico_side_nav_push_off);
            PushManager.resumeWork(context);
            Constants.SWITCH_PUSH = "1";
        }
    }

}
