/*
 * Collects the figures shown after a challenge: level, today's count, time used, a syntax value, a
 * progress percentage, an accuracy and a section id. It is filled either through the five-argument
 * constructor or by creating it empty and calling setResultVo, which reads a ResponseResultVo.
 * setResultVo never sets useTime or sectionId, so those must be set separately.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;

import java.io.Serializable;

public class TMoveChallengeResultVo implements Serializable{


    /**
     * level : 3
     * todayTime : 1
     * useTime : 3分20秒
     * syntax : 50%
     * progress : 20%
     */

    private int sectionId;// （integer, optional）: 学段id ,
    //参数跟通用参数有对应变更，适配时注意修改关联属性变量

    /**
     * 等级
     */
    private int level;
    /**
     * 今日打卡次数
     */
    private int index;
    /**
     * 使用时间
     */
    private String useTime;
    /**
     * 句法掌握情况
     */
    private double syntax;
    /**
     * 总进度
     */
    private int progress;

    /**
     * 正确率
     */
    private double accuracy;

    public TMoveChallengeResultVo() {
    }

    /**
     * Each nullable value is copied only when present, so a null leaves the field at its earlier
     * value. The syntax field takes getAddAbility, while progress comes from getSyntax scaled by
     * 100; for example 0.5 becomes 50.0 before DisplayUtil.getInt converts it to an int. The casts
     * to Double throw ClassCastException if the value object is of another type. Accuracy is
     * passed through DisplayUtil.getInt without scaling, and the int result is widened back into
     * the double field.
     */
    public void setResultVo(ResponseResultVo vo){
        level = vo.getPointLevel();
        index = vo.getTodayTime();
        if(vo.getAddAbility()!=null) {
            syntax= (Double) vo.getAddAbility();
        }
        if(vo.getSyntax()!=null) {
            progress = DisplayUtil.getInt((Double) vo.getSyntax()*100);
        }
        if(vo.getAccuracy()!=null){
            accuracy = DisplayUtil.getInt((Double) vo.getAccuracy());
        }
    }

    /**
     * Leaves accuracy and sectionId at 0; set them with their setters if needed.
     */
    public TMoveChallengeResultVo(int level, int index, String useTime, double syntax, int progress) {
        this.level = level;
        this.index = index;
        this.useTime = useTime;
        this.syntax = syntax;
        this.progress = progress;
    }


    public double getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(double accuracy) {
        this.accuracy = accuracy;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getUseTime() {
        return useTime;
    }

    public void setUseTime(String useTime) {
        this.useTime = useTime;
    }

    public double getSyntax() {
        return syntax;
    }

    public void setSyntax(double syntax) {
        this.syntax = syntax;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
