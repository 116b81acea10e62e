/*
 * Read-only serializable word for learning, with text, meaning, phonetics, audio and image, and
 * two flags, hasGrasp and progress. Fields stay at their defaults unless filled by reflection or
 * deserialization.
 */
package com.pelvilin.android.phoneapp.models.vos.wordflicker;

import java.io.Serializable;

public class WordFlickerGetLearnContentBeanVo implements Serializable {

    /**
     * id is an Object, so callers must check its runtime type before using it as a number or
     * string.
     */
    private Object id;
    private String english;
    private String chineseMeaning;
    private String phoneticSymbol;
    private String americanPhoneticSymbol;
    private String audio;
    private String image;
    private boolean hasGrasp;
    /**
     * progress is a boolean here, read through isProgress, not a count.
     */
    private boolean progress;

    public Object getId() {
        return id;
    }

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

    public String getAudio() {
        return audio;
    }

    public String getImage() {
        return image;
    }

    public boolean isHasGrasp() {
        return hasGrasp;
    }

    public boolean isProgress() {
        return progress;
    }
}
