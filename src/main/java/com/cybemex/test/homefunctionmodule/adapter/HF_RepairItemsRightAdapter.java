/*
 * Right-hand list of repair items. BaseQuickAdapter inflates the layout passed to the constructor
 * and calls convert for each row. convert shows the item's content and its price followed directly
 * by its unit, and setData replaces the whole list.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.HF_RepairItemsResult;

import java.util.List;

public class HF_RepairItemsRightAdapter extends BaseQuickAdapter<HF_RepairItemsResult.ItemsBean.ItemBean,BaseViewHolder> {

    public void setData(List<HF_RepairItemsResult.ItemsBean.ItemBean> list) {
        this.setNewData(list);
    }
    public HF_RepairItemsRightAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, HF_RepairItemsResult.ItemsBean.ItemBean item) {

        helper.setText(R.id.hf_item_repairitemsright_tv,item.getContent());
        // No separator is placed between the price and the unit.
        helper.setText(R.id.hf_item_repairitemsright_number,item.getPrice()+item.getUnit());
    }


}
