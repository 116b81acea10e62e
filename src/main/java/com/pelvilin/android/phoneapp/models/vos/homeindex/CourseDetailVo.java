/*
 * Course detail: the learning goal and textbook, the day count learnDay, and a page of sections
 * with their progress. The nested static types follow the JSON nesting: course maps to
 * CourseDetailBean, and sectionVOPageBean maps to SectionVOPageBean, whose list holds
 * SectionItemVo entries. All of them are read-only after binding.
 */
package com.pelvilin.android.phoneapp.models.vos.homeindex;

import java.io.Serializable;
import java.util.List;

public class CourseDetailVo implements Serializable {

    private CourseDetailBean course;
    private int learnDay;
    /**
     * The field name is also the JSON key, so renaming it would leave the section page null after
     * binding.
     */
    private SectionVOPageBean sectionVOPageBean;

    public CourseDetailBean getCourse() {
        return course;
    }

    public int getLearnDay() {
        return learnDay;
    }

    public SectionVOPageBean getSectionVOPageBean() {
        return sectionVOPageBean;
    }

    public static class CourseDetailBean implements Serializable {

        private int learnGoal;
        private String textbookName;
        private String textbookDesc;

        public int getLearnGoal() {
            return learnGoal;
        }

        public String getTextbookName() {
            return textbookName;
        }

        public String getTextbookDesc() {
            return textbookDesc;
        }
    }

    public static class SectionVOPageBean implements Serializable {

        private List<SectionItemVo> list;

        public List<SectionItemVo> getList() {
            return list;
        }
    }

    public static class SectionItemVo implements Serializable {

        private int sectionId;
        private String sectionTitle;
        /**
         * progress and learnProgress are separate doubles, and nothing here checks their range.
         * Both default to 0.0 when their key is absent.
         */
        private double progress;
        private double learnProgress;

        public int getSectionId() {
            return sectionId;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public double getProgress() {
            return progress;
        }

        public double getLearnProgress() {
            return learnProgress;
        }
    }
}
