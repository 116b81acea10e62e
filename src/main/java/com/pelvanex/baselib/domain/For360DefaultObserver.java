/*
 * Turns RxJava errors into short messages for display and gives observers empty callbacks, so
 * subclasses override only the callbacks they need.
 */
package com.pelvanex.baselib.domain;

import com.google.gson.JsonSyntaxException;

import io.reactivex.observers.DisposableObserver;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class For360DefaultObserver<T> extends DisposableObserver<T> {
    /**
     * 获取错误信息
     */
    public static String unifiedError( Throwable throwable) {
        // Unknown-host and the socket-level failures below both become "NetWork Timeout". Number,
        // argument and JSON parse errors become "No Data". Any other throwable keeps its own
        // message, which may be null.
        if (throwable instanceof UnknownHostException) {
             // The replacement keeps only the original's cause, not the original exception itself;
             // only its message is returned.
             throwable = new Throwable("NetWork Timeout", throwable.getCause());
        } else if (throwable instanceof ConnectException || (throwable instanceof SocketTimeoutException) || throwable instanceof SocketException ) {
             throwable = new Throwable("NetWork Timeout", throwable.getCause());
         } else if (throwable instanceof NumberFormatException || throwable instanceof IllegalArgumentException
                || throwable instanceof JsonSyntaxException) {
             throwable = new Throwable("No Data", throwable.getCause());
         }
        return throwable.getMessage();
    }
    @Override
    public void onNext(T t) {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onComplete() {}
}
