/*
 * Maps an integer course type to one of twelve fixed display titles, grouped as three families of
 * four levels each. getCourseTitle is the only logic, and the class holds no state beyond these
 * constants.
 */
package com.pelvilin.android.phoneapp.business.common;

public class CourseNameType {
    /**
     * The life-English family, returned for types 1 to 4 by getCourseTitle.
     */
    public static final String TYPE_LIFE_ENGLISH_ZERO_BASIC = "生活英语-零基础";
    public static final String TYPE_LIFE_ENGLISH_PRIMARY = "生活英语-初级";
    public static final String TYPE_LIFE_ENGLISH_INTERMEDIATE = "生活英语-高手";
    public static final String TYPE_LIFE_ENGLISH_EXPERT = "生活英语-大牛";

    /**
     * The business-English family, returned for types 5 to 8.
     */
    public static final String TYPE_BUSINESS_ENGLISH_ZERO_BASIC = "商务英语-零基础";
    public static final String TYPE_BUSINESS_ENGLISH_PRIMARY = "商务英语-初级";
    public static final String TYPE_BUSINESS_ENGLISH_INTERMEDIATE = "商务英语-高手";
    public static final String TYPE_BUSINESS_ENGLISH_EXPERT = "商务英语-大牛";

    /**
     * The constants with the suffix _3 hold the third family's titles, returned for types 9 to 12.
     */
    public static final String TYPE_LIFE_ENGLISH_ZERO_BASIC_3 = "青少儿英语-入门";
    public static final String TYPE_LIFE_ENGLISH_PRIMARY_3 = "青少儿英语-基础";
    public static final String TYPE_LIFE_ENGLISH_INTERMEDIATE_3 = "青少儿英语-进阶";
    public static final String TYPE_LIFE_ENGLISH_EXPERT_3 = "青少儿英语-高阶";

    public static String getCourseTitle(int type) {
        // This default covers type 1 and every value outside 2 to 12, so 0, negatives or 13 all
        // yield TYPE_LIFE_ENGLISH_ZERO_BASIC, and the method never returns null.
        String courseName = TYPE_LIFE_ENGLISH_ZERO_BASIC;
        // Example: getCourseTitle(7) jumps to case 7 and returns
        // TYPE_BUSINESS_ENGLISH_INTERMEDIATE. Each case ends in break, so no value falls through
        // into the next assignment.
        switch (type) {
            case 2:
                courseName = TYPE_LIFE_ENGLISH_PRIMARY;
                break;

            case 3:
                courseName = TYPE_LIFE_ENGLISH_INTERMEDIATE;
                break;
            case 4:
                courseName = TYPE_LIFE_ENGLISH_EXPERT;
                break;
            case 5:
                courseName = TYPE_BUSINESS_ENGLISH_ZERO_BASIC;
                break;
            case 6:
                courseName = TYPE_BUSINESS_ENGLISH_PRIMARY;
                break;

            case 7:
                courseName = TYPE_BUSINESS_ENGLISH_INTERMEDIATE;
                break;
            case 8:
                courseName = TYPE_BUSINESS_ENGLISH_EXPERT;
                break;


            case 9:
                courseName = TYPE_LIFE_ENGLISH_ZERO_BASIC_3;
                break;
            case 10:
                courseName = TYPE_LIFE_ENGLISH_PRIMARY_3;
                break;

            case 11:
                courseName = TYPE_LIFE_ENGLISH_INTERMEDIATE_3;
                break;
            case 12:
                courseName = TYPE_LIFE_ENGLISH_EXPERT_3;
                break;

        }

        return  courseName;
    }
}
