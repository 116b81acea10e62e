/*
 * Holds seven skill values and three accuracy rates as plain ints, each with a getter and setter
 * that store and return the value unchanged. There is no constructor beyond Java's default, so
 * every field reads 0 until set. A 0 therefore cannot be told apart from a value that was never
 * provided. Unlike the beans beside it, this class does not implement Serializable.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

public class VeckansValueVo {

    private int vocabularyValue; //词汇值
    private int voiceValue; //听音值
    private int syntaxValue; //语法值
    private int hearingValue; //听力值
    private int writingValue; //书写值
    private int readingValue; //阅读值
    private int gossipingValue; //口语值

    /**
     * Only vocabulary, voice and syntax have a rate field. The rates are ints, so whoever sets
     * them must round or scale any fractional rate first.
     */
    private int vocabularyPro; //词汇正确率
    private int voiceValuePro; //听音正确率
    private int syntaxValuePro; //语法正确率

    public int getHearingValue() {
        return hearingValue;
    }

    public void setHearingValue(int hearingValue) {
        this.hearingValue = hearingValue;
    }

    public int getWritingValue() {
        return writingValue;
    }

    public void setWritingValue(int writingValue) {
        this.writingValue = writingValue;
    }

    public int getReadingValue() {
        return readingValue;
    }

    public void setReadingValue(int readingValue) {
        this.readingValue = readingValue;
    }

    public int getGossipingValue() {
        return gossipingValue;
    }

    public void setGossipingValue(int gossipingValue) {
        this.gossipingValue = gossipingValue;
    }

    public int getVocabularyValue() {
        return vocabularyValue;
    }

    public void setVocabularyValue(int vocabularyValue) {
        this.vocabularyValue = vocabularyValue;
    }

    public int getVoiceValue() {
        return voiceValue;
    }

    public void setVoiceValue(int voiceValue) {
        this.voiceValue = voiceValue;
    }

    public int getSyntaxValue() {
        return syntaxValue;
    }

    public void setSyntaxValue(int syntaxValue) {
        this.syntaxValue = syntaxValue;
    }

    public int getVocabularyPro() {
        return vocabularyPro;
    }

    public void setVocabularyPro(int vocabularyPro) {
        this.vocabularyPro = vocabularyPro;
    }

    public int getVoiceValuePro() {
        return voiceValuePro;
    }

    public void setVoiceValuePro(int voiceValuePro) {
        this.voiceValuePro = voiceValuePro;
    }

    public int getSyntaxValuePro() {
        return syntaxValuePro;
    }

    public void setSyntaxValuePro(int syntaxValuePro) {
        this.syntaxValuePro = syntaxValuePro;
    }


}
