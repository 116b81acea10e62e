package com.ixdaro.livegame.event

/**
 * EventBus message: a code and its payload (code 2006 carries a GameQuestionSocketData JSON string).
 */
open class EventRoot<T>(val code: Int, val data: Any?)
