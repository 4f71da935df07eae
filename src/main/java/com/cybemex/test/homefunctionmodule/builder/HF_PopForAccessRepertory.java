/*
 * Shows a full-width filter popup for stock records where the user picks one of three operation
 * types and a start and end day, then hands the choice to an OnCallBack. The constructor
 * configures the window and calls initView. initView restores the last submitted choice from
 * SPUtils, fills the buttons and wires every click handler. Each day is held twice: a dotted
 * display form that is shown and stored, and a separator-free form that is sent to the callback.
 * Choices live only in fields until submit, which saves them under three preference keys and then
 * invokes the callback, so setmCallBack must be called before submit does anything.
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
 * 入库查询
 */
public class HF_PopForAccessRepertory extends PopupWindow {
    private Context mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    private View showView;
    private OnCallBack mCallBack;

    /**
     * This initializer is replaced in initView by whatever SPUtils.get returns for the key with an
     * empty default, so "10" is not the effective starting choice.
     */
    private String operType = "10";
    /**
     * Separator-free day strings passed to the callback. They stay null until restored, picked or
     * reset, so the callback can receive null for either.
     */
    private String startTimeStr, endTimeStr;
    /**
     * Dotted display strings, shown on the time buttons and the only day form written to
     * preferences.
     */
    private String startTimeShow, endTimeShow;

    public HF_PopForAccessRepertory(Context context, View showView) {
        super(context);
        this.mContext = context;
        this.showView = showView;
        //获取LayoutInflater实例
        mInflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        //调用inflate方法加载布局
        mContentView = mInflater.inflate(R.layout.hf_pop_access_repertory, null);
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
        // Returning true consumes ACTION_OUTSIDE before the popup's own handling of that event, so
        // that outside touch does not dismiss it. Every other event returns false and is processed
        // normally.
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });

        // View lookup, restore and listener wiring happen once per popup, so showing the same
        // instance again keeps the current field values rather than rereading preferences.
        initView();
    }

    private void initView() {

        // These are locals captured by the listeners below, which keeps them reachable for the
        // popup's lifetime without extra fields.
        RadioButton radiobutton_starttime = mContentView.findViewById(R.id.hf_pop_repertory_radiobutton_starttime);
        RadioButton radiobutton_endtime = mContentView.findViewById(R.id.hf_pop_repertory_radiobutton_endtime);
        RadioButton radiobutton_get_repertory = mContentView.findViewById(R.id.hf_pop_repertory_radiobutton_get);
        RadioButton radiobutton_reback_repertory = mContentView.findViewById(R.id.hf_pop_repertory_radiobutton_reback);
        RadioButton radiobutton_supply_repertory = mContentView.findViewById(R.id.hf_pop_repertory_radiobutton_supplement);

        // 判断记录的上次的选择
        operType = (String) SPUtils.get(mContext, "repertory_choose", "");
        startTimeShow = (String) SPUtils.get(mContext, "repertory_choose_start_time", "");
        endTimeShow = (String) SPUtils.get(mContext, "repertory_choose_end_time", "");
        // Maps the stored code to one checked button: "10" supply, "20" get, "30" reback. Any
        // other value, including empty, leaves all three unchecked, and operType keeps that value
        // for the callback.
        if ("10".equals(operType)) {
            radiobutton_get_repertory.setChecked(false);
            radiobutton_reback_repertory.setChecked(false);
            radiobutton_supply_repertory.setChecked(true);
        } else if ("20".equals(operType)) {
            radiobutton_get_repertory.setChecked(true);
            radiobutton_reback_repertory.setChecked(false);
            radiobutton_supply_repertory.setChecked(false);
        } else if ("30".equals(operType)) {
            radiobutton_get_repertory.setChecked(false);
            radiobutton_reback_repertory.setChecked(true);
            radiobutton_supply_repertory.setChecked(false);
        } else {
            radiobutton_get_repertory.setChecked(false);
            radiobutton_reback_repertory.setChecked(false);
            radiobutton_supply_repertory.setChecked(false);
        }

        // Only the display form is stored, so the query form is rebuilt by stripping the dots. A
        // stored "a.b.c" gives "abc", the same string the picker handler builds for those parts.
        if (!TextUtils.isEmpty(startTimeShow)) {
            startTimeStr = startTimeShow.replaceAll("\\.", "");
            radiobutton_starttime.setText(startTimeShow);
        }
        if (!TextUtils.isEmpty(endTimeShow)) {
            endTimeStr = endTimeShow.replaceAll("\\.", "");
            radiobutton_endtime.setText(endTimeShow);
        }


        TextView radiobutton_reset = mContentView.findViewById(R.id.hf_pop_repertory_radiobutton_reset);
        TextView radiobutton_submit = mContentView.findViewById(R.id.hf_pop_repertory_radiobutton_submit);

        radiobutton_starttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is built on every click and shown against showView, not against
                // this popup's content.
                PopBirthHelper popBirthHelper = new PopBirthHelper(mContext);
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String timeSelect) {
                        // This expects at least three dash-separated parts (year, month, day).
                        // Fewer parts throw ArrayIndexOutOfBoundsException. Month and day go
                        // through TextFormatUtil.padZero for both the query and the display form, so the two
                        // strings stay consistent.
                        String[] time = timeSelect.split("-");
                        // For parts a, b, c this yields a + padZero(b) + padZero(c), with no
                        // separators.
                        startTimeStr = time[0] + TextFormatUtil.padZero(time[1]) + TextFormatUtil.padZero(time[2]);
                        timeSelect = time[0] + "-" + TextFormatUtil.padZero(time[1]) + "-" + TextFormatUtil.padZero(time[2]);
                        // Every dash becomes a dot, giving a.padZero(b).padZero(c), which strips
                        // back to startTimeStr on the next restore.
                        startTimeShow = timeSelect.replaceAll("\\-", ".");
                        radiobutton_starttime.setText(startTimeShow);
                    }
                });
                // The dismiss and show listeners are empty and change no state here.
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
                        // end are never compared, so an end day before the start day is passed on
                        // as chosen.
                        endTimeStr = time[0] + TextFormatUtil.padZero(time[1]) + TextFormatUtil.padZero(time[2]);
                        timeSelect = time[0] + "-" + TextFormatUtil.padZero(time[1]) + "-" + TextFormatUtil.padZero(time[2]);
                        endTimeShow = timeSelect.replaceAll("\\-", ".");
                        radiobutton_endtime.setText(endTimeShow);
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

        // Each type button sets all three check states by hand so exactly one is checked and
        // operType matches it.
        radiobutton_get_repertory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiobutton_get_repertory.setChecked(true);
                radiobutton_reback_repertory.setChecked(false);
                radiobutton_supply_repertory.setChecked(false);
                operType = "20";
            }
        });

        radiobutton_reback_repertory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiobutton_get_repertory.setChecked(false);
                radiobutton_reback_repertory.setChecked(true);
                radiobutton_supply_repertory.setChecked(false);
                operType = "30";
            }
        });

        radiobutton_supply_repertory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                radiobutton_get_repertory.setChecked(false);
                radiobutton_reback_repertory.setChecked(false);
                radiobutton_supply_repertory.setChecked(true);
                operType = "10";
            }
        });

        // This clears the values passed to the callback and the display days. The stored
        // preferences change only on the next submit.
        radiobutton_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The placeholder labels replace the shown days. The empty strings below make the
                // callback receive "" rather than null for the times.
                radiobutton_starttime.setText("开始时间");
                radiobutton_endtime.setText("结束时间");
                radiobutton_get_repertory.setChecked(false);
                radiobutton_reback_repertory.setChecked(false);
                radiobutton_supply_repertory.setChecked(false);
                operType = "";
                endTimeStr = "";
                startTimeStr = "";
                endTimeShow = "";
                startTimeShow = "";
            }
        });

        radiobutton_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a callback nothing is saved either. Empty values are stored too, so a
                // cleared selection replaces the stored one.
                if (mCallBack != null) {
                    // Preferences are written before the callback runs, so a popup built inside
                    // the callback already restores this choice. The popup stays open after submit
                    // unless the callback dismisses it.
                    SPUtils.put(mContext, "repertory_choose", operType);
                    SPUtils.put(mContext, "repertory_choose_start_time", startTimeShow);
                    SPUtils.put(mContext, "repertory_choose_end_time", endTimeShow);
                    // 操作类型[10-补充;20-领用;30-退库]
                    mCallBack.callBack(operType, startTimeStr, endTimeStr);
                }
            }
        });
    }


    /**
     * Receives the operation code or an empty string, then the separator-free start and end days,
     * either of which may be empty or null.
     */
    public interface OnCallBack {
        void callBack(String operType, String startTime, String endTime);
    }

    /**
     * Replaces any earlier callback. Passing null makes submit skip both the preference writes and
     * the call.
     */
    public void setmCallBack(OnCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

}
