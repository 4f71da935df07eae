/*
 * Search field built on EditText that redraws its compound drawables after every text change. The
 * search icon always sits on the left, and the clear icon appears on the right only while there is
 * text. Releasing a touch over the clear icon's area empties the field, which in turn hides that
 * icon.
 */
package com.cybemex.test.homefunctionmodule.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * Search field: a search icon on the left, and a clear icon on the right while it has text; a tap
 * on the clear icon empties it.
 */
public class HF_EditTextWithDeleteButton extends EditText {
    private Drawable imgSearch;
    private Drawable imgDelete;

    public HF_EditTextWithDeleteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        imgSearch = getResources().getDrawable(android.R.drawable.ic_menu_search);
        imgDelete = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });
        // Called once here so that the starting text decides at once whether the clear icon shows.
        setDrawable();
    }

    private void setDrawable() {
        // Intrinsic bounds means each icon is drawn at its own size.
        setCompoundDrawablesWithIntrinsicBounds(imgSearch, null, length() < 1 ? null : imgDelete, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit zone is a strip as wide as the icon, just inside the right padding; for example,
        // width 600, padding 20 and icon 48 accept x above 532.
        if (event.getAction() == MotionEvent.ACTION_UP && length() > 0
                && event.getX() > getWidth() - getPaddingRight() - imgDelete.getIntrinsicWidth()) {
            // Emptying the text fires afterTextChanged, which removes the clear icon.
            setText("");
        }
        // The event still goes to EditText, so focus and cursor handling go on as usual.
        return super.onTouchEvent(event);
    }
}
