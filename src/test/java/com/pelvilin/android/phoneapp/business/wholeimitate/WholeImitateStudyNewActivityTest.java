/*
 * Drives the whole-imitate study screen under Robolectric with a fresh account and a local test
 * server, building its launch intent from the study detail the server returns. MediaPlayer is
 * shadowed so every sentence source has a fixed length and plays without real audio. The first
 * test goes through the instructions dialog, the sentence list, the speed dialog and the leave
 * confirmation, then builds the result page from the started intent and checks its share link. The
 * second test first stores a preference and posts 59 studied seconds to the server, then waits for
 * the time-up fragment and checks the leave dialog's label. The main looper is idled after taps so
 * posted fragment transactions and dialogs take effect.
 */
package com.pelvilin.android.phoneapp.business.wholeimitate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.DialogWholeImitateSentenceInstructionsBinding;
import cn.calmeria.foreign.testing.TestServer;

import com.pelvilin.android.phoneapp.base.ui.widget.AudioSpeedChooseDialog;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateCommonBean;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyResultVo;
import com.pelvilin.android.phoneapp.models.vos.wholeimitate.WholeImitateStudyVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;

import java.io.Serializable;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The sentences with audio and speed choice, leaving submits the studied time and the result
 * page (with share) follows. Rule: the time limit counts the time studied before, and the time-up
 * notice appears when it is reached.
 */
@RunWith(RobolectricTestRunner.class)
public class WholeImitateStudyNewActivityTest {
    /**
     * Token of the fresh account; detail() uses it to fetch the study detail for id 1.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        // the sentence audio plays through MediaPlayer: let every source play for two seconds
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2_000, 0));
        token = TrainingAccounts.freshWithCourse();
    }

    @Test
    public void studiesWithSpeedChoiceThenSubmitsAndShowsResult() {
        WholeImitateStudyVo vo = detail();
        WholeImitateStudyNewActivity activity = start(vo);
        // a learner's first visit: the instructions come first, closing them lets the study go on
        Fragment instructions = activity.getSupportFragmentManager().findFragmentByTag("instructions");
        // The dialog's binding is looked up from its root view to reach the close button.
        DialogWholeImitateSentenceInstructionsBinding shown = DataBindingUtil.getBinding(instructions.requireView());
        shown.btnClose.performClick();
        // Dismissal runs as a posted fragment transaction, so the looper must idle before the
        // fragment is gone.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("instructions"));
        RecyclerView sentences = activity.findViewById(R.id.rv_sentence);
        // One row per sentence of the detail; the first row shows the first sentence's English
        // text.
        assertEquals(vo.getSentenceList().size(), sentences.getAdapter().getItemCount());
        TextView english = sentences.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_sentence_english);
        assertEquals(vo.getSentenceList().get(0).getSentence().getEnglish(), english.getText().toString());

        // speed choice: the dialog lists the server's speeds; picking one shows it
        activity.findViewById(R.id.tv_speed).performClick();
        // The speed dialog is added as a fragment, found afterwards by the tag "audiospeed".
        shadowOf(Looper.getMainLooper()).idle();
        AudioSpeedChooseDialog speeds = (AudioSpeedChooseDialog) activity.getSupportFragmentManager().findFragmentByTag("audiospeed");
        RecyclerView speedList = speeds.getDialog().findViewById(R.id.rv_speeds);
        // One row per speed string from the server.
        assertEquals(vo.getPlaySpeed().size(), speedList.getAdapter().getItemCount());
        String last = vo.getPlaySpeed().get(vo.getPlaySpeed().size() - 1);
        // The last speed is picked so the label must change to a value from the server's list.
        speedList.findViewHolderForAdapterPosition(vo.getPlaySpeed().size() - 1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The label is the chosen speed string followed by the speed_end resource.
        assertEquals(last + activity.getString(R.string.speed_end), ((TextView) activity.findViewById(R.id.tv_speed)).getText().toString());

        // leaving: confirm submits the studied time, then the result page
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm_ok).performClick();
        Intent resultIntent = TrainingHomeUi.nextStarted(activity);
        assertEquals(WholeImitateStudyNewResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        WholeImitateStudyResultVo resultVo = (WholeImitateStudyResultVo) resultIntent.getSerializableExtra("WholeImitateStudyResultVo");
        // The section id given at start travels through to the result object.
        assertEquals(1, resultVo.getSectionId());

        WholeImitateStudyNewResultActivity result = Robolectric.buildActivity(WholeImitateStudyNewResultActivity.class, resultIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Share starts StudyShareActivity directly from the result page.
        result.findViewById(R.id.tv_share).performClick();
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(StudyShareActivity.class.getName(), share.getComponent().getClassName());
    }

    @Test
    public void timeUpNoticeCountsTimeStudiedBefore() throws Exception {
        // a returning learner: the instructions were read before
        Context context = RuntimeEnvironment.getApplication();
        // Stored as true before start, so the instructions fragment is not opened and the time-up
        // notice is what the test waits for.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("instryctions_showned", true).commit();
        // 59 of the 60 seconds were studied on an earlier visit
        TrainingAccounts.api("api/holographic-imitation/commitLearnResult", "{\"sectionId\":1,\"duration\":59}");
        WholeImitateStudyVo vo = detail();
        assertEquals(59, vo.getDuration());
        WholeImitateStudyNewActivity activity = start(vo);
        // With 59 seconds already counted, the time-up fragment is expected to appear soon after
        // start.
        TestServer.waitUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("timeup") != null);

        // past the limit, leaving counts the study as accomplished
        activity.onBackPressed();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Past the limit, the leave dialog's OK label switches to confirm_accomplish_study.
        assertEquals(activity.getString(R.string.confirm_accomplish_study),
                ((TextView) confirm.findViewById(R.id.tv_confirm_ok)).getText().toString());
    }

    private WholeImitateStudyVo detail() {
        // blockingFirst makes the fetch synchronous, so the detail includes any result posted
        // earlier in the test.
        return AppRepository.getWholeImitateRepository().getHolographicImitationDetail(token, 1).blockingFirst();
    }

    /** As TodayCourseActivity.loadWholeImitateData starts it. */
    private WholeImitateStudyNewActivity start(WholeImitateStudyVo vo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WholeImitateStudyNewActivity.class);
        // The sentence list is cast to Serializable so the intent can carry it as one extra.
        intent.putExtra("wholeValues", (Serializable) vo.getSentenceList());
        intent.putExtra("sectionId", 1);
        intent.putExtra("title", "Say hello");
        intent.putExtra("duration", vo.getDuration());
        intent.putExtra("detailNum", vo.getDetailNum());
        WholeImitateCommonBean finish = vo.getHolographicFinishTime();
        // The finish-time config value is parsed as an int; a non-numeric value would throw
        // NumberFormatException.
        intent.putExtra("accomplish_time", Integer.parseInt(finish.getConfigItemValue()));
        WholeImitateCommonBean method = vo.getHolographicImitationLearningMethod();
        // The launch needs the learning-method config; its name and value become the hint extras.
        assertNotNull(method);
        // Concatenating with "" makes a null name or value the text "null" instead of passing
        // null.
        intent.putExtra("hint_title", method.getConfigItemName() + "");
        intent.putExtra("hint_context", method.getConfigItemValue() + "");
        intent.putExtra("playSpeed", vo.getPlaySpeed());
        WholeImitateStudyNewActivity activity = Robolectric.buildActivity(WholeImitateStudyNewActivity.class, intent).setup().get();
        // Idling runs the work posted during setup before the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
