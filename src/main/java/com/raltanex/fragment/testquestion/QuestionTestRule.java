/*
 * Maps error counts and AI scores to star ratings from 1 to 3.
 */
package com.raltanex.fragment.testquestion;

public class QuestionTestRule {

    //根据人机交互bug的数量来评级
    public static int getResultStar(int bugCount) {

        int result;
        if (bugCount == 0) {
            result = 3;
        } else if (bugCount <= 2) {
            result = 2;
        } else {
            result = 1;
        }
        return result;
    }

    /**
     * A score above 90 gives 3 stars, 50 to 90 inclusive gives 2, and anything lower gives 1. For
     * example, 90 → 2 and 49.9 → 1.
     */
    public static int getAIResultStar(double scores) {

        int result;
        if (scores > 90) {
            result = 3;
        } else if (50 <= scores && scores <= 90) {
            result = 2;
        } else {
            result = 1;
        }
        return result;
    }

}
