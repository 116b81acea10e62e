/*
 * Read-only serializable report in three levels. The top list holds ListBean entries, each with a
 * creation time and a list of ReportListBean. Each ReportListBean has a question, the right
 * answer, the user's answer and a correctness flag.
 */
package com.pelvilin.android.phoneapp.models.vos.wordflicker;

import java.io.Serializable;
import java.util.List;

public class WordFlickerReportBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {

        private String createTime;
        private List<ReportListBean> reportList;

        public String getCreateTime() {
            return createTime;
        }

        public List<ReportListBean> getReportList() {
            return reportList;
        }

        public static class ReportListBean implements Serializable {

            private String question;
            private String rightAnswer;
            private String selfAnswer;
            /**
             * The getter for isRight is named isIsRight, following the field name. Any name-based
             * mapping must use that form.
             */
            private boolean isRight;

            public String getQuestion() {
                return question;
            }

            public String getRightAnswer() {
                return rightAnswer;
            }

            public String getSelfAnswer() {
                return selfAnswer;
            }

            /**
             * Returns the stored flag as is. It is not worked out by comparing rightAnswer with
             * selfAnswer.
             */
            public boolean isIsRight() {
                return isRight;
            }
        }
    }
}
