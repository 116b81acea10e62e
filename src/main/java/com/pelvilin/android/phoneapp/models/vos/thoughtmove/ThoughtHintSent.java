/*
 * Holds one hint sentence. It is built either by its constructor or reflectively, and the sentence
 * can still be changed through its setter.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;

public class ThoughtHintSent implements Serializable {

    private String sentence;

    public ThoughtHintSent() {
    }

    public ThoughtHintSent(String sentence) {
        this.sentence = sentence;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }
}
