/*
 * Gson-mapped, Serializable word question item that may nest further items in mList; secondary
 * constructors set only a few fields.
 */
package com.ixdaro.livegame.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class WordQuestionBean(
        var id: String = "",
        @SerializedName("picPath")
        var picUrl: String = "",
        @SerializedName(value = "isUnlock", alternate = ["isRight"])
        var isRight :Int,
        @SerializedName(value = "passName", alternate = ["word"])
        var text: String = "",
        var splitWord: String = "",
        var filePath: String = "",
        var isSelect: Boolean = false,
        var isShow: Boolean = false,
        var selectId : String = "",
        var hasTag :Int = 0,
        var animTag:Int = 0,
        var mList: MutableList<WordQuestionBean> = ArrayList()
) : Serializable {
    /**
     * Delegates with empty strings and isRight 0, then overwrites id, filePath and picUrl.
     */
    constructor(id: String, picUrl: String, filePath: String) : this("", "", 0, "") {
        this.id = id
        this.filePath = filePath
        this.picUrl = picUrl
    }

    /**
     * Resolves to the primary constructor, so ("7", 1) gives id "7", an empty picUrl and isRight
     * 1.
     */
    constructor(id: String, isRight: Int) : this(id, "", isRight)
}
