/*
 * Posts user feedback through RequestToolNewEx, passing an AskHttpInterface callback and a
 * Handler. The constructor takes the content, caller name and contact method. GETBizParams adds
 * the vid and application name from Constants and turns each null into an empty string before
 * formatting. No files are sent, and an IOException from the POST is caught and only its stack
 * trace printed.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.IOException;

public class FeedBack_Request
{
    private String vid;
    private String application;
    private String content;
    private String callName;
    private String contactMethod;

    public String getVid()
    {
        return vid;
    }

    public void setVid(String vid)
    {
        this.vid = vid;
    }

    public String getApplication()
    {
        return application;
    }

    public void setApplication(String application)
    {
        this.application = application;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public String getCallName()
    {
        return callName;
    }

    public void setCallName(String callName)
    {
        this.callName = callName;
    }

    public String getContactMethod()
    {
        return contactMethod;
    }

    public void setContactMethod(String contactMethod)
    {
        this.contactMethod = contactMethod;
    }

    public FeedBack_Request(String content, String callName, String contactMethod)
    {
        this.content = content;
        this.callName = callName;
        this.contactMethod = contactMethod;
    }

    public void getResult(Handler handler, AskHttpInterface ahi)
    {
        try
        {
            // The file map is null, so the POST carries only the form string.
            RequestToolNewEx.POST(Constants.FEEDBACK_METHOD,GETBizParams(),null,ahi,handler);
        } catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Example: content "hi", no name, contact "123" gives
     * vid=...&application=...&content=hi&callName=&contactMethod=123, with the first two taken
     * from Constants.
     */
    String GETBizParams(){
        String paramssConfig = "vid=%s&application=%s&content=%s&callName=%s&contactMethod=%s";
        String Params =String.format(paramssConfig,
                Constants.VID==null?"":Constants.VID,
                Constants.APP_NAME==null?"":Constants.APP_NAME,
                content==null?"":content,
                callName==null?"":callName,
                contactMethod==null?"":contactMethod);
        Log.e("123", Params);
        return Params;
    }
}
