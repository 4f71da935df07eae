/*
 * Fetches the PERSONAL_METHOD resource through RequestToolNewEx, passing an empty query string and
 * handing along both the AskHttpInterface and the Handler the caller supplies.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class Personal_Request {

    public  void getResult(Handler handler,  AskHttpInterface askHttpInterface ) {
        RequestToolNewEx.GET(Constants. PERSONAL_METHOD, "", askHttpInterface,  handler);
    }
}
