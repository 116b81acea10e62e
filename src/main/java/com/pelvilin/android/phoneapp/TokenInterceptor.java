/*
 * OkHttp interceptor that passes every request on unchanged, inspects the response body, and may
 * post event 1002 on the event bus before returning the original response. It buffers the whole
 * body and reads a clone, so code further down the chain still receives the full body. The event
 * is posted for HTTP 403 when the body parses to an AppResponse with code 0, or when it does not
 * parse at all.
 */
package com.pelvilin.android.phoneapp;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pelvilin.android.phoneapp.models.AppResponse;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class TokenInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request originalRequest = chain.request();
        // The request goes through first; all the logic here works on the finished response.
        Response originalResponse = chain.proceed(originalRequest);

        ResponseBody responseBody = originalResponse.body();
        BufferedSource source = responseBody.source();
        // Buffer the entire body.
        source.request(Long.MAX_VALUE);
        Buffer buffer = source.buffer();
        // Read from a clone so the body stays available downstream.
        Buffer responseBuffer = buffer.clone();
        Charset charset = UTF8;
        MediaType contentType = responseBody.contentType();
        if (contentType != null) {
            // charset(UTF8) falls back to UTF-8 when the Content-Type header names no charset.
            charset = contentType.charset(UTF8);
        }
        String bodyString = null;
        if (charset != null) {
            bodyString = responseBuffer.readString(charset);
        }
        AppResponse appResponse = null;
        try {
            // Gson returns null for a null or empty string instead of throwing, which leads to the
            // 403-only branch below.
            appResponse = new Gson().fromJson(bodyString, AppResponse.class);
        } catch (JsonParseException e) {
            // Body is not an AppResponse object; only the 403 fallback below applies.
        }
        int httpCode = originalResponse.code();
        if(appResponse != null) {
            int code = appResponse.getCode();
            String message = appResponse.getMessage();
            Logger.d("token拦截器", code + "---" + message);
            // Example: HTTP 403 with code 0 and message "m" posts Event(1002, "m"); HTTP 403 with
            // code 1 posts nothing; HTTP 200 with code 0 posts nothing.
            if(code == 0) {
                if(httpCode == 403) {
                    EventBusUtil.sendEvent(new Event<>(1002, message));
                }
            }
        }else if (httpCode == 403){
            EventBusUtil.sendEvent(new Event<>(1002, ""));
        }
        // This is the response from proceed, whose source still holds the whole buffered body.
        return originalResponse;
    }

}
