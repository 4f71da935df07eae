/*
 * Shows one month's energy use for one item as a pie chart with a total, plus an expandable list
 * of the same entries, fetched from the server. The host must be StatisticsMinutiaActivity, which
 * supplies the item type, statistic mode and item id in initArguments. The month picker and an
 * EventBus comparison event both re-run requestData. Its UI-thread callback stores the parsed
 * result and redraws the pie and then the list. The result is cached, so a recreated view redraws
 * it without a request. Tapping a list entry opens a detail list that carries the current query.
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
import com.dorroren.wispower_tongchen.view.activity.StatisticsMinutiaActivity;
import com.dorroren.wispower_tongchen.view.activity.StatisticsMinutiaListActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.CustomExpandableListView;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MonthStatisFragment extends BaseFragment {

    @BindView(R.id.day_statis_name)
    TextView dayStatisName;
    @BindView(R.id.day_statis_pie)
    PieChartView dayStatisPie;
    @BindView(R.id.day_statis_list)
    CustomExpandableListView dayStatisList;
    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    @BindView(R.id.day_statis_scroll)
    ScrollView dayStatisScroll;
    /**
     * Sum of the item values with fractions kept. updatePie sets it, and updateList hands it to
     * the list adapter.
     */
    private float totalValue;
    private ArrayList<PieData> pieDataList;
    private int pieHues[] = new int[]{170, 180, 190, 200, 190, 200};
    /**
     * Indexed by item position in updatePie, giving one color per slice.
     */
    private int[] pieColors;
    private String dateText;
    private String dateType;
    private AdapterListeners statisAdapter;
    /**
     * Unit label for the current mode and item type. It is recomputed whenever compareType
     * changes.
     */
    private String unit;
    private int itemType;
    private int compareType;
    private int branchId;
    private DayStatisPieResult statisResult;
    private boolean visibleHint;
    /**
     * setUserVisibleHint can run before the view exists. This flag lets it skip scrolling until
     * the views are bound.
     */
    private boolean hasCreatedView = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_statis;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Unregistering before registering avoids the exception EventBus throws when a subscriber
        // registers twice.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        initArguments();
        initList();
        initListeners();
        CommonUtils.scrollToTop(dayStatisScroll);
        refreshData();
    }

    private void refreshData() {
        // A null result means nothing has loaded yet. Otherwise the cached result is redrawn
        // without a request.
        if(statisResult==null){
            requestData();
        }else{
            updatePie();
            updateList();
        }
    }

    @Subscribe
    public void onEvent(String eventbusType) {
        if (AppConstants.powerComparisonType.equals(eventbusType)) {
            // Casts the host, so this fragment works only inside StatisticsMinutiaActivity.
            compareType = ((StatisticsMinutiaActivity) getActivity()).getStatisMode();
            // The unit depends on compareType, so it is recomputed before the reload.
            unit = UnitUtils2.getUnitNameByType(compareType, itemType);
            requestData();
        }
    }

    private void initArguments() {
        pieColors = ChartColorPalette.getColors();
        dateText = DateUtils.formatYearMonth(com.dorroren.wispower_tongchen.utils.DateUtils.currentDate());
        fragmentStateTimeChoose.setText(dateText);
        dateType = "month";
        itemType = ((StatisticsMinutiaActivity) getActivity()).getItemType();
        compareType = ((StatisticsMinutiaActivity) getActivity()).getStatisMode();
        branchId = ((StatisticsMinutiaActivity) getActivity()).getItemId();
        unit = UnitUtils2.getUnitNameByType(compareType, itemType);
        // Item types 1, 2 and 3 title the card as monthly electricity, water and gas use. Any
        // other type shows a no-data title.
        if (itemType == 1) {
            dayStatisName.setText("月用电");
        } else if (itemType == 2) {
            dayStatisName.setText("月用水");
        } else if (itemType == 3) {
            dayStatisName.setText("月用气");
        } else {
            dayStatisName.setText("无数据");
        }
    }

    private void initListeners() {
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopBirthHelper birthHelper = new PopBirthHelper(getContext(), false, false, true);
                birthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener() {
                    @Override
                    public void onClickOk(String str) {
                        dateText = DateUtils.formatYearMonth(str);
                        fragmentStateTimeChoose.setText(dateText);
                        requestData();
                    }
                });
                birthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener() {
                    @Override
                    public void onShow() {
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5f);
                    }
                });
                birthHelper.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        DisplayUtils.setWindowAlpha(getActivity(), 1);
                    }
                });
                birthHelper.show(fragmentStateTimeChooseLl);
            }
        });
    }

    private void initList() {
        statisAdapter = new AdapterListeners(getContext());
        dayStatisList.setAdapter(statisAdapter);
        dayStatisList.setGroupIndicator(null);
        // Each tap opens the detail list with the current month, item type, mode, branch and unit.
        // It also passes the entry's id, label, percent and the total the adapter reports.
        statisAdapter.setOnItemClickListener(new AdapterListeners.ItemClickListener() {
            @Override
            public void onItemClick(int position, float totalValue, int itemId, String groupLable, String percent) {
                Intent intent = new Intent(getContext(), StatisticsMinutiaListActivity.class);
                intent.putExtra("percent", percent);
                intent.putExtra("tittle", groupLable);
                intent.putExtra("strDate", dateText);
                intent.putExtra("dateType", dateType);
                intent.putExtra("itemType", itemType);
                intent.putExtra("compareType", compareType);
                intent.putExtra("branchId", branchId);
                intent.putExtra("itemId", itemId);
                intent.putExtra("maxValue", totalValue);
                intent.putExtra("unit", unit);
                getContext().startActivity(intent);
            }
        });
    }

    protected void requestData() {
        super.showLoading();
        DayStatisRequest request = new DayStatisRequest(itemType, compareType, branchId, dateType, dateText);
        request.getResult(handler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String json) {
                // Responses that arrive after the fragment has detached are dropped.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        statisResult = new Gson().fromJson(json, DayStatisPieResult.class);
                        // updatePie must run first, because it computes totalValue, which
                        // updateList then passes to the adapter.
                        updatePie();
                        updateList();
                    }
                });
            }
        });
    }

    private void updatePie() {
        // The unit is applied even when there are no items, so the chart label follows the current
        // mode.
        dayStatisPie.setUnit(unit);
        if (statisResult != null && statisResult.getValueEnergyItems() != null && statisResult.getValueEnergyItems().getValueEnergyItem() != null && statisResult.getValueEnergyItems().getValueEnergyItem().size() > 0) {
            List<DayStatisPieResult.ValueEnergyItemsBean.ValueEnergyItemBean> statisItems = statisResult.getValueEnergyItems().getValueEnergyItem();
            pieDataList = new ArrayList<>();
            long pieValue = 0;
            float itemsTotal = 0;
            for (int i = 0; i < statisItems.size(); i++) {
                String name = statisItems.get(i).getItemText();
                String value = statisItems.get(i).getItemValue();
                // An empty value counts as 0. A fraction is dropped, so "12.5" counts as 12.
                if (CommonUtils.isEmptyText(value)) {
                    value = "0";
                }
                float itemValue = Float.parseFloat(value);
                // For values "12.5", "" and "7.8", the slices are 12, 0 and 7. pieValue is 19,
                // which is shown as the centre text, while itemsTotal is 20.3 and is kept for the
                // list.
                pieValue += (long) itemValue;
                itemsTotal += itemValue;
                PieData pieData = new PieData(name, (long) itemValue, pieColors[i]);
                pieDataList.add(pieData);
            }
            BigDecimal totalValue = BigDecimal.valueOf(pieValue);
            this.totalValue = itemsTotal;
            dayStatisPie.setPieData(pieDataList);
            dayStatisPie.setName(totalValue.toString());
            // Uses integer division: a screen width of 1080 gives an offset of -180.
            dayStatisPie.setExcursion(-AppConstants.screenWidth / 6);
            dayStatisPie.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
            dayStatisPie.setTouchFlag(false);
        }
    }

    private void updateList() {
        // Same guard as updatePie. A missing or empty item list leaves the previous list on
        // screen.
        if (statisResult != null && statisResult.getValueEnergyItems() != null && statisResult.getValueEnergyItems().getValueEnergyItem() != null && statisResult.getValueEnergyItems().getValueEnergyItem().size() > 0) {
            List<DayStatisPieResult.ValueEnergyItemsBean.ValueEnergyItemBean> statisItems = statisResult.getValueEnergyItems().getValueEnergyItem();
            statisAdapter.setData(statisItems, totalValue, unit);
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated, so events stop once the views are
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        // Marks that the bound views exist, which setUserVisibleHint checks before scrolling.
        hasCreatedView = true;
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleHint = isVisibleToUser;
        // Returns the scroll view to the top when the page becomes visible again, but only once
        // the views are bound.
        if (visibleHint && hasCreatedView) {
            CommonUtils.scrollToTop(dayStatisScroll);
        }
    }
}
