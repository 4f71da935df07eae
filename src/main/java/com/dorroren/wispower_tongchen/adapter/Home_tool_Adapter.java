/*
 * Supplies exactly three rows of the item_toollv layout without any data. getItem returns null and
 * every id is 0. getView only inflates or reuses a row and binds its holder, so each row shows
 * what the layout itself defines.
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

public class Home_tool_Adapter extends BaseAdapter {

    private final Context mcontext;
    private LayoutInflater layoutInflater;

    public Home_tool_Adapter(Context context) {
        this.mcontext=context;
        // The inflater is fetched once from the given context and used for every row.
        layoutInflater= (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return 3;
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled row is reused only when it carries a holder tag. Otherwise a new row is
        // inflated with no parent and tagged with its holder.
        if (view != null && view.getTag() != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = layoutInflater.inflate(R.layout.item_toollv, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        return  view;
    }

    class ViewHolder {
        @BindView(R.id.item_tooliv_icon)
        ImageView itemToolivIcon;
        @BindView(R.id.item_tooltv_title)
        TextView itemTooltvTitle;
        @BindView(R.id.item_toollv_context)
        TextView itemToollvContext;
        @BindView(R.id.item_tooltv_from)
        TextView itemTooltvFrom;
        @BindView(R.id.item_homelv_time)
        TextView itemHomelvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
