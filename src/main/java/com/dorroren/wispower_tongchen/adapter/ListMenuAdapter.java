/*
 * Lists standard selection beans as simple text rows using the share_popup_listmenuitem layout.
 * The list passed to the constructor is the data source for getCount, getItem and getView. Each
 * row's holder is bound once through ButterKnife and reused through the view's tag. Only the
 * standard name is written to each row.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.GuaranteeSendordersInfo;

import java.util.List;

public class ListMenuAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * This is the same list reference the caller passes in, so later changes to that list show up
	 * once the list view refreshes. It may be null, which getCount treats as empty.
	 */
	private List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean> excuteStandardSelect;

	public ListMenuAdapter(Context context, List<GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean> excuteStandardSelect) {
		inflater = LayoutInflater.from(context);
		this.excuteStandardSelect = excuteStandardSelect;
	}

	@Override
	public int getCount() {
		return excuteStandardSelect == null ? 0 : excuteStandardSelect.size();
	}

	@Override
	public GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean getItem(int position) {
		// Unlike getCount, this does not check for null, and an index outside the list makes
		// List.get throw.
		return excuteStandardSelect.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids change if the list is reordered.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.share_popup_listmenuitem, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// The row's title comes from getStandardName. The bound rlWeixin container is not changed
		// here.
		GuaranteeSendordersInfo.ExcuteStandardSelectsBean.ExcuteStandardSelectBean selectBean = excuteStandardSelect.get(position);
		viewHolder.tvMenu.setText(selectBean.getStandardName());
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_menu)
		TextView tvMenu;
		@BindView(R.id.rl_weixin)
		RelativeLayout rlWeixin;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
