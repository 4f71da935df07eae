/*
 * Shows a contract's equipment lines, one item_contractlist row per bean, with name, model, unit
 * price, quantity and total. The list is supplied later through setContractEquipList, so the
 * adapter reports zero rows until then. Rows are recycled through convertView with a ViewHolder
 * kept in each view's tag. Each getView call rewrites every text with a Chinese label, and the
 * price and total also get a currency sign and the "元" suffix.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.Contract_divList_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.List;

public class ContrantListAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private ViewHolder vh;
    private Context context;

    //合同清单
    private List<Contract_divList_Result.ContractEquipBean> contractEquipList;

    /**
     * A different incoming list clears the old one in place before the reference is swapped; the
     * new list is kept, not copied, and read on every getView.
     */
    public void setContractEquipList(List<Contract_divList_Result.ContractEquipBean> contractEquipList) {
        if (this.contractEquipList == null) {
            this.contractEquipList = new ArrayList<>();
        } else if (this.contractEquipList != contractEquipList) {
            this.contractEquipList.clear();
        }
        this.contractEquipList = contractEquipList;

        notifyDataSetChanged();

    }

    public ContrantListAdapter(Context context) {
        this.context = context;
        notifyDataSetChanged();
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so getView never indexes into it.
        return contractEquipList == null ? 0 : contractEquipList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        vh = null;
        if (convertView == null) {
            // Inflating with a null root skips the root's layout_* attributes; the holder is
            // created once per inflated row and kept in its tag.
            convertView = layoutInflater.inflate(R.layout.item_contractlist, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // A null model shows the model label with the "暂无数据" placeholder; otherwise the label is
        // followed by the model value.
        vh.contractListType.setText(contractEquipList.get(position).getModel() == null ? "型号 ： 暂无数据" : "型号 ： " + contractEquipList.get(position).getModel());
        // A null name shows the placeholder alone, with no label.
        vh.contractCode.setText(contractEquipList.get(position).getName() == null ? "暂无数据" : contractEquipList.get(position).getName());
        vh.contractListPrice.setText(contractEquipList.get(position).getPrice()+"" == null ? "单价 ： ￥暂无数据" : "单价 ： ￥" + contractEquipList.get(position).getPrice() + "元");
        vh.contractListNumber.setText(contractEquipList.get(position).getEquipmentNum()+"" == null ? "数量 ： 暂无数据" : "数量 ： " + contractEquipList.get(position).getEquipmentNum());
        vh.contractListSum.setText(contractEquipList.get(position).getTotalMoney()+"" == null ? "合计 ： ￥暂无数据" : "合计 ： ￥" + contractEquipList.get(position).getTotalMoney()+"元");

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.contract_code)
        TextView contractCode;
        @BindView(R.id.contract_list_type)
        TextView contractListType;
        @BindView(R.id.contract_list_price)
        TextView contractListPrice;
        @BindView(R.id.contract_list_number)
        TextView contractListNumber;
        @BindView(R.id.contract_list_sum)
        TextView contractListSum;

        ViewHolder(View view) {
            // ButterKnife assigns the five annotated fields from the row by their ids.
            ButterKnife.bind(this, view);
        }

    }
}
