package com.raltanex.bean;

/**
 * An item of the matching question: content is the text (left column) or the picture URL (right
 * column); items with equal q_num belong together.
 */
public class LinkDataBean {
    private String content;
    private String q_num;
    private String voiceUrl;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQ_num() {
        return q_num;
    }

    public void setQ_num(String q_num) {
        this.q_num = q_num;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }
}
