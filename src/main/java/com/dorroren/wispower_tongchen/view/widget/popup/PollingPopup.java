/*
 * Builds a drop-down filter panel with two mutually exclusive checkboxes, start and stop date
 * pickers, a reset action and a confirm action. Clicking a checkbox sets selectedMode, and
 * refreshChecks turns it into type 1 or 2 and fixes which box is checked. Each date label opens a
 * PopBirthHelper picker anchored on the view passed to the constructor; the picked date is stored
 * without dashes and shown with dots. Confirm passes type and both stored dates to the registered
 * OnChooseListener and closes the panel; reset clears all three values.
 */
package com.dorroren.wispower_tongchen.view.widget.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evnotor.TextFormatUtil;
import com.cybemex.time.utils.PopBirthHelper;
import com.dorroren.wispower_tongchen.R;

/**
 * setOnChooseListener should be called before the user confirms, or confirm only dismisses.
 */
public class PollingPopup extends PopupWindow {
    private Context context;
    private View contentView;
    private LayoutInflater inflater;

    private CheckBox unitCheckBox;
    private CheckBox divCheckBox ;
    private TextView stopTimeView;
    private TextView startTimeView;
    private TextView resetView;
    private TextView sureView;
    private OnChooseListener chooseListener ;


    /**
     * 0 means no box chosen, 1 the checkbox_u box and 2 the checkbox_div box.
     */
    private int type=0;
    private int selectedMode;
    /**
     * Stays null until a date is picked or reset runs, so the listener can receive null before
     * either happens and "" after a reset.
     */
    private String startDate;
    private String stopDate;


    /**
     * popUpBackView is kept only as the anchor handed to each date picker's show call.
     */
    public PollingPopup(Context context,View popUpBackView) {
        super(context);
        this.context = context;


        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.polling_popup, null);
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
                return false;
            }
        });
        bindViews(popUpBackView);
    }

    private void bindViews(final View popUpBackviewT) {
        unitCheckBox = contentView.findViewById(R.id.checkbox_u);
        divCheckBox = contentView.findViewById(R.id.checkbox_div);
        stopTimeView = contentView.findViewById(R.id.pop_polling_choose_stop_time);
        startTimeView = contentView.findViewById(R.id.pop_polling_choose_start_time);
        resetView = contentView.findViewById(R.id.pop_polling_choose_reset);
        sureView = contentView.findViewById(R.id.pop_polling_choose_sure);

        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthHelper popBirth = new PopBirthHelper(context);
                popBirth.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String birthStr) {
                        // The picker string must contain at least two dashes; with fewer parts,
                        // array[1] or array[2] throws.
                        String date = birthStr;
                        String[] array = date.split("-");
                        String month = TextFormatUtil.padZero(array[1]);
                        String day = TextFormatUtil.padZero(array[2]);
                        date = array[0] + "-" + month + "-" + day;
                        // The stored value has the dashes removed, while the label on the next
                        // line uses dots.
                        startDate = date.replaceAll("\\-", "");
                        startTimeView.setText(date.replaceAll("\\-", "."));
                    }
                });
                popBirth.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                popBirth.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                    }
                });
                popBirth.show(popUpBackviewT);
            }
        });

        stopTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthHelper popBirth = new PopBirthHelper(context);
                popBirth.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String birthStr) {
                        String date = birthStr;
                        String[] array = date.split("-");
                        String month = TextFormatUtil.padZero(array[1]);
                        String day = TextFormatUtil.padZero(array[2]);
                        date = array[0] + "-" + month + "-" + day;
                        // Same format as the start date: the stored value has no separators and
                        // the label shows dots.
                        stopDate = date.replaceAll("\\-", "");
                        stopTimeView.setText(date.replaceAll("\\-", "."));
                    }
                });
                popBirth.setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                });
                popBirth.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                    }
                });
                popBirth.show(popUpBackviewT);
            }
        });

        resetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetFields();
            }
        });

        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm sends whatever is stored, even type 0 or empty dates; checking the
                // values is left to the listener.
                if (chooseListener!=null){
                   chooseListener.onChoose(type,startDate,stopDate);
                }
               dismiss();
            }
        });

        // A CheckBox toggles itself before its click listener runs. refreshChecks then forces the
        // clicked box back on, so clicking cannot clear a box; only reset does.
        unitCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 selectedMode=1;
                 refreshChecks();
            }
        });

        divCheckBox .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedMode=2;
                refreshChecks();
            }
        });

    }

    /**
     * Any selectedMode other than 2, including an unset 0, takes the type 1 branch. Each branch
     * only unchecks the other box when it is checked.
     */
    private void refreshChecks() {
        if (selectedMode==2) {
            type=2;
            divCheckBox.setChecked(true);
            if (unitCheckBox.isChecked()) {
                unitCheckBox.setChecked(false);
            }
        } else {
            type=1;
            unitCheckBox.setChecked(true);
            if (divCheckBox.isChecked()) {
                divCheckBox.setChecked(false);
            }
        }
    }



    /**
     * selectedMode is not cleared here, but that has no effect because every later click sets it
     * again before refreshChecks reads it.
     */
    private void resetFields() {
        type=0;
        startDate="";
        stopDate="";
        startTimeView.setText("开始时间");
        stopTimeView.setText("结束时间");
        divCheckBox.setChecked(false);
        unitCheckBox.setChecked(false);
    }


    public void setOnChooseListener(OnChooseListener l){
        this.chooseListener=l;
    }

    /**
     * Called once per confirm with type 0, 1 or 2 and dates in the stored form without separators,
     * or null or "".
     */
    public interface OnChooseListener{
        void onChoose(int type, String startDate, String stopDate);
    }

}
