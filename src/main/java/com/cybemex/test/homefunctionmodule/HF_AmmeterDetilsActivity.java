/*
 * Shows one meter's monthly usage detail: the meter class and time window come from the launching
 * intent, a request for the chosen month is sent, and the JSON reply is drawn as a scrollable
 * multi-line chart plus four split-bar indicators and a total figure. initContentView fixes the
 * call order, because the chart labels need systemTime and the request needs chooseTime, and both
 * are set in initAppHeadView. Picking a month in the popup resets chooseTime and sends the request
 * again. The chart callback can push a selected point back through myHandler, which reuses
 * fillingProgressData to redraw the bars for that point.
 */
package com.cybemex.test.homefunctionmodule;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evnotor.DateUtils;
import com.evnotor.TextFormatUtil;
import com.evnotor.WindowAlpha;
import com.mitaVia.CommonActivity;
import com.mitaVia.AppConstants;
import com.cybemex.test.homefunctionmodule.bean.HF_AmmeterBean;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.interf.HF_ArrLineChartCallBack;
import com.cybemex.time.utils.PopTwoHelper;
import com.brisaNex.LineChartViewForArray;
import com.brisaNex.LineViewBottom;
import com.example.roi_walter.roisdk.request_onefix.AmmeterDetailRequest;
import com.example.roi_walter.roisdk.result.AmmeterDetailResult;
import com.example.roi_walter.roisdk.result.LineBaseBean;
import com.google.gson.Gson;
import com.widget.Progress_Horizontal;

import java.util.ArrayList;
import java.util.List;

public class HF_AmmeterDetilsActivity extends CommonActivity {
    private ImageView appHeadLeftIv;
    private RelativeLayout appHeadBackRl;
    private TextView appHeadCenterTv;
    private ImageView appHeadCenterIv;
    private LinearLayout appHeadCenterLl;
    private ImageView appHeadRightIv;
    private TextView appHeadRightTv;
    private RelativeLayout appHead;
    private LinearLayout guaranteeLayout1;
    private TextView fragmentStateTimeChoose;
    private TextView ammeterLineUnit;
    private LinearLayout fragmentStateTimeChooseLl;
    private Progress_Horizontal ammeterSharp;
    private Progress_Horizontal ammeterPeak;
    private Progress_Horizontal ammeterFlat;
    private Progress_Horizontal ammeterVally;
    private LinearLayout llTime;
    private LineChartViewForArray line;
    private TextView planTitle;
    private TextView tvWarnnum;
    private TextView ammeterName;
    private ScrollView ammeterScv;
    private HorizontalScrollView ammeterHsv;
    private LineViewBottom ammeterLinebottom;
    private Dialog dialog;

    /**
     * Colours, legend labels and the rows of dataLine all share one order, with index 0 as the
     * total and 1 to 4 as sharp, peak, flat and valley; keep the three in step if you reorder any
     * of them.
     */
    private List<LineBaseBean> dataTotal = new ArrayList<>();
    private int[] mColors = new int[]{
            Color.parseColor("#5AB1EF"),
            Color.parseColor("#F7BA7F"),
            Color.parseColor("#F0888B"),
            Color.parseColor("#56CBCD"),
            Color.parseColor("#b5b9c8")};
    private String[] mLandText = new String[]{"总", "尖", "峰", "平", "谷"};

    private int[] backPoint = new int[]{R.mipmap.hf_ball_bule,R.mipmap.hf_ball_orange,R.mipmap.hf_ball_red,R.mipmap.hf_ball_cyan,R.mipmap.hf_ball_gray};
    private String rangeId;
    private String rangeType;
    private String unit;
    private String systemTime;
    private int meterClass;
    //跳转到该页面时的type已经传递进来
    private String type;
    private String chooseTime;
    private int meterId;
    private List<String> bottomList;
    private float[][] dataLine;
    private AmmeterDetailResult info;
    private int currentMonthDays;
    /**
     * Uses a different order from dataLine: indexes 0 to 3 hold sharp, peak, flat and valley, and
     * 4 holds the total, which fillingProgressData uses as the maximum of every bar.
     */
    private float[] lastData = new float[5];
    /**
     * When false, legend taps are ignored and only the total line is shown; fillingLineData sets
     * it from the fee type of each reply.
     */
    private boolean needClick = true;

    //初始化消息的获取
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 carries an HF_AmmeterBean with one point's split values; copying them into
            // lastData and calling fillingProgressData redraws the bars and total for that point
            // instead of the month's last day.
            switch (msg.what) {
                case 1:
                    HF_AmmeterBean ammeterBean = (HF_AmmeterBean) msg.obj;
                    lastData[0] = ammeterBean.getSharp();
                    lastData[1] = ammeterBean.getPeak();
                    lastData[2] = ammeterBean.getFlat();
                    lastData[3] = ammeterBean.getValley();
                    lastData[4] = ammeterBean.getTotal();
                    fillingProgressData();
                    break;
            }
        }
    };

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.hf_activity_ammeter_detil);
        // The order matters: views must be bound before any setter runs, and initAppHeadView sets
        // systemTime, which initLineChart splits, and chooseTime, which askHttpNew sends.
        findView();
        initBaseData();
        initAppHeadView();
        initLineChart();
        initClick();
        askHttpNew();

        ammeterScv.smoothScrollTo(0,0); //滑动到最上方
    }

    private void findView() {
        appHeadLeftIv = (ImageView) findViewById(R.id.app_head_left_iv);
        appHeadBackRl = (RelativeLayout) findViewById(R.id.app_head_back_rl);
        appHeadCenterTv = (TextView) findViewById(R.id.app_head_center_tv);
        appHeadCenterIv = (ImageView) findViewById(R.id.app_head_center_iv);
        appHeadCenterLl = (LinearLayout) findViewById(R.id.app_head_center_ll);
        appHeadRightIv = (ImageView) findViewById(R.id.app_head_right_iv);
        appHeadRightTv = (TextView) findViewById(R.id.app_head_right_tv);
        appHead = (RelativeLayout) findViewById(R.id.app_head);
        guaranteeLayout1 = (LinearLayout) findViewById(R.id.guarantee_layout1);
        fragmentStateTimeChoose = (TextView) findViewById(R.id.fragment_state_time_choose);
        ammeterLineUnit = (TextView) findViewById(R.id.ammeter_line_unit);
        fragmentStateTimeChooseLl = (LinearLayout) findViewById(R.id.fragment_state_time_choose_ll);
        ammeterSharp = (Progress_Horizontal) findViewById(R.id.ammeter_sharp);
        ammeterPeak = (Progress_Horizontal) findViewById(R.id.ammeter_peak);
        ammeterFlat = (Progress_Horizontal) findViewById(R.id.ammeter_flat);
        ammeterVally = (Progress_Horizontal) findViewById(R.id.ammeter_valley);
        llTime = (LinearLayout) findViewById(R.id.ll_time);
        line = (LineChartViewForArray) findViewById(R.id.line);
        planTitle = (TextView) findViewById(R.id.plan_title);
        tvWarnnum = (TextView) findViewById(R.id.tv_warnnum);
        ammeterName = (TextView)findViewById(R.id.ammeter_name);
        ammeterScv = (ScrollView) findViewById(R.id.ammeter_scv);
        ammeterHsv = (HorizontalScrollView) findViewById(R.id.ammeter_hsv);
        ammeterLinebottom = (LineViewBottom) findViewById(R.id.ammeter_linebottom);
    }

    /**
     * 初始化数据，获取跳转到该activity的intent数据
     */
    private void initBaseData() {
        // The request later passes this through Integer.parseInt, so the extra must be an integer
        // string; a missing or non-numeric value throws when askHttpNew runs.
        type = getIntent().getStringExtra("type"); //这个type主要传递给网络请求
        meterId = getIntent().getIntExtra("id", -1);
        rangeId = getIntent().getStringExtra("rangeId");
        rangeType = getIntent().getStringExtra("rangeType");
        meterClass = getIntent().getIntExtra("meterClass", -1);

        // The split bars stay hidden until a reply says the meter uses time-of-use billing (fee
        // type 1).
        ammeterSharp.setVisibility(View.GONE);
        ammeterPeak.setVisibility(View.GONE);
        ammeterFlat.setVisibility(View.GONE);
        ammeterVally.setVisibility(View.GONE);
    }

    /**
     * 初始化头布局
     */
    private void initAppHeadView() {
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A meterClass other than 1, 2 or 3 leaves unit null, so the unit label reads "单位:null"
        // and the title is left unchanged.
        if (meterClass == 1) { //用电
            unit = "kwh";
            appHeadCenterTv.setText("用电详情");
        } else if (meterClass == 2) { //用水
            unit = "t";
            appHeadCenterTv.setText("用水详情");
        } else if (meterClass == 3) { //用气
            unit = "m³";
            appHeadCenterTv.setText("用气详情");
        }
        ammeterLineUnit.setText("单位:" + unit);
        systemTime = DateUtils.getCurrentDateTime(); //获取当前系统时间
        // chooseTime must keep the format this helper produces, because fillingLineData splits it
        // on "." and takes the second part as the month.
        String yearMonth = DateUtils.formatYearMonth(systemTime);
        fragmentStateTimeChoose.setText(yearMonth);
        this.chooseTime = yearMonth;
    }

    /**
     * 设置点击事件
     */
    private void initClick() {
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeViewShow(); //显示日历布局
            }
        });
    }

    /**
     * 显示时间选择布局，就是选择月份
     */
    private void timeViewShow() {
        // A new popup helper is built on each tap; the window is dimmed to half alpha while it
        // shows and restored to full on dismiss, and confirming a date reloads the data for that
        // month.
        PopTwoHelper helper = new PopTwoHelper(this);
        helper.setOnClickOkListener(new PopTwoHelper.OnClickOkListener() {
            @Override
            public void onClickOk(String date) {
                chooseTime = DateUtils.formatYearMonth(date);
                fragmentStateTimeChoose.setText(chooseTime);
                askHttpNew();
            }
        });
        helper.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowAlpha.setWindowAlpha(HF_AmmeterDetilsActivity.this, 1.0f);
            }
        });
        helper.setOnShowPopListener(new PopTwoHelper.OnShowPopListener() {
            @Override
            public void onShow() {
                WindowAlpha.setWindowAlpha(HF_AmmeterDetilsActivity.this, 0.5f);
            }
        });
        helper.show(fragmentStateTimeChooseLl);
    }

    /**
     * 初始化LineChartViewForArray，就是折线图
     */
    private void initLineChart() {
        // Placeholder x-axis labels, one per day of the current month, are built only on the first
        // call; for a 30-day month this gives 30 labels ending in ".1" to ".30". The day number is
        // not padded, and the month part goes through normalizeTimeString.
        if (bottomList == null) {
            bottomList = new ArrayList<>();
            String[] split = systemTime.split("-");
            currentMonthDays = DateUtils.getDaysInMonth(Integer.parseInt(split[0]), Integer.parseInt(split[1])); //获取当月天数
            for (int j = 1; j <= currentMonthDays; j++) { //组成这种格式: 09.20
                bottomList.add(TextFormatUtil.normalizeTimeString(split[1]) + "." + j);
            }
        }
        // The chart's own series labels and the legend bar appear only for electricity meters;
        // water and gas show the chart without a legend.
        if (meterClass == 1) {
            line.setNeedLandText(true);
            ammeterLinebottom.setVisibility(View.VISIBLE);
        } else {
            line.setNeedLandText(false);
            ammeterLinebottom.setVisibility(View.GONE);
        }
        line.setColors(mColors);
        line.setLandText(mLandText);
        line.setMustShowUnit(false);
        line.setText(bottomList);

        // The legend starts with the single total entry; fillingLineData replaces it with all five
        // once a time-of-use reply arrives.
        ammeterLinebottom.setTextStr(new String[]{"总"}, new int[]{mColors[0]}, false);

        // The chart reports selected points through myHandler, which is how message 1 in
        // handleMessage is produced.
        line.setListener(new HF_ArrLineChartCallBack(this, AppConstants.screenHeight, myHandler));

        ammeterLinebottom.setmCallBack(new LineViewBottom.LegendClickListener() {
            @Override
            public void callBack(int position, boolean add) {
                // Legend taps show or hide the line at the same index as the legend entry, so the
                // legend order must match dataLine.
                if (needClick) {
                    if (add) {
                        line.showLineByPosition(position);
                    } else {
                        line.hideLineByPosition(position);
                    }
                }
            }
        });
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        // chooseTime, meterId, the parsed type, the range fields and meterClass are all sent as
        // they stand; the inherited handler is passed along with the callback.
        AmmeterDetailRequest detailRequest = new AmmeterDetailRequest(chooseTime, meterId, Integer.parseInt(type), rangeId, rangeType, meterClass);
        detailRequest.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                // The reply is parsed and the views are changed inside runOnUiThread, because
                // views may only be touched on the UI thread. The line chart is filled before the
                // bars, since fillingLineData resets and refills lastData, which
                // fillingProgressData then reads.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        info = new Gson().fromJson(jsonStr, AmmeterDetailResult.class);
                        if (info != null) {
                            fillingLineData();
                            fillingProgressData();
                        }
                    }
                });
            }
        });

    }

    /**
     * 填充折线图数据
     */
    private void fillingLineData() {
        int feeType = info.getFeeType();
        // A fresh zeroed array means any series missing from this reply shows 0 on its bar instead
        // of a value left from the previous month.
        lastData = new float[5];
        if (feeType == 1) { //分时  点击可以显示各种类型
            needClick = true;
            ammeterLinebottom.setTextStr(mLandText, mColors, true);
        } else { //非分时  不能点击
            needClick = false;
            ammeterLinebottom.setTextStr(new String[]{"总"}, new int[]{mColors[0]}, false);
        }
        // The size checks are always true, so only a null wrapper or list stops this block; empty
        // lists pass and give zero-length series.
        if (info.getDaySharpValues() != null && info.getDaySharpValues().getDaySharpValue() != null && info.getDaySharpValues().getDaySharpValue().size() >= 0
                && info.getDayPeakValues() != null && info.getDayPeakValues().getDayPeakValue() != null && info.getDayPeakValues().getDayPeakValue().size() >= 0
                && info.getDayFlatValues() != null && info.getDayFlatValues().getDayFlatValue() != null && info.getDayFlatValues().getDayFlatValue().size() >= 0
                && info.getDayValleyValues() != null && info.getDayValleyValues().getDayValleyValue() != null && info.getDayValleyValues().getDayValleyValue().size() >= 0
                && info.getDayTotalValues() != null && info.getDayTotalValues().getDayTotalValue() != null && info.getDayTotalValues().getDayTotalValue().size() >= 0) {

            //设置标题
            ammeterName.setText(info.getTitle());

            List<AmmeterDetailResult.DaySharpValuesBean.DaySharpValueBean> daySharpValue = info.getDaySharpValues().getDaySharpValue(); //尖
            List<AmmeterDetailResult.DayPeakValuesBean.DayPeakValueBean> dayPeakValue = info.getDayPeakValues().getDayPeakValue(); //峰
            List<AmmeterDetailResult.DayFlatValuesBean.DayFlatValueBean> dayFlatValue = info.getDayFlatValues().getDayFlatValue(); //平
            List<AmmeterDetailResult.DayValleyValuesBean.DayValleyValueBean> dayValleyValue = info.getDayValleyValues().getDayValleyValue(); //谷
            List<AmmeterDetailResult.DayTotalValuesBean.DayTotalValueBean> dayTotalValue = info.getDayTotalValues().getDayTotalValue(); //总
            float[] sharp = new float[daySharpValue.size()];
            float[] peak = new float[dayPeakValue.size()];
            float[] flat = new float[dayFlatValue.size()];
            float[] vally = new float[dayValleyValue.size()];
            float[] total = new float[dayTotalValue.size()];
            //找出最大值
            int max = 0;
            if (daySharpValue.size() > 0) {
                max = daySharpValue.size();
            }

            if (dayPeakValue.size() > max) {
                max = dayPeakValue.size();
            }
            if (dayFlatValue.size() > max) {
                max = dayFlatValue.size();
            }
            if (dayValleyValue.size() > max) {
                max = dayValleyValue.size();
            }
            if (dayTotalValue.size() > max) {
                max = dayTotalValue.size();
            }

            // With all five lists empty, max stays 0 and the labels from the previous call are
            // kept.
            if (max > 0) { //如果最大值不为0，满足条件
                bottomList.clear();
                // Takes the month from chooseTime; a value with no "." would throw
                // ArrayIndexOutOfBoundsException here.
                String month = TextFormatUtil.normalizeTimeString(chooseTime.split("\\.")[1]);
                for (int j = 1; j <= max; j++) {
                    bottomList.add(month + "." + j);
                }
            }
            //填充各条线的数据，并记录最后一个值
            for (int i = 0; i < daySharpValue.size(); i++) {
                sharp[i] = Float.parseFloat(daySharpValue.get(i).getItemValue());
                if (i == daySharpValue.size() - 1) {
                    lastData[0] = Float.parseFloat(daySharpValue.get(i).getItemValue());
                }
            }
            for (int i = 0; i < dayPeakValue.size(); i++) {
                peak[i] = Float.parseFloat(dayPeakValue.get(i).getItemValue());
                if (i == dayPeakValue.size() - 1) {
                    lastData[1] = Float.parseFloat(dayPeakValue.get(i).getItemValue());
                }
            }
            for (int i = 0; i < dayFlatValue.size(); i++) {
                flat[i] = Float.parseFloat(dayFlatValue.get(i).getItemValue());
                if (i == dayFlatValue.size() - 1) {
                    lastData[2] = Float.parseFloat(dayFlatValue.get(i).getItemValue());
                }
            }
            for (int i = 0; i < dayValleyValue.size(); i++) {
                vally[i] = Float.parseFloat(dayValleyValue.get(i).getItemValue());
                if (i == dayValleyValue.size() - 1) {
                    lastData[3] = Float.parseFloat(dayValleyValue.get(i).getItemValue());
                }
            }
            for (int i = 0; i < dayTotalValue.size(); i++) {
                total[i] = Float.parseFloat(dayTotalValue.get(i).getItemValue());
                if (i == dayTotalValue.size() - 1) {
                    lastData[4] = Float.parseFloat(dayTotalValue.get(i).getItemValue());
                }
            }

            //总  尖  峰  平   谷
            dataLine = new float[5][daySharpValue.size()];
            dataLine[0] = total;
            dataLine[1] = sharp;
            dataLine[2] = peak;
            dataLine[3] = flat;
            dataLine[4] = vally;

            line.setType(feeType);
            line.setText(bottomList);
            // Measuring with unspecified specs lets the chart work out its own size before data is
            // set and before it is re-added to the scroll container.
            line.measure(0, 0); //为了让line能够获取本身的尺寸
            line.setDataTotal(dataLine);
            // The chart is detached and added to the horizontal scroller again, so the scroller
            // holds only this view and lays it out again at its new width.
            ammeterHsv.removeAllViews();
            ammeterHsv.addView(line);
            final int finalMax = max;
            // The scroll is posted so it runs after layout, when the content width is known.
            // Months with more points than AppConstants.visibleChartColumns open at the latest
            // days on the right; shorter ones stay at the start.
            ammeterHsv.post(new Runnable(){
                @Override
                public void run() {
                    if(finalMax > AppConstants.visibleChartColumns){ //如果最大的数据量大于该值，那么线条滚动到最右边
                        ammeterHsv.fullScroll(View.FOCUS_RIGHT);
                    }else{ //否则滚动到最左边
                        ammeterHsv.fullScroll(View.FOCUS_LEFT);
                    }
                }
            });
            //隐藏除总以外的线条
            if (!needClick) {
                line.hideLineByPosition(1); //隐藏尖
                line.hideLineByPosition(2);//隐藏峰
                line.hideLineByPosition(3);//隐藏平
                line.hideLineByPosition(4);//隐藏谷
            }
        }
    }

    /**
     * 填充底部进度条载体数据
     */
    private void fillingProgressData() {
        // Reads the fee type from the last parsed reply, so the bars follow the billing mode of
        // the current month.
        if (info.getFeeType() == 1) { //分时进行进度条展示
            ammeterSharp.setVisibility(View.VISIBLE);
            ammeterPeak.setVisibility(View.VISIBLE);
            ammeterFlat.setVisibility(View.VISIBLE);
            ammeterVally.setVisibility(View.VISIBLE);
        } else { //否则隐藏
            ammeterSharp.setVisibility(View.GONE);
            ammeterPeak.setVisibility(View.GONE);
            ammeterFlat.setVisibility(View.GONE);
            ammeterVally.setVisibility(View.GONE);
        }
        // Each bar's maximum is the total and its progress is one split value, both cut to int, so
        // a total of 12.7 and a sharp value of 3.9 draw as 3 of 12. The bar labels show the float
        // value with a "kwh" suffix, while the total line below uses unit.
        ammeterSharp.setMaxProgress((int) lastData[4]);
        ammeterSharp.setProgress((int) lastData[0]);
        ammeterSharp.setValue_ph(lastData[0] + "kwh");
        ammeterPeak.setMaxProgress((int) lastData[4]);
        ammeterPeak.setProgress((int) lastData[1]);
        ammeterPeak.setValue_ph(lastData[1] + "kwh");
        ammeterFlat.setMaxProgress((int) lastData[4]);
        ammeterFlat.setProgress((int) lastData[2]);
        ammeterFlat.setValue_ph(lastData[2] + "kwh");
        ammeterVally.setMaxProgress((int) lastData[4]);
        ammeterVally.setProgress((int) lastData[3]);
        ammeterVally.setValue_ph(lastData[3] + "kwh");
        tvWarnnum.setText(lastData[4] + unit);
    }
}
