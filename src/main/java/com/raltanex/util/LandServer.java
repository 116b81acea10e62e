package com.raltanex.util;

import android.content.Context;

import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.apache.http.NameValuePair;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Synchronous form POST to the web-shell API. Call it off the main thread.
 */
public class LandServer {

    private static OkHttpClient client;

    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient();
            client.setConnectTimeout(15, TimeUnit.SECONDS);
            client.setReadTimeout(20, TimeUnit.SECONDS);
        }
        return client;
    }

    /**
     * Posts params as application/x-www-form-urlencoded and returns the response, whatever its
     * status. Returns null when the device has no network.
     *
     * @param headers extra request headers, may be null
     */
    public static Response doPost(String url, List<NameValuePair> params, Context context, Map<String, String> headers) throws IOException {
        if (context != null && !MyUtils.isOpenedNetwork(context)) {
            return null;
        }
        FormEncodingBuilder form = new FormEncodingBuilder();
        if (params != null) {
            for (NameValuePair pair : params) {
                // FormEncodingBuilder rejects null values; an absent value is sent empty.
                form.add(pair.getName(), pair.getValue() == null ? "" : pair.getValue());
            }
        }
        Request.Builder builder = new Request.Builder().url(url).post(form.build());
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
        }
        return getClient().newCall(builder.build()).execute();
    }
}
