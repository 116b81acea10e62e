/*
 * Generic response wrapper holding a status code, message text and typed payload.
 */
package com.pelvilin.android.phoneapp.models

class AppResponse<T>(val code: Int, val message: String, val data: T)
