/*
 * Models a Serializable three-level tree of counts, groups and word entries. It has the same shape
 * and field names as BookPhoneticBean but different field types at every level. Setters fill each
 * level and getters hand back the stored values and list references as they are. toString at each
 * level includes its list, and List.toString calls each element's toString, so one call on the top
 * bean prints every group and entry.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;
import java.util.List;

public class BookWordBean implements Serializable {


    /**
     * Three counts are int and default to 0, but countNotGrasp is Object and defaults to null.
     * Code reading all four must treat the last one differently.
     */
    private int countWrongWord;
    private int countNewWord;
    private int countHasGrasp;
    private Object countNotGrasp;
    /**
     * This stays null until setBookVOList is called, so iteration must guard against null as well
     * as an empty list.
     */
    private List<BookVOListBean> bookVOList;

    public int getCountWrongWord() {
        return countWrongWord;
    }

    public void setCountWrongWord(int countWrongWord) {
        this.countWrongWord = countWrongWord;
    }

    public int getCountNewWord() {
        return countNewWord;
    }

    public void setCountNewWord(int countNewWord) {
        this.countNewWord = countNewWord;
    }

    public int getCountHasGrasp() {
        return countHasGrasp;
    }

    public void setCountHasGrasp(int countHasGrasp) {
        this.countHasGrasp = countHasGrasp;
    }

    public Object getCountNotGrasp() {
        return countNotGrasp;
    }

    public void setCountNotGrasp(Object countNotGrasp) {
        this.countNotGrasp = countNotGrasp;
    }

    /**
     * Returns the held list, not a copy, so changes made through the result show up in this bean.
     */
    public List<BookVOListBean> getBookVOList() {
        return bookVOList;
    }

    public void setBookVOList(List<BookVOListBean> bookVOList) {
        this.bookVOList = bookVOList;
    }

    @Override
    public String toString() {
        // For example, with counts 3, 5 and 2 set and the rest untouched, this prints
        // BookWordBean{countWrongWord=3, countNewWord=5, countHasGrasp=2, countNotGrasp=null,
        // bookVOList=null}.
        return "BookWordBean{" +
                "countWrongWord=" + countWrongWord +
                ", countNewWord=" + countNewWord +
                ", countHasGrasp=" + countHasGrasp +
                ", countNotGrasp=" + countNotGrasp +
                ", bookVOList=" + bookVOList +
                '}';
    }

    /**
     * A group keyed by a String initial. Its phonetic type and name are both Object here, unlike
     * the int and String pair in BookPhoneticBean's group.
     */
    public static class BookVOListBean implements Serializable {

        private String initial;
        private Object phoneticSymbolType;
        private Object phoneticSymbolTypeName;
        private List<BookDetailVOListBean> bookDetailVOList;

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public Object getPhoneticSymbolType() {
            return phoneticSymbolType;
        }

        public void setPhoneticSymbolType(Object phoneticSymbolType) {
            this.phoneticSymbolType = phoneticSymbolType;
        }

        public Object getPhoneticSymbolTypeName() {
            return phoneticSymbolTypeName;
        }

        public void setPhoneticSymbolTypeName(Object phoneticSymbolTypeName) {
            this.phoneticSymbolTypeName = phoneticSymbolTypeName;
        }

        /**
         * Returns the stored entry list by reference, and it may be null before its setter is
         * called.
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
                    "initial='" + initial + '\'' +
                    ", phoneticSymbolType=" + phoneticSymbolType +
                    ", phoneticSymbolTypeName=" + phoneticSymbolTypeName +
                    ", bookDetailVOList=" + bookDetailVOList +
                    '}';
        }

        /**
         * This nested entry shares its simple name with the top-level BookDetailVOListBean and
         * with the one in BookPhoneticBean. Here every id-like field is int and image is String,
         * while video is Object. Moving data between these classes needs explicit conversion.
         */
        public static class BookDetailVOListBean implements Serializable {

            /**
             * As primitives, bookId, type, status and itemId read 0 when unset, the same value
             * that an explicit 0 gives.
             */
            private int bookId;
            private int type;
            private int status;
            private int itemId;
            private String english;
            private String phoneticSymbol;
            private String chineseMeaning;
            private String audio;
            private String image;
            private Object video;

            public int getBookId() {
                return bookId;
            }

            public void setBookId(int bookId) {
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

            public int getItemId() {
                return itemId;
            }

            public void setItemId(int itemId) {
                this.itemId = itemId;
            }

            public String getEnglish() {
                return english;
            }

            public void setEnglish(String english) {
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

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public Object getVideo() {
                return video;
            }

            public void setVideo(Object video) {
                this.video = video;
            }

            @Override
            public String toString() {
                // Numeric fields and video print unquoted, while the String fields are quoted. An
                // entry with only english set to cat therefore prints bookId=0, ...,
                // english='cat', phoneticSymbol='null', ..., video=null.
                return "BookDetailVOListBean{" +
                        "bookId=" + bookId +
                        ", type=" + type +
                        ", status=" + status +
                        ", itemId=" + itemId +
                        ", english='" + english + '\'' +
                        ", phoneticSymbol='" + phoneticSymbol + '\'' +
                        ", chineseMeaning='" + chineseMeaning + '\'' +
                        ", audio='" + audio + '\'' +
                        ", image='" + image + '\'' +
                        ", video=" + video +
                        '}';
            }
        }
    }
}
