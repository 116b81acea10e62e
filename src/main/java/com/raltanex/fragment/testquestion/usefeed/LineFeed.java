package com.raltanex.fragment.testquestion.usefeed;

import java.io.Serializable;
import java.util.List;

/**
 * line
 */
public class LineFeed extends BaseFeed {
    /**
     * Each entry is one pair to connect.
     */
    private List<QuestionLine> quesLineList;

    public void setQuesLineList(List<QuestionLine> quesLineList) {
        this.quesLineList = quesLineList;
    }

    public List<QuestionLine> getQuesLineList() {
        return quesLineList;
    }

    /**
     * The left side has text and audio. The right side has text, a picture and audio, matched
     * against one left item.
     */
    public static class QuestionLine implements Serializable {
        private String leftC;
        private String leftAudio;
        private String rightC;
        private String rightPic;
        private String rightAudio;

        public String getLeftC() {
            return leftC;
        }

        public void setLeftC(String leftC) {
            this.leftC = leftC;
        }

        public String getLeftAudio() {
            return leftAudio;
        }

        public void setLeftAudio(String leftAudio) {
            this.leftAudio = leftAudio;
        }

        public String getRightC() {
            return rightC;
        }

        public void setRightC(String rightC) {
            this.rightC = rightC;
        }

        public String getRightPic() {
            return rightPic;
        }

        public void setRightPic(String rightPic) {
            this.rightPic = rightPic;
        }

        public void setRightAudio(String rightAudio) {
            this.rightAudio = rightAudio;
        }

        public String getRightAudio() {
            return rightAudio;
        }
    }
}
