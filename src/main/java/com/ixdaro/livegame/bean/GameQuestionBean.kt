/*
 * Holds one question or one of its options, since Gson fills the same picture, text and audio
 * fields from either the subject keys or their alternate option keys. Options nest as beans of
 * this same type under "optionList", and Serializable lets the whole tree travel as one object.
 */
package com.ixdaro.livegame.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

import kotlin.collections.emptyList

/**
 * Since every parameter has a default, Kotlin also emits a no-arg constructor, so Gson keeps
 * defaults such as points 1 or maskTime 2 for absent keys.
 */
data class GameQuestionBean @JvmOverloads constructor(
        var id: String = "",
        @SerializedName(value = "subjectPic", alternate = ["optionPic"])
        var picUrl: String = "",
        var isRight: Int = 0,
        @SerializedName(value = "subject", alternate = ["optionWord"])
        var text: String = "",
        var splitWord: String = "",
        @SerializedName(value = "subjectAudio", alternate = ["optionAudio"])
        var filePath: String = "",
        var isSelect: Boolean = false,
        var isShow: Boolean = false,
        var selectId: String = "",
        var hasTag: Int = 0,
        var animTag: Int = 0,
        var type: Int = 0,
        var points: Int = 1,
        var explainTime: Int = 2,
        var limitTime: Int = 0,
        var maskTime: Int = 2,
        var rightWord: String = "",
        var nameList: List<String> = emptyList(),
        @SerializedName("optionList")
        var mList: List<GameQuestionBean> = ArrayList(),
        var courseTitle: String = "",
        val optionTag: String = ""
) : Serializable
