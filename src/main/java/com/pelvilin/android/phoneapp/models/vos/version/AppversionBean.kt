/*
 * Serializable holder of two version counts, mutable content text and a link.
 */
package com.pelvilin.android.phoneapp.models.vos.version

import java.io.Serializable

class AppversionBean(val lastVersionCount: Int,val versionCount: Int,var content: String,val versionLink: String) : Serializable {

}
