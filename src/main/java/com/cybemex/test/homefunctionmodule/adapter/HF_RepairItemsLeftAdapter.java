/*
 * Left-hand list of repair items, with each row styled by a parallel int array of states. setData
 * stores the states and hands the list to BaseQuickAdapter. The adapter then calls convert for
 * each row, which sets the text and picks the colour and icon visibility from the state at that
 * row's position.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.HF_RepairItemsResult;

import java.util.List;

public class HF_RepairItemsLeftAdapter extends BaseQuickAdapter<HF_RepairItemsResult.ItemsBean.ItemBean, BaseViewHolder> {
    /**
     * Indexed by row position, so it must have at least as many entries as the list.
     */
    private int[] states;
    public void setData(List<HF_RepairItemsResult.ItemsBean.ItemBean> list,int[]states) {
        this.states=states;
        this.setNewData(list);
    }
    public HF_RepairItemsLeftAdapter(int layoutResId) {
        super(layoutResId);

    }

    @Override
    protected void convert(BaseViewHolder helper, HF_RepairItemsResult.ItemsBean.ItemBean item) {
        helper.setText(R.id.hf_item_repairitemsleft_tv,item.getContent());
        // State 1 draws the text in the theme colour and hides the icon. Any other value gives
        // black text with the icon visible.
        if (states[helper.getPosition()]==1){
            helper.setTextColor(R.id.hf_item_repairitemsleft_tv,mContext.getResources().getColor(R.color.theme_bg));
            helper.setVisible(R.id.hf_item_repairitemsleft_iv,false);
        }else {
            helper.setTextColor(R.id.hf_item_repairitemsleft_tv,mContext.getResources().getColor(R.color.black));
            helper.setGone(R.id.hf_item_repairitemsleft_iv,true);
        }

    }

}
