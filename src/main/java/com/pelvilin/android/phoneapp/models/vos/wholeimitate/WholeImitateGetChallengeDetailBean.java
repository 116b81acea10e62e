/*
 * Holds the answer-mode replay data for the after-study test: one record with identifying fields,
 * audit-style fields, a section, a type, a spend time and a list of sentences. Each sentence is a
 * nested SentenceListBean carrying English text, Chinese meaning, an audio string and mistake and
 * practice counters. Both classes are plain holders with getters and setters that store and return
 * values as given, with no checks and no derived values. Most fields are typed Object, so they
 * stay null until set and can hold any value. The nested class is also Serializable, so a filled
 * bean can be serialized together with its sentence list.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：(全息模仿：学后测试--答题模式做题回显数据Bean)
 */
public class WholeImitateGetChallengeDetailBean implements Serializable {
    /** id : 0 */
    private int id;
    /** versionNo : null */
    private Object versionNo;
    /** delFlg : null */
    private Object delFlg;
    /** description : null */
    private Object description;
    /** extendField1 : null */
    private Object extendField1;
    /** extendField2 : null */
    private Object extendField2;
    /** extendField3 : null */
    private Object extendField3;
    /** creator : null */
    private Object creator;
    /** createTime : null */
    private Object createTime;
    /** modifier : null */
    private Object modifier;
    /** modifyTime : null */
    private Object modifyTime;
    /** sectionId : null */
    private Object sectionId;
    /** type : 0 */
    private int type;
    /** spendTime : null */
    private Object spendTime;
    /** sentenceList : [{"id":0,"versionNo":null,"delFlg":null,"description":null,"extendField1":null,"extendField2":null,"extendField3":null,"creator":null,"createTime":null,"modifier":null,"modifyTime":null,"english":"string","chineseMeaning":"string","audio":"string","syntaxId":null,"totalMistakeNum":null,"totalPracticeNum":null,"errorRate":null,"maxMistakeNum":0}] */
    private List<SentenceListBean> sentenceList;

    /**
     * id is a primitive int, so an unset id reads as 0 and cannot be told apart from a real id of
     * 0.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Returns whatever object was stored, or null if none was; a caller has to check the runtime
     * type before casting, because the Object type lets any value through.
     */
    public Object getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(Object versionNo) {
        this.versionNo = versionNo;
    }

    public Object getDelFlg() {
        return delFlg;
    }

    public void setDelFlg(Object delFlg) {
        this.delFlg = delFlg;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public Object getExtendField1() {
        return extendField1;
    }

    public void setExtendField1(Object extendField1) {
        this.extendField1 = extendField1;
    }

    public Object getExtendField2() {
        return extendField2;
    }

    public void setExtendField2(Object extendField2) {
        this.extendField2 = extendField2;
    }

    public Object getExtendField3() {
        return extendField3;
    }

    public void setExtendField3(Object extendField3) {
        this.extendField3 = extendField3;
    }

    public Object getCreator() {
        return creator;
    }

    public void setCreator(Object creator) {
        this.creator = creator;
    }

    public Object getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Object createTime) {
        this.createTime = createTime;
    }

    public Object getModifier() {
        return modifier;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public Object getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(Object modifyTime) {
        this.modifyTime = modifyTime;
    }

    public Object getSectionId() {
        return sectionId;
    }

    public void setSectionId(Object sectionId) {
        this.sectionId = sectionId;
    }

    /**
     * type is a primitive int and defaults to 0, so a bean that never had its type set reports
     * type 0.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getSpendTime() {
        return spendTime;
    }

    public void setSpendTime(Object spendTime) {
        this.spendTime = spendTime;
    }

    /**
     * Returns the stored list reference itself, not a copy, so edits through it change this bean;
     * it is null until setSentenceList is called, so check before iterating.
     */
    public List<SentenceListBean> getSentenceList() {
        return sentenceList;
    }

    /**
     * Keeps the caller's list reference as is, so later changes the caller makes to that list show
     * up here too.
     */
    public void setSentenceList(List<SentenceListBean> sentenceList) {
        this.sentenceList = sentenceList;
    }

    @Override
    public String toString() {
        // Joins every field in declaration order; null Object fields print as the text null, and
        // sentenceList prints through the list's own toString, which calls
        // SentenceListBean.toString for each item, so the output nests. With only id set to 5, the
        // text begins WholeImitateGetChallengeDetailBean{id=5, versionNo=null, and ends type=0,
        // spendTime=null, sentenceList=null}.
        return "WholeImitateGetChallengeDetailBean{" +
                "id=" + id +
                ", versionNo=" + versionNo +
                ", delFlg=" + delFlg +
                ", description=" + description +
                ", extendField1=" + extendField1 +
                ", extendField2=" + extendField2 +
                ", extendField3=" + extendField3 +
                ", creator=" + creator +
                ", createTime=" + createTime +
                ", modifier=" + modifier +
                ", modifyTime=" + modifyTime +
                ", sectionId=" + sectionId +
                ", type=" + type +
                ", spendTime=" + spendTime +
                ", sentenceList=" + sentenceList +
                '}';
    }


    /**
     * Static, so it can be created without an outer instance. It implements Serializable because
     * serializing the outer bean also serializes every element of its sentence list.
     */
    public static class SentenceListBean implements Serializable{
        /** id : 0 */
        private int id;
        /** versionNo : null */
        private Object versionNo;
        /** delFlg : null */
        private Object delFlg;
        /** description : null */
        private Object description;
        /** extendField1 : null */
        private Object extendField1;
        /** extendField2 : null */
        private Object extendField2;
        /** extendField3 : null */
        private Object extendField3;
        /** creator : null */
        private Object creator;
        /** createTime : null */
        private Object createTime;
        /** modifier : null */
        private Object modifier;
        /** modifyTime : null */
        private Object modifyTime;
        /** english : string */
        private String english;
        /** chineseMeaning : string */
        private String chineseMeaning;
        /** audio : string */
        private String audio;
        /** syntaxId : null */
        private Object syntaxId;
        /** totalMistakeNum : null */
        private Object totalMistakeNum;
        /** totalPracticeNum : null */
        private Object totalPracticeNum;
        /** errorRate : null */
        private Object errorRate;
        /** maxMistakeNum : 0 */
        private int maxMistakeNum;

        /**
         * Like the outer id, this int defaults to 0 when never set.
         */
        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public Object getDelFlg() {
            return delFlg;
        }

        public void setDelFlg(Object delFlg) {
            this.delFlg = delFlg;
        }

        public Object getDescription() {
            return description;
        }

        public void setDescription(Object description) {
            this.description = description;
        }

        public Object getExtendField1() {
            return extendField1;
        }

        public void setExtendField1(Object extendField1) {
            this.extendField1 = extendField1;
        }

        public Object getExtendField2() {
            return extendField2;
        }

        public void setExtendField2(Object extendField2) {
            this.extendField2 = extendField2;
        }

        public Object getExtendField3() {
            return extendField3;
        }

        public void setExtendField3(Object extendField3) {
            this.extendField3 = extendField3;
        }

        public Object getCreator() {
            return creator;
        }

        public void setCreator(Object creator) {
            this.creator = creator;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public Object getModifier() {
            return modifier;
        }

        public void setModifier(Object modifier) {
            this.modifier = modifier;
        }

        public Object getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(Object modifyTime) {
            this.modifyTime = modifyTime;
        }

        /**
         * English text of the sentence; null if it was never set.
         */
        public String getEnglish() {
            return english;
        }

        public void setEnglish(String english) {
            this.english = english;
        }

        public String getChineseMeaning() {
            return chineseMeaning;
        }

        public void setChineseMeaning(String chineseMeaning) {
            this.chineseMeaning = chineseMeaning;
        }

        /**
         * Returns the audio string exactly as stored; nothing here checks or changes its format.
         */
        public String getAudio() {
            return audio;
        }

        public void setAudio(String audio) {
            this.audio = audio;
        }

        public Object getSyntaxId() {
            return syntaxId;
        }

        public void setSyntaxId(Object syntaxId) {
            this.syntaxId = syntaxId;
        }

        /**
         * The counters and errorRate are typed Object, so nothing in this class computes or checks
         * them; callers must check the type before doing any arithmetic.
         */
        public Object getTotalMistakeNum() {
            return totalMistakeNum;
        }

        public void setTotalMistakeNum(Object totalMistakeNum) {
            this.totalMistakeNum = totalMistakeNum;
        }

        public Object getTotalPracticeNum() {
            return totalPracticeNum;
        }

        public void setTotalPracticeNum(Object totalPracticeNum) {
            this.totalPracticeNum = totalPracticeNum;
        }

        /**
         * errorRate is stored separately and is not derived from totalMistakeNum and
         * totalPracticeNum anywhere in this class, so the three values can disagree.
         */
        public Object getErrorRate() {
            return errorRate;
        }

        public void setErrorRate(Object errorRate) {
            this.errorRate = errorRate;
        }

        /**
         * Unlike the other counters this one is an int, so it reads 0 when never set instead of
         * null.
         */
        public int getMaxMistakeNum() {
            return maxMistakeNum;
        }

        public void setMaxMistakeNum(int maxMistakeNum) {
            this.maxMistakeNum = maxMistakeNum;
        }

        @Override
        public String toString() {
            // The String fields are wrapped in single quotes and the Object fields are not, so a
            // null english prints as english='null' while a null syntaxId prints as syntaxId=null.
            return "SentenceListBean{" +
                    "id=" + id +
                    ", versionNo=" + versionNo +
                    ", delFlg=" + delFlg +
                    ", description=" + description +
                    ", extendField1=" + extendField1 +
                    ", extendField2=" + extendField2 +
                    ", extendField3=" + extendField3 +
                    ", creator=" + creator +
                    ", createTime=" + createTime +
                    ", modifier=" + modifier +
                    ", modifyTime=" + modifyTime +
                    ", english='" + english + '\'' +
                    ", chineseMeaning='" + chineseMeaning + '\'' +
                    ", audio='" + audio + '\'' +
                    ", syntaxId=" + syntaxId +
                    ", totalMistakeNum=" + totalMistakeNum +
                    ", totalPracticeNum=" + totalPracticeNum +
                    ", errorRate=" + errorRate +
                    ", maxMistakeNum=" + maxMistakeNum +
                    '}';
        }
    }
}
