/*
 * A Runnable that makes one PUT through RequestToolNew on whatever thread runs it and guards it
 * with a 15-second timer. The timer starts in the constructor. Both the timer task and run share
 * isConn and timedOut, always read and written under a lock on this instance. Whichever side takes
 * the lock first decides how an error is reported, so a thrown request and a timeout never both
 * call OnErr. A reply that passes AskHttpRebackEn.askRebackIsOk and is non-empty goes to
 * OnSuccessful. Either way, run first sends message 1 to the handler.
 */
package com.example.roi_walter.roisdk.base;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.AskHttpRebackEn;
import com.example.roi_walter.roisdk.new_base.RequestToolNew;
import com.evnotor.LogUtil;

import java.io.File;
import java.util.Date;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class TimerOutRunnble implements Runnable{

    /**
     * May be null; every call site checks it before use.
     */
    private AskHttpInterface mCallBack ;
    private Timer outTimer = new Timer();
    private String serverPath;
    /**
     * Becomes true once the PUT returns or throws. The timer reads it to decide whether it still
     * has to report a timeout.
     */
    private boolean isConn=false;
    /**
     * Set by the timer only when it fires before isConn is true; the catch block then skips its
     * own OnErr.
     */
    private boolean timedOut=false;
    private String bizParams;
    private Handler handler;
    private Map<String, File> files;
    private String authParams;
    public TimerOutRunnble(String url, String bizParams, Map<String, File> files,   AskHttpInterface mCallBack, Handler handler){
        String serverPathtemp = Constants.API_PATH + url;
        String username = Constants.USER_NAME == null ? "" : Constants.USER_NAME;
        String access_token = Constants.ACCESS_TOKEN == null ? "" : Constants.ACCESS_TOKEN;
        String client_id = Constants.CLIENT_ID == null ? "" : Constants.CLIENT_ID;

        String authParamstemp = String.format("username=%s&access_token=%s&client_id=%s&timestamp=%s",
                username, access_token, client_id, new Date().getTime());
        this.handler=handler;
        this.mCallBack=mCallBack;
        this.bizParams=bizParams;
        this.files=files;
        this.serverPath=serverPathtemp;
        this.authParams=authParamstemp;
        // The countdown begins at construction, so any wait before a thread calls run counts
        // toward the 15 seconds.
        startTimer();
    }



    @Override
    public void run() {
               try {
                    String retString = RequestToolNew.Put(serverPath, bizParams, files, authParams, "");
                    synchronized (this) { isConn=true; }
                    Log.e("123", "retString---> " + retString);
                    // Message 1 is sent before the reply is checked, so the handler receives it
                    // whether or not the reply is accepted.
                    handler.sendEmptyMessage(1);
                    // OnSuccessful runs only when askRebackIsOk, which also receives the handler,
                    // returns true and the reply is neither null nor "".
                    if(AskHttpRebackEn.askRebackIsOk(retString,handler)){
                        if (mCallBack!=null){
                            if (retString!=null&&!"".equals(retString)){
                                mCallBack.OnSuccessful(retString);
                            }
                        }
                    }
                } catch (Exception e) {
                    boolean late;
                    // Setting isConn and reading timedOut in one locked step pairs with the
                    // timer's own locked step. Only one side sees the other's flag unset, so only
                    // one OnErr is made.
                    synchronized (this) { isConn=true; late=timedOut; }
                    handler.sendEmptyMessage(1);
                    if (mCallBack!=null&&!late){
                        mCallBack.OnErr(e);
                    }
                    e.printStackTrace();
                }
    }


    // Reports a timeout error if no response arrived within 15 seconds.
    private void startTimer(){
             outTimer.schedule(new TimerTask() {
                 @Override
                 public void run() {
                     LogUtil.logError("askok","定时器被调用");
                      boolean done;
                      // The timer marks timedOut only when no response has arrived, inside the
                      // same lock that run uses.
                      synchronized (TimerOutRunnble.this) { done=isConn; if(!done) timedOut=true; }
                      // A response already arrived, so the task just stops its Timer and itself.
                      if(done){
                               if (outTimer!=null){
                                  outTimer.cancel();
                                  outTimer=null;
                               }
                               this.cancel();
                      }else{
                          if (mCallBack!=null){
                              // Runs on the Timer's thread, not the handler's, and passes an
                              // Exception with no message.
                              mCallBack.OnErr(new Exception());
                          }
                          if (outTimer!=null){
                              outTimer.cancel();
                              outTimer=null;
                          }
                          this.cancel();
                      }
                 }
             }, 15000);
    }






}
