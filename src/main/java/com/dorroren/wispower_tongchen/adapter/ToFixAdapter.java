/*
 * Lists NewPartBean entries as rows showing name×count and unit price, each row with edit and
 * delete buttons. Rows are recycled through an ItemHolder kept in the view tag. The edit button
 * only shows a toast. The delete button reports the row position to the Handler given to the
 * constructor as a message with what=1, and leaves any removal to that handler. setmDatas replaces
 * the whole list and redraws.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.NewPartBean;
import com.dorroren.wispower_tongchen.view.widget.Widget_ListViewItem;

import java.util.ArrayList;

public class ToFixAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<NewPartBean> mDatas;
    private Handler referenceHandler;
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public ToFixAdapter(Context context, Handler handler) {
        this.mContext = context;
        this.referenceHandler=handler;
        mDatas = new ArrayList<>();
    }

    public void setmDatas(ArrayList<NewPartBean> mDatas){
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so setmDatas(null) empties the view without a crash in
        // getCount.
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemHolder holder = null;
        if(convertView == null){
            holder = new ItemHolder();
            // After the text is set, the inflated root is cast to Widget_ListViewItem, so the root
            // of item_tofix must be that widget; setIsdelet(false) is applied on every bind,
            // including reused rows.
            convertView = View.inflate(mContext, R.layout.item_tofix,null);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.countView = (TextView) convertView.findViewById(R.id.count);
            holder.editButton = (Button) convertView.findViewById(R.id.mybtnBj);
            holder.deleteButton = (Button) convertView.findViewById(R.id.mybtnDelete);
            convertView.setTag(holder);
        }else{
            holder = (ItemHolder) convertView.getTag();
        }
        holder.nameView.setText(mDatas.get(position).getPartName()+"x"+mDatas.get(position).getNums());
        // A null or empty price is displayed as zero. For example, price "" shows 单价：0元 and price
        // "12" shows 单价：12元.
        if(mDatas.get(position).getPrice() == null || "".equals(mDatas.get(position).getPrice())){
            holder.countView.setText("单价：0元");
        }else{
            holder.countView.setText("单价："+mDatas.get(position).getPrice() +"元");
        }
        ((Widget_ListViewItem)convertView).setIsdelet(false);
        // Both listeners are replaced on every bind, because a recycled row view may have shown
        // another position; the captured position is the one this bind draws.
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext,"点击了标记",Toast.LENGTH_SHORT).show();
            }
        });
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext,"点击了删除",Toast.LENGTH_SHORT).show();
                // The position is boxed into obj as an Integer, not into arg1, so the receiver
                // must read it from obj.
                Message message=new Message();
                message.what=1;
                message.obj=position;
                referenceHandler.sendMessage(message);
            }
        });
        return convertView;
    }

    class ItemHolder{
        TextView nameView;
        TextView countView;
        Button editButton;
        Button deleteButton;
    }
}
