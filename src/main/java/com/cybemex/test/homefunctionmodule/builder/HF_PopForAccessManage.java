/*
 * Popup filter panel for access records, with three status buttons and start and end date pickers.
 * initView restores the last choices from the SPUtils keys access_get, access_starTime and
 * access_endTime, and button clicks update the status and date fields. Each date is kept twice: a
 * dotted form for the button text and for storage, and a form with no separators that submit
 * passes to OnCallBack with the status. Submit saves and reports only after setmCallBack has
 * supplied a callback, and it does not dismiss the popup.
 */
package com.cybemex.test.homefunctionmodule.builder;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.base.SPUtils;
import com.evnotor.TextFormatUtil;

public class HF_PopForAccessManage extends PopupWindow {
    /**
     * Anchor view passed to each date picker's show call.
     */
    private View showView;
    private Context mContext;
    private LayoutInflater mInflater;
    private View mContentView;
    /**
     * Status code: "0", "1" or "2" for the three buttons and "" after reset. initView replaces
     * this initial value with the stored one.
     */
    private String status = "0";
    /**
     * Dotted dates shown on the buttons and saved to SPUtils. The Str fields below hold the same
     * dates without separators and stay null until a date is restored or picked.
     */
    private String startTimeShow;
    private String endTimeShow;

    private String startTimeStr;
    private String endTimeStr;

    public HF_PopForAccessManage(Context context, View showView) {
        super(context);
        this.mContext = context;
        this.showView = showView;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContentView = mInflater.inflate(R.layout.hf_pop_access_manage, null);
        setContentView(mContentView);
        setWidth(LayoutParams.MATCH_PARENT);
        setHeight(LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.anim_menu_top);
        // A transparent ColorDrawable background. With focusable, outside-touchable and touchable
        // all on, the popup takes input and is told of outside touches.
        setBackgroundDrawable(new ColorDrawable());
        setFocusable(true);
        setOutsideTouchable(true);
        setTouchable(true);
        // Returning true for ACTION_OUTSIDE marks outside touches as handled, so PopupWindow's own
        // handling of them does not run; all other events go on as usual.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                return false;
            }
        });
        // Runs last so mContentView is already inflated and set when its views are looked up.
        initView();
    }

    private void initView() {
        RadioButton startTime = mContentView.findViewById(R.id.hf_pop_manage_radiobutton_starttime);
        RadioButton endTime = mContentView.findViewById(R.id.hf_pop_manage_radiobutton_endtime);

        RadioButton passing = mContentView.findViewById(R.id.hf_pop_manage_radiobutton_passing);
        RadioButton pass = mContentView.findViewById(R.id.hf_pop_manage_radiobutton_pass);
        RadioButton unpass = mContentView.findViewById(R.id.hf_pop_manage_radiobutton_unpass);
        TextView reSetTv = mContentView.findViewById(R.id.hf_pop_manage_radiobutton_reset_new);
        TextView submitTv = mContentView.findViewById(R.id.hf_pop_manage_radiobutton_submit);
        // The "" default means nothing is stored yet, which falls to the last branch below and
        // leaves all three buttons unchecked.
        status = (String) SPUtils.get(mContext, "access_get", "");
        startTimeShow = (String) SPUtils.get(mContext, "access_starTime", "");
        endTimeShow = (String) SPUtils.get(mContext, "access_endTime", "");
        if ("0".equals(status)) {
            passing.setChecked(true);
            pass.setChecked(false);
            unpass.setChecked(false);
        } else if ("1".equals(status)) {
            passing.setChecked(false);
            pass.setChecked(true);
            unpass.setChecked(false);
        } else if ("2".equals(status)) {
            passing.setChecked(false);
            pass.setChecked(false);
            unpass.setChecked(true);
        } else {
            passing.setChecked(false);
            pass.setChecked(false);
            unpass.setChecked(false);
        }


        if (!TextUtils.isEmpty(startTimeShow)) {
            // Stored dates are in dotted form, so removing every dot rebuilds the callback form
            // without picking a date again.
            startTimeStr = startTimeShow.replaceAll("\\.", "");
            startTime.setText(startTimeShow);
        }
        if (!TextUtils.isEmpty(endTimeShow)) {
            endTimeStr = endTimeShow.replaceAll("\\.", "");
            endTime.setText(endTimeShow);
        }

        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthHelper popBirthHelper = new PopBirthHelper(mContext);
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String date) {
                        // Expects a picker string with at least three '-' separated parts, or
                        // indexing split throws ArrayIndexOutOfBoundsException. Month and day go
                        // through padZero and are rejoined with '-'. The display form then
                        // replaces each '-' with '.' and the callback form removes them, so parts
                        // Y, M, D become Y.m.d and Ymd, where m and d are the padZero results.
                        String[] split = date.split("-");
                        String result = split[0] + "-" + TextFormatUtil.padZero(split[1]) + "-" + TextFormatUtil.padZero(split[2]);
                        //选择器展示的按钮
                        startTimeShow = result.replaceAll("\\-", ".");
                        startTime.setText(startTimeShow);
                        //回调的值
                        startTimeStr = result.replaceAll("\\-", "");
                    }
                });

                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {


                    }
                });
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener(){
                    @Override
                    public void onShow() {

                    }
                });
                // Each click builds a fresh picker; its dismiss and show listeners are empty, so
                // only onClickOk changes state.
                popBirthHelper.show(showView);
            }
        });
        endTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthHelper popBirthHelper = new PopBirthHelper(mContext);
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String date) {
                        // Same conversion as the start picker, writing to the end fields instead.
                        String[] split = date.split("-");
                        String result = split[0] + "-" + TextFormatUtil.padZero(split[1]) + "-" + TextFormatUtil.padZero(split[2]);
                        //选择器展示的按钮
                        endTimeShow = result.replaceAll("\\-", ".");
                        endTime.setText(endTimeShow);
                        //回调的值
                        endTimeStr = result.replaceAll("\\-", "");
                    }
                });

                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {


                    }
                });
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener(){
                    @Override
                    public void onShow() {

                    }
                });
                popBirthHelper.show(showView);
            }
        });
        // Each status button checks itself, unchecks the other two and records its code, keeping
        // the checked button and status in step.
        passing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passing.setChecked(true);
                pass.setChecked(false);
                unpass.setChecked(false);
                status = "0";
            }
        });
        pass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passing.setChecked(false);
                pass.setChecked(true);
                unpass.setChecked(false);
                status = "1";
            }
        });

        unpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                passing.setChecked(false);
                pass.setChecked(false);
                unpass.setChecked(true);
                status = "2";
            }
        });

        // Puts the placeholder texts back on the date buttons and clears status and both callback
        // date strings to "", so a later submit without new picks reports empty values.
        reSetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTime.setText("开始时间");
                endTime.setText("结束时间");
                passing.setChecked(false);
                pass.setChecked(false);
                unpass.setChecked(false);
                status = "";
                endTimeStr = "";
                startTimeStr = "";
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is saved or reported while mCallBack is null.
                if (mCallBack != null) {
                    // Empty values are skipped, leaving whatever was stored before under that key.
                    if (!TextUtils.isEmpty(status))
                        SPUtils.put(mContext, "access_get", status);
                    if (!TextUtils.isEmpty(startTimeShow))
                        SPUtils.put(mContext, "access_starTime", startTimeShow);//开始的值
                    if (!TextUtils.isEmpty(endTimeShow))
                        SPUtils.put(mContext, "access_endTime", endTimeShow);
                    // status and the dates may be "" after reset, and the date strings are null if
                    // none was ever restored or picked.
                    mCallBack.callBack(status, startTimeStr, endTimeStr);
                }
            }
        });
    }

    private OnCallBack mCallBack;

    public void setmCallBack(OnCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * Receives the status code and the start and end dates without separators.
     */
    public interface OnCallBack {
        void callBack(String passStatus, String startTime, String endTime);//传过去的状态

    }

}
