package com.pelvanex.baselib.repository.interceptor;

import com.google.gson.Gson;
import com.pelvanex.baselib.Event;
import com.pelvanex.baselib.EventBusUtil;
import com.pelvanex.baselib.model.BaseResponse;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 * Detects an unknown or expired login token: the server answers HTTP 403. Then event 1002 is
 * posted with the answer's msg ("" when there is none), which logs the user out. The response is
 * passed on unchanged.
 */
public class TokenInterceptorFor360 implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() != 403) {
            return response;
        }
        String msg = null;
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            // Read from a clone so the body stays available downstream.
            Buffer buffer = source.buffer().clone();
            MediaType contentType = responseBody.contentType();
            Charset charset = contentType == null ? UTF8 : contentType.charset(UTF8);
            try {
                BaseResponse baseResponse = new Gson().fromJson(buffer.readString(charset), BaseResponse.class);
                if (baseResponse != null) {
                    msg = baseResponse.getMsg();
                }
            } catch (Exception e) {
                // Not JSON: the log-out still happens, without a message.
            }
        }
        EventBusUtil.sendEvent(new Event<>(1002, msg == null ? "" : msg));
        return response;
    }
}
