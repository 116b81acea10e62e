/*
 * One study entry: an id, an int type, a video reference and four slots of
 * WholeImitateStudyDetailItemVo, for word, sentence, syntax and phoneticSymbol. Any slot may be
 * null. type and word are the only fields with setters.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

public class WholeImitateStudyDetailVo implements Serializable {

    private int id;
    /**
     * type is a plain int. Nothing in this class ties its value to which of the four slots is
     * filled.
     */
    private int type;
    private String video;
    private WholeImitateStudyDetailItemVo word;
    private WholeImitateStudyDetailItemVo sentence;
    private WholeImitateStudyDetailItemVo syntax;
    private WholeImitateStudyDetailItemVo phoneticSymbol;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVideo() {
        return video;
    }

    public WholeImitateStudyDetailItemVo getWord() {
        return word;
    }

    /**
     * Replaces the word slot only. The other three slots keep their values.
     */
    public void setWord(WholeImitateStudyDetailItemVo word) {
        this.word = word;
    }

    public WholeImitateStudyDetailItemVo getSentence() {
        return sentence;
    }

    public WholeImitateStudyDetailItemVo getSyntax() {
        return syntax;
    }

    public WholeImitateStudyDetailItemVo getPhoneticSymbol() {
        return phoneticSymbol;
    }
}
