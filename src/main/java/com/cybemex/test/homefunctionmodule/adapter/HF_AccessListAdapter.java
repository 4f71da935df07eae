/*
 * Fills a ListView with parts from HF_AccessListResult.DataBean and sends row actions back to the
 * owning screen as Handler messages rather than through a listener interface. Each row shows the
 * name, model, category, formatted unit price, stock, and held-but-unused quantity with its unit.
 * The from value chosen at construction turns the bottom action area and log views on or off. Each
 * part's usePart and returnPart values decide whether its receive and return buttons appear.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.test.homefunctionmodule.R;
import com.example.roi_walter.roisdk.result.HF_AccessListResult;
import com.evnotor.NumberFormatUtil;

import java.util.List;

public class HF_AccessListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<HF_AccessListResult.DataBean> datas;
    /**
     * Receives every row action: the message's what identifies the action, and arg1 and arg2 both
     * carry the row position.
     */
    private Handler handler;
    /**
     * Left at 0 by the two-argument constructor. Only the value 1 hides the bottom area and log
     * views; any other value shows them.
     */
    private int from;

    public HF_AccessListAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public HF_AccessListAdapter(Context context, Handler handler, int from) {
        this.from = from;
        this.context = context;
        this.handler = handler;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setDatas(List<HF_AccessListResult.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas == null ? 0 : datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so a row's data is reached by its position, which the
        // Handler messages carry.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.hf_item_accesslist, null);
            holder = new ViewHolder();
            holder.tittle = (TextView) convertView.findViewById(R.id.hf_item_accesslist_tittle);
            holder.model = (TextView) convertView.findViewById(R.id.hf_item_accesslist_model);
            holder.price = (TextView) convertView.findViewById(R.id.hf_item_accesslist_price);
            holder.count = (TextView) convertView.findViewById(R.id.hf_item_accesslist_count);
            holder.have = (TextView) convertView.findViewById(R.id.hf_item_accesslist_have);
            holder.receive = (TextView) convertView.findViewById(R.id.hf_item_accesslist_receive);
            holder.toReturn = (TextView) convertView.findViewById(R.id.hf_item_accesslist_return);
            holder.click = (LinearLayout) convertView.findViewById(R.id.hf_item_accesslist_click);
            holder.bootom = (LinearLayout) convertView.findViewById(R.id.hf_item_accesslist_bootom);
            holder.log = (TextView) convertView.findViewById(R.id.hf_item_accesslist_log);
            holder.logIv = (ImageView) convertView.findViewById(R.id.hf_item_accesslist_log_iv);
            holder.category = (TextView) convertView.findViewById(R.id.hf_item_accesslist_category);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The price goes through NumberFormatUtil before it is shown, while stock and held amounts
        // are joined directly to the unit. For example, a stock of 5 with unit pcs shows as
        // 库存数量:5pcs.
        String price = NumberFormatUtil.formatDecimal(datas.get(position).getPrice());
        holder.tittle.setText(datas.get(position).getName());
        holder.model.setText("配件型号:" + datas.get(position).getModel());
        holder.category.setText("配件类别:" + datas.get(position).getTypeName());
        holder.price.setText("配件单价:" + price + "元");
        holder.count.setText("库存数量:" + datas.get(position).getStoreNum() + datas.get(position).getUnit());
        holder.have.setText("已领(未使用):" + datas.get(position).getRemainNum() + datas.get(position).getUnit());
        // Visibility is set in both branches because row views are recycled; setting only one
        // branch would leave a reused row in the previous row's state.
        if (from == 1) {
            holder.log.setVisibility(View.INVISIBLE);
            holder.logIv.setVisibility(View.INVISIBLE);
            holder.bootom.setVisibility(View.GONE);
        } else {
            holder.log.setVisibility(View.VISIBLE);
            holder.logIv.setVisibility(View.VISIBLE);
            holder.bootom.setVisibility(View.VISIBLE);
        }
        // A usePart of 0 removes the receive button from the layout, and any other value shows it.
        // returnPart controls the return button the same way below.
        if (datas.get(position).getUsePart() == 0) {
            holder.receive.setVisibility(View.GONE);
        } else {
            holder.receive.setVisibility(View.VISIBLE);
        }
        if (datas.get(position).getReturnPart() == 0) {
            holder.toReturn.setVisibility(View.GONE);
        } else {
            holder.toReturn.setVisibility(View.VISIBLE);
        }
        // The message codes are 1 for the main click area, 2 for receive and 3 for return. For
        // example, tapping return on the fourth row sends what 3 with arg1 and arg2 both 3.
        holder.click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendMessage(handler.obtainMessage(1, position, position));
            }
        });
        holder.receive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendMessage(handler.obtainMessage(2, position, position));
            }
        });
        holder.toReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.sendMessage(handler.obtainMessage(3, position, position));
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView tittle;
        TextView model;
        TextView price;
        TextView count;
        TextView have;
        TextView receive;
        TextView toReturn;
        LinearLayout click;
        LinearLayout bootom;
        TextView log;
        ImageView logIv;
        TextView category;
    }
}
