/*
 * Shows the top-level repair categories as the left column and tells the right column which one is
 * selected. One request with an empty argument fetches every item. The response keeps only items
 * whose parent id is 0 and marks the first of them as selected. The fragment then posts, under its
 * Tag, an HF_EB_RepairItemsBean holding the selected id and the full JSON. Each click re-posts
 * that same bean with a new id. Tag must stay equal to the string the right fragment checks for.
 */
package com.cybemex.test.homefunctionmodule.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybemex.test.homefunctionmodule.R;
import com.cybemex.test.homefunctionmodule.adapter.HF_RepairItemsLeftAdapter;
import com.cybemex.test.homefunctionmodule.base.HF_CommonFragment;
import com.cybemex.test.homefunctionmodule.bean.HF_EB_RepairItemsBean;
import com.cybemex.test.homefunctionmodule.bean.HF_EventBusBean;
import com.cybemex.test.homefunctionmodule.interf.AskHttpAbstract;
import com.cybemex.test.homefunctionmodule.widget.HF_DividerItemDecoration;
import com.example.roi_walter.roisdk.request_onefix.HF_RepairItemsRequest;
import com.example.roi_walter.roisdk.result.HF_RepairItemsResult;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 维修项目左侧目录
 */

public class HF_RepairItemsLeftFragment extends HF_CommonFragment {

    private String Tag = "HF_RepairItemsLeftFragment";
    private Context mContext;
    private HF_RepairItemsLeftAdapter mAdapter;
    private List<HF_RepairItemsResult.ItemsBean.ItemBean> mdatas;
    /**
     * Has one entry per item in mdatas: 1 marks the selected category and -1 every other one; the
     * adapter receives both together.
     */
    private int[] states;
    /**
     * Created by the first successful response and reused by clicks, so a click changes only the
     * id and keeps the JSON.
     */
    private HF_EB_RepairItemsBean bean;

    @Override
    protected int getLayoutRes() {
        return R.layout.hf_fragment_repairitems_left;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mContext = getContext();
        setContext(mContext);
        findView(view);
        askHttpNew();
    }

    private void findView(View v) {
        RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.hf_fragment_repairitems_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.addItemDecoration(new HF_DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL, R.color.text_gray));
        mAdapter = new HF_RepairItemsLeftAdapter(R.layout.hf_item_repairitemsleft);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Exactly one category is marked; for example, clicking position 1 of three turns
                // states into -1, 1, -1.
                for (int i = 0; i < states.length; i++) {
                    if (i == position) {
                        states[i] = 1;
                    } else {
                        states[i] = -1;
                    }
                }
                mAdapter.setData(mdatas, states);
                // Clicks can only happen once the adapter has rows, and those are set after
                // mdatas, states and bean exist.
                bean.setId(mdatas.get(position).getId());
                EventBus.getDefault().post(new HF_EventBusBean<>(Tag, bean));
            }
        });

    }

    @Override
    protected void askHttpNew() {
        super.askHttpNew();
        HF_RepairItemsRequest request = new HF_RepairItemsRequest("");
        request.getResult(handler, new AskHttpAbstract() {
            @Override
            public void OnSuccessful(String jsonStr) {
                // No OnErr override is given here, so this fragment reacts only to a successful
                // response.
                mHandler.sendMessage(mHandler.obtainMessage(1, jsonStr));

            }

        });
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    String json = (String) msg.obj;
                    HF_RepairItemsResult result = new Gson().fromJson(json, HF_RepairItemsResult.class);
                    if (result != null) {
                        if (result.getItems() != null && result.getItems().getItem() != null && result.getItems().getItem().size() > 0) {
                            List<HF_RepairItemsResult.ItemsBean.ItemBean> list = result.getItems().getItem();
                            mdatas = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                // Example: items with ids 5 and 7 and parent 0, plus id 9 with
                                // parent 5, give mdatas 5, 7; item 9 is left for the right column.
                                if (list.get(i).getParentId() == 0) {
                                    mdatas.add(list.get(i));
                                }
                            }

                            states = new int[mdatas.size()];
                            for (int i = 0; i < mdatas.size(); i++) {
                                // The first category starts selected, matching the id posted
                                // below.
                                if (i == 0) {
                                    states[i] = 1;
                                } else {
                                    states[i] = -1;
                                }
                            }
                        }
                    }

                    // If the response has no items, mdatas keeps its earlier value, so on a first
                    // load nothing is posted.
                    if (mdatas != null) {
                        mAdapter.setData(mdatas, states);
                        // The whole JSON is forwarded, so the right list is built without a
                        // request of its own. It starts with the items of the selected first category.
                        bean = new HF_EB_RepairItemsBean(1, mdatas.size() > 0 ? mdatas.get(0).getId() : 0, json);
                        // A plain post is not sticky, so the right fragment must already be
                        // registered to receive this first selection.
                        EventBus.getDefault().post(new HF_EventBusBean<>(Tag, bean));
                    }
                    break;
            }
        }
    };
}
