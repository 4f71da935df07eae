/*
 * Builds a drop-down filter panel for work orders that reports the chosen filter to a caller's
 * Handler. The constructor inflates the layout, finds the views, seeds the three mutually
 * exclusive checkboxes from the shared flags in Constants, and wires the shop row and the confirm
 * button. While the panel is open, the checkbox listeners keep one box checked and write the
 * choice back to the static MISSION_* strings, so it is remembered for the next panel. Confirm
 * reads the boxes and the radio group, packs them into one Message for the handler and closes the
 * panel. Cancel closes it without sending anything.
 */
package com.dorroren.wispower_tongchen.view.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.activity.ChangeShopActivity;

/**
 * Each instance is built once with the target Handler; the caller shows it and may update the shop
 * label through getShopTextView.
 */
public class MissionPopup extends PopupWindow {

    private Context context;
    private View contentView;
    private LayoutInflater inflater;

    // View部分
    /** 商家名称 */
    private TextView shopTextView;
    private LinearLayout shopLayout;
    /** 领取方式 */
    private CheckBox publicCheckBox;
    private CheckBox receiveCheckBox;
    private CheckBox allCheckBox;
    /** 新建类型 */
    private LinearLayout createLayout;
    /** 领取类型 */
    private LinearLayout receiveLayout;
    /** 所有类型 */
    private LinearLayout allLayout;

    private View line1;
    private View line2;
    private View line3;
    /** 工单等级 */
    private RadioGroup missionRadioGroup;
    /** 确定 */
    private Button confirmButton;
    /** 取消 */
    private Button cancelButton;

    // Data部分
    /** 工单类型 */
    private int missionType;
    /** 工单等级 */
    private int missionLevel;
    private String shopText = "";
    /**
     * Sent as Message.what; nothing shown here changes it from 0, so the receiving handler can
     * tell messages apart only by arg1, arg2 and obj.
     */
    private int resultWhat = 0;

    /**
     * Receives the single result Message on confirm; it must be non-null or confirm throws before
     * the panel closes.
     */
    private Handler handler;

    int lastAllId=-1;
    int lastReceiveId=-1;
    /**
     * Set to the id of the box just checked and reset to -1 whenever any box reports an uncheck,
     * including the unchecks the listeners cause on each other.
     */
    int lastCheckedId=-1;

    /**
     * The context must be an Activity, because the shop row casts it to launch a screen for
     * result.
     */
    public MissionPopup(Context context,Handler handler) {
        super(context);
        this.context = context;
        this.handler = handler;

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the layout's root size attributes are not applied, so width and
        // height are set explicitly on the next lines.
        contentView = inflater.inflate(R.layout.mission_dialog, null);
        this.setContentView(contentView);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        this.setAnimationStyle(R.style.anim_menu_top);
        this.setBackgroundDrawable(new ColorDrawable());
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setTouchable(true);

        // Consume touches that land outside the popup
        this.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int eventAction = event.getAction();
                if (eventAction == MotionEvent.ACTION_OUTSIDE) {
                    return true;
                }
                // Any other event goes on to the views inside the panel.
                return false;
            }
        });
        // bindViews must run first, because the three calls after it read the fields it assigns.
        bindViews();
        initCheckBoxes();
        initShopClick();
        initConfirmClick();
    }

    private void bindViews() {
        shopTextView = (TextView) contentView.findViewById(R.id.choose_shop_tv);
        shopLayout = (LinearLayout) contentView
                .findViewById(R.id.choose_shop_layout);
        publicCheckBox = (CheckBox) contentView
                .findViewById(R.id.mission_dialog_check1);
        receiveCheckBox = (CheckBox) contentView
                .findViewById(R.id.mission_dialog_check2);
        allCheckBox = (CheckBox) contentView
                .findViewById(R.id.mission_dialog_check3);
        createLayout = (LinearLayout) contentView
                .findViewById(R.id.mission_dialog_create);
        receiveLayout = (LinearLayout) contentView
                .findViewById(R.id.mission_dialog_receive);
        allLayout = (LinearLayout) contentView
                .findViewById(R.id.mission_dialog_all);
        line1 = (View) contentView.findViewById(R.id.mission_dialog_line1);
        line2 = (View) contentView.findViewById(R.id.mission_dialog_line2);
        line3 = (View) contentView.findViewById(R.id.mission_dialog_line3);
        missionRadioGroup = (RadioGroup) contentView
                .findViewById(R.id.mission_dialog_rg);
        confirmButton = (Button) contentView.findViewById(R.id.mission_dialog_done);
        cancelButton = (Button) contentView.findViewById(R.id.mission_dialog_cancle);
        // Cancel only dismisses, so the handler gets no message and missionType and missionLevel
        // keep their earlier values.
        cancelButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                dismiss();
            }
        });
    }

    /**
     * The flags are checked in order MISSION_ALL, then MISSION_PUBLIC, and "receive" is the
     * fallback when neither equals "true". If either row is not visible, no box is pre-checked and
     * no listeners are attached.
     */
    private void initCheckBoxes() {
        // 初始化
        if (receiveLayout.getVisibility() == View.VISIBLE
                && createLayout.getVisibility() == View.VISIBLE) {
            if ("true".equals(Constants.MISSION_ALL)) {
                allCheckBox.setChecked(true);
            } else if ("true".equals(Constants.MISSION_PUBLIC)) {
                publicCheckBox.setChecked(true);
            } else {
                receiveCheckBox.setChecked(true);
            }
            // Listeners are added after the initial setChecked, so seeding the box does not fire
            // them and does not rewrite the Constants flags.
            initCheckListeners();
        }
    }


    /**
     * The chosen shop comes back through the host Activity's onActivityResult with request code
     * 2000, not through this popup; the host can then write it into the label returned by
     * getShopTextView.
     */
    private void initShopClick() {
        shopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The double-click guard stops a fast second tap from starting ChangeShopActivity
                // twice.
                if (!CommonUtils.isDoubleClick()) {
                    Intent intent = new Intent(context, ChangeShopActivity.class);
                    intent.putExtra("requestcode", 2000);
                    ((Activity) context).startActivityForResult(intent, 2000);
                }
            }
        });
    }

    private void initConfirmClick() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This returns -1 when no radio button is checked; missionLevel then keeps its
                // previous value.
                int radioId = missionRadioGroup.getCheckedRadioButtonId();
                // 获取修改后的 missionType 和 missionLevel
                if (publicCheckBox.isChecked())
                    missionType = AppConstants.taskFilterPublished;
                // The checks run in order and a later match overwrites an earlier one, so "all"
                // wins if more than one box were checked. If none is checked, missionType stays at
                // its last value, or 0 on first use.
                if (receiveCheckBox.isChecked())
                    missionType = AppConstants.taskFilterReceived;
                if (allCheckBox.isChecked())
                    missionType = AppConstants.taskFilterAll;
                Log.e("123", "radioId--->  " + radioId);
                if (radioId != -1) {
                    switch (radioId) {
                        case R.id.mission_dialog_rb1:
                            missionLevel = AppConstants.taskRangeThreeDays;
                            break;
                        case R.id.mission_dialog_rb2:
                            missionLevel = AppConstants.taskRangeSevenDays;
                            break;
                        case R.id.mission_dialog_rb3:
                            missionLevel = AppConstants.taskRangeAll;
                            break;
                    }
                }
                // Message.obtain takes a message from the shared pool instead of allocating a new
                // one each time.
                Message msg = Message.obtain();
                msg.what = resultWhat;
                msg.arg1 = missionType;
                msg.arg2 = missionLevel;
                // obj carries the shopText field, not the text shown in shopTextView.
                msg.obj = shopText;
                handler.sendMessage(msg);
                dismiss();
            }
        });
    }


    /**
     * Each listener unchecks the other two boxes, which fires their listeners with isChecked
     * false. The three static flags are rewritten so that exactly one is "true", matching the
     * checked box.
     */
    private void initCheckListeners() {
        publicCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lastCheckedId!=-1){
                        if(publicCheckBox!=null){
                            // This setChecked(false) runs inside this box's own listener, so it
                            // fires the same listener again with false before the lines below
                            // check the box once more.
                            publicCheckBox.setChecked(false);
                            Constants.MISSION_PUBLIC= "false";
                        }
                    }
                    lastCheckedId=buttonView.getId();
                    publicCheckBox.setChecked(true);
                    Constants.MISSION_PUBLIC = "true";
                    Constants.MISSION_RECIVE = "false";
                    Constants.MISSION_ALL = "false";
                    receiveCheckBox.setChecked(false);
                    allCheckBox.setChecked(false);
                }else{
                    lastCheckedId=-1;
                }
            }
        });
        receiveCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lastReceiveId!=-1){
                        if(receiveCheckBox!=null){
                            receiveCheckBox.setChecked(false);
                            Constants.MISSION_RECIVE = "false";
                        }
                    }
                    lastCheckedId=buttonView.getId();
                    Constants.MISSION_RECIVE = "true";
                    Constants.MISSION_ALL = "false";
                    Constants.MISSION_PUBLIC = "false";
                    receiveCheckBox.setChecked(true);
                    publicCheckBox.setChecked(false);
                    allCheckBox.setChecked(false);
                }else{
                    lastCheckedId=-1;
                }
            }
        });
        allCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    if(lastAllId!=-1){
                        if(allCheckBox!=null){
                            allCheckBox.setChecked(false);
                            Constants.MISSION_ALL = "false";
                        }
                    }
                    Constants.MISSION_ALL = "true";
                    Constants.MISSION_PUBLIC = "false";
                    Constants.MISSION_RECIVE = "false";
                    lastCheckedId=buttonView.getId();
                    allCheckBox.setChecked(true);
                    publicCheckBox.setChecked(false);
                    receiveCheckBox.setChecked(false);
                }else{
                    lastCheckedId=-1;
                }
            }
        });
    }

    /**
     * Lets the host Activity write the selected shop name after ChangeShopActivity returns.
     */
    public TextView getShopTextView(){
        return shopTextView;
    }
}
