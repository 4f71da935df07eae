/*
 * Lists news entries and, when a page of exactly ten arrives and state is false, adds an eleventh
 * row holding the fragment_home_bottom layout. getCount adds that extra row, and getView, using
 * the same test, inflates the bottom layout at position 10 instead of a news row. setList swaps in
 * a whole new list and refreshes the view. News rows are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.newsInfo;
import com.dorroren.wispower_tongchen.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class Home_Lv_Adapter extends BaseAdapter {
    private List<newsInfo.NewslistBean> list;
    private Context mcontext;
    private LayoutInflater layoutInflater;
    private boolean state = false;   //false 代表有加载更多   true  代表没有加载更多

    public Home_Lv_Adapter(Context mcontext, List<newsInfo.NewslistBean> list) {
        this.mcontext = mcontext;
        this.list = list;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    public Home_Lv_Adapter(Context mcontext, List<newsInfo.NewslistBean> list, boolean state) {
        this.mcontext = mcontext;
        this.list = list;
        this.state = state;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }


    /**
     * Stores the given list reference and triggers a redraw; a null list reads as empty from the
     * next getCount.
     */
    public void setList(List<newsInfo.NewslistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // Replacing null with an empty list makes the count 0 instead of throwing.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Example: 10 entries with state false give 11 rows; 7 entries, or 10 with state true,
        // give exactly the list size.
        if (list.size() == 10 && !state) {
            return list.size() + 1;
        } else {
            return list.size();
        }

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
        ViewHolder holder;
        // The bottom row is inflated without a tag each time. When it is later handed back as
        // convertView, the tag check below inflates a fresh news row instead of casting.
        if (position == 10 && list.size() == 10 && !state) {
            convertView = layoutInflater.inflate(R.layout.fragment_home_bottom, null);
        } else {
            if (convertView == null || convertView.getTag() == null) {
                convertView = layoutInflater.inflate(R.layout.item_news, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.itemNewsTitle.setText(list.get(position).getTitle());
            holder.itemNewsContext.setText(list.get(position).getAbstraction());
            holder.itemNewsTime.setText(list.get(position).getCreate_time());
            holder.itemNewsFrom.setText(list.get(position).getSource());
            String pic = list.get(position).getPic();

            // The picture shows only for a non-empty URL. Otherwise the icon is GONE, so a
            // recycled row does not keep an earlier picture visible.
            if (pic != null && !pic.equals("")) {
                holder.itemNewsIcon.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(mcontext, holder.itemNewsIcon, list.get(position).getPic());
            } else {
                holder.itemNewsIcon.setVisibility(View.GONE);
            }

        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.item_news_title)
        TextView itemNewsTitle;
        @BindView(R.id.item_news_context)
        TextView itemNewsContext;
        @BindView(R.id.item_news_from)
        TextView itemNewsFrom;
        @BindView(R.id.item_news_time)
        TextView itemNewsTime;
        @BindView(R.id.item_news_icon)
        ImageView itemNewsIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
