/*
 * result itself must not be null, while a null wrapper, a null list or an empty list all return
 * true.
 */
package com.dorroren.wispower_tongchen.helper;

import com.example.roi_walter.roisdk.result.WeiXinLinkmenResult;

public class WeixinUnbindUtils {
    /**
     * 判断解绑用户数据是否全部为空
     *
     * @param result 接口原始数据
     */
    public static boolean hasNoWeixinUnbindUsers(WeiXinLinkmenResult result) {
        return result.getWeixinUnbindUsers() == null || result.getWeixinUnbindUsers().getWeixinUnbindUser() == null || result.getWeixinUnbindUsers().getWeixinUnbindUser().size() <= 0;
    }
}
