/*
 * Shows a full-screen horizontal bar chart of five fixed values under fixed category labels. The
 * bars animate upward, and tapping the header's left icon closes the screen. Window features and
 * flags are set in initData before setContentView, because requestWindowFeature must be called
 * before content is added. ButterKnife.bind is called both in initData and in the onCreate
 * override.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.utils.KwhValueFormatter;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.ArrayList;

public class EnergyAnalysisActivity extends OtherActivity {

    @BindView(R.id.operation_head_left_iv)
    ImageView operationHeadLeftIv;
    @BindView(R.id.operation_mission_year_left)
    ImageView operationMissionYearLeft;
    @BindView(R.id.operation_mission_year_center)
    TextView operationMissionYearCenter;
    @BindView(R.id.operation_mission_year_right)
    ImageView operationMissionYearRight;
    @BindView(R.id.tv_chakan)
    TextView tvChakan;


    private int[] chartColors = {Color.parseColor("#ACB1C3"), Color.parseColor("#F7BA7F")};
    /**
     * Bound by ButterKnife, so initChart can only run after binding in initData.
     */
    @BindView(R.id.horizontalbar)
    HorizontalBarChart mChart;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Translucent status and navigation bars need API 19 (KITKAT) or later; older devices get
        // plain full screen only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        setContentView(R.layout.activity_energyanalysis);
        ButterKnife.bind(this);
        initChart();
        setupPlaceholder();
    }

    /**
     * Builds one data set whose entry x values are the indices 0 to 4. The x-axis formatter maps
     * each value back to a label by casting it to int, so x = 2 shows "有望" with a bar of 16.
     */
    private void initChart() {
        BarData data = new BarData();
        ArrayList<BarEntry> entries = new ArrayList<BarEntry>();
        final String[] labels = new String[]{"新增", "有效", "有望", "现有", "竞争"};

        int[] chartData = new int[]{48, 14, 16, 13, 43};
        for (int i = 0; i < chartData.length; i++) {
            entries.add(new BarEntry(i, chartData[i]));
        }
        BarDataSet set1 = new BarDataSet(entries, "acid1");
        set1.setHighLightColor(Color.rgb(255, 0, 0));
        // Colours are applied per entry in order: bar 0 black, bar 1 blue, bars 2 and 3 gray, and
        // bar 4 yellow.
        set1.setColors(new int[]{Color.BLACK, Color.BLUE, Color.GRAY, Color.GRAY, Color.YELLOW});
        data.addDataSet(set1);
        data.setDrawValues(true);
        // Bars sit one x unit apart, so a width of 0.6 leaves a 0.4 gap between neighbours.
        data.setBarWidth(0.6f);
        // Formats the value text drawn on each bar, which is enabled by setDrawValues(true) just
        // above.
        data.setValueFormatter(new KwhValueFormatter());

        mChart.setNoDataText("无数据");
        mChart.setGridBackgroundColor(getResources().getColor(R.color.colorAccent));
        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setAvoidFirstLastClipping(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawLabels(true);
        // Asking for five labels, one per bar, keeps each label on an integer x that the formatter
        // can index.
        xAxis.setLabelCount(labels.length);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public int getDecimalDigits() {
                return 0;
            }

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The cast truncates, so 1.0 gives "有效" and 4.0 gives "竞争".
                return labels[(int) value];
            }
        });
        // Both y axes are disabled, so only the bars, their values and the category labels are
        // drawn.
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawGridLines(false);
        leftAxis.setEnabled(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        mChart.setData(data);
        mChart.getLegend().setEnabled(false);
        // The bars grow over 1400 ms with an ease-in-out curve, and invalidate forces the redraw
        // with the new data.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        mChart.invalidate();
    }

    private void setupPlaceholder() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.operation_head_left_iv, R.id.tv_chakan})
    public void onClick(View view) {
        // Although the annotation binds two ids, only the back icon's id has a case, and it
        // finishes the activity.
        switch (view.getId()) {
            case R.id.operation_head_left_iv:
                finish();
                break;
            default:
        }
    }
}
