/*
 * Starts the polling work and polling detail screens and passes their inputs as intent extras
 * under fixed key strings. It also stops a pull-to-refresh while checking connectivity. The key
 * strings must match the ones the receiving activities read, so renaming a key needs the same
 * change on both sides.
 */
package com.dorroren.wispower_tongchen.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.RefreshLoad.SpringView;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;
import com.example.roi_walter.roisdk.bean.PollingStandardBean;
import com.dorroren.wispower_tongchen.view.activity.NewPollingDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.NewPollingWork;

import java.io.Serializable;
import java.util.List;

public class PollingNavigator {
    /**
     * 开始执行巡检
     *
     * @param code        巡检单位编号
     * @param activity    上下文
     * @param logId       任务id
     * @param checkInType 巡检类型
     * @param executeId   日志执行id
     * @param patrolType  巡检方式
     */
    public static void startPollingWork(String code, Activity activity, String logId, String checkInType, String checkInTime, List<PollingStandardBean> polling_standards, String executeId, String patrolType) {
        Intent intent = new Intent(activity, NewPollingWork.class);
        // The cast throws a ClassCastException unless the runtime list is Serializable, as
        // ArrayList is.
        intent.putExtra("standardList", (Serializable) polling_standards);
        intent.putExtra("checkInType", checkInType);
        intent.putExtra("code", code);
        intent.putExtra("checkInTime", checkInTime);
        intent.putExtra("logId", logId);
        intent.putExtra("executeId", executeId);
        intent.putExtra("patrolType", patrolType);
        activity.startActivity(intent);
    }

    public static void startPollingDetailActivity(Activity context,
                                                  String excuteId, String excuteState, String unline) {
        Intent intent = new Intent(context, NewPollingDetailActivity.class);
        intent.putExtra("excuteId", excuteId); // 巡检项目id
        intent.putExtra("excuteState", excuteState); // 巡检状态
        intent.putExtra("unline", unline);
        context.startActivity(intent);
    }

    public static boolean finishRefreshAndCheckNetwork(Context context, SpringView springView) {
        // The refresh and load animations stop first, whether or not the network is available.
        springView.onFinishFreshAndLoad();
        // When offline, the method shows a toast and returns false, so the caller should skip the
        // request; true means the request may proceed.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.makeText(context, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
