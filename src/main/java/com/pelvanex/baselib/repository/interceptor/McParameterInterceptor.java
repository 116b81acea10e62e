package com.pelvanex.baselib.repository.interceptor;

import com.pelvanex.baselib.BaseConstans;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Mc API's form parameters: the logged-in member as memberKey and the saved loginToken, unless
 * the request already names them or nobody is logged in.
 */
public class McParameterInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
            }
            ParameterInterceptor.addIfAbsent(builder, body, "memberKey", BaseConstans.getLoginMemberId());
            ParameterInterceptor.addIfAbsent(builder, body, "loginToken", ParameterInterceptor.getLoginToken());
            request = request.newBuilder().post(builder.build()).build();
        }
        return chain.proceed(request);
    }
}
