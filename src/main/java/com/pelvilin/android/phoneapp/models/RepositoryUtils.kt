package com.pelvilin.android.phoneapp.models

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import com.pelvilin.android.phoneapp.exceptions.AppRespException
import io.reactivex.Observable
import java.lang.reflect.Type

/**
 * Unwraps the training API envelope AppResponse{code, message, data}: a code other than
 * SUCCESS_CODE becomes an AppRespException carrying the server's message; otherwise data is
 * converted to the requested type.
 */
object RepositoryUtils {

    const val SUCCESS_CODE = 200

    /**
     * Retrofit parses data as Any, so whole numbers arrive as Double (12 -> 12.0); they are written
     * back as whole numbers so that String fields read "12", not "12.0".
     */
    private val gson: Gson = JsonSerializer<Double> { src, _, _ ->
        if (src == Math.rint(src) && Math.abs(src) < 1e15) JsonPrimitive(src.toLong()) else JsonPrimitive(src)
    }.let { GsonBuilder().registerTypeAdapter(Double::class.javaObjectType, it).registerTypeAdapter(Double::class.javaPrimitiveType, it).create() }

    fun <T> extractData(observable: Observable<AppResponse<Any>>, clazz: Class<T>): Observable<T> {
        return extractData(observable, clazz as Type)
    }

    fun <T> extractData(observable: Observable<AppResponse<Any>>, type: Type): Observable<T> {
        return observable.map { response ->
            if (response.code != SUCCESS_CODE) {
                throw AppRespException(response)
            }
            convert<T>(response.data, type)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> convert(data: Any?, type: Type): T {
        if (type == Any::class.java) {
            // Calls that only need success get a non-null Object when the server sends no data.
            return (data ?: Any()) as T
        }
        val tree: JsonElement = when {
            data != null -> gson.toJsonTree(data)
            isListType(type) -> JsonArray()
            else -> JsonObject()
        }
        return gson.fromJson(tree, type)
    }

    private fun isListType(type: Type): Boolean {
        val raw = TypeToken.get(type).rawType
        return raw.isArray || Collection::class.java.isAssignableFrom(raw)
    }
}
