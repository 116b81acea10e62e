/*
 * Holds one course record as a mutable value object. It has twenty-five private fields, each read
 * and written through a plain getter and setter that do no checking or conversion. A toString
 * method prints the fields for logging. The Object-typed fields accept any value and start as
 * null. The primitive delFlg and isEnable start as false and 0 until a setter runs.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;

/**
 * Because the class is Serializable, Java serialization writes every field below. Any object
 * stored in an Object-typed field must itself be serializable, or the write throws
 * NotSerializableException.
 */
public class ListCourseBean implements Serializable {

    /**
     * The String fields are stored and returned exactly as given, with no trimming or format
     * check. This includes createTime and modifyTime, which are kept as text rather than parsed
     * dates.
     */
    private String commendDesc;
    private String commendImage;
    private String createTime;
    private String creator;
    /**
     * This is a primitive boolean, so a record that was never set reads as false. Its getter is
     * isDelFlg, following the JavaBeans boolean naming, not getDelFlg.
     */
    private boolean delFlg;
    private String description;
    /**
     * This field is typed Object, so a reader must check the runtime type before casting. A wrong
     * cast throws ClassCastException, and the value is null until setEnglishBasic runs.
     */
    private Object englishBasic;
    private String englishBasicDesc;
    /**
     * The three extendField strings pass through their accessors unchanged. Nothing in this class
     * reads them or gives them a meaning.
     */
    private String extendField1;
    private String extendField2;
    private String extendField3;
    private Object holographicImitationChallengeTime;
    /**
     * The id is an Object rather than a number, so two ids must be compared with equals and not
     * ==. Numeric use needs a cast that fails if another type was stored.
     */
    private Object id;
    private Object learnGoal;
    private String learnGoalImageBig;
    private String learnGoalImageLittle;
    private String modifier;
    private String modifyTime;
    private Object number;
    private String prefixAlphabet;
    private Object spendTime;
    private String textbookDesc;
    private String textbookName;
    private Object versionNo;
    /**
     * This is stored as an int rather than a boolean, so it starts at 0 and accepts any integer,
     * with no mapping to enabled or disabled here.
     */
    private int isEnable;

    public String getCommendDesc() {
        return commendDesc;
    }

    public void setCommendDesc(String commendDesc) {
        this.commendDesc = commendDesc;
    }

    public String getCommendImage() {
        return commendImage;
    }

    public void setCommendImage(String commendImage) {
        this.commendImage = commendImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public boolean isDelFlg() {
        return delFlg;
    }

    public void setDelFlg(boolean delFlg) {
        this.delFlg = delFlg;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getEnglishBasic() {
        return englishBasic;
    }

    public void setEnglishBasic(Object englishBasic) {
        this.englishBasic = englishBasic;
    }

    public String getEnglishBasicDesc() {
        return englishBasicDesc;
    }

    public void setEnglishBasicDesc(String englishBasicDesc) {
        this.englishBasicDesc = englishBasicDesc;
    }

    public String getExtendField1() {
        return extendField1;
    }

    public void setExtendField1(String extendField1) {
        this.extendField1 = extendField1;
    }

    public String getExtendField2() {
        return extendField2;
    }

    public void setExtendField2(String extendField2) {
        this.extendField2 = extendField2;
    }

    public String getExtendField3() {
        return extendField3;
    }

    public void setExtendField3(String extendField3) {
        this.extendField3 = extendField3;
    }

    public Object getHolographicImitationChallengeTime() {
        return holographicImitationChallengeTime;
    }

    public void setHolographicImitationChallengeTime(Object holographicImitationChallengeTime) {
        this.holographicImitationChallengeTime = holographicImitationChallengeTime;
    }

    public Object getId() {
        return id;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public Object getLearnGoal() {
        return learnGoal;
    }

    public void setLearnGoal(Object learnGoal) {
        this.learnGoal = learnGoal;
    }

    public String getLearnGoalImageBig() {
        return learnGoalImageBig;
    }

    public void setLearnGoalImageBig(String learnGoalImageBig) {
        this.learnGoalImageBig = learnGoalImageBig;
    }

    public String getLearnGoalImageLittle() {
        return learnGoalImageLittle;
    }

    public void setLearnGoalImageLittle(String learnGoalImageLittle) {
        this.learnGoalImageLittle = learnGoalImageLittle;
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

    public Object getNumber() {
        return number;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public String getPrefixAlphabet() {
        return prefixAlphabet;
    }

    public void setPrefixAlphabet(String prefixAlphabet) {
        this.prefixAlphabet = prefixAlphabet;
    }

    public Object getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(Object spendTime) {
        this.spendTime = spendTime;
    }

    public String getTextbookDesc() {
        return textbookDesc;
    }

    public void setTextbookDesc(String textbookDesc) {
        this.textbookDesc = textbookDesc;
    }

    public String getTextbookName() {
        return textbookName;
    }

    public void setTextbookName(String textbookName) {
        this.textbookName = textbookName;
    }

    public Object getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Object versionNo) {
        this.versionNo = versionNo;
    }

    /**
     * The getter keeps the field name, so it is getIsEnable rather than isEnable. It returns the
     * raw int unchanged.
     */
    public int getIsEnable() {
        return isEnable;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    @Override
    public String toString() {
        // Builds the text by string concatenation. String fields are wrapped in single quotes,
        // while Object and boolean fields are not. A null field prints as the word null, so an
        // unset id and creator give ", creator='null'" and ", id=null". The isEnable field is not
        // included in the output.
        return "ListCourseBean{" +
                "commendDesc='" + commendDesc + '\'' +
                ", commendImage='" + commendImage + '\'' +
                ", createTime='" + createTime + '\'' +
                ", creator='" + creator + '\'' +
                ", delFlg=" + delFlg +
                ", description='" + description + '\'' +
                ", englishBasic=" + englishBasic +
                ", englishBasicDesc='" + englishBasicDesc + '\'' +
                ", extendField1='" + extendField1 + '\'' +
                ", extendField2='" + extendField2 + '\'' +
                ", extendField3='" + extendField3 + '\'' +
                ", holographicImitationChallengeTime=" + holographicImitationChallengeTime +
                ", id=" + id +
                ", learnGoal=" + learnGoal +
                ", learnGoalImageBig='" + learnGoalImageBig + '\'' +
                ", learnGoalImageLittle='" + learnGoalImageLittle + '\'' +
                ", modifier='" + modifier + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", number=" + number +
                ", prefixAlphabet='" + prefixAlphabet + '\'' +
                ", spendTime=" + spendTime +
                ", textbookDesc='" + textbookDesc + '\'' +
                ", textbookName='" + textbookName + '\'' +
                ", versionNo=" + versionNo +
                '}';
    }
}
