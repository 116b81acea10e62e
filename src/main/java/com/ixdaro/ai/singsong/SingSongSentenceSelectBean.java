/*
 * Holds one parsed word-choice result, which adds the chosen option's index to the usual score
 * fields. No setter or constructor exists, so fields keep their defaults (null, 0, 0.0f) unless a
 * reflective JSON mapper writes them.
 */
package com.ixdaro.ai.singsong;

import java.io.Serializable;

/**
 * Description 选词评测结果 (en.pcha.score): the evaluation engine's result JSON as SingSongUtils reads it
 * ({"audioUrl", "result":{"overall","rank","wavetime","index","info":{"tipId"}}}).
 */
public class SingSongSentenceSelectBean implements Serializable {
    private String audioUrl;
    /**
     * Null when the JSON has no "result" key; check it before calling getResult().getIndex().
     */
    private ResultBean result;

    public String getAudioUrl() {
        return audioUrl;
    }

    public ResultBean getResult() {
        return result;
    }

    /**
     * Must be Serializable too: serializing the outer bean also writes this field, and it would
     * otherwise throw NotSerializableException.
     */
    public static class ResultBean implements Serializable {
        private float overall;
        private int rank;
        private int wavetime; // milliseconds
        private int index; // which lm option was read
        private InfoBean info;

        public float getOverall() {
            return overall;
        }

        public int getRank() {
            return rank;
        }

        public int getWavetime() {
            return wavetime;
        }

        public int getIndex() {
            return index;
        }

        public InfoBean getInfo() {
            return info;
        }

        /**
         * getInfo() returns null when "info" is absent, and getTipId() then returns 0.
         */
        public static class InfoBean implements Serializable {
            private int tipId;

            public int getTipId() {
                return tipId;
            }
        }
    }
}
