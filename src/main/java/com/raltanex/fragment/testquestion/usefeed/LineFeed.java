package com.raltanex.fragment.testquestion.usefeed;

import java.io.Serializable;
import java.util.List;

/**
 * line
 */
public class LineFeed extends BaseFeed {
    /**
     * Each entry is one side of a link: a word (leftC) or, when it has a rightPic, a picture
     * whose rightC names the word it links to (see LineFragment).
     */
    private List<QuestionLine> quesLineList;

    public void setQuesLineList(List<QuestionLine> quesLineList) {
        this.quesLineList = quesLineList;
    }

    public List<QuestionLine> getQuesLineList() {
        return quesLineList;
    }

    /**
     * A word has text and audio (leftC, leftAudio). A picture has text, a picture and audio; its
     * text (rightC) equals the leftC of the word it is matched against.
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
