/*
 * Mutable bean for one answered item of an actual-train transcript: question and answer texts,
 * correctness, ids, a point level, audit fields and four ability values typed as Object. Each of
 * its twenty fields has a plain getter and setter that neither copy nor check, and toString prints
 * all of them in declaration order.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

public class ActualTrainTranscriptItemReportVo {
    private String createTime;
    private String creator;
    private boolean delFlg;
    private String description;
    private int id;
    /**
     * The accessors isRight/setRight name the bean property right, not isRight, so accessor-based
     * mappers and field-based mappers see different names for this value.
     */
    private boolean isRight;
    private int itemId;
    /**
     * Ability values are declared Object, so callers must check the runtime type before using them
     * as numbers or text; a null stays null.
     */
    private Object listeningAbility;
    private String modifier;
    private String modifyTime;
    private int pointLevel;
    private String question;
    private Object readingAbility;
    private int recordId;
    private String rightAnswer;
    private String selfAnswer;
    private Object tongueAbility;
    /**
     * Kept apart from actualTrainType; both are raw ints, and no range is checked here.
     */
    private int type;
    private Object writingAbility;
    /**
     * Declared last and printed last by toString, though its accessors come first in the class.
     */
    private int actualTrainType;

    public int getActualTrainType() {
        return actualTrainType;
    }

    public void setActualTrainType(int actualTrainType) {
        this.actualTrainType = actualTrainType;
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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns the field isRight; a bean that was never set returns false.
     */
    public boolean isRight() {
        return isRight;
    }

    /**
     * The parameter is named right while the field is isRight, so no this qualifier is needed.
     */
    public void setRight(boolean right) {
        isRight = right;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getSelfAnswer() {
        return selfAnswer;
    }

    public void setSelfAnswer(String selfAnswer) {
        this.selfAnswer = selfAnswer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isDelFlg() {
        return delFlg;
    }

    public void setDelFlg(boolean delFlg) {
        this.delFlg = delFlg;
    }

    /**
     * itemId and recordId are ints separate from id; nothing here links them.
     */
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns whatever object was set, with no conversion.
     */
    public Object getListeningAbility() {
        return listeningAbility;
    }

    public void setListeningAbility(Object listeningAbility) {
        this.listeningAbility = listeningAbility;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getPointLevel() {
        return pointLevel;
    }

    public void setPointLevel(int pointLevel) {
        this.pointLevel = pointLevel;
    }

    public Object getReadingAbility() {
        return readingAbility;
    }

    public void setReadingAbility(Object readingAbility) {
        this.readingAbility = readingAbility;
    }

    public Object getTongueAbility() {
        return tongueAbility;
    }

    public void setTongueAbility(Object tongueAbility) {
        this.tongueAbility = tongueAbility;
    }

    public Object getWritingAbility() {
        return writingAbility;
    }

    public void setWritingAbility(Object writingAbility) {
        this.writingAbility = writingAbility;
    }

    /**
     * Builds a debug string. String fields are wrapped in single quotes, so a null one prints as
     * 'null'. Ints, booleans and the Object ability fields are appended bare through string
     * conversion, so a null ability prints as null without quotes. Example: question "Q1", id 7
     * and a null readingAbility give question='Q1', id=7, readingAbility=null.
     */
    @Override
    public String toString() {
        return "ActualTrainTranscriptItemReportVo{" +
                "createTime='" + createTime + '\'' +
                ", creator='" + creator + '\'' +
                ", delFlg=" + delFlg +
                ", description='" + description + '\'' +
                ", id=" + id +
                ", isRight=" + isRight +
                ", itemId=" + itemId +
                ", listeningAbility=" + listeningAbility +
                ", modifier='" + modifier + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", pointLevel=" + pointLevel +
                ", question='" + question + '\'' +
                ", readingAbility=" + readingAbility +
                ", recordId=" + recordId +
                ", rightAnswer='" + rightAnswer + '\'' +
                ", selfAnswer='" + selfAnswer + '\'' +
                ", tongueAbility=" + tongueAbility +
                ", type=" + type +
                ", writingAbility=" + writingAbility +
                ", actualTrainType=" + actualTrainType +
                '}';
    }
}
