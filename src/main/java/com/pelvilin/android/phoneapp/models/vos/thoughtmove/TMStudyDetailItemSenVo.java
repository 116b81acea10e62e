/*
 * Carries one sentence's data: its audio reference, Chinese meaning, English text, description,
 * authoring fields, ids, practice and mistake counters, and a list of grammar entries. Every
 * member is a plain field with a getter and setter, and nothing is checked or derived. The int
 * fields are primitives, so a value that was never set reads back as 0, the same as a real zero.
 * The class implements Serializable, but java.util.List is not itself serializable, so serializing
 * an instance succeeds only when the list stored in syntaxList is of a serializable implementation
 * or is null.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;
import java.util.List;

public class TMStudyDetailItemSenVo implements Serializable {

        private String audio;// （String, optional）: 句子参考音频 ,
        private String chineseMeaning;// （String, optional）: 句子中文释义 ,
        private String createTime;// （String, optional）: 创建时间 ,
        private String creator;// （String, optional）: 创建人 ,
        private String description;// （String, optional）: 句子介绍 ,
        private String english;// （String, optional）: 句子英文 ,
        /**
         * As an int, an unset error rate is indistinguishable from a rate of 0.
         */
        private int errorRate;// （Integer, optional）: 出错率 ,
        private int id;// （Integer, optional）: 句子id ,
        private int maxMistakeNum;// （Integer, optional）: 最大错误次数 列表统计随机最多错误次数 后期待用 ,
        private String modifier;// （String, optional）: 最后修改人 ,
        private int syntaxId;// （Integer, optional）: 句法id ,
        private int totalMistakeNum;// （Integer, optional）: 总错误次数 所有做错次数距离 后期待用 ,
        private int totalPracticeNum;// （Integer, optional）: 总练习次数 所有做题次数距离 后期待用 ,
        /**
         * Stays null until setSyntaxList is called, so callers should handle null as well as an
         * empty list.
         */
        private List<String> syntaxList;// 对应句子主要语法列表
        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public String getChineseMeaning() {
            return chineseMeaning;
        }

        public void setChineseMeaning(String chineseMeaning) {
            this.chineseMeaning = chineseMeaning;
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

        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public int getErrorRate() {
            return errorRate;
        }

        public void setErrorRate(int errorRate) {
            this.errorRate = errorRate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getMaxMistakeNum() {
            return maxMistakeNum;
        }

        public void setMaxMistakeNum(int maxMistakeNum) {
            this.maxMistakeNum = maxMistakeNum;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public int getSyntaxId() {
            return syntaxId;
        }

        public void setSyntaxId(int syntaxId) {
            this.syntaxId = syntaxId;
        }

        public int getTotalMistakeNum() {
            return totalMistakeNum;
        }

        public void setTotalMistakeNum(int totalMistakeNum) {
            this.totalMistakeNum = totalMistakeNum;
        }

        public int getTotalPracticeNum() {
            return totalPracticeNum;
        }

        public void setTotalPracticeNum(int totalPracticeNum) {
            this.totalPracticeNum = totalPracticeNum;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it show
         * up in this object.
         */
        public List<String> getSyntaxList() {
            return syntaxList;
        }

        /**
         * Stores the caller's list by reference; later edits to that list by the caller also
         * change this object.
         */
        public void setSyntaxList(List<String> syntaxList) {
            this.syntaxList = syntaxList;
        }
}
