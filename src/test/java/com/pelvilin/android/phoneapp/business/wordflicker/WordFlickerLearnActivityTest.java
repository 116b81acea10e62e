/*
 * Fetches a fresh account's learn content from the test server, hands it to
 * WordFlickerLearnActivity as JSON in the intent the way the course page does, and drives the
 * activity under Robolectric. setUp starts the server and makes the account whose token the test
 * uses; fragmentAt checks which page the pager shows and returns that page's fragment. The test
 * closes the first-visit guide, then on each page checks the word, its meaning and the button
 * label and taps next twice. At the end it checks that the preview activity was started with the
 * section id and the same word list.
 */
package com.pelvilin.android.phoneapp.business.wordflicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.business.wordflicker.frament.WordFlickerLearnFragment;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.GsonUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Learn today's words page by page, then go on to the preview. */
@RunWith(RobolectricTestRunner.class)
public class WordFlickerLearnActivityTest {
    /**
     * Token of the account made in setUp, so each test starts from its own untouched course
     * progress.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        // The server must be up before the account is made, and getLearnContent in the test reads
        // from it with this token.
        TestServer.start();
        token = TrainingAccounts.freshWithCourse();
    }

    @Test
    public void learnsEveryWordThenOpensPreview() {
        // as TodayCourseActivity.loadFlikcerData: no word in progress, so the learn page opens
        List<WordFlickerGetLearnContentBeanVo> words =
                AppRepository.getWordFlashRepository().getLearnContent(token, 1L).blockingFirst();
        // A fresh course gives three words; the loop bounds and the final check of words.get(2)
        // depend on this count.
        assertEquals(3, words.size());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WordFlickerLearnActivity.class);
        // Put as an int, but the preview's extra is read back with getLongExtra, which returns the
        // default -1 for an int extra, so the assertion on 1L only holds if the activity passes
        // the id on as a long.
        intent.putExtra("sectionId", 1);
        intent.putExtra("wordFlickerGetLearnContentBeanVoList", GsonUtils.toJson(words));
        // Setting the first-flicker flag is what makes the guide overlay appear, as the check just
        // below expects.
        KeyValueCache.saveIsFirstFlicker(true);

        WordFlickerLearnActivity activity = Robolectric.buildActivity(WordFlickerLearnActivity.class, intent).setup().get();
        // Runs the main looper's queued work so the pager, its fragments and the guide exist
        // before any view is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // first visit: the guide covers the pager until "I know"
        View guide = activity.findViewById(R.id.rl_mid_popWindow);
        assertEquals(View.VISIBLE, guide.getVisibility());
        activity.findViewById(R.id.iv_guide_i_know).performClick();
        assertEquals(View.GONE, guide.getVisibility());

        Button next = activity.findViewById(R.id.btn_next_flicker_learn);
        // Pages are walked in order: fragmentAt asserts that the pager is on page `page`, so each
        // pair of taps must advance it by exactly one.
        for (int page = 0; page < words.size(); page++) {
            WordFlickerLearnFragment shown = (WordFlickerLearnFragment) fragmentAt(activity, page);
            TextView word = shown.getView().findViewById(R.id.tv_word_flicker);
            assertEquals(words.get(page).getEnglish(), word.getText().toString());
            TextView meaning = shown.getView().findViewById(R.id.tv_word_meaning_flicker);
            assertEquals(words.get(page).getChineseMeaning(), meaning.getText().toString());
            // With three words, pages 0 and 1 expect the next label and page 2, the last, expects
            // the finish label.
            assertEquals(activity.getString(page == words.size() - 1 ? R.string.str_finsih_learn_flicker : R.string.str_next_flicker),
                    next.getText().toString());
            next.performClick();
            // a second tap straight after is ignored, so no word is skipped
            next.performClick();
            // Advances the main looper's clock by one second so work the taps posted with a delay
            // runs before the next page is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // The intent started after the last page's finish tap; a null here means the preview was
        // never opened.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertNotNull(preview);
        assertEquals(PreviewTodayWordsActivity.class.getName(), preview.getComponent().getClassName());
        // -1 is only the default, returned when the extra is missing or has another type.
        assertEquals(1L, preview.getLongExtra("sectionId", -1));
        // The anonymous TypeToken keeps the generic element type, so the JSON comes back as a list
        // of the value class and not as raw maps.
        List<WordFlickerGetLearnContentBeanVo> passed = GsonUtils.fromJson(preview.getStringExtra("wordFlickerGetLearnContentBeanVoList"),
                new TypeToken<List<WordFlickerGetLearnContentBeanVo>>() {
                });
        // Compares the last of the three words, which only matches if the whole list reached the
        // preview in its original order.
        assertEquals(words.get(2).getEnglish(), passed.get(2).getEnglish());
    }

    /**
     * Fails the test if the pager is on any page other than the expected one, then returns that
     * page's fragment from the adapter.
     */
    private static Fragment fragmentAt(WordFlickerLearnActivity activity, int page) {
        androidx.viewpager.widget.ViewPager pager = activity.findViewById(R.id.vp_word_flicker_learn);
        assertEquals(page, pager.getCurrentItem());
        return ((androidx.fragment.app.FragmentPagerAdapter) pager.getAdapter()).getItem(page);
    }
}
