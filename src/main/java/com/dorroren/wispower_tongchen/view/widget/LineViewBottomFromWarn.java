/*
 * Builds a row of legend items, one per label, each with a colour swatch and text, that the user
 * can toggle on and off. setTextStr creates the items and one click listener per index. caCheClick
 * holds each item's state keyed by position. Each toggle repaints that child and reports it
 * through the ItemCheckListener given to setmCallBack. The listeners read mCallBack at click time,
 * so the callback may be set before or after setTextStr.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;

import java.util.HashMap;
import java.util.Map;

public class LineViewBottomFromWarn extends LinearLayout {
    private LinearLayout ll;
    private TextView tv;
    private View iv;
    private LinearLayout linearLayout;
    private LinearLayout groupLinear;
    private View group;
    private View inflate;
    private LayoutInflater layoutInflater;
    private int colors[];
    private String[] textStr;
    private boolean needClick = true;
    /**
     * Per-position toggle state: 0 means the item shows its own colour and 1 means it is greyed
     * out; cleared and refilled with 0 for every label on each setTextStr call.
     */
    private Map<Integer, Integer> caCheClick = new HashMap<>();

    public LineViewBottomFromWarn(Context context) {
        this(context, null);
    }
    public LineViewBottomFromWarn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public LineViewBottomFromWarn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context,attrs, defStyleAttr);
        layoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);

    }
    /**
     * Labels and colours pair by index; when the arrays differ in length nothing is built and the
     * arrays are only stored. The needClick parameter is captured by the listeners, so it decides
     * whether the items built in this call react to clicks.
     */
    public void setTextStr(String[] str,final int[] color,final boolean  needClick){
        this.textStr = str;
        this.colors = color;
        this.needClick = needClick;
        if(textStr.length == colors.length){
            // Inflating with this as root attaches the group layout to this view and returns this
            // view, so the lookup below searches it for the inner container.
            group = layoutInflater.inflate(R.layout.widget_lineviewbootomfromwarn_group,this);
            groupLinear = (LinearLayout) group.findViewById(R.id.line_bootom_group);
            // Removing old items and clearing the states keeps child indexes and caCheClick keys
            // in step with str.
            groupLinear.removeAllViews();
            caCheClick.clear();
            for (int i = 0; i < str.length; i++){
                // Inflated with no parent and then added to groupLinear in order, so child i of
                // groupLinear is the item for label i, which the click handler relies on.
                inflate = this.layoutInflater.inflate(R.layout.widget_lineviewbootomfromwarn, null);
                iv = inflate.findViewById(R.id.lineboottom_iv);
                tv = (TextView) inflate.findViewById(R.id.lineboottom_tv);
                ll = (LinearLayout) inflate.findViewById(R.id.lineboottom_ll);
                tv.setText(str[i]);
                iv.setBackgroundColor(color[i]);
                groupLinear.addView(inflate);
                caCheClick.put(i,0);
                // Copy of i for the listener, which finds its item again through
                // groupLinear.getChildAt(index) rather than the iv and tv fields; after the loop
                // those fields point at the last item.
                final int index=i;
                inflate.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(needClick){
                            // State 1 to 0 restores the dark text and the item's own colour and
                            // reports isChecked true; state 0 to 1 greys out both text and swatch
                            // and reports false. Example: a first click on item 2 greys it and
                            // calls onCheckChanged(2, false), and a second click calls
                            // onCheckChanged(2, true).
                            if(caCheClick.get(index)==1){
                                caCheClick.put(index,0);
                                ((TextView) groupLinear.getChildAt(index).findViewById(R.id.lineboottom_tv)).setTextColor(Color.parseColor("#222328"));
                                groupLinear.getChildAt(index).findViewById(R.id.lineboottom_iv).setBackgroundColor(color[index]);
                                if (mCallBack!=null){
                                    mCallBack.onCheckChanged(index, true);
                                }
                            }else{
                                caCheClick.put(index,1);
                                ((TextView) groupLinear.getChildAt(index).findViewById(R.id.lineboottom_tv)).setTextColor(Color.parseColor("#A1A6BB"));
                                groupLinear.getChildAt(index).findViewById(R.id.lineboottom_iv).setBackgroundColor(Color.parseColor("#A1A6BB"));
                                if (mCallBack!=null){
                                    mCallBack.onCheckChanged(index, false);
                                }
                            }
                        }
                    }
                });
            }
        }
    }
    private ItemCheckListener mCallBack;

    public interface ItemCheckListener {
        void onCheckChanged(int index, boolean isChecked);
    }

    public void setmCallBack(ItemCheckListener mCallBack) {
        this.mCallBack = mCallBack;
    }
}
