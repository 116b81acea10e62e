/*
 * Turns RxJava API responses into callbacks. A reply whose result is "1" reaches both onSuccess
 * hooks. Server failures and thrown errors produce a short message that a subclass may claim
 * through dealErrorBySelf; otherwise it is shown as a toast. onFinish runs from onComplete or
 * onError, whichever ends the stream.
 */
package com.ixdaro.livegame.net

import android.net.ParseException
import android.text.TextUtils
import android.widget.Toast
import com.google.gson.JsonIOException
import com.google.gson.JsonParseException
import com.ixdaro.livegame.app.GameApplication
import com.ixdaro.livegame.utils.L
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import org.json.JSONException
import retrofit2.HttpException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * @name 网络请求通用
 */
abstract class NetworkObserver<T> : Observer<AppResponse<T>> {

    override fun onComplete() {
        onFinish()
    }

    /**
     * On success, the abstract onSuccess receives the data first, and then the optional overload
     * receives the full response.
     */
    override fun onNext(appResponse: AppResponse<T>) {
        if (appResponse.result == "1") {
            onSuccess(appResponse.data)
            onSuccess(appResponse)
        } else {
            val msg = appResponse.msg
            // Passes the server's code. If the subclass returns false and msg is empty, a generic
            // fallback text is toasted instead.
            if (!dealErrorBySelf(appResponse.code, msg)) {
                Toast.makeText(
                        GameApplication.applicationContext(),
                        if (TextUtils.isEmpty(msg))
                            "系统请求异常,请稍候再试..."
                        else
                            msg,
                        Toast.LENGTH_SHORT
                )
                .show()
            }
        }
    }

    /**
     * Hands the Disposable to subclasses so they can cancel the request.
     */
    override fun onSubscribe(d: Disposable) {
        disposable(d)
    }

    override fun onError(e: Throwable) {
        onFinish()
        var errorMsg = e.message
        // Known network, HTTP and parsing errors replace the raw message with fixed text. Any
        // other Throwable keeps e.message, which may be null and then falls back to the generic
        // text.
        if (e is UnknownHostException || e is SocketException) {
            errorMsg = "网络不可用,请检查网络"
        } else if (e is SocketTimeoutException) {
            errorMsg = "请求网络超时,请检查网络"
        } else if (e is HttpException) {
            errorMsg = "服务器请求异常,请稍候再试..."
        } else if (e is JsonParseException || e is ParseException
                || e is JSONException || e is JsonIOException) {
            errorMsg = "服务器数据异常,请稍候再试..."
        }
        // Thrown errors always reach dealErrorBySelf with code 0.
        if (!dealErrorBySelf(0, errorMsg)){
            Toast.makeText(
                    GameApplication.applicationContext(),
                    if (TextUtils.isEmpty(errorMsg))
                        "系统请求异常,请稍候再试..."
                    else
                        errorMsg,
                    Toast.LENGTH_SHORT
            )
                .show()
        }
        L.e(e.message + "  ")
    }

    abstract fun onSuccess(t: T)

    open fun onSuccess(response: AppResponse<T>) {

    }

    open fun onFinish() {

    }

    open fun disposable(disposable: Disposable) {

    }

    /**
     * 是否自己处理网络错误信息
     *
     * @param msg
     * @return  默认false
     */
    open fun dealErrorBySelf(code:Int, msg: String?): Boolean {
        return false
    }
}
