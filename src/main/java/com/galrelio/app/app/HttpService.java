/*
 * Retrofit declaration of one GET call. Its four arguments become query parameters, and the Msg
 * reply arrives as a Flowable.
 */
package com.galrelio.app.app;

import com.galrelio.app.app.bean.Msg;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HttpService {
    @GET("https://v.juhe.cn/sms/send")
    Flowable<Msg> sendMsg(@Query("mobile") String mobile, @Query("tpl_id") String tpl_id, @Query("tpl_value") String tpl_value, @Query("key") String key);
}
