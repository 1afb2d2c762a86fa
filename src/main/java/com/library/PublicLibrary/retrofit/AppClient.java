/*
 * Builds one Retrofit on first use, with Gson conversion and RxJava2 call adapters. Both methods
 * lock on the class, so a URL change and a build never run at the same time.
 */
package com.library.PublicLibrary.retrofit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of the identification server. setApiServerUrl takes effect on the next
 * retrofit() call.
 */
public class AppClient {

    private static String mApiServerUrl;

    private static Retrofit mRetrofit;

    public static synchronized void setApiServerUrl(String apiServerUrl) {
        mApiServerUrl = apiServerUrl;
        // Dropping the cached client forces the next retrofit() call to build a new one with the
        // new URL.
        mRetrofit = null;
    }

    public static synchronized Retrofit retrofit() {
        // setApiServerUrl must run before the first call, or the builder gets a null base URL.
        if (mRetrofit == null) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mApiServerUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
