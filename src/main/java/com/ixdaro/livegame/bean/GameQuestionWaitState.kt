/*
 * Describes the result of answering a question. It holds a state code compared against the
 * companion's timeout, error and right constants, and a wait time. It also holds flags for the
 * right and wrong sound tips and for moving on, plus an Int list, group id and score. Secondary
 * constructors fill omitted trailing arguments with the primary defaults.
 */
package com.ixdaro.livegame.bean

/**
 * isHasRightTip 是否有正确的音效提示,默认为true
 * isHasErrorTip 是否有错误的音效提示，默认为true
 */
data class GameQuestionWaitState(var state: Int,var waitTime:Long,var isHasRightTip:Boolean=true, var isHasErrorTip:Boolean=true,var isNext:Boolean=true,var questionInfoList: List<Int> = emptyList(), var questionGroupId:String="0", var questionScore:Int=0) {
    companion object {
        /**
         * 超时
         */
        var STATE_TIME_OUT = -1
            /**
             * Outside code can read but not reassign the timeout and right codes; STATE_ERROR is a
             * val and never changes.
             */
            private set
        /**
         * 回答错误
         */
        val STATE_ERROR = 0
        /**
         * 回答正确
         */
        var STATE_RIGHT = 1
            private set
    }
    /**
     * questionScore is always 0 through every secondary constructor.
     */
    constructor(state: Int, waitTime: Long) : this(state, waitTime, true, true,true, emptyList())
    constructor(state: Int, waitTime: Long,isHasRightTip:Boolean) : this(state, waitTime, isHasRightTip, true,true, emptyList())
    constructor(state: Int, waitTime: Long,isHasRightTip:Boolean, isHasErrorTip:Boolean) : this(state, waitTime, isHasRightTip, isHasErrorTip,true, emptyList())
    constructor(state: Int, waitTime: Long,isHasRightTip:Boolean, isHasErrorTip:Boolean,isNext:Boolean) : this(state, waitTime, isHasRightTip, isHasErrorTip,isNext, emptyList())
    constructor(state: Int, waitTime: Long,isHasRightTip:Boolean, isHasErrorTip:Boolean,isNext:Boolean,  questionInfoList: List<Int>) : this(state, waitTime, isHasRightTip, isHasErrorTip,isNext, questionInfoList,"0")
    constructor(state: Int, waitTime: Long,isHasRightTip:Boolean, isHasErrorTip:Boolean,isNext:Boolean,  questionInfoList: List<Int>, questionGroupId:String) : this(state, waitTime, isHasRightTip, isHasErrorTip,isNext, questionInfoList,questionGroupId,0)
}
