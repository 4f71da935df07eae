/*
 * Static helpers that each send one HTTP request on a new background thread and hand the reply
 * back through an Android Handler. Each builds the full path from Constants.API_PATH plus the
 * given url, and an auth query string from the stored user name, access token, client id and the
 * current time. The matching RequestTool call is made off the caller's thread. Its reply string is
 * posted as Message.obj, or "" when an IOException is thrown. Callers return at once and must read
 * the result in the Handler.
 */
package com.example.roi_walter.roisdk.base;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Date;
import java.util.Map;

public class RequestToolEx {


    /**
     * Returns before any network work starts; the PUT body is built by RequestTool.Put from
     * bizParams and the files map, and the reply reaches the handler later on that handler's own
     * thread.
     */
    public static void PUT(String url,final  String bizParams, final Map<String, File> files, final Handler handler) {

        // Plain concatenation with no separator added, so a base of "base/" with url "user/1"
        // gives "base/user/1"; url must supply any slash that API_PATH lacks.
        final String serverPath = Constants.API_PATH + url;
        String username = Constants.USER_NAME == null ? "" : Constants.USER_NAME;
        String access_token = Constants.ACCESS_TOKEN == null ? "" : Constants.ACCESS_TOKEN;
        String client_id = Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID;

        // The timestamp is epoch milliseconds taken when PUT is called, not when the thread sends.
        // Example: user "u", token "t", client "c" at 1000 ms gives
        // "username=u&access_token=t&client_id=c&timestamp=1000".
        final String authParams = String.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
                username, access_token, client_id, new Date().getTime());

        // The values are held in final locals so the anonymous Runnable can capture them.
        // Every call starts its own thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {


                    Log.e("123", "serverpath---> " + serverPath);
                    Log.e("123", "bizParams---> " + bizParams);
                    // This call blocks the worker thread until the server answers or an
                    // IOException is thrown.
                    String retString = RequestTool.Put(serverPath, bizParams, files, authParams, "");
                    Log.e("123", "retString---> " + retString);
                    // Only obj is set, so what stays 0. A handler shared by several of these
                    // methods cannot tell which request a message answers.
                    Message msg = Message.obtain();
                    msg.obj = retString;
                    handler.sendMessage(msg);
                    Log.e("123", "threadStart");


                } catch (IOException e) {
                    // A failed PUT still posts a message. Its obj is "", which receivers must read
                    // as failure.
                    Message msg = Message.obtain();
                    msg.obj = "";
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Same flow as PUT, but with no file upload; a null bizParams is sent as "".
     */
    public static void GET(String url, String bizParams, final Handler handler) {


        final String serverPath = Constants.API_PATH + url;
        String username = Constants.USER_NAME == null ? "" : Constants.USER_NAME;
        String access_token = Constants.ACCESS_TOKEN == null ? "" : Constants.ACCESS_TOKEN;
        String client_id = Constants.CLIENT_ID;
        final String authParams = String.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
                username, access_token, client_id, new Date().getTime());
        // A null bizParams becomes "" so that RequestTool.Get never receives null. The result goes
        // into a final local that the Runnable can capture.
        final String bizParamstemp = bizParams == null ? "" : bizParams;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    Log.e("123", "threadStart");
                    // The server path and parameters are logged only after Get returns, so a
                    // request that throws leaves no path entry in the log.
                    String retString = RequestTool.Get(serverPath, bizParamstemp, authParams, "");
                    Log.e("123", "serverpath---> " + serverPath);
                    Log.e("123", "bizParams---> " + bizParamstemp);
                    Log.e("123", "retString---> " + retString);
                    Message msg = Message.obtain();
                    msg.obj = retString;
                    handler.sendMessage(msg);
                } catch (IOException e) {
                    Message msg = Message.obtain();
                    msg.obj = "";
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }

            }


        }).start();
    }


    /**
     * Unlike GET and DELETE, bizParams is passed to RequestTool.Post as given, so a null value
     * reaches that call unchanged.
     */
    public static void POST(String url, final String bizParams, final Map<String, File> files, final Handler handler) throws IOException {


        final String serverPath = Constants.API_PATH + url;
        String username = Constants.USER_NAME == null ? "" : Constants.USER_NAME;
        String access_token = Constants.ACCESS_TOKEN == null ? "" : Constants.ACCESS_TOKEN;
        String client_id = Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID;

        final String authParams = String.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
                username, access_token, client_id, new Date().getTime());
        // String.valueOf turns a null bizParams into the text "null" for this log line.
        Log.d("bizParams--->", String.valueOf(bizParams));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // If Post throws, nothing after this line runs; the catch block posts "" instead.
                    String retString = RequestTool.Post(serverPath, bizParams, files, authParams, "");
                    Log.e("123", "serverpath---> " + serverPath);
                    Log.e("123", "bizParams---> " + bizParams);
                    Log.e("123", "retString---> " + retString);
                    Message msg = Message.obtain();
                    msg.obj = retString;
                    handler.sendMessage(msg);
                    Log.e("123", "threadStart");


                } catch (IOException e) {
                    Message msg = Message.obtain();
                    msg.obj = "";
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }).start();
    }


    /**
     * DELETE has the same shape as GET; a failure posts a message whose obj is "".
     */
    public static void DELETE(String url, String bizParams, final Handler handler) throws IOException {


        final String serverPath = Constants.API_PATH + url;
        String username = Constants.USER_NAME == null ? "" : Constants.USER_NAME;
        String access_token = Constants.ACCESS_TOKEN;
        String client_id = Constants.CLIENT_ID;

        final String authParams = String.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
                username, access_token, client_id, new Date().getTime());
        // Null becomes "" here for the same reason as in GET, before the Runnable captures it.
        final String bizParamstemp = bizParams == null ? "" : bizParams;

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {


                    Log.e("123", "threadStart");
                    // The reply or the failure is reported exactly as in GET: a reply string, or
                    // "" from the catch block.
                    String retString = RequestTool.Delete(serverPath, bizParamstemp, authParams, "");
                    Log.e("123", "serverpath---> " + serverPath);
                    Log.e("123", "bizParams---> " + bizParamstemp);
                    Log.e("123", "retString---> " + retString);
                    Message msg = Message.obtain();
                    msg.obj = retString;
                    handler.sendMessage(msg);


                } catch (IOException e) {
                    Message msg = Message.obtain();
                    msg.obj = "";
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }

            }
        }).start();
    }


    /**
     * Sends the same RequestTool.Post call as POST, with the same path, auth string and files, and
     * reports through the handler in the same way.
     */
    public static void POST_FROM(String url, final String bizParams, Map<String, String> map, final Map<String, File> files, final Handler handler) throws IOException {
        final String serverPath = Constants.API_PATH + url;
        String username = Constants.USER_NAME == null ? "" : Constants.USER_NAME;
        String access_token = Constants.ACCESS_TOKEN == null ? "" : Constants.ACCESS_TOKEN;
        String client_id = Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID;

        final String authParams = String.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
                username, access_token, client_id, new Date().getTime());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {


                    // Blocks this worker thread. On success the reply string goes to the handler;
                    // on IOException the catch block posts "".
                    String retString = RequestTool.Post(serverPath, bizParams, files, authParams, "");
                    Log.e("123", "serverpath---> " + serverPath);
                    Log.e("123", "bizParams---> " + bizParams);
                    Log.e("123", "retString---> " + retString);
                    Message msg = Message.obtain();
                    msg.obj = retString;
                    handler.sendMessage(msg);
                    Log.e("123", "threadStart");


                } catch (IOException e) {
                    Message msg = Message.obtain();
                    msg.obj = "";
                    handler.sendMessage(msg);
                    e.printStackTrace();
                }
            }
        }).start();

    }
}
