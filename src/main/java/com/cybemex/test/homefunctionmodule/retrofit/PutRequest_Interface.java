/*
 * Declares a multipart PUT that puts id into the {id} path segment and sends the map entries as
 * parts, returning an Observable of the parsed FeedBack_Result.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import com.example.roi_walter.roisdk.result.FeedBack_Result;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;

import rx.Observable;

public interface PutRequest_Interface {
        // 带PartMap的上传
        @Multipart
        @PUT("1.0/energy.meter.record.excuteTask.received/{id}")
        Observable<FeedBack_Result> uploadFlie(@Path("id") String id, @PartMap Map<String, RequestBody> fileUpload);
}
