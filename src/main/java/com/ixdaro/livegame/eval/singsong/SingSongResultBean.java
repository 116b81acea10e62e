/*
 * Gson target for the real-time JSON read in onRealTimeEval. That method reads only
 * result.realtime_details, comparing each entry's dp_type with 1 and taking its word from the char
 * key.
 */
package com.ixdaro.livegame.eval.singsong;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SingSongResultBean implements Serializable {
    public String audioUrl;

    public ResultBean result;

    public class ResultBean implements Serializable {
        public int pron;

        public List<RealTimeDetails> realtime_details;

        public class RealTimeDetails implements Serializable {
            public int dp_type;
            @SerializedName("char")
            public String word;
        }
    }

}
