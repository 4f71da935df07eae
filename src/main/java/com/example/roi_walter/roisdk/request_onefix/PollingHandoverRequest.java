/*
 * Hands a polling execution over by a POST to POLLING_HANDOVER_METHOD. It sends executeId,
 * assignId and the handover note as form fields along with any files. Fields are stored as given
 * with no checks. Any exception from the send, runtime ones included, is printed and swallowed
 * rather than passed to the caller.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;
import android.util.Log;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.Map;

/**
 * 功能：交接
 */

public class PollingHandoverRequest extends BaseRequestModel {
    private String executeId;
    private String assignId;
    private String transferMatter;
    /**
     * Passed as-is to POST as the attachments of the handover.
     */
    private Map<String, File> files;

    public PollingHandoverRequest(String executeId, String assignId, String transferMatter, Map<String, File> files) {
        this.executeId = executeId;
        this.assignId = assignId;
        this.transferMatter = transferMatter;
        this.files = files;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        try {
            RequestToolNewEx.POST(Constants.POLLING_HANDOVER_METHOD, GETBizParams(), files, ahi, handler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    String GETBizParams() {
        // Strings are inserted as given. For example, ids "5" and "9" with the note "ok" give
        // executeId=5&assignId=9&transferMatter=ok, and a null note is sent as the text null.
        String str = String.format("executeId=%s&assignId=%s&transferMatter=%s",
                executeId, assignId, transferMatter);
        Log.e("HF_GetTeamRequest", str);
        return str;
    }
}
