/*
 * Base RxJava observer for network calls that keeps ToastUtil's no-network flag in step with the
 * stream: subscribing and completing clear it, and an error first goes to the login-page check
 * and, failing that, to the no-network check.
 */
package com.pelvilin.android.phoneapp.base.observer

import cn.calmeria.foreign.R

import com.pelvilin.android.phoneapp.business.login.RegisterAndLoginActivity
import com.pelvilin.android.phoneapp.utils.LogUtils
import com.pelvilin.android.phoneapp.utils.ToastUtil
import com.raltanex.App

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

abstract class NetRespObserverRocky<T> : Observer<T> {
    override fun onComplete() {
        LogUtils.logMe("NetRespObserverRocky onComplete")
        ToastUtil.setHasnotNet(false)
    }

    override fun onSubscribe(d: Disposable) {
        LogUtils.logMe("NetRespObserverRocky onSubscribe")
        ToastUtil.setHasnotNet(false)
    }

    override fun onError(e: Throwable) {
        // A null message is passed on as an empty string, and when the login check returns true
        // nothing else runs.
        if (RegisterAndLoginActivity.jumpt2RegisterAndLoginPage(e.message ?: ""))
            return
        if (RegisterAndLoginActivity.netIsNotAvailable(e.message ?: "")) {
            // The flag is cleared before the no-network toast is shown and set to true again right
            // after it.
            ToastUtil.setHasnotNet(false)
            ToastUtil.showToastMsg(App.getInstance().getString(R.string.str_no_net))
            ToastUtil.setHasnotNet(true)
        }
    }
}
