/*
 * Static helpers for the inspection list screens. They turn server codes for frequency, status and
 * handover type into display labels, split comma-separated path strings, build thumbnail views
 * that Picasso fills, and decide whether the signed-in user may hand an inspection over. The label
 * methods call equals on the constant, so a null code falls through to "" instead of throwing.
 * updatePatrolStatus reads pollinglog_offline and writes pollinglist_offline through one
 * OfflineDao. The two hasOffline checks only read through OfflineRecordQuery and stop at the first
 * log that has a pending record.
 */
package com.dorroren.wispower_tongchen.callback;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.chart.OfflineRecordQuery;
import com.dorroren.wispower_tongchen.db.OfflineDao;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.result.PollingLogsResult;
import com.dorroren.wispower_tongchen.view.widget.ListImage;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.util.Arrays;
import java.util.List;

/**
 * Labels and thumbnails of the inspection lists.
 */
public class PollingUtils {

    /**
     * "dayly", "weekly", "monthly" as sent by the server; any other value gives "".
     */
    public static String frequencyLabel(String frequence) {
        if ("dayly".equals(frequence)) {
            return "每天";
        } else if ("weekly".equals(frequence)) {
            return "每周";
        } else if ("monthly".equals(frequence)) {
            return "每月";
        }
        return "";
    }

    /**
     * The first of the comma-separated names, or "" for none.
     */
    public static String firstPathSummary(String names) {
        if (names == null) {
            return "";
        }
        // A string with no comma comes back whole, and "Gate A,Gate B" gives "Gate A".
        return names.split(",")[0];
    }

    /**
     * The inspection status codes 10 to 50, as the list rows label them; any other code gives "".
     */
    public static String statusLabel(String code) {
        if ("10".equals(code)) {
            return "待执行";
        } else if ("20".equals(code)) {
            return "执行中";
        } else if ("30".equals(code)) {
            return "已执行";
        } else if ("40".equals(code)) {
            return "延期";
        } else if ("50".equals(code)) {
            return "延期执行";
        }
        return "";
    }

    /**
     * Both overloads go through loadInto; they differ only in what Picasso loads from.
     */
    public static ImageView createImageView(Context context, String url) {
        return loadInto(context, Picasso.with(context).load(url));
    }

    public static ImageView createImageView(Context context, File file) {
        return loadInto(context, Picasso.with(context).load(file));
    }

    /**
     * A ListImage with a 20 px right margin, showing the loading mark until the picture comes.
     */
    private static ImageView loadInto(Context context, RequestCreator request) {
        // The view is returned at once and the picture arrives later, because Picasso's into()
        // loads asynchronously.
        ListImage imageView = new ListImage(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // setMargins takes left, top, right, bottom in raw pixels, not dp, so thumbnails in a row
        // sit 20 px apart.
        params.setMargins(0, 0, 20, 0);
        imageView.setLayoutParams(params);
        // The same drawable serves as placeholder and error image, so a failed load keeps showing
        // the loading mark.
        request.placeholder(R.mipmap.ico_loading_err).error(R.mipmap.ico_loading_err).into(imageView);
        return imageView;
    }

    /**
     * The comma-separated ids, names or file names as an array; none for null or "".
     */
    public static String[] splitPaths(String paths) {
        // TextUtils.isEmpty covers both null and "", so callers can loop over the result without a
        // null check. "a,,b" still gives three entries, the middle one "".
        if (TextUtils.isEmpty(paths)) {
            return new String[0];
        }
        return paths.split(",");
    }

    /**
     * The handover label by assignType: 1 member, 2 team, 3 department; any other value gives "".
     */
    public static String handoverLabel(String assignType) {
        if ("1".equals(assignType)) {
            return "交接成员";
        } else if ("2".equals(assignType)) {
            return "交接班组";
        } else if ("3".equals(assignType)) {
            return "交接部门";
        }
        return "";
    }

    /**
     * Whether the signed-in user may hand the inspection over: not opened read-only (from 1), still
     * to do (10) or delayed (40), and, when assigned to members (1), one of assignIds.
     */
    public static boolean isAssignedToMe(String assignType, int from, String[] assignIds, String patrolStatus) {
        // Opening from 1 always refuses. For example, from 0, status "40" and assignType "2" pass
        // this check and return true whatever assignIds holds.
        if (from == 1 || !("10".equals(patrolStatus) || "40".equals(patrolStatus))) {
            return false;
        }
        // Only member assignment (type 1) consults the id list. Ids are compared as strings, so
        // APP_USER_ID goes through String.valueOf, and a null list with type 1 gives false.
        return !"1".equals(assignType)
                || (assignIds != null && Arrays.asList(assignIds).contains(String.valueOf(Constants.APP_USER_ID)));
    }

    /**
     * After an offline upload: the saved list row of executeId becomes executed (30) when every saved
     * point of it is done, else in progress (20).
     */
    public static void updatePatrolStatus(Context context, String executeId) {
        OfflineDao dao = new OfflineDao(context);
        // Starts true, so an executeId with no saved logs is marked "30".
        boolean done = true;
        for (PollingLogsResult.DataBean log : dao.queryPollingLogsWithArgs(
                "select * from pollinglog_offline where executeId = ?", new String[]{executeId})) {
            // A point counts as done only when its doneTime is non-empty.
            if (TextUtils.isEmpty(log.getDoneTime())) {
                done = false;
            }
        }
        // The list table's id column holds the executeId, and the status is written as the string
        // "30" or "20".
        dao.executeSqlWithArgs("update pollinglist_offline set patrolStatus = ? where id = ?",
                new Object[]{done ? "30" : "20", executeId});
    }

    /**
     * Whether a sign-in (with its photo) of one of the logs still waits in sign_offline.
     */
    public static boolean hasOfflineImages(Context context, List<PollingLogsResult.DataBean> logs) {
        // An empty list gives false. Each log costs one query.
        for (PollingLogsResult.DataBean log : logs) {
            if (OfflineRecordQuery.querySignOffline(context, log.getId()) != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Whether a result (with its photos and voices) of one of the logs still waits in execute_offline.
     */
    public static boolean hasOfflineVoices(Context context, List<PollingLogsResult.DataBean> logs) {
        for (PollingLogsResult.DataBean log : logs) {
            // Same walk as hasOfflineImages, but against the execute records.
            if (OfflineRecordQuery.queryExecuteOffline(context, log.getId()) != null) {
                return true;
            }
        }
        return false;
    }
}
