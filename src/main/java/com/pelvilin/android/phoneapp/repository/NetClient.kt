/*
 * Builds one Retrofit instance at construction and hands out typed API proxies from it through
 * createApi. Requests run through three application interceptors in the order added (body logging,
 * TokenInterceptor, then a lambda adding the device and token headers) before a Stetho network
 * interceptor. Relative paths resolve against UrlManger.getTrainingApi(), and replies are parsed
 * by Gson into RxJava 2 Observables.
 */
package com.pelvilin.android.phoneapp.repository

import android.content.Context
import android.text.TextUtils
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.pelvilin.android.phoneapp.KeyValueCache
import com.pelvilin.android.phoneapp.TokenInterceptor
import com.pelvilin.android.phoneapp.utils.LogUtils
import com.pelvanex.baselib.repository.UrlManger
import java.security.SecureRandom
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * OKretroift 客户端
 */
class NetClient(val ctx: Context) {

    /**
     * Assigned once in init and reused by every createApi call, so all proxies share one
     * OkHttpClient with its connection pool and interceptors.
     */
    private var retrofit: Retrofit

    init {

        val retrofitBack = HttpLoggingInterceptor.Logger { message -> LogUtils.logMe("retrofitBack = $message") }
        val httpLogInterceptor = HttpLoggingInterceptor(retrofitBack)
        // BODY level logs headers and full bodies; because this interceptor is added first, it
        // logs each request before the later interceptors add their headers.
        httpLogInterceptor.level = HttpLoggingInterceptor.Level.BODY

        val interceptor = TokenInterceptor()


        val xtm = X509TrustManagerImp()
        val context = SSLContext.getInstance("SSL")
        context.init(null, arrayOf<TrustManager>(xtm), SecureRandom())

        val builder = OkHttpClient.Builder().addInterceptor(httpLogInterceptor).addInterceptor(interceptor)
                .readTimeout(60, TimeUnit.SECONDS).addNetworkInterceptor(StethoInterceptor())
                .addInterceptor(Interceptor { chain ->
                    val request = chain.request()
                    val builder = request.newBuilder().addHeader("device", "android")
                    val token = KeyValueCache.getToken()
                    if (!TextUtils.isEmpty(token)) {

                        // addHeader appends rather than replaces, so an endpoint that also
                        // declares an X-Auth-Token @Header parameter sends two values.
                        builder.addHeader("X-Auth-Token", token)
                    }
                    var requestNew = builder.build()
                    requestNew = requestNew.newBuilder().method(requestNew.method(), requestNew.body()).build()
                    chain.proceed(requestNew)
                })

        retrofit = Retrofit.Builder().baseUrl(UrlManger.getTrainingApi()).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                addConverterFactory(GsonConverterFactory.create()).client(builder.build()).build()
    }

    fun <T> createApi(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

}
