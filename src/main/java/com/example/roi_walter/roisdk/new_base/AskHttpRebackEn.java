/*
 * Checks raw response strings for server error payloads and reports them to a Handler. Also turns
 * network exceptions into short messages for the user. Both methods are static and share no state.
 */
package com.example.roi_walter.roisdk.new_base;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.example.roi_walter.roisdk.result.Error_Result;
import com.google.gson.Gson;
import com.evnotor.LogUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.apache.http.conn.ConnectTimeoutException;

public class AskHttpRebackEn {
    /**
     * Returns true only when the string is non-empty and does not parse to an error with both code
     * and message. Otherwise it returns false, posting a message for some codes. Example: "3001"
     * posts what 2 with the server message, "2100" posts what 3, and "1000" posts nothing.
     */
    public static boolean askRebackIsOk(String reback, Handler mHandler) {

        Error_Result error_result = new Gson().fromJson(reback, Error_Result.class);
        if ((error_result != null && error_result.getError_response() != null && error_result.getError_response().getCode() != null && error_result.getError_response().getMessage() != null) || TextUtils.isEmpty(reback)) {
            if (error_result != null && error_result.getError_response() != null && error_result.getError_response().getCode() != null) {
                String code = error_result.getError_response().getCode();
                // A non-numeric code makes parseInt throw NumberFormatException, which escapes
                // this method.
                if (Integer.parseInt(code) > 3000) {
                    Message msg = mHandler.obtainMessage(2);
                    msg.obj = error_result.getError_response().getMessage();
                    mHandler.sendMessage(msg);
                }
                /**只有code为3000是，才是服务异常*/
                if (Integer.parseInt(code) == 3000) {
                    LogUtil.logError("serverErr", error_result.getError_response().getMessage());
                    Message msg = mHandler.obtainMessage(2);
                    msg.obj = "服务异常";
                    mHandler.sendMessage(msg);
                }

                // These are separate ifs, but their code ranges never overlap, so at most one
                // message is posted.
                if (Integer.parseInt(error_result.getError_response().getCode()) == 2100 || Integer.parseInt(error_result.getError_response().getCode()) == 2102) {
                    Message msg = mHandler.obtainMessage(3);
                    msg.obj = error_result.getError_response().getMessage();
                    mHandler.sendMessage(msg);
                }
            }
            return false;
        } else {
            return true;
        }
    }

    public static String askHttpException(Exception e) {
        // All four checked types are IOException subclasses, so the IOException branch must stay
        // last. Any other exception yields an empty string.
        if (e instanceof SocketTimeoutException) {
            return "响应超时";
        } else if (e instanceof ConnectTimeoutException) {
            return "请求超时";
        } else if (e instanceof UnknownHostException) {
            return "无法连接服务器";
        } else if (e instanceof IOException) {
            return "网络异常";
        } else {
            return "";
        }

    }


}
