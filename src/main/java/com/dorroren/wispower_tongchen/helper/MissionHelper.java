package com.dorroren.wispower_tongchen.helper;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.MissionList_Result;

/**
 * Task state checks.
 */
public class MissionHelper {

    /**
     * Gets the task status code.
     * @param taskStatus
     * @param taskType
     * @return
     */
    public static int getStatusCode(int taskStatus, int taskType) {
        // Returns -1 when the task type matches none of the three, 1 when it matches and the task
        // status is taskStatusDone or taskStatusDelayDone, and 2 otherwise.
        if (AppConstants.taskTypeOther == taskType ||
                AppConstants.taskTypeRepair == taskType ||
                AppConstants.taskTypeMaintain == taskType) {

            if (AppConstants.taskStatusDone == taskStatus ||
                    AppConstants.taskStatusDelayDone == taskStatus) {
                return 1;
            }
            return 2;
        }
        return -1;
    }

    /**
     * Checks that the result carries a task list.
     * @param result
     * @return
     */
    public static boolean hasTasks(MissionList_Result result) {
        // An empty task list still gives true; only a null result or null list gives false.
        return result != null
                && result.getTask() != null
                && result.getTask().size() >= 0;
    }
}
