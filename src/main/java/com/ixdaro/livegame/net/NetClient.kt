/*
 * Builds one Retrofit instance over an OkHttp client with 15-second read, write and connect
 * timeouts, and hands out API proxies from it. Each request first passes through an inline
 * interceptor that adds a device header and, for form POSTs, appends login fields. It then passes
 * through the logging interceptor, which is added second and so receives the rewritten request.
 * Retrofit returns calls as RxJava 2 Observables and parses JSON bodies with Gson.
 */
package com.ixdaro.livegame.net

import com.ixdaro.livegame.app.GameApplication
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class NetClient(baseUrl: String) {

    private val retrofit: Retrofit

    init {
        val interceptor = HttpLoggingInterceptor("okGo")
        val client = OkHttpClient()
            .newBuilder()
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // Every request gets device: android, including those the checks below skip.
                    var request: Request = chain.request().newBuilder().addHeader("device", "android").build()
                    var builder: FormBody.Builder? = null
                    //埋点接口不用加
                    if (!request.url().toString().endsWith("enterOpenClass")) {
                        // Only form-encoded POST bodies are rewritten. Other methods and other
                        // body types pass through with just the header.
                        if ("POST" == request.method()) {
                            if (request.body() is FormBody) {
                                builder = FormBody.Builder();
                                val body = request.body() as FormBody
                                // Existing pairs are copied with addEncoded so already-encoded
                                // names and values stay byte for byte. For example, a body a=1
                                // gains loginMemid, memberKey and loginToken after it.
                                for (i in 0 until body.size()) {
                                    builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                                }
                                builder.addEncoded("loginMemid", GameApplication.memberKey())
                                builder.addEncoded("memberKey", GameApplication.memberKey())
                                //添加token
                                builder.addEncoded("loginToken", GameApplication.loginToken)
                                val form = builder.build()
                                request = request.newBuilder().post(form).build()
                            }
                        }
                    }
                    val modifyRequest = request.newBuilder().method(request.method(), request.body()).build()
                    return chain.proceed(modifyRequest)
                }
            })
            .addInterceptor(interceptor)
            .build()
        // Retrofit accepts the base URL only if it ends with a slash, as the one AppRepository
        // passes does.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
    }

    /**
     * Returns a Retrofit proxy whose interface methods issue requests through the client built
     * above.
     */
    fun <T> createApi(clazz: Class<T>): T {
        return retrofit.create(clazz)
    }

    private fun bodyToString(request: RequestBody?): String {
        try {
            val buffer = Buffer()
            return (if (request != null) {
                request.writeTo(buffer)
                buffer.readUtf8()
            } else "")
        } catch (e: IOException) {
            return "did not work"
        }

    }
}
