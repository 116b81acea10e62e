/*
 * Holds one ForeignRepository per process in a map keyed by class. initialize builds the NetClient
 * on the server URL plus cr-student/, and it must run before foreignRepository is read, since the
 * map is empty until then.
 */
package com.ixdaro.livegame.net

import android.content.Context
import com.ixdaro.livegame.net.api.ForeignApi
import com.pelvanex.baselib.repository.UrlManger
import java.util.concurrent.ConcurrentHashMap

object AppRepository {
    private val sServiceMap = ConcurrentHashMap<Class<*>, Any>()
    @JvmStatic
    fun initialize(context: Context) {
        val client = NetClient(UrlManger.getServerUrl() + "cr-student/")
        sServiceMap[ForeignRepository::class.java] = ForeignRepository(client.createApi(ForeignApi::class.java))
    }
    @JvmStatic
    val foreignRepository: ForeignRepository
        get() = ForeignRepository::class.java.cast(sServiceMap[ForeignRepository::class.java])
}
