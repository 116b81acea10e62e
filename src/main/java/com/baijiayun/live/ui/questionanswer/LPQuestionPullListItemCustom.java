/*
 * Gson-mapped question entry holding sender, text and a time; its natural order sorts entries by
 * ascending time.
 */
package com.baijiayun.live.ui.questionanswer;

import com.baijiayun.livecore.models.LPUserModel;
import com.google.gson.annotations.SerializedName;

public class LPQuestionPullListItemCustom implements Comparable<LPQuestionPullListItemCustom> {

    @SerializedName("from")
    public LPUserModel from;
    public String content;
    public long time;

    @Override
    public int compareTo(LPQuestionPullListItemCustom o) {
        // Long.compare avoids the overflow that subtracting two longs could cause.
        return Long.compare(this.time, o.time);
    }
}
