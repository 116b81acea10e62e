/*
 * Checks QuestionTestRule's two star mappings at their boundaries: one by the number of wrong
 * attempts, one by the speech score.
 */
package com.raltanex.fragment.testquestion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Stars of a weekly-test answer: by wrong attempts, and by the speech score. */
public class QuestionTestRuleTest {

    @Test
    public void starsFallWithWrongAttempts() {
        assertEquals(3, QuestionTestRule.getResultStar(0));
        assertEquals(2, QuestionTestRule.getResultStar(1));
        assertEquals(2, QuestionTestRule.getResultStar(2));
        // 0 wrong attempts give 3 stars, 1 or 2 give 2, and 3 gives 1.
        assertEquals(1, QuestionTestRule.getResultStar(3));
    }

    @Test
    public void speechScoreAboveNinetyGivesThreeStarsFiftyToNinetyTwo() {
        assertEquals(3, QuestionTestRule.getAIResultStar(90.5));
        // Exactly 90 is not above ninety, so it gives 2 stars; 50 still gives 2 and 49.9 gives 1.
        assertEquals(2, QuestionTestRule.getAIResultStar(90));
        assertEquals(2, QuestionTestRule.getAIResultStar(50));
        assertEquals(1, QuestionTestRule.getAIResultStar(49.9));
    }
}
