/*
 * Static helpers used by the main screen's side menu and offline mode. An offline download runs
 * through clearOfflineCache to empty the polling tables, then saveOfflinePollingList to write the
 * list and return the saved ids, then saveOfflinePollingDetails, and finally saveExecuteLogs,
 * which writes logs on a thread pool and posts a what=1 progress message after each task. Every
 * database step builds its own OfflineDao and runs plain SQL. clearAllCache wipes the files on
 * disk, the sign and execute tables and the polling tables.
 */
package com.dorroren.wispower_tongchen.callback;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.result.PollingInfoListUnlineResult;
import com.example.roi_walter.roisdk.result.PollingInfoResult;
import com.example.roi_walter.roisdk.result.PollingInfoUnlineResult;
import com.example.roi_walter.roisdk.result.PollingListResult;
import com.mitaVia.AppConstants;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.LoginHelper;
import com.dorroren.wispower_tongchen.utils.CacheCleaner;
import com.dorroren.wispower_tongchen.view.activity.LoginActivity;
import com.slidingMenu.SlidingMenu;
import com.widget.ConfirmDialog;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * The main screen's side-menu work: clearing caches, the sliding menu, the push switch, logging
 * out, and the offline polling cache (saved into the offline database for work without network).
 */
public class OfflineDataManager {

    /** Clears the cache folders, the image and recorder folders and every offline table. */
    public static void clearAllCache(Context context) {
        // App cache directories are cleared first, then the saved image and recording files under
        // external storage, the same folders collectExistingFiles looks in.
        CacheCleaner.clearCache(context);
        // The folder path is appended to the storage root as a plain string, so it must begin with
        // a separator to form a child path.
        deleteFiles(new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath));
        deleteFiles(new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath));
        OfflineDao dao = new OfflineDao(context);
        // Every row of the sign and execute tables is removed, whatever its state.
        dao.executeSql("delete from sign_offline");
        dao.executeSql("delete from execute_offline");
        // Reuses clearOfflineCache for the three polling tables, so all five offline tables end up
        // empty.
        clearOfflineCache(context);
    }

    /**
     * Only the direct entries of dir are deleted; listFiles returns null when dir is missing or
     * not a directory, and that case is skipped. A subfolder is removed only if it is already
     * empty, because File.delete fails on a non-empty directory, and the result is not checked.
     */
    private static void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** The left menu, sliding over the content of the activity. */
    public static SlidingMenu createSlidingMenu(Activity activity) {
        SlidingMenu slidingMenu = new SlidingMenu(activity);
        slidingMenu.setMode(SlidingMenu.LEFT);
        // Integer division by 4 sets how much content stays visible when the menu is open; on a
        // 1080-pixel-wide screen the offset is 270 pixels, so the menu covers 810.
        slidingMenu.setBehindOffset(activity.getResources().getDisplayMetrics().widthPixels / 4);
        // SLIDING_CONTENT moves only the content area, leaving the window's title area in place.
        slidingMenu.attachToActivity(activity, SlidingMenu.SLIDING_CONTENT);
        return slidingMenu;
    }

    /** Whether push is switched on ("1"), which the side menu shows as its switch icon. */
    public static boolean togglePush(Context context) {
        // Only reads the shared SWITCH_PUSH value and never changes it; any value other than "1",
        // including null, counts as off.
        return "1".equals(Constants.SWITCH_PUSH);
    }

    /** Asks before logging out; on yes the saved token and access flags are cleared and the login opens. */
    public static void confirmLogout(final Activity activity) {
        new ConfirmDialog(activity, "是否注销登录?", "注销提示", "确定", "取消")
                .setListener(new ConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void dialogPositiveListener(View view, DialogInterface dialog, int which) {
                        // The dialog is dismissed before the activity finishes, so it does not
                        // outlive its window.
                        dialog.dismiss();
                        // The stored token is cleared and then the in-memory access values are
                        // reset, so the login screen starts with no session.
                        LoginHelper.clearAccessToken(activity);
                        CommonUtils.resetAccessConstants();
                        activity.startActivity(new Intent(activity, LoginActivity.class));
                        // Finishing takes the main screen off the back stack, so Back from the
                        // login screen does not return to it.
                        activity.finish();
                    }

                    @Override
                    public void dialogNegativeListener(View view, DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).showDialog();
    }

    /** Empties the downloaded polling tables before a new offline download. */
    public static void clearOfflineCache(Context context) {
        // Only the downloaded polling tables are emptied; sign_offline and execute_offline keep
        // their rows, unlike in clearAllCache.
        OfflineDao dao = new OfflineDao(context);
        dao.executeSql("delete from pollinglist_offline");
        dao.executeSql("delete from pollingdetail_offline");
        dao.executeSql("delete from pollinglog_offline");
    }

    /** Progress message 1 for MainActivity: obj the text, arg1 the download state, arg2 the upload state. */
    public static Message createMessage(String text, int downloadState, int uploadState) {
        // Message.obtain takes a message from the shared pool instead of allocating one.
        Message message = Message.obtain();
        // what is always 1, so the receiver can tell these progress messages from others by what
        // alone.
        message.what = 1;
        message.obj = text;
        message.arg1 = downloadState;
        message.arg2 = uploadState;
        return message;
    }

    /** Saves the polling list and returns the ids of the saved rows, comma separated ("" if none). */
    public static String saveOfflinePollingList(Context context, PollingListResult result) {
        OfflineDao dao = new OfflineDao(context);
        StringBuilder ids = new StringBuilder();
        // result.getData() must not be null; an empty list yields "".
        for (PollingListResult.DataBean bean : result.getData()) {
            // Each row is inserted on its own with bound arguments, so an insert that reports
            // false only drops that id from the returned list; the values follow the statement's
            // column order.
            boolean saved = dao.executeSqlWithArgs("insert into pollinglist_offline(id,names,patrolType,assignIds,createTime,"
                    + "patrolName,patrolCycle,patrolStatus,assignType,patrolTime) values(?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{bean.getId(), bean.getNames(), bean.getPatrolType(), bean.getAssignIds(), bean.getCreateTime(),
                            bean.getPatrolName(), bean.getPatrolCycle(), bean.getPatrolStatus(), bean.getAssignType(), bean.getPatrolTime()});
            if (saved) {
                // The comma goes only between ids: saving 5, 7 and 9 with 7 failing gives "5,9".
                ids.append(ids.length() > 0 ? "," : "").append(bean.getId());
            }
        }
        return ids.toString();
    }

    /** Saves the details of the downloaded polling tasks. */
    public static void saveOfflinePollingDetails(Context context, PollingInfoUnlineResult result) {
        // A response with no data list writes nothing.
        if (result.getData() == null) {
            return;
        }
        OfflineDao dao = new OfflineDao(context);
        // The beans are of the online detail type PollingInfoResult.DataBean; every field is
        // written as received, in the statement's column order.
        for (PollingInfoResult.DataBean bean : result.getData()) {
            dao.executeSqlWithArgs("insert into pollingdetail_offline(id,patrolTaskId,assignIds,patrolType,effectiveTime,"
                    + "patrolStatus,patrolName,assignType,description,transfer,executeDate,assignNames,frequence,isForemane)"
                    + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{bean.getId(), bean.getPatrolTaskId(), bean.getAssignIds(), bean.getPatrolType(),
                            bean.getEffectiveTime(), bean.getPatrolStatus(), bean.getPatrolName(), bean.getAssignType(),
                            bean.getDescription(), bean.getTransfer(), bean.getExecuteDate(), bean.getAssignNames(),
                            bean.getFrequence(), bean.getIsForemane()});
        }
    }

    /** Saves each task's execute logs on the pool, telling the handler as each task is done. */
    public static void saveExecuteLogs(final Context context, List<List<PollingInfoListUnlineResult.DataBean>> dataList,
                                       ExecutorService threadPool, final Handler handler) {
        // With no list, nothing is queued and no progress message is sent.
        if (dataList == null) {
            return;
        }
        // One pool task per inner list, so the lists may be saved in parallel and finish in any
        // order.
        for (final List<PollingInfoListUnlineResult.DataBean> logs : dataList) {
            threadPool.execute(new Runnable() {
                @Override
                public void run() {
                    // Each task makes its own OfflineDao instead of sharing one across threads.
                    OfflineDao dao = new OfflineDao(context);
                    for (PollingInfoListUnlineResult.DataBean bean : logs) {
                        // The last column, un_submit, is always "0" for downloaded rows; the other
                        // values are copied from the bean and must stay aligned with the column
                        // list.
                        dao.executeSqlWithArgs("insert into pollinglog_offline(id,branchId,patrolPointId,picPaths,mp3Paths,"
                                + "checkInType,checkInTime,doneTime,installWhere,completedTime,pointName,standardItems,"
                                + "executeDetails,patrolType,executePeople,remark,patrolPointCode,pointType,completed,"
                                + "executeId,doPeople,allQrcode,un_submit) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                                new Object[]{bean.getId(), bean.getBranchId(), bean.getPatrolPointId(), bean.getPicPaths(),
                                        bean.getMp3Paths(), bean.getCheckInType(), bean.getCheckInTime(), bean.getDoneTime(),
                                        bean.getInstallWhere(), bean.getCompletedTime(), bean.getPointName(),
                                        bean.getStandardItems(), bean.getExecuteDetails(), bean.getPatrolType(),
                                        bean.getExecutePeople(), bean.getRemark(), bean.getPatrolPointCode(),
                                        bean.getPointType(), bean.getCompleted(), bean.getExecuteId(), bean.getDoPeople(),
                                        bean.getAllQrcode(), "0"});
                    }
                    // Sent once per inner list after all of its rows, with arg1 and arg2 both 0,
                    // so the number of these messages matches the number of lists saved.
                    handler.sendMessage(createMessage("正在保存巡检执行日志...", 0, 0));
                }
            });
        }
    }

    /** The saved photos and recordings of an execute record that still exist, by file name. */
    public static Map<String, File> collectExistingFiles(List<String> imageNames, List<String> voiceNames) {
        // Keyed by file name, so if an image and a recording share a name only the recording
        // remains, because it is put second.
        Map<String, File> files = new HashMap<>();
        putExisting(files, imageNames, AppConstants.imageFolderPath);
        putExisting(files, voiceNames, AppConstants.recorderFolderPath);
        return files;
    }

    /**
     * A null name list adds nothing, and names whose file is absent are skipped, so the map may
     * hold fewer entries than names.
     */
    private static void putExisting(Map<String, File> files, List<String> names, String folder) {
        if (names == null) {
            return;
        }
        for (String name : names) {
            // The path is the storage root plus the folder, with the name as a child, the same
            // layout clearAllCache deletes from.
            File file = new File(Environment.getExternalStorageDirectory() + folder, name);
            if (file.exists()) {
                files.put(name, file);
            }
        }
    }
}
