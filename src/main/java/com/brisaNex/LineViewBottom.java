/*
 * Builds a clickable legend in a LinearLayout, one entry per label with a color swatch and
 * caption. setTextStr rebuilds the entries only when the label and color arrays have equal length.
 * The map keeps, per position, whether an entry is active (0) or greyed (1); each click flips it,
 * recolors that child and reports the new state to the optional listener.
 */
package com.brisaNex;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.test.res.R;

import java.util.HashMap;
import java.util.Map;

public class LineViewBottom extends LinearLayout {
    private LinearLayout linearLayout;
    private LegendClickListener mCallBack;
    /**
     * Per entry: 0 active, 1 greyed; every rebuild resets all entries to 0.
     */
    private Map<Integer, Integer> caCheClick = new HashMap<>();
    private LayoutInflater layoutInflater;
    /**
     * These hold only the last inflated entry; click handlers look entries up by position in
     * groupLinear instead.
     */
    private TextView labelView;
    private LinearLayout itemLayout;
    private View colorView;
    private View inflate;
    private int[] colors;
    private String[] textStr;
    private boolean needClick = true;
    private View group;
    private LinearLayout groupLinear;

    public LineViewBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public LineViewBottom(Context context) {
        this(context,null);
    }

    public LineViewBottom(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public void setTextStr(String[] textStr, int[] colors, boolean needClick) {
        this.textStr = textStr;
        this.colors = colors;
        this.needClick = needClick;
        if(textStr.length == colors.length){
            // With a non-null root, inflate attaches the group layout to this view and returns
            // this view, so the lookup searches its children.
            group = layoutInflater.inflate(R.layout.linechartbottom_group, this);
            groupLinear = (LinearLayout) group.findViewById(R.id.line_bootom_group);
            // Clearing children and states keeps child index equal to label index, which the click
            // handler relies on.
            groupLinear.removeAllViews();
            caCheClick.clear();
            for(int i=0;i<textStr.length;++i){
                // Inflated without a parent and then appended, so getChildAt(position) returns
                // this entry.
                inflate = layoutInflater.inflate(R.layout.linechartbottom, null);
                colorView = inflate.findViewById(R.id.lineboottom_iv);
                labelView = (TextView) inflate.findViewById(R.id.lineboottom_tv);
                itemLayout = (LinearLayout) inflate.findViewById(R.id.lineboottom_ll);
                labelView.setText(textStr[i]);
                colorView.setBackgroundColor(colors[i]);
                groupLinear.addView(inflate);
                caCheClick.put(i,0);
                final int position = i;
                inflate.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When needClick is false, clicks do nothing.
                        if(needClick){
                            // A greyed entry gets its color back and is reported as true; an
                            // active one is greyed to #A1A6BB and reported as false.
                            if(caCheClick.get(position) == 1){
                                caCheClick.put(position,0);
                                TextView tv = (TextView) groupLinear.getChildAt(position).findViewById(R.id.lineboottom_tv);
                                tv.setTextColor(Color.parseColor("#222328"));
                                View iv = groupLinear.getChildAt(position).findViewById(R.id.lineboottom_iv);
                                iv.setBackgroundColor(colors[position]);
                                if (mCallBack != null){
                                    mCallBack.callBack(position,true);
                                }
                            }else{
                                caCheClick.put(position,1);
                                TextView tv = (TextView) groupLinear.getChildAt(position).findViewById(R.id.lineboottom_tv);
                                tv.setTextColor(Color.parseColor("#A1A6BB"));
                                View iv = groupLinear.getChildAt(position).findViewById(R.id.lineboottom_iv);
                                iv.setBackgroundColor(Color.parseColor("#A1A6BB"));

                                if (mCallBack != null){
                                    mCallBack.callBack(position,false);
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    public void setmCallBack(LegendClickListener callBack) {
        this.mCallBack = callBack;
    }

    /**
     * 添加监听
     */
    public interface LegendClickListener {
        /** 点击了某一个图例 */
        void callBack(int position,boolean isChecked);
    }
}
