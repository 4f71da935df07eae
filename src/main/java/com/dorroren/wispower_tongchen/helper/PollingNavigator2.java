package com.dorroren.wispower_tongchen.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.RefreshLoad.SpringView;
import com.evnotor.NetworkUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.activity.NewPollingDetailActivity;

public class PollingNavigator2 {

    /**
     * All three extras are passed as Strings.
     */
    public static void startPollingDetailActivity(Activity context,
                                                  String excuteId, String excuteState, String unline) {
        Intent intent = new Intent(context, NewPollingDetailActivity.class);
        intent.putExtra("excuteId", excuteId); // 巡检项目id
        intent.putExtra("excuteState", excuteState); // 巡检状态
        intent.putExtra("unline", unline);
        context.startActivity(intent);
    }

    /**
     * The refresh and load animation always ends first, so it stops even when offline. False tells
     * the caller to skip the request.
     */
    public static boolean finishRefreshAndCheckNetwork(Context context, SpringView springView) {
        springView.onFinishFreshAndLoad();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            ToastUtil.makeText(context, "当前网络不可用，请检查网络", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
