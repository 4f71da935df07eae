/*
 * Shows the detail list for one statistics item: a mark widget with the item's title and share,
 * and a list of its energy items loaded from the server. Every query parameter arrives as an
 * Intent extra, is kept in a field, and is passed on to DayStatisListRequest. The parsed
 * DayStatisListResult then feeds the StatisticsListAdapter. Clicking a row starts another instance
 * of this same activity for that row, so the screens nest one level per click and each level sends
 * its own request.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request_onefix.DayStatisListRequest;
import com.example.roi_walter.roisdk.result.DayStatisListResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.StatisticsListAdapter;
import com.dorroren.wispower_tongchen.adapter.AdapterListeners;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.utils.NumberUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;
import com.dorroren.wispower_tongchen.view.widget.linearlayout_widget.Widget_MarkLinearLayout;

import java.util.List;

public class StatisticsMinutiaListActivity extends OtherActivity {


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
    @BindView(R.id.day_statis_customlist)
    ListView dayStatisCustomlist;
    @BindView(R.id.meter_work_feedback)
    Widget_MarkLinearLayout widgetMarkLinearLayout;
    /**
     * When an extra is absent, the int extras fall back to -1, maxValue falls back to -1, and the
     * string extras stay null.
     */
    private String percent, unit,tittle,strDate,dateType;
    private int itemType, compareType, branchId,itemId;
    private float maxValue;
    private StatisticsListAdapter adapter;
    /**
     * Holds the last parsed response and stays null until the first successful reply.
     */
    private DayStatisListResult result;

    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_statistics_list);
        ButterKnife.bind(this);
        // readIntentExtras writes into the mark widget, so it must follow ButterKnife.bind. The
        // request in loadList reads the ids and dates it stores, so it must come last.
        readIntentExtras();
        initHeader();
        initList();
        loadList();
    }
    private void readIntentExtras(){
        Intent intent=getIntent();
        percent=intent.getStringExtra("percent");
        unit=intent.getStringExtra("unit");
        tittle=intent.getStringExtra("tittle");
        strDate=intent.getStringExtra("strDate");
        dateType=intent.getStringExtra("dateType");
        itemType=intent.getIntExtra("itemType",-1);
        compareType=intent.getIntExtra("compareType",-1);
        branchId=intent.getIntExtra("branchId",-1);
        itemId=intent.getIntExtra("itemId",-1);
        maxValue=intent.getFloatExtra("maxValue",-1);
        // If NumberUtils rejects the incoming percent, the widget shows 0% instead of the raw
        // text.
        if (NumberUtils.isValidNumber(percent)==false)
            percent="0%";
        widgetMarkLinearLayout.setName(tittle);
        widgetMarkLinearLayout.setValue(percent);
        // The text size comes from the x34 dimension resource, which getDimension returns already
        // converted to pixels.
        widgetMarkLinearLayout.setTextSize(getResources().getDimension(R.dimen.x34));
    }

    /**
     * Hides both right-side header controls and makes the back area close only this screen, which
     * returns the user to the previous level of the drill-down.
     */
    private void initHeader(){
        appHeadCenterTv.setText("统计明细");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              finish();
            }
        });
    }

    private void initList(){
        adapter=new StatisticsListAdapter(this);
        dayStatisCustomlist.setAdapter(adapter);
        // Opening an item drills down into its own statistics list
        adapter.setListener(new AdapterListeners.ItemClickListener() {
            @Override
            public void onItemClick(int position, float maxValue, int itemId,String title, String percent) {
                Intent intent=new Intent(StatisticsMinutiaListActivity.this, StatisticsMinutiaListActivity.class);
                intent.putExtra("percent",percent);
                intent.putExtra("unit",unit);
                intent.putExtra("tittle",title);
                intent.putExtra("strDate",strDate);
                intent.putExtra("dateType",dateType);
                intent.putExtra("itemType",itemType);
                intent.putExtra("compareType",compareType);
                intent.putExtra("branchId",branchId);
                intent.putExtra("itemId",itemId);
                intent.putExtra("maxValue",maxValue);
                startActivity(intent);
            }
        });
    }

    protected void loadList() {
        super.showDefaultLoading();
        // The six request parameters come straight from the extras, so a missing int extra is sent
        // as -1.
        DayStatisListRequest request=new DayStatisListRequest(itemType,itemId,compareType,branchId,dateType,strDate);
        request.getResult(messageHandler, new HttpErrorHandler() {
            @Override
            public void OnSuccessful(final String data) {
                // Parsing and the adapter update are posted to the UI thread because the adapter
                // backs a ListView, and a ListView may only change on that thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each reply replaces result. If the parsed result is null,
                        // showEnergyItems leaves the list unchanged.
                        result=new Gson().fromJson(data,DayStatisListResult.class);
                        showEnergyItems();
                    }
                });
            }
        });
    }

    private void showEnergyItems(){
        // Each level of the nested result is checked, so a missing or empty item list leaves the
        // adapter untouched.
        if (result!=null&&result.getValueEnergyItems()!=null&&result.getValueEnergyItems().getValueEnergyItem()!=null&&result.getValueEnergyItems().getValueEnergyItem().size()>0){
            List<DayStatisListResult.ValueEnergyItemsBean.ValueEnergyItemBean> list= result.getValueEnergyItems().getValueEnergyItem();
            // The list is passed on with the maxValue and unit taken from the Intent, not with
            // values from the response.
            adapter.setValueEnergyItem(list,maxValue,unit);
        }
    }
}
