/*
 * Sentence-only IVideoToQiestion; its single constructor takes the sentence up front, and
 * setSentence can replace it later.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion;

public class VideoToQuestionWord implements IVideoToQiestion {

    public VideoToQuestionWord(String sentence) {
        this.sentence = sentence;
    }

    private String sentence;

    @Override
    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }
}
