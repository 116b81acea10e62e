/*
 * Declares five String getters through which an implementing type exposes its word, soundmark,
 * meaning, translation and sentence text.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

public interface IBaseWholeImitate {
    /**
     * 获取单词内容
     */
    String getWord();

    /**
     * 获取音标内容
     */
    String getSoundmark();

    /**
     * 获取意义
     */
    String getMeaning();

    /**
     * 获取翻译
     */
    String getTranslate();

    /**
     * 获取例句
     */
    String getSentence();

}
