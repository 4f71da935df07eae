/*
 * Sends a DELETE with an empty parameter string to the delete-test endpoint; an IOException is
 * caught and its stack trace printed.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.base.RequestToolEx;

import java.io.IOException;

public class Share_Request {
    public void getResult(Handler handler){
        try {
            RequestToolEx.DELETE(Constants.DELETE_TEST_METHOD, "", handler);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
