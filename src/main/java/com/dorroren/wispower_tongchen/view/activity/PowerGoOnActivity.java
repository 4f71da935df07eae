/*
 * Shows one energy item's consumption trend as three horizontally scrolling line charts: hourly
 * (day chart), daily (month chart) and monthly (year chart). initData binds the views, reads the
 * intent extras into itemType, branchId, itemId and currentDate, builds the subentry popup and
 * registers listeners, then starts two requests. One request fetches chart data and the other
 * fetches the subentry list. The chart-data request runs again whenever the picked date or the
 * picked subentry changes. Each successful response is parsed on the UI thread and rebuilds the
 * title and all three charts from the shared bean and label lists.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.request_onefix.DayPowerGoOnRequest;
import com.example.roi_walter.roisdk.request_onefix.PowerGoOnSubentryRequest;
import com.example.roi_walter.roisdk.result.LineSingleBaseBean;
import com.example.roi_walter.roisdk.result.PowerGoOnResult;
import com.example.roi_walter.roisdk.result.PowerGoOnSubentryResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.listener.SingleLineChartCallback;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.UnitUtils2;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.SingleLineChartView;
import com.widget.IconMenuPopup;

import java.util.ArrayList;
import java.util.List;

public class PowerGoOnActivity extends OtherActivity {

    /**
     * Set only by fillSubentries, and only when the response has at least one item. Its indexes
     * line up with subentryNames, so a popup position can be used directly as an index here.
     */
    private List<PowerGoOnSubentryResult.EnergyItemsBean.EnergyItemBean> energyItems;


    @BindView(R.id.app_head_back_rl)
    RelativeLayout appHeadBackRl;
    @BindView(R.id.app_head_center_tv)
    TextView appHeadCenterTv;
    @BindView(R.id.app_head_center_iv)
    ImageView appHeadCenterIv;
    @BindView(R.id.app_head_center_ll)
    LinearLayout appHeadCenterLl;
    @BindView(R.id.app_head_right_tv)
    TextView appHeadRightTv;
    @BindView(R.id.power_go_tittle)
    TextView powerGoTittle;

    /**
     * itemType, branchId and itemId fall back to -1 when the intent lacks the extra. Together with
     * currentDate they are the parameters of every chart-data request.
     */
    private int itemType;
    private int branchId;
    private int itemId;
    private String currentDate;
    private String unitText;
    @BindView(R.id.going_day_unit)
    TextView goingDayUnit;
    @BindView(R.id.going_month_unit)
    TextView goingMonthUnit;
    @BindView(R.id.going_year_unit)
    TextView goingYearUnit;
    @BindView(R.id.app_head_left_iv)
    ImageView appHeadLeftIv;
    @BindView(R.id.app_head_right_iv)
    ImageView appHeadRightIv;
    @BindView(R.id.app_head)
    RelativeLayout appHead;
    @BindView(R.id.show_view)
    View showView;
    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    private PowerGoOnResult powerResult;
    private List<String> yearLabels = new ArrayList<>();
    private List<String> monthLabels = new ArrayList<>();
    private List<String> dayLabels = new ArrayList<>();
    @BindView(R.id.power_goon_day_linechart)
    SingleLineChartView powerGoonDayLinechart;
    @BindView(R.id.power_goon_month_linechart)
    SingleLineChartView powerGoonMonthLinechart;
    @BindView(R.id.power_goon_year_linechart)
    SingleLineChartView powerGoonYearLinechart;
    @BindView(R.id.year_hsv)
    HorizontalScrollView yearHsv;
    @BindView(R.id.month_hsv)
    HorizontalScrollView monthHsv;
    @BindView(R.id.day_hsv)
    HorizontalScrollView dayHsv;
    private List<LineSingleBaseBean> dayBeans = new ArrayList<>();
    private List<LineSingleBaseBean> monthBeans = new ArrayList<>();
    private List<LineSingleBaseBean> yearBeans = new ArrayList<>();

    private PowerGoOnSubentryResult subentryResult;
    private IconMenuPopup unitPopup;
    /**
     * The number of days in the device's current month. It only sizes the placeholder month labels
     * that are built before the first response arrives.
     */
    private int dayCount;
    /**
     * Passed to the popup while still empty and filled in place later by fillSubentries. The
     * header click tests it to decide whether the popup can open.
     */
    private List<String> subentryNames = new ArrayList<>();

    /**
     * ButterKnife.bind must follow setContentView because it looks views up in the inflated
     * layout. readIntent must run before the two loads because the requests read the fields it
     * sets.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.setContext(this);
        setContentView(R.layout.activity_power_goon);
        ButterKnife.bind(this);
        initHeader();
        readIntent();
        initPopup();
        bindListeners();
        loadPowerData();
        loadSubentries();
    }


    private void initHeader() {
        appHeadCenterTv.setText("能耗走势");
        appHeadRightTv.setText("选择分项");
        appHeadRightIv.setVisibility(View.GONE);

        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        appHeadRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opens only when names exist. Names are added only together with
                // energyItems, so an item click always finds energyItems set.
                if (subentryNames != null && subentryNames.size() > 0) {
                    unitPopup.showAtBottom(showView, 1.0f);
                    DisplayUtils.setWindowAlpha(PowerGoOnActivity.this, 0.5f);
                } else {
                    ToastUtil.show(PowerGoOnActivity.this, "无数据");
                }

            }
        });
    }

    /**
     * One unit name is derived from itemType and shown under all three charts. currentDate is
     * displayed exactly as received.
     */
    private void readIntent() {

        itemType = getIntent().getIntExtra("itemType", -1);
        branchId = getIntent().getIntExtra("branchId", -1);
        itemId = getIntent().getIntExtra("itemId", -1);
        currentDate = getIntent().getStringExtra("strDate");
        fragmentStateTimeChoose.setText(currentDate);

        unitText = UnitUtils2.getUnitName(itemType);
        goingYearUnit.setText("单位:" + unitText);
        goingMonthUnit.setText("单位:" + unitText);
        goingDayUnit.setText("单位:" + unitText);

        initChartLabels();
    }

    /**
     * Builds placeholder x-axis labels that each chart response later replaces: 12 month labels,
     * dayCount day labels, and 24 hour labels running from 0 to 23. The month labels use the
     * device date, not currentDate.
     */
    private void initChartLabels() {
        //初始化年图表x轴标签
        for (int i = 1; i <= 12; i++) {
            yearLabels.add(i + "月");
        }
        powerGoonYearLinechart.setMustUnitShow(false);
        powerGoonYearLinechart.setText(yearLabels);

        //初始化月图表Labels

        String[] dateParts = DateUtils.currentDate().split("-");
        // DateUtils.currentDate() must split on "-" with the year first and the month second;
        // otherwise parseInt or the index fails. If the month part is "02" with 28 days, the
        // labels are that part after DateUtils.stripLeadingZero, a dot, then 1 through 28.
        dayCount = DateUtils.daysInMonth(Integer.parseInt
                (dateParts[0]), Integer.parseInt(dateParts[1]));

        for (int i = 1; i <= dayCount; i++) {
            monthLabels.add(DateUtils.stripLeadingZero(dateParts[1]) + "." + i);
        }
        powerGoonMonthLinechart.setMustUnitShow(false);
        powerGoonMonthLinechart.setText(monthLabels);

        //初始化日图表x轴标签
        for (int i = 0; i <= 23; i++) {
            dayLabels.add(i + "时");
        }
        powerGoonDayLinechart.setMustUnitShow(false);
        powerGoonDayLinechart.setText(dayLabels);

    }

    private void bindListeners() {
        // 日期选择
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthHelper popBirthHelper = new PopBirthHelper(PowerGoOnActivity.this);
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String date) {
                        currentDate = DateUtils.toDottedDate(date);
                        fragmentStateTimeChoose.setText(currentDate);
                        loadPowerData();
                    }
                });

                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        // Dims the activity window while the picker is open, and the dismiss
                        // listener below restores full opacity.
                        setWindowAlpha(0.5f);
                    }
                });
                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setWindowAlpha(1.0f);
                    }
                });
                popBirthHelper.show(fragmentStateTimeChooseLl);
            }
        });

        // Each chart gets its own callback built from the screen size held in AppConstants.
        powerGoonYearLinechart.setListener(new SingleLineChartCallback(this, AppConstants
                .screenHeight, AppConstants.screenWidth));
        powerGoonMonthLinechart.setListener(new SingleLineChartCallback(this, AppConstants
                .screenHeight, AppConstants.screenWidth));
        powerGoonDayLinechart.setListener(new SingleLineChartCallback(this, AppConstants
                .screenHeight, AppConstants.screenWidth));
    }

    /**
     * Changes this activity's window alpha directly. The subentry popup path uses
     * DisplayUtils.setWindowAlpha instead.
     */
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = alpha;
        getWindow().setAttributes(attributes);
    }

    /**
     * Choosing a subentry closes the popup, takes that entry's id as itemId and reloads the charts
     * with the same itemType, branchId and date.
     */
    private void initPopup() {

        unitPopup = new IconMenuPopup(context, subentryNames, null, -1, 0);

        unitPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                unitPopup.dismiss();
                // Relies on subentryNames having been built in the same order as energyItems, so
                // that position picks the matching id.
                itemId = energyItems.get(position).getId();
                loadPowerData();
            }
        });

        unitPopup.getPopupWindow().setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                DisplayUtils.setWindowAlpha(PowerGoOnActivity.this, 1.0f);
            }
        });
    }

    /**
     * The success callback can arrive off the main thread, so parsing and view updates are posted
     * with runOnUiThread. Each response replaces powerResult and redraws the title, then the day,
     * month and year charts.
     */
    protected void loadPowerData() {
        super.showDefaultLoading();

        DayPowerGoOnRequest request = new DayPowerGoOnRequest(itemType, branchId, itemId,
                currentDate);

        request.getResult(messageHandler, new HttpErrorHandler() {

            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        powerResult = new Gson().fromJson(json, PowerGoOnResult.class);

                        showTitle();
                        showDayChart();
                        showMonthChart();
                        showYearChart();
                    }
                });
            }
        });
    }

    /**
     * If the response failed to parse, the previous title stays.
     */
    private void showTitle() {
        if (powerResult != null) {
            powerGoTittle.setText(powerResult.getTitle());
        }
    }

    /**
     * When the month series is missing or empty, the chart keeps its previous data and labels.
     * Otherwise, beans and labels are cleared and rebuilt from the server's item text plus the
     * month suffix, replacing the 1 to 12 placeholders.
     */
    private void showYearChart() {

        if (powerResult != null && powerResult.getMonthTotalValues() != null && powerResult
                .getMonthTotalValues().getMonthTotalValue() != null && powerResult
                .getMonthTotalValues().getMonthTotalValue().size() > 0) {
            List<PowerGoOnResult.MonthTotalValuesBean.MonthTotalValueBean> monthTotalValue
                    = powerResult.getMonthTotalValues().getMonthTotalValue();

            if (!CommonUtils.isListEmpty(yearBeans)) {
                yearBeans.clear();
            }

            if (!CommonUtils.isListEmpty(yearLabels)) {
                yearLabels.clear();
            }

            for (int i = 0; i < monthTotalValue.size(); i++) {
                String itemText = monthTotalValue.get(i).getItemText();
                String itemValue = monthTotalValue.get(i).getItemValue();
                LineSingleBaseBean lineSingleBaseBean = new LineSingleBaseBean(itemText, itemValue);
                yearBeans.add(lineSingleBaseBean);
                yearLabels.add(lineSingleBaseBean.getItemText() + "月");
            }

            // The count is captured as final so that the posted runnable can read it after this
            // method returns.
            final int yearCount = yearBeans.size();

            powerGoonYearLinechart.setText(yearLabels);
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED with size 0, so the chart measures
            // itself before its data is set.
            powerGoonYearLinechart.measure(0, 0);
            powerGoonYearLinechart.setDataTotal(yearBeans);

            // Detaching and re-adding the chart makes the scroll view lay it out again at its new
            // width.
            yearHsv.removeAllViews();
            yearHsv.addView(powerGoonYearLinechart);
            // Posted so the scroll runs after layout, when the new width is known. A series longer
            // than AppConstants.visibleChartColumns opens at its right end and a shorter one at its left.
            yearHsv.post(new Runnable() {
                @Override
                public void run() {
                    if (yearCount <= AppConstants.visibleChartColumns) {
                        yearHsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    } else {
                        yearHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    }
                }
            });
        }
    }

    /**
     * Follows the same clear-and-rebuild pattern as the year chart. Each label takes its month
     * part from currentDate rather than from the device date.
     */
    private void showMonthChart() {
        if (powerResult != null && powerResult.getDayTotalValues() != null &&
                powerResult.getDayTotalValues().getDayTotalValue() != null &&
                powerResult.getDayTotalValues().getDayTotalValue().size() > 0) {

            List<PowerGoOnResult.DayTotalValuesBean.DayTotalValueBean> dayTotalValue
                    = powerResult.getDayTotalValues().getDayTotalValue();

            if (!CommonUtils.isListEmpty(monthBeans)) {
                monthBeans.clear();
            }

            if (!CommonUtils.isListEmpty(monthLabels)) {
                monthLabels.clear();
            }

            // currentDate must be dot-separated with the month second, or dateParts[1] throws
            // ArrayIndexOutOfBoundsException. Each label is the month text, a dot, then the
            // server's item text.
            String[] dateParts = currentDate.split("\\.");
            for (int i = 0; i < dayTotalValue.size(); i++) {
                String itemText = dayTotalValue.get(i).getItemText();
                String itemValue = dayTotalValue.get(i).getItemValue();
                LineSingleBaseBean lineSingleBaseBean = new LineSingleBaseBean(itemText, itemValue);
                monthBeans.add(lineSingleBaseBean);
                monthLabels.add(DateUtils.stripLeadingZero(dateParts[1]) + "." + lineSingleBaseBean
                        .getItemText());
            }

            final int monthCount = monthBeans.size();

            powerGoonMonthLinechart.setText(monthLabels);
            powerGoonMonthLinechart.measure(0, 0);
            powerGoonMonthLinechart.setDataTotal(monthBeans);

            monthHsv.removeAllViews();
            monthHsv.addView(powerGoonMonthLinechart);
            monthHsv.post(new Runnable() {
                @Override
                public void run() {
                    // The test is written in the opposite sense to the year chart, but the outcome
                    // is the same. A count above AppConstants.visibleChartColumns opens at the
                    // right end, and an equal or smaller count opens at the left.
                    if (monthCount > AppConstants.visibleChartColumns) {
                        monthHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    } else {
                        monthHsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    }
                }
            });
        }
    }

    /**
     * Rebuilds the hourly chart in the same way, labelling each point with the server's item text
     * plus the hour suffix. A missing or empty hour series leaves the previous chart in place.
     */
    private void showDayChart() {
        if (powerResult != null && powerResult.getHourTotalValues() != null &&
                powerResult.getHourTotalValues().getHourTotalValue() != null &&
                powerResult.getHourTotalValues().getHourTotalValue().size() > 0) {

            List<PowerGoOnResult.HourTotalValuesBean.HourTotalValueBean> hourTotalValue
                    = powerResult.getHourTotalValues().getHourTotalValue();

            if (!CommonUtils.isListEmpty(dayBeans)) {
                dayBeans.clear();
            }

            if (!CommonUtils.isListEmpty(dayLabels)) {
                dayLabels.clear();
            }

            for (int i = 0; i < hourTotalValue.size(); i++) {
                String itemText = hourTotalValue.get(i).getItemText();
                String itemValue = hourTotalValue.get(i).getItemValue();
                LineSingleBaseBean lineSingleBaseBean = new LineSingleBaseBean(itemText, itemValue);
                dayBeans.add(lineSingleBaseBean);
                dayLabels.add(lineSingleBaseBean.getItemText() + "时");
            }

            final int hourCount = dayBeans.size();
            powerGoonDayLinechart.setText(dayLabels);
            powerGoonDayLinechart.measure(0, 0);
            powerGoonDayLinechart.setDataTotal(dayBeans);

            dayHsv.removeAllViews();
            dayHsv.addView(powerGoonDayLinechart);

            dayHsv.post(new Runnable() {
                @Override
                public void run() {
                    // For example, 24 hourly points with a smaller visibleChartColumns scroll to
                    // the right end, while the same 24 points with a larger visibleChartColumns
                    // stay at the left.
                    if (hourCount > AppConstants.visibleChartColumns) {
                        dayHsv.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                    } else {
                        dayHsv.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                    }
                }
            });
        }
    }

    //加载分项
    protected void loadSubentries() {
        // The subentry list depends only on itemType. It is requested once from initData and is
        // not reloaded when the date or the selected subentry changes.
        super.showDefaultLoading();

        PowerGoOnSubentryRequest request = new PowerGoOnSubentryRequest(itemType);
        request.getResult(messageHandler, new HttpErrorHandler() {

            @Override
            public void OnSuccessful(final String json) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        subentryResult = new Gson().fromJson(json, PowerGoOnSubentryResult.class);
                        fillSubentries();
                    }
                });
            }
        });
    }

    /**
     * If the response has no items, the old names and energyItems are kept. Otherwise the names
     * are cleared and re-added in response order, keeping popup positions aligned with
     * energyItems.
     */
    private void fillSubentries() {
        if (subentryResult != null && subentryResult.getEnergyItems() != null && subentryResult
                .getEnergyItems().getEnergyItem() != null && subentryResult.getEnergyItems()
                .getEnergyItem().size() > 0) {
            energyItems = subentryResult.getEnergyItems().getEnergyItem();

            if (!CommonUtils.isListEmpty(subentryNames)) {
                subentryNames.clear();
            }

            for (int i = 0; i < energyItems.size(); i++) {
                subentryNames.add(energyItems.get(i).getName());
            }
        }
    }
}
