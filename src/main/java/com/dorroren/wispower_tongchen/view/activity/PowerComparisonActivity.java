/*
 * Shows a two-bar comparison between a current value and a comparison value, both read from a
 * ValueCompareBean passed in the launching Intent along with an item type, a "from" code and a
 * date string. initData inflates the layout, binds the views, sets up the header and then calls
 * showComparison. showComparison fills in the percentage, the bar lengths, the titles chosen by
 * the bean's compare type, the period labels derived from the date, and the rise-or-fall state
 * text and icon.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.Calendar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.DayPowerAnalyResult;
import com.evnotor.StringUtil;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.UnitUtils2;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.Progress_Horizontal;

/**
 * 能耗对比
 **/
public class PowerComparisonActivity extends OtherActivity {

    /**
     * These view fields are assigned by id by the generated PowerComparisonActivity_ViewBinding
     * and set back to null by its unbind.
     */
    @BindView(R.id.power_analysis_detail_up_pro)
    Progress_Horizontal powerAnalysisDetailUpPro;
    @BindView(R.id.power_analysis_detail_down_pro)
    Progress_Horizontal powerAnalysisDetailDownPro;
    @BindView(R.id.power_analysis_detail_iv)
    ImageView powerAnalysisDetailIv;
    @BindView(R.id.power_analysis_detail_state)
    TextView powerAnalysisDetailState;
    @BindView(R.id.power_analysis_detail_tittle)
    TextView powerAnalysisDetailTittle;
    @BindView(R.id.power_analysis_detail_percent)
    TextView powerAnalysisDetailPercent;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;


    /**
     * The layout must be set before ButterKnife.bind, because the binding looks up every field's
     * id in the inflated views. initHeader runs before showComparison so that showComparison can
     * overwrite the default header title.
     */
    @Override
    protected void initData(Bundle bundle) {
        setContext(this);
        setContentView(R.layout.activity_power_comparison);
        ButterKnife.bind(this);
        initHeader();
        showComparison();
    }

    /**
     * Sets the default header title, hides both right-side header views, and makes the back area
     * close the screen.
     */
    private void initHeader() {
        appHeadCenterTv.setText("能耗环比");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Every number comes from the bean's strings through Float.parseFloat, so a value that is not
     * numeric throws NumberFormatException here.
     */
    private void showComparison() {
        // Both ints default to -1 when the extra is absent. With from at -1, none of the
        // period-label branches below run.
        int itemType = getIntent().getIntExtra("itemType", -1);
        int from = getIntent().getIntExtra("from", -1);
        String date = getIntent().getStringExtra("date");
        String unitName = UnitUtils2.getUnitName(itemType);
        DayPowerAnalyResult.ValueComparesBean.ValueCompareBean valueCompareBean = (DayPowerAnalyResult.ValueComparesBean.ValueCompareBean) getIntent().getSerializableExtra("ValueCompareBean");
        String compareType = valueCompareBean.getCompareType();
        String valueCompare = valueCompareBean.getValueCompare();
        String valueCurrent = valueCompareBean.getValueCurrent();
        // A positive difference means the current value is above the comparison value. The
        // rise-or-fall text at the end uses this sign.
        float difference = Float.parseFloat(valueCurrent) - Float.parseFloat(valueCompare);
        // A comparison value of zero would make the ratio undefined, so "--" is shown instead of a
        // percentage.
        if (Float.parseFloat(valueCompare) == 0) {
            powerAnalysisDetailPercent.setText("--");
        } else {
            // The percentage is the absolute change over the comparison value. For example,
            // current 120 and compare 100 give 20 / 100 * 100 = 20%. Current 80 gives the same
            // 20%.
            int percent = Math.round(Math.abs(difference / Float.parseFloat(valueCompare)) * 100);
            powerAnalysisDetailPercent.setText(percent + "%");
        }
        // Both bars share the sum as their maximum, so their lengths are proportional to each
        // other. For example, 120 and 100 show as 120 of 220 and 100 of 220, with fractions cut
        // off by the int cast.
        powerAnalysisDetailUpPro.setMaxProgress((int) (Float.parseFloat(valueCurrent) + Float.parseFloat(valueCompare)));
        powerAnalysisDetailDownPro.setMaxProgress((int) (Float.parseFloat(valueCurrent) + Float.parseFloat(valueCompare)));
        powerAnalysisDetailUpPro.setProgress((int) Float.parseFloat(valueCurrent));
        powerAnalysisDetailDownPro.setProgress((int) Float.parseFloat(valueCompare));

        // These are independent checks, so an unmatched type keeps the header from initHeader and
        // leaves the title unset. The two cost types also replace the item-type unit with 元.
        if ("lhtb".equals(compareType)) {
            appHeadCenterTv.setText("能耗同比");
            powerAnalysisDetailTittle.setText("能耗同比");
        }
        if ("lhhb".equals(compareType)) {
            appHeadCenterTv.setText("能耗环比");
            powerAnalysisDetailTittle.setText("能耗环比");
        }
        if ("cbtb".equals(compareType)) {
            appHeadCenterTv.setText("成本同比");
            powerAnalysisDetailTittle.setText("成本同比");
            unitName = "元";
        }
        if ("cbhb".equals(compareType)) {
            appHeadCenterTv.setText("成本环比");
            powerAnalysisDetailTittle.setText("成本环比");
            unitName = "元";
        }
        // The date is split on dots. "from" decides how many parts are used: three for 1, two for
        // 2 and one for 3.
        if (!StringUtil.isEmpty(date)) {
            String[] splitStr = date.split("\\.");
            if (from == 1) {
                if ("lhtb".equals(compareType) || "cbtb".equals(compareType)) {
                    powerAnalysisDetailUpPro.setTittle_ph(date);
                    int year = Integer.parseInt(splitStr[0]);
                    int preYear = year - 1;
                    // The same month and day one year earlier are printed from the raw parts.
                    powerAnalysisDetailDownPro.setTittle_ph(preYear + "." + splitStr[1] + "." + splitStr[2]);
                }
                if ("lhhb".equals(compareType) || "cbhb".equals(compareType)) {
                    powerAnalysisDetailUpPro.setTittle_ph(date);
                    int day = Integer.parseInt(splitStr[2]);
                    int preDay = day - 1;
                    Calendar preDate = Calendar.getInstance();
                    preDate.clear();
                    // Calendar months are zero-based, hence the -1 here and the +1 when reading
                    // back. clear() resets every field, so only the parsed year, month and day
                    // define the result. For day 1, preDay is 0, and the lenient Calendar rolls
                    // that back to the last day of the previous month.
                    preDate.set(Integer.parseInt(splitStr[0]), Integer.parseInt(splitStr[1]) - 1, preDay);
                    powerAnalysisDetailDownPro.setTittle_ph(preDate.get(Calendar.YEAR) + "." + DateUtils.padZero(preDate.get(Calendar.MONTH) + 1) + "." + DateUtils.padZero(preDate.get(Calendar.DAY_OF_MONTH)));
                }

            }
            if (from == 2) {
                if ("lhtb".equals(compareType) || "cbtb".equals(compareType)) {
                    powerAnalysisDetailUpPro.setTittle_ph(splitStr[0] + "." + splitStr[1]);

                    int year = Integer.parseInt(splitStr[0]);
                    int preYear = year - 1;
                    powerAnalysisDetailDownPro.setTittle_ph(preYear + "." + splitStr[1]);
                }
                if ("lhhb".equals(compareType) || "cbhb".equals(compareType)) {
                    powerAnalysisDetailUpPro.setTittle_ph(splitStr[0] + "." + splitStr[1]);

                    int month = Integer.parseInt(splitStr[1]);
                    int preMonth = month - 1;
                    int preMonthYear = Integer.parseInt(splitStr[0]);
                    // Month 1 gives 0, which wraps to month 12 of the previous year.
                    if (preMonth < 1) {
                        preMonth = 12;
                        preMonthYear--;
                    }
                    powerAnalysisDetailDownPro.setTittle_ph(preMonthYear + "." + DateUtils.padZero(preMonth));

                }
            }
            // For a year-only date, only the two hb types set bar titles.
            if (from == 3) {
                if ("lhhb".equals(compareType) || "cbhb".equals(compareType)) {
                    powerAnalysisDetailUpPro.setTittle_ph(splitStr[0]);
                    int year = Integer.parseInt(splitStr[0]);
                    int preYear = year - 1;
                    powerAnalysisDetailDownPro.setTittle_ph(preYear + "");
                }
            }
        }
        String compareLabel = UnitUtils2.getCompareLabel(compareType);
        // A difference of exactly zero takes the else branch and is shown with the rise text.
        if (difference < 0) {
            powerAnalysisDetailIv.setImageResource(R.mipmap.ioc_energy_sequential_rise);
            powerAnalysisDetailState.setText(compareLabel + "下降");
        } else {
            powerAnalysisDetailIv.setImageResource(R.mipmap.ioc_energy_sequential_fell);
            powerAnalysisDetailState.setText(compareLabel + "上升");
        }
        // The labels join the original strings with the unit, so the values keep their source
        // formatting rather than the rounded bar values.
        powerAnalysisDetailUpPro.setValue_ph(valueCurrent + unitName);
        powerAnalysisDetailDownPro.setValue_ph(valueCompare + unitName);

    }

}
