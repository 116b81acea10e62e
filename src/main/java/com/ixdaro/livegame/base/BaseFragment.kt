package com.ixdaro.livegame.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ixdaro.livegame.event.Event
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Base of the game pages: receives EventBus events while created (an Event goes to dealWithEvent),
 * and onLazyLoad runs once, the first time the page is resumed (pagers resume only the current page).
 */
open class BaseFragment : Fragment() {
    private var isLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Event) {
        dealWithEvent(event.code, event.data)
    }

    open fun onLazyLoad() {
    }

    open fun <T> dealWithEvent(action: Int, dataBean: T) {
    }
}
