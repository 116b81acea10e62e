/*
 * Serializable wrapper carrying a single PassDetailBean for one word pass.
 */
package com.ixdaro.livegame.bean

import java.io.Serializable

data class WordPassDetailBean(
    var passDetail: PassDetailBean
):Serializable
