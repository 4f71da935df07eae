/*
 * Shows one year's energy use for a chosen item as a pie chart with its total, plus an expandable
 * list of the same entries. The item type, compare mode and item id come from the hosting
 * StatisticsMinutiaActivity. requestData sends a DayStatisRequest with dateType "year" and the
 * chosen year, and both showPie and showList draw from the one parsed statisResult. Picking
 * another year, or a comparison-type broadcast on the EventBus, updates a field and requests
 * again. Tapping a list row opens StatisticsMinutiaListActivity with the current parameters, and a
 * cached result is redrawn without a request when the view is rebuilt.
 */
package com.dorroren.wispower_tongchen.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.request_onefix.DayStatisRequest;
import com.example.roi_walter.roisdk.result.DayStatisPieResult;
import com.google.gson.Gson;
import com.evnotor.DateUtils;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.AdapterListeners;
import com.dorroren.wispower_tongchen.bean.PieData;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.chart.ChartColorPalette;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.UnitUtils2;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.evnotor.LogUtil;
import com.dorroren.wispower_tongchen.view.activity.StatisticsMinutiaActivity;
import com.dorroren.wispower_tongchen.view.activity.StatisticsMinutiaListActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.CustomExpandableListView;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

/**
 * 本类描述:年度用能统计
 */

public class YearStatisFragment extends BaseFragment {

    /**
     * These fields are filled when onCreateView binds the view, so every method touching them
     * needs a live view.
     */
    @BindView(R.id.day_statis_name)
    TextView dayStatisName;
    @BindView(R.id.day_statis_pie)
    PieChartView dayStatisPie;
    @BindView(R.id.day_statis_list)
    CustomExpandableListView dayStatisList;
    @BindView(R.id.day_statis_scroll)
    ScrollView dayStatisScroll;
    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    private int compareType;
    private int itemType;
    private String strDate;
    private String dateType;
    /**
     * Pie colours, loaded from ChartColorPalette in initParams and taken one per entry by index.
     */
    private int[] colors;
    private int[] defaultColors = {170, 180, 190, 200, 190, 200};
    private AdapterListeners adapter;
    private int branchId;
    private ArrayList<PieData> pieData;
    private float maxValue;
    /**
     * The unit name is derived from compareType and itemType. It is recomputed whenever
     * compareType changes, so the chart, the list and the detail screen show the same unit.
     */
    private String unit;
    /**
     * The last parsed reply is kept across view rebuilds so that loadData can redraw without a
     * request.
     */
    private DayStatisPieResult statisResult;
    private boolean visible;
    /**
     * Becomes true once onCreateView has bound the views. setUserVisibleHint can run before that
     * and must not touch the scroll view then.
     */
    private boolean viewCreated = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_statis;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Unregistering first keeps registration for a rebuilt view from failing on an already
        // registered subscriber.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        initParams();
        initList();
        initListeners();
        // Starts the page at the top of the scroll view before any data arrive.
        CommonUtils.scrollToTop(dayStatisScroll);
        loadData();

    }


    private void loadData() {
        if(statisResult == null){
            requestData();
        }else {
            showPie();
            showList();
        }

    }

    @Subscribe
    public void onEvent(String msg) {
        if (AppConstants.powerComparisonType.equals(msg)) {
            // The mode is re-read from the host, and the unit is recomputed before requesting
            // because it depends on the new mode.
            compareType = ((StatisticsMinutiaActivity) getActivity()).getStatisMode();
            LogUtil.logDebug("vvvvvv", compareType + "___" + itemType);
            unit = UnitUtils2.getUnitNameByType(compareType, itemType);
            requestData();

        }
    }

    private void initParams() {
        colors = ChartColorPalette.getColors();
        strDate = DateUtils.getYearPart(com.dorroren.wispower_tongchen.utils.DateUtils.currentDate());
        fragmentStateTimeChoose.setText(strDate);
        dateType = "year";
        // The host must be a StatisticsMinutiaActivity, or these casts fail. unit is computed last
        // because it needs both itemType and compareType.
        itemType = ((StatisticsMinutiaActivity) getActivity()).getItemType();
        compareType = ((StatisticsMinutiaActivity) getActivity()).getStatisMode();
        branchId = ((StatisticsMinutiaActivity) getActivity()).getItemId();
        unit = UnitUtils2.getUnitNameByType(compareType, itemType);

        // Item types 1, 2 and 3 give the yearly electricity, water and gas titles, and any other
        // type shows the no-data text.
        if (itemType == 1) {
            dayStatisName.setText("年用电");
        } else if (itemType == 2) {
            dayStatisName.setText("年用水");
        } else if (itemType == 3) {
            dayStatisName.setText("年用气");
        } else {
            dayStatisName.setText("无数据");
        }
    }

    private void initListeners() {

        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PopBirthHelper popBirthHelper = new PopBirthHelper(getContext(), false, true, true);
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String birth) {
                        // Only the year part of the picked date is kept; it is shown and sent with
                        // the next request.
                        strDate = DateUtils.getYearPart(birth);
                        fragmentStateTimeChoose.setText(strDate);
                        requestData();
                    }
                });
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                    }
                });
                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(getActivity(), 1f);
                    }
                });
                popBirthHelper.show(fragmentStateTimeChooseLl);
            }
        });

    }

    private void initList() {
        adapter = new AdapterListeners(getContext());
        dayStatisList.setAdapter(adapter);
        dayStatisList.setGroupIndicator(null);
        // A tapped row forwards its own values plus the current query parameters, so the detail
        // screen uses the same year, mode, branch and unit.
        adapter.setOnItemClickListener(new AdapterListeners.ItemClickListener() {
            @Override
            public void onItemClick(int position, float maxValue, int itemId, String tittle, String percent) {
                Intent intent = new Intent(getContext(), StatisticsMinutiaListActivity.class);
                intent.putExtra("percent", percent);
                intent.putExtra("tittle", tittle);
                intent.putExtra("strDate", strDate);
                intent.putExtra("dateType", dateType);
                intent.putExtra("itemType", itemType);
                intent.putExtra("compareType", compareType);
                intent.putExtra("branchId", branchId);
                intent.putExtra("unit", unit);
                intent.putExtra("itemId", itemId);
                intent.putExtra("maxValue", maxValue);
                getContext().startActivity(intent);
            }
        });

    }

    protected void requestData() {
        super.showLoading();
        DayStatisRequest request = new DayStatisRequest(itemType, compareType, branchId, dateType, strDate);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // Both draw methods change views, so they run on the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply that parses to null leaves both views as drawn, because showPie
                        // and showList each check for data first.
                        statisResult = new Gson().fromJson(json, DayStatisPieResult.class);
                        showPie();
                        showList();
                    }
                });

            }
        });
    }

    /**
     * 图表
     */
    private void showPie() {
        // The unit is set even when there is nothing to draw. Only a reply with at least one entry
        // redraws the chart, and an empty list keeps the previous pie.
        dayStatisPie.setUnit(unit);
        if (statisResult != null && statisResult.getValueEnergyItems() != null && statisResult.getValueEnergyItems().getValueEnergyItem() != null && statisResult.getValueEnergyItems().getValueEnergyItem().size() > 0) {
            List<DayStatisPieResult.ValueEnergyItemsBean.ValueEnergyItemBean> valueEnergyItem = statisResult.getValueEnergyItems().getValueEnergyItem();
            pieData = new ArrayList<>();
            long sum = 0;
            for (int i = 0; i < valueEnergyItem.size(); i++) {

                // Each entry takes colors[i], so the palette must hold at least as many colours as
                // the reply has entries.
                String itemText = valueEnergyItem.get(i).getItemText();
                String itemValue = valueEnergyItem.get(i).getItemValue();
                // An empty value counts as 0. A fraction is dropped, so "12.5" counts as 12.
                if (CommonUtils.isEmptyText(itemValue)) {
                    itemValue = "0";
                }
                long value = (long) Float.parseFloat(itemValue);
                // Values "12.5" and "7.9" add 12 and 7, so sum becomes 19 and the name passed to
                // the chart is "19".
                sum += value;
                // The value is parsed a second time rather than reusing value, and both parses
                // give the same truncated number.
                PieData data = new PieData(itemText, (long) Float.parseFloat(itemValue), colors[i]);
                pieData.add(data);
            }
            BigDecimal total = BigDecimal.valueOf(sum);

            dayStatisPie.setPieData(pieData);
            dayStatisPie.setName(total.toString());
            // Integer division. A screenWidth of 60 gives an excursion of -10.
            dayStatisPie.setExcursion(-AppConstants.screenWidth/6);
            dayStatisPie.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
            dayStatisPie.setTouchFlag(false);

        }
    }

    /**
     * 列表
     */
    private void showList() {

        if (statisResult != null && statisResult.getValueEnergyItems() != null && statisResult.getValueEnergyItems().getValueEnergyItem() != null && statisResult.getValueEnergyItems().getValueEnergyItem().size() > 0) {
            List<DayStatisPieResult.ValueEnergyItemsBean.ValueEnergyItemBean> valueEnergyItem = statisResult.getValueEnergyItems().getValueEnergyItem();
            // The list shows the same entries as the pie, together with maxValue and unit; like
            // the chart, it keeps its previous rows when the reply has none.
            adapter.setData(valueEnergyItem, maxValue, unit);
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

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Marks the views as bound so that setUserVisibleHint may scroll.
        viewCreated = true;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The pager calls this when the page is shown or hidden, possibly before any view exists.
        // Only a visible page with bound views is scrolled back to the top.
        visible = isVisibleToUser;
        if (visible && viewCreated) {
            CommonUtils.scrollToTop(dayStatisScroll);
        }
    }
}
