/*
 * Shows a full-width filter popup for messages where the user picks one of five message kinds and
 * a start and end day, then passes the choice to an OnCallBack. The constructor configures the
 * window and calls initView. initView restores the last choice from SPUtils, fills the buttons and
 * wires the click handlers. Days are kept as dotted strings both for display and for the callback,
 * and each pair is read from one preference key. Reset clears the stored preferences at once,
 * while submit stores only non-empty values before invoking the callback that setmCallBack
 * supplied.
 */
package com.cybemex.test.homefunctionmodule.builder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evnotor.TextFormatUtil;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.base.SPUtils;

/**
 * 消息管理
 */
public class HF_PopForMessageManage extends PopupWindow {
    private Context mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private View showView;
    private OnCallBack mCallBack;

    /**
     * Day strings sent to the callback. They always hold the same dotted text as the display
     * fields, so the callback receives separators.
     */
    private String startTimeStr, endTimeStr;
    private String startTimeShow, endTimeShow;
    /**
     * The "0" initializer is replaced in initView by SPUtils.get with an empty default. No button
     * sets "0": the buttons give "1" to "5", and reset gives "".
     */
    private String status = "0"; // 状态的回传 0-全部 1-任务指派 2-巡检提醒 3-运行日志 4-抄表指派 5-保养或维修指派


    public HF_PopForMessageManage(Context context, View showView) {
        super(context);
        this.mContext = context;
        this.showView = showView;
        //获取LayoutInflater实例
        mInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        //调用inflate方法加载布局
        mContentView = mInflater.inflate(R.layout.hf_pop_message_manage, null);
        //设置PopupWindow的View
        this.setContentView(mContentView);
        //设置PopupWindow弹出窗体的宽高；
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹入弹出动画
        this.setAnimationStyle(R.style.anim_menu_top);
//        设置PopupWindow的背景；
        this.setBackgroundDrawable(new ColorDrawable());

        // 设置PopupWindow可获得焦点
        this.setFocusable(true);
        // 设置PopupWindow是否能响应外部点击事件
        this.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        this.setTouchable(true);
        // Consuming ACTION_OUTSIDE keeps the popup's own handling from dismissing it on that
        // outside touch. All other events fall through.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

        // Restore and wiring happen once per instance, so reshowing the same popup keeps in-memory
        // choices instead of rereading preferences.
        initView();
    }

    private void initView() {

        // Locals captured by the anonymous listeners below, so no extra fields are needed to reach
        // them later.
        RadioButton radiobutton_starttime = mContentView.findViewById(R.id.hf_pop_message_radiobutton_starttime);
        RadioButton radiobutton_endtime = mContentView.findViewById(R.id.hf_pop_message_radiobutton_endtime);
        RadioButton radiobutton_fix = mContentView.findViewById(R.id.hf_pop_message_radiobutton_fix);
        RadioButton radiobutton_task = mContentView.findViewById(R.id.hf_pop_message_radiobutton_task);
        RadioButton radiobutton_polling = mContentView.findViewById(R.id.hf_pop_message_radiobutton_polling);
        RadioButton radiobutton_runlog = mContentView.findViewById(R.id.hf_pop_message_radiobutton_runlog);
        RadioButton radiobutton_meterlog = mContentView.findViewById(R.id.hf_pop_message_radiobutton_meterlog);
        TextView radiobutton_reset = mContentView.findViewById(R.id.hf_pop_message_radiobutton_reset);
        TextView radiobutton_submit = mContentView.findViewById(R.id.hf_pop_message_radiobutton_submit);

        // 判断记录的上次的选择
        status = (String) SPUtils.get(mContext, "message_get", "");
        // The display and callback fields read the same key because both forms are identical here.
        // Nothing strips the dots on restore.
        startTimeShow = (String) SPUtils.get(mContext, "message_starTime", "");
        startTimeStr = (String) SPUtils.get(mContext, "message_starTime", "");
        endTimeShow = (String) SPUtils.get(mContext, "message_endTime", "");
        endTimeStr = (String) SPUtils.get(mContext, "message_endTime", "");
        // Maps the stored code to one checked button: "5" fix, "1" task, "2" polling, "3" runlog,
        // "4" meterlog. Any other value, including empty, leaves all five unchecked while status
        // keeps that value.
        if ("5".equals(status)) {
            radiobutton_fix.setChecked(true);
            radiobutton_task.setChecked(false);
            radiobutton_polling.setChecked(false);
            radiobutton_runlog.setChecked(false);
            radiobutton_meterlog.setChecked(false);
        } else if ("1".equals(status)) {
            radiobutton_fix.setChecked(false);
            radiobutton_task.setChecked(true);
            radiobutton_polling.setChecked(false);
            radiobutton_runlog.setChecked(false);
            radiobutton_meterlog.setChecked(false);
        } else if ("2".equals(status)) {
            radiobutton_fix.setChecked(false);
            radiobutton_task.setChecked(false);
            radiobutton_polling.setChecked(true);
            radiobutton_runlog.setChecked(false);
            radiobutton_meterlog.setChecked(false);
        } else if ("3".equals(status)) {
            radiobutton_fix.setChecked(false);
            radiobutton_task.setChecked(false);
            radiobutton_polling.setChecked(false);
            radiobutton_runlog.setChecked(true);
            radiobutton_meterlog.setChecked(false);
        } else if ("4".equals(status)) {
            radiobutton_fix.setChecked(false);
            radiobutton_task.setChecked(false);
            radiobutton_polling.setChecked(false);
            radiobutton_runlog.setChecked(false);
            radiobutton_meterlog.setChecked(true);
        } else {
            radiobutton_fix.setChecked(false);
            radiobutton_task.setChecked(false);
            radiobutton_polling.setChecked(false);
            radiobutton_runlog.setChecked(false);
            radiobutton_meterlog.setChecked(false);
        }

        // A label changes only when a day was stored. Otherwise it keeps the text it already has.
        if (!TextUtils.isEmpty(startTimeShow)) {
            radiobutton_starttime.setText(startTimeShow);

        }
        if (!TextUtils.isEmpty(endTimeShow)) {
            radiobutton_endtime.setText(endTimeShow);
        }


        radiobutton_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh picker is built on every click and shown against showView, not against
                // this popup's content.
                PopBirthHelper popBirthHelper = new PopBirthHelper(mContext);
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String timeSelect) {
                        // This needs at least three dash-separated parts (year, month, day). Fewer
                        // parts throw ArrayIndexOutOfBoundsException. Month and day pass through
                        // TextFormatUtil.padZero before being rejoined with dashes.
                        String[] time = timeSelect.split("-");
                        // Rebuilds the picked text as a-padZero(b)-padZero(c) from its parts a, b,
                        // c.
                        timeSelect = time[0] + "-" + TextFormatUtil.padZero(time[1]) + "-" + TextFormatUtil.padZero(time[2]);
                        startTimeShow = timeSelect.replaceAll("\\-", ".");
                        radiobutton_starttime.setText(startTimeShow);
                        // The same dotted value as startTimeShow, so for parts a, b, c the
                        // callback gets "a.padZero(b).padZero(c)".
                        startTimeStr = timeSelect.replaceAll("\\-", ".");
                    }
                });
                // The dismiss and show listeners are empty and change no state.
                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {

                    }
                });

                popBirthHelper.show(showView);
            }
        });

        radiobutton_endtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthHelper popBirthHelper = new PopBirthHelper(mContext);
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String timeSelect) {
                        String[] time = timeSelect.split("-");
                        // Same conversion as the start picker, writing the end fields. Start and
                        // end are not compared, so an end day before the start is passed on
                        // unchanged.
                        timeSelect = time[0] + "-" + TextFormatUtil.padZero(time[1]) + "-" + TextFormatUtil.padZero(time[2]);
                        endTimeShow = timeSelect.replaceAll("\\-", ".");
                        radiobutton_endtime.setText(endTimeShow);
                        endTimeStr = timeSelect.replaceAll("\\-", ".");
                    }
                });
                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {

                    }
                });
                popBirthHelper.show(showView);
            }
        });

        // Each kind button sets all five check states by hand so exactly one is checked and status
        // matches it.
        radiobutton_fix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiobutton_fix.setChecked(true);
                radiobutton_task.setChecked(false);
                radiobutton_polling.setChecked(false);
                radiobutton_runlog.setChecked(false);
                radiobutton_meterlog.setChecked(false);
                status = "5";
            }
        });

        radiobutton_task.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiobutton_fix.setChecked(false);
                radiobutton_task.setChecked(true);
                radiobutton_polling.setChecked(false);
                radiobutton_runlog.setChecked(false);
                radiobutton_meterlog.setChecked(false);
                status = "1";
            }
        });

        radiobutton_polling.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiobutton_fix.setChecked(false);
                radiobutton_task.setChecked(false);
                radiobutton_polling.setChecked(true);
                radiobutton_runlog.setChecked(false);
                radiobutton_meterlog.setChecked(false);
                status = "2";
            }
        });
        radiobutton_runlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiobutton_fix.setChecked(false);
                radiobutton_task.setChecked(false);
                radiobutton_polling.setChecked(false);
                radiobutton_runlog.setChecked(true);
                radiobutton_meterlog.setChecked(false);
                status = "3";
            }
        });

        radiobutton_meterlog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiobutton_fix.setChecked(false);
                radiobutton_task.setChecked(false);
                radiobutton_polling.setChecked(false);
                radiobutton_runlog.setChecked(false);
                radiobutton_meterlog.setChecked(true);
                status = "4";
            }
        });


        radiobutton_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder labels replace the shown days, and every in-memory choice
                // becomes empty, so the callback gets "" for all three values.
                radiobutton_starttime.setText("开始时间");
                radiobutton_endtime.setText("结束时间");
                radiobutton_fix.setChecked(false);
                radiobutton_task.setChecked(false);
                radiobutton_polling.setChecked(false);
                radiobutton_runlog.setChecked(false);
                radiobutton_meterlog.setChecked(false);
                status = "";
                endTimeStr = "";
                startTimeStr = "";
                startTimeShow = "";
                endTimeShow = "";
                // Storage is cleared here because submit skips empty values. Without these writes,
                // a reset followed by submit would leave the old choice stored and restore it next
                // time. Closing without submitting also forgets it.
                SPUtils.put(mContext, "message_starTime", "");
                SPUtils.put(mContext, "message_endTime", "");
                SPUtils.put(mContext, "message_get", "");
            }
        });

        radiobutton_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback nothing is stored and nothing is sent.
                if (mCallBack != null) {
                    // Empty values are skipped, so a field left empty keeps whatever is stored,
                    // which after a reset is already empty.
                    if (!TextUtils.isEmpty(status)) {
                        SPUtils.put(mContext, "message_get", status);
                    }
                    if (!TextUtils.isEmpty(startTimeShow)) {
                        SPUtils.put(mContext, "message_starTime", startTimeShow);
                    }
                    if (!TextUtils.isEmpty(endTimeShow)) {
                        SPUtils.put(mContext, "message_endTime", endTimeShow);
                    }
                    // Preferences are written before the call, so a popup built inside the
                    // callback restores this choice. The popup stays open unless the callback
                    // dismisses it.
                    mCallBack.callBack(status, startTimeStr, endTimeStr);
                }
            }
        });
    }


    /**
     * Receives the kind code or an empty string, then the dotted start and end days, any of which
     * may be empty.
     */
    public interface OnCallBack {
        void callBack(String status, String startTime, String endTime);
    }

    /**
     * Replaces any earlier callback. With null, submit neither stores nor calls anything.
     */
    public void setmCallBack(OnCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

}
