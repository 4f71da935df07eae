/*
 * Sends a POST through RequestToolEx with a bind id, a department id and a role id as form
 * parameters. No files are attached.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.IOException;

public class WeiXinBindLinkmen_Request extends BaseRequestModel {
    private long clientUserWxBindId;
    private int departmentId;
    private int roleId;

    public WeiXinBindLinkmen_Request(long clientUserWxBindId, int departmentId, int roleId) {
        this.clientUserWxBindId = clientUserWxBindId;
        this.departmentId = departmentId;
        this.roleId = roleId;
    }

    String GETBizParams() {
        // All three values are numbers, so no null handling is needed. For example, (12L, 3, 4)
        // gives clientUserWxBindId=12&departmentId=3&roleId=4.
        return String.format(
                "clientUserWxBindId=%s&departmentId=%s&roleId=%s",
                clientUserWxBindId,departmentId,roleId);
    }

    @Override
    public void getResult(Handler handler) {
        try {
            // POST can throw IOException, which is printed here and not rethrown, so getResult
            // returns normally in that case.
            RequestToolEx.POST(Constants.WEIXIN_BIND_LINKMEN_METHOD, GETBizParams(),null,handler);

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

}
