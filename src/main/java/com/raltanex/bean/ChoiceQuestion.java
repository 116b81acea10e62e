package com.raltanex.bean;

/**
 * The question of a choice screen: its prompt audio and whether it has been answered.
 */
public class ChoiceQuestion {
    private int id;
    private String voiceUrl;
    private boolean finish;

    public void setId(int id) {
        this.id = id;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
