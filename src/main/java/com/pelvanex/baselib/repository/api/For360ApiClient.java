/*
 * Builds two Retrofit instances when the class is first loaded, each on its own OkHttp client with
 * 30-second read and write timeouts, RxJava 2 call adapting and Gson conversion. Both clients use
 * the same logging, header and token interceptors. They differ in the parameter interceptor and
 * the base URL: mRetrofit uses ParameterInterceptor with UrlManger.getFor360Api(), and mcRetrofit
 * uses McParameterInterceptor with UrlManger.getMcApi(). create and createMc turn a service
 * interface into a proxy bound to one of them, and both fields are set before either method can
 * run.
 */
package com.pelvanex.baselib.repository.api;

import com.pelvanex.baselib.repository.UrlManger;
import com.pelvanex.baselib.repository.interceptor.HeaderInterceptor;
import com.pelvanex.baselib.repository.interceptor.McParameterInterceptor;
import com.pelvanex.baselib.repository.interceptor.ParameterInterceptor;
import com.pelvanex.baselib.repository.interceptor.TokenInterceptorFor360;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class For360ApiClient {

    private static Retrofit mRetrofit;
    private static Retrofit mcRetrofit;
    /**
     * In milliseconds, so 30000 gives 30 s for both reads and writes; the connect timeout is not
     * set here.
     */
    private static int TIME_OUT = 30000;

    static {
        // The logger lambda ignores its message, so body-level log lines are built but go nowhere.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new ParameterInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new TokenInterceptorFor360())
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(UrlManger.getFor360Api())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        createMcRetrofit();

    }

    /**
     * Replaces mcRetrofit; services already made by createMc keep using the previous instance.
     */
    public static void createMcRetrofit() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> {
        });
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient okHttpClient = new OkHttpClient.Builder().
                readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(new McParameterInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new TokenInterceptorFor360())
                .build();

        mcRetrofit = new Retrofit.Builder()
                .baseUrl(UrlManger.getMcApi())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }


    public static <T> T create(final Class<T> service) {
        return mRetrofit.create(service);
    }

    public static <T> T createMc(final Class<T> service) {
        return mcRetrofit.create(service);
    }
}
