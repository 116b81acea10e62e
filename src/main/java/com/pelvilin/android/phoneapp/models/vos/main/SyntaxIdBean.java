/*
 * Holds one grammar-point record as a Serializable bean: nineteen private fields, each with a
 * plain getter and setter, plus a toString that prints every field. No method checks, copies or
 * derives anything, so whatever a caller sets is returned unchanged. No serialVersionUID is
 * declared, so Java derives one from the class structure. Adding, removing or retyping a field
 * therefore makes earlier serialized instances fail to deserialize.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

/**
 * 语法对象（接收要点语法）
 *
 */
public class SyntaxIdBean implements Serializable {

    /**
     * Most fields are typed Object, so they accept any value, including numbers, strings or null.
     * Code that reads them must check or cast the runtime type itself, and a wrong cast fails only
     * at that point, with a ClassCastException.
     */
    private Object id;
    private Object versionNo;
    /**
     * Unlike the Object fields, delFlg is a primitive, so it starts false and can never be null.
     */
    private boolean delFlg;
    private Object description;
    private Object extendField1;
    private Object extendField2;
    private Object extendField3;
    private Object creator;
    private Object createTime;
    private Object modifier;
    private Object modifyTime;
    /**
     * english, chineseMeaning and audio are the only String fields; each stays null until its
     * setter is called.
     */
    private String english;
    private String chineseMeaning;
    private String audio;
    private Object syntaxId;
    /**
     * The statistics fields are Object too, and nothing here keeps errorRate consistent with
     * totalMistakeNum or totalPracticeNum. Each holds only what was last set.
     */
    private Object totalMistakeNum;
    private Object totalPracticeNum;
    private Object errorRate;
    private Object maxMistakeNum;

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Object versionNo) {
        this.versionNo = versionNo;
    }

    public boolean isDelFlg() {
        return delFlg;
    }

    public void setDelFlg(boolean delFlg) {
        this.delFlg = delFlg;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getExtendField1() {
        return extendField1;
    }

    public void setExtendField1(Object extendField1) {
        this.extendField1 = extendField1;
    }

    public Object getExtendField2() {
        return extendField2;
    }

    public void setExtendField2(Object extendField2) {
        this.extendField2 = extendField2;
    }

    public Object getExtendField3() {
        return extendField3;
    }

    public void setExtendField3(Object extendField3) {
        this.extendField3 = extendField3;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getModifier() {
        return modifier;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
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

    public Object getSyntaxId() {
        return syntaxId;
    }

    public void setSyntaxId(Object syntaxId) {
        this.syntaxId = syntaxId;
    }

    public Object getTotalMistakeNum() {
        return totalMistakeNum;
    }

    public void setTotalMistakeNum(Object totalMistakeNum) {
        this.totalMistakeNum = totalMistakeNum;
    }

    public Object getTotalPracticeNum() {
        return totalPracticeNum;
    }

    public void setTotalPracticeNum(Object totalPracticeNum) {
        this.totalPracticeNum = totalPracticeNum;
    }

    public Object getErrorRate() {
        return errorRate;
    }

    public void setErrorRate(Object errorRate) {
        this.errorRate = errorRate;
    }

    public Object getMaxMistakeNum() {
        return maxMistakeNum;
    }

    public void setMaxMistakeNum(Object maxMistakeNum) {
        this.maxMistakeNum = maxMistakeNum;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the others are not, so a null english
        // prints as english='null' while a null id prints as id=null. Each value goes through
        // string concatenation, which calls that object's own toString.
        return "SyntaxIdBean{" +
                "id=" + id +
                ", versionNo=" + versionNo +
                ", delFlg=" + delFlg +
                ", description=" + description +
                ", extendField1=" + extendField1 +
                ", extendField2=" + extendField2 +
                ", extendField3=" + extendField3 +
                ", creator=" + creator +
                ", createTime=" + createTime +
                ", modifier=" + modifier +
                ", modifyTime=" + modifyTime +
                ", english='" + english + '\'' +
                ", chineseMeaning='" + chineseMeaning + '\'' +
                ", audio='" + audio + '\'' +
                ", syntaxId=" + syntaxId +
                ", totalMistakeNum=" + totalMistakeNum +
                ", totalPracticeNum=" + totalPracticeNum +
                ", errorRate=" + errorRate +
                ", maxMistakeNum=" + maxMistakeNum +
                '}';
    }
}
