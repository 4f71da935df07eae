/*
 * Shows a list of shops fetched from the server and returns the one the user taps to the screen
 * that launched it. initData sets the layout, binds the views, sets up the header, attaches the
 * adapter and the click handler, then starts the request. The JSON reply is parsed on the main
 * thread into shopResult and handed to the adapter. A tap finishes the screen with result code
 * 3000, carrying the shop's code as the int extra shopId and its name as shopName.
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

import com.example.roi_walter.roisdk.request.ChangeShop_Request;
import com.example.roi_walter.roisdk.result.ChangeShop_Result;
import com.google.gson.Gson;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.adapter.ChooseOrganization2FromPowerAdapter;
import com.dorroren.wispower_tongchen.callback.HttpErrorHandler;
import com.dorroren.wispower_tongchen.view.base.OtherActivity;

import java.util.List;

public class ChangeShopFromPower2Activity extends OtherActivity {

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
     * Holds the launch Intent's branchId string extra, read in initHeader.
     */
    private String branchId;
    private ChooseOrganization2FromPowerAdapter adapter;//适配器
    /**
     * Holds the last parsed reply. It is replaced on each successful load and read only by
     * showShops.
     */
    private ChangeShop_Result shopResult;//返回的结果


    @Override
    protected void initData(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.activity_shop);
        // Binding must come before initHeader and initListView, which use the bound views.
        // initListView must also run before loadShops so the adapter exists when the reply
        // arrives.
        ButterKnife.bind(this);

        initHeader();
        initListView();//初始化listview
        loadShops();
    }


    private void initHeader() {
        appHeadCenterTv.setText("查看门店");
        appHeadRightIv.setVisibility(View.GONE);
        appHeadRightTv.setVisibility(View.GONE);
        appHeadBackRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        branchId = getIntent().getStringExtra("branchId");
    }


    /**
     * 查看门店的列表
     */
    private void initListView() {

        adapter = new ChooseOrganization2FromPowerAdapter(this);

        shopListview.setAdapter(adapter);

        shopListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {


                // i is the tapped row position, and the bean is looked up through the adapter that
                // showShops filled.
                ChangeShop_Result.ClientbranchsBean.ClientbranchBean item = adapter.getItem(i);
                String itemText = item.getName();
                int shopId = item.getCode();

                Intent intent = new Intent();
                intent.putExtra("shopId", shopId);
                intent.putExtra("shopName", itemText);

                // The caller reads this reply through result code 3000 in onActivityResult. The
                // header back button finishes without setting any result.
                setResult(3000, intent);

                finish();
            }
        });

    }

    protected void loadShops() {
        // Shows the base class's loading indicator. messageHandler, also from the base class, is
        // passed to the request together with the success callback.
        super.showDefaultLoading();

        //上方在这里进行列表的填充
        new ChangeShop_Request().getResult(messageHandler,
                new HttpErrorHandler() {
                    @Override
                    public void OnSuccessful(final String json) {
                        // OnSuccessful is not tied to the main thread, so parsing and the adapter
                        // update are posted to the UI thread, where a ListView's adapter must be
                        // changed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                shopResult = new Gson().fromJson(json, ChangeShop_Result.class);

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

        // Every level of the reply is checked for null, and the list must be non-empty. Otherwise
        // the adapter keeps what it already shows, which on the first load is its initial content.
        if (shopResult != null
                && shopResult.getClientbranchs() != null
                && shopResult.getClientbranchs().getClientbranch() != null
                && shopResult.getClientbranchs().getClientbranch().size() > 0) {

            List<ChangeShop_Result.ClientbranchsBean.ClientbranchBean> list
                    = shopResult.getClientbranchs().getClientbranch();

            adapter.setEnergySelect(list);
        }
    }

}
