/*
 * Read-only holder for an int flag, isDisplayWeixinBind, beside a wrapped list under
 * weixinUnbindUsers whose entries each carry an int id, a picture and a user name.
 */
package com.example.roi_walter.roisdk.result;

import com.example.roi_walter.roisdk.base.BaseResultModel;
import java.util.List;

public class WeiXinLinkmenResult extends BaseResultModel {
    /**
     * The flag is an int, not a boolean, and nothing here fixes its values, so callers compare it
     * against numbers themselves.
     */
    private int isDisplayWeixinBind;
    private WeixinUnbindUsersBean weixinUnbindUsers;

    public int getIsDisplayWeixinBind() {
        return isDisplayWeixinBind;
    }

    public WeixinUnbindUsersBean getWeixinUnbindUsers() {
        return weixinUnbindUsers;
    }

    public static class WeixinUnbindUsersBean {
        private List<WeixinUnbindUserBean> weixinUnbindUser;

        public List<WeixinUnbindUserBean> getWeixinUnbindUser() {
            return weixinUnbindUser;
        }

        public static class WeixinUnbindUserBean {
            private int id;
            private String pic;
            private String userName;

            public int getId() {
                return id;
            }

            public String getPic() {
                return pic;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
