/*
 * Holds one result record as a plain serializable bean. Each getter and setter stores and returns
 * its value unchanged, with no validation or copying, and toString prints every field in
 * declaration order. Most fields are typed Object, so whatever a mapper or caller assigns is kept
 * as given, whether a number, string, map or null. Only duration, pointLevel and todayTime are
 * int, and isLastBatch is boolean.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;

/**
 * Java serialization of an instance succeeds only while every Object field holds null or a
 * Serializable value; a non-serializable value assigned through a setter makes writeObject throw
 * NotSerializableException.
 */
public class ResponseResultVo implements Serializable {

    /**
     * Object typing lets this field accept any value, so readers must test the runtime type before
     * casting or doing arithmetic with it.
     */
    private Object totalHearing;
    private Object totalRead;
    private Object totalSpoken;
    private Object totalWriting;
    private Object accuracy;
    private Object addAbility;
    private Object addHearing;
    private Object addRead;
    private Object addSpoken;
    private Object addWriting;
    /**
     * Primitive int fields default to 0 when never set, so an absent value cannot be told apart
     * from a real zero; the same holds for pointLevel and todayTime.
     */
    private int duration;
    private Object hearing;
    /**
     * Defaults to false. The accessors are named isLastBatch and setLastBatch, so a property-based
     * mapper sees the key lastBatch while a field-based mapper sees isLastBatch; keep both names
     * in mind when matching incoming data.
     */
    private boolean isLastBatch;
    private int pointLevel;
    private Object read;
    private Object spoken;
    private Object syntax;
    private int todayTime;
    private Object totalAbility;
    private Object vocabulary;
    private Object voice;
    private Object writing;

    /**
     * Returns the stored reference itself, so a mutable value such as a map can be changed by the
     * caller in place.
     */
    public Object getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(Object accuracy) {
        this.accuracy = accuracy;
    }

    public Object getTotalHearing() {
        return totalHearing;
    }

    public void setTotalHearing(Object totalHearing) {
        this.totalHearing = totalHearing;
    }

    public Object getTotalRead() {
        return totalRead;
    }

    public void setTotalRead(Object totalRead) {
        this.totalRead = totalRead;
    }

    public Object getTotalSpoken() {
        return totalSpoken;
    }

    public void setTotalSpoken(Object totalSpoken) {
        this.totalSpoken = totalSpoken;
    }

    public Object getTotalWriting() {
        return totalWriting;
    }

    public void setTotalWriting(Object totalWriting) {
        this.totalWriting = totalWriting;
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

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public Object getHearing() {
        return hearing;
    }

    public void setHearing(Object hearing) {
        this.hearing = hearing;
    }

    public boolean isLastBatch() {
        return isLastBatch;
    }

    public void setLastBatch(boolean lastBatch) {
        isLastBatch = lastBatch;
    }

    public int getPointLevel() {
        return pointLevel;
    }

    public void setPointLevel(int pointLevel) {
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

    public int getTodayTime() {
        return todayTime;
    }

    public void setTodayTime(int todayTime) {
        this.todayTime = todayTime;
    }

    public Object getTotalAbility() {
        return totalAbility;
    }

    public void setTotalAbility(Object totalAbility) {
        this.totalAbility = totalAbility;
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
     * Concatenates all fields into one string; null Object fields print as null and the rest use
     * their own toString, so the output text depends on the runtime types stored.
     */
    @Override
    public String toString() {
        return "ResponseResultVo{" +
                "totalHearing=" + totalHearing +
                ", totalRead=" + totalRead +
                ", totalSpoken=" + totalSpoken +
                ", totalWriting=" + totalWriting +
                ", accuracy=" + accuracy +
                ", addAbility=" + addAbility +
                ", addHearing=" + addHearing +
                ", addRead=" + addRead +
                ", addSpoken=" + addSpoken +
                ", addWriting=" + addWriting +
                ", duration=" + duration +
                ", hearing=" + hearing +
                ", isLastBatch=" + isLastBatch +
                ", pointLevel=" + pointLevel +
                ", read=" + read +
                ", spoken=" + spoken +
                ", syntax=" + syntax +
                ", todayTime=" + todayTime +
                ", totalAbility=" + totalAbility +
                ", vocabulary=" + vocabulary +
                ", voice=" + voice +
                ", writing=" + writing +
                '}';
    }
}
