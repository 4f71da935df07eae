/*
 * Lists notices with the same paging rule as Home_Lv_Adapter: a page of exactly ten, with state
 * false, gets an eleventh row holding the fragment_home_bottom layout. getCount and getView share
 * that test, so the extra row appears only at position 10. Notice rows are recycled through a
 * tagged ViewHolder and show title, body, time and source, with the body passed through
 * AvatarUtils.stripHtml.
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

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.noticeInfo;
import com.dorroren.wispower_tongchen.utils.AvatarUtils;

import java.util.ArrayList;
import java.util.List;

public class Home_Notice_Adapter extends BaseAdapter {
    private List<noticeInfo.NoticelistBean> list;
    private Context mcontext;
    private LayoutInflater layoutInflater;
    private boolean state = false;   //false 代表有加载更多   true  代表没有加载更多
    private String str;
    private String str1;

    public Home_Notice_Adapter(Context mcontext, List<noticeInfo.NoticelistBean> list) {
        this.mcontext = mcontext;
        this.list = list;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public Home_Notice_Adapter(Context mcontext, List<noticeInfo.NoticelistBean> list, boolean state) {
        this.mcontext = mcontext;
        this.list = list;
        this.state = state;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the new list reference and redraws; a null list reads as empty from the next
     * getCount.
     */
    public void setList(List<noticeInfo.NoticelistBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Replacing null with an empty list keeps the count at 0 instead of throwing.
        if (list == null) {
            list = new ArrayList<>();
        }
        // Example: ten notices with state false give 11 rows; nine notices, or ten with state
        // true, give just the list size.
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
        // The bottom row carries no tag, so if it is handed back as convertView, the check below
        // inflates a notice row rather than casting a missing holder.
        if (position == 10 && list.size() == 10 && !state) {
            convertView = layoutInflater.inflate(R.layout.fragment_home_bottom, null);
        } else {
            if (convertView == null || convertView.getTag() == null) {
                convertView = layoutInflater.inflate(R.layout.item_notices, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            list.get(position).getTitle();
            holder.itemNoticeTitle.setText(list.get(position).getTitle());
            // A null body shows a fixed placeholder text; any other body goes through
            // AvatarUtils.stripHtml before display.
            holder.itemNoticeContext.setText(list.get(position).getContent() == null ? "暂无数据" : AvatarUtils.stripHtml(list.get(position).getContent()));
            holder.itemNoticeTime.setText(list.get(position).getCreate_time());
            holder.itemNoticeFrom.setText(list.get(position).getSource());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_notice_title)
        TextView itemNoticeTitle;
        @BindView(R.id.item_notice_context)
        TextView itemNoticeContext;
        @BindView(R.id.item_notice_from)
        TextView itemNoticeFrom;
        @BindView(R.id.item_notice_time)
        TextView itemNoticeTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
