/*
 * Wraps a view's click listener so that clicks arriving too soon after the last accepted click are
 * dropped.
 */
package com.ixdaro.livegame.ext

import android.view.View

//防止重复点击
var lastClickTime: Long = 0

fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // lastClickTime is shared by every view, and 0 means no click has been accepted yet.
        if (lastClickTime != 0L && (currentTime - lastClickTime) < interval) {
            // 防抖
            return@setOnClickListener
        } else {
            lastClickTime = currentTime
        }
        action(it)
    }
}
