/*
 * ListView adapter that shows one row per AccessRepertoryResult.DataBean. setDatas swaps in the
 * list and asks the attached view to redraw. getView builds or recycles a row, fills in the name,
 * operation count, stock count, time and optional remark, then hands the picture to AvatarLoader.
 * A null list yields zero rows, and getView assumes the list is non-null whenever it is called.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evnotor.AvatarLoader;
import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.AccessRepertoryResult;
import com.widget.Widget_CornerImage;

import java.util.List;

public class HF_AccessRepertoryAdapter extends BaseAdapter {
    private Context context;
    private List<AccessRepertoryResult.DataBean> datas;
    private LayoutInflater layoutInflater;

    /**
     * Replaces the backing list and calls notifyDataSetChanged so the ListView asks getCount and
     * getView again; passing null shows an empty list.
     */
    public void setDatas(List<AccessRepertoryResult.DataBean> datas){
        this.datas=datas;
        notifyDataSetChanged();
    }

    public HF_AccessRepertoryAdapter(Context context) {
        this.context = context;
        // The inflater is looked up once here and reused by every getView call.
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return datas==null?0:datas.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // Only a fresh row is inflated and has its child views looked up; a recycled row already
        // carries its ViewHolder as its tag, which is read back just below in both cases.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.hf_item_access_repertory, null);
            viewHolder = new ViewHolder();
            viewHolder.icon = (Widget_CornerImage) view.findViewById(R.id.hf_access_repertory_iv);

            viewHolder.name = (TextView) view.findViewById(R.id.hf_access_repertory_name);
            viewHolder.usenumber = (TextView) view.findViewById(R.id.hf_access_repertory_usenumber);
            viewHolder.havenumber = (TextView) view.findViewById(R.id.hf_access_repertory_havenumber);
            viewHolder.date = (TextView) view.findViewById(R.id.hf_access_repertory_date);
            viewHolder.body = (TextView) view.findViewById(R.id.hf_access_repertory_body);
            view.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) view.getTag();

        viewHolder.name.setText(datas.get(position).getDisplayName());
        // Shows the operation type, then ':x', then the count; for example, type 'out' with count
        // 3 gives 'out:x3'.
        viewHolder.usenumber.setText(datas.get(position).getOperType() + ":x" + datas.get(position).getOperNum());
        viewHolder.havenumber.setText("剩余:x" + datas.get(position).getStoreNum());
        viewHolder.date.setText(datas.get(position).getOperTime());

        String info = datas.get(position).getRemark();

        // A recycled row may still hold a previous remark, so both branches set text and
        // visibility; an empty or null remark uses GONE so the line takes no space.
        if (TextUtils.isEmpty(info)) {
            viewHolder.body.setText("");
            viewHolder.body.setVisibility(View.GONE);
        } else {
            viewHolder.body.setText("备注:" + info);
            viewHolder.body.setVisibility(View.VISIBLE);
        }

        // AvatarLoader receives the display name together with the picture value and the target
        // image view.
        AvatarLoader.showAvatar(context, datas.get(position).getPic(), viewHolder.icon, datas.get(position).getDisplayName());

        return view;
    }

    /**
     * Caches one row's child views so findViewById runs once per inflated row instead of on every
     * bind.
     */
    static class ViewHolder {
        Widget_CornerImage icon;
        TextView name;
        TextView usenumber;
        TextView havenumber;
        TextView date;
        TextView body;

    }
}
