/*
 * Builds the same kind of Retrofit client as NetClient, but against UrlManger.getMcApi(), logging
 * through Logger.d and without TokenInterceptor. Construction assembles the OkHttp chain and
 * Retrofit once; createApi then returns proxies that all share it, so interface methods with
 * relative paths resolve against that base URL.
 */
package com.pelvilin.android.phoneapp.repository

import android.content.Context
import android.text.TextUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.pelvilin.android.phoneapp.KeyValueCache
import com.pelvanex.baselib.repository.UrlManger
import com.orhanobut.logger.Logger
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OKretroift 客户端
 */
class NetClientRocky(val ctx: Context) {

    private var retrofit: Retrofit

    init {

        val retrofitBack = HttpLoggingInterceptor.Logger { message -> Logger.d("retrofitBack = $message") }
        val httpLogInterceptor = HttpLoggingInterceptor(retrofitBack)
        httpLogInterceptor.level = HttpLoggingInterceptor.Level.BODY
        // OkHttp runs application interceptors in the order added, so the log shows each request
        // without the device and token headers, while the Stetho network interceptor sees them.
        val builder = OkHttpClient.Builder()
                .addInterceptor(httpLogInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(Interceptor { chain ->
                    val request = chain.request()
                    val builder = request.newBuilder().addHeader("device", "android")
                    val token = KeyValueCache.getToken()
                    // TextUtils.isEmpty is true for null as well as an empty string, so either
                    // case leaves the request without a token header.
                    if (!TextUtils.isEmpty(token)) {

                        builder.addHeader("X-Auth-Token", token)
                    }
                    var requestNew = builder.build()
                    requestNew = requestNew.newBuilder().method(requestNew.method(), requestNew.body()).build()
                    chain.proceed(requestNew)
                })
        retrofit = Retrofit.Builder().baseUrl(UrlManger.getMcApi()).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build()
    }

    fun <T> createApi(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

}
