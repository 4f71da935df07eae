/*
 * Turns a list of power share results into one pie chart cell each. setValueResult stores the
 * list, then initData rebuilds two lists kept parallel to it, the slice lists and the centre
 * percentage texts, before the grid is refreshed. getView reads all three lists by the same
 * position, so they must stay the same length.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.DayPowerPercentResult;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.bean.PieData;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.utils.NumberUtils;
import com.dorroren.wispower_tongchen.view.widget.PieChartView;

import java.util.ArrayList;
import java.util.List;

public class PowerPercentAdapter extends BaseAdapter {

	private List<DayPowerPercentResult.ValueResultsBean.ValueResultBean> valueResult;
	private LayoutInflater layoutInflater;
	/**
	 * One slice list per result, at the same index as valueResult.
	 */
	private ArrayList<ArrayList<PieData>> mPieDatasAll = new ArrayList<>();
	/**
	 * Indexed by the item position within a result, so a result can hold at most six items before
	 * this lookup runs past the array.
	 */
	private int[] mColors = new int[]{
			Color.parseColor("#F7B55E"),
			Color.parseColor("#4DA9EB"),
			Color.parseColor("#17C295"),
			Color.parseColor("#F2725E"),
			Color.parseColor("#B38979"),
			Color.parseColor("#F7B55E"),
	};
	/**
	 * Centre percentage text per result, at the same index as mPieDatasAll.
	 */
	private List<String> nameList = new ArrayList<>();
	private Context context;

	public PowerPercentAdapter(Context context) {
		this.context = context;
		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setValueResult(List<DayPowerPercentResult.ValueResultsBean.ValueResultBean> valueResult) {
		this.valueResult = valueResult;
		initData();
		notifyDataSetChanged();
	}

	/**
	 * Clears both derived lists first so that repeated calls do not append to old data; a null
	 * result list leaves them empty, which matches getCount returning 0.
	 */
	private void initData() {
		if (mPieDatasAll != null && mPieDatasAll.size() > 0) {
			mPieDatasAll.clear();
		}
		if (nameList != null && nameList.size() > 0) {
			nameList.clear();
		}
		if (valueResult != null) {
			for (int i = 0; i < valueResult.size(); i++) {
				ArrayList<PieData> pieDatas = new ArrayList<>();
				List<DayPowerPercentResult.ValueResultsBean.ValueResultBean.DataItemsBean.ItemBean> item = valueResult.get(i).getDataItems().getItem();
				// currentD keeps the first item's full float value; totalD keeps the value of the
				// last later item and is reset to 0 when that item is empty.
				float currentD = 0;
				float totalD = 0;
				for (int j = 0; j < item.size(); j++) {
					PieData pieData = new PieData();
					//名称
					pieData.setName(valueResult.get(i).getDataItems().getItem().get(j).getItemText());
					//占比
					if (j == 0) {
						if(CommonUtils.isEmptyText(valueResult.get(i).getDataItems().getItem().get(j).getItemValue())){
							currentD = 0;
							pieData.setValue(0);
						}else{
							// The slice value is truncated to a whole number, while currentD keeps
							// the fraction for the percentage.
							currentD = Float.parseFloat(valueResult.get(i).getDataItems().getItem().get(j).getItemValue());
							pieData.setValue((long) currentD);
						}

					} else {
						if(CommonUtils.isEmptyText(valueResult.get(i).getDataItems().getItem().get(j).getItemValue())){
							totalD = 0;
							pieData.setValue(0);
						}else{
							totalD = Float.parseFloat(valueResult.get(i).getDataItems().getItem().get(j).getItemValue());
							long firstValue = CommonUtils.isEmptyText(valueResult.get(i).getDataItems().getItem().get(0).getItemValue()) ? 0 : (long) Float.parseFloat(valueResult.get(i).getDataItems().getItem().get(0).getItemValue());
							// Every later slice gets item 1's value minus item 0's truncated
							// value, so with item 0 "30.7" and item 1 "100" the slices are 30 and
							// 70.
							pieData.setValue((long) Float.parseFloat(valueResult.get(i).getDataItems().getItem().get(1).getItemValue()) - firstValue);
						}
					}

					//颜色
					pieData.setColor(mColors[j]);
					pieDatas.add(pieData);
				}
				// With 30.7 of 100 the ratio text is "30.7" and the label becomes "31%"; when
				// NumberUtils.isValidNumber rejects the ratio text, the label is "0%".
				String percentText = currentD / totalD * 100+"";
				if(!NumberUtils.isValidNumber(percentText)){
					percentText = "0%";
				}else{
					percentText = (Math.round(currentD / totalD * 100)) + "%";
				}
				nameList.add(percentText);
				mPieDatasAll.add(pieDatas);
			}
		}
	}

	@Override public int getCount() {
		return valueResult == null ? 0 : valueResult.size();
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
			convertView = layoutInflater.inflate(R.layout.item_power_percent_grideview, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Every chart setting is applied again on each call, because a recycled view may still
		// carry another position's data.
		viewHolder.powerPercentPie.setWidthScaleRadius(0.8);
		viewHolder.powerPercentPie.setPieData(mPieDatasAll.get(position));
		viewHolder.powerPercentPie.setExcursion(-AppConstants.screenWidth / 4);
		viewHolder.powerPercentPie.setUnit("占比");
		viewHolder.powerPercentPie.setIsHideLande(true);
		viewHolder.powerPercentPie.setIsHidePercentText(true);
		viewHolder.powerPercentPie.setTouchFlag(false);
		viewHolder.powerPercentPie.setName(nameList.get(position));
		viewHolder.powerPercentPie.setCenterTextSize((int) dipToPx(20));

		viewHolder.itemPowerPercentTv.setText(valueResult.get(position).getValueType());

		return convertView;
	}
	/**
	 * Rounds half away from zero: at density 2.625, 20dp gives 52.5 plus 0.5, which casts to 53.
	 */
	private float dipToPx(float dip) {
		int sign = dip >= 0 ? 1 : -1;
		return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f * sign);
	}
	static class ViewHolder {
		@BindView(R.id.item_power_percent_pie) PieChartView powerPercentPie;
		@BindView(R.id.item_power_percent_tv) TextView itemPowerPercentTv;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
