/*
 * Text field that always shows a search icon at its start and adds a clear icon at its end while
 * it holds text and has focus; releasing a touch over the end zone empties the field. Each
 * constructor stores the context and runs init, which loads both icons, hooks a text watcher that
 * recomputes the icons after every edit, and sets the starting icons.
 */
package com.dorroren.wispower_tongchen.view.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.R;

public class EditTextWithDeleteButton extends EditText {
	private static final String TAG = "EditTextWithDel";
	private Drawable imgInable;
	private Drawable img_search;
	private Context mContext;

	public EditTextWithDeleteButton(Context context) {
		super(context);
		mContext = context;
		init();
	}

	public EditTextWithDeleteButton(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		init();
	}

	public EditTextWithDeleteButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init();
	}

	private void init() {
		imgInable = mContext.getResources().getDrawable(R.mipmap.bt_cancel);
		
		img_search = mContext.getResources()
				.getDrawable(R.mipmap.ic_search);

		int width =(int) mContext.getResources().getDimension(R.dimen.x30);

		addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Runs after every edit, so typing the first character shows the clear icon and
				// deleting the last one hides it.
				setDrawable();
			}
		});
		// Sets the starting icons before any text change happens.
		setDrawable();
	}

	// 设置删除图片
	private void setDrawable() {
		// hasFocus is read only when this runs, which is at construction and after each edit.
		if (length() < 1 || !hasFocus())
			setCompoundDrawablesWithIntrinsicBounds(img_search, null, null, null);
		else
			setCompoundDrawablesWithIntrinsicBounds(img_search, null, imgInable, null);
	}

	// 处理删除事件
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Index 2 is the end drawable, so the clear zone works only while setDrawable has placed
		// the clear icon; only ACTION_UP is checked, so clearing happens on release.
		if (imgInable != null && getCompoundDrawables()[2] != null
				&& event.getAction() == MotionEvent.ACTION_UP) {
			int eventX = (int) event.getRawX();
			int eventY = (int) event.getRawY();
			Log.e(TAG, "eventX = " + eventX + "; eventY = " + eventY);
			Rect rect = new Rect();
			getGlobalVisibleRect(rect);
			// The clear zone is the rightmost 50 px of the visible rect. The check applies only
			// while the cancel icon is currently shown.
			rect.left = rect.right - 50;
			if (rect.contains(eventX, eventY))
				setText("");
		}
		// The event always reaches EditText, so cursor placement and focus still work; the
		// clearing setText also fires the watcher, which hides the clear icon again.
		return super.onTouchEvent(event);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
	}

}
