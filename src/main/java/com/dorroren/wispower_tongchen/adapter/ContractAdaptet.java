/*
 * Shows contract records as rows in an AdapterView, one item_contract_main row per record. The
 * list passed to the constructor is kept by reference and read on every getView call, so changes
 * the owner makes to it show only after notifyDataSetChanged. Rows are recycled through
 * convertView, and a ViewHolder stored in each view's tag means the five child views are looked up
 * once per inflated row.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.roi_walter.roisdk.result.Contract_List_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

/**
 * @function : 合同列表adaptet
 */
public class ContractAdaptet extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private ViewHolder vh;
    private Context context;
    //合同list的data
    private List<Contract_List_Result.ContractBean> contractList;


    public ContractAdaptet(Context context, List<Contract_List_Result.ContractBean> contractList) {

        this.context = context;
        this.contractList =contractList;
        notifyDataSetChanged();
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is never asked for a position.
        return contractList == null ? 0 : contractList.size();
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
            // Inflating with a null root means the row's root layout_* attributes are not applied
            // against the list.
            convertView = layoutInflater.inflate(R.layout.item_contract_main, null);
            // The holder binds its fields once here, and recycled rows get it back from the tag.
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        // Every text is rewritten on each call, because a recycled row still shows the record it
        // last displayed.
        vh.contractListName.setText(contractList.get(position).getContractName());
        // The code, date and type lines each put a fixed label in front of the bean's value.
        vh.contractCode.setText("合同编号 :  " + contractList.get(position).getContractNumber());
        vh.contractDate.setText("签订日期 :  " + contractList.get(position).getSignContractDate());
        vh.contractType.setText("合同类型 :  "+contractList.get(position).getContractType());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.contract_list_name)
        TextView contractListName;
        @BindView(R.id.contract_list_ll)
        LinearLayout contractListLl;
        @BindView(R.id.contract_code)
        TextView contractCode;
        @BindView(R.id.contract_date)
        TextView contractDate;
        @BindView(R.id.contract_type)
        TextView contractType;


        ViewHolder(View view) {
            // ButterKnife fills the annotated fields from the row by id, through the generated
            // binding class.
            ButterKnife.bind(this, view);
        }

    }
}
