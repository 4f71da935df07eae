/*
 * Wraps the offline SQLite database in one-shot calls. Each method opens a writable database from
 * the shared helper, runs caller-supplied SQL, copies any rows into plain objects and closes the
 * database before returning. Write methods report success as a boolean. Read methods build a bean
 * from every row by looking up columns by name, so the SELECT passed in must use exactly the
 * column names the reader expects. A read that fails part way returns an empty list rather than
 * the rows read so far, while the single-value lookups return null or an empty string instead.
 */
package com.dorroren.wispower_tongchen.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import com.example.roi_walter.roisdk.result.PollingInfoResult;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.example.roi_walter.roisdk.result.PollingLogsResult;
import com.evnotor.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class OfflineDao {
    /**
     * Shared by every method. The database is opened lazily, and the schema is created by the
     * helper's onCreate the first time getWritableDatabase runs against a new file.
     */
    private OfflineDbHelper helper;

    public OfflineDao(Context context) {
        // Names the file energy_app.db at schema version 1 with the default cursor factory.
        // Raising this number is what makes the helper's onUpgrade run on an existing file.
        helper = new OfflineDbHelper(context, "energy_app.db", null, 1);
    }

    /**
     * Runs one statement with its placeholders bound from args in order, e.g. "delete from
     * sign_offline where logid = ?" with args {"12"}. Returns true only when execSQL returns
     * without throwing; a failure is printed, not rethrown.
     */
    public boolean executeSqlWithArgs(String sql, Object[] args) {
        boolean isok = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL(sql, args);
            isok = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The database is closed after each call, so the next call opens it again through the
            // helper.
            db.close();
        }
        return isok;
    }

    /**
     * Like executeSqlWithArgs, but any values must already be written into the SQL text. A
     * constraint failure is caught and yields false, for example inserting an id already present
     * in one of the unique id or logid columns.
     */
    public boolean executeSql(String sql) {
        boolean isok = false;
        SQLiteDatabase db = null;
        try {
            db = helper.getWritableDatabase();
            db.execSQL(sql);
            isok = true;
        } catch (Exception e) {
            // Logs only the exception message, under an empty tag.
            Log.d("", e.getMessage());
        } finally {
            db.close();
        }

        return isok;
    }

    /**
     * Maps each row to an OfflineRecord from the logid and jsonstr columns, which sign_offline and
     * execute_offline both have. The query must select those two names, because getColumnIndex
     * returns -1 for a column the result does not contain.
     */
    public List<OfflineRecord> queryOfflineLogs(String sql) {
        SQLiteDatabase db = null;
        Cursor cursor = null;
        List<OfflineRecord> records = new ArrayList<>();
        try {
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql, null);

            String logId;
            String jsonStr;
            OfflineRecord record;

            // moveToNext starts before the first row, so the loop visits every row, and a query
            // with no matches yields an empty list.
            while (cursor.moveToNext()) {
                record = new OfflineRecord();

                logId = cursor.getString(cursor.getColumnIndex("logid"));
                jsonStr = cursor.getString(cursor.getColumnIndex("jsonstr"));

                record.setLogId(logId);
                record.setJsonStr(jsonStr);

                records.add(record);
            }
        } catch (Exception e) {
            // Drops any rows already collected, so a failure looks like an empty result rather
            // than a partial one. Callers cannot tell a failure from a query that matched nothing.
            records.clear();
        }

        // Cleanup runs after the try/catch rather than in a finally block, once the catch has
        // handled any failure.
        if (cursor != null) cursor.close();
        db.close();

        return records;
    }

    /**
     * Builds list beans from pollinglist_offline rows. The ten column names read here are exactly
     * the ten columns of that table, so "select * from pollinglist_offline" with any where clause
     * satisfies every lookup.
     */
    public List<PollingListResult.DataBean> queryPollingLists(String sql){
        SQLiteDatabase db = null;
        List<PollingListResult.DataBean> records = new ArrayList<>();
        Cursor cursor = null;
        try{
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql,null);

            while(cursor.moveToNext()){
                PollingListResult.DataBean dataBean = new PollingListResult.DataBean();

                dataBean.setId(cursor.getString(cursor.getColumnIndex("id")));
                dataBean.setNames(cursor.getString(cursor.getColumnIndex("names")));
                dataBean.setPatrolType(cursor.getString(cursor.getColumnIndex("patrolType")));
                dataBean.setAssignIds(cursor.getString(cursor.getColumnIndex("assignIds")));
                dataBean.setCreateTime(cursor.getString(cursor.getColumnIndex("createTime")));
                dataBean.setPatrolName(cursor.getString(cursor.getColumnIndex("patrolName")));
                dataBean.setPatrolCycle(cursor.getString(cursor.getColumnIndex("patrolCycle")));
                dataBean.setPatrolStatus(cursor.getString(cursor.getColumnIndex("patrolStatus")));
                dataBean.setAssignType(cursor.getString(cursor.getColumnIndex("assignType")));
                dataBean.setPatrolTime(cursor.getString(cursor.getColumnIndex("patrolTime")));

                records.add(dataBean);
            }
        } catch (Exception e){
            records.clear();
        }

        if (cursor != null) cursor.close();
        if (db != null) db.close();

        return records;
    }

    /**
     * Builds detail beans from pollingdetail_offline rows, reading all fourteen columns that table
     * defines. Columns left nullable in the schema, such as description or executeDate, may come
     * back as null strings.
     */
    public List<PollingInfoResult.DataBean> queryPollingDetails(String sql){
        List<PollingInfoResult.DataBean> records = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try{
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql,null);
            String id,patrolTaskId,assignIds,patrolType,effectiveTime,patrolStatus,patrolName,assignType,
                    description,transfer, executeDate, assignNames, frequence, isForemane;
            PollingInfoResult.DataBean dataBean;
            while(cursor.moveToNext()){
                dataBean = new PollingInfoResult.DataBean();

                id = cursor.getString(cursor.getColumnIndex("id"));
                patrolTaskId = cursor.getString(cursor.getColumnIndex("patrolTaskId"));
                assignIds = cursor.getString(cursor.getColumnIndex("assignIds"));
                patrolType = cursor.getString(cursor.getColumnIndex("patrolType"));
                effectiveTime = cursor.getString(cursor.getColumnIndex("effectiveTime"));
                patrolStatus = cursor.getString(cursor.getColumnIndex("patrolStatus"));
                patrolName = cursor.getString(cursor.getColumnIndex("patrolName"));
                assignType = cursor.getString(cursor.getColumnIndex("assignType"));
                description = cursor.getString(cursor.getColumnIndex("description"));
                transfer = cursor.getString(cursor.getColumnIndex("transfer"));
                executeDate = cursor.getString(cursor.getColumnIndex("executeDate"));
                assignNames = cursor.getString(cursor.getColumnIndex("assignNames"));
                frequence = cursor.getString(cursor.getColumnIndex("frequence"));
                isForemane = cursor.getString(cursor.getColumnIndex("isForemane"));

                dataBean.setId(id);
                dataBean.setPatrolTaskId(patrolTaskId);
                dataBean.setAssignIds(assignIds);
                dataBean.setPatrolType(patrolType);
                dataBean.setEffectiveTime(effectiveTime);
                dataBean.setPatrolStatus(patrolStatus);
                dataBean.setPatrolName(patrolName);
                dataBean.setAssignType(assignType);
                dataBean.setDescription(description);
                dataBean.setTransfer(transfer);
                dataBean.setExecuteDate(executeDate);
                dataBean.setAssignNames(assignNames);
                dataBean.setFrequence(frequence);
                dataBean.setIsForemane(isForemane);

                records.add(dataBean);
            }
        } catch (Exception e){
            e.printStackTrace();
            // Prints the failure and then empties the list, so the caller again sees either every
            // row or none.
            records.clear();
        }

        if (cursor != null) cursor.close();
        db.close();

        return records;
    }

    /**
     * Builds log beans from pollinglog_offline rows without bound arguments. It reads twenty-one
     * of that table's columns, leaving out doPeople and un_submit, so this method never sets
     * doPeople on its beans.
     */
    public List<PollingLogsResult.DataBean> queryPollingLogs(String sql){
        List<PollingLogsResult.DataBean> records = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try{
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql,null);

            String id,branchId,patrolPointId,picPaths,mp3Paths,checkInType,checkInTime,doneTime,installWhere,
                    completedTime,pointName,standardItems,executeDetails,patrolType,executePeople,
                    remark,patrolPointCode,pointType,completed,executeId,allQrcode;
            PollingLogsResult.DataBean dataBean;
            while(cursor.moveToNext()){
                dataBean = new PollingLogsResult.DataBean();

                id = cursor.getString(cursor.getColumnIndex("id"));
                branchId = cursor.getString(cursor.getColumnIndex("branchId"));
                patrolPointId = cursor.getString(cursor.getColumnIndex("patrolPointId"));
                picPaths = cursor.getString(cursor.getColumnIndex("picPaths"));
                mp3Paths = cursor.getString(cursor.getColumnIndex("mp3Paths"));
                checkInType = cursor.getString(cursor.getColumnIndex("checkInType"));
                checkInTime = cursor.getString(cursor.getColumnIndex("checkInTime"));
                doneTime = cursor.getString(cursor.getColumnIndex("doneTime"));
                installWhere = cursor.getString(cursor.getColumnIndex("installWhere"));
                completedTime = cursor.getString(cursor.getColumnIndex("completedTime"));
                pointName = cursor.getString(cursor.getColumnIndex("pointName"));
                standardItems = cursor.getString(cursor.getColumnIndex("standardItems"));
                executeDetails = cursor.getString(cursor.getColumnIndex("executeDetails"));
                patrolType = cursor.getString(cursor.getColumnIndex("patrolType"));
                executePeople = cursor.getString(cursor.getColumnIndex("executePeople"));
                remark = cursor.getString(cursor.getColumnIndex("remark"));
                patrolPointCode = cursor.getString(cursor.getColumnIndex("patrolPointCode"));
                pointType = cursor.getString(cursor.getColumnIndex("pointType"));
                completed = cursor.getString(cursor.getColumnIndex("completed"));

                executeId = cursor.getString(cursor.getColumnIndex("executeId"));
                allQrcode = cursor.getString(cursor.getColumnIndex("allQrcode"));

                dataBean.setId(id);
                dataBean.setBranchId(branchId);
                dataBean.setPatrolPointId(patrolPointId);
                dataBean.setPicPaths(picPaths);
                dataBean.setMp3Paths(mp3Paths);
                dataBean.setCheckInType(checkInType);
                dataBean.setCheckInTime(checkInTime);
                dataBean.setDoneTime(doneTime);
                dataBean.setInstallWhere(installWhere);
                dataBean.setCompletedTime(completedTime);
                dataBean.setPointName(pointName);
                dataBean.setStandardItems(standardItems);
                dataBean.setExecuteDetails(executeDetails);
                dataBean.setPatrolType(patrolType);
                dataBean.setExecutePeople(executePeople);
                dataBean.setRemark(remark);
                dataBean.setPatrolPointCode(patrolPointCode);
                dataBean.setPointType(pointType);
                dataBean.setCompleted(completed);

                dataBean.setExecuteId(executeId);
                dataBean.setAllQrcode(allQrcode);

                records.add(dataBean);
            }
        } catch (Exception e){
            e.printStackTrace();
            records.clear();
        }

        if (cursor != null) cursor.close();
        db.close();

        return records;
    }

    /**
     * Same mapping as queryPollingLogs plus doPeople, with placeholders in sql bound from
     * selectionArgs, e.g. "select * from pollinglog_offline where executeId = ?" with {"7"}. The
     * query must therefore return a doPeople column as well.
     */
    public List<PollingLogsResult.DataBean> queryPollingLogsWithArgs(String sql,String[] selectionArgs){
        List<PollingLogsResult.DataBean> records = new ArrayList<>();
        SQLiteDatabase db = null;
        Cursor cursor = null;
        try{
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql,selectionArgs);

            String id,branchId,patrolPointId,picPaths,mp3Paths,checkInType,checkInTime,doneTime,installWhere,
                    completedTime,pointName,standardItems,executeDetails,patrolType,executePeople,
                    remark,patrolPointCode,pointType,completed,executeId,allQrcode,doPeople;
            PollingLogsResult.DataBean dataBean;
            while(cursor.moveToNext()){
                dataBean = new PollingLogsResult.DataBean();

                id = cursor.getString(cursor.getColumnIndex("id"));
                branchId = cursor.getString(cursor.getColumnIndex("branchId"));
                patrolPointId = cursor.getString(cursor.getColumnIndex("patrolPointId"));
                picPaths = cursor.getString(cursor.getColumnIndex("picPaths"));
                mp3Paths = cursor.getString(cursor.getColumnIndex("mp3Paths"));
                checkInType = cursor.getString(cursor.getColumnIndex("checkInType"));
                checkInTime = cursor.getString(cursor.getColumnIndex("checkInTime"));
                doneTime = cursor.getString(cursor.getColumnIndex("doneTime"));
                installWhere = cursor.getString(cursor.getColumnIndex("installWhere"));
                completedTime = cursor.getString(cursor.getColumnIndex("completedTime"));
                pointName = cursor.getString(cursor.getColumnIndex("pointName"));
                standardItems = cursor.getString(cursor.getColumnIndex("standardItems"));
                executeDetails = cursor.getString(cursor.getColumnIndex("executeDetails"));
                patrolType = cursor.getString(cursor.getColumnIndex("patrolType"));
                executePeople = cursor.getString(cursor.getColumnIndex("executePeople"));
                remark = cursor.getString(cursor.getColumnIndex("remark"));
                patrolPointCode = cursor.getString(cursor.getColumnIndex("patrolPointCode"));
                pointType = cursor.getString(cursor.getColumnIndex("pointType"));
                completed = cursor.getString(cursor.getColumnIndex("completed"));

                executeId = cursor.getString(cursor.getColumnIndex("executeId"));
                allQrcode = cursor.getString(cursor.getColumnIndex("allQrcode"));

                // doPeople is the one column this method reads that queryPollingLogs does not.
                doPeople = cursor.getString(cursor.getColumnIndex("doPeople"));

                dataBean.setId(id);
                dataBean.setBranchId(branchId);
                dataBean.setPatrolPointId(patrolPointId);
                dataBean.setPicPaths(picPaths);
                dataBean.setMp3Paths(mp3Paths);
                dataBean.setCheckInType(checkInType);
                dataBean.setCheckInTime(checkInTime);
                dataBean.setDoneTime(doneTime);
                dataBean.setInstallWhere(installWhere);
                dataBean.setCompletedTime(completedTime);
                dataBean.setPointName(pointName);
                dataBean.setStandardItems(standardItems);
                dataBean.setExecuteDetails(executeDetails);
                dataBean.setPatrolType(patrolType);
                dataBean.setExecutePeople(executePeople);
                dataBean.setRemark(remark);
                dataBean.setPatrolPointCode(patrolPointCode);
                dataBean.setPointType(pointType);
                dataBean.setCompleted(completed);

                dataBean.setExecuteId(executeId);
                dataBean.setAllQrcode(allQrcode);

                dataBean.setDoPeople(doPeople);

                records.add(dataBean);
            }
        } catch (Exception e){
            e.printStackTrace();
            records.clear();
        }

        if (cursor != null) cursor.close();
        db.close();

        return records;
    }

    /**
     * Returns one row as an OfflineRecord, or null when the query matches nothing. Every row
     * overwrites record, so if rows A then B match, the result holds B; a lookup on the unique
     * logid column matches at most one row.
     */
    public OfflineRecord findOfflineLog(String sql, String[] selectionArgs) {
        OfflineRecord record = null;
        SQLiteDatabase db = null;
        Cursor cursor = null;

        try {
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql, selectionArgs);

            String logId;
            String jsonStr;

            while (cursor.moveToNext()) {
                record = new OfflineRecord();

                logId = cursor.getString(cursor.getColumnIndex("logid"));
                jsonStr = cursor.getString(cursor.getColumnIndex("jsonstr"));

                record.setLogId(logId);
                record.setJsonStr(jsonStr);
            }
        } catch (Exception e) {
            // A failure is only logged, and control falls through to the finally block, which
            // returns whatever record held at that point, possibly null.
            Log.d("###", e.getMessage());
        } finally {
            // Always closes and returns what was found, even if logging failed
            if (cursor != null) cursor.close();
            db.close();
            if (null != record) {
                // Logs through LogUtil only when a row was actually read.
                LogUtil.logError("mydb", "找到一条数据");
            }

            return record;
        }
    }

    /**
     * Looks up executeId in pollinglog_offline for one row id, bound as a parameter. Returns an
     * empty string when no row matches or the query fails; since id is unique in that table, there
     * is at most one row to read.
     */
    public String queryExecuteId(String id){
        String result = "";
        SQLiteDatabase db = null;
        Cursor cursor = null;

        String sql = "select executeId from pollinglog_offline where id = ?";
        try {
            db = helper.getWritableDatabase();
            cursor = db.rawQuery(sql,new String[]{id});

            while(cursor.moveToNext()){
                // The column is looked up by the name used in the select above, so the two must
                // stay in step.
                result = cursor.getString(cursor.getColumnIndex("executeId"));
            }

        }catch(Exception e){
            Log.d("###",e.getMessage());
        }

        if (cursor != null) cursor.close();
        db.close();
        // An empty result stands for not found, so the log line is written only for a non-empty
        // executeId.
        if(! TextUtils.isEmpty(result)){
            LogUtil.logError("mydb", "找到一条数据");
        }
        return result;
    }
}
