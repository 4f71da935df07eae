/*
 * Shows one row per period of a power analysis total. The caller passes the period type and unit
 * at construction, then hands over the values and an optional date string through setTotalValue,
 * which refreshes the list. getView builds each row's time label by adding period suffixes to the
 * item text, and builds each value label by appending the unit.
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

import com.example.roi_walter.roisdk.result.CamberProDetailResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.DateUtils;

import java.util.List;

public class PowerAnalyDetailAdapter extends BaseAdapter {
	private Context context;
	private List<CamberProDetailResult.TotalValuesBean.TotalValueBean> totalValue;
	private LayoutInflater layoutInflater;
	/**
	 * Compared against "year", "month" and "day" to choose the label suffixes; any other value
	 * leaves the item text bare.
	 */
	private String dateType;
	private String strDate;
	private String unitNumber;

	public PowerAnalyDetailAdapter(Context context, String dateType, String unit) {
		this.context = context;
		this.dateType = dateType;
		unitNumber = unit;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Both fields are stored before notifyDataSetChanged, because the redraw reads them in
	 * getView.
	 */
	public void setTotalValue(List<CamberProDetailResult.TotalValuesBean.TotalValueBean> totalValue, String strDate) {
		this.strDate = strDate;
		this.totalValue = totalValue;
		notifyDataSetChanged();
	}

	@Override public int getCount() {
		return totalValue == null ? 0 : totalValue.size();
	}

	@Override public Object getItem(int position) {
		return null;
	}

	@Override public long getItemId(int position) {
		return 0;
	}

	@Override public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_power_annaly_detail, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		String month = "";
		String day = "";
		String hour = "";
		if ("year".equals(dateType)) {
			//年
			month = "月";

		}
		if ("month".equals(dateType)) {
			//月
			if(!CommonUtils.isEmptyText(strDate)){
				day = DateUtils.stripLeadingZero(strDate.split("\\.")[1]) + "月";
			}else{
				day = "";
			}
			hour = "日";
		}
		if ("day".equals(dateType)) {
			//日
			hour = "时";
		}
		String date = totalValue.get(position).getItemText();

		// Only day plus the item text is trimmed and the suffix is added afterwards, so in year
		// mode the item text " 5" shows as "5月".
		viewHolder.itemPowerAnalyTime.setText(CommonUtils.trimOrEmpty(day + date) + month + hour);
		viewHolder.itemPowerAnalyValue.setText(CommonUtils.trimOrEmpty(totalValue.get(position).getItemValue()) + unitNumber);

		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.item_power_analy_time) TextView itemPowerAnalyTime;
		@BindView(R.id.item_power_analy_value) TextView itemPowerAnalyValue;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
