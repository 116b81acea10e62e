package com.ixdaro.livegame.base

import androidx.fragment.app.Fragment

/**
 * Base of the game pages. onLazyLoad runs once, the first time the page is resumed (pagers
 * resume only the current page).
 */
open class BaseFragment : Fragment() {
    private var isLoaded = false

    override fun onResume() {
        super.onResume()
        if (!isLoaded) {
            isLoaded = true
            onLazyLoad()
        }
    }

    open fun onLazyLoad() {
    }

    open fun <T> dealWithEvent(action: Int, dataBean: T) {
    }
}
