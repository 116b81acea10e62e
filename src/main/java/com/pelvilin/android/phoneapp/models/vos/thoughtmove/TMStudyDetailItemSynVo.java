/*
 * The syntax part of ThoughtMoveStudyDetailVo: English text, its Chinese meaning and an audio
 * string, all read-only after binding.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;

public class TMStudyDetailItemSynVo implements Serializable {

    private String english;
    private String chineseMeaning;
    private String audio;

    public String getEnglish() {
        return english;
    }

    public String getChineseMeaning() {
        return chineseMeaning;
    }

    public String getAudio() {
        return audio;
    }
}
