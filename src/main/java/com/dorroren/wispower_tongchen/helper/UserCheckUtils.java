/*
 * Matches the signed-in user only for type 1. After resetAccessConstants sets APP_USER_ID to -1,
 * only userId -1 matches.
 */
package com.dorroren.wispower_tongchen.helper;

import com.example.roi_walter.roisdk.base.Constants;

public class UserCheckUtils {
    public static boolean isCurrentUser(int type, int userId) {
        return type == 1 && Constants.APP_USER_ID == userId;
    }
}
