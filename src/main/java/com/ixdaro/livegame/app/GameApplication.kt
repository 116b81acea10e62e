/*
 * Keeps process-wide state in companion fields: an application Context captured by onCreate or
 * checkInit, and member key and login token strings. A context must be captured before
 * applicationContext() is called, or its non-null assertion throws.
 */
package com.ixdaro.livegame.app

import android.app.Application
import android.content.Context

 class GameApplication : IComponentApplication {
    companion object {
        private var mContext: Context? = null
        private var memberKey:String = ""
        @JvmStatic
        var loginToken:String = ""

        @JvmStatic
        fun checkInit(context: Context) {
            // The first context stored is kept by later checkInit calls, but onCreate overwrites
            // it unconditionally.
            if (mContext == null) {
                mContext = context.applicationContext
            }
        }

        @JvmStatic
        fun applicationContext(): Context {
            return mContext!!.applicationContext
        }

        @JvmStatic
        fun memberKey(): String {
            return memberKey
        }

        @JvmStatic
        fun setMemberKey(key: String) {
            memberKey = key
        }
    }


    override fun onCreate(application: Application) {
        mContext = application.applicationContext
    }

}
