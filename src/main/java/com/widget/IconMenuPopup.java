/*
 * Shows a list of labels with optional icons inside a PopupWindow, anchored under a view or along
 * the bottom of the screen. Each constructor inflates popwindow_help, may replace the list
 * background, sets up the optional title and feeds the labels into MenuAdapter. Callers add an
 * item click listener and then call one of the show methods; width and offsets are worked out from
 * the anchor's size at show time. The titled constructor also forwards every dismissal to an
 * OnDismissCallback.
 */
package com.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cybemex.test.res.R;
import com.evnotor.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class IconMenuPopup {
	private Context context;
	private PopupWindow popupWindow;
	private TextView titleView;
	private ListView listView;
	/**
	 * Zero means keep the row text colour from the item layout; any other value is applied to
	 * every row by MenuAdapter.
	 */
	private int textColor = 0;
	private int highlightColor = 0;
	private int dividerColor = 0;

	public PopupWindow getPopupWindow() {
		return popupWindow;
	}

	/**
	 * This constructor registers no dismiss listener, so a callback set with setOnDismissCallback
	 * is never called for popups made here, and the title view is always hidden.
	 */
	public IconMenuPopup(final Context context, List<String> labels, List<Integer> icons, int bgRes, int textColor) {
		this.context = context;
		this.textColor = textColor;
		popupWindow = new PopupWindow(context);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		BitmapDrawable dw = new BitmapDrawable();
		popupWindow.setBackgroundDrawable(dw);
		contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_help, null);
		listView = (ListView) contentView.findViewById(R.id.lv_pop_list);
		titleView = (TextView) contentView.findViewById(R.id.lv_pop_list_tittle);
		LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.lv_pop_ll);
		// A bgRes of 0 or less keeps the layout's own background on lv_pop_ll.
		if (bgRes > 0) {
			ll.setBackground(context.getResources().getDrawable(bgRes));
		}

		titleView.setVisibility(View.GONE);
		listView.setAdapter(new MenuAdapter(context, labels, icons));
		// The window is stored as the list's tag, so an item click listener can get it back from
		// the AdapterView and dismiss it.
		listView.setTag(popupWindow);
		popupWindow.setContentView(contentView);
	}

	public IconMenuPopup(final Context context, List<String> labels, List<Integer> icons, int bgRes, int textColor,
			String title) {
		this.context = context;
		this.textColor = textColor;
		popupWindow = new PopupWindow(context);
		popupWindow.setHeight(LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		BitmapDrawable dw = new BitmapDrawable();
		popupWindow.setBackgroundDrawable(dw);
		// Runs on every dismissal, dismiss() included. dismissCallback is read at that moment, so
		// it may be set after construction.
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (dismissCallback != null) {
					dismissCallback.onDismiss2(popupWindow);
				}
			}
		});
		contentView = LayoutInflater.from(context).inflate(R.layout.popwindow_help, null);
		listView = (ListView) contentView.findViewById(R.id.lv_pop_list);
		titleView = (TextView) contentView.findViewById(R.id.lv_pop_list_tittle);
		LinearLayout ll = (LinearLayout) contentView.findViewById(R.id.lv_pop_ll);
		if (bgRes > 0) {
			ll.setBackground(context.getResources().getDrawable(bgRes));
		}
		// A null or empty title hides the header; otherwise it is shown with the given text.
		if (StringUtil.isEmpty(title)) {
			titleView.setVisibility(View.GONE);
		} else {
			titleView.setVisibility(View.VISIBLE);
			titleView.setText(title);
		}
		listView.setAdapter(new MenuAdapter(context, labels, icons));
		listView.setTag(popupWindow);
		popupWindow.setContentView(contentView);

	}

	/**
	 * Replaces any earlier listener; positions match the order of the labels list.
	 */
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		listView.setOnItemClickListener(listener);
	}

	public void dismiss() {
		popupWindow.dismiss();
	}

	/**
	 * Width is the anchor width times xparent, and offsets are fixed fractions of the anchor. For
	 * example, a 300 x 140 anchor with xparent 1.5 gives width 450, x offset -300*2/3 = -200 and y
	 * offset -140*2/7 = -40, moving the popup left and up.
	 */
	public void showAsDropDownWithWidth(View anchor, float xparent) {

		popupWindow.setWidth((int) (anchor.getWidth() * xparent));
		popupWindow.showAsDropDown(anchor, -anchor.getWidth() * 2 / 3, -anchor.getHeight() * 2 / 7);
		popupWindow.update();

	}

	/**
	 * The same as showAsDropDownWithWidth, but the caller picks the fractions. Both offsets are
	 * negated and then truncated toward zero: xOffset 0.5 on a 301 px anchor gives -150.
	 */
	public void showAsDropDown(View anchor, float xparent, float xOffset, float yOffset) {

		popupWindow.setWidth((int) (anchor.getWidth() * xparent));
		popupWindow.showAsDropDown(anchor, (int) (-anchor.getWidth() * xOffset), (int) (-anchor.getHeight() * yOffset));
		popupWindow.update();

	}

	/**
	 * Placed at the bottom of the anchor's window with no offset. The anchor fades in while the
	 * list content slides up.
	 */
	public void showAtBottom(View anchor, float xparent) {
		popupWindow.setWidth((int) (anchor.getWidth() * xparent));
		popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
		popupWindow.update();
		Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
		anchor.startAnimation(animation);

		Animation animation2 = AnimationUtils.loadAnimation(context, R.anim.push_bottom_in);
		contentView.startAnimation(animation2);
	}

	class MenuAdapter extends BaseAdapter {

		private List<String> items;
		private Context context;
		private List<Integer> icons;

		public MenuAdapter(Context context, List<String> labels, List<Integer> images) {
			this.context = context;
			// A null labels list becomes an empty list, so the popup shows no rows. icons may be
			// null, in which case every icon is hidden. Otherwise it needs an entry for every
			// label position.
			this.items = labels == null ? new ArrayList<String>() : labels;
			this.icons = images;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int id) {
			// The row position doubles as its id.
			return id;
		}

		@Override
		public View getView(int position, View view, ViewGroup parent) {
			ViewHolder holder;
			// Only newly inflated rows get a ViewHolder; recycled rows reuse the one stored in
			// their tag.
			if (view == null) {
				view = LayoutInflater.from(context).inflate(R.layout.popwindow_help_item, null);
				holder = new ViewHolder();
				holder.icon = (ImageView) view.findViewById(R.id.iv_item_pw_menu);
				holder.label = (TextView) view.findViewById(R.id.tv_item_pw_menu);
				view.setTag(holder);
			} else {
				holder = (ViewHolder) view.getTag();
			}

			// Concatenation turns the label into text, so a null entry shows as "null".
			holder.label.setText("" + getItem(position));

			if (icons == null) {
				holder.icon.setVisibility(View.GONE);
			} else {
				holder.icon.setVisibility(View.VISIBLE);
				holder.icon.setImageResource(icons.get(position));
			}
			if (textColor != 0) {
				holder.label.setTextColor(textColor);
			}

			return view;
		}

		class ViewHolder {
			ImageView icon;
			TextView label;
		}

	}

	private OnDismissCallback dismissCallback;
	private View contentView;

	public void setOnDismissCallback(OnDismissCallback callback) {
		dismissCallback = callback;
	}

	public static interface OnDismissCallback {
		public void onDismiss2(PopupWindow window);

	}
}
