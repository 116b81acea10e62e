/*
 * Holds one question group: level code, description, type, group id, content text, its questions
 * and a push time. The secondary constructors fill omitted trailing fields with the primary
 * defaults, and dealGroupId copies the group id down into every question in place, returning the
 * same instance so calls can chain.
 */
package com.ixdaro.livegame.bean

data class GameQuestionInfoBean(var levelCode: String="",
                                val groupDesc: String="题目组描述",
                                var type: Int=0,
                                var id: String="0",
                                var content: String="",
                                var questionList: List<GameQuestionBean>,
                                var pushTime :Int=0) {

    /**
     * Each secondary constructor drops one more trailing parameter and passes the primary
     * defaults, so pushTime is always 0 through them.
     */
    constructor(levelCode: String, groupDesc: String, type: Int,
                id: String, content: String, questionList: List<GameQuestionBean>) : this(levelCode,groupDesc, type, id, content, questionList,0)

    constructor(levelCode: String, groupDesc: String, type: Int,
                id: String, questionList: List<GameQuestionBean>) : this( levelCode,groupDesc, type, id, "", questionList,0)

    constructor(levelCode: String, groupDesc: String, type: Int,
                 questionList: List<GameQuestionBean>) : this(levelCode,groupDesc, type, "0", "", questionList,0)

    constructor(levelCode: String, groupDesc: String,questionList: List<GameQuestionBean>) : this(levelCode,groupDesc,0,"0","",questionList,0)

    constructor(levelCode: String, questionList: List<GameQuestionBean>) : this(levelCode,"题目组描述",0,"0","",questionList,0)

    constructor( questionList: List<GameQuestionBean>) : this("","题目组描述",0,"0","",questionList,0)

    /**
     * 将题目组的 id 赋给组内每道题目
     */
    fun dealGroupId():GameQuestionInfoBean{
        questionList.forEach {
            // This changes the question objects themselves rather than copies, so anyone else
            // holding them sees the new id; an empty list changes nothing.
            it.id=this.id
        }
        return this
    }
}
