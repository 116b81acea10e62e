/*
 * Models a three-level Serializable tree: a top bean with four count slots and a list of groups,
 * each group carrying a phonetic type code, a type name and its own list of detail entries. Data
 * goes in through setters and comes back out through getters, which return the stored list
 * references themselves rather than copies. Each level's toString appends its list, and
 * List.toString calls toString on every element, so printing the top bean prints the whole tree.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;
import java.util.List;

public class BookPhoneticBean implements Serializable {


    /**
     * The four counts are typed Object, so a reader gets whatever was set, or null if nothing was.
     * A reader must check the runtime type before doing any arithmetic.
     */
    private Object countWrongWord;
    private Object countNewWord;
    private Object countHasGrasp;
    private Object countNotGrasp;
    /**
     * This stays null until setBookVOList is called, so code that iterates it must handle null as
     * well as an empty list.
     */
    private List<BookVOListBean> bookVOList;

    public Object getCountWrongWord() {
        return countWrongWord;
    }

    public void setCountWrongWord(Object countWrongWord) {
        this.countWrongWord = countWrongWord;
    }

    public Object getCountNewWord() {
        return countNewWord;
    }

    public void setCountNewWord(Object countNewWord) {
        this.countNewWord = countNewWord;
    }

    public Object getCountHasGrasp() {
        return countHasGrasp;
    }

    public void setCountHasGrasp(Object countHasGrasp) {
        this.countHasGrasp = countHasGrasp;
    }

    public Object getCountNotGrasp() {
        return countNotGrasp;
    }

    public void setCountNotGrasp(Object countNotGrasp) {
        this.countNotGrasp = countNotGrasp;
    }

    /**
     * Returns the held list itself, so adding or removing through the result changes this bean's
     * contents.
     */
    public List<BookVOListBean> getBookVOList() {
        return bookVOList;
    }

    public void setBookVOList(List<BookVOListBean> bookVOList) {
        this.bookVOList = bookVOList;
    }

    @Override
    public String toString() {
        // With no counts set and one group holding one entry, the output reads
        // BookPhoneticBean{countWrongWord=null, ..., bookVOList=[BookVOListBean{...,
        // bookDetailVOList=[BookDetailVOListBean{...}]}]}. Each list prints its elements in order
        // between square brackets.
        return "BookPhoneticBean{" +
                "countWrongWord=" + countWrongWord +
                ", countNewWord=" + countNewWord +
                ", countHasGrasp=" + countHasGrasp +
                ", countNotGrasp=" + countNotGrasp +
                ", bookVOList=" + bookVOList +
                '}';
    }

    /**
     * A group of detail entries. Its phonetic type code is a primitive int, while initial is
     * loosely typed as Object.
     */
    public static class BookVOListBean implements Serializable {

        private Object initial;
        /**
         * Because this is an int, it reads as 0 when never set, so a stored 0 cannot be told apart
         * from a missing value.
         */
        private int phoneticSymbolType;
        private String phoneticSymbolTypeName;
        private List<BookDetailVOListBean> bookDetailVOList;

        public Object getInitial() {
            return initial;
        }

        public void setInitial(Object initial) {
            this.initial = initial;
        }

        public int getPhoneticSymbolType() {
            return phoneticSymbolType;
        }

        public void setPhoneticSymbolType(int phoneticSymbolType) {
            this.phoneticSymbolType = phoneticSymbolType;
        }

        public String getPhoneticSymbolTypeName() {
            return phoneticSymbolTypeName;
        }

        public void setPhoneticSymbolTypeName(String phoneticSymbolTypeName) {
            this.phoneticSymbolTypeName = phoneticSymbolTypeName;
        }

        /**
         * As with the outer list, this returns the same reference and may be null until its setter
         * runs.
         */
        public List<BookDetailVOListBean> getBookDetailVOList() {
            return bookDetailVOList;
        }

        public void setBookDetailVOList(List<BookDetailVOListBean> bookDetailVOList) {
            this.bookDetailVOList = bookDetailVOList;
        }

        @Override
        public String toString() {
            return "BookVOListBean{" +
                    "initial=" + initial +
                    ", phoneticSymbolType=" + phoneticSymbolType +
                    ", phoneticSymbolTypeName='" + phoneticSymbolTypeName + '\'' +
                    ", bookDetailVOList=" + bookDetailVOList +
                    '}';
        }

        /**
         * This nested entry is distinct from the top-level BookDetailVOListBean of the same simple
         * name. Here type and status are int; phoneticSymbol, audio and video are String; and
         * english is Object. Code written against one class therefore does not compile against the
         * other unchanged.
         */
        public static class BookDetailVOListBean implements Serializable {

            private Object bookId;
            /**
             * type and status are primitives, so they default to 0 when unset.
             */
            private int type;
            private int status;
            private Object itemId;
            private Object english;
            private String phoneticSymbol;
            private String chineseMeaning;
            private String audio;
            private Object image;
            private String video;

            public Object getBookId() {
                return bookId;
            }

            public void setBookId(Object bookId) {
                this.bookId = bookId;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getItemId() {
                return itemId;
            }

            public void setItemId(Object itemId) {
                this.itemId = itemId;
            }

            public Object getEnglish() {
                return english;
            }

            public void setEnglish(Object english) {
                this.english = english;
            }

            public String getPhoneticSymbol() {
                return phoneticSymbol;
            }

            public void setPhoneticSymbol(String phoneticSymbol) {
                this.phoneticSymbol = phoneticSymbol;
            }

            public String getChineseMeaning() {
                return chineseMeaning;
            }

            public void setChineseMeaning(String chineseMeaning) {
                this.chineseMeaning = chineseMeaning;
            }

            public String getAudio() {
                return audio;
            }

            public void setAudio(String audio) {
                this.audio = audio;
            }

            public Object getImage() {
                return image;
            }

            public void setImage(Object image) {
                this.image = image;
            }

            public String getVideo() {
                return video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            @Override
            public String toString() {
                // english is Object and prints unquoted, unlike the quoted String fields printed
                // around it.
                return "BookDetailVOListBean{" +
                        "bookId=" + bookId +
                        ", type=" + type +
                        ", status=" + status +
                        ", itemId=" + itemId +
                        ", english=" + english +
                        ", phoneticSymbol='" + phoneticSymbol + '\'' +
                        ", chineseMeaning='" + chineseMeaning + '\'' +
                        ", audio='" + audio + '\'' +
                        ", image=" + image +
                        ", video='" + video + '\'' +
                        '}';
            }
        }
    }
}
