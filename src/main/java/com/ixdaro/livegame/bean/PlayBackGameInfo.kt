package com.ixdaro.livegame.bean

/**
 * 回放中游戏题目相关的信息
 */
data class PlayBackGameInfo(val groupList:List<GameQuestionInfoBean>,val lessonContentList:List<GameQuestionInfoBean>) {
}
