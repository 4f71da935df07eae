/*
 * An input filter that blanks text consisting of one emoji code point, using a set of
 * single-code-point strings built once from fixed Unicode ranges.
 */
package com.dorroren.wispower_tongchen.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.HashSet;
import java.util.Set;

public class EmojiFilter implements InputFilter{

    /**
     * 存放过滤字符的表情Set.
     */
    private static Set<String> emojiSet = null;

    /**
     * 初始化表情Set
     */
    static {
        // 初始化表情Set对象
        emojiSet = new HashSet<String>();

        // 将需要过滤的表情字符添加到Set中
        addEmojiRange(emojiSet, 0x1F601, 0x1F64F);
        // Ranges may overlap; the set keeps each code point once.
        addEmojiRange(emojiSet, 0x2702, 0x27B0);
        addEmojiRange(emojiSet, 0x1F680, 0x1F6C0);
        addEmojiRange(emojiSet, 0x24C2, 0x24C2);
        addEmojiRange(emojiSet, 0x1F170, 0x1F251);
        addEmojiRange(emojiSet, 0x1F600, 0x1F636);
        addEmojiRange(emojiSet, 0x1F681, 0x1F6C5);
        addEmojiRange(emojiSet, 0x1F30D, 0x1F567);
    }

    /**
     * 添加一个范围内的所有字符为表情字符并添加到表情Set中.
     */
    private static void addEmojiRange(Set<String> set, int start, int end) {
        if ((set == null) || (start > end)) {
            return;
        }

        // 将每个Unicode字符分别转换为字符串后添加到Set中
        for (int codePoint = start; codePoint <= end; codePoint++) {
            // A code point above U+FFFF becomes a two-char surrogate pair, so the set holds
            // strings rather than chars.
            emojiSet.add(new String(new int[]{codePoint}, 0, 1));
        }
    }
    @Override
    public CharSequence filter(CharSequence source, int arg1, int arg2,
            Spanned arg3, int arg4, int arg5) {
     // 判断是否为表情字符, 如果找到则进行过滤.
        if (emojiSet.contains(source.toString())) {
            return "";
        }

        // 不在表情字符Set中则直接返回字符串.
        return source;
    }

}
