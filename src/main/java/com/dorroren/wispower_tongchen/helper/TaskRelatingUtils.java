/*
 * Returns true only when the result, its wrapper and its item list are all present and the list
 * holds at least one item; any null along the chain gives false.
 */
package com.dorroren.wispower_tongchen.helper;

import com.example.roi_walter.roisdk.result.PollingLogChooseResult;

public class TaskRelatingUtils {
    /**
     * 判断关联任务数据是否有效
     *
     * @param result 关联任务结果集
     * @return 是否有效
     */
    public static boolean hasTaskRelatingItems(PollingLogChooseResult result) {
        return result != null && result.getTaskRelatingItems() != null && result.getTaskRelatingItems().getTaskRelatingItem() != null && result.getTaskRelatingItems().getTaskRelatingItem().size() > 0;

    }
}
