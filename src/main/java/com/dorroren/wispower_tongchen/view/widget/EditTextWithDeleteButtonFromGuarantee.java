/*
 * Search bar built from an inflated layout holding a type chooser that opens a popup menu, a
 * keyword field, a clear button and a search button. Picking a menu item stores a numeric search
 * type and shows the item's name. Pressing search passes the keyword text and the stored type to
 * the registered OnSearchListener, or shows a toast when the field is empty. The type starts at 0,
 * the same value the first item sets.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorroren.wispower_tongchen.R;
import com.evnotor.ToastUtil;
import com.widget.IconMenuPopup;

import java.util.ArrayList;
import java.util.List;

public class EditTextWithDeleteButtonFromGuarantee extends LinearLayout {
	private LayoutInflater layoutInflater;
	private TextView wSearchChooseName;
	private TextView wSearchButton;
	private LinearLayout wSearchChoose;
	private EditText wSearchEt;
	private ImageView wSearchCancle;
	private Context context;
	private IconMenuPopup popupWindow;
	/**
	 * Menu labels in popup order; onItemClick maps their positions to search types.
	 */
	private List<String> items = new ArrayList<String>();
	/**
	 * Holds 0, 10, 20 or 30 depending on the chosen item, and stays 0 until a choice is made.
	 */
	private int searchType;
	private OnSearchListener mCallBack;

	/**
	 * Callback that receives the keyword and the search type value, one of 0, 10, 20 or 30.
	 */
	public interface OnSearchListener {
		void onSearch(String msg, int newsType);
	}

	public EditTextWithDeleteButtonFromGuarantee(Context context) {
		// Both shorter constructors chain to the three-argument one, so init runs once per
		// instance.
		this(context, null);
	}

	public EditTextWithDeleteButtonFromGuarantee(Context context,
			AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public EditTextWithDeleteButtonFromGuarantee(Context context,
			AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// context and layoutInflater must be set before this call, because init uses both.
		init();
	}

	private void init() {
		// Passing this as root attaches the layout's views directly under this LinearLayout, which
		// is what lets the lookups below find them.
		View view = layoutInflater.inflate(R.layout.widget_search_guarantee,
				this);
		wSearchChooseName = (TextView) view
				.findViewById(R.id.w_search_choose_name);
		wSearchButton = (TextView) view.findViewById(R.id.w_search_button);
		wSearchChoose = (LinearLayout) view.findViewById(R.id.w_search_choose);
		wSearchEt = (EditText) view.findViewById(R.id.w_search_et);
		wSearchCancle = (ImageView) view.findViewById(R.id.w_search_cancle);

		// The order here must match the position checks in onItemClick.
		items.add("全部");
		items.add("报修人");
		items.add("执行人");
		items.add("报修名称");
		popupWindow = new IconMenuPopup(context, items, null,
				R.drawable.bomb_box, Color.parseColor("#FFFFFF"));

		// 点击 X 按钮的时候，若搜索框中有值则清除
		wSearchCancle.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Only a non-empty field is cleared, and the hint is reset each time that happens.
				if (wSearchEt.getText() != null
						&& wSearchEt.getText().toString() != null
						&& !"".equals(wSearchEt.getText().toString())) {
					wSearchEt.setText("");
					wSearchEt.setHint("请输入关键字");
				}
			}
		});

		// 选择搜索类型
		wSearchChoose.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.showAsDropDown(wSearchChoose, 1.5f, 0, 0);
			}
		});

		// 选择搜索类型之后，将类型名称进行替换，并保存相应的类型值
		popupWindow.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Each position sets its type, closes the menu and shows its label in the same
				// color; a position outside 0 to 3 changes nothing.
				if (position == 0) {
					searchType = 0;
					popupWindow.dismiss();
					wSearchChooseName.setText("全部");
					wSearchChooseName.setTextColor(context.getResources()
							.getColor(R.color.text_blank));
				}
				if (position == 1) {
					searchType = 10;
					popupWindow.dismiss();
					wSearchChooseName.setText("报修人");
					wSearchChooseName.setTextColor(context.getResources()
							.getColor(R.color.text_blank));
				}
				if (position == 2) {
					searchType = 20;
					popupWindow.dismiss();
					wSearchChooseName.setText("执行人");
					wSearchChooseName.setTextColor(context.getResources()
							.getColor(R.color.text_blank));
				}
				if (position == 3) {
					searchType = 30;
					popupWindow.dismiss();
					wSearchChooseName.setText("报修名称");
					wSearchChooseName.setTextColor(context.getResources()
							.getColor(R.color.text_blank));
				}
			}
		});

		// 当点击搜索按钮的时候，将搜索关键字和搜索类型返回给设置了监听的调用方
		wSearchButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Empty text never reaches the listener; with text present but no listener set,
				// the tap does nothing.
				if (wSearchEt.getText() != null
						&& wSearchEt.getText().toString() != null
						&& !"".equals(wSearchEt.getText().toString())) {
					if (mCallBack != null) {
						mCallBack.onSearch(wSearchEt.getText().toString(),
								searchType);
					}
				} else {
					ToastUtil.show(context,
							"请输入内容");
				}
			}
		});

	}

	/**
	 * Replaces any earlier listener; passing null turns the search callbacks off.
	 */
	public void setListener(OnSearchListener listener) {
		mCallBack = listener;
	}

}
