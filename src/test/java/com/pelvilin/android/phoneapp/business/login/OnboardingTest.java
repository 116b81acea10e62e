/*
 * Drives the onboarding screens that follow a first login, each on a newly registered account. One
 * test checks the invitation gate: it refuses a bad code with a toast and then opens the
 * questionnaire for a good one. Another picks the living-English goal and the junior level, then
 * starts training from the recommended course. The last checks that a locked level shows the
 * upgrade tip and is not selected. Each screen is built from the Intent the previous one started,
 * so the extras each step passes on are checked along the way.
 */
package com.pelvilin.android.phoneapp.business.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.business.main.TrainingActivityWithFragment;
import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.models.vos.authcontroller.ListCourseBean;
import com.pelvilin.android.phoneapp.utils.DialogUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/**
 * The invitation code gate (a wrong code is refused, a right one passes), the questionnaire's goal
 * and level (locked levels refuse with the upgrade tip) and the recommended course.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() {
        // Every test talks to this server for login, codes and questionnaire data, so it must be
        // running before any account is made.
        TestServer.start();
        // lastToast() is read later to detect refusals; clearing it keeps a toast from an earlier
        // test from satisfying a wait here.
        LoginScreens.clearToasts();
    }

    @Test
    public void theInvitationGateRefusesAWrongCodeAndPassesARightOne() throws IOException {
        // A new phone per test gives an account that has not yet passed the gate or the
        // questionnaire, so the onboarding screens apply.
        TrainingAccounts.registerAndLogin(TrainingAccounts.freshPhone());
        // Marks the gate as reached straight from a first login; the gate is built with these
        // extras in place.
        Intent fromLogin = new Intent().putExtra("isFirstLogin", true).putExtra("fromLogin", true);
        InvitationCodeActivity gate = Robolectric.buildActivity(InvitationCodeActivity.class, fromLogin).setup().get();

        LoginScreens.type(gate.findViewById(R.id.et_invitation_code), "NOT-A-CODE");
        gate.findViewById(R.id.btn_sure).performClick();
        // The code check finishes asynchronously, so the test waits for the refusal toast instead
        // of asserting at once.
        TestServer.waitUntil(() -> "邀请码无效".equals(LoginScreens.lastToast()));
        // A refused code must not move on, so nothing has been started.
        assertNull(shadowOf(gate).getNextStartedActivity());

        LoginScreens.type(gate.findViewById(R.id.et_invitation_code), "CALM2025");
        gate.findViewById(R.id.btn_sure).performClick();
        // A code the server accepts leads straight to the questionnaire.
        assertEquals(QuestionnaireActivity.class.getName(), LoginScreens.nextStarted(gate).getComponent().getClassName());
        // The loading dialog must be closed on this path too, or it would stay over the next
        // screen.
        assertFalse(DialogUtils.isLoadingDialogShowing()); // closed on success as on failure
    }

    @Test
    public void goalThenLevelThenTheRecommendedCourseStartsTraining() throws IOException {
        TrainingAccounts.registerAndLogin(TrainingAccounts.freshPhone());
        QuestionnaireActivity goal = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
        // The goal choices are usable only after the questionnaire data has loaded and set the
        // life flag, so clicking earlier could be lost.
        TestServer.waitUntil(() -> Boolean.TRUE.equals(goal.binding.getLifeFlag()));
        goal.findViewById(R.id.rl_living_english).performClick();
        goal.findViewById(R.id.btn_next_questionnaire).performClick();
        Intent toLevel = LoginScreens.nextStarted(goal);
        assertEquals(QuestionnaireTypeActivity.class.getName(), toLevel.getComponent().getClassName());
        // Choosing living English is passed on as learnGoal 1; the default of -1 would show that
        // the extra is missing.
        assertEquals(1, toLevel.getIntExtra("learnGoal", -1));

        QuestionnaireTypeActivity level = Robolectric.buildActivity(QuestionnaireTypeActivity.class, toLevel).setup().get();
        level.findViewById(R.id.rl_img_level_junior).performClick();
        // Tapping the junior image moves the level pager to page 1, which is the level that gets
        // submitted.
        assertEquals(1, ((ViewPager) level.findViewById(R.id.vp_learn_level_quest_type)).getCurrentItem());
        level.findViewById(R.id.btn_complish_quest_type).performClick();
        Intent toCourse = LoginScreens.nextStarted(level);
        assertEquals(RecommendedCourseActivity.class.getName(), toCourse.getComponent().getClassName());
        // The course that was picked travels as a serialized extra and is compared with the next
        // screen below.
        ListCourseBean chosen = (ListCourseBean) toCourse.getSerializableExtra("listCourseBean");

        RecommendedCourseActivity course = Robolectric.buildActivity(RecommendedCourseActivity.class, toCourse).setup().get();
        // The recommended screen shows the description of the same course it was given, not one it
        // fetched for itself.
        assertEquals(chosen.getCommendDesc(), ((TextView) course.findViewById(R.id.tv_introduction_recommended)).getText().toString());
        course.findViewById(R.id.btn_start_learn).performClick();
        assertEquals(TrainingActivityWithFragment.class.getName(),
                shadowOf(course).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLockedLevelShowsTheUpgradeTipAndCannotBeChosen() throws IOException {
        TrainingAccounts.registerAndLogin(TrainingAccounts.freshPhone());
        QuestionnaireActivity goal = Robolectric.buildActivity(QuestionnaireActivity.class).setup().get();
        TestServer.waitUntil(() -> Boolean.TRUE.equals(goal.binding.getLifeFlag()));
        goal.findViewById(R.id.rl_living_english).performClick();
        goal.findViewById(R.id.btn_next_questionnaire).performClick();
        Intent toLevel = LoginScreens.nextStarted(goal);

        QuestionnaireTypeActivity level = Robolectric.buildActivity(QuestionnaireTypeActivity.class, toLevel).setup().get();
        // Lock 3 is shown and has an image, while lock 1 stays hidden, so a new account sees only
        // the higher level as locked.
        assertEquals(View.VISIBLE, level.findViewById(R.id.iv_lock_3).getVisibility());
        assertNotNull("the lock shows an image", ((ImageView) level.findViewById(R.id.iv_lock_3)).getDrawable());
        assertEquals(View.GONE, level.findViewById(R.id.iv_lock_1).getVisibility());
        level.findViewById(R.id.rl_img_level_senior).performClick();

        // Tapping a locked level shows the upgrade tip from string resources, not a toast from the
        // server.
        assertEquals(level.getString(R.string.str_tip_english_business_upgrade), LoginScreens.lastTip());
        // The pager must not move to page 2, so the locked level can't be submitted.
        assertTrue(((ViewPager) level.findViewById(R.id.vp_learn_level_quest_type)).getCurrentItem() != 2);
    }
}
