/*
 * Declares a Retrofit GET on 1.0/energy.meter.record.excute.received, filtered by status and a
 * begin and end time and paged by pageindex and pagesize. The RxJava adapter returns an Observable
 * that emits the parsed MeterPutInResult.
 */
package com.cybemex.test.homefunctionmodule.retrofit;

import com.example.roi_walter.roisdk.result.MeterPutInResult;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface GetRequest_Interface {
    @GET("1.0/energy.meter.record.excute.received")
    Observable<MeterPutInResult> getCall(@Query("status") String status,
                                              @Query("timeBegin") String timeBegin,
                                              @Query("timeEnd") String timeEnd,
                                              @Query("pageindex") int pageindex,
                                              @Query("pagesize") int pagesize);

}
