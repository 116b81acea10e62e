package com.ixdaro.livegame.eval.singsong;

import java.io.Serializable;

/**
 * Description 复述评测结果 (en.retell.score); overall, rank and tipId may be integer or decimal: the evaluation engine's result JSON as SingSongUtils reads it
 * ({"audioUrl", "result":{"overall","rank","wavetime","info":{"tipId"}}}).
 */
public class SingSongRetellBean implements Serializable {
    private String audioUrl;
    private ResultBean result;

    public String getAudioUrl() {
        return audioUrl;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean implements Serializable {
        private Object overall;
        private Object rank;
        private int wavetime; // milliseconds
        private InfoBean info;

        public Object getOverall() {
            return overall;
        }

        public Object getRank() {
            return rank;
        }

        public int getWavetime() {
            return wavetime;
        }

        public InfoBean getInfo() {
            return info;
        }

        public static class InfoBean implements Serializable {
            private Object tipId;

            public Object getTipId() {
                return tipId;
            }
        }
    }
}
