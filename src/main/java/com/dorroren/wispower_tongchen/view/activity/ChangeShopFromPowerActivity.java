/*
 * Lets the user pick one organization, building, floor, counter or device from a server list, and
 * returns the choice to the screen that launched it. initData reads the int extras branchId,
 * selectType and position, titles the header by position, attaches the adapter and the click
 * handler, then requests the list with selectType and branchId. The JSON reply is parsed on the
 * main thread into result and passed to the adapter. A tap finishes the screen with result code
 * 3000, sending the item's value parsed to the int extra shopId and its text as shopName.
 */
package com.dorroren.wispower_tongchen.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.request_onefix.ChooseShopFromPowerpercentRequest;
import com.example.roi_walter.roisdk.result.PowerPercentOrganizationResult;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ChooseOrganizationFromPowerAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.List;

/**
 * 用电占比 选组织和建筑
 */
public class ChangeShopFromPowerActivity extends OtherActivity {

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
    @BindView(R.id.shop_listview)
    ListView shopListview;
    /**
     * Sent as the second argument of the list request. It is -1 when the launching Intent had no
     * branchId extra.
     */
    private int branchId;
    /**
     * Sent as the first argument of the list request. It is -1 when the extra is absent.
     */
    private int selectType;
    private ChooseOrganizationFromPowerAdapter adapter;//适配器
    /**
     * Holds the last parsed reply. It is replaced on each successful load and read by showShops.
     */
    private PowerPercentOrganizationResult result;//返回的结果
    /**
     * Selects the header title in initHeader. Values outside 0 to 4, including the -1 default,
     * keep the title 查看门店.
     */
    private int position;


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_shop);
        ButterKnife.bind(this);

        readIntentExtras();
        initHeader();
        initListView();//初始化listview
        loadShops();
    }


    /**
     * Reads the launch extras, each falling back to -1 when absent. Must run before initHeader,
     * which uses position, and before loadShops, which sends selectType and branchId.
     */
    private void readIntentExtras() {
        branchId = getIntent().getIntExtra("branchId", -1);
        selectType = getIntent().getIntExtra("selectType", -1);
        position = getIntent().getIntExtra("position", -1);
    }

    private void initHeader() {
        // This is the default title. The chain below overrides it only for positions 0 through 4;
        // for example, position 2 shows 选择楼层.
        appHeadCenterTv.setText("查看门店");

        if (position == 0) {
            appHeadCenterTv.setText("选择组织");
        } else if (position == 1) {
            appHeadCenterTv.setText("选择建筑");
        } else if (position == 2) {
            appHeadCenterTv.setText("选择楼层");
        } else if (position == 3) {
            appHeadCenterTv.setText("选择柜台");
        } else if (position == 4) {
            appHeadCenterTv.setText("选择设备");
        }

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
     * 查看门店的列表
     */
    private void initListView() {

        adapter = new ChooseOrganizationFromPowerAdapter(this);

        shopListview.setAdapter(adapter);

        shopListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                PowerPercentOrganizationResult.EnergySelectsBean.EnergySelectBean item = adapter.getItem(i);
                String itemText = item.getItemText();
                String itemValue = item.getItemValue();

                // Stays 0 when isEmptyText reports the item's value empty, so the caller receives
                // 0 for such an item.
                int shopId = 0;

                // A non-empty value is handed to Integer.parseInt, so it must be a decimal integer
                // string; for example, "15" becomes shopId 15.
                if (!CommonUtils.isEmptyText(itemValue)) {
                    //这个变成int
                    shopId = Integer.parseInt(itemValue);
                }

                Intent intent = new Intent();
                intent.putExtra("shopId", shopId);
                intent.putExtra("shopName", itemText);

                // Result code 3000 and the keys shopId and shopName match
                // ChangeShopFromPower2Activity, so a caller can read the reply from either picker
                // the same way.
                setResult(3000, intent);

                finish();

            }
        });

    }

    protected void loadShops() {
        super.showDefaultLoading();

        //上方在这里进行列表的填充
        new ChooseShopFromPowerpercentRequest(selectType, branchId).getResult(messageHandler,
                new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String json) {
                        // Posted to the main thread because the adapter may only be changed there,
                        // whichever thread delivers OnSuccessful.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                result = new Gson().fromJson(json, PowerPercentOrganizationResult.class);

                                showShops();
                            }
                        });

                    }
                });
    }


    /**
     * 填充门店列表
     */
    private void showShops() {

        // A null at any level, or an empty list, leaves the adapter unchanged, so an empty reply
        // leaves the list as it was.
        if (result != null
                && result.getEnergySelects() != null
                && result.getEnergySelects().getEnergySelect() != null
                && result.getEnergySelects().getEnergySelect().size() > 0) {

            List<PowerPercentOrganizationResult.EnergySelectsBean.EnergySelectBean> list
                    = result.getEnergySelects().getEnergySelect();

            adapter.setEnergySelect(list);
        }
    }

}
