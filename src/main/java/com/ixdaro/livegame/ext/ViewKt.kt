package com.ixdaro.livegame.ext

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Runs action after delayInMillis on the view's queue; returns the posted Runnable.
 */
fun View.postDelayed(delayInMillis: Long, action: () -> Unit): Runnable {
    val runnable = Runnable { action() }
    postDelayed(runnable, delayInMillis)
    return runnable
}

/**
 * Draws the laid-out view into a new bitmap of its size.
 */
fun View.drawToBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    val bitmap = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bitmap)
    canvas.translate(-scrollX.toFloat(), -scrollY.toFloat())
    draw(canvas)
    return bitmap
}

//防止重复点击
var lastClickTime: Long = 0

fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    setOnClickListener {
        val currentTime = System.currentTimeMillis()
        // Shared by all views: clicks within interval of the last accepted click are dropped.
        if (lastClickTime != 0L && (currentTime - lastClickTime) < interval) {
            // 防抖
            return@setOnClickListener
        } else {
            lastClickTime = currentTime
        }
        action(it)
    }
}
