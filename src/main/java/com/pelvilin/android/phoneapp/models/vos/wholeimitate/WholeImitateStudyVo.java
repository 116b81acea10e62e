/*
 * Holds the data for one new whole-imitate study session: title, description, image, video and
 * video time, section and type, a maximum number, play speeds, the learning method and finish time
 * entries, and five lists of detail items. It is a plain holder whose getters return the stored
 * references and whose setters store them as given, with nothing derived or checked. Object fields
 * start null and int fields start 0, so a caller must set or null-check each value before using
 * it.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：(全息模仿：新学习)
 */
public class WholeImitateStudyVo implements Serializable {

    private String createTime;
    private String creator;
    private String description;
    private String image;
    /**
     * Primitive int, so an unset value reads as 0.
     */
    private int maxNumber;
    private String modifier;
    private int sectionId;
    private String title;
    private int type;
    private String video;
    private String videoTime;
    /**
     * All five lists share the element type WholeImitateStudyDetailVo and stay null until their
     * setters are called.
     */
    private List<WholeImitateStudyDetailVo> detailList;
    private List<WholeImitateStudyDetailVo> phoneticSymbolList;
    private List<WholeImitateStudyDetailVo> sentenceList;
    private List<WholeImitateStudyDetailVo> syntaxList;
    private List<WholeImitateStudyDetailVo> wordList;
    private int id;
    /**
     * Declared as ArrayList rather than List, so setPlaySpeed only accepts an ArrayList and the
     * speeds are kept as strings.
     */
    private ArrayList<String> playSpeed;
    /**
     * Stored on its own; nothing in this class ties it to the size of detailList or any other
     * list.
     */
    private int detailNum;//题目数量
    /**
     * Reads false until set.
     */
    private boolean startLearn;//是否开始学习
    private WholeImitateCommonBean holographicImitationLearningMethod;//全息模仿：学习方法
    /**
     * An int, while videoTime is a String, so the two are not converted into each other here.
     */
    private int duration;
    /**
     * Same type as holographicImitationLearningMethod, but held in a separate field with its own
     * getter and setter.
     */
    private WholeImitateCommonBean holographicFinishTime;

    public int getDetailNum() {
        return detailNum;
    }

    public void setDetailNum(int detailNum) {
        this.detailNum = detailNum;
    }

    public boolean isStartLearn() {
        return startLearn;
    }

    public void setStartLearn(boolean startLearn) {
        this.startLearn = startLearn;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public void setVideoTime(String videoTime) {
        this.videoTime = videoTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getModifier() {
        return modifier;
    }

    public void setModifier(String modifier) {
        this.modifier = modifier;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    /**
     * Returns the stored list reference, not a copy, so changes through it affect this object.
     */
    public List<WholeImitateStudyDetailVo> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<WholeImitateStudyDetailVo> detailList) {
        this.detailList = detailList;
    }

    public List<WholeImitateStudyDetailVo> getPhoneticSymbolList() {
        return phoneticSymbolList;
    }

    public void setPhoneticSymbolList(List<WholeImitateStudyDetailVo> phoneticSymbolList) {
        this.phoneticSymbolList = phoneticSymbolList;
    }

    public List<WholeImitateStudyDetailVo> getSentenceList() {
        return sentenceList;
    }

    public void setSentenceList(List<WholeImitateStudyDetailVo> sentenceList) {
        this.sentenceList = sentenceList;
    }

    public List<WholeImitateStudyDetailVo> getSyntaxList() {
        return syntaxList;
    }

    public void setSyntaxList(List<WholeImitateStudyDetailVo> syntaxList) {
        this.syntaxList = syntaxList;
    }

    public List<WholeImitateStudyDetailVo> getWordList() {
        return wordList;
    }

    public void setWordList(List<WholeImitateStudyDetailVo> wordList) {
        this.wordList = wordList;
    }

    /**
     * Returns the same ArrayList that was set, or null if setPlaySpeed was never called.
     */
    public ArrayList<String> getPlaySpeed() {
        return playSpeed;
    }

    public void setPlaySpeed(ArrayList<String> playSpeed) {
        this.playSpeed = playSpeed;
    }

    public WholeImitateCommonBean getHolographicImitationLearningMethod() {
        return holographicImitationLearningMethod;
    }

    public void setHolographicImitationLearningMethod(WholeImitateCommonBean holographicImitationLearningMethod) {
        this.holographicImitationLearningMethod = holographicImitationLearningMethod;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public WholeImitateCommonBean getHolographicFinishTime() {
        return holographicFinishTime;
    }

    public void setHolographicFinishTime(WholeImitateCommonBean holographicFinishTime) {
        this.holographicFinishTime = holographicFinishTime;
    }
}
