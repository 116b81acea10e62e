/*
 * Wraps a server reply, and isSuccess holds only when result equals "1".
 */
package com.ixdaro.livegame.net

class AppResponse<T>(val result: String, val code: Int, val msg: String, var data: T) {

    val isSuccess: Boolean
        get() = result == "1"
}
