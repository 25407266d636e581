package com.draroro.tymonlibrary;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Entry point of the HTTP layer: {@code RxHttpUtils.getSInstance().baseUrl(url).createSApi(Api.class)}
 * builds a Retrofit API for one base URL, with Gson for the bodies and RxJava 2 Observables for the
 * calls.
 */
public class RxHttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .build();

    private static final Gson GSON = new Gson();

    private RxHttpUtils() {
    }

    /**
     * A new single-request builder on each call.
     */
    public static SingleRxHttp getSInstance() {
        return new SingleRxHttp();
    }

    public static class SingleRxHttp {

        private String baseUrl;

        SingleRxHttp() {
        }

        public SingleRxHttp baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public <K> K createSApi(Class<K> cls) {
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(CLIENT)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            return retrofit.create(cls);
        }
    }
}
