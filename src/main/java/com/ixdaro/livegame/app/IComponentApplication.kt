/*
 * Declares a startup hook that receives the Application instance.
 */
package com.ixdaro.livegame.app

import android.app.Application

/**
 * 统一组件 Application 生命周期回调的接口
 */
interface IComponentApplication {
    fun onCreate(application: Application)
}
