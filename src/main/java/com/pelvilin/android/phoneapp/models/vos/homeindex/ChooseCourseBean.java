/*
 * Holds a course record as a mutable value object with eighteen fields. Each field has a plain
 * getter and setter with no validation, and toString lists every field. It shares many field names
 * with ListCourseBean but has no common supertype. Data moves between the two classes only by
 * copying field by field. That copy needs a conversion for description and the extendField values,
 * which are Object here but String in ListCourseBean.
 */
package com.pelvilin.android.phoneapp.models.vos.homeindex;

import java.io.Serializable;

/**
 * Serializable, so an instance can be written only if every object held in its Object-typed fields
 * is also serializable.
 */
public class ChooseCourseBean implements Serializable {

    private String createTime;
    private String creator;
    /**
     * This is a primitive flag, so it reads false when never set.
     */
    private boolean delFlg;
    /**
     * This is Object here, where ListCourseBean uses String. Copying it into ListCourseBean needs
     * a cast or a String.valueOf call, and String.valueOf turns null into the text null.
     */
    private Object description;
    private Object englishBasic;
    private Object extendField1;
    private Object extendField2;
    private Object extendField3;
    /**
     * The id is stored as Object, so compare ids with equals. Any numeric use must cast to
     * whatever type was actually set.
     */
    private Object id;
    private Object learnGoal;
    private String modifier;
    private String modifyTime;
    private Object number;
    private String prefixAlphabet;
    private Object spendTime;
    private String textbookDesc;
    private String textbookName;
    private Object versionNo;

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

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getLearnGoal() {
        return learnGoal;
    }

    public void setLearnGoal(Object learnGoal) {
        this.learnGoal = learnGoal;
    }

    public Object getEnglishBasic() {
        return englishBasic;
    }

    public void setEnglishBasic(Object englishBasic) {
        this.englishBasic = englishBasic;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public String getPrefixAlphabet() {
        return prefixAlphabet;
    }

    public void setPrefixAlphabet(String prefixAlphabet) {
        this.prefixAlphabet = prefixAlphabet;
    }

    public String getTextbookDesc() {
        return textbookDesc;
    }

    public void setTextbookDesc(String textbookDesc) {
        this.textbookDesc = textbookDesc;
    }

    public Object getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(Object spendTime) {
        this.spendTime = spendTime;
    }

    public Object getNumber() {
        return number;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declarations, starting with id and
        // versionNo. String fields are single-quoted and Object fields are not. A field that was
        // never set appears as null, for example "description=null".
        return "ChooseCourseBean{" +
                "id=" + id +
                ", versionNo=" + versionNo +
                ", delFlg=" + delFlg +
                ", description=" + description +
                ", extendField1=" + extendField1 +
                ", extendField2=" + extendField2 +
                ", extendField3=" + extendField3 +
                ", creator='" + creator + '\'' +
                ", createTime='" + createTime + '\'' +
                ", modifier='" + modifier + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", learnGoal=" + learnGoal +
                ", englishBasic=" + englishBasic +
                ", textbookName='" + textbookName + '\'' +
                ", prefixAlphabet='" + prefixAlphabet + '\'' +
                ", textbookDesc='" + textbookDesc + '\'' +
                ", spendTime=" + spendTime +
                ", number=" + number +
                '}';
    }
}
