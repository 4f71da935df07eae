/*
 * Static helpers for the polling feedback flow, holding no state of their own. openFeedbackScreen
 * starts Polling_FeedBack_Act with the feedback text and lists as extras under request code 10.
 * getActivityResultCode then turns a returned request/result pair into a small case number.
 * finishAndNotify closes the calling screen and can post a refresh event first. The remaining
 * checks test a text, a server result code and a status/result pair.
 */
package com.dorroren.wispower_tongchen.helper;

import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.bean.RecodeBean;
import com.example.roi_walter.roisdk.result.Result;
import com.dorroren.wispower_tongchen.view.activity.Polling_FeedBack_Act;

import java.io.Serializable;
import java.util.List;

/**
 * Feedback related helpers.
 */
public class FeedbackHelper {

    /**
     * @param str
     * @return
     */
    public static boolean isNotEmpty(String str){
        // TextUtils.isEmpty treats both null and "" as empty, so either gives false.
        return !TextUtils.isEmpty(str);
    }


    public static boolean isSuccessResult(Result mResult) {
        // A null result gives false, and only the exact code "1" counts as success.
        return mResult != null &&
                "1".equals(mResult.getCode());
    }

    /**
     * Maps known pairs to 1 to 4. For example, requestCode 2000 with Activity.RESULT_OK gives 3,
     * while 2000 with RESULT_CANCELED falls through to -100.
     */
    public static int getActivityResultCode(
            int requestCode, int resultCode) {

        // Request code 10 is the one used by openFeedbackScreen.
        // Unmatched pairs give -100.
        if (requestCode == 10 && resultCode == 20) {
            return 1;
        } else if (requestCode == 222 && resultCode == 2222) {
            return 2;
        } else if (requestCode == 2000 && resultCode == Activity.RESULT_OK) {
            return 3;
        } else if (requestCode == 3000 && resultCode == Activity.RESULT_OK) {
            return 4;
        }
        return -100;
    }

    public static void finishAndNotify(Activity self, boolean result) {
        // The event is posted before finish, so the earlier screen receives it while this one is
        // closing.
        if (result) {
            // Notify the previous page so it refreshes its details
            EventBus.getDefault().post(AppConstants.pollingDetailRefresh);

        }
        self.finish();
    }

    public static void openFeedbackScreen(
            Activity self,
            String feedbackResultStr,
            List<RecodeBean> recodeList,
            List<Object> allDataList,
            List<String> photoFileName,
            List<String> recordFileName) {

        Intent intent = new Intent(self, Polling_FeedBack_Act.class);
        intent.putExtra("feedback", feedbackResultStr);
        // Each list cast needs a Serializable implementation such as ArrayList; any other list
        // type throws ClassCastException here.
        intent.putExtra("feeedBackRecordBean", (Serializable) recodeList);
        intent.putExtra("dataGridView", (Serializable) allDataList);
        intent.putExtra("feedbackPhotoFileName", (Serializable) photoFileName);
        intent.putExtra("feeedBackRecordFileName", (Serializable) recordFileName);
        // Request code 10 pairs with result code 20 in getActivityResultCode, which gives case 1.
        self.startActivityForResult(intent, 10);
    }

    public static boolean isFeedbackStatusValid(int status, String result) {
        // Only statuses 2, 4 and 5 pass. For example, status 3 with result "ok" still gives false.
        boolean statusValidation =
                status == 2 || status == 4 || status == 5;

        // Rejects null and the empty string, but accepts a whitespace-only result.
        boolean resultValidation =
                result != null && !"".equals(result);

        return statusValidation && resultValidation;
    }


}
