/*
 * A full-width popup at the bottom of the screen that lists options from a "/"-separated string
 * and lets the user pick them through PopMuiltOrSingleAdapter, whose type argument is passed
 * straight through. Construction builds the rows, wires both footer actions and shows the window
 * at once. One footer action clears every choice and closes. The other joins the chosen labels
 * with commas and hands them, with the title, to the OnSelectedListener.
 */
package com.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cybemex.test.res.R;
import com.widget.adapter.PopMuiltOrSingleAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectPopupWindow extends PopupWindow{

	private View contentView;
	private LayoutInflater inflater;
	private Context context;
	private ListView listView;
	private List<HashMap<String, Object>> items=new ArrayList<HashMap<String,Object>>();
	private OnSelectedListener listener;
	private PopMuiltOrSingleAdapter adapter;
	private TextView titleView;
	private TextView footView;
	private TextView sureView;
	
	/**
	 * The window is already showing when the constructor returns, so setOnSelectedListener must be
	 * called before the user can tap the confirm button.
	 */
	public SelectPopupWindow(Context context,String title,String tittleItem,int type){
		super(context);
		this.context=context;
		inflater=(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		contentView=inflater.inflate(R.layout.pop_muilt_or_single, null);
		LinearLayout rl=(LinearLayout) contentView.findViewById(R.id.movell);
		setContentView(contentView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		
		Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.fade_in);
		contentView.startAnimation(animation);
		
		Animation animation2 = AnimationUtils.loadAnimation(this.context, R.anim.push_bottom_in);
		rl.startAnimation(animation2);
		setBackgroundDrawable(new ColorDrawable());
		setFocusable(true);
		setOutsideTouchable(true);
		setTouchable(true);
		// Returning true consumes ACTION_OUTSIDE events so they stop here; any other action goes
		// on to the popup's normal handling.
		setTouchInterceptor(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				//相应区域外点击事件
				return event.getAction()==MotionEvent.ACTION_OUTSIDE;
			}
		});
		
		listView=(ListView) contentView.findViewById(R.id.new_pop_list);
		
		titleView=(TextView) contentView.findViewById(R.id.new_pop_tittle);
		footView=(TextView) contentView.findViewById(R.id.new_pop_foot);
		sureView=(TextView) contentView.findViewById(R.id.new_pop_foot_sure);
		
		titleView.setText(title);
		
		// For example, "A/B/C" gives three rows. Each row map holds its label under item_tv and
		// starts unchecked under item_cb. mTittles is kept for the confirm handler, so row i
		// always maps back to label i.
		final String[] mTittles=tittleItem.split("/");
		items.clear();
		for (int i = 0; i < mTittles.length; i++) {
			HashMap<String, Object> item=new HashMap<String, Object>();
			item.put("item_tv", mTittles[i]);
			item.put("item_cb", false);
			items.add(item);
		}

		adapter=new PopMuiltOrSingleAdapter(context, items,new String[]{"item_tv","item_cb"}, type);
		listView.setAdapter(adapter);
		footView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Resets every row flag that the adapter holds by index, redraws the list, then
				// closes without calling the listener.
				for (int i = 0; i < adapter.isSelected.size(); i++) {
					adapter.isSelected.put(i, false);
				}

				adapter.notifyDataSetChanged();

				dismiss();
			}
		});

		sureView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// index counts the selected rows so that only the first one is written without a
				// leading comma. With rows B and C selected from "A/B/C" the result is "B,C". With
				// none selected it is an empty string, which is still delivered.
				int index = 0;
				StringBuilder builder = new StringBuilder();
				for (int i = 0; i < adapter.isSelected.size(); i++) {
					if (adapter.isSelected.get(i)) {
						index++;
						if (index == 1) {
							builder.append(mTittles[i]);
						} else {
							builder.append("," + mTittles[i]);
						}

					}
				}

				// Throws if no listener was set. The title captured from the constructor is passed
				// back so one listener can serve several popups.
				listener.onSelected(builder.toString(), title);
				dismiss();
			}
		});
		// The content view itself is used as the anchor only to reach a window token;
		// Gravity.BOTTOM with zero offsets pins the popup to the bottom edge.
		showAtLocation(contentView, Gravity.BOTTOM, 0, 0);
		update();
	}
	
	public interface OnSelectedListener{
		void onSelected(String iteString,String title);
	}
	
	public void setOnSelectedListener(OnSelectedListener listener) {
		this.listener = listener;
	}
	
	
}
