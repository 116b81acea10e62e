/*
 * Models a word-book summary: four counts plus a list of BookVOListBean groups. Each group holds
 * an initial, two phonetic-symbol fields and a list of BookDetailVOListBean entries. The setters
 * store references unchanged, so a list passed to a setter is shared with the caller, and later
 * changes on either side show on the other. Serializing a book also serializes its lists and every
 * element in them, which must therefore be Serializable. Each toString includes the next level's,
 * so printing the book prints every group and entry.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;
import java.util.List;

/**
 * 单词本实体列表
 *
 */
public class WordBookBean implements Serializable {


    /**
     * The counts are typed Object, so callers must cast them. Nothing here checks that they match
     * the number of entries in bookVOList.
     */
    private Object countWrongWord;
    private Object countNewWord;
    private Object countHasGrasp;
    private Object countNotGrasp;
    /**
     * Starts null, not empty, until setBookVOList is called, so iterating it without a null check
     * throws a NullPointerException.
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

    public List<BookVOListBean> getBookVOList() {
        return bookVOList;
    }

    public void setBookVOList(List<BookVOListBean> bookVOList) {
        this.bookVOList = bookVOList;
    }

    @Override
    public String toString() {
        // Concatenating bookVOList calls the list's toString, which calls each BookVOListBean's
        // toString in turn; a null list prints as null.
        return "WordBookBean{" +
                "countWrongWord=" + countWrongWord +
                ", countNewWord=" + countNewWord +
                ", countHasGrasp=" + countHasGrasp +
                ", countNotGrasp=" + countNotGrasp +
                ", bookVOList=" + bookVOList +
                '}';
    }

    /**
     * Being static, it can be created without an outer WordBookBean and serialized on its own. It
     * holds one initial together with that group's list of entries.
     */
    public static class BookVOListBean implements Serializable {
        /**
         * initial : A
         * phoneticSymbolType : null
         * phoneticSymbolTypeName : null
         * bookDetailVOList : [{"name":"A","sortLetters":"A","meaning":"一个（用于单数可数名词前面）","showEditBox":false,"hideWord":true,"wordId":4557,"hasGrasp":false},{"name":"a","sortLetters":"A","meaning":"一个（用于单数可数名词前面）","showEditBox":false,"hideWord":false,"wordId":4557,"hasGrasp":true}]
         */

        private String initial;
        /**
         * Both phonetic fields are Object and may be null, as in the sample above, so readers must
         * check the type before using them.
         */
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
    }
}
