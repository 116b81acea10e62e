package com.ixdaro.livegame.eval.singsong;

import java.io.Serializable;

/**
 * Description 单词评测结果 (en.word.score): the evaluation engine's result JSON as SingSongUtils reads it
 * ({"audioUrl", "result":{"overall","rank","wavetime","info":{"tipId"}}}).
 */
public class SingSongWordBean implements Serializable {
    private String audioUrl;
    private ResultBean result;

    public String getAudioUrl() {
        return audioUrl;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private float overall;
        private int rank;
        private int wavetime; // milliseconds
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

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            private int tipId;

            public int getTipId() {
                return tipId;
            }
        }
    }
}
