/*
 * Read-only serializable challenge content: a spend time and a list of WordListBean. Each word
 * carries its text, meaning, phonetics and audio, and one WrongAnswerBean. Nothing is set after
 * filling, and the nested classes are static, so they can be built without an outer instance.
 */
package com.pelvilin.android.phoneapp.models.vos.wordflicker;

import java.io.Serializable;
import java.util.List;

public class WordFlickerGetChallengeContentBean implements Serializable {

    /**
     * Declared as Object, so it holds whatever type the filling code puts there. Check the type
     * before casting.
     */
    private Object spendTime;
    private List<WordListBean> wordList;

    public Object getSpendTime() {
        return spendTime;
    }

    public List<WordListBean> getWordList() {
        return wordList;
    }

    public static class WordListBean implements Serializable {

        /**
         * Also an Object, so the same rule applies: compare or cast only after checking its
         * runtime type.
         */
        private Object id;
        private String english;
        private String chineseMeaning;
        private String phoneticSymbol;
        private String americanPhoneticSymbol;
        private String audio;
        private WrongAnswerBean wrongAnswer;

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

        public WrongAnswerBean getWrongAnswer() {
            return wrongAnswer;
        }

        /**
         * Holds a single string, the wrong answer offered for this word. It may be null if absent
         * from the data.
         */
        public static class WrongAnswerBean implements Serializable {

            private String value;

            public String getValue() {
                return value;
            }
        }
    }
}
