package com.dorroren.wispower_tongchen.helper;

import android.content.Context;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;

/**
 * Task permission checks.
 */
public class TaskPermissionHelper {

    /** Whether the record may be edited. */
    public static boolean canEditRecord(int businessTypeInt, int loginUserId) {

        // Managers
        if (Constants.USER_IDENTITY == 1)
        {
            // For managers, only these two business types block editing.
            if (AppConstants.taskStatusDone == businessTypeInt || AppConstants.taskStatusFinished == businessTypeInt)
            {
                return  false;
            }
        }
        else
        {
            // Other users may additionally only edit their own records
            if (AppConstants.taskStatusDone == businessTypeInt || AppConstants.taskStatusFinished == businessTypeInt || Constants.APP_USER_ID != loginUserId)
            {
                return false;
            }
        }

        return true;
    }


    /** Whether the task is in the given states and belongs to the current user. */
    public static boolean isOwnTask(int taskState, int assigneeId) {
        // Both the state and the owner must match; a matching state with another user id gives
        // false.
        if ((AppConstants.taskStatusTodo == taskState || AppConstants.taskStatusDelayed == taskState) && assigneeId == Constants.APP_USER_ID) {
            return true;
        }else{
            return false;
        }
    }

    public static  String getPriorityLabel(int type ,Context self){

        // Types other than these two give an empty label.
        if (AppConstants.priorityUrgent == type){
            return self.getResources().getString(R.string.urgent);

        }else if (AppConstants.priorityNormal == type){
            return self.getResources().getString(R.string.commonly);
        }else{
            return "";
        }
    }
}
