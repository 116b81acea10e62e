/*
 * Serializable holder for a subject's type, text, audio and word question materials.
 */
package com.ixdaro.livegame.bean

import java.io.Serializable

data class SubjectListBean(
    var type: Int,
    var subject: String,
    var subjectAudio: String,
    var materialList: MutableList<WordQuestionBean>
) : Serializable
