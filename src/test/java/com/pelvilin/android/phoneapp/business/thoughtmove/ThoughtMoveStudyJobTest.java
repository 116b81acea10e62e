/*
 * Walks a study section through three screens for a fresh account. On the syntax screen the enter
 * button starts disabled and enables after the audio is played. On the flexbox screen every
 * sentence is built from its blank words. The result screen shows the title, the time spent and
 * the ability gained, and opens the share screen. Each screen is built from the intent the
 * previous one started, and the shared-preferences entry "shareimg_url" is cleared in between to
 * check that a result screen can close before the share address arrives.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.binding;
import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.blanks;
import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.tapWord;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import cn.calmeria.foreign.databinding.ActivitySyntacticInterpretationBinding;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveResultBinding;
import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudyFlexboxBinding;
import cn.calmeria.foreign.testing.TestServer;

import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyDetailVo;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.ResponseResultVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** Syntax explanation with its audio, the dialogue built word by word, the study result and its share. */
@RunWith(RobolectricTestRunner.class)
// a phone-sized screen, so the hint list has room for every choice of a line (shuffled, they need no scrolling)
@Config(qualifiers = "w360dp-h640dp")
public class ThoughtMoveStudyJobTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void syntaxAudioThenDialogueThenResult() throws Exception {
        String token = TrainingAccounts.freshWithCourse();
        ThoughtMoveStudyVo study = AppRepository.getThoughtMoveRepository().getThoughtMoveStudyDetailNew(token, 1).blockingFirst();
        // The first syntax entry's audio address is registered as a 1000 ms clip with no
        // preparation delay, so the screen's player can prepare and play it.
        String audio = ((ThoughtMoveStudyDetailVo) study.getSyntaxList().get(0)).getSyntax().getAudio();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(audio), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<List<String>> lines = new ArrayList<>();
        // Each sentence's blank words, in position order, become the taps for that line.
        for (ThoughtMoveStudyDetailVo line : study.getSentenceList()) {
            lines.add(blanks(line.getDetailItemDTOList()));
        }

        // As TodayCourseActivity starts it for a section not yet begun.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThoughtMoveStudySyntacticInterpretationActivity.class);
        intent.putExtra("thoughtMoveStudy", study);
        intent.putExtra("sectionId", 1);
        ThoughtMoveStudySyntacticInterpretationActivity syntax =
                Robolectric.buildActivity(ThoughtMoveStudySyntacticInterpretationActivity.class, intent).setup().get();
        ActivitySyntacticInterpretationBinding sb = binding(syntax);
        assertFalse(sb.btnEnterFlexbox.isEnabled());
        sb.ivPlayAudio.performClick();
        TestServer.waitUntil(() -> sb.btnEnterFlexbox.isEnabled());
        // mediaPlayer is a private field of the activity and is read by reflection, to check that
        // audio is really playing and not only that the button enabled.
        MediaPlayer player = ReflectionHelpers.getField(syntax, "mediaPlayer");
        assertTrue(player.isPlaying());
        sb.btnEnterFlexbox.performClick();
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        // The flexbox screen is started for a result, so it is read with
        // getNextStartedActivityForResult. The assignment inside the lambda keeps it in the
        // one-element array.
        TestServer.waitUntil(() -> (next[0] = shadowOf(syntax).getNextStartedActivityForResult()) != null);
        assertEquals(ThoughtMoveStudyFlexBoxActivity.class.getName(), next[0].intent.getComponent().getClassName());
        // Clearing leaves this activity's queue of started intents empty after the one read above.
        shadowOf(syntax).clearNextStartedActivities();

        ThoughtMoveStudyFlexBoxActivity flex = Robolectric.buildActivity(ThoughtMoveStudyFlexBoxActivity.class, next[0].intent).setup().get();
        ActivityThoughtMoveStudyFlexboxBinding fb = binding(flex);
        for (List<String> words : lines) {
            for (String word : words) {
                tapWord(fb.recycleViewHint, word);
            }
        }
        // Next-page must be enabled once every line has been built right.
        assertTrue(fb.btnNextPage.isEnabled());
        fb.btnNextPage.performClick();
        Intent result = TrainingHomeUi.nextStarted(flex);
        assertEquals(ThoughtMoveStudyResultActivity.class.getName(), result.getComponent().getClassName());

        // the result left before the share picture's address comes: it is kept for the next visit, nothing breaks
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(flex);
        // With shareimg_url removed, the result screen has no saved address and must wait for one.
        prefs.edit().remove("shareimg_url").commit();
        // Runs the screen's whole life, from setup through destroy, before the condition that
        // shareimg_url is saved again. The list of throwables returned by answerAfter must be
        // empty, so a reply arriving after destroy breaks nothing.
        assertEquals(new ArrayList<Throwable>(), TestServer.answerAfter(
                () -> Robolectric.buildActivity(ThoughtMoveStudyResultActivity.class, result).setup().pause().stop().destroy(),
                () -> !prefs.getString("shareimg_url", "").isEmpty()));

        // A second result screen built from the same intent is used for the display checks.
        ThoughtMoveStudyResultActivity done = Robolectric.buildActivity(ThoughtMoveStudyResultActivity.class, result).setup().get();
        ActivityThoughtMoveResultBinding rb = binding(done);
        assertTrue(rb.tvTitle.getText().toString().contains(study.getTitle()));
        assertTrue(rb.tvDuration.getText().toString().startsWith("用时"));
        // every line was built right, so the syntax ability grows
        ResponseResultVo vo = (ResponseResultVo) result.getSerializableExtra("result");
        // getAddAbility() is cast to Double, so the extra must hold a Double. The label must show
        // that value with a leading "+".
        assertTrue((Double) vo.getAddAbility() > 0);
        assertEquals("+" + vo.getAddAbility(), rb.layoutShare.tvAbilityValue.getText().toString());
        rb.tvShare.performClick();
        assertEquals(StudyShareActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }
}
