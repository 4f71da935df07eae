/*
 * Lists polling standard items as rows pairing a name with a chosen value, read from the list
 * passed to setArrayLogList. getView recycles rows through the ViewHolder held in the view's tag.
 * It overwrites both texts on every call, so a reused row never shows an old item's values. Items
 * whose chooseItem CommonUtils.isEmptyText judges empty show the prompt "请选择" instead.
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

import com.example.roi_walter.roisdk.bean.PollingStandardBean;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;

import java.util.ArrayList;

public class NewPollingWorkLogListAdapter extends BaseAdapter {
	private Context context;
	private ArrayList<PollingStandardBean> arrayLogList;
	private LayoutInflater layoutInflater;

	/**
	 * The list is held by reference; editing it later needs notifyDataSetChanged to redraw.
	 */
	public void setArrayLogList(ArrayList<PollingStandardBean> arrayLogList) {
		this.arrayLogList = arrayLogList;
		notifyDataSetChanged();
	}

	public NewPollingWorkLogListAdapter(Context context) {
		this.context = context;
		layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

	}

	@Override
	public int getCount() {

		// A null list counts as empty, so the adapter can be attached before data arrives.
		return arrayLogList == null ? 0 : arrayLogList.size();
	}

	@Override
	public Object getItem(int i) {
		return arrayLogList.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, so ids change when items are reordered.
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		NewPollingWorkLogListAdapter.ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_new_polling_work_log, null);
			holder = new NewPollingWorkLogListAdapter.ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (NewPollingWorkLogListAdapter.ViewHolder) convertView.getTag();
		}
		holder.newPollingWorkLogItemName.setText(arrayLogList.get(position).getName());
		// The state text is set in both branches, so a recycled row cannot keep a previous
		// selection.
		if (CommonUtils.isEmptyText(arrayLogList.get(position).getChooseItem())) {
			holder.newPollingWorkLogItemState.setText("请选择");
		} else {
			holder.newPollingWorkLogItemState.setText(arrayLogList.get(position).getChooseItem());
		}

		return convertView;
	}

	static class ViewHolder {

		@BindView(R.id.new_polling_work_log_item_name)
		TextView newPollingWorkLogItemName;
		@BindView(R.id.new_polling_work_log_item_state)
		TextView newPollingWorkLogItemState;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

}
