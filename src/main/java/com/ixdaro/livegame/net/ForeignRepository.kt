/*
 * Forwards class-time records to ForeignApi unchanged, leaving the request address to the API's
 * default parameter.
 */
package com.ixdaro.livegame.net

import com.ixdaro.livegame.net.api.ForeignApi
import io.reactivex.Observable

/**
 * @name 外教仓库
 */
class ForeignRepository(private val mApi: ForeignApi) {
    fun recordClassTime(maps: Map<String, Any>): Observable<AppResponse<String>> {
        return mApi.recordClassTime(maps = maps)
    }
}
