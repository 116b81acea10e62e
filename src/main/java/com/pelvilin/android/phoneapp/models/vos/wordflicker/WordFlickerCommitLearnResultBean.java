/*
 * Carries the figures reported after a learning round: add-prefixed values next to their base
 * values, counts, times, a level, a title string and a last-batch flag. With no declared
 * constructor, an instance starts with null fields and false for isLastBatch and is filled through
 * setters. The Object-typed getters return whatever was stored, so readers must check types before
 * casting. PreViewTodayCacheDataBean holds a reference to one of these, so serializing that cache
 * also serializes this object's fields.
 */
package com.pelvilin.android.phoneapp.models.vos.wordflicker;

import java.io.Serializable;

public class WordFlickerCommitLearnResultBean implements Serializable {

    /**
     * addAbility has no same-named base field, while addHearing, addRead, addSpoken and addWriting
     * each pair with hearing, read, spoken and writing below. The class stores every value
     * independently.
     */
    private Object addAbility;
    private Object addHearing;
    private Object addRead;
    private Object addSpoken;
    private Object addWriting;
    private Object duration;
    private Object hearing;
    /**
     * Primitive, so it reads false until setIsLastBatch is called; every other field reads null on
     * a fresh instance.
     */
    private boolean isLastBatch;
    /**
     * The only String field, and so the only one toString wraps in single quotes; a null title
     * prints as 'null'.
     */
    private String learnTitle;
    /**
     * Typed Object like the other counts and times, so a caller must confirm it is a Number before
     * doing arithmetic, or a ClassCastException follows.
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
     * The doubled prefix lets bean introspection read isIsLastBatch and setIsLastBatch as a
     * property named isLastBatch, matching the field.
     */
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
     * Lists all eighteen fields in declaration order; only learnTitle is quoted, and every other
     * value prints through string concatenation as-is.
     */
    @Override
    public String toString() {
        return "WordFlickerCommitLearnResultBean{" +
                "addAbility=" + addAbility +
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
