/*
 * Installs an EmojiFilter as the field's only input filter. setFilters replaces any filters set
 * before, such as a length limit.
 */
package com.evnotor;

import android.text.InputFilter;
import android.widget.EditText;

import com.dorroren.wispower_tongchen.utils.EmojiFilter;

public class InputHelper {

    /**
     * Keeps emoji out of the text field.
     */
    public static void setupInput(EditText editText) {
        editText.setFilters(new InputFilter[]{new EmojiFilter()});
    }
}
