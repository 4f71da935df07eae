/*
 * Each check shows at most one toast, for the first field that fails, and then returns false. The
 * caller sends only on true.
 */
package com.dorroren.wispower_tongchen.callback;

import android.content.Context;
import android.text.TextUtils;

import com.evnotor.ToastUtil;
import com.dorroren.wispower_tongchen.helper.LoginHelper;

/**
 * Input checks of the side-menu pages: each toasts what is wrong and answers whether the input
 * can be sent.
 */
public class Validator {

    /** The feedback text is required; name and QQ are optional. */
    public static boolean checkFeedbackInput(Context context, String content, String name, String qq) {
        // Null or "" fails, while text of only spaces passes. name and qq are never examined.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(context, "请输入反馈内容");
            return false;
        }
        return true;
    }

    /** The old password is required and the new one must have 6-16 characters. */
    public static boolean checkPasswordInput(Context context, String oldPwd, String newPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtil.show(context, "请输入原密码");
            return false;
        }
        // The length rule belongs to LoginHelper. The old password is only checked for presence
        // here, never compared.
        if (!LoginHelper.isLengthValid(newPwd)) {
            ToastUtil.show(context, "请输入6-16位数密码");
            return false;
        }
        return true;
    }
}
