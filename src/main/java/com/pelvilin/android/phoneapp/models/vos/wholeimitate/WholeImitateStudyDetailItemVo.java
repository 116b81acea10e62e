/*
 * Serializable item of study text: English form, Chinese meaning, two phonetic spellings, phoneme,
 * and audio, image and video references. Most fields are read-only. image and video are the only
 * fields a caller can replace after the object is filled.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

public class WholeImitateStudyDetailItemVo implements Serializable {

    private String english;
    private String chineseMeaning;
    private String phoneticSymbol;
    private String americanPhoneticSymbol;
    private String phoneme;
    private String audio;
    private String image;
    private String video;

    public String getEnglish() {
        return english;
    }

    public String getChineseMeaning() {
        return chineseMeaning;
    }

    public String getPhoneticSymbol() {
        return phoneticSymbol;
    }

    public String getAmericanPhoneticSymbol() {
        return americanPhoneticSymbol;
    }

    public String getPhoneme() {
        return phoneme;
    }

    public String getAudio() {
        return audio;
    }

    public String getImage() {
        return image;
    }

    /**
     * Overwrites whatever image reference was filled in. Passing null clears it.
     */
    public void setImage(String image) {
        this.image = image;
    }

    public void setVideo(String video) {
        this.video = video;
    }
}
