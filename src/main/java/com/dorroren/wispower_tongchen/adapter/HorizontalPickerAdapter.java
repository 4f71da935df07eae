/*
 * Supplies a fixed number of identical select_view_item rows. No data is attached to them. getView
 * only inflates a row or reuses a recycled one, and creates its holder on first inflation. No text
 * or state is set on any row here, so every row shows its layout's default content.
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

public class HorizontalPickerAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private Context context;
	
	public HorizontalPickerAdapter(Context context) {
		this.context=context;
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	@Override
	public int getCount() {
		// The row count is fixed at 50 and does not depend on any data.
		return 50;
	}

	@Override
	public Object getItem(int position) {
		// No item objects or distinct ids are provided. Callers can only work with positions.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (null == convertView) {
			// The holder is tagged on the view so that recycled rows can fetch it without binding
			// again.
			convertView = layoutInflater.inflate(
					R.layout.select_view_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.select_view_item_time)
		TextView selectViewItemTime;
		@BindView(R.id.select_view_item_view)
		View  selectViewItemView;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
