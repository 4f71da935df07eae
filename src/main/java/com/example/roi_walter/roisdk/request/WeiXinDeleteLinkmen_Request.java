/*
 * Sends a PUT through RequestToolNewEx with the bind id both appended to the path and repeated as
 * the only form parameter. No files are sent, and the result goes to the given callback and
 * handler.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class WeiXinDeleteLinkmen_Request extends BaseRequestModel {
    private long clientUserWxBindId;

    public WeiXinDeleteLinkmen_Request(long clientUserWxBindId) {
        this.clientUserWxBindId = clientUserWxBindId;
    }

    String GETBizParams() {
        // The long prints in decimal, so 42 gives clientUserWxBindId=42.
        return String.format(
                "clientUserWxBindId=%s",
                clientUserWxBindId);
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {

        RequestToolNewEx.PUT(Constants.WEIXIN_DELETE_LINKMEN_METHOD+clientUserWxBindId, GETBizParams(),null,askHttpInterface,handler);

    }
}
