/*
 * Shows one warning's details: its branch, time, content, outcome, energy type and unit, plus a
 * three-series line chart. initData reads the warning id and class from the intent, sets up the
 * chart and header, then requests the detail. The JSON reply is parsed on the UI thread, and
 * fillDetailFields and fillChart then fill the views from detailResult. initChart must run before
 * initDetailFields, because it sets warningClass.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.graphics.Color;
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
import com.example.roi_walter.roisdk.request_onefix.WarnUnDoDetailRequest;
import com.example.roi_walter.roisdk.result.LineBaseBean;
import com.example.roi_walter.roisdk.result.WarnUndoDetailResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.listener.BallChartCallback;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.UnitUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.LineChartView;
import com.dorroren.wispower_tongchen.view.widget.LineViewBottomFromWarn;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout2;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_LinearLayout3;

import java.util.ArrayList;
import java.util.List;

public class WarnningDetilsActivity extends OtherActivity {
    @BindView(R.id.warn_down_line)
    LineChartView warnDownLine;
    @BindView(R.id.warn_down_hsv)
    HorizontalScrollView warnDownHsv;
    @BindView(R.id.warn_down_tittle)
    Widget_LinearLayout2 warnDownTittle;
    @BindView(R.id.warn_down_time)
    Widget_LinearLayout2 warnDownTime;
    @BindView(R.id.warn_down_body)
    Widget_LinearLayout3 warnDownBody;
    @BindView(R.id.warn_down_result)
    Widget_LinearLayout2 warnDownResult;
    @BindView(R.id.warn_down_type)
    Widget_LinearLayout2 warnDownType;
    @BindView(R.id.warn_down_unit)
    TextView warnDownUnit;
    @BindView(R.id.warn_down_scv)
    ScrollView warnDownScv;
    @BindView(R.id.linebottomgroup)
    LineViewBottomFromWarn linebottomgroup;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.iv_press)
    ImageView ivPress;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    /**
     * Rebuilt on each fillChart call, with one entry per value series in the reply.
     */
    private List<LineBaseBean> lineData = new ArrayList<>();

    private WarnUndoDetailResult detailResult;
    /**
     * Both values default to -1 when the intent lacks the extra.
     */
    private int warningId;
    private int warningClass;
    private int baseYear;
    /**
     * Chart axis labels: twelve month labels at first, then replaced to match the longest series.
     */
    private List<String> monthLabels;//月份刻度


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_warnning_detil);
        ButterKnife.bind(this);

        initChart();
        initHeader();
        initDetailFields();
        loadDetail();
        CommonUtils.scrollToTop(warnDownScv);
    }

    private void initHeader() {
        appHeadCenterTv.setText("报警详情");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WarnningDetilsActivity.this.finish();
            }
        });
    }

    private void initChart() {
        warningId = getIntent().getIntExtra("warningsId", -1);
        warningClass = getIntent().getIntExtra("warningClass", -1);
        // Default labels are built only while monthLabels holds none, giving "1月" through "12月".
        if (CommonUtils.isListEmpty(monthLabels)) {
            monthLabels = new ArrayList<>();
            baseYear = DateUtils.computeBaseYear(2017, 6);
            for (int i = 1; i <= 12; i++) {
                monthLabels.add(String.valueOf(i) + "月");
            }
        }
        // The colour order matches the legend strings, so index 0, 1 and 2 mean the same series in
        // the chart and in linebottomgroup.
        int[] colors = new int[3];
        colors[0] = Color.parseColor("#3EC9CA");
        colors[1] = Color.parseColor("#F7BA7F");
        colors[2] = Color.parseColor("#F0888B");

        warnDownLine.setColors(colors);
        warnDownLine.setMustShowUnit(false);
        warnDownLine.setText(monthLabels);
        warnDownLine.setLandText(new String[]{"实际值", "预警值", "计划值"});

        linebottomgroup.setTextStr(new String[]{"实际值", "预警值", "计划值"},
                new int[]{
                        Color.parseColor("#3EC9CA"),
                        Color.parseColor("#F7BA7F"),
                        Color.parseColor("#F0888B")}, true);
        linebottomgroup.setmCallBack(new LineViewBottomFromWarn.ItemCheckListener() {
            @Override
            public void onCheckChanged(int index, boolean isChecked) {
                // The legend index is passed straight through as the chart line position.
                if (isChecked) {
                    warnDownLine.showLineByPosition(index);
                } else {
                    warnDownLine.hideLineByPosition(index);
                }
            }
        });
    }


    private void initDetailFields() {
        // Unit and energy name both come from warningClass as read in initChart.
        String unit = UnitUtils.getUnitName(warningClass);
        String energyName = UnitUtils.getEnergyName(warningClass);

        warnDownType.setValue(energyName);
        warnDownUnit.setText("单位:" + unit);
        // The chart listener is given the three series positions 0, 1 and 2.
        warnDownLine.setListener(new BallChartCallback(this, AppConstants.screenHeight, new int[]{0, 1, 2}));
    }

    protected void loadDetail() {
        super.showDefaultLoading();
        new WarnUnDoDetailRequest(warningId).getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The callback's thread is not the UI thread here, so parsing and view updates are
                // posted with runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        detailResult = gson.fromJson(json, WarnUndoDetailResult.class);
                        fillDetailFields();
                        fillChart();
                    }
                });
            }
        });

    }

    private void fillDetailFields() {
        if (detailResult != null) {//说明查询过了，而且查询的数值不为空
            warnDownTittle.setValue(CommonUtils.trimOrEmpty(detailResult.getBranchName()));
            warnDownTime.setValue(CommonUtils.trimOrEmpty(detailResult.getWarnTime()));
            warnDownBody.setValue(CommonUtils.trimOrEmpty(detailResult.getWarningContent()));

            // Result text maps "-1" and "1" to their labels and empty text to the error label; any
            // other value leaves the field as it was.
            if (CommonUtils.isEmptyText(detailResult.getResult())) {
                warnDownResult.setValue("数据异常");
            }

            if (!CommonUtils.isEmptyText(detailResult.getResult()) && Integer.parseInt(detailResult.getResult()) == -1) {
                warnDownResult.setValue("误报");
            }

            if (!CommonUtils.isEmptyText(detailResult.getResult()) && Integer.parseInt(detailResult.getResult()) == 1) {
                warnDownResult.setValue("知晓");
            }
        }
    }

    /**
     * 填充曲线图
     */
    private void fillChart() {
        // A missing or empty series list returns early and leaves the chart as it was.
        if (detailResult == null || detailResult.getValueResults() == null ||
                detailResult.getValueResults().getValueResult() == null ||
                detailResult.getValueResults().getValueResult().size() <= 0) {
            return;
        }
        List<WarnUndoDetailResult.ValueResultsBean.ValueResultBean> valueResults = detailResult.getValueResults()
                .getValueResult();
        if (!CommonUtils.isListEmpty(lineData)) {
            lineData.clear();
        }
        int max = 0;
        // max tracks the longest series; with lengths 6, 8 and 8 it ends at 8, so the labels
        // become "1月" through "8月".
        for (int i = 0; i < valueResults.size(); i++) {
            LineBaseBean lineBean = new LineBaseBean(valueResults.get(i).getValueType(), valueResults.get(i).getDataItems());
            if (max <= lineBean.getDataItems().getItem().size()) {
                max = lineBean.getDataItems().getItem().size();
            }
            lineData.add(lineBean);
        }
        // When every series is empty, max stays 0 and the previous labels are kept.
        if (max > 0) {
            monthLabels.clear();
            for (int i = 1; i <= max; i++) {
                monthLabels.add(String.valueOf(i) + "月");
            }
        }
        warnDownLine.setText(monthLabels);
        // Measuring with zero specs, which are UNSPECIFIED, lets the chart size itself before its
        // data is set.
        warnDownLine.measure(0, 0);
        warnDownLine.setDataTotal(lineData);
        // If the chart is already a child of the scroll view, removing all views first is what
        // lets addView take it again.
        warnDownHsv.removeAllViews();
        warnDownHsv.addView(warnDownLine);
        // Scrolling to the right end brings the last month into view.
        warnDownHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
    }
}
