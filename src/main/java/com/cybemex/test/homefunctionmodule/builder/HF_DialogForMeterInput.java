/*
 * Builds a fixed-width dialog that lists meter values under a title. The Builder stores the title,
 * the value list, the label list and a unit through chained setters. create turns them into a
 * dialog styled with R.style.dialog, sized from AppConstants.screenWidth and backed by
 * HF_MeterInputDialogAdapter. Setters must come before create, since create hands the lists to the
 * adapter once. Each create call builds a new dialog.
 */
package com.cybemex.test.homefunctionmodule.builder;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.adapter.HF_MeterInputDialogAdapter;

import java.util.List;

public class HF_DialogForMeterInput extends Dialog {
    public HF_DialogForMeterInput(Context context) {
        super(context);
    }

    public HF_DialogForMeterInput(Context context, int themeResId) {
        super(context, themeResId);
    }


    public static class Builder {
        private Context context;
        private List<Double> workedList;
        private List<String> workedListTittle;
        private String unit;
        private String tittle;

        /**
         * The two lists and the unit are stored as given and reach the adapter together in create.
         */
        public Builder setWorkedList(List<Double> workedList, List<String> workedListTittle, String unit) {
            this.workedList = workedList;
            this.workedListTittle = workedListTittle;
            this.unit = unit;
            return this;
        }

        public Builder setTittle(String tittle) {
            this.tittle = tittle;
            return this;
        }

        public Builder(Context context) {
            this.context = context;
        }

        public HF_DialogForMeterInput create() {
            LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Declared final so the cancel listener can capture it and dismiss this dialog.
            final HF_DialogForMeterInput dialog = new HF_DialogForMeterInput(context, R.style.dialog);
            View layout = layoutInflater.inflate(R.layout.hf_dialog_meterinput, null);
            // addContentView adds the layout at full width and wrapped height; the window width is
            // then overridden below.
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            // The attributes are read after the content is added, changed, and written back with
            // setAttributes so the new width takes effect.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Width is 90% of AppConstants.screenWidth, which HF_CommonActivity sets to the screen
            // width. For example, 1080 px gives 972 px. The cast truncates rather than rounds.
            lp.width = (int) (AppConstants.screenWidth * 0.9);
            dialog.getWindow().setAttributes(lp);

            TextView tittleTv = layout.findViewById(R.id.dialog_new_polling_detail_tittle);
            tittleTv.setText(tittle);
            ListView listView = layout.findViewById(R.id.dialog_new_polling_detail_lv);
            HF_MeterInputDialogAdapter adapter = new HF_MeterInputDialogAdapter(context);
            adapter.setMeterBean(workedList, workedListTittle, unit);
            listView.setAdapter(adapter);
            // The cancel view only dismisses and reports nothing back.
            LinearLayout cancelButton = layout.findViewById(R.id.dialog_new_polling_detail_cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            return dialog;
        }
    }
}
