/*
 * Bundles several amount values and one embedded course record into a Serializable bean. The
 * amounts are all Object-typed, and the course is a nested bean holding creation and modification
 * metadata, a deletion flag, textbook details and extension slots. Values go in through setters
 * and come out of getters unchanged. getCourse returns the same CourseBean instance that was set,
 * so edits made through it show up in the outer bean. toString embeds the course's own toString
 * output inside its own.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

public class GetAmountBean implements Serializable {
    /**
     * Every amount slot is Object, so a reader must check for null and for the runtime type, such
     * as Integer versus String, before comparing or adding values.
     */
    private Object audioAmount;
    /**
     * This is null until setCourse is called; until then getCourse returns null and toString
     * prints course=null.
     */
    private CourseBean course;
    private Object phoneticSymbolAmount;
    private Object readMessageAmount;
    private Object syntaxAmount;
    private Object unreadMessageAmount;
    private Object wordAmount;

    public Object getAudioAmount() {
        return audioAmount;
    }

    public void setAudioAmount(Object audioAmount) {
        this.audioAmount = audioAmount;
    }

    /**
     * Returns the held course object itself, so a caller that changes its fields changes this
     * bean's course as well.
     */
    public CourseBean getCourse() {
        return course;
    }

    public void setCourse(CourseBean course) {
        this.course = course;
    }

    public Object getPhoneticSymbolAmount() {
        return phoneticSymbolAmount;
    }

    public void setPhoneticSymbolAmount(Object phoneticSymbolAmount) {
        this.phoneticSymbolAmount = phoneticSymbolAmount;
    }

    public Object getReadMessageAmount() {
        return readMessageAmount;
    }

    public void setReadMessageAmount(Object readMessageAmount) {
        this.readMessageAmount = readMessageAmount;
    }

    public Object getSyntaxAmount() {
        return syntaxAmount;
    }

    public void setSyntaxAmount(Object syntaxAmount) {
        this.syntaxAmount = syntaxAmount;
    }

    public Object getUnreadMessageAmount() {
        return unreadMessageAmount;
    }

    public void setUnreadMessageAmount(Object unreadMessageAmount) {
        this.unreadMessageAmount = unreadMessageAmount;
    }

    public Object getWordAmount() {
        return wordAmount;
    }

    public void setWordAmount(Object wordAmount) {
        this.wordAmount = wordAmount;
    }

    @Override
    public String toString() {
        // The course is printed by its own toString, so the output contains a full CourseBean{...}
        // block between the surrounding amount fields.
        return "GetAmountBean{" +
                "audioAmount=" + audioAmount +
                ", course=" + course +
                ", phoneticSymbolAmount=" + phoneticSymbolAmount +
                ", readMessageAmount=" + readMessageAmount +
                ", syntaxAmount=" + syntaxAmount +
                ", unreadMessageAmount=" + unreadMessageAmount +
                ", wordAmount=" + wordAmount +
                '}';
    }

    /**
     * A course record with timestamps, a deletion flag, textbook fields and extension slots.
     * createTime and modifyTime are kept as raw Strings with no parsing here, so any format check
     * or conversion to a date type falls to the caller.
     */
    public static class CourseBean implements Serializable {

        private String createTime;
        private String creator;
        /**
         * delFlg is a primitive boolean, so isDelFlg returns false on a course that was never set.
         */
        private boolean delFlg;
        private String description;
        /**
         * englishBasic defaults to 0 when unset, which is the same value an explicit 0 gives.
         */
        private int englishBasic;
        /**
         * The three extension fields are free-form Strings that this class neither reads nor
         * constrains.
         */
        private String extendField1;
        private String extendField2;
        private String extendField3;
        private Object holographicImitationChallengeTime;
        /**
         * id, number and versionNo are Object, so comparing two courses must use equals and
         * account for boxed types. For example, Integer 5 and Long 5 are not equal under equals.
         */
        private Object id;
        private Object learnGoal;
        private String modifier;
        private String modifyTime;
        private Object number;
        private String prefixAlphabet;
        /**
         * spendTime and holographicImitationChallengeTime are Object, so their unit and numeric
         * type are not fixed by this class and must be checked by whoever reads them.
         */
        private Object spendTime;
        private String textbookDesc;
        private String textbookName;
        private Object versionNo;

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

        public int getEnglishBasic() {
            return englishBasic;
        }

        public void setEnglishBasic(int englishBasic) {
            this.englishBasic = englishBasic;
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

        public Object getHolographicImitationChallengeTime() {
            return holographicImitationChallengeTime;
        }

        public void setHolographicImitationChallengeTime(Object holographicImitationChallengeTime) {
            this.holographicImitationChallengeTime = holographicImitationChallengeTime;
        }

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getLearnGoal() {
            return learnGoal;
        }

        public void setLearnGoal(Object learnGoal) {
            this.learnGoal = learnGoal;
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

        public Object getNumber() {
            return number;
        }

        public void setNumber(Object number) {
            this.number = number;
        }

        public String getPrefixAlphabet() {
            return prefixAlphabet;
        }

        public void setPrefixAlphabet(String prefixAlphabet) {
            this.prefixAlphabet = prefixAlphabet;
        }

        public Object getSpendTime() {
            return spendTime;
        }

        public void setSpendTime(Object spendTime) {
            this.spendTime = spendTime;
        }

        public String getTextbookDesc() {
            return textbookDesc;
        }

        public void setTextbookDesc(String textbookDesc) {
            this.textbookDesc = textbookDesc;
        }

        public String getTextbookName() {
            return textbookName;
        }

        public void setTextbookName(String textbookName) {
            this.textbookName = textbookName;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        @Override
        public String toString() {
            // String fields are quoted and Object fields are not. An unset description prints
            // description='null', while an unset id prints id=null.
            return "CourseBean{" +
                    "createTime='" + createTime + '\'' +
                    ", creator='" + creator + '\'' +
                    ", delFlg=" + delFlg +
                    ", description='" + description + '\'' +
                    ", englishBasic=" + englishBasic +
                    ", extendField1='" + extendField1 + '\'' +
                    ", extendField2='" + extendField2 + '\'' +
                    ", extendField3='" + extendField3 + '\'' +
                    ", holographicImitationChallengeTime=" + holographicImitationChallengeTime +
                    ", id=" + id +
                    ", learnGoal=" + learnGoal +
                    ", modifier='" + modifier + '\'' +
                    ", modifyTime='" + modifyTime + '\'' +
                    ", number=" + number +
                    ", prefixAlphabet='" + prefixAlphabet + '\'' +
                    ", spendTime=" + spendTime +
                    ", textbookDesc='" + textbookDesc + '\'' +
                    ", textbookName='" + textbookName + '\'' +
                    ", versionNo=" + versionNo +
                    '}';
        }
    }
}
