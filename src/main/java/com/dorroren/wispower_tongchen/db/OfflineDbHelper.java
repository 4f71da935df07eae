/*
 * Defines the offline database's schema for OfflineDao. On the first open it creates five tables:
 * sign_offline and execute_offline each store a unique logid with a text payload, and
 * pollinglist_offline, pollingdetail_offline and pollinglog_offline store one field per column.
 * The column names here must match the names OfflineDao's readers look up, or those reads come
 * back empty.
 */
package com.dorroren.wispower_tongchen.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.evnotor.LogUtil;

public class OfflineDbHelper extends SQLiteOpenHelper {
    public OfflineDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    /**
     * Runs only when the database file does not yet exist, so tables or columns added here reach
     * existing files only through onUpgrade.
     */
    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // logid is unique, so inserting a second row with the same logid is rejected rather than
        // replacing the first.
        String sql = "create table sign_offline(_id integer parmary key," +
                "logid varchar(10) not null unique," +
                "jsonstr text not null)";
        sqLiteDatabase.execSQL(sql);

        sql = "create table execute_offline(_id integer parmary key," +
                "logid varchar(10) not null unique," +
                "jsonstr text not null)";
        sqLiteDatabase.execSQL(sql);

        // Every column is not null, so an insert must supply all ten values. SQLite does not
        // enforce the varchar lengths, so they do not limit the stored text.
        sql = "create table pollinglist_offline(id varchar(20) not null unique," +
                "names varchar(100) not null," +
                "patrolType varchar(10) not null," +
                "assignIds varchar(100) not null," +
                "createTime varchar(30) not null," +
                "patrolName varchar(50) not null," +
                "patrolCycle varchar(10) not null ,"+
                "patrolStatus varchar(5) not null,"+
                "assignType varchar(2) not null," +
                "patrolTime varchar(50) not null)";
        sqLiteDatabase.execSQL(sql);

        sql = "create table pollingdetail_offline(id varchar(20) not null unique," +
                "patrolTaskId varchar(20) not null," +
                "assignIds varchar(100) not null," +
                "patrolType varchar(10) not null," +
                "effectiveTime varchar(30)," +
                "patrolStatus varchar(10) not null," +
                "patrolName varchar(50) not null ,"+
                "assignType varchar(2) not null," +
                "description text," +
                " transfer text," +
                "executeDate varchar(30),"+
                "assignNames varchar(100),"+
                "frequence varchar(15),"+
                "isForemane varchar(2))";
        sqLiteDatabase.execSQL(sql);

        // Besides id, executeId is the only required column. un_submit is stored here but is not
        // read by any OfflineDao method.
        sql = "create table pollinglog_offline(id varchar(20) not null unique," +
                "branchId varchar(20)," +
                "patrolPointId varchar(20)," +
                "picPaths text," +
                "mp3Paths text," +
                "checkInType varchar(15)," +
                "checkInTime varchar(25)," +
                "doneTime varchar(25)," +
                "installWhere text," +
                "completedTime varchar(25)," +
                "pointName varchar(50)," +
                "standardItems text,"+
                "executeDetails text,"+
                "patrolType varchar(5)," +
                "executePeople text," +
                "remark text,"+
                "patrolPointCode varchar(50)," +
                "pointType varchar(2),"+
                "completed varchar(20)," +
                "executeId varchar(20) not null," +
                "doPeople varchar(100)," +
                "allQrcode text," +
                "un_submit varchar(2))";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        LogUtil.logError("wwwwwww", "调用onUpgrade");
        // Only an old version of 1 has a branch, and it commits a transaction with no statements,
        // so the tables are left as they are. Other old versions fall through with no action.
        switch (oldVersion) {
            case 1:
                sqLiteDatabase.beginTransaction();
                try {
                    sqLiteDatabase.setTransactionSuccessful();
                    sqLiteDatabase.endTransaction();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
