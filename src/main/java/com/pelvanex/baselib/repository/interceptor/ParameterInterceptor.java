/*
 * Rewrites form POST bodies before they are sent. intercept copies every existing field, then
 * appends the login id and token through addIfAbsent. McParameterInterceptor reuses addIfAbsent
 * and getLoginToken under its own field names. Requests that are not form POSTs go on unchanged.
 */
package com.pelvanex.baselib.repository.interceptor;

import android.text.TextUtils;

import com.pelvanex.baselib.BaseApplication;
import com.pelvanex.baselib.BaseConstans;
import com.pelvanex.baselib.utils.SharedPreferencesUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the logged-in member's loginMemid and loginToken to every form POST of the for360 APIs,
 * unless the request already names them or nobody is logged in.
 */
public class ParameterInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Only a FormBody can be rebuilt field by field, so JSON or multipart POSTs and all GETs
        // are sent as they are.
        if ("POST".equals(request.method()) && request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            FormBody.Builder builder = new FormBody.Builder();
            for (int i = 0; i < body.size(); i++) {
                // addEncoded keeps the names and values in their encoded form, so they are not
                // encoded a second time.
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
            }
            addIfAbsent(builder, body, "loginMemid", BaseConstans.getLoginMemberId());
            addIfAbsent(builder, body, "loginToken", getLoginToken());
            request = request.newBuilder().post(builder.build()).build();
        }
        return chain.proceed(request);
    }

    /**
     * Looks for the name in the original body, not in the builder. For example, a body that
     * already has loginMemid=5 keeps 5 and gets no second loginMemid.
     */
    static void addIfAbsent(FormBody.Builder builder, FormBody body, String name, String value) {
        // An empty value, as when nobody is logged in, adds nothing.
        if (TextUtils.isEmpty(value)) {
            return;
        }
        for (int i = 0; i < body.size(); i++) {
            if (name.equals(body.name(i))) {
                return;
            }
        }
        // add encodes the value, whereas the copied fields were added already encoded.
        builder.add(name, value);
    }

    /**
     * The saved token: the fourth comma-separated field of "loginData"; "" when logged out.
     */
    static String getLoginToken() {
        // There are no preferences to read before the application instance exists.
        if (BaseApplication.getInstance() == null) {
            return "";
        }
        String loginData = SharedPreferencesUtil.getString(BaseApplication.getInstance(), "loginData", "");
        String[] fields = loginData.split(",");
        // For loginData "a,b,c,tok" the token is "tok". Data with fewer than four fields, such as
        // "a,b", gives "".
        return fields.length >= 4 ? fields[3] : "";
    }
}
