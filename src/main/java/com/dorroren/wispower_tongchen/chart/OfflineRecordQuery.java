/*
 * Finds or deletes a row by log id in the sign_offline or execute_offline table, each call through
 * a new OfflineDao. Lookups bind the id as a query argument, while deletes append the int id into
 * the SQL text and return the DAO's boolean result.
 */
package com.dorroren.wispower_tongchen.chart;

import android.content.Context;

import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.db.OfflineRecord;

public class OfflineRecordQuery {
    /**
     * The id is passed as a string in the argument array to fill the single ? placeholder.
     */
    public static OfflineRecord queryExecuteOffline(Context context, String logId) {
        String sql = "select * from execute_offline where logid = ?";
        return new OfflineDao(context).findOfflineLog(sql, new String[]{logId});
    }

    public static OfflineRecord querySignOffline(Context context, String logId) {
        String sql = "select * from sign_offline where logid = ?";
        return new OfflineDao(context).findOfflineLog(sql, new String[]{logId});
    }

    public static boolean deleteSignOffline(Context context, int logId) {
        String sql = "delete from sign_offline where logid = " + logId;
        return new OfflineDao(context).executeSql(sql);
    }

    public static boolean deleteExecuteOffline(Context context, int logId) {
        String sql = "delete from execute_offline where logid = " + logId;
        return new OfflineDao(context).executeSql(sql);
    }
}
