/*
 * Converts dp to pixels; the Int form widens to Float and reuses the Float form.
 */
package com.ixdaro.livegame.ext

import com.ixdaro.livegame.app.GameApplication
import com.ixdaro.livegame.utils.DisplayUtils

fun Int.dp2px(): Int = dp2px(this.toFloat())

fun dp2px(dpValue: Float): Int {
    return DisplayUtils.dip2px(GameApplication.applicationContext(), dpValue)
}
