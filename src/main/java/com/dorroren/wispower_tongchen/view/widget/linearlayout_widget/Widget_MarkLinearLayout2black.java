/*
 * A row that inflates a fixed child layout with a name label, a value label, a mark image and
 * upper and lower divider lines. The constructor reads the name, the value and three visibility
 * flags from XML attributes, then init builds the child views from those fields. The setters later
 * update the labels directly. Text size and color are applied only through their setters.
 */
package com.dorroren.wispower_tongchen.view.widget.linearlayout_widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

public class Widget_MarkLinearLayout2black extends LinearLayout {
    private String name;
    private String value;
    private float textSize;
    private int textColor;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Each flag stays false, and its view stays hidden, unless the XML sets it, because hasValue
     * is checked before getBoolean's default of true is used.
     */
    private boolean upLineShow;
    private boolean downLineShow;
    private boolean markShow;

    private TextView nameTv;
    private TextView nameValue;

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        // The size is taken in pixels, not sp, so passing 14f gives a 14 px name label.
        nameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
    }

    public Widget_MarkLinearLayout2black(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;

        // Indices into the WidgetLinear styleable: 0 up line, 1 down line, 2 mark, 3 name, 4 value
        TypedArray typedArray=context.obtainStyledAttributes(attrs, R.styleable.WidgetLinear);
        if (typedArray.hasValue(0)){
            upLineShow=typedArray.getBoolean(0,true);
        }
        if (typedArray.hasValue(1)){
            downLineShow=typedArray.getBoolean(1,true);
        }
        if (typedArray.hasValue(3)){
            name=typedArray.getString(3);
        }
        if (typedArray.hasValue(4)){
            value=typedArray.getString(4);
        }
        if (typedArray.hasValue(2)){
            markShow=typedArray.getBoolean(2,true);
        }

        typedArray.recycle();
        // init must run after the attributes are read, because it reads these fields and assigns
        // the label views that the setters use.
        init();
    }

    private void init() {
        layoutInflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the inflated children to this layout.
        View view=layoutInflater.inflate(R.layout.widget_marklinearlayout, this);
        View upline=view.findViewById(R.id.mark_widget_ll_up_line);
        View downline=view.findViewById(R.id.mark_widget_ll_down_line);
        ImageView markImg=view.findViewById(R.id.widget_ll_mark);
         nameTv=view.findViewById(R.id.mark_widget_ll_name);
         nameValue=view.findViewById(R.id.widget_ll_value);

        if (upLineShow) {
            upline.setVisibility(VISIBLE);
        }else {
            upline.setVisibility(GONE);
        }
        if (downLineShow) {
            downline.setVisibility(VISIBLE);
        }else {
            downline.setVisibility(GONE);
        }
        if (markShow) {
            markImg.setVisibility(VISIBLE);
        }else {
            markImg.setVisibility(GONE);
        }
        nameTv.setText(name);
        // If isEmptyText reports the value as empty, the value label keeps its text from the
        // layout. setValue always overwrites it.
        if (!CommonUtils.isEmptyText(value)) {
            nameValue.setText(value);
        }

    }

    public void setValue(String value) {
        this.value = value;
        nameValue.setText(value);
    }

    public void setName(String name) {
        this.name = name;
        nameTv.setText(name);
    }
    public void setTextColor(int textColor) {
        this.textColor=textColor;
        // The color changes only the value label, not the name label.
        nameValue.setTextColor(textColor);
    }
}
