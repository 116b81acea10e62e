package com.ixdaro.livegame.net

import android.content.Context
import com.ixdaro.livegame.net.api.ForeignApi
import java.util.concurrent.ConcurrentHashMap

object AppRepository {
    private val sServiceMap = ConcurrentHashMap<Class<*>, Any>()
    @JvmStatic
    fun initialize(context: Context) {
        val client = NetClient("http://203.0.113.10/cr-student/")
        sServiceMap[ForeignRepository::class.java] = ForeignRepository(client.createApi(ForeignApi::class.java))
    }
    @JvmStatic
    val foreignRepository: ForeignRepository
        get() = ForeignRepository::class.java.cast(sServiceMap[ForeignRepository::class.java])
}
