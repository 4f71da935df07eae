/*
 * Supplies department rows to a list, each showing a department name and its member count. getView
 * inflates item_shop_group only when no recycled view is offered, keeps a ViewHolder in the view's
 * tag, and rewrites both texts on every call so a reused row never shows stale data. The list
 * given to the constructor is the only data source and is read by position on each call. getItem
 * and getItemId return null and 0 for every position, so callers cannot fetch a department through
 * the adapter.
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

import com.example.roi_walter.roisdk.result.PhoneDepartmentsNew_Result;
import com.dorroren.wispower_tongchen.R;

import java.util.List;

public class NewPhoneGroupAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    private Context context;
    private List<PhoneDepartmentsNew_Result.DepartmentsBean.DepartmentBean> department;

    public NewPhoneGroupAdapter(Context context, List<PhoneDepartmentsNew_Result.DepartmentsBean.DepartmentBean> department) {
        this.context = context;
        this.department = department;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no row is requested and getView never touches it.
        return department == null ?0:department.size();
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
        ViewHolder viewHolder;
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.item_shop_group,null);
            viewHolder = new ViewHolder(convertView);
            // The tag carries the holder, so a recycled row skips the ButterKnife lookups done in
            // the ViewHolder constructor.
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.itemShopName.setText(department.get(position).getDepartmentName());
        // The count is joined to the unit character as text, so 12 members shows as "12人".
        viewHolder.itemShopNameNum.setText(department.get(position).getDepartmentMemberCount()+"人");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_shop_name)
        TextView itemShopName;
        @BindView(R.id.item_shop_name_num)
        TextView itemShopNameNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
