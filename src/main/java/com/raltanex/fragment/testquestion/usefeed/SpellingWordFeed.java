/*
 * Describes a spelling question: the ordered letter entries in quesQDto, the answer record
 * quesADto, and a title, a string and an explanation URL. WordSpellingDragFragment builds one tile
 * and one slot per quesQDto entry. It passes quesADto.infoA to the slot adapter as the target word
 * and reports quesADto.quesAId as the answer id.
 */
package com.raltanex.fragment.testquestion.usefeed;

import java.io.Serializable;
import java.util.List;

/**
 * 拼写单词
 */
public class SpellingWordFeed extends BaseFeed {
    private String quesBankQTitle;
    /**
     * Order matters: the fragment keeps this order for the answer slots and numbers the entries
     * from 0.
     */
    private List<SpellingInfo> quesQDto;

    /**
     * The fragment requires it; a null value fails when initView reads infoA.
     */
    private QuesADto quesADto;

    //串
    private String infoC;
    private String quesBankQExplainUrl;

    public void setQuesBankQExplainUrl(String quesBankQExplainUrl) {
        this.quesBankQExplainUrl = quesBankQExplainUrl;
    }

    public String getQuesBankQExplainUrl() {
        return quesBankQExplainUrl;
    }

    public void setQuesADto(QuesADto quesADto) {
        this.quesADto = quesADto;
    }

    public QuesADto getQuesADto() {
        return quesADto;
    }

    public void setInfoC(String infoC) {
        this.infoC = infoC;
    }

    public String getInfoC() {
        return infoC;
    }

    public void setQuesBankQTitle(String quesBankQTitle) {
        this.quesBankQTitle = quesBankQTitle;
    }

    public String getQuesBankQTitle() {
        return quesBankQTitle;
    }

    public void setQuesQDto(List<SpellingInfo> quesQDto) {
        this.quesQDto = quesQDto;
    }

    public List<SpellingInfo> getQuesQDto() {
        return quesQDto;
    }

    /**
     * One entry per tile: infoC becomes both the tile text and the slot's correct letter, and
     * audioUrl is the sound played for it.
     */
    public static class SpellingInfo implements Serializable {

        //单词
        private String infoC;
        //单词图片
        private String wordImage;
        //单词音频
        private String audioUrl;

        public void setInfoC(String infoC) {
            this.infoC = infoC;
        }

        public String getInfoC() {
            return infoC;
        }

        public void setWordImage(String wordImage) {
            this.wordImage = wordImage;
        }

        public String getWordImage() {
            return wordImage;
        }

        public void setAudioUrl(String audioUrl) {
            this.audioUrl = audioUrl;
        }

        public String getAudioUrl() {
            return audioUrl;
        }
    }

    /**
     * Answer record: infoA is the target word handed to the slot adapter, and quesAId is the id
     * sent back in the result.
     */
    public static class QuesADto implements Serializable {

        private String quesAId;
        private String infoA;

        public String getQuesAId() {
            return quesAId;
        }

        public void setQuesAId(String quesAId) {
            this.quesAId = quesAId;
        }

        public String getInfoA() {
            return infoA;
        }

        public void setInfoA(String infoA) {
            this.infoA = infoA;
        }
    }
}
