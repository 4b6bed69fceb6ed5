/*
 * Builds one Retrofit-backed HttpService on the first call and returns that same instance
 * afterwards. Responses are parsed with Gson, and calls are adapted to RxJava 2 types.
 */
package com.galrelio.app.app;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the one HttpService, built on first use.
 */
public class RetrofitUtil {
    private static HttpService httpService;

    public static HttpService provideHttpService() {
        // The first call builds the service; every later call reuses the stored instance.
        if (httpService == null) {
            httpService = new Retrofit.Builder()
                    .baseUrl("https://v.juhe.cn/")
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(HttpService.class);
        }
        return httpService;
    }
}
