/*
 * Supplies the rows of a list of polling log entries, one per PollingLogsResult.DataBean in logs.
 * It reports user actions to the owning screen only through Message objects posted to the supplied
 * Handler. getView reuses or inflates a row and resets its optional parts. fillingDataAndAction
 * then fills the text, status icons, recorded-audio buttons and photo thumbnails, and
 * controlViewShowOrHideByEmpty decides whether the remark and media section appears. setLogs and
 * setTimeCache replace the data and refresh the list.
 */
package com.dorroren.wispower_tongchen.adapter;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitaVia.AppConstants;
import com.example.roi_walter.roisdk.result.PollingLogsResult;
import com.evnotor.StringUtil;
import com.dorroren.wispower_tongchen.R;
import com.dorroren.wispower_tongchen.callback.PollingUtils;
import com.dorroren.wispower_tongchen.helper.AudioUtils;
import com.dorroren.wispower_tongchen.helper.CommonUtils;
import com.dorroren.wispower_tongchen.timelinenew.RoundTimelineView;
import com.dorroren.wispower_tongchen.utils.FileUriUtils;
import com.dorroren.wispower_tongchen.view.widget.ListImage;
import com.dorroren.wispower_tongchen.view.widget.Widget_RecordButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewPollingLogListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Receives every row action: what 1 with arg1 = position for the detail button, what 2 with a
	 * "pic" string list for a thumbnail tap, what 3 with the remote audio key, and what 4 with a
	 * local audio Uri.
	 */
	private Handler handler;
	/**
	 * When this is 1, the detail divider and detail button are hidden on every row; any other
	 * value shows them.
	 */
	private int from;
	/**
	 * Held by reference, not copied. Later edits to the caller's list appear only after setLogs or
	 * notifyDataSetChanged.
	 */
	private List<PollingLogsResult.DataBean> logs;
	private LayoutInflater layoutInflater;
	/**
	 * Maps an audio key to the duration text shown on its record button. The key is the URL part
	 * before the last colon for remote entries, or the bare file name for local ones. A missing or
	 * empty value displays as "0". It is read whenever a row has audio, so it must be set before
	 * such rows are bound.
	 */
	private Map<String, String> timeCache;

	public void setTimeCache(Map<String, String> timeCache) {
		this.timeCache = timeCache;
		notifyDataSetChanged();
	}

	public void setLogs(List<PollingLogsResult.DataBean> logs) {
		this.logs = logs;
		notifyDataSetChanged();
	}

	public NewPollingLogListAdapter(Context context, Handler handler, int from) {
		this.context = context;
		this.handler = handler;
		this.from = from;
		layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {

		// A null list counts as empty, so the list can be attached before setLogs is called.
		return logs == null ? 0 : logs.size();
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	/**
	 * Rows are recycled, so every optional part is hidden and both media containers are emptied
	 * before filling. Without this, a reused row would keep the previous entry's audio buttons,
	 * thumbnails and status marks. The row is inflated without a parent, so the layout params on
	 * the XML root are not applied.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup viewGroup) {
		NewPollingLogListAdapter.ViewHolder holder;
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.item_new_polling_log, null);
			holder = new NewPollingLogListAdapter.ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (NewPollingLogListAdapter.ViewHolder) convertView.getTag();
		}
		holder.newPollingItemNewLl.setVisibility(View.GONE);
		holder.newPollingItemProbar.setVisibility(View.GONE);
		holder.newPollingItemMark.setVisibility(View.GONE);
		holder.newPollingItemTime.setVisibility(View.GONE);
		holder.newPollingItemLine.setVisibility(View.GONE);
		holder.newPollingItemDetail.setVisibility(View.GONE);
		holder.newPollingItemRecordContain.removeAllViews();
		holder.newPollingItemContain.removeAllViews();
		holder.newPollingItemHsview.setVisibility(View.GONE);

		fillingDataAndAction(holder, position);
		return convertView;
	}

	/**
	 * Reads one entry and sets, in order: upload marks, connecting line, title, place, time,
	 * detail button, status, the detail touch action, audio buttons, and picture thumbnails. Later
	 * steps only add to the containers that getView already cleared.
	 */
	private void fillingDataAndAction(NewPollingLogListAdapter.ViewHolder holder, final int position) {
		logs.get(position).getId();
		final String mp3;
		final String pic;
		mp3 = logs.get(position).getMp3Paths();
		pic = logs.get(position).getPicPaths();
		holder.newPollingItemNewLl.setVisibility(View.GONE);
		// A value of 1 shows the progress bar and mark here. Further down, the same value is also
		// treated as finished, whatever doneTime holds.
		final int isCache = logs.get(position).getIsCache();
		//未上传
		if (isCache == 1) {
			holder.newPollingItemProbar.setVisibility(View.VISIBLE);
			holder.newPollingItemMark.setVisibility(View.VISIBLE);

		} else {
			holder.newPollingItemProbar.setVisibility(View.GONE);
			holder.newPollingItemMark.setVisibility(View.GONE);
		}
		// INVISIBLE keeps the line's space so row heights match. Only the last row shows it: with
		// 3 logs, only position 2.
		holder.newPollingLine2.setVisibility(View.INVISIBLE);
		holder.newPollingItemTime.setVisibility(View.GONE);
		if (position == logs.size() - 1) {
			holder.newPollingLine2.setVisibility(View.VISIBLE);
		}
		holder.newPollingItemTittle.setText(logs.get(position).getPointName());
		holder.newPollingItemPlace.setText("所在位置:" + logs.get(position).getInstallWhere());
		String endTime = logs.get(position).getDoneTime();
		if (StringUtil.isEmpty(endTime)) {
			holder.newPollingItemTime.setVisibility(View.GONE);
		} else {
			holder.newPollingItemTime.setVisibility(View.VISIBLE);
			holder.newPollingItemTime.setText("完成时间:" + endTime);
		}
		if (from == 1) {
			holder.newPollingItemLine.setVisibility(View.GONE);
			holder.newPollingItemDetail.setVisibility(View.GONE);
		} else {
			holder.newPollingItemLine.setVisibility(View.VISIBLE);
			holder.newPollingItemDetail.setVisibility(View.VISIBLE);
		}
		//已完成
		if (isCache == 1) {
			// Three status cases. Cached entries (isCache 1) and entries with a doneTime both get
			// the media section, "查看详情" and the complete icon. A non-cached entry with no doneTime
			// keeps the section hidden and shows "点击执行" with the unfinished icon.
			controlViewShowOrHideByEmpty(holder, position, logs);
			holder.newPollingItemDetailTv.setText("查看详情");
			holder.newPollingItemStuteima2.setImageResource(R.mipmap.complete);
		} else {
			if (TextUtils.isEmpty(logs.get(position).getDoneTime())) {
				holder.newPollingItemNewLl.setVisibility(View.GONE);
				holder.newPollingItemDetailTv.setText("点击执行");
				holder.newPollingItemStuteima2.setImageResource(R.mipmap.icon_unfinished);
			} else {
				controlViewShowOrHideByEmpty(holder, position, logs);
				holder.newPollingItemDetailTv.setText("查看详情");
				holder.newPollingItemStuteima2.setImageResource(R.mipmap.complete);
			}

		}


		// The listener is set again on every bind, so a recycled row reports its current position
		// and not the one it was built for. It returns true for every event, but only a tap, as
		// judged by CommonUtils.isTapGesture, posts message 1.
		holder.newPollingItemDetailLl.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {

				if (CommonUtils.isTapGesture(motionEvent)) {
					Message msg = new Message();
					msg.what = 1;
					msg.arg1 = position;
					handler.sendMessage(msg);
				}
				return true;
			}


		});


		// mp3 holds comma-separated entries. Any entry containing "http" becomes a remote button
		// keyed by URL; any other entry is treated as a file name in the recorder folder.
		if (!TextUtils.isEmpty(mp3)) {
			holder.newPollingItemRecordContain.removeAllViews();
			String[] mp3s = mp3.split(",");
			for (int i = 0; i < mp3s.length; i++) {
				if (mp3s[i].contains("http")) {
					Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
					String key = mp3s[i].substring(0, mp3s[i].lastIndexOf(":"));
					recordButton.setRecordTime(TextUtils.isEmpty(timeCache.get(key)) ? "0" : timeCache.get(key));
					holder.newPollingItemRecordContain.addView(recordButton);
					recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
						@Override
						public void onButtonClick(View view) {
							// A message is posted only when CommonUtils.isRepeatedClick() returns
							// false, so a quick repeat press sends nothing.
							if (!CommonUtils.isRepeatedClick()) {
								Message msg = new Message();
								msg.what = 3;
								msg.obj = key;
								handler.sendMessage(msg);
							}
						}
					});

				} else {
					// The full path is the external storage root, plus
					// AppConstants.recorderFolderPath, plus the entry. The Uri is built once per
					// entry and reused for each click.
					File file = new File(Environment.getExternalStorageDirectory() + AppConstants.recorderFolderPath + mp3s[i]);
					final Uri uri = FileUriUtils.getFileUri(context, file);
					Widget_RecordButton recordButton = AudioUtils.createRecordButton(context);
					recordButton.setRecordTime(TextUtils.isEmpty(timeCache.get(mp3s[i])) ? "0" : timeCache.get(mp3s[i]));
					holder.newPollingItemRecordContain.addView(recordButton);
					recordButton.setButtonClickListener(new Widget_RecordButton.ButtonClickListener() {
						@Override
						public void onButtonClick(View view) {
							if (!CommonUtils.isRepeatedClick()) {
								Message msg = new Message();
								msg.what = 4;
								msg.obj = uri;
								handler.sendMessage(msg);
							}
						}
					});
				}
			}
		}

		// Every thumbnail in the row shares one picList. Any tap therefore sends the full list of
		// this row's pictures, complete by the time a tap can occur, not just the tapped image.
		if (!TextUtils.isEmpty(pic)) {
			holder.newPollingItemContain.removeAllViews();
			final String[] pics = pic.split(",");
			ArrayList<String> picList = new ArrayList<String>();
			for (int i = 0; i < pics.length; i++) {
				// The remote-versus-local choice is read from the first entry and applied to every
				// entry in the loop.
				if (pics[0].contains("http")) {
					picList.add(pics[i]);
					ListImage imageView = (ListImage) PollingUtils.createImageView(context, pics[i]);
					holder.newPollingItemContain.addView(imageView);
					imageView.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View view, MotionEvent motionEvent) {
							if (CommonUtils.isTapGesture(motionEvent)) {
								Message msg = new Message();
								Bundle bundle = new Bundle();
								bundle.putStringArrayList("pic", picList);
								msg.what = 2;
								msg.setData(bundle);
								handler.sendMessage(msg);
							}

							return true;
						}
					});

				} else {
					// The list stores the same full local path used to load the thumbnail, so the
					// receiver of message 2 gets paths it can open directly.
					picList.add(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath + pics[i]);
					ListImage imageView = (ListImage) PollingUtils.createImageView(context, new File(Environment.getExternalStorageDirectory() + AppConstants.imageFolderPath + pics[i]));
					holder.newPollingItemContain.addView(imageView);

					imageView.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View view, MotionEvent motionEvent) {

							if (CommonUtils.isTapGesture(motionEvent)) {
								Message msg = new Message();
								Bundle bundle = new Bundle();
								bundle.putStringArrayList("pic", picList);
								msg.what = 2;
								msg.setData(bundle);
								handler.sendMessage(msg);
							}

							return true;
						}
					});
				}
			}
		}

	}

	/**
	 * Shows the remark and media block only when at least one of remark, audio or pictures is
	 * non-blank after trimming. If any of the three fields is null, trim throws and the catch
	 * leaves the block in the GONE state set earlier.
	 */
	private void controlViewShowOrHideByEmpty(NewPollingLogListAdapter.ViewHolder holder, int position, List<PollingLogsResult.DataBean> logs) {
		try {
			String remark = logs.get(position).getRemark().trim();
			String mp3 = logs.get(position).getMp3Paths().trim();
			String pic = logs.get(position).getPicPaths().trim();
			if ((remark == null || remark.length() <= 0) && (mp3 == null || mp3.length() <= 0) && (pic == null || pic.length() <= 0)) {
				holder.newPollingItemNewLl.setVisibility(View.GONE);
			} else {
				holder.newPollingItemNewLl.setVisibility(View.VISIBLE);
				// The horizontal thumbnail strip appears only when pictures exist, even if a
				// remark or audio keeps the block visible.
				if (!TextUtils.isEmpty(pic)) {
					holder.newPollingItemHsview.setVisibility(View.VISIBLE);
				} else {
					holder.newPollingItemHsview.setVisibility(View.GONE);
				}
				if (!TextUtils.isEmpty(remark)) {
					holder.newPollingItemBody.setText(remark);
				} else {
					// A blank remark with audio or pictures still shows this placeholder text in
					// the body.
					holder.newPollingItemBody.setText("暂无数据");
				}
			}
		} catch (Exception e) {

		}
	}


	/**
	 * Fields are filled by ButterKnife.bind through
	 * NewPollingLogListAdapter$ViewHolder_ViewBinding. One holder is stored as each row's tag and
	 * reused with it.
	 */
	static class ViewHolder {

		@BindView(R.id.new_polling_timeline1)
		RoundTimelineView newPollingTimeline1;
		@BindView(R.id.new_polling_line1)
		View newPollingLine1;
		@BindView(R.id.new_polling_item_stuteima2)
		ImageView newPollingItemStuteima2;
		@BindView(R.id.new_polling_item_mark)
		ImageView newPollingItemMark;
		@BindView(R.id.new_polling_line2)
		View newPollingLine2;
		@BindView(R.id.new_polling_item_stuteima1)
		ImageView newPollingItemStuteima1;
		@BindView(R.id.new_polling_item_tittle)
		TextView newPollingItemTittle;
		@BindView(R.id.new_polling_item_assign)
		TextView newPollingItemAssign;
		@BindView(R.id.new_polling_item_place)
		TextView newPollingItemPlace;
		@BindView(R.id.new_polling_item_time)
		TextView newPollingItemTime;
		@BindView(R.id.new_polling_item_line)
		View newPollingItemLine;
		@BindView(R.id.new_polling_item_detail_tv)
		TextView newPollingItemDetailTv;
		@BindView(R.id.new_polling_item_probar)
		LinearLayout newPollingItemProbar;
		@BindView(R.id.new_polling_item_detail)
		LinearLayout newPollingItemDetail;
		@BindView(R.id.new_polling_item_detail_ll)
		LinearLayout newPollingItemDetailLl;
		@BindView(R.id.new_polling_item_body)
		TextView newPollingItemBody;
		@BindView(R.id.new_polling_item_contain)
		LinearLayout newPollingItemContain;
		@BindView(R.id.new_polling_item_hsview)
		HorizontalScrollView newPollingItemHsview;
		@BindView(R.id.new_polling_item_record_contain)
		LinearLayout newPollingItemRecordContain;
		@BindView(R.id.new_polling_item_new_ll)
		LinearLayout newPollingItemNewLl;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
