/*
 * Shows a year's energy analysis for the filters held by the hosting PowerAnalysisActivity. Item
 * type, branch and shop name are read from that activity, the date type is fixed to "year", and
 * the date is today's dotted date. loadAnalysis sends one request with these filters and parses
 * the JSON reply with Gson on the UI thread into result. Five update methods then read that shared
 * object to fill the title, the arc gauge and its warning light, the comparison grid, the energy
 * pie and the branch pie. EventBus string events for a type or shop change re-read the filters and
 * reload, and click handlers open detail screens with the current filters as extras.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.app.Activity;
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
 * Keeps the last response in result so that a recreated view can be redrawn without a new request,
 * and keeps the request filters in fields shared by the loader and the click handlers.
 */
public class YearPowerAnalyFragment extends BaseFragment {

    /**
     * The bound views are assigned by ButterKnife.bind in onCreateView, so no method that touches
     * them may run before that call.
     */
    @BindView(R.id.day_gridview)
    Lib_Widget_LineGridView dayGridview;
    @BindView(R.id.day_piedwon)
    PieChartView dayPieDown;//支路饼图
    @BindView(R.id.day_pie)
    PieChartView dayPie;//能量饼图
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

    /**
     * Chooses the unit name and the carbon flag: 2 and 3 hide carbon, and 1 or any other value
     * shows it.
     */
    private int itemType;//类型
    private int branchId;//支路ID
    /**
     * Stays -1 until updateEnergyPie takes the id of the first energy item, and is then sent to
     * the trend and statistics screens.
     */
    private int itemId;//指标ID
    private String dateType;//日期类型
    private String strDate;//日期
    private String shopName;
    /**
     * Null until the first successful reply, which updateViews uses to decide between requesting
     * and redrawing.
     */
    private DayPowerAnalyResult result;

    /**
     * Unit label shared by both pies and the gauge, recomputed whenever itemType changes.
     */
    private String unit;

    private Day_GridView_Adapter gridAdapter;
    /**
     * 总用电饼图相关
     **/
    private ArrayList<PieData> energyPieData = new ArrayList<>();
    /**
     * 各支路饼图相关
     **/
    private ArrayList<PieData> branchPieData = new ArrayList<>();

    /**
     * Passed to the gauge on each updateCamber call, so a change only shows after the next redraw.
     */
    private boolean needCarbon = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_power;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow the superclass call because the fields are looked up inside the
        // view that it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The context is handed to the base class before its own onViewCreated runs.
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs again for the same instance whenever its view is rebuilt, and
        // EventBus throws if an already registered subscriber registers again, so any earlier
        // registration is dropped first.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // initState sets the filters and initGridView creates the adapter before updateViews runs,
        // because both the request and updateCompare depend on them.
        initState();
        initGridView();
        initClickListeners();
        updateViews();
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


    /**
     * Runs on the posting thread, which is EventBus's default. Any other string is ignored, and
     * the host activity must be a PowerAnalysisActivity or the cast fails.
     */
    @Subscribe
    public void onEvent(String msg) {
        if (AppConstants.powerTypeChangeOk.equals(msg) || AppConstants.powerShopChangeOk.equals(msg)) {
            itemType = ((PowerAnalysisActivity) getActivity()).getItemType();
            branchId = ((PowerAnalysisActivity) getActivity()).getBranchId();
            shopName = ((PowerAnalysisActivity) getActivity()).getShopName();
            unit = UnitUtils2.getUnitName(itemType);

            // Same mapping as in initState: types 2 and 3 hide carbon, everything else shows it.
            if (itemType == 1) {
                needCarbon = true;
            } else if (itemType == 2) {
                needCarbon = false;
            } else if (itemType == 3) {
                needCarbon = false;
            } else {
                needCarbon = true;
            }
            // Reloads with the new filters while the date type and date stay the same.
            loadAnalysis();
        }
    }

    /**
     * 无数据时请求数据，否则刷新界面
     */
    private void updateViews() {
        // A fresh fragment requests data, while a fragment that still holds result only redraws
        // its rebuilt view.
        if (result == null) {
            loadAnalysis();
        } else {
            updateTitle();
            updateCamber();
            updateCompare();
            updateEnergyPie();
            updateBranchPie();
        }
    }

    /**
     * Reads the filters from the host activity and sets up the pie section's visibility.
     */
    private void initState() {
        itemType = ((PowerAnalysisActivity) getActivity()).getItemType();
        branchId = ((PowerAnalysisActivity) getActivity()).getBranchId();

        shopName = ((PowerAnalysisActivity) getActivity()).getShopName();
        itemId = -1;
        dateType = "year";
        strDate = DateUtils.toDottedDate(DateUtils.currentDate());
        unit = UnitUtils2.getUnitName(itemType);
        // For either value of USER_ISGROUPMANAGER, the branch pie, its title row and the lower
        // link are hidden, and the whole-list link is shown.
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

    private void initGridView() {
        gridAdapter = new Day_GridView_Adapter(getContext());
        dayGridview.setAdapter(gridAdapter);
        dayGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped comparison entry is sent as a Serializable extra, along with the item
                // type, the date and a fixed from value of 3.
                DayPowerAnalyResult.ValueComparesBean.ValueCompareBean bean = gridAdapter.getItem(position);
                Intent intent = new Intent(getContext(), PowerComparisonActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("ValueCompareBean", bean);
                intent.putExtras(mBundle);
                intent.putExtra("itemType", itemType);
                intent.putExtra("from", 3);
                intent.putExtra("date", strDate);
                getContext().startActivity(intent);
            }
        });
    }

    private void initClickListeners() {
        //点击进入 能源走势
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
        //点击进入 能源指标界面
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
        //点击进入分项统计界面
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

        //企业的点击跳转详情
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

        //工厂的界面跳转详情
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

    protected void loadAnalysis() {
        // The request always uses the current field values, so callers update the filters before
        // calling this.
        super.showLoading();
        new DayPowerAnalyRequest(itemType, branchId, dateType, strDate)
                .getResult(handler, new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String json) {
                        // If the fragment has already left its activity by the time the reply
                        // arrives, the reply is dropped.
                        Activity activity = getActivity();
                        if (activity == null) {
                            return;
                        }
                        // The callback can arrive off the main thread, so parsing and all view
                        // updates are posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Each reply replaces result entirely, and the five updates that
                                // follow all read this new object.
                                result = new Gson().fromJson(json, DayPowerAnalyResult.class);
                                updateTitle();
                                updateCamber();
                                updateCompare();
                                updateEnergyPie();
                                updateBranchPie();
                            }
                        });
                    }


                });
    }

    /**
     * Without a result, the old title and time text stay as they are.
     */
    private void updateTitle() {
        if (result != null) {
            dayPowerTittle.setText(CommonUtils.trimOrEmpty(result.getTitle()));
            // The prefix means "update time".
            dayPowerTime.setText("更新时间:" + CommonUtils.trimOrEmpty(result.getTimeUpdate()));
        }
    }

    private void updateEnergyPie() {
        // The unit is set even when there is no result or no items.
        dayPie.setUnit(unit);
        if (result != null) {
            // Clearing here stops entries from earlier replies from piling up. When the reply has
            // no items, the list is emptied but the chart is not handed the new list, so it keeps
            // showing its last data.
            if (!CommonUtils.isListEmpty(energyPieData)) {
                energyPieData.clear();
            }
            if (result.getValueEnergyItems() != null && result.getValueEnergyItems().getValueEnergyItem() != null &&
                    result.getValueEnergyItems().getValueEnergyItem().size() > 0) {
                List<DayPowerAnalyResult.ValueEnergyItemsBean.ValueEnergyItemBean> beans =
                        result.getValueEnergyItems().getValueEnergyItem();
                long sumValue = 0;
                for (int i = 0; i < beans.size(); i++) {
                    // Every pass sets itemId to the id of the first item, so it ends up as that
                    // id.
                    itemId = beans.get(0).getId();
                    String strName = beans.get(i).getItemText();
                    String strValue = beans.get(i).getItemValue();
                    // Blank values count as 0. A fraction is dropped, so "12.5" counts as 12.
                    if (CommonUtils.isEmptyText(strValue)) {
                        strValue = "0";
                    }

                    // Float.parseFloat throws NumberFormatException for text that is not a number.
                    // For example, values "120" and "30.9" add up to a sum of 150.
                    long fValue = (long) Float.parseFloat(strValue);
                    sumValue += fValue;
                    // The color is picked by the item's position in the list, so item i always
                    // gets palette entry i.
                    PieData entity = new PieData(strName, fValue, ChartColorPalette.getColors()[i]);
                    energyPieData.add(entity);
                }
                //保留整数
                BigDecimal total = BigDecimal.valueOf(sumValue);
                total.toString();
                dayPie.setPieData(energyPieData);
                dayPie.setName(total.toString());
                //饼图点击偏移效果
                dayPie.setExcursion(-AppConstants.screenWidth / 6);
                //线的向左移动
                dayPie.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
                // Called with false after each data update.
                dayPie.setTouchFlag(false);
            }

        }
    }

    /**
     * Fills the branch pie the same way the energy pie is filled, but does not touch itemId.
     */
    private void updateBranchPie() {
        dayPieDown.setUnit(unit);
        if (result != null) {
            if (!CommonUtils.isListEmpty(branchPieData)) {
                branchPieData.clear();
            }
            if (result.getValueBranches() != null && result.getValueBranches().getValueBranch() != null &&
                    result.getValueBranches().getValueBranch().size() > 0) {
                List<DayPowerAnalyResult.ValueBranchesBean.ValueBranchBean> beans =
                        result.getValueBranches().getValueBranch();
                long sumValue = 0;
                for (int i = 0; i < beans.size(); i++) {
                    String strName = beans.get(i).getItemText();
                    String strValue = beans.get(i).getItemValue();
                    // Same rules as the energy pie: a blank value counts as 0, and a fraction is
                    // dropped.
                    if (CommonUtils.isEmptyText(strValue)) strValue = "0";
                    long bValue = (long) Float.parseFloat(strValue);
                    sumValue += bValue;
                    PieData entity = new PieData(strName, bValue, ChartColorPalette.getColors()[i]);
                    branchPieData.add(entity);
                }
                //保留整数
                BigDecimal total = BigDecimal.valueOf(sumValue);
                dayPieDown.setPieData(branchPieData);
                // The center text is the whole-number sum of the branch values.
                dayPieDown.setName(total.toString());
                //饼图点击偏移效果 AppConstants.screenWidth
                dayPieDown.setExcursion(-AppConstants.screenWidth / 6);
                dayPieDown.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
                dayPieDown.setTouchFlag(false);
            }
        }
    }

    private void updateCompare() {
        // With nothing to compare, the adapter keeps whatever list it was given before.
        if (result == null || result.getValueCompares() == null || result.getValueCompares().getValueCompare() == null
                || result.getValueCompares().getValueCompare().size() <= 0) {
            return;
        }
        List<DayPowerAnalyResult.ValueComparesBean.ValueCompareBean> valueCompare = result.getValueCompares().getValueCompare();
        // The adapter gets the reply's list, which the grid click handler reads back by position.
        gridAdapter.setValueCompare(valueCompare);
    }

    private void updateCamber() {
        // Before any reply arrives, only the unit and the carbon flag are applied, and the gauge
        // is redrawn.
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
            // Plan, carbon and price are each set only when their text is present. Text that is
            // not numeric throws NumberFormatException.
            if (!CommonUtils.isEmptyText(valuePlan))
                dayCamberpro.setPlanValue(Float.parseFloat(valuePlan));
            if (!CommonUtils.isEmptyText(valueCarbon))
                dayCamberpro.setCarbon(Float.parseFloat(valueCarbon));
            if (!CommonUtils.isEmptyText(totalCharge))
                dayCamberpro.setPrice(Float.parseFloat(totalCharge));

            // The scale maximum becomes the larger of plan and actual. For example, plan 1000 and
            // actual 1200 give 1200. Equal values leave the maximum unchanged.
            if (!CommonUtils.isEmptyText(valuePlan) && !CommonUtils.isEmptyText(valueActual)) {
                if (Float.parseFloat(valuePlan) > Float.parseFloat(valueActual))
                    dayCamberpro.setMaxValues(Float.parseFloat(valuePlan));
                if (Float.parseFloat(valuePlan) < Float.parseFloat(valueActual))
                    dayCamberpro.setMaxValues(Float.parseFloat(valueActual));
            }
            // A ratio of 100 or more means no warning band. The light is 1 when actual is below
            // plan or not above 0, and 3 otherwise; with no plan no light is set.
            if (!CommonUtils.isEmptyText(result.getWarningRatio()) && Double.parseDouble(result.getWarningRatio()) >= 100) {
                dayCamberpro.setWarnIsVaild(false);
                if (!CommonUtils.isEmptyText(valueActual)) {
                    // The light is chosen only after the gauge animation has ended. For plan 1000:
                    // actual 500 gives 1, actual 0 gives 1, and actual 1000 or 1200 gives 3.
                    dayCamberpro.setCurrentValues(Float.parseFloat(valueActual), new Widget_CamberProgress.AnimationEndListener() {
                        @Override
                        public void onAnimationDone(boolean hasWarn) {
                            if (CommonUtils.isEmptyText(valuePlan)) {
                                return;
                            }
                            if (Float.parseFloat(valueActual) < Float.parseFloat(valuePlan) && Float.parseFloat(valueActual) > 0) {
                                dayCamberBottom.setLightButton(1);
                            } else if (Float.parseFloat(valueActual) <= 0) {
                                dayCamberBottom.setLightButton(1);
                            } else {
                                dayCamberBottom.setLightButton(3);
                            }
                        }
                    });
                }
            } else if (!CommonUtils.isEmptyText(result.getWarningRatio()) && !CommonUtils.isEmptyText(valuePlan) &&
                    Double.parseDouble(result.getWarningRatio()) > 0 && Double.parseDouble(result.getWarningRatio()) < 100) {
                dayCamberpro.setWarnIsVaild(true);
                // The warning threshold is a percentage of plan. For example, plan 1000 with ratio
                // 80 gives a threshold of 800. This branch is only taken when plan is present.
                final float warnValue = (Float.parseFloat(valuePlan) * Float.parseFloat(result.getWarningRatio()) / 100);
                // The arc draws the warning mark at this threshold.
                dayCamberpro.setWarnValue(warnValue);
                if (!CommonUtils.isEmptyText(valueActual)) {
                    dayCamberpro.setCurrentValues(Float.parseFloat(valueActual), new Widget_CamberProgress.AnimationEndListener() {
                        @Override
                        public void onAnimationDone(boolean hasWarn) {
                            // For plan 1000 and ratio 80, the threshold is 800: actual 500 gives
                            // 1, actual 900 gives 2, and actual 0 gives 1. Actual 800 matches none
                            // of the first three tests and gives 3, as does 1200.
                            if (Float.parseFloat(valueActual) < warnValue && Float.parseFloat(valueActual) > 0) {
                                dayCamberBottom.setLightButton(1);
                            } else if (Float.parseFloat(valueActual) < Float.parseFloat(valuePlan) && Float.parseFloat(valueActual) > warnValue) {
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
                dayCamberpro.setWarnIsVaild(false);
                // With an empty or non-positive ratio, or no plan, the arc is set only when actual
                // and plan are both present. Only actual above plan lights 3.
                if (!CommonUtils.isEmptyText(valueActual) && !CommonUtils.isEmptyText(valuePlan)) {
                    // Parsed once into final locals so that the animation callback compares fixed
                    // numbers.
                    final float actualValue = Float.parseFloat(valueActual);
                    final float planValue = Float.parseFloat(valuePlan);
                    dayCamberpro.setCurrentValues(Float.parseFloat(valueActual), new Widget_CamberProgress.AnimationEndListener() {
                        @Override
                        public void onAnimationDone(boolean hasWarn) {
                            // For example, plan 1000 with actual 1000 gives 1, while actual 1001
                            // gives 3.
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
