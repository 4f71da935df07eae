/*
 * Asks the server about the app version with a GET to a fixed path. The query carries the app
 * name, the caller's current version and a version id. Both strings can be changed through setters
 * until getResult formats them into the query.
 */
package com.example.roi_walter.roisdk.request;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

public class Version_Request extends BaseRequestModel {

    private String vId;
    private String currentVersion;

    /**
     * The arguments come in the order vId, then currentVersion, while the query lists
     * currentVersion before vid.
     */
    public Version_Request(String vId, String currentVersion) {
        this.vId = vId;
        this.currentVersion = currentVersion;
    }


    public String getvId() {
        return vId;
    }

    public void setvId(String vId) {
        this.vId = vId;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface askHttpInterface) {
        // The parameters are formatted when this runs, so any setter calls made earlier are
        // reflected in the request.
        RequestToolNewEx.GET(Constants.VERSION_METHOD,GETBizParams(),askHttpInterface,handler);
    }

    /**
     * appName always comes from Constants, not from the caller. Example: ("5", "1.2") gives
     * "appName=<APP_NAME>&currentVersion=1.2&vid=5". The key is lower-case vid. Null arguments are
     * formatted as "null".
     */
    String GETBizParams() {
        String bizParams = String.format(
                "appName=%s&currentVersion=%s&vid=%s",
                Constants.APP_NAME,currentVersion,vId);
        Log.e("123",bizParams);
        return bizParams;

    }
}
