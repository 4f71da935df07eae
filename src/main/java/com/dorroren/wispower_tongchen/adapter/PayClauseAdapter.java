/*
 * Lists a contract's payment clauses, one row per clause with a numbered title and the clause
 * text. setContractClausePay replaces the list and triggers a redraw. getView recycles rows
 * through the ViewHolder kept in each view's tag and rewrites both texts every time. The title
 * number comes from each clause's sort value, not from the row position, so rows appear in list
 * order while the numbers follow the data.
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

import com.example.roi_walter.roisdk.result.Contract_Detail_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class PayClauseAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater layoutInflater;
    private List<Contract_Detail_Result.ContractClausePaysBean.ContractClausePayBean> contractClausePay;

    public PayClauseAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) this.context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setContractClausePay(List<Contract_Detail_Result.ContractClausePaysBean.ContractClausePayBean> contractClausePay) {
        this.contractClausePay = contractClausePay;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // There are zero rows until a list is set.
        return contractClausePay == null?0:contractClausePay.size();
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_transport_clause, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // The title is 条款 followed by the sort value, so a sort of 3 gives 条款3 even if that clause
        // sits in the first row.
        holder.itemTransportTittle.setText("条款"+contractClausePay.get(position).getSort());
        // The clause content is shown as given.
        holder.itemTransportBody.setText(contractClausePay.get(position).getClauseContent());
        return view;
    }

    /**
     * 优化布局
     */
    static class ViewHolder {
        @BindView(R.id.item_transport_tittle)
        TextView itemTransportTittle;
        @BindView(R.id.item_transport_body)
        TextView itemTransportBody;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
