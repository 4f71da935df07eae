package com.dorroren.wispower_tongchen.helper;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;

public class RoleChecker {

    public static boolean isPrivilegedRole(int erankId, int userId) {
        // Rank twentyCount also needs userId 0, while rank tenCount qualifies for any user.
        return (AppConstants.twentyCount == erankId && userId == 0) || AppConstants.tenCount == erankId;
    }

    public static boolean isAppUserRole(int erankId, int userId) {
        // Both ranks also require userId to equal APP_USER_ID.
        return (AppConstants.thirtyCount == erankId || AppConstants.twentyCount == erankId) && Constants.APP_USER_ID == userId;
    }

    public static boolean isOrdinaryUser(int erankId, int userId) {
        // With identity 1 only the rank decides. Otherwise userId must also match APP_USER_ID.
        if (Constants.USER_IDENTITY == 1) {
            if (erankId == AppConstants.fortyCount || erankId == AppConstants.runLogStatusTodo || erankId == AppConstants.twentyCount || erankId == AppConstants.runLogStatusDelayDone) {
                return false;
            }
        } else {
            if (erankId == AppConstants.fortyCount || erankId == AppConstants.runLogStatusTodo || erankId == AppConstants.twentyCount || erankId == AppConstants.runLogStatusDelayDone || Constants.APP_USER_ID != userId) {
                return false;
            }
        }
        return true;
    }
}
