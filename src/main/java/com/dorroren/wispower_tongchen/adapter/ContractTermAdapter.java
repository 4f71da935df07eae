/*
 * Shows contract clauses as numbered rows, each with a title built from the row position and the
 * clause text as its body. The list arrives through setContractClauseList after construction, so
 * the adapter reports zero rows until then. Rows are recycled through convertView, with a
 * ViewHolder kept in each view's tag.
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

import com.example.roi_walter.roisdk.result.ContractTerm_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.ArrayList;
import java.util.List;

public class ContractTermAdapter extends BaseAdapter {
    //合同条款
    private List<ContractTerm_Result.ContractClauseBean> contractClauseList;

    private LayoutInflater layoutInflater;
    private ViewHolder vh;
    private Context context;

    //获取合同条款信息回来刷新页面
    public void setContractClauseList(List<ContractTerm_Result.ContractClauseBean> contractClauseList) {
        // A different list object clears the old one in place before its reference is replaced;
        // nothing is copied, so getView reads the caller's list directly.
        if (this.contractClauseList == null) {
            this.contractClauseList = new ArrayList<>();
        } else if (this.contractClauseList != contractClauseList) {
            this.contractClauseList.clear();
        }
        this.contractClauseList = contractClauseList;
        notifyDataSetChanged();
    }

    public ContractTermAdapter(Context context) {
        this.context = context;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getView is not called before a list is set.
        return (contractClauseList == null) ? 0 : contractClauseList.size();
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
            convertView = layoutInflater.inflate(R.layout.item_term, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Null content becomes an empty string, so a recycled row does not keep the previous
        // clause's text.
        vh.itemContractTermBody.setText(contractClauseList.get(position).getClauseContent() == null ? ""
                : contractClauseList.get(position).getClauseContent());
        // Numbering starts at 1: position 0 shows "条款 1" and position 4 shows "条款 5".
        vh.itemContractTermTittle.setText("条款 " + (position+1));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_contract_term_tittle)
        TextView itemContractTermTittle;
        @BindView(R.id.item_contract_term_body)
        TextView itemContractTermBody;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
