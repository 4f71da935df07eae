/*
 * Shows the transport clauses of a contract detail, one row per clause with a numbered heading and
 * the clause content. The clause list starts unset and is supplied through
 * setContractClauseTransport, which redraws. Each row reuses a ViewHolder stored in its tag.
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

public class TransportClauseAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    private List<Contract_Detail_Result.ContractClauseTransportsBean.ContractClauseTransportBean> contractClauseTransport;

    public TransportClauseAdapter(Context context) {

        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * The list is kept by reference, so later changes to it appear only after another set call or
     * notifyDataSetChanged.
     */
    public void setContractClauseTransport(List<Contract_Detail_Result.ContractClauseTransportsBean.ContractClauseTransportBean> contractClauseTransport) {
        this.contractClauseTransport = contractClauseTransport;
        this.notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list, including before the first set call, shows no rows.
        return contractClauseTransport == null ? 0 : contractClauseTransport.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed here; callers read clauses from the list they supplied.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The tag is set only when the row is inflated, so the cast below relies on every recycled
        // view coming from this adapter.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_transport_clause, null);
            convertView.setTag(new ViewHolder(convertView));
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // The heading is 条款 followed by the clause's sort value; for example, sort 3 gives 条款3.
        holder.itemTransportTittle.setText("条款" + contractClauseTransport.get(position).getSort());
        holder.itemTransportBody.setText(contractClauseTransport.get(position).getClauseContent());
        return convertView;
    }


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
