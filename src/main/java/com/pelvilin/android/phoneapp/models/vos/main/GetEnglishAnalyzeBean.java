/*
 * Pairs an ability summary with a list of lists of name/value entries in one Serializable bean.
 * The summary holds nine Object-typed scores, and the entries hold Strings grouped by the outer
 * list. A caller walks list, then each inner list, then reads name and value. toString prints the
 * summary and the nested lists through each element's own toString.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;
import java.util.List;

public class GetEnglishAnalyzeBean implements Serializable {

    private AbilityVOBean abilityVO;
    /**
     * The list is nested two levels deep. With two groups of one entry each, list.size() is 2 and
     * list.get(1).get(0) is the second group's entry. Either level may be null or empty, since
     * nothing here fills them.
     */
    private List<List<ListBean>> list;

    public AbilityVOBean getAbilityVO() {
        return abilityVO;
    }

    public void setAbilityVO(AbilityVOBean abilityVO) {
        this.abilityVO = abilityVO;
    }

    /**
     * Returns the stored outer list by reference, so changes to it or its inner lists are visible
     * through this bean.
     */
    public List<List<ListBean>> getList() {
        return list;
    }

    public void setList(List<List<ListBean>> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        // Nested lists print as brackets inside brackets. Two groups of one entry each print as
        // list=[[ListBean{...}], [ListBean{...}]].
        return "GetEnglishAnalyzeBean{" +
                "abilityVO=" + abilityVO +
                ", list=" + list +
                '}';
    }

    public static class ListBean implements Serializable {

        private String name;
        /**
         * value is a String, so numeric use requires the caller to parse it, and parsing throws
         * NumberFormatException on non-numeric text.
         */
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return "ListBean{" +
                    "name='" + name + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * Every score is Object and defaults to null, so a caller must check each one before casting
     * or doing arithmetic. Because the types are not fixed, totals cannot be assumed to share a
     * type with the individual scores.
     */
    public static class AbilityVOBean implements Serializable {

        private Object hearing;
        private Object reading;
        private Object spoken;
        private Object syntax;
        private Object totalActualAbility;
        private Object totalKernelAbility;
        private Object vocabulary;
        private Object voice;
        private Object writing;

        public Object getHearing() {
            return hearing;
        }

        public void setHearing(Object hearing) {
            this.hearing = hearing;
        }

        public Object getReading() {
            return reading;
        }

        public void setReading(Object reading) {
            this.reading = reading;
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

        public Object getTotalActualAbility() {
            return totalActualAbility;
        }

        public void setTotalActualAbility(Object totalActualAbility) {
            this.totalActualAbility = totalActualAbility;
        }

        public Object getTotalKernelAbility() {
            return totalKernelAbility;
        }

        public void setTotalKernelAbility(Object totalKernelAbility) {
            this.totalKernelAbility = totalKernelAbility;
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

        @Override
        public String toString() {
            // Each score prints unquoted, so an unset one shows as null and a String score is not
            // distinguishable from a number in this output.
            return "AbilityVOBean{" +
                    "hearing=" + hearing +
                    ", reading=" + reading +
                    ", spoken=" + spoken +
                    ", syntax=" + syntax +
                    ", totalActualAbility=" + totalActualAbility +
                    ", totalKernelAbility=" + totalKernelAbility +
                    ", vocabulary=" + vocabulary +
                    ", voice=" + voice +
                    ", writing=" + writing +
                    '}';
        }
    }
}
