/*
 * Declares a multipart POST to 1.0/equipment.part.new/partApply whose parts come from the map.
 * Retrofit's built-in converter returns the raw ResponseBody without Gson parsing.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface PostRequest_Interface {
    // 带PartMap的上传
    @Multipart
    @POST("1.0/equipment.part.new/partApply")
    Observable<ResponseBody> uploadFlie(@PartMap Map<String, RequestBody> fileUpload);
}
