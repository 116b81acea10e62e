/*
 * Represents one word entry: name, meaning, sort letter, word id, and three display or mastery
 * flags. It offers getters, setters and three constructors, which differ only in how many fields
 * they fill; anything not passed stays null or false. toString prints all seven fields.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

/**
 * 单词对象
 *
 */
public class WordBean implements Serializable {


    /*** 单词名*/
    private String name;
    /*** 排序字母（A-Z）*/
    private String sortLetters;
    /*** 单词意义*/
    private String meaning;
    /*** 是否展开编辑框*/
    private boolean showEditBox;
    /**
     * 是否隐藏单词
     */
    private boolean hideWord;
    /**
     * 单词id
     */
    private String wordId;
    /**
     * 是否掌握了
     */
    private boolean hasGrasp;

    /**
     * wordId is kept as a String, so callers must convert numeric ids themselves and compare ids
     * with equals rather than ==.
     */
    public String getWordId() {
        return wordId;
    }

    public void setWordId(String wordId) {
        this.wordId = wordId;
    }

    public boolean isHideWord() {
        return hideWord;
    }

    public void setHideWord(boolean hideWord) {
        this.hideWord = hideWord;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public boolean isShowEditBox() {
        return showEditBox;
    }

    public void setShowEditBox(boolean showEditBox) {
        this.showEditBox = showEditBox;
    }

    public boolean isHasGrasp() {
        return hasGrasp;
    }

    public void setHasGrasp(boolean hasGrasp) {
        this.hasGrasp = hasGrasp;
    }

    public WordBean() {
    }

    /**
     * Leaves hideWord and hasGrasp false and wordId null.
     */
    public WordBean(String name, String sortLetters, String meaning, boolean showEditBox) {
        this.name = name;
        this.sortLetters = sortLetters;
        this.meaning = meaning;
        this.showEditBox = showEditBox;
    }

    /**
     * Fills every field except hasGrasp, which stays false until setHasGrasp is called.
     */
    public WordBean(String name, String sortLetters, String meaning, boolean showEditBox, boolean hideWord, String wordId) {
        this.name = name;
        this.sortLetters = sortLetters;
        this.meaning = meaning;
        this.showEditBox = showEditBox;
        this.hideWord = hideWord;
        this.wordId = wordId;
    }

    @Override
    public String toString() {
        // String fields are printed in single quotes and booleans bare, so an unset wordId shows
        // as wordId='null'.
        return "WordBean{" +
                "name='" + name + '\'' +
                ", sortLetters='" + sortLetters + '\'' +
                ", meaning='" + meaning + '\'' +
                ", showEditBox=" + showEditBox +
                ", hideWord=" + hideWord +
                ", wordId='" + wordId + '\'' +
                ", hasGrasp=" + hasGrasp +
                '}';
    }
}
