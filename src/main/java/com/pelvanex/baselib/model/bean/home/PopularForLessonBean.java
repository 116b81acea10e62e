/*
 * Describes one popular course entry as Gson maps it from JSON. Most fields are paired with
 * renamed wire keys, and the entry nests a list of tip objects. Values pass through getters and
 * setters unchanged, so absent keys give null strings, 0 flags and a null list.
 */
package com.pelvanex.baselib.model.bean.home;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularForLessonBean {
    /**
     * extendField1 feeds the lesson image, productName the name and validity the expiry text. The
     * count and time stay strings, so any arithmetic on them needs parsing first.
     */
    @SerializedName("extendField1")
    private String lessonImage;
    @SerializedName("productName")
    private String lessonName;
    @SerializedName("lessonNum")
    private String lessonCount;
    @SerializedName("lessonTime")
    private String lessonTime;
    @SerializedName("validity")
    private String lessonExpiredTime;

    /**
     * The JSON key is spelled leeterFlg, and Gson fills letterFlg only from that exact key. A
     * payload that sends letterFlg leaves this field at 0.
     */
    @SerializedName("leeterFlg")
    private int letterFlg;

    private int wordFlg;

    /**
     * This field has no annotation, so its JSON key must be popularLessonTipList. Gson builds a
     * list of PopularLessonTip from the array. A missing key leaves null rather than an empty
     * list, so check for null before iterating.
     */
    private List<PopularLessonTip> popularLessonTipList;
    private String productCode;

    private String redirectUrl;

    public String getLessonImage() {
        return lessonImage;
    }

    public void setLessonImage(String lessonImage) {
        this.lessonImage = lessonImage;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public String getLessonCount() {
        return lessonCount;
    }

    public void setLessonCount(String lessonCount) {
        this.lessonCount = lessonCount;
    }

    public String getLessonTime() {
        return lessonTime;
    }

    public void setLessonTime(String lessonTime) {
        this.lessonTime = lessonTime;
    }
    public String getLessonExpiredTime() {
        return lessonExpiredTime;
    }

    public void setLessonExpiredTime(String lessonExpiredTime) {
        this.lessonExpiredTime = lessonExpiredTime;
    }

    public int getWordFlg() {
        return wordFlg;
    }

    public void setWordFlg(int wordFlg) {
        this.wordFlg = wordFlg;
    }

    public int getLetterFlg() {
        return letterFlg;
    }

    public void setLetterFlg(int letterFlg) {
        this.letterFlg = letterFlg;
    }

    public List<PopularLessonTip> getPopularLessonTipList() {
        return popularLessonTipList;
    }

    public void setPopularLessonTipList(List<PopularLessonTip> popularLessonTipList) {
        this.popularLessonTipList = popularLessonTipList;
    }

    /**
     * The class is static nested so that Gson can create it without an enclosing
     * PopularForLessonBean instance. Its two strings are read from the keys tipType and tipDesc.
     */
    public static class PopularLessonTip {
        private String tipType;

        private String tipDesc;

        public String getTipType() {
            return tipType;
        }

        public void setTipType(String tipType) {
            this.tipType = tipType;
        }

        public String getTipDesc() {
            return tipDesc;
        }

        public void setTipDesc(String tipDesc) {
            this.tipDesc = tipDesc;
        }
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
