/*
 * Wraps a question group with a time, which defaults to 0.
 */
package com.ixdaro.livegame.bean

data class GameQuestionSocketData(var content: GameQuestionInfoBean, var time: Int = 0) {

    constructor(bean: GameQuestionInfoBean) : this(bean, 0)

}
