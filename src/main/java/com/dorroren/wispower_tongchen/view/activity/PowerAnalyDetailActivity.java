/*
 * Shows the detail screen for one energy type over a day, month or year, with a horizontally
 * scrolling line chart above a list. The launch extras (energy type, branch id, period type and
 * period string) are read first. They drive the header, the unit label, the placeholder axis
 * labels and the adapter. loadDetail then requests the data. The JSON reply is parsed on the UI
 * thread into result, and showData rebuilds the shared labels and beans lists from it, redraws the
 * chart and gives the same items, in reversed order, to the list adapter.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.request_onefix.DayPowerAnalyCamberProDetailRequest;
import com.example.roi_walter.roisdk.result.CamberProDetailResult;
import com.example.roi_walter.roisdk.result.LineSingleBaseBean;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.PowerAnalyDetailAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.listener.SingleLineChartCallback;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.LabelUtils;
import com.dorroren.wispower_tongchen.helper.UnitUtils2;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.widget.Lib_ListViewForScrollView;
import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 能耗分析--详细data
 */

public class PowerAnalyDetailActivity extends OtherActivity {

    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.power_analysis_detail_hsv)
    HorizontalScrollView powerAnalysisDetailHsv;
    @BindView(R.id.power_analysis_detail_linechart)
    SingleLineChartView powerAnalysisDetailLinechart;
    @BindView(R.id.power_analysis_detail_listview)
    Lib_ListViewForScrollView powerAnalysisDetailListview;
    @BindView(R.id.power_analysis_detail_scv)
    ScrollView powerAnalysisDetailScv;
    @BindView(R.id.power_analysis_detail_tittle)
    TextView powerAnalysisDetailTittle;
    @BindView(R.id.power_analysis_detail_line_unit)
    TextView powerAnalysisDetailLineUnit;


    /**
     * Built in initAdapter from dateType and unit, so readIntent must have run first.
     */
    private PowerAnalyDetailAdapter adapter;
    private String dateType;
    private int itemType;
    private int branchId;
    private String strDate;
    private String unit;
    /**
     * Axis labels shared by initChart and showData: placeholders until a reply arrives, then the
     * returned item texts with a period suffix.
     */
    private List<String> labels;
    /**
     * Number of days in the month given by strDate; set only in month mode.
     */
    private int dayCount;
    private CamberProDetailResult result;

    /**
     * Chart points, cleared and refilled on each showData call.
     */
    private List<LineSingleBaseBean> beans = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters: readIntent sets dateType, itemType and unit, which initHeader and
        // initAdapter read, and loadDetail runs last so the adapter exists when the reply is
        // shown.
        setContext(this);
        setContentView(R.layout.activity_power_analysis_detail);
        ButterKnife.bind(this);
        readIntent();
        initHeader();
        initAdapter();
        loadDetail();
        CommonUtils.scrollToTop(powerAnalysisDetailScv);//滚动到最上方
    }

    private void initHeader() {
        //头部
        appHeadCenterTv.setText("今" + LabelUtils.getTimeUnitLabel(dateType) + "用" + LabelUtils.getEnergyTypeName(itemType));
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void readIntent() {
        // Missing int extras become -1 and are passed on unchanged to the unit lookup and to the
        // request.
        itemType = this.getIntent().getIntExtra("itemType", -1);
        branchId = this.getIntent().getIntExtra("branchId", -1);
        dateType = this.getIntent().getStringExtra("dateType");
        strDate = this.getIntent().getStringExtra("strDate");

        // unit must be set before initChart, which hands it to the chart view.
        unit = UnitUtils2.getUnitName(itemType);
        powerAnalysisDetailLineUnit.setText("单位:" + unit);
        String title = "今" + LabelUtils.getTimeUnitLabel(dateType) + "用" + LabelUtils.getEnergyTypeName(itemType) + "趋势";
        powerAnalysisDetailTittle.setText(title);
        initChart();
    }

    /**
     * 初始化图表控件基本设置
     */
    private void initChart() {

        // Placeholder labels are built only while labels has no entries, so the axis has its full
        // length before any data arrives.
        if (CommonUtils.isListEmpty(labels)) {
            labels = new ArrayList<>();


            //年:固定加载12
            if ("year".equals(dateType)) {
                // Year mode: twelve labels, 1月 to 12月.
                for (int i = 1; i <= 12; i++) {
                    labels.add(i + "月");
                }
            }
            //月：固定加载天
            if ("month".equals(dateType)) {
                if (!CommonUtils.isEmptyText(strDate)) {
                    // strDate must be two integers joined by a dot, year first; otherwise split or
                    // parseInt throws. For a 30-day month this gives 30 labels, each the month
                    // part, a dot and a day from 1 to 30.
                    String[] yearMonth = strDate.split("\\.");
                    dayCount = DateUtils.daysInMonth(Integer.parseInt(yearMonth[0]), Integer.parseInt(yearMonth[1]));
                    for (int i = 1; i <= dayCount; i++) {
                        labels.add(DateUtils.stripLeadingZero(yearMonth[1]) + "." + i);
                    }
                }
            }
            //日:固定加载24
            if ("day".equals(dateType)) {
                // Day mode: 24 labels, 0时 to 23时. A dateType matching none of the three modes
                // leaves labels empty.
                for (int i = 0; i <= 23; i++) {
                    labels.add(i + "时");
                }
            }
        }

        powerAnalysisDetailLinechart.setUnit(unit);
        powerAnalysisDetailLinechart.setMustUnitShow(false);
        powerAnalysisDetailLinechart.setText(labels);
        // The callback gets the screen height and width held in AppConstants.
        powerAnalysisDetailLinechart.setListener(new SingleLineChartCallback(this, AppConstants.screenHeight, AppConstants.screenWidth));
    }

    private void initAdapter() {
        adapter = new PowerAnalyDetailAdapter(this, dateType, unit);
        powerAnalysisDetailListview.setAdapter(adapter);
    }

    protected void loadDetail() {
        super.showDefaultLoading();
        // showData touches views, so the parse and redraw are posted with runOnUiThread instead of
        // running inside the callback.
        new DayPowerAnalyCamberProDetailRequest(itemType, branchId, dateType, strDate).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // Overwrites any earlier result. Fields missing from the JSON stay null,
                        // which the guard in showData allows for.
                        result = gson.fromJson(response, CamberProDetailResult.class);
                        showData();
                    }
                });
            }
        });
    }

    private void showData() {

        // A null or empty totalValue returns without touching the chart or the list, so the
        // placeholder labels stay on screen.
        if (result != null && result.getTotalValues() != null && result.getTotalValues().getTotalValue() != null
                && result.getTotalValues().getTotalValue().size() > 0) {
            List<CamberProDetailResult.TotalValuesBean.TotalValueBean> totalValue =
                    result.getTotalValues().getTotalValue();

            //折线图数据清空
            if (!CommonUtils.isListEmpty(beans)) {
                beans.clear();
            }

            // labels is never null here, because initChart always assigns it. Rebuilding it from
            // the reply keeps the label count equal to the point count: a day reply with items 0
            // to 9 gives ten labels, 0时 to 9时, not 24.
            labels.clear();//清除重新加载
            for (int i = 0; i < totalValue.size(); i++) {
                LineSingleBaseBean bean = new LineSingleBaseBean(
                        totalValue.get(i).getItemText(), totalValue.get(i).getItemValue());

                //年
                if ("year".equals(dateType)) {
                    labels.add(totalValue.get(i).getItemText() + "月");
                }
                //月
                if ("month".equals(dateType)) {
                    if (!CommonUtils.isEmptyText(strDate)) {
                        String[] yearMonth = strDate.split("\\.");
                        // Month labels take the day part from each returned item text, so they
                        // follow the reply rather than the computed dayCount.
                        labels.add
                                (DateUtils.stripLeadingZero(yearMonth[1]) + "." + totalValue.get(i).getItemText());
                    }
                }
                //日
                if ("day".equals(dateType)) {
                    labels.add(totalValue.get(i).getItemText() + "时");
                }

                beans.add(bean);
            }


            int size = beans.size();
            //本地绑定数据
            powerAnalysisDetailLinechart.setText(labels);
            // Measures the chart with both measure specs at zero, which is UNSPECIFIED mode,
            // before the new points are set.
            powerAnalysisDetailLinechart.measure(0,0);
            powerAnalysisDetailLinechart.setDataTotal(beans);
            //更新图表
            powerAnalysisDetailHsv.removeAllViews();
            powerAnalysisDetailHsv.addView(powerAnalysisDetailLinechart);
            //默认移动到最右边
            if (size <= AppConstants.visibleChartColumns) {//不能滚动
                powerAnalysisDetailHsv.fullScroll(View.FOCUS_LEFT);
            } else {
                powerAnalysisDetailHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
            }

            //加载数据
            Collections.reverse(totalValue);
            adapter.setTotalValue(totalValue, strDate);

        }

    }
}
