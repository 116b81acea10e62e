/*
 * Serializable three-level tree: a top object with five untyped values and a list of ListBean
 * entries, each entry holding its own list of ReportListBean rows. Almost every number-like field
 * is declared Object, so readers must check the runtime type before doing arithmetic, and the time
 * strings carry no format check. Both nested classes are static and Serializable, so the whole
 * tree can go through Java serialization as long as every Object field holds a serializable value.
 * Each level's toString embeds the toString of the level below it.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;
import java.util.List;

public class GetRecordListBean implements Serializable {

    /**
     * These five values are declared Object, so a reader must test with instanceof or cast before
     * comparing or adding them; a cast to the wrong type throws ClassCastException.
     */
    private Object all;
    private Object number;
    private Object pages;
    private Object size;
    private Object total;
    /**
     * Null until set, so any loop over it needs a null check first.
     */
    private List<ListBean> list;

    public Object getAll() {
        return all;
    }

    public void setAll(Object all) {
        this.all = all;
    }

    public Object getNumber() {
        return number;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public Object getPages() {
        return pages;
    }

    public void setPages(Object pages) {
        this.pages = pages;
    }

    public Object getSize() {
        return size;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result change this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's reference, so later edits to that list show up here too.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Prints the list through its own toString, which calls ListBean.toString for each element, so
     * output grows with the number of entries and their report rows.
     */
    @Override
    public String toString() {
        return "GetRecordListBean{" +
                "all=" + all +
                ", number=" + number +
                ", pages=" + pages +
                ", size=" + size +
                ", total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * Static, so entries can be created without a GetRecordListBean instance, and Serializable
     * because serializing the outer bean also writes every element of its list.
     */
    public static class ListBean implements Serializable {

        /**
         * Like most ids in this class, accountId is Object, so casting it to one boxed type throws
         * ClassCastException if another type was stored.
         */
        private Object accountId;
        private Object actualTrainType;
        /**
         * The five add-ability values are separate Objects; nothing here derives addAbility from
         * the four per-skill values.
         */
        private Object addAbility;
        private Object addListeningAbility;
        private Object addReadingAbility;
        private Object addTongueAbility;
        private Object addWritingAbility;
        private String courseName;
        /**
         * Times are plain strings with no parsing here, so string comparison orders them correctly
         * only if every value uses the same fixed-width format.
         */
        private String createTime;
        private String creator;
        /**
         * Primitive boolean, so it reads false when never set rather than null.
         */
        private boolean delFlg;
        private String description;
        /**
         * duration and recordTime are Object, so this class fixes neither a unit nor a type for
         * them.
         */
        private Object duration;
        /**
         * Three extra string slots that no code in this class reads or interprets.
         */
        private String extendField1;
        private String extendField2;
        private String extendField3;
        private String finishTime;
        /**
         * Because id is Object, two entries holding the same numeric value should be compared with
         * equals, since two boxed numbers of equal value may be different objects under ==.
         */
        private Object id;
        private String learnTitle;
        private String modifier;
        private String modifyTime;
        private Object point;
        private Object progressId;
        /**
         * record is a String while recordTime is an Object, and no code here links the two.
         */
        private String record;
        private Object recordTime;
        /**
         * score is Object here, unlike the double score in VideoToQuestionVo, so it needs a cast
         * before any arithmetic.
         */
        private Object score;
        private Object sectionId;
        private Object status;
        /**
         * type is Object here and in ReportListBean, but int in VideoToQuestionVo, so values
         * cannot be compared across them without conversion.
         */
        private Object type;
        private Object versionNo;
        /**
         * Null until set; toString then prints null, and otherwise prints each row through
         * ReportListBean.toString.
         */
        private List<ReportListBean> reportList;

        public Object getAccountId() {
            return accountId;
        }

        public void setAccountId(Object accountId) {
            this.accountId = accountId;
        }

        public Object getActualTrainType() {
            return actualTrainType;
        }

        public void setActualTrainType(Object actualTrainType) {
            this.actualTrainType = actualTrainType;
        }

        public Object getAddAbility() {
            return addAbility;
        }

        public void setAddAbility(Object addAbility) {
            this.addAbility = addAbility;
        }

        public Object getAddListeningAbility() {
            return addListeningAbility;
        }

        public void setAddListeningAbility(Object addListeningAbility) {
            this.addListeningAbility = addListeningAbility;
        }

        public Object getAddReadingAbility() {
            return addReadingAbility;
        }

        public void setAddReadingAbility(Object addReadingAbility) {
            this.addReadingAbility = addReadingAbility;
        }

        public Object getAddTongueAbility() {
            return addTongueAbility;
        }

        public void setAddTongueAbility(Object addTongueAbility) {
            this.addTongueAbility = addTongueAbility;
        }

        public Object getAddWritingAbility() {
            return addWritingAbility;
        }

        public void setAddWritingAbility(Object addWritingAbility) {
            this.addWritingAbility = addWritingAbility;
        }

        public String getCourseName() {
            return courseName;
        }

        public void setCourseName(String courseName) {
            this.courseName = courseName;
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

        /**
         * Uses the is prefix for the boolean, so bean-style lookups see a property named delFlg.
         */
        public boolean isDelFlg() {
            return delFlg;
        }

        public void setDelFlg(boolean delFlg) {
            this.delFlg = delFlg;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public Object getDuration() {
            return duration;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        public String getExtendField1() {
            return extendField1;
        }

        public void setExtendField1(String extendField1) {
            this.extendField1 = extendField1;
        }

        public String getExtendField2() {
            return extendField2;
        }

        public void setExtendField2(String extendField2) {
            this.extendField2 = extendField2;
        }

        public String getExtendField3() {
            return extendField3;
        }

        public void setExtendField3(String extendField3) {
            this.extendField3 = extendField3;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public String getLearnTitle() {
            return learnTitle;
        }

        public void setLearnTitle(String learnTitle) {
            this.learnTitle = learnTitle;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        public Object getProgressId() {
            return progressId;
        }

        public void setProgressId(Object progressId) {
            this.progressId = progressId;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public Object getRecordTime() {
            return recordTime;
        }

        public void setRecordTime(Object recordTime) {
            this.recordTime = recordTime;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        public Object getSectionId() {
            return sectionId;
        }

        public void setSectionId(Object sectionId) {
            this.sectionId = sectionId;
        }

        public Object getStatus() {
            return status;
        }

        public void setStatus(Object status) {
            this.status = status;
        }

        public Object getType() {
            return type;
        }

        public void setType(Object type) {
            this.type = type;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        /**
         * Returns the live list, so adding or removing rows through it changes this entry.
         */
        public List<ReportListBean> getReportList() {
            return reportList;
        }

        public void setReportList(List<ReportListBean> reportList) {
            this.reportList = reportList;
        }

        /**
         * Prints all 31 fields in declaration order; Strings are quoted and Objects and booleans
         * are not, so a null String shows as 'null' while a null Object shows as null.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "accountId=" + accountId +
                    ", actualTrainType=" + actualTrainType +
                    ", addAbility=" + addAbility +
                    ", addListeningAbility=" + addListeningAbility +
                    ", addReadingAbility=" + addReadingAbility +
                    ", addTongueAbility=" + addTongueAbility +
                    ", addWritingAbility=" + addWritingAbility +
                    ", courseName='" + courseName + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", creator='" + creator + '\'' +
                    ", delFlg=" + delFlg +
                    ", description='" + description + '\'' +
                    ", duration=" + duration +
                    ", extendField1='" + extendField1 + '\'' +
                    ", extendField2='" + extendField2 + '\'' +
                    ", extendField3='" + extendField3 + '\'' +
                    ", finishTime='" + finishTime + '\'' +
                    ", id=" + id +
                    ", learnTitle='" + learnTitle + '\'' +
                    ", modifier='" + modifier + '\'' +
                    ", modifyTime='" + modifyTime + '\'' +
                    ", point=" + point +
                    ", progressId=" + progressId +
                    ", record='" + record + '\'' +
                    ", recordTime=" + recordTime +
                    ", score=" + score +
                    ", sectionId=" + sectionId +
                    ", status=" + status +
                    ", type=" + type +
                    ", versionNo=" + versionNo +
                    ", reportList=" + reportList +
                    '}';
        }

        /**
         * Static and Serializable for the same reason as ListBean: serializing an entry writes
         * each of its report rows.
         */
        public static class ReportListBean implements Serializable {

            private String createTime;
            private String creator;
            private boolean delFlg;
            private String description;
            private String extendField1;
            private String extendField2;
            private String extendField3;
            private Object id;
            /**
             * Primitive boolean, so an unset row reads false, just like a row explicitly set to
             * false.
             */
            private boolean isRight;
            private Object itemId;
            /**
             * The four ability values are Object, each needing a type check before numeric use.
             */
            private Object listeningAbility;
            private String modifier;
            private String modifyTime;
            /**
             * Object-typed, so this class fixes no scale or type for pointLevel.
             */
            private Object pointLevel;
            /**
             * question, rightAnswer and selfAnswer are plain strings; nothing here compares
             * selfAnswer with rightAnswer or derives isRight from them.
             */
            private String question;
            private Object readingAbility;
            /**
             * Untyped, and nothing in this class checks it against any ListBean id.
             */
            private Object recordId;
            private String rightAnswer;
            private String selfAnswer;
            private Object tongueAbility;
            private Object type;
            private Object versionNo;
            private Object writingAbility;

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

            public boolean isDelFlg() {
                return delFlg;
            }

            public void setDelFlg(boolean delFlg) {
                this.delFlg = delFlg;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getExtendField1() {
                return extendField1;
            }

            public void setExtendField1(String extendField1) {
                this.extendField1 = extendField1;
            }

            public String getExtendField2() {
                return extendField2;
            }

            public void setExtendField2(String extendField2) {
                this.extendField2 = extendField2;
            }

            public String getExtendField3() {
                return extendField3;
            }

            public void setExtendField3(String extendField3) {
                this.extendField3 = extendField3;
            }

            public Object getId() {
                return id;
            }

            public void setId(Object id) {
                this.id = id;
            }

            /**
             * The accessors for isRight are named isIsRight and setIsRight, so code that looks
             * them up by name must use exactly those names.
             */
            public boolean isIsRight() {
                return isRight;
            }

            public void setIsRight(boolean isRight) {
                this.isRight = isRight;
            }

            public Object getItemId() {
                return itemId;
            }

            public void setItemId(Object itemId) {
                this.itemId = itemId;
            }

            public Object getListeningAbility() {
                return listeningAbility;
            }

            public void setListeningAbility(Object listeningAbility) {
                this.listeningAbility = listeningAbility;
            }

            public String getModifier() {
                return modifier;
            }

            public void setModifier(String modifier) {
                this.modifier = modifier;
            }

            public String getModifyTime() {
                return modifyTime;
            }

            public void setModifyTime(String modifyTime) {
                this.modifyTime = modifyTime;
            }

            public Object getPointLevel() {
                return pointLevel;
            }

            public void setPointLevel(Object pointLevel) {
                this.pointLevel = pointLevel;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public Object getReadingAbility() {
                return readingAbility;
            }

            public void setReadingAbility(Object readingAbility) {
                this.readingAbility = readingAbility;
            }

            public Object getRecordId() {
                return recordId;
            }

            public void setRecordId(Object recordId) {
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

            public Object getTongueAbility() {
                return tongueAbility;
            }

            public void setTongueAbility(Object tongueAbility) {
                this.tongueAbility = tongueAbility;
            }

            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            public Object getVersionNo() {
                return versionNo;
            }

            public void setVersionNo(Object versionNo) {
                this.versionNo = versionNo;
            }

            public Object getWritingAbility() {
                return writingAbility;
            }

            public void setWritingAbility(Object writingAbility) {
                this.writingAbility = writingAbility;
            }

            /**
             * Prints all 23 fields in declaration order with the same quoting as
             * ListBean.toString.
             */
            @Override
            public String toString() {
                return "ReportListBean{" +
                        "createTime='" + createTime + '\'' +
                        ", creator='" + creator + '\'' +
                        ", delFlg=" + delFlg +
                        ", description='" + description + '\'' +
                        ", extendField1='" + extendField1 + '\'' +
                        ", extendField2='" + extendField2 + '\'' +
                        ", extendField3='" + extendField3 + '\'' +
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
                        ", versionNo=" + versionNo +
                        ", writingAbility=" + writingAbility +
                        '}';
            }
        }
    }
}
