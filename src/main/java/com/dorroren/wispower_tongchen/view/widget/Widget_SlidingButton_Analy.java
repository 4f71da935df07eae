/*
 * A three-option selector in a FrameLayout. The constructor inflates view_anayslidingtittlebutt,
 * binds its views with ButterKnife and then wires click handling. One of the three indicator views
 * threeZuzhiIv, threeJianzuIv and threeYibaioIv is shown at a time, starting with threeZuzhiIv.
 * onClick moves visibility to the indicator of whichever option row was tapped.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;

/**
 * 功能描述： 左右滑动按钮 专门适用于数据分析时
 */

public class Widget_SlidingButton_Analy extends FrameLayout implements View.OnClickListener {

    private final Context context;

    public Widget_SlidingButton_Analy(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        inflate(context, R.layout.view_anayslidingtittlebutt, this);
        // Binding must happen before init, because init dereferences the @BindView fields, which
        // stay null until bound.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        initState();
        // threeBackiv also reports to onClick, but its id matches no case there, so tapping it
        // changes no indicator.
        threeBackiv.setOnClickListener(this);
        threeUnitZuzhi.setOnClickListener(this);
        threeUnitJianzu.setOnClickListener(this);
        threeUnitYibiao.setOnClickListener(this);
    }

    private void initState() {
        threeZuzhiIv.setVisibility(VISIBLE);
        threeJianzuIv.setVisibility(GONE);
        threeYibaioIv.setVisibility(GONE);

    }

    @Override
    public void onClick(View view) {
        // Each case sets all three indicators explicitly, so the one-visible rule holds whatever
        // the previous state was.
        switch (view.getId()) {
            case R.id.three_unit_zuzhi:
                threeZuzhiIv.setVisibility(VISIBLE);
                threeJianzuIv.setVisibility(GONE);
                threeYibaioIv.setVisibility(GONE);
                break;
            case R.id.three_unit_jianzu:
                threeZuzhiIv.setVisibility(GONE);
                threeJianzuIv.setVisibility(VISIBLE);
                threeYibaioIv.setVisibility(GONE);
                break;
            case R.id.three_unit_yibiao:
                threeZuzhiIv.setVisibility(GONE);
                threeJianzuIv.setVisibility(GONE);
                threeYibaioIv.setVisibility(VISIBLE);
                break;
        }
    }


    /**
     * The bound fields are package-private so the binding class in this package can assign and
     * clear them.
     */
    @BindView(R.id.three_backiv)
    ImageView threeBackiv;
    @BindView(R.id.three_backtv)
    TextView threeBacktv;
    @BindView(R.id.three_zuzhi_tv)
    TextView threeZuzhiTv;
    @BindView(R.id.three_zuzhi_iv)
    View threeZuzhiIv;
    @BindView(R.id.three_unit_zuzhi)
    LinearLayout threeUnitZuzhi;
    @BindView(R.id.three_jianzu_tv)
    TextView threeJianzuTv;
    @BindView(R.id.three_jianzu_iv)
    View threeJianzuIv;
    @BindView(R.id.three_unit_jianzu)
    LinearLayout threeUnitJianzu;
    @BindView(R.id.three_yibaio_tv)
    TextView threeYibaioTv;
    @BindView(R.id.three_yibaio_iv)
    View threeYibaioIv;
    @BindView(R.id.three_unit_yibiao)
    LinearLayout threeUnitYibiao;
}
