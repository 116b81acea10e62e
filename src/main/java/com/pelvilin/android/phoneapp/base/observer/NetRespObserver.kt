package com.pelvilin.android.phoneapp.base.observer

import android.text.TextUtils

import cn.calmeria.foreign.R

import com.pelvilin.android.phoneapp.business.login.RegisterAndLoginActivity
import com.pelvilin.android.phoneapp.utils.LogUtils
import com.pelvilin.android.phoneapp.utils.ToastUtil
import com.raltanex.App

/**
 * Observer for the training API: subscribe/complete as NetRespObserverRocky; errors force a new
 * login on "HTTP 403", report a missing network, or show the error's message.
 */
abstract class NetRespObserver<T> : NetRespObserverRocky<T>() {

    override fun onError(e: Throwable) {
        LogUtils.loge("NetRespObserver onError " + e.message)
        if (RegisterAndLoginActivity.jumpt2RegisterAndLoginPage(e.message ?: ""))
            return
        if (RegisterAndLoginActivity.netIsNotAvailable(e.message ?: "")) {
            ToastUtil.setHasnotNet(false)
            ToastUtil.showToastMsg(App.getInstance().getString(R.string.str_no_net))
            ToastUtil.setHasnotNet(true)
        } else if (!TextUtils.isEmpty(e.message)) {
            ToastUtil.showToastMsg(e.message)
        }
    }
}
