/*
 * Fills rows of the itemphone layout from a list of strings, with the look of each row fixed by
 * the mode given to the constructor. getView recycles rows through a ViewHolder kept in the view's
 * tag and then applies the mode to it.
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

import java.util.List;

/**
 * The constructor fixes the mode. Mode 1 shows each string with itemPhoneTo visible.
 * Any other value hides the images and sets no text.
 */
public class Home_PhoneLv_Adapter extends BaseAdapter {
    private final Context mcontext;
    private LayoutInflater layoutInflater;
    private int mode;
    private List<String> strs;

    public Home_PhoneLv_Adapter(Context mcontext, int mode, List<String> strs) {
        this.mcontext = mcontext;
        this.mode = mode;
        this.strs = strs;
        layoutInflater = (LayoutInflater) mcontext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getView is asked for no rows.
        return strs == null ? 0 : strs.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A view without a holder in its tag is inflated afresh, so only views set up here are
        // reused.
        if (convertView == null || convertView.getTag() == null) {
            convertView = layoutInflater.inflate(R.layout.itemphone, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Mode 1 reads strs at this position, which getCount keeps below strs.size().
        if (this.mode == 1) {
            holder.itemPhoneIv1.setVisibility(View.GONE);
            holder.itemPhoneIv.setVisibility(View.GONE);
            holder.itemPhoneTo.setVisibility(View.VISIBLE);
            holder.itemPhoneTv.setText(strs.get(position));
        } else {
            holder.itemPhoneIv.setVisibility(View.GONE);
            holder.itemPhoneIv1.setVisibility(View.GONE);
            holder.itemPhoneTo.setVisibility(View.GONE);
        }
        // The title text view is hidden in every mode.
        holder.item_phone_title.setVisibility(View.GONE);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_phone_iv)
        ImageView itemPhoneIv;
        @BindView(R.id.item_phone_iv1)
        ImageView itemPhoneIv1;
        @BindView(R.id.item_phone_tv)
        TextView itemPhoneTv;
        @BindView(R.id.item_phone_title)
        TextView item_phone_title;
        @BindView(R.id.item_phone_to)
        ImageView itemPhoneTo;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
