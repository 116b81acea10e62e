/*
 * Holds one result record as a serializable bean whose getters and setters store and return values
 * unchanged, with toString listing every field. Compared with ResponseResultVo, it has no total
 * fields and adds learnTitle and learnWordNum. It also types duration, pointLevel and todayTime as
 * Object rather than int, so those three can be null instead of defaulting to 0.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

public class WholeImitateCommitChallengeResultHolo implements Serializable {

    /**
     * Every field except isLastBatch and learnTitle is Object-typed, so callers must check the
     * runtime type before casting or doing arithmetic.
     */
    private Object accuracy;
    private Object addAbility;
    private Object addHearing;
    private Object addRead;
    private Object addSpoken;
    private Object addWriting;
    /**
     * Unlike the int duration in ResponseResultVo, this stays null when never set, so an absent
     * value can be told apart from zero.
     */
    private Object duration;
    private Object hearing;
    /**
     * Defaults to false. The accessors isIsLastBatch and setIsLastBatch name the bean property
     * isLastBatch, the same as the field, so property-based and field-based mappers use one key,
     * unlike ResponseResultVo, where the property is lastBatch.
     */
    private boolean isLastBatch;
    /**
     * The only String field; toString prints it in quotes.
     */
    private String learnTitle;
    private Object learnWordNum;
    private Object pointLevel;
    private Object read;
    private Object spoken;
    private Object syntax;
    private Object todayTime;
    private Object vocabulary;
    private Object voice;
    private Object writing;

    public Object getAccuracy() {
        return accuracy;
    }

    /**
     * Setters store the reference as given, so a mutable value passed in stays shared with the
     * caller.
     */
    public void setAccuracy(Object accuracy) {
        this.accuracy = accuracy;
    }

    public Object getAddAbility() {
        return addAbility;
    }

    public void setAddAbility(Object addAbility) {
        this.addAbility = addAbility;
    }

    public Object getAddHearing() {
        return addHearing;
    }

    public void setAddHearing(Object addHearing) {
        this.addHearing = addHearing;
    }

    public Object getAddRead() {
        return addRead;
    }

    public void setAddRead(Object addRead) {
        this.addRead = addRead;
    }

    public Object getAddSpoken() {
        return addSpoken;
    }

    public void setAddSpoken(Object addSpoken) {
        this.addSpoken = addSpoken;
    }

    public Object getAddWriting() {
        return addWriting;
    }

    public void setAddWriting(Object addWriting) {
        this.addWriting = addWriting;
    }

    public Object getDuration() {
        return duration;
    }

    public void setDuration(Object duration) {
        this.duration = duration;
    }

    public Object getHearing() {
        return hearing;
    }

    public void setHearing(Object hearing) {
        this.hearing = hearing;
    }

    public boolean isIsLastBatch() {
        return isLastBatch;
    }

    public void setIsLastBatch(boolean isLastBatch) {
        this.isLastBatch = isLastBatch;
    }

    public String getLearnTitle() {
        return learnTitle;
    }

    public void setLearnTitle(String learnTitle) {
        this.learnTitle = learnTitle;
    }

    public Object getLearnWordNum() {
        return learnWordNum;
    }

    public void setLearnWordNum(Object learnWordNum) {
        this.learnWordNum = learnWordNum;
    }

    public Object getPointLevel() {
        return pointLevel;
    }

    /**
     * Accepts any Object; no range or type check limits the level.
     */
    public void setPointLevel(Object pointLevel) {
        this.pointLevel = pointLevel;
    }

    public Object getRead() {
        return read;
    }

    public void setRead(Object read) {
        this.read = read;
    }

    public Object getSpoken() {
        return spoken;
    }

    public void setSpoken(Object spoken) {
        this.spoken = spoken;
    }

    public Object getSyntax() {
        return syntax;
    }

    public void setSyntax(Object syntax) {
        this.syntax = syntax;
    }

    public Object getTodayTime() {
        return todayTime;
    }

    public void setTodayTime(Object todayTime) {
        this.todayTime = todayTime;
    }

    public Object getVocabulary() {
        return vocabulary;
    }

    public void setVocabulary(Object vocabulary) {
        this.vocabulary = vocabulary;
    }

    public Object getVoice() {
        return voice;
    }

    public void setVoice(Object voice) {
        this.voice = voice;
    }

    public Object getWriting() {
        return writing;
    }

    public void setWriting(Object writing) {
        this.writing = writing;
    }

    /**
     * Null Object fields print as null and a null learnTitle as 'null'; the other values use their
     * own toString, so the output depends on the runtime types stored.
     */
    @Override
    public String toString() {
        return "WholeImitateCommitChallengeResultHolo{" +
                "accuracy=" + accuracy +
                ", addAbility=" + addAbility +
                ", addHearing=" + addHearing +
                ", addRead=" + addRead +
                ", addSpoken=" + addSpoken +
                ", addWriting=" + addWriting +
                ", duration=" + duration +
                ", hearing=" + hearing +
                ", isLastBatch=" + isLastBatch +
                ", learnTitle='" + learnTitle + '\'' +
                ", learnWordNum=" + learnWordNum +
                ", pointLevel=" + pointLevel +
                ", read=" + read +
                ", spoken=" + spoken +
                ", syntax=" + syntax +
                ", todayTime=" + todayTime +
                ", vocabulary=" + vocabulary +
                ", voice=" + voice +
                ", writing=" + writing +
                '}';
    }
}
