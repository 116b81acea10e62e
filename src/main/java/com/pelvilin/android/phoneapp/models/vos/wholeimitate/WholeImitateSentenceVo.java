/*
 * Holds one sentence and its translation for the whole-imitate flow and exposes them through
 * IBaseWholeImitate. The word-related accessors of that interface return null here, since this
 * type keeps only sentence data.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

/**
 * 类描述：(全息模仿 ：句子)
 */
public class WholeImitateSentenceVo implements Serializable ,IBaseWholeImitate{
    private String sentence;
    private String translate;

    public WholeImitateSentenceVo() {

    }

    public WholeImitateSentenceVo(String sentence, String translate) {
        this.sentence = sentence;
        this.translate = translate;
    }

    @Override
    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    @Override
    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    @Override
    public String getMeaning() {
        // Always returns null, like getSoundmark and getWord, so code working through
        // IBaseWholeImitate must allow null for these on a sentence.
        return null;
    }

    @Override
    public String getSoundmark() {
        return null;
    }

    @Override
    public String getWord() {
        return null;
    }
}
