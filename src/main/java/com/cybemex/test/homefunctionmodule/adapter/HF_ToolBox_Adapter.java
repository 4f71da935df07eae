/*
 * Grid of toolbox entries, each an icon and a label. The constructor fills a fixed list with one
 * entry for document management. getView binds each entry through a cached ViewHolder and attaches
 * a click handler. The handler opens HF_BooksManageActivity when the entry's label matches that
 * entry's text, and shows a not-yet-available toast for any other label.
 */
package com.cybemex.test.homefunctionmodule.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cybemex.test.homefunctionmodule.HF_BooksManageActivity;
import com.cybemex.test.homefunctionmodule.R;
import com.evnotor.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * newTitle: HF_ToolBox_Adapter.java
 * describe  工具箱adapter
 */

public class HF_ToolBox_Adapter extends BaseAdapter {

    /**
     * image_path holds a drawable resource id, not a file path. The class is non-static, so each
     * item needs an adapter instance.
     */
    public class KnowledgeItem {
        private int image_path;
        private String name;

        public int getImage_path() {
            return image_path;
        }

        public void setImage_path(int image_path) {
            this.image_path = image_path;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    static class ViewHolder {
        LinearLayout ll;
        ImageView image;
        TextView text;
    }

    /**
     * Built once in the constructor and never replaced, so the null check in getCount always finds
     * a list.
     */
    private List<KnowledgeItem> lists = new ArrayList<>();
    private Context context;

    public HF_ToolBox_Adapter(Context context) {
        this.context = context;
        KnowledgeItem item = new KnowledgeItem();
        item.setImage_path(R.mipmap.hf_icon_document);
        item.setName("文档管理");
        lists.add(item);
    }


    @Override
    public int getCount() {
        return lists == null ? 0 : lists.size();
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
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.hf_item_toolbox, null);
            holder = new ViewHolder();
            holder.image = (ImageView) view.findViewById(R.id.hf_item_toolbox_image);
            holder.text = (TextView) view.findViewById(R.id.hf_item_toolbox_text);
            holder.ll = (LinearLayout) view.findViewById(R.id.hf_item_toolbox_ll);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Visibility is forced on every bind so that recycled views are shown.
        holder.ll.setVisibility(View.VISIBLE);
        holder.text.setText(lists.get(position).getName());
        holder.image.setImageResource(lists.get(position).getImage_path());
        // Each bind replaces the listener, capturing the current position.
        holder.ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dispatched by the displayed label. If the label text in the constructor
                // changes without a matching change here, taps go to the toast branch.
                if ("文档管理".equals(lists.get(position).getName())) {
                    context.startActivity(new Intent(context, HF_BooksManageActivity.class));
                } else {
                    ToastUtil.makeText(context, "该功能还未实现，敬请期待！",Toast.LENGTH_SHORT).show();
                }
            }
        });
        return view;
    }
}
