/*
 * Holds a report result: five Object-typed fields (all, total, pages, number, size) sit beside a
 * list of ListBean rows, each row a serializable bean with one getter and setter per field. Values
 * pass through the accessors unchanged, with no validation or copying. toString on the outer bean
 * prints the list through the List's own toString, which calls ListBean.toString for each element,
 * so one call renders the whole tree.
 */
package com.pelvilin.android.phoneapp.models.vos.wholeimitate;

import java.io.Serializable;
import java.util.List;

public class WholeImitateChallengeReportBean implements Serializable {

    /**
     * These five fields are typed Object, so any value a mapper or caller supplies is kept as is;
     * readers must check the runtime type before casting.
     */
    private Object all;
    private Object total;
    private Object pages;
    private Object number;
    private Object size;
    /**
     * Null until set, so callers iterating it must handle null as well as an empty list. Java
     * serialization of the outer bean also serializes this list, so the List implementation and
     * each element must be serializable.
     */
    private List<ListBean> list;

    public Object getAll() {
        return all;
    }

    public void setAll(Object all) {
        this.all = all;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    public Object getPages() {
        return pages;
    }

    public void setPages(Object pages) {
        this.pages = pages;
    }

    public Object getNumber() {
        return number;
    }

    public void setNumber(Object number) {
        this.number = number;
    }

    public Object getSize() {
        return size;
    }

    public void setSize(Object size) {
        this.size = size;
    }

    /**
     * Returns the stored list itself, so adding or removing rows through the result changes this
     * bean.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through this bean.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A null list prints as null; otherwise the list's toString renders each ListBean in order,
     * which can produce long output for many rows.
     */
    @Override
    public String toString() {
        return "WholeImitateChallengeReportBean{" +
                "all=" + all +
                ", total=" + total +
                ", pages=" + pages +
                ", number=" + number +
                ", size=" + size +
                ", list=" + list +
                '}';
    }

    /**
     * Declared static, so a ListBean holds no hidden reference to an outer instance and can be
     * created, serialized or deserialized on its own.
     */
    public static class ListBean implements Serializable {

        /**
         * Object typing means id and the other Object fields may hold any runtime type; compare or
         * cast only after checking it.
         */
        private Object id;
        private Object versionNo;
        /**
         * Primitive boolean defaults to false, so an absent value reads the same as an explicit
         * false; its getter is isDelFlg, giving the bean property name delFlg.
         */
        private boolean delFlg;
        private Object description;
        private Object extendField1;
        private Object extendField2;
        private Object extendField3;
        /**
         * The four creator and time fields are Strings stored as given; no date parsing or format
         * check happens here.
         */
        private String creator;
        private String createTime;
        private String modifier;
        private String modifyTime;
        private Object accountId;
        private Object status;
        private Object type;
        private Object actualTrainType;
        private Object sectionId;
        private Object duration;
        private Object addAbility;
        private Object addListeningAbility;
        private Object addTongueAbility;
        private Object addReadingAbility;
        private Object addWritingAbility;
        /**
         * record and finishTime are Strings as well, while the other non-boolean fields of the row
         * are Object-typed.
         */
        private String record;
        private Object point;
        private Object score;
        private Object progressId;
        private String finishTime;
        /**
         * Typed Object, so whatever structure is assigned here is kept without conversion and must
         * be type-checked before use.
         */
        private Object reportList;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public boolean isDelFlg() {
            return delFlg;
        }

        public void setDelFlg(boolean delFlg) {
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

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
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

        public Object getAccountId() {
            return accountId;
        }

        public void setAccountId(Object accountId) {
            this.accountId = accountId;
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

        public Object getActualTrainType() {
            return actualTrainType;
        }

        public void setActualTrainType(Object actualTrainType) {
            this.actualTrainType = actualTrainType;
        }

        public Object getSectionId() {
            return sectionId;
        }

        public void setSectionId(Object sectionId) {
            this.sectionId = sectionId;
        }

        /**
         * duration is Object-typed in each row, unlike the int duration in ResponseResultVo, so
         * values moved from one into the other need a type check and conversion.
         */
        public Object getDuration() {
            return duration;
        }

        public void setDuration(Object duration) {
            this.duration = duration;
        }

        /**
         * The five add fields are Object-typed like the rest, so any arithmetic on them needs each
         * value converted first, and null entries must be handled explicitly.
         */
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

        public Object getAddTongueAbility() {
            return addTongueAbility;
        }

        public void setAddTongueAbility(Object addTongueAbility) {
            this.addTongueAbility = addTongueAbility;
        }

        public Object getAddReadingAbility() {
            return addReadingAbility;
        }

        public void setAddReadingAbility(Object addReadingAbility) {
            this.addReadingAbility = addReadingAbility;
        }

        public Object getAddWritingAbility() {
            return addWritingAbility;
        }

        public void setAddWritingAbility(Object addWritingAbility) {
            this.addWritingAbility = addWritingAbility;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public Object getPoint() {
            return point;
        }

        public void setPoint(Object point) {
            this.point = point;
        }

        public Object getScore() {
            return score;
        }

        public void setScore(Object score) {
            this.score = score;
        }

        /**
         * progressId is Object-typed here, while WholeImitateCallBackBean keeps its progressId as
         * an int, so matching the two needs a conversion.
         */
        public Object getProgressId() {
            return progressId;
        }

        public void setProgressId(Object progressId) {
            this.progressId = progressId;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public Object getReportList() {
            return reportList;
        }

        public void setReportList(Object reportList) {
            this.reportList = reportList;
        }

        /**
         * String fields are quoted and Object fields are not, so a null String prints as 'null'
         * and a null Object as null; a value held in reportList prints through its own toString.
         */
        @Override
        public String toString() {
            return "ListBean{" +
                    "id=" + id +
                    ", versionNo=" + versionNo +
                    ", delFlg=" + delFlg +
                    ", description=" + description +
                    ", extendField1=" + extendField1 +
                    ", extendField2=" + extendField2 +
                    ", extendField3=" + extendField3 +
                    ", creator='" + creator + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", modifier='" + modifier + '\'' +
                    ", modifyTime='" + modifyTime + '\'' +
                    ", accountId=" + accountId +
                    ", status=" + status +
                    ", type=" + type +
                    ", actualTrainType=" + actualTrainType +
                    ", sectionId=" + sectionId +
                    ", duration=" + duration +
                    ", addAbility=" + addAbility +
                    ", addListeningAbility=" + addListeningAbility +
                    ", addTongueAbility=" + addTongueAbility +
                    ", addReadingAbility=" + addReadingAbility +
                    ", addWritingAbility=" + addWritingAbility +
                    ", record='" + record + '\'' +
                    ", point=" + point +
                    ", score=" + score +
                    ", progressId=" + progressId +
                    ", finishTime='" + finishTime + '\'' +
                    ", reportList=" + reportList +
                    '}';
        }
    }
}
