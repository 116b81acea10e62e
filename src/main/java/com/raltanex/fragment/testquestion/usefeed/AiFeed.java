/*
 * Carries a question title and a picture URL on top of the audio, question id and type code shared
 * through BaseFeed.
 */
package com.raltanex.fragment.testquestion.usefeed;

public class AiFeed extends BaseFeed {
    private String quesBankQTitle;
    private String picUrl;

    public String getQuesBankQTitle() {
        return quesBankQTitle;
    }

    public void setQuesBankQTitle(String quesBankQTitle) {
        this.quesBankQTitle = quesBankQTitle;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
