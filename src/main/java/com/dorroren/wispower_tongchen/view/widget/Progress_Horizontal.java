/*
 * Custom horizontal progress row that shows a title, a value text, optional top and bottom divider
 * lines and a progress bar whose drawable depends on a style type. The constructor copies the XML
 * attributes into fields before calling init(), which inflates the layout and applies those fields
 * to the child views. The public setters then update both the cached field and the matching child
 * view.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;

public class Progress_Horizontal extends LinearLayout {
    private Type type;
    private Context context;
    private ProgressBar progressBar;
    private TextView name;
    private TextView value;
    //topline-bottomline显示
    private boolean upLineShow;
    private boolean downLineShow;
    private String tittle_ph;
    private String value_ph;
    private LayoutInflater layoutInflater;
    private int maxProgress;
    private int progress;

    /**
     * Order matters because the XML integer is used as an index into values(): 0 is ONE_PH and 4
     * is ZERO_PH, so reordering changes which drawable existing layouts get.
     */
    public enum Type {
        ONE_PH,
        TWO_PH,
        THREE_PH,
        FOUR_PH,
        ZERO_PH;
    }

    public Progress_Horizontal(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.type=Type.ONE_PH;
        this.context=context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.Progress_Horizontal);



        // Attributes are read by position, so indices 0 to 4 must follow the declaration order of
        // R.styleable.Progress_Horizontal. An absent line flag stays false, which hides that line,
        // and absent texts stay null.
        if (ta.hasValue(0)) {
            this.tittle_ph = ta.getString(0);
        }
        if (ta.hasValue(1)) {
            this.value_ph = ta.getString(1);
        }
        if (ta.hasValue(2)) {
            this.upLineShow=ta.getBoolean(2,true);
        }
        if (ta.hasValue(3)) {
            this.downLineShow=ta.getBoolean(3,true);
        }
        if (ta.hasValue(4)) {
            // A value outside 0 to 4 throws ArrayIndexOutOfBoundsException; for example, 2 selects
            // THREE_PH.
            int type=ta.getInt(4,0);
            this.type=Type.values()[type];

        }
        // Recycling happens before init() because init() only reads the copied fields, never the
        // TypedArray.
        ta.recycle();
        init();

    }

    private void init(){

        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated children to this layout, so view is this
        // widget and the lookups search those children.
        View view =  layoutInflater.inflate(R.layout.widget_progress_horizontal,this);
        progressBar= (ProgressBar) view.findViewById(R.id.widget_progress_h);
        name=(TextView) view.findViewById(R.id.widget_name_h);
        value=(TextView) view.findViewById(R.id.widget_value_h);


        View topline= view.findViewById(R.id.widget_ph_upline);
        View downline=view.findViewById(R.id.widget_ph_downline);

        name.setText(tittle_ph);
        value.setText(value_ph);
        if (this.downLineShow){
            downline.setVisibility(View.VISIBLE);
        }else {
            downline.setVisibility(View.GONE);
        }
        if (this.upLineShow){
            topline.setVisibility(View.VISIBLE);
        }else {
            topline.setVisibility(View.GONE);
        }
        // Each type selects exactly one drawable; for example, TWO_PH uses bar_bg_img2 and ZERO_PH
        // uses bar_bg_img.
        if (this.type==Type.ONE_PH){
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img3));
        }
        if (this.type==Type.TWO_PH){
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img2));
        }
        if (this.type==Type.THREE_PH){
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img4));
        }
        if (this.type==Type.FOUR_PH){
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img5));
        }
        if (this.type==Type.ZERO_PH){
            progressBar.setProgressDrawable(context.getResources().getDrawable(R.drawable.bar_bg_img));
        }

    }

    /**
     * The setters depend on init() having already found the child views, which the constructor
     * guarantees.
     */
    public void setMaxProgress(int maxProgress){
        this.maxProgress=maxProgress;
        progressBar.setMax(maxProgress);
    }

    /**
     * ProgressBar clamps the value to its max, so with max 50 a progress of 80 shows a full bar.
     */
    public void setProgress(int progress){
        this.progress=progress;
        progressBar.setProgress(progress);
    }

    public void setValue_ph(String value_ph){
        this.value_ph=value_ph;
        value.setText(value_ph);
    }

    public void setTittle_ph(String tittle_ph){
        this.tittle_ph=tittle_ph;
        name.setText(tittle_ph);
    }

}
