package com.cybemex.test.homefunctionmodule.engine;

import com.evnotor.StringUtil;
import com.mitaVia.CommonApplication;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.result.MeterPutInDetailResult;

/**
 * 表录入逻辑
 */
public class HF_MeterInputEng {

    /**
     * 判断是否可以换值班人
     *
     * @param state   状态
     * @param user_id 用户id
     * @return
     */
    public static boolean isChangePersonOK(int state, int user_id) {
        // Status meterStatusDone or meterStatusDelayDone blocks the change for everyone. Otherwise a manager
        // (USER_IDENTITY 1) may change anyone, and other users may change only their own entry.
        boolean flag = true;
        if (Constants.USER_IDENTITY == 1) {
            //管理者
            if (AppConstants.meterStatusDone == state || AppConstants.meterStatusDelayDone == state) {
                flag = false;
            }
        } else {
            //不是管理者
            if (AppConstants.meterStatusDone == state || AppConstants.meterStatusDelayDone == state) {
                flag = false;
            } else {
                //判断当前和用户id
                if (Constants.APP_USER_ID != user_id) {
                    //不是自己不能更换
                    flag = false;
                }
            }
        }

        return flag;
    }

    /**
     * 是否显示换值班人信息
     *
     * @param handoverUserName
     * @return
     */
    public static boolean isShowChangePersonInfo(String handoverUserName) {
        // Shown only when the name is not empty.
        if (!StringUtil.isEmpty(handoverUserName)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 是否显示接班记录部分
     *
     * @param meterPutDetailResult
     * @return
     */
    public static boolean isShowChangePersonRecord(MeterPutInDetailResult meterPutDetailResult) {
        // Each level of the chain is null-checked, but meterPutDetailResult itself must not be
        // null.
        if (meterPutDetailResult.getReceiveMp3s() != null && meterPutDetailResult.getReceiveMp3s().getReceiveMp3() != null && meterPutDetailResult.getReceiveMp3s().getReceiveMp3().size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否可以接班
     *
     * @param receiveUserName
     * @return
     */
    public static boolean isToWorkOk(String receiveUserName, int userId) {
        // Another user never gets the button. A manager gets it only when receiveUserName is empty; a
        // non-manager always gets it for their own entry.
        boolean flag = true;
        if (Constants.APP_USER_ID != userId) {//只有自己可以接班
            flag = false;
            return flag;
        }
        if (Constants.USER_IDENTITY == 1) {//管理者的情况下
            if (StringUtil.isEmpty(receiveUserName)) {//当前没值班人可以接班
                flag = true;//显示接班按钮
            } else {//当前有值班人
                flag = false;//不显示接班按钮
            }
        }

        return flag;
    }

    /**
     * 根据不同的type来获取单位
     *
     * @param type
     * @return
     */
    public static String getUnit(int type) {
        // 1 kwh, 2 t, 3 m³; any other type falls back to kwh.
        String unit = "kwh";
        if (type == 1) {
            unit = "kwh";
        } else if (type == 2) {
            unit = "t";
        } else if (type == 3) {
            unit = "m³";
        }
        return unit;
    }

    /**
     * 表录入状态信息
     *
     * @param state
     * @return
     */
    public static String getState(int state) {
        // An unknown state gives an empty string.
        String stateText = "";
        if (AppConstants.meterStatusTodo == state) {//待执行
            stateText = CommonApplication.getInstance().getString(R.string.METER_TODO);
        }
        if (AppConstants.meterStatusDone == state) {//已执行
            stateText = CommonApplication.getInstance().getString(R.string.METER_DONE);
        }
        if (AppConstants.meterStatusDelayDone == state) {//延期已执行
            stateText = CommonApplication.getInstance().getString(R.string.METER_DELAY_DONE);
        }
        if (AppConstants.meterStatusDelayed == state) {//延期待执行
            stateText = CommonApplication.getInstance().getString(R.string.METER_DELAY_TODO);
        }
        return stateText;
    }

    /**
     * 获取周期
     *
     * @param frequence
     * @return
     */
    public static String getFrequence(String frequence) {
        String frequenceText = "";
        // Matching is exact, with "dayly" spelled as sent; any other value gives an empty string.
        if ("dayly".equals(frequence)) {
            frequenceText = "每天";
        } else if ("weekly".equals(frequence)) {
            frequenceText = "每周";
        } else if ("monthly".equals(frequence)) {
            frequenceText = "每月";
        }
        return frequenceText;
    }

}
