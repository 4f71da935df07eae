/*
 * Fills a ListView with access records from AccessGetResult.DataBean, one row per entry showing
 * the part name, examine status, applicant, department and phone number. setDatas swaps in a new
 * list and refreshes the view. getView reuses row views through a ViewHolder stored in each view's
 * tag.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.AccessGetResult;
import com.evnotor.StatusColor;

import java.util.List;

public class HF_AccessGetAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<AccessGetResult.DataBean> datas;

    public HF_AccessGetAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setDatas(List<AccessGetResult.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be attached before any data arrives.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public AccessGetResult.DataBean getItem(int position) {
        // Reads the list directly, so callers must pass a position below getCount.
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh row is inflated and its five text views are looked up once; recycled rows
        // recover them from the tag. Each field is therefore set on every call, so a reused row
        // never keeps the previous row's values.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hf_item_access_get_list, null);
            holder = new ViewHolder();
            holder.tittle = (TextView) convertView.findViewById(R.id.hf_item_access_get_tittle);
            holder.applyer = (TextView) convertView.findViewById(R.id.hf_item_access_get_applyer);
            holder.department = (TextView) convertView.findViewById(R.id.hf_item_access_get_department);
            holder.phone = (TextView) convertView.findViewById(R.id.hf_item_accesslist_phone);
            holder.status = (TextView) convertView.findViewById(R.id.hf_item_access_get_status);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tittle.setText(datas.get(position).getPartName());
        holder.status.setText(datas.get(position).getExamineStatus());
        // The status text and its colour, chosen through StatusColor, both come from the same
        // examine-status value.
        holder.status.setTextColor(StatusColor.getStatusColor(datas.get(position).getExamineStatus()));
        holder.applyer.setText("申领人:" + datas.get(position).getDisplayName());
        holder.department.setText("所属部门:" + datas.get(position).getDepartName());
        holder.phone.setText("手机号码:" + datas.get(position).getPhoneNumber());
        return convertView;
    }

    static class ViewHolder {
        TextView tittle;
        TextView applyer;
        TextView department;
        TextView status;
        TextView phone;
    }
}
