/*
 * Shows a list of shops fetched from the server and hands the tapped one back to whoever is
 * listening. initContentView binds the header and the list, attaches an empty adapter, then sends
 * the request. The response is parsed on the UI thread into changeShop_result and pushed into the
 * adapter. A tap posts the chosen ClientBranchsBean on the default EventBus and closes the screen,
 * so the result travels as an event rather than as an activity result.
 */
package com.cybemex.test.homefunctionmodule;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.mitaVia.CommonActivity;
import com.cybemex.test.homefunctionmodule.adapter.HF_ChangeShopAdapter;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.example.roi_walter.roisdk.request_onefix.HF_ChangeShopFromRepairRequest;
import com.example.roi_walter.roisdk.result.HF_ChangeShopResult;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

/**
 * 类的功能描述:门店选择
 */
public class HF_ChangeShopFromRepair extends CommonActivity {

    /**
     * Assigned in findView; initListView depends on it being set first.
     */
    ListView shopListview;

    /**
     * Last parsed response; only fillingListData reads it.
     */
    private HF_ChangeShopResult changeShop_result;
    private HF_ChangeShopAdapter adapter;

    private static final int RESULTCODE_SHOP = 3000;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContext(this);
        setContentView(R.layout.hf_activity_change_shop);
        ButterKnife.bind(this);
        findView();
        // The adapter must exist before askHttpNew, because the response callback writes straight
        // into it.
        initListView();
        askHttpNew();
    }

    private void findView() {
        TextView center = findViewById(R.id.app_head_center_tv);
        ImageView right = findViewById(R.id.app_head_right_iv);
        TextView right_tv = findViewById(R.id.app_head_right_tv);
        RelativeLayout back = findViewById(R.id.app_head_back_rl);
        shopListview = findViewById(R.id.shop_listview);
        center.setText("查看门店");
        right.setVisibility(View.GONE);
        right_tv.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initListView() {
        adapter = new HF_ChangeShopAdapter(this);
        shopListview.setAdapter(adapter);
        shopListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bean is taken from the adapter by list position, so it matches the row the
                // user saw.
                HF_ChangeShopResult.ClientBranchsBean bean = adapter.getItem(position);
                // 通过事件总线把选中的门店发出去
                EventBus.getDefault().post(bean);
                finish();
            }
        });
    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        HF_ChangeShopFromRepairRequest request = new HF_ChangeShopFromRepairRequest();
        request.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(final String jsonStr) {
                // The callback may arrive off the main thread, so parsing and the adapter update
                // are moved onto it.
                HF_ChangeShopFromRepair.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        changeShop_result = new Gson().fromJson(jsonStr, HF_ChangeShopResult.class);
                        fillingListData();
                    }
                });
            }
        });
    }

    private void fillingListData() {
        // A null response, a null branch list and an empty list all lead to
        // setClientBranchs(null), so the adapter gets either a non-empty list or null, never an
        // empty list.
        if (changeShop_result != null && changeShop_result.getClientBranchs() != null
                && changeShop_result.getClientBranchs().size() > 0) {
            adapter.setClientBranchs(changeShop_result.getClientBranchs());
        } else {
            adapter.setClientBranchs(null);
        }
    }


}
