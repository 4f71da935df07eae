/*
 * Shows one day's energy analysis for the shop and energy type taken from the hosting
 * PowerAnalysisActivity: a header, a dial with plan, actual and warning values, a comparison grid
 * and two pie charts. onViewCreated reads parameters in initData, wires the grid and click
 * targets, then updateViews either redraws from a cached result or calls loadAnalysis.
 * loadAnalysis sends a DayPowerAnalyRequest and, on the UI thread, parses the JSON into the shared
 * result field and runs every update method in turn. EventBus string events for a type or shop
 * change re-read the parameters and reload, and each click target opens another screen with the
 * current fields as extras.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.request_onefix.DayPowerAnalyRequest;
import com.example.roi_walter.roisdk.result.DayPowerAnalyResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.Day_GridView_Adapter;
import com.dorroren.wispower_tongchen.bean.PieData;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.chart.ChartColorPalette;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.UnitUtils2;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.view.activity.PowerAnalyDetailActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerAnalysisActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerComparisonActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerGoOnActivity;
import com.dorroren.wispower_tongchen.view.activity.PowerPercentActivity;
import com.dorroren.wispower_tongchen.view.activity.StatisticsMinutiaActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;
import com.dorroren.wispower_tongchen.view.widget.WidgetCamberProgressBottom;
import com.dorroren.wispower_tongchen.view.widget.Widget_CamberProgress;
import com.widget.Lib_Widget_LineGridView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 天用能情况
 */

public class DayPowerAnalyFragment extends BaseFragment {
    /**
     * These fields are set by ButterKnife in onCreateView and are null until then, so no code may
     * touch them earlier.
     */
    @BindView(R.id.day_gridview)
    Lib_Widget_LineGridView dayGridview;
    @BindView(R.id.day_piedwon)
    PieChartView dayPieDown;
    @BindView(R.id.day_pie)
    PieChartView dayPie;
    @BindView(R.id.dayicon_power_go)
    ImageView dayiconPowerGo;
    @BindView(R.id.day_camberpro)
    Widget_CamberProgress dayCamberpro;
    @BindView(R.id.day_camber_bottom)
    WidgetCamberProgressBottom dayCamberBottom;
    @BindView(R.id.day_pie_detail_down_ll)
    LinearLayout dayPieDetailDownLl;
    @BindView(R.id.day_pie_detail_up_ll)
    LinearLayout dayPieDetailUpLl;
    @BindView(R.id.day_pie_detail_wll)
    LinearLayout dayPieDetailWll;
    @BindView(R.id.day_power_tittle)
    TextView dayPowerTittle;
    @BindView(R.id.day_power_time)
    TextView dayPowerTime;
    @BindView(R.id.day_pie_detail_percent_tittle)
    RelativeLayout dayPieDetailPercentTittle;

    private int itemType;//用能类型
    private int branchId;  //商户ID
    /**
     * Stays -1 until updatePieChart sets it to the id of the first energy item; the go icon and
     * the up detail row pass it on.
     */
    private int itemId;
    /**
     * Always "day" in this class; it is sent with the request and to the detail screens.
     */
    private String dateType;
    /**
     * Today's date in dotted form, set once in initData; onEvent leaves it as is, so a reload
     * after a type or shop change asks for the same day.
     */
    private String strDate;//日期
    private String shopName;

    /**
     * Last parsed response; a non-null value lets updateViews redraw a recreated view without
     * sending a new request.
     */
    private DayPowerAnalyResult result;
    private String unit;
    private Day_GridView_Adapter adapter;
    /**
     * Reused across loads: each pie update clears its list before refilling it, so slices from an
     * older response do not pile up.
     */
    private ArrayList<PieData> pieDataList = new ArrayList<>();
    private ArrayList<PieData> pieDataDownList = new ArrayList<>();
    /**
     * False for item types 2 and 3, true for 1 and any other type; handed to the dial.
     */
    private boolean needCarbon = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_power;
    }

    /**
     * Binds the annotated fields to the view the base class returns; Android calls this before
     * onViewCreated, which depends on those bindings.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The context goes to the base class before the base class's own onViewCreated runs.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // initData overwrites both of these values with the activity's, so the -1 defaults matter
        // only between here and that call.
        Bundle args = getArguments();
        branchId = args.getInt("branchId", -1);
        itemType = args.getInt("itemType", -1);
        initData();
        initGridView();
        initListeners();
        // Runs last because it relies on the fields, adapter and listeners set up above.
        updateViews();
    }

    /**
     * result is null on first creation, so the first pass always loads; when the fragment outlives
     * its view, the cached result is redrawn instead.
     */
    private void updateViews() {
        if (result == null) {
            loadAnalysis();
        } else {
            updateHeader();
            updateCamberProgress();
            updateGridView();
            updatePieChart();
            updatePieChartDown();
        }

    }

    /**
     * Casts the host to PowerAnalysisActivity, so the fragment must be hosted by one, or a
     * ClassCastException is thrown.
     */
    private void initData() {
        // Unregistering first lets initData run again for a new view without a double
        // registration, which EventBus rejects with an exception.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        itemType = ((PowerAnalysisActivity) getActivity()).getItemType();
        branchId = ((PowerAnalysisActivity) getActivity()).getBranchId();
        shopName = ((PowerAnalysisActivity) getActivity()).getShopName();
        unit = UnitUtils2.getUnitName(itemType); //单位
        itemId = -1;
        dateType = "day";
        // Set only here, so the fragment keeps showing the day on which it was set up.
        strDate = DateUtils.toDottedDate(DateUtils.currentDate());

        // Both branches give the same layout: the percent title, lower pie and lower detail row
        // are hidden and the whole-detail row is shown.
        if (Constants.USER_ISGROUPMANAGER == 1) {
            dayPieDetailPercentTittle.setVisibility(View.GONE);
            dayPieDown.setVisibility(View.GONE);
            dayPieDetailWll.setVisibility(View.VISIBLE);
            dayPieDetailDownLl.setVisibility(View.GONE);
        } else {
            dayPieDetailPercentTittle.setVisibility(View.GONE);
            dayPieDown.setVisibility(View.GONE);
            dayPieDetailWll.setVisibility(View.VISIBLE);
            dayPieDetailDownLl.setVisibility(View.GONE);
        }

        if (itemType == 1) {
            needCarbon = true;
        } else if (itemType == 2) {
            needCarbon = false;
        } else if (itemType == 3) {
            needCarbon = false;
        } else {
            needCarbon = true;
        }

    }

    /**
     * Receives plain string events; only the type-changed and shop-changed markers act, and any
     * other string is ignored. itemId, dateType and strDate are kept, and result is replaced once
     * the reload's response arrives.
     */
    @Subscribe
    public void onEvent(String result) {
        if (AppConstants.powerTypeChangeOk.equals(result) || AppConstants.powerShopChangeOk.equals(result)) {
            // 置参数、刷新用能
            itemType = ((PowerAnalysisActivity) getActivity()).getItemType();
            branchId = ((PowerAnalysisActivity) getActivity()).getBranchId();
            shopName = ((PowerAnalysisActivity) getActivity()).getShopName();
            unit = UnitUtils2.getUnitName(itemType); //单位
            if (itemType == 1) {
                needCarbon = true;
            } else if (itemType == 2) {
                needCarbon = false;
            } else if (itemType == 3) {
                needCarbon = false;
            } else {
                needCarbon = true;
            }

            loadAnalysis();
        }
    }

    private void initGridView() {
        adapter = new Day_GridView_Adapter(getContext());
        dayGridview.setAdapter(adapter);
        // position indexes the adapter's current compare list; the tapped bean travels as a
        // Serializable extra, together with from set to 1 and the current date.
        dayGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DayPowerAnalyResult.ValueComparesBean.ValueCompareBean bean = adapter.getItem(position);
                Intent intent = new Intent(getContext(), PowerComparisonActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("ValueCompareBean", bean);
                intent.putExtras(bundle);
                intent.putExtra("itemType", itemType);
                intent.putExtra("from", 1);
                intent.putExtra("date", strDate);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * Each listener reads the fields at tap time, so the extras carry whatever values they hold
     * then. The go icon adds itemId and strDate, the dial adds dateType and strDate, the up row
     * adds itemId and dateType, and both percent rows send the same type, branch and shop name.
     */
    private void initListeners() {
        dayiconPowerGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PowerGoOnActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("branchId", branchId);
                intent.putExtra("itemId", itemId);
                intent.putExtra("strDate", strDate);

                getContext().startActivity(intent);
            }
        });
        dayCamberpro.setListener(
                new Widget_CamberProgress.ClickCallback() {
                    @Override
                    public void onDetailClick() { //点击进入详情
                        Intent intent = new Intent(getContext(), PowerAnalyDetailActivity.class);
                        intent.putExtra("itemType", itemType);
                        intent.putExtra("branchId", branchId);
                        intent.putExtra("dateType", dateType);
                        intent.putExtra("strDate", strDate);

                        getContext().startActivity(intent);
                    }
                }
        );
        dayPieDetailUpLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), StatisticsMinutiaActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("itemId", itemId);
                intent.putExtra("branchId", branchId);
                intent.putExtra("dateType", dateType);

                getContext().startActivity(intent);
            }
        });

        dayPieDetailDownLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PowerPercentActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("branchId", branchId);
                intent.putExtra("shopName", shopName);
                getContext().startActivity(intent);
            }
        });
        dayPieDetailWll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PowerPercentActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("branchId", branchId);
                intent.putExtra("shopName", shopName);
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Shows the base class's loading state, then sends the request built from the current fields.
     * Only a success callback is given here, and it posts to the UI thread before any view is
     * touched.
     */
    protected void loadAnalysis() {
        super.showLoading();
        DayPowerAnalyRequest request = new DayPowerAnalyRequest(itemType, branchId, dateType, strDate);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Gson gson = new Gson();
                        // Every update method below reads this field, so it must be assigned
                        // before they run; keeping it also lets updateViews reuse it when the view
                        // is rebuilt.
                        result = gson.fromJson(json, DayPowerAnalyResult.class);
                        updateHeader();
                        updateCamberProgress();
                        updateGridView();
                        updatePieChart();
                        updatePieChartDown();
                    }
                });
            }
        });
    }

    /**
     * The title is replaced only when the response carries one, so otherwise the old text stays;
     * the update-time line is set on every call with a result.
     */
    private void updateHeader() {
        if (result != null) {
            if (!CommonUtils.isEmptyText(result.getTitle())) {
                dayPowerTittle.setText(result.getTitle());
            }
            dayPowerTime.setText("更新时间:" + CommonUtils.trimOrEmpty(result.getTimeUpdate()));
        }
    }

    /**
     * Builds one slice per energy item. On a missing or empty list it returns after clearing
     * pieDataList but before any chart setter runs, so the chart is given no new data.
     */
    private void updatePieChart() {
        dayPie.setUnit(unit);
        if (result != null) {
            if (!CommonUtils.isListEmpty(pieDataList))
                pieDataList.clear();
            if (result.getValueEnergyItems() == null ||
                    result.getValueEnergyItems().getValueEnergyItem() == null ||
                    result.getValueEnergyItems().getValueEnergyItem().size() <= 0) return;

            List<DayPowerAnalyResult.ValueEnergyItemsBean.ValueEnergyItemBean> list = result.getValueEnergyItems().getValueEnergyItem();
            long totalValue = 0;
            for (int i = 0; i < list.size(); i++) {
                // Runs on every pass but always reads element 0, so itemId ends as the first
                // item's id; items with ids 7 and 9 leave itemId at 7.
                itemId = list.get(0).getId();
                String name = list.get(i).getItemText();
                String strVaule = list.get(i).getItemValue();
                if (CommonUtils.isEmptyText(strVaule)) strVaule = "0";
                // A fraction is dropped, so "12.5" counts as 12. Empty values count as 0: items
                // "30", "", "70" give slices 30, 0, 70 and a centre total of 100.
                long value = (long) Float.parseFloat(strVaule);
                totalValue += value;
                // Slice i takes colour i of the palette, so slice order matches the response
                // order.
                PieData pieData = new PieData(name, value, ChartColorPalette.getColors()[i]);
                pieDataList.add(pieData);
            }

            // The centre label is the sum's plain decimal text, so a total of 1500 shows as "1500"
            // with no grouping.
            BigDecimal total = BigDecimal.valueOf(totalValue);
            dayPie.setPieData(pieDataList);
            dayPie.setName(total.toString()); //总数
            // On a screen width of 1080 the offset is -180; the next call passes the x200
            // dimension negated.
            dayPie.setExcursion(-AppConstants.screenWidth / 6);
            dayPie.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
            dayPie.setTouchFlag(false);
        }

    }

    /**
     * Follows the same steps as updatePieChart, but over the branch list into the lower chart, and
     * it leaves itemId alone. initData hides this chart, yet it is still filled on every load.
     */
    private void updatePieChartDown() {
        dayPieDown.setUnit(unit);
        if (result != null) {
            if (!CommonUtils.isListEmpty(pieDataDownList)) pieDataDownList.clear();

            if (result.getValueBranches() == null ||
                    result.getValueBranches().getValueBranch() == null ||
                    result.getValueBranches().getValueBranch().size() <= 0) return;

            List<DayPowerAnalyResult.ValueBranchesBean.ValueBranchBean> list = result.getValueBranches().getValueBranch();
            long totalValue = 0;
            for (int i = 0; i < list.size(); i++) {
                String name = list.get(i).getItemText();
                String strVaule = list.get(i).getItemValue();
                if (CommonUtils.isEmptyText(strVaule)) strVaule = "0";
                long value = (long) Float.parseFloat(strVaule);
                totalValue += value;
                PieData pieData = new PieData(name, value, ChartColorPalette.getColors()[i]);
                pieDataDownList.add(pieData);
            }

            BigDecimal total = BigDecimal.valueOf(totalValue);
            dayPieDown.setPieData(pieDataDownList);
            dayPieDown.setName(total.toString()); //总数
            dayPieDown.setExcursion(-AppConstants.screenWidth / 6);
            dayPieDown.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
            dayPieDown.setTouchFlag(false);
        }
    }

    /**
     * Returns without calling the adapter when the result or its compare list is missing or empty,
     * so the adapter receives no new list.
     */
    private void updateGridView() {
        if (result == null || result.getValueCompares() == null ||
                result.getValueCompares().getValueCompare() == null ||
                result.getValueCompares().getValueCompare().size() <= 0) return;
        List<DayPowerAnalyResult.ValueComparesBean.ValueCompareBean> list = result.getValueCompares().getValueCompare();
        adapter.setValueCompare(list);
    }

    /**
     * With no result, only the unit and carbon flag are applied and the dial is redrawn. Plan,
     * carbon and charge are each set only when non-empty, so a missing one is left unset by this
     * call.
     */
    private void updateCamberProgress() {

        if (result == null) {
            dayCamberpro.setUnit(unit);
            dayCamberpro.setNeedCarbon(needCarbon);
            dayCamberpro.invalidate();
            return;
        }

        final String valueActual = result.getValueActual();
        final String valuePlan = result.getValuePlan();
        String valueCarbon = result.getValueCarbon();
        String totalCharge = result.getTotalCharge();

        dayCamberpro.setUnit(unit);
        dayCamberpro.setNeedCarbon(needCarbon);
        if (!CommonUtils.isEmptyText(valuePlan)) {
            dayCamberpro.setPlanValue(Float.parseFloat(valuePlan));
        }
        if (!CommonUtils.isEmptyText(valueCarbon)) {
            dayCamberpro.setCarbon(Float.parseFloat(valueCarbon));
        }
        if (!CommonUtils.isEmptyText(totalCharge)){
            dayCamberpro.setPrice(Float.parseFloat(totalCharge));
        }

        // The dial's maximum is the larger of plan and actual, so plan 100 and actual 120 give
        // 120. When the two are equal, neither call runs and the maximum is not set here.
        if (!CommonUtils.isEmptyText(valuePlan) && !CommonUtils.isEmptyText(valueActual)) {
            if (Float.parseFloat(valuePlan) > Float.parseFloat(valueActual))
                dayCamberpro.setMaxValues(Float.parseFloat(valuePlan));
            if (Float.parseFloat(valuePlan) < Float.parseFloat(valueActual))
                dayCamberpro.setMaxValues(Float.parseFloat(valueActual));
        }
        // With a ratio of 100 or more no warning zone is drawn. The light is 1 when actual is
        // below plan or is not positive, otherwise 3; with no plan no light is set.
        if (!CommonUtils.isEmptyText(result.getWarningRatio())
                && Double.parseDouble(result.getWarningRatio()) >= 100) {
            // No plan is needed to enter this branch; the light is chosen in the animation-end
            // callback, not at once.
            dayCamberpro.setWarnIsVaild(false);
            if (!CommonUtils.isEmptyText(valueActual)) {
                dayCamberpro.setCurrentValues(Float.parseFloat(valueActual), new Widget_CamberProgress.AnimationEndListener() {
                    @Override
                    public void onAnimationDone(boolean animationShowOrStop) {
                        if (CommonUtils.isEmptyText(valuePlan)) return;
                        if (Float.parseFloat(valueActual) < Float.parseFloat(valuePlan) && Float.parseFloat(valueActual) > 0)
                            dayCamberBottom.setLightButton(1);
                        else if (Float.parseFloat(valueActual) <= 0) dayCamberBottom.setLightButton(1);
                        else dayCamberBottom.setLightButton(3); //动画结束回调
                    }
                });
            }
        } else if (!CommonUtils.isEmptyText(result.getWarningRatio()) && !CommonUtils.isEmptyText(valuePlan)
                && Double.parseDouble(result.getWarningRatio()) > 0 && Double.parseDouble(result.getWarningRatio()) < 100) {
            // Entered only with a plan and a ratio strictly between 0 and 100. warnValue is plan ×
            // ratio / 100, so plan 200 and ratio 80 give 160. Then actual 150 lights 1, 180 lights
            // 2 and 250 lights 3. An actual of exactly 160 or exactly 200 fails the first two
            // tests and, being positive, lights 3, while 0 lights 1.
            dayCamberpro.setWarnIsVaild(true);
            if (!CommonUtils.isEmptyText(valueActual)) {
                final float warnValue = Float.parseFloat(valuePlan) * Float.parseFloat(result.getWarningRatio()) / 100f;
                dayCamberpro.setWarnValue(warnValue);
                dayCamberpro.setCurrentValues(Float.parseFloat(valueActual), new Widget_CamberProgress.AnimationEndListener() {
                    @Override
                    public void onAnimationDone(boolean animationShowOrStop) {
                        if (Float.parseFloat(valueActual) < warnValue && Float.parseFloat(valueActual) > 0) {
                            dayCamberBottom.setLightButton(1);
                        } else if (Float.parseFloat(valueActual) < Float.parseFloat(valuePlan) && Float.parseFloat(valueActual) > warnValue) {
                            dayCamberBottom.setLightButton(2);
                        } else if (Float.parseFloat(valueActual) <= 0)
                            dayCamberBottom.setLightButton(1);
                        else dayCamberBottom.setLightButton(3);
                    }
                });
            }
        } else { //隐藏预警值，不需要绘制预警区域
            // With the ratio empty or not positive, or no plan, the dial is set only when actual
            // and plan are both present. The light is 3 only when actual exceeds plan.
            dayCamberpro.setWarnIsVaild(false);
            if (!CommonUtils.isEmptyText(valueActual) && !CommonUtils.isEmptyText(valuePlan)) {
                final float actualValue = Float.parseFloat(valueActual);
                final float planValue = Float.parseFloat(valuePlan);
                // Both values are parsed once before the callback, which compares the captured
                // floats; actual 100 against plan 100 lights 1, and 101 against 100 lights 3.
                dayCamberpro.setCurrentValues(Float.parseFloat(valueActual), new Widget_CamberProgress.AnimationEndListener() {
                    @Override
                    public void onAnimationDone(boolean animationShowOrStop) {
                        if (actualValue > planValue) dayCamberBottom.setLightButton(3);
                        else dayCamberBottom.setLightButton(1); //动画结束回调
                    }
                });
            }
        }


    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Not at onDestroyView: the pager drops this page's view while the fragment lives on,
        // and the bus events must still reach it then.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
