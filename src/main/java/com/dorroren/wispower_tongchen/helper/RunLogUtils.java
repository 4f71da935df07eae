/*
 * Null-safe checks on run-log results, plus toggling of an empty-state view.
 */
package com.dorroren.wispower_tongchen.helper;

import android.view.View;
import android.widget.LinearLayout;

import com.example.roi_walter.roisdk.result.RunLog_Result;

import java.util.List;

public class RunLogUtils {
    /**
     * 判断运行日志数据是否有效
     *
     * @param result 运行日志结果集
     * @return 是否有记录
     */
    public static boolean hasOperationRecords(RunLog_Result result) {
        // Each level is checked before the next getter runs, so a null result, a null wrapper, or
        // a null or empty list all give false.
        return result != null && result.getOperationRecords() != null && result.getOperationRecords().getOperationRecord() != null && result.getOperationRecords().getOperationRecord().size() > 0;

    }

    /**
     * 设置空的显示
     *
     * @param operationRecord 运行日志集合
     * @param emptyTips       为空时显示的视图
     */
    public static void setEmptyViewVisibility(List<RunLog_Result.OperationRecordsBean.OperationRecordBean> operationRecord, LinearLayout emptyTips) {
        // The empty tip is shown for a null list as well as for an empty one.
        if (operationRecord != null && operationRecord.size() > 0) {
            emptyTips.setVisibility(View.GONE);
        } else {
            emptyTips.setVisibility(View.VISIBLE);
        }
    }
}
