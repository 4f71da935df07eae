package com.dorroren.wispower_tongchen.helper;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;

public class RoleChecker {

    public static boolean isPrivilegedRole(int recordStatus, int isValid) {
        // Status twentyCount also needs isValid 0, while status tenCount qualifies whatever isValid holds.
        return (AppConstants.twentyCount == recordStatus && isValid == 0) || AppConstants.tenCount == recordStatus;
    }

    public static boolean isAppUserRole(int recordStatus, int userId) {
        // Both statuses also require userId to equal APP_USER_ID.
        return (AppConstants.thirtyCount == recordStatus || AppConstants.twentyCount == recordStatus) && Constants.APP_USER_ID == userId;
    }

    public static boolean isOrdinaryUser(int recordStatus, int userId) {
        // With identity 1 only the status decides. Otherwise userId must also match APP_USER_ID.
        if (Constants.USER_IDENTITY == 1) {
            if (recordStatus == AppConstants.fortyCount || recordStatus == AppConstants.runLogStatusTodo || recordStatus == AppConstants.twentyCount || recordStatus == AppConstants.runLogStatusDelayDone) {
                return false;
            }
        } else {
            if (recordStatus == AppConstants.fortyCount || recordStatus == AppConstants.runLogStatusTodo || recordStatus == AppConstants.twentyCount || recordStatus == AppConstants.runLogStatusDelayDone || Constants.APP_USER_ID != userId) {
                return false;
            }
        }
        return true;
    }
}
