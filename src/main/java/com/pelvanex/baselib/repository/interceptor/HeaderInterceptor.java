package com.pelvanex.baselib.repository.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the common headers: the device kind, as the app's other API clients send it.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("device", "android")
                .build();
        return chain.proceed(request);
    }
}
