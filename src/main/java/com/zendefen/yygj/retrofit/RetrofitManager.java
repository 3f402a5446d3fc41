/*
 * Lazily builds a single Retrofit with Gson parsing and RxJava2 call adapters, and exposes the one
 * service interface created from it to every model.
 */
package com.zendefen.yygj.retrofit;

import com.zendefen.yygj.common.WenConstants;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit of the app on the API host.
 */
public class RetrofitManager {

    private static RetrofitManager instance;

    private final IMyRetrofitService retrofitService;

    private RetrofitManager() {
        // Retrofit requires the base address to end with a slash, so "/" is appended to the host.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(WenConstants.HTTP_HOST_API + "/")
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // The service is created once here and reused for every call made through
        // getRetrofitService.
        retrofitService = retrofit.create(IMyRetrofitService.class);
    }

    /**
     * synchronized, so two threads calling at first use cannot build two instances.
     */
    public static synchronized RetrofitManager getInstance() {
        if (instance == null) {
            instance = new RetrofitManager();
        }
        return instance;
    }

    public IMyRetrofitService getRetrofitService() {
        return retrofitService;
    }
}
