/*
 * Carries one course entry for display, filled either by hand through two field-list constructors
 * or from a KernelTrainDetail or ActualTrainDetail of TodayCourseVo. Each constructor fills only
 * its own subset of fields and leaves the rest at Java defaults (null, 0, false); the no-argument
 * one fills none. Readers must not assume a field is set unless the constructor they used sets it.
 * All other access goes through plain getters and setters that store values unchanged.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import com.pelvilin.android.phoneapp.models.vos.homeindex.TodayCourseVo;
import com.pelvilin.android.phoneapp.utils.NumConvertUtils;

public class TodayCourseBody {
    /**
     * type  课程类型
     */
    private int type;
    private String part;//科目
    private String partTitle;//科目对应的title
    private int level;//难度系数

    private String studyTitle;//学习模块的标题，跟课程有关
    private int sectionId; // 章节。
    private int partId;    // 关卡。
    private float learnProgress; // 已学习的百分比。
    private String challengeTitle;//挑战模块的标题，跟课程有关
    private boolean configLearn; // 是否开放学习权限。
    private boolean configChallenge; // 是否开放挑战权限。
    private int wordNum; // 课程包含的单词个数。

    /**
     * isFinish is set only by the seven-argument constructor or setFinish, and challengeValue only
     * by the two field-list constructors or its setter. Both detail-based constructors leave them
     * false and 0.
     */
    private boolean isFinish;
    private int challengeValue;

    public int getWordNum() {
        return wordNum;
    }

    public void setWordNum(int wordNum) {
        this.wordNum = wordNum;
    }

    public boolean isConfigChallenge() {
        return configChallenge;
    }

    public void setConfigChallenge(boolean configChallenge) {
        this.configChallenge = configChallenge;
    }

    public boolean isConfigLearn() {
        return configLearn;
    }

    public void setConfigLearn(boolean configLearn) {
        this.configLearn = configLearn;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getPartId() {
        return partId;
    }

    public void setPartId(int partId) {
        this.partId = partId;
    }

    public float getLearnProgress() {
        return learnProgress;
    }

    public void setLearnProgress(float learnProgress) {
        this.learnProgress = learnProgress;
    }


    /**
     * @param part           科目
     * @param partTitle      科目的标题
     * @param studyTitle     课程的标题
     * @param type           课程的类型
     * @param challengeValue 挑战值
     */
    public TodayCourseBody(String part, String partTitle, String studyTitle, int type, int challengeValue) {
        // Leaves level, challengeTitle, isFinish, sectionId, partId, learnProgress, configLearn,
        // configChallenge and wordNum at their defaults.
        this.part = part;
        this.partTitle = partTitle;
        this.studyTitle = studyTitle;
        this.type = type;
        this.challengeValue = challengeValue;
    }

    public TodayCourseBody() {
    }

    public TodayCourseBody(String part, String partTitle, String studyTitle, String challengeTitle, boolean isFinish, int challengeValue, int type) {
        // The argument order differs from the five-argument constructor: type comes last here,
        // after challengeValue. Swapping those two ints at a call site still compiles and silently
        // mixes them up.
        this.part = part;
        this.partTitle = partTitle;
        this.studyTitle = studyTitle;
        this.challengeTitle = challengeTitle;
        this.type = type;
        this.isFinish = isFinish;
        this.challengeValue = challengeValue;
    }

    public TodayCourseBody(TodayCourseVo.KernelTrainDetail kernelTrainDetail) {

        // Maps challengePoint into level and learnTitle into studyTitle. part, partTitle,
        // sectionId, partId, isFinish and challengeValue are not filled here.
        this.type = kernelTrainDetail.getType();
        this.level = kernelTrainDetail.getChallengePoint();
        this.studyTitle = kernelTrainDetail.getLearnTitle();

        try {
            // The raw progress is cast to Double and scaled by 100 before it is passed through
            // NumConvertUtils, so a fraction of 0.5 becomes 50.0. Any exception stores 0 instead
            // of failing the constructor, for example a null progress (unboxing throws) or one
            // that is not a Double (the cast throws).
            this.learnProgress = NumConvertUtils.getFloatValueFromObj_float((Double) kernelTrainDetail.getLearnProgress() * 100.0);
        } catch (Exception e) {
            this.learnProgress = 0;
        }

        this.challengeTitle = kernelTrainDetail.getChallengeTitle();
        this.configLearn = kernelTrainDetail.isConfigLearn();
        this.configChallenge = kernelTrainDetail.isConfigChallenge();
        this.wordNum = kernelTrainDetail.getWordNum();
    }

    public TodayCourseBody(TodayCourseVo.ActualTrainDetail actualTrainDetail) {
        // Only partId, type, studyTitle and level come from the detail. getPart feeds the int
        // partId, not the String part field, and getPoint feeds level.
        this.partId = actualTrainDetail.getPart();
        this.type = actualTrainDetail.getType();
        this.studyTitle = actualTrainDetail.getTitle();
        this.level = actualTrainDetail.getPoint();
    }


    public int getType() {
        return type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPart() {
        return part;
    }

    public void setPart(String part) {
        this.part = part;
    }

    public String getPartTitle() {
        return partTitle;
    }

    public void setPartTitle(String partTitle) {
        this.partTitle = partTitle;
    }

    public String getStudyTitle() {
        return studyTitle;
    }

    public void setStudyTitle(String studyTitle) {
        this.studyTitle = studyTitle;
    }

    public String getChallengeTitle() {
        return challengeTitle;
    }

    public void setChallengeTitle(String challengeTitle) {
        this.challengeTitle = challengeTitle;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }

    public int getChallengeValue() {
        return challengeValue;
    }

    public void setChallengeValue(int challengeValue) {
        this.challengeValue = challengeValue;
    }
}
