/*
 * Shows a monthly energy analysis for the type, branch and shop chosen in the host
 * PowerAnalysisActivity. It draws a gauge of actual against plan with a bottom light set to level
 * 1, 2 or 3, a grid of comparison items, and pie charts of energy items and of branches. When the
 * view is created it reads the host's selection, wires the click handlers that open detail
 * screens, and then either fetches the analysis or redraws a result it already holds. Each fetch
 * parses the JSON into result on the UI thread and runs the same five update steps as updateViews,
 * in the same order. EventBus strings announcing a type or shop change re-read the host's
 * selection and fetch again; the subscription lasts from onViewCreated to onDestroy.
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
import com.example.roi_walter.roisdk.result.DayPowerAnalyResult.ValueBranchesBean.ValueBranchBean;
import com.example.roi_walter.roisdk.result.DayPowerAnalyResult.ValueComparesBean.ValueCompareBean;
import com.example.roi_walter.roisdk.result.DayPowerAnalyResult.ValueEnergyItemsBean.ValueEnergyItemBean;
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
 * 用能分析---月
 */

public class MonthPowerAnalyFragment extends BaseFragment {

    /* 列表 */
    @BindView(R.id.day_gridview)
    Lib_Widget_LineGridView dayGridview;
    /* 饼图b */
    @BindView(R.id.day_piedwon)
    PieChartView dayPieDown;
    /* 饼图 */
    @BindView(R.id.day_pie)
    PieChartView dayPie;
    /**
     * Icon that opens PowerGoOnActivity with the current type, branch, item id and date.
     */
    @BindView(R.id.dayicon_power_go)
    ImageView dayiconPowerGo;
    /* 能耗 */
    @BindView(R.id.day_camberpro)
    Widget_CamberProgress dayCamberpro;
    /* 底部等级水平 */
    @BindView(R.id.day_camber_bottom)
    WidgetCamberProgressBottom dayCamberBottom;

    /* 下方统计分类 */
    @BindView(R.id.day_pie_detail_down_ll)
    LinearLayout dayPieDetailDownLl;
    /* 上方细分 */
    @BindView(R.id.day_pie_detail_up_ll)
    LinearLayout dayPieDetailUpLl;
    /* 上方细分  和下方一样 */
    @BindView(R.id.day_pie_detail_wll)
    LinearLayout dayPieDetailWll;
    /* 简介类型 */
    @BindView(R.id.day_power_tittle)
    TextView dayPowerTittle;
    /* 更新时间 */
    @BindView(R.id.day_power_time)
    TextView dayPowerTime;
    /* 饼图标题 */
    @BindView(R.id.day_pie_detail_percent_tittle)
    RelativeLayout dayPieDetailPercentTittle;

    /**
     * Energy type read from the host; it picks the unit and decides whether carbon is shown.
     */
    private int itemType;
    private int branchId;
    /**
     * Id of the first energy item in the last result, set by updateEnergyPie; -1 until such a
     * result arrives, and passed as is to the go-on and minutia screens.
     */
    private int itemId;

    /**
     * Set only in initData, to "month"; it goes into the request and to the detail and minutia
     * screens.
     */
    private String dateType;
    /**
     * Today's date in dotted form, set once in initData and kept when the type or shop changes.
     */
    private String strDate;
    private String shopName;

    /**
     * Last parsed response, held on the fragment so that a recreated view can redraw it without a
     * new request (see updateViews).
     */
    private DayPowerAnalyResult result;
    private String unit;

    private Day_GridView_Adapter gridAdapter;
    /**
     * Slices for the two pies; each update clears and refills these same lists instead of
     * replacing them.
     */
    private ArrayList<PieData> energyPieData = new ArrayList<PieData>();
    private ArrayList<PieData> branchPieData = new ArrayList<PieData>();

    private boolean needCarbon = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_power;
    }

    /**
     * Views are bound in onCreateView, which runs first, so initData may already touch them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // EventBus register throws if this subscriber is already registered, and onDestroy is the
        // only place that unregisters it; unregistering first lets a view recreated on the same
        // instance register again without failing.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // initData must come before the listeners and the first load, because both read the fields
        // it sets.
        initData();
        initGridView();
        initClickListeners();
        updateViews();
    }

    private void updateViews() {
        // null means this instance has no response yet, so a fetch is started; otherwise the held
        // result is drawn again.
        if (result == null) {
            loadAnalysis();
        } else {
            bindHeader();
            updateCamber();
            updateCompareList();
            updateEnergyPie();
            updateBranchPie();
        }
    }

    private void initData() {
        // The host must be a PowerAnalysisActivity; any other activity fails this cast.
        itemType = ((PowerAnalysisActivity) getActivity()).getItemType();
        branchId = ((PowerAnalysisActivity) getActivity()).getBranchId();
        shopName = ((PowerAnalysisActivity) getActivity()).getShopName();
        itemId = -1;
        dateType = "month";
        strDate = DateUtils.toDottedDate(DateUtils.currentDate());
        unit = UnitUtils2.getUnitName(itemType);

        // Both outcomes of the manager flag set the same views: the percent title, the lower pie
        // and the lower row are hidden and dayPieDetailWll is shown, so updateBranchPie draws into
        // a hidden chart.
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

        /* 判断 需不需要 碳含量 */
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
     * Only the two change events act and all other strings are ignored. The carbon rule matches
     * initData, and itemId and strDate keep their values.
     */
    @Subscribe
    public void onEvent(String event) {
        if (AppConstants.powerTypeChangeOk.equals(event) || AppConstants.powerShopChangeOk.equals(event)) {
            itemType = ((PowerAnalysisActivity) getActivity()).getItemType();
            branchId = ((PowerAnalysisActivity) getActivity()).getBranchId();
            shopName = ((PowerAnalysisActivity) getActivity()).getShopName();
            unit = UnitUtils2.getUnitName(itemType);

            /* 判断 需不需要 碳含量 */
            if (itemType == 1) {
                needCarbon = true;
            } else if (itemType == 2) {
                needCarbon = false;
            } else if (itemType == 3) {
                needCarbon = false;
            } else {
                needCarbon = true;
            }

            /* 网络获取 */
            loadAnalysis();
        }
    }

    private void initGridView() {
        gridAdapter = new Day_GridView_Adapter(getContext());
        dayGridview.setAdapter(gridAdapter);

        dayGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item at the clicked position of the list last handed over by
                // updateCompareList.
                ValueCompareBean o = gridAdapter.getItem(position);

                Intent intent = new Intent(getContext(), PowerComparisonActivity.class);
                Bundle mBundle = new Bundle();
                // The bean travels as a Serializable extra, together with the type, from=2 and the
                // dotted date.
                mBundle.putSerializable("ValueCompareBean", o);
                intent.putExtras(mBundle);
                intent.putExtra("itemType", itemType);
                intent.putExtra("from", 2);
                intent.putExtra("date", strDate);
                getContext().startActivity(intent);
            }
        });
    }

    /* 设置每个控件的点击 */
    private void initClickListeners() {
        dayiconPowerGo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), PowerGoOnActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("branchId", branchId);
                // itemId is still -1 if no result with energy items has arrived yet.
                intent.putExtra("itemId", itemId);
                intent.putExtra("strDate", strDate);
                getContext().startActivity(intent);
            }
        });

        dayCamberpro.setListener(new Widget_CamberProgress.ClickCallback() {
            @Override
            public void onDetailClick() {
                Intent intent = new Intent(getContext(), PowerAnalyDetailActivity.class);
                intent.putExtra("itemType", itemType);
                intent.putExtra("branchId", branchId);
                intent.putExtra("dateType", dateType);
                intent.putExtra("strDate", strDate);
                getContext().startActivity(intent);
            }
        });

        // Sends itemId and dateType but not strDate, unlike the go-on icon.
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

        // This row and dayPieDetailWll open PowerPercentActivity with the same extras; after
        // initData only dayPieDetailWll is visible.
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields through MonthPowerAnalyFragment_ViewBinding; the Unbinder it
        // returns is not kept.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Ends the registration made in onViewCreated, so change events stop reaching this
        // instance.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void loadAnalysis() {
        // The request captures the fields as they stand at call time; a later change event starts
        // a new request instead of changing this one.
        super.showLoading();
        DayPowerAnalyRequest request = new DayPowerAnalyRequest(itemType, branchId, dateType, strDate);
        // Only OnSuccessful is overridden here; failures take HttpErrorHandler's own path.
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // The callback may arrive off the main thread, so parsing and every view update
                // are posted to the UI thread, and result is replaced before the five steps read
                // it.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        result = new Gson().fromJson(json, DayPowerAnalyResult.class);
                        bindHeader();
                        updateCamber();
                        updateCompareList();
                        updateEnergyPie();
                        updateBranchPie();
                    }
                });
            }
        });
    }

    private void bindHeader() {
        if (result != null) {
            dayPowerTittle.setText(CommonUtils.trimOrEmpty(result.getTitle()));
            dayPowerTime.setText("更新时间:" + CommonUtils.trimOrEmpty(result.getTimeUpdate()));
        }
    }

    private void updateEnergyPie() {
        // The unit is applied even when there is no result.
        dayPie.setUnit(unit);
        if (result != null) {
            // 清
            if (!CommonUtils.isListEmpty(energyPieData)) {
                energyPieData.clear();
            }

            long totalValue = 0;
            if (result.getValueEnergyItems() != null && result.getValueEnergyItems().getValueEnergyItem() != null
                    && result.getValueEnergyItems().getValueEnergyItem().size() > 0) {
                List<ValueEnergyItemBean> items = result.getValueEnergyItems().getValueEnergyItem();
                for (int i = 0; i < items.size(); i++) {
                    // Reads index 0 on every pass, so itemId ends up as the first item's id
                    // however many items there are.
                    itemId = items.get(0).getId();
                    String itemText = items.get(i).getItemText();
                    String itemValue = items.get(i).getItemValue();
                    // An empty value counts as 0. A fraction is dropped, so "12.5" counts as 12.
                    if (CommonUtils.isEmptyText(itemValue)) {
                        itemValue = "0";
                    }
                    // A value that is not a number throws NumberFormatException and stops the rest
                    // of the update.
                    long value = (long) Float.parseFloat(itemValue);
                    totalValue += value;
                    // Colors are taken by index, so the palette must have at least as many entries
                    // as there are items.
                    PieData pie = new PieData(itemText, value, ChartColorPalette.getColors()[i]);
                    energyPieData.add(pie);
                }
                // Example: values "12.5" and "30" add up to 12 + 30 = 42, and the pie shows "42"
                // as its name.
                BigDecimal total = BigDecimal.valueOf(totalValue);

                dayPie.setPieData(energyPieData);
                dayPie.setName(total.toString());
                // The offsets are negative: a sixth of the screen width and the x200 dimension.
                // Touch on the chart is turned off.
                dayPie.setExcursion(-AppConstants.screenWidth / 6);
                dayPie.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
                dayPie.setTouchFlag(false);
            }
        }
    }

    /**
     * Same steps as updateEnergyPie, applied to the branches and drawn into dayPieDown, which
     * initData hides; itemId is not changed here.
     */
    private void updateBranchPie() {
        dayPieDown.setUnit(unit);
        if (result != null) {
            // 清
            if (!CommonUtils.isListEmpty(branchPieData)) {
                branchPieData.clear();
            }

            long totalValue = 0;
            if (result.getValueBranches() != null && result.getValueBranches().getValueBranch() != null
                    && result.getValueBranches().getValueBranch().size() > 0) {
                List<ValueBranchBean> items = result.getValueBranches().getValueBranch();
                for (int i = 0; i < items.size(); i++) {
                    String itemText = items.get(i).getItemText();
                    String itemValue = items.get(i).getItemValue();
                    if (CommonUtils.isEmptyText(itemValue)) {
                        itemValue = "0";
                    }
                    long value = (long) Float.parseFloat(itemValue);
                    totalValue += value;
                    PieData data = new PieData(itemText, value, ChartColorPalette.getColors()[i]);
                    branchPieData.add(data);
                }

                BigDecimal total = BigDecimal.valueOf(totalValue);

                dayPieDown.setPieData(branchPieData);
                dayPieDown.setName(total.toString());
                dayPieDown.setExcursion(-AppConstants.screenWidth / 6);
                dayPieDown.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
                dayPieDown.setTouchFlag(false);
            }
        }
    }

    private void updateCompareList() {
        // When there are no compare items, the adapter keeps the list from the previous result.
        if (result != null && result.getValueCompares() != null && result.getValueCompares().getValueCompare() != null
                && result.getValueCompares().getValueCompare().size() > 0) {
            List<ValueCompareBean> compares = result.getValueCompares().getValueCompare();
            gridAdapter.setValueCompare(compares);
        }
    }

    /**
     * Without a result, only the unit and carbon flag are applied and the gauge is redrawn; the
     * values it already had stay.
     */
    private void updateCamber() {
        if (result == null) {
            dayCamberpro.setUnit(unit);
            dayCamberpro.setNeedCarbon(needCarbon);
            dayCamberpro.invalidate();
        } else {
            final String valueActual = result.getValueActual();
            final String valuePlan = result.getValuePlan();
            String valueCarbon = result.getValueCarbon();
            String totalCharge = result.getTotalCharge();

            dayCamberpro.setUnit(unit);
            dayCamberpro.setNeedCarbon(needCarbon);

            // Plan, carbon and price are each set only when present, so a missing field leaves the
            // gauge's earlier value in place.
            if (!CommonUtils.isEmptyText(valuePlan)) {
                dayCamberpro.setPlanValue(Float.parseFloat(valuePlan));
            }
            if (!CommonUtils.isEmptyText(valueCarbon)) {
                dayCamberpro.setCarbon(Float.parseFloat(valueCarbon));
            }
            if (!CommonUtils.isEmptyText(totalCharge)) {
                dayCamberpro.setPrice(Float.parseFloat(totalCharge));
            }
            // The maximum becomes the larger of plan and actual; for example, plan 200 and actual
            // 250 give 250. When the two are equal, neither test passes and the maximum is not
            // set.
            if (!CommonUtils.isEmptyText(valuePlan) && !CommonUtils.isEmptyText(valueActual)) {
                if (Float.parseFloat(valuePlan) > Float.parseFloat(valueActual)) {
                    dayCamberpro.setMaxValues(Float.parseFloat(valuePlan));
                }

                if (Float.parseFloat(valuePlan) < Float.parseFloat(valueActual)) {
                    dayCamberpro.setMaxValues(Float.parseFloat(valueActual));
                }
            }

            // A warning ratio of 100 or more disables the warning mark. The bottom light is 1 when
            // actual is below plan or at most 0, and 3 otherwise; with no plan it is not set.
            if (!CommonUtils.isEmptyText(result.getWarningRatio())
                    && Double.parseDouble(result.getWarningRatio()) >= 100) {
                dayCamberpro.setWarnIsVaild(false);
                if (!CommonUtils.isEmptyText(valueActual)) {
                    // The light is set in the animation-end callback, so it changes only after the
                    // gauge stops moving. Actual equal to plan, for example both 200, is not below
                    // plan and gives 3.
                    dayCamberpro.setCurrentValues(Float.parseFloat(valueActual),
                            new Widget_CamberProgress.AnimationEndListener() {
                                @Override
                                public void onAnimationDone(boolean bool) {
                                    if (CommonUtils.isEmptyText(valuePlan)) {
                                        return;
                                    }
                                    if (Float.parseFloat(valueActual) < Float.parseFloat(valuePlan)
                                            && Float.parseFloat(valueActual) > 0) {
                                        dayCamberBottom.setLightButton(1);
                                    } else if (Float.parseFloat(valueActual) <= 0) {
                                        dayCamberBottom.setLightButton(1);
                                    } else {
                                        dayCamberBottom.setLightButton(3);
                                    }
                                }
                            });
                }
            } else if (!CommonUtils.isEmptyText(result.getWarningRatio()) && !CommonUtils.isEmptyText(valuePlan)
                    && Double.parseDouble(result.getWarningRatio()) > 0
                    && Double.parseDouble(result.getWarningRatio()) < 100) {
                dayCamberpro.setWarnIsVaild(true);
                // The warning mark sits at that share of the plan, e.g. plan 200 and ratio 80 give
                // 160. This branch is only taken when the plan is present.
                final float warnValue = Float.parseFloat(valuePlan) * Float.parseFloat(result.getWarningRatio()) / 100f;
                dayCamberpro.setWarnValue(warnValue);
                if (!CommonUtils.isEmptyText(valueActual)) {
                    dayCamberpro.setCurrentValues(Float.parseFloat(valueActual),
                            new Widget_CamberProgress.AnimationEndListener() {
                                @Override
                                public void onAnimationDone(boolean bool) {
                                    // With plan 200 and ratio 80 (warnValue 160): actual 150 gives
                                    // 1, 180 gives 2, 200 or 250 gives 3, and 0 gives 1. Actual of
                                    // exactly 160 fails both strict tests and also gives 3.
                                    if (Float.parseFloat(valueActual) < warnValue && Float.parseFloat(valueActual) > 0) {
                                        dayCamberBottom.setLightButton(1);
                                    } else if (Float.parseFloat(valueActual) < Float.parseFloat(valuePlan)
                                            && Float.parseFloat(valueActual) > warnValue) {
                                        dayCamberBottom.setLightButton(2);
                                    } else if (Float.parseFloat(valueActual) <= 0) {
                                        dayCamberBottom.setLightButton(1);
                                    } else {
                                        dayCamberBottom.setLightButton(3);
                                    }
                                }
                            });
                }
            } else {
                // Reached when the ratio is missing, 0 or negative, or the plan is missing. The
                // gauge is set only when actual and plan are both present, and the light turns 3
                // only when actual exceeds plan.
                dayCamberpro.setWarnIsVaild(false);
                if (!CommonUtils.isEmptyText(valueActual) && !CommonUtils.isEmptyText(valuePlan)) {
                    final float actualValue = Float.parseFloat(valueActual);
                    final float planValue = Float.parseFloat(valuePlan);
                    // Actual equal to plan gives 1, because only an actual strictly above plan
                    // gives 3.
                    dayCamberpro.setCurrentValues(Float.parseFloat(valueActual),
                            new Widget_CamberProgress.AnimationEndListener() {
                                @Override
                                public void onAnimationDone(boolean bool) {
                                    if (actualValue > planValue) {
                                        dayCamberBottom.setLightButton(3);
                                    } else {
                                        dayCamberBottom.setLightButton(1);
                                    }
                                }
                            });
                }
            }
        }
    }

}
