/*
 * Carries the figures reported for a challenge round: an accuracy value, a group of add-prefixed
 * values beside matching base values, counts, times, a level and a last-batch flag. No constructor
 * is declared, so only the implicit empty one exists, and each field starts as null (false for
 * isLastBatch) until its setter is called. Every field except isLastBatch is typed Object, so
 * readers receive whatever runtime type was stored and must check it before casting. The field set
 * matches WordFlickerCommitLearnResultBean except that this class has accuracy and lacks
 * learnTitle.
 */
package com.pelvilin.android.phoneapp.models.vos.wordflicker;

import java.io.Serializable;

public class WordFlickerCommitChallengeResultBean implements Serializable {

    /**
     * Typed Object, so it can hold a number, a string or null; string concatenation in toString
     * prints a null as "null".
     */
    private Object accuracy;
    /**
     * The add-prefixed fields sit beside same-named base fields below: addHearing with hearing,
     * addRead with read, addSpoken with spoken, and addWriting with writing. Each value is stored
     * independently, and neither is derived from the other. addAbility has no base partner in this
     * class.
     */
    private Object addAbility;
    private Object addHearing;
    private Object addRead;
    private Object addSpoken;
    private Object addWriting;
    private Object duration;
    private Object hearing;
    /**
     * The only primitive field, so it reads false until setIsLastBatch is called, whereas every
     * other field reads null on a fresh instance.
     */
    private boolean isLastBatch;
    /**
     * Counts and times are also typed Object, so a caller doing arithmetic must first confirm the
     * stored value is a Number.
     */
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

    /**
     * The doubled prefix lets bean introspection map isIsLastBatch and setIsLastBatch to a
     * property named isLastBatch, matching the field.
     */
    public boolean isIsLastBatch() {
        return isLastBatch;
    }

    public void setIsLastBatch(boolean isLastBatch) {
        this.isLastBatch = isLastBatch;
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
     * Lists all eighteen fields in declaration order, none of them quoted, because all are either
     * Object or the single boolean.
     */
    @Override
    public String toString() {
        return "WordFlickerCommitChallengeResultBean{" +
                "accuracy=" + accuracy +
                ", addAbility=" + addAbility +
                ", addHearing=" + addHearing +
                ", addRead=" + addRead +
                ", addSpoken=" + addSpoken +
                ", addWriting=" + addWriting +
                ", duration=" + duration +
                ", hearing=" + hearing +
                ", isLastBatch=" + isLastBatch +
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
