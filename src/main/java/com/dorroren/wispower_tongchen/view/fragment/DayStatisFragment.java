/*
 * Shows one day's use of a single energy kind as a pie chart with its total and an expandable list
 * of items. Query values come from the host StatisticsMinutiaActivity, which must be the host
 * because each read casts to it; the date picker and a matching bus message update them and call
 * requestData, whose parsed response feeds showPie and showList. The response stays on the
 * fragment, so a rebuilt view is filled from it without a new request, and tapping a list item
 * opens a detail screen carrying the same query plus that item's values.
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

import com.cybemex.time.utils.PopBirthHelper;
import com.example.roi_walter.roisdk.request_onefix.DayStatisRequest;
import com.example.roi_walter.roisdk.result.DayStatisPieResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.AdapterListeners;
import com.dorroren.wispower_tongchen.bean.PieData;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.chart.ChartColorPalette;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.helper.UnitUtils2;
import com.dorroren.wispower_tongchen.utils.DateUtils;
import com.dorroren.wispower_tongchen.utils.DisplayUtils;
import com.dorroren.wispower_tongchen.view.activity.StatisticsMinutiaActivity;
import com.dorroren.wispower_tongchen.view.activity.StatisticsMinutiaListActivity;
import com.dorroren.wispower_tongchen.view.base.BaseFragment;
import com.dorroren.wispower_tongchen.view.widget.CustomExpandableListView;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

import com.mitaVia.AppConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DayStatisFragment extends BaseFragment
{

    @BindView(R.id.fragment_state_time_choose)
    TextView fragmentStateTimeChoose;
    @BindView(R.id.fragment_state_time_choose_ll)
    LinearLayout fragmentStateTimeChooseLl;
    @BindView(R.id.day_statis_scroll)
    ScrollView   dayStatisScroll;
    @BindView(R.id.day_statis_pie)
    PieChartView dayStatisPie;
    @BindView(R.id.day_statis_list)
    CustomExpandableListView dayStatisList;
    @BindView(R.id.day_statis_name)
    TextView   dayStatisName;

    private String                       dateString;
    private float maxValue;
    private int                          itemType;
    private int                          branchId,compareType;

    private AdapterListeners adapter;
    private DayStatisPieResult result;
    private String                              dateType,unit;
    /**
     * Colors taken by position: pie item i gets pieColors[i].
     */
    private int[]                               pieColors ;
    private ArrayList<PieData> pieDataList;

    private boolean               userVisible;
    private int[]                 chartHeights = {170, 180, 190, 200, 190, 200};
    private boolean               viewInflated = false;



    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_day_statis;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.setContext(getContext());
        super.onViewCreated(view, savedInstanceState);
        // Unregister first: onViewCreated runs again for each rebuilt view while the fragment
        // stays registered, and EventBus throws on a second registration.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);

        initArguments();
        initList();
        bindTimeChooser();
        // A rebuilt view starts at the top of the scroll view.
        CommonUtils.scrollToTop(dayStatisScroll);
        loadOrShowData();
    }

    private void loadOrShowData()
    {
        if (result == null) {
            requestData();
        } else {
            showPie();
            showList();
        }
    }
    @Subscribe
    public void onEvent(String msg) {
        // Only the comparison-type message is handled. unit depends on compareType and itemType,
        // so it is recomputed before requestData, and the pie and list read it when the response
        // arrives.
        if (AppConstants.powerComparisonType.equals(msg))
        {
            compareType = ((StatisticsMinutiaActivity)getActivity()).getStatisMode();
            unit= UnitUtils2.getUnitNameByType(compareType,itemType);
            requestData();
        }
    }


    private void initArguments()
    {
        pieColors=ChartColorPalette.getColors();
        // The query starts at today with day granularity; dateType stays "day" in this fragment.
        dateString = DateUtils.toDottedDate(DateUtils.currentDate());
        fragmentStateTimeChoose.setText(dateString);
        dateType = "day";
        itemType = ((StatisticsMinutiaActivity)getActivity()).getItemType();
        compareType = ((StatisticsMinutiaActivity)getActivity()).getStatisMode();
        branchId = ((StatisticsMinutiaActivity)getActivity()).getItemId();
        // The unit name follows from compareType and itemType and is recomputed whenever
        // compareType changes.
        unit= UnitUtils2.getUnitNameByType(compareType,itemType);

        // itemType 1, 2 and 3 choose the electricity, water and gas headings; any other value
        // shows the no-data heading.
        if (itemType==1)
        {
            dayStatisName.setText("日用电");
        }
        else if (itemType==2)
        {
            dayStatisName.setText("日用水");
        }
        else if (itemType==3)
        {
            dayStatisName.setText("日用气");
        }
        else
        {
            dayStatisName.setText("无数据");
        }

    }

    private void bindTimeChooser()
    {
        fragmentStateTimeChooseLl.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                PopBirthHelper popBirthHelper = new PopBirthHelper(getContext());
                popBirthHelper.setOnClickOkListener(new PopBirthHelper.OnClickOkListener()
                {
                    @Override
                    public void onClickOk(String dateString)
                    {
                        DayStatisFragment.this.dateString = DateUtils.toDottedDate(dateString);
                        fragmentStateTimeChoose.setText(DayStatisFragment.this.dateString);
                        requestData();
                    }
                });
                popBirthHelper.setOnShowPopListener(new PopBirthHelper.OnShowPopListener()
                {
                    @Override
                    public void onShow()
                    {
                        DisplayUtils.setWindowAlpha(getActivity(), 0.5F);
                    }
                });

                popBirthHelper.setOnDismissListener(new PopupWindow.OnDismissListener()
                {
                    @Override
                    public void onDismiss()
                    {
                        DisplayUtils.setWindowAlpha(getActivity(), 1.0F);
                    }
                });

                popBirthHelper.show(fragmentStateTimeChooseLl);
            }
        });
    }


    private void initList()
    {
        adapter = new AdapterListeners(getContext());
        dayStatisList.setAdapter(adapter);
        // Null removes the expandable list's default expand arrow.
        dayStatisList.setGroupIndicator(null);
        adapter.setOnItemClickListener(new AdapterListeners.ItemClickListener()
        {
            @Override
            public void onItemClick(int position, float maxValue, int itemId,String title,String percent)
            {
                Intent intent = new Intent(getContext(),StatisticsMinutiaListActivity.class);
                intent.putExtra("percent",percent);
                intent.putExtra("tittle",title);
                intent.putExtra("strDate",dateString);
                intent.putExtra("dateType",dateType);
                intent.putExtra("itemType",itemType);
                intent.putExtra("compareType",compareType);
                intent.putExtra("branchId",branchId);
                intent.putExtra("itemId",itemId);
                intent.putExtra("unit",unit);
                intent.putExtra("maxValue",maxValue);
                getContext().startActivity(intent);
            }
        });
    }

    protected void requestData()
    {
        // Each call sends a new request with the current field values; the response replaces
        // result and both views redraw on the UI thread.
        super.showLoading();
       new DayStatisRequest(itemType, compareType, branchId, dateType, dateString)
                .getResult(handler, new HttpErrorHandler()
                {
                    @Override
                    public void OnSuccessful(final String response)
                    {
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                result = new Gson().fromJson(response, DayStatisPieResult.class);
                                showPie();
                                showList();
            }
        });
    }
});
}

    private void showPie()
    {

        // The unit is set even when there is nothing to draw, so the chart always holds the newest
        // unit.
        dayStatisPie.setUnit(unit);
        if (result!=null&&result.getValueEnergyItems()!=null&&result.getValueEnergyItems().getValueEnergyItem()!=null&&result.getValueEnergyItems().getValueEnergyItem().size()>0)
        {
            List<DayStatisPieResult.ValueEnergyItemsBean.ValueEnergyItemBean> valueEnergyItem=result.getValueEnergyItems().getValueEnergyItem();
            float currentMaxValue = 0;
            pieDataList = new ArrayList<PieData>();
            for (int i=0;i<valueEnergyItem.size();i++)
            {
                String key= valueEnergyItem.get(i).getItemText();
                String value=valueEnergyItem.get(i).getItemValue();
                // An empty value counts as zero; any other value must parse as a float.
                if (CommonUtils.isEmptyText(value))
                {
                    value="0";
                }
                // The total keeps fractions while each slice drops them: values 12.5, empty and
                // 7.5 sum to 20.0 for the centre text, while the slices get 12, 0 and 7.
                currentMaxValue+=Float.parseFloat(value);
                long itemValue = (long) Float.parseFloat(value);
                PieData data = new PieData(key, itemValue, pieColors[i]);
                pieDataList.add(data);
            }
            // The float total is widened to double and printed through BigDecimal, giving 20.0 for
            // the example above.
            BigDecimal bigDecimal = BigDecimal.valueOf(currentMaxValue);

            dayStatisPie.setPieData(pieDataList);
            dayStatisPie.setName(bigDecimal.toString());
            // Shifts the chart left by a sixth of the screen width, e.g. -180 for a width of 1080.
            dayStatisPie.setExcursion(-AppConstants.screenWidth / 6);
            dayStatisPie.setLandeX(-getContext().getResources().getDimensionPixelSize(R.dimen.x200));
            dayStatisPie.setTouchFlag(false);
        }
    }

    private void showList()
    {

        // The list is refilled only when the response has items, so an empty response leaves the
        // earlier rows in place.
        if (result!=null&&result.getValueEnergyItems()!=null&&result.getValueEnergyItems().getValueEnergyItem()!=null&&result.getValueEnergyItems().getValueEnergyItem().size()>0) {
            List<DayStatisPieResult.ValueEnergyItemsBean.ValueEnergyItemBean> valueEnergyItem=result.getValueEnergyItems().getValueEnergyItem();
            adapter.setData(valueEnergyItem,maxValue,unit);
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Not at onDestroyView: the pager drops this page's view while the fragment lives on,
        // and the bus events must still reach it then.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        // setUserVisibleHint can run before the view exists, so this flag lets it scroll only once
        // the views are bound.
        viewInflated = true;
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;

        //视图已加载且对用户可见时滚动到顶部
        if (userVisible && viewInflated)
        {
            CommonUtils.scrollToTop(dayStatisScroll);
        }
    }

}
