/*
 * Sentence-only IVideoToQiestion whose getSentence returns whatever the constructor or setSentence
 * last stored.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion;

public class VideoToQuestionVoice implements IVideoToQiestion {

    /**
     * Leaves sentence null until setSentence runs.
     */
    public VideoToQuestionVoice() {

    }

    public VideoToQuestionVoice(String sentence) {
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
