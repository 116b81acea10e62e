/*
 * EventRoot with an Any payload; code and data pass through unchanged.
 */
package com.ixdaro.livegame.event

class Event(code: Int, data: Any?) : EventRoot<Any>(code, data)
