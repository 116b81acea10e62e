/*
 * Base screen class that wires shared setup into the activity lifecycle: onCreate runs initBinding
 * and then initView before registering with the default EventBus, and onDestroy unregisters.
 * Subclasses receive events through onMessageEvent on the main thread and bind Rx streams to the
 * lifecycle with bindToLifeCycle. They also get a back-arrow toolbar whose home press finishes the
 * activity, while resume and pause are reported to MobclickAgent.
 */
package com.pelvilin.android.phoneapp.base.ui

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import cn.calmeria.foreign.R

import com.pelvilin.android.phoneapp.utils.StatusBarUtil
import com.pelvanex.baselib.EventBusUtil
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.umeng.analytics.MobclickAgent

import me.jessyan.autosize.internal.CancelAdapt

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity(), CancelAdapt {
    private val provider = AndroidLifecycle.createLifecycleProvider(this)

    fun <T> bindToLifeCycle() = provider.bindToLifecycle<T>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration happens after both init calls, so no events reach the activity while
        // initBinding or initView run.
        initBinding()
        initView()

        // EventBus rejects a second registration of the same subscriber, so the check skips it if
        // the object is already registered.
        if (!EventBus.getDefault().isRegistered(this))
            EventBusUtil.register(this)
    }

    fun setTranslucentStatus() {
        StatusBarUtil.transparencyBar(this)
        StatusBarUtil.StatusBarLightMode(this)
    }

    protected abstract fun initBinding()

    protected abstract fun initView()

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMessageEvent(myEvent: Any) {

    }

    fun initToolBar(toolbar: Toolbar) {
        initToolBar(toolbar, R.mipmap.icon_back_left)
    }

    /**
     * The title is cleared on both the action bar and the toolbar, so only the navigation icon
     * shows.
     */
    fun initToolBar(toolbar: Toolbar, mipmap: Int) {
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = ""
        }
        toolbar.title = ""
        toolbar.setNavigationIcon(mipmap)
    }

    /**
     * Only the home item is handled here, by closing the screen; every other item goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this))
            EventBusUtil.unregister(this)
    }
}
