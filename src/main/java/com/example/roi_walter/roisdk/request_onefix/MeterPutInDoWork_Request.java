/*
 * Submits a meter reading for one execution log as a PUT with attached files. The caller supplies
 * the total, sharp, peak, flat and valley values, feedback and an upload time. getResult puts the
 * log id on the end of the METERPUTIN_WORK path and sends all the fields again as a form string
 * together with fileMap.
 */
package com.example.roi_walter.roisdk.request_onefix;

import android.os.Handler;

import com.example.roi_walter.roisdk.base.BaseRequestModel;
import com.example.roi_walter.roisdk.base.Constants;
import com.example.roi_walter.roisdk.new_base.AskHttpInterface;
import com.example.roi_walter.roisdk.new_base.RequestToolNewEx;

import java.io.File;
import java.util.Map;

public class MeterPutInDoWork_Request extends BaseRequestModel {
    private int excuteLogId;
    private double totalValue;
    private double sharpValue;
    private double peakValue;
    private double flatValue;
    private double valleyValue;
    private String feedback;
    /**
     * Handed unchanged to RequestToolNewEx.PUT as the files of the request.
     */
    private Map<String, File> fileMap;
    private String uploadTime;

    public MeterPutInDoWork_Request(int excuteLogId, double totalValue, double sharpValue, double peakValue
            , double flatValue, double valleyValue, String feedback, Map<String, File> fileMap, String uploadTime) {
        this.excuteLogId = excuteLogId;
        this.totalValue = totalValue;
        this.sharpValue = sharpValue;
        this.peakValue = peakValue;
        this.flatValue = flatValue;
        this.valleyValue = valleyValue;
        this.feedback = feedback;
        this.fileMap = fileMap;
        this.uploadTime = uploadTime;
    }

    @Override
    public void getResult(Handler handler, AskHttpInterface ahi) {
        RequestToolNewEx.PUT(Constants.METERPUTIN_WORK + excuteLogId, GETBizParams(), fileMap, ahi, handler);
    }

    String GETBizParams() {
        // Doubles go through %s as Double.toString, so 12 becomes 12.0 and values of ten million
        // or more use exponent form such as 1.0E7. A null feedback or uploadTime is sent as an
        // empty value rather than the text null.
        return String.format("excuteLogId=%s&totalValue=%s&sharpValue=%s&peakValue=%s&flatValue=%s&valleyValue=%s&feedback=%s&uploadTime=%s",
                excuteLogId, totalValue, sharpValue, peakValue, flatValue, valleyValue
                , feedback == null ? "" : feedback, uploadTime == null ? "" : uploadTime);
    }
}
