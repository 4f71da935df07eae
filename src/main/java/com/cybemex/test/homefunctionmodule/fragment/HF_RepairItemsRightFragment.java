/*
 * Shows the sub-items of the category chosen in the left column and reports the item the user
 * picks. It listens for HF_EventBusBean events titled with the left fragment's name. It parses the
 * JSON they carry and keeps the items whose parent id equals the selected id. A tap posts the
 * chosen item under this fragment's Tag and then the string "CloseHFRepairItemsAct".
 */
package com.cybemex.test.homefunctionmodule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.adapter.HF_RepairItemsRightAdapter;
import com.cybemex.test.homefunctionmodule.base.HF_CommonFragment;
import com.cybemex.test.homefunctionmodule.bean.HF_EB_RepairItemsBean;
import com.cybemex.test.homefunctionmodule.bean.HF_EventBusBean;
import com.cybemex.test.homefunctionmodule.widget.HF_DividerItemDecoration;
import com.example.roi_walter.roisdk.result.HF_RepairItemsResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 维修项目二级菜单
 */

public class HF_RepairItemsRightFragment extends HF_CommonFragment {

    private String Tag = "HF_RepairItemsRightFragment";
    private Context mContext;
    private HF_RepairItemsRightAdapter mAdapter;
    /**
     * Holds the children of the current category; null until the first matching event arrives.
     */
    private List<HF_RepairItemsResult.ItemsBean.ItemBean> mdatas;

    @Override
    protected int getLayoutRes() {
        return R.layout.hf_fragment_repairitems_right;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        setContext(mContext);
        findView(view);
        // Unregistering first avoids a double registration, which EventBus rejects, when the view
        // is created again.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
    }

    private void findView(View v) {
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.hf_fragment_repairitems_right_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HF_DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.color.text_gray));
        mAdapter = new HF_RepairItemsRightAdapter(R.layout.hf_item_repairitemsright);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The selection is posted before the close string, so it is sent while this screen
                // is still open.
                EventBus.getDefault().post(new HF_EventBusBean<>(Tag, mdatas.get(position)));
                EventBus.getDefault().post("CloseHFRepairItemsAct");
            }
        });
    }

    @Subscribe
    public void onEvent(HF_EventBusBean bean) {
        if (bean != null) {
            // Only events from the left column count; the title must match its Tag string exactly.
            if ("HF_RepairItemsLeftFragment".equals(bean.getTittle())) {
                HF_EB_RepairItemsBean repairItemsBean = (HF_EB_RepairItemsBean) bean.getObject();
                String json = repairItemsBean.getJsonStr();
                int selectedId = repairItemsBean.getId();
                // The JSON is parsed again for each event, since the left fragment forwards the
                // whole response rather than a filtered list.
                HF_RepairItemsResult result = new Gson().fromJson(json, HF_RepairItemsResult.class);
                if (result != null) {
                    if (result.getItems() != null && result.getItems().getItem() != null && result.getItems().getItem().size() > 0) {
                        List<HF_RepairItemsResult.ItemsBean.ItemBean> list = result.getItems().getItem();
                        mdatas = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            // Example: selected id 5 keeps every item in the whole response whose
                            // parent id is 5.
                            if (selectedId == list.get(i).getParentId()) {
                                mdatas.add(list.get(i));
                            }
                        }
                    }
                }
                // When the parsed JSON has no items, mdatas keeps its earlier contents and those
                // are shown again.
                mAdapter.setData(mdatas);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so a destroyed view receives no more
        // selections.
        EventBus.getDefault().unregister(this);
    }
}
