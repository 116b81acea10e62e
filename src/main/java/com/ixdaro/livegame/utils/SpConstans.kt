/*
 * Holds string key constants in a companion object, reachable without an instance.
 */
package com.ixdaro.livegame.utils

class SpConstans {
    companion object{
        //保存记录说英语次数
        const val RECORD_SPEAK_NUM = "record_speak_num"

    }

}
