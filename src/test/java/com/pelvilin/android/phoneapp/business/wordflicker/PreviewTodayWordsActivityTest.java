/*
 * Drives the preview of today's words against a local test server with a fresh account. Each test
 * fetches the learn content for section 1, passes it to the preview activity as JSON, as the learn
 * screen does after the last word, and idles the main looper. The first test marks one word,
 * submits, and gets the learn screen with a second batch of three different words. Submitting that
 * batch opens the learn result page, whose title, word count and share link are checked. The
 * second test confirms the back dialog and expects the server's result to be cached in
 * KeyValueCache.
 */
package com.pelvilin.android.phoneapp.business.wordflicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;
import cn.calmeria.foreign.testing.TrainingAccounts;

import com.google.gson.reflect.TypeToken;
import com.pelvilin.android.phoneapp.KeyValueCache;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.pelvilin.android.phoneapp.business.share.StudyShareActivity;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerCommitLearnResultBean;
import com.pelvilin.android.phoneapp.models.vos.wordflicker.WordFlickerGetLearnContentBeanVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;
import com.pelvilin.android.phoneapp.utils.GsonUtils;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Preview today's words, mark one grasped, submit; the last batch opens the learn result with share. */
@RunWith(RobolectricTestRunner.class)
public class PreviewTodayWordsActivityTest {
    /**
     * Token of the fresh account; the learn content for section 1 is fetched with it.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        TestServer.start();
        token = TrainingAccounts.freshWithCourse();
    }

    @Test
    public void submitsBothBatchesThenShowsResultAndShares() {
        List<WordFlickerGetLearnContentBeanVo> first = AppRepository.getWordFlashRepository().getLearnContent(token, 1L).blockingFirst();

        // first batch: one word marked grasped; the server has a second batch, so learning goes on
        PreviewTodayWordsActivity preview = startPreview(first);
        TextView header = preview.findViewById(R.id.tv_today_words_num_preview);
        // The header carries the batch size of 3 from the server.
        assertEquals("今日单词：3个", header.getText().toString());
        TextView submit = preview.findViewById(R.id.tv_has_grasped_word);
        // With no word marked, the button shows str_finished; marking a word switches it to
        // str_i_have_grasped.
        assertEquals(preview.getString(R.string.str_finished), submit.getText().toString());
        RecyclerView list = preview.findViewById(R.id.rv_preview_today_words);
        // The first word sits at adapter position 1, so the list has one row ahead of the words.
        TextView firstWord = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_word_name_flicker);
        assertEquals(first.get(0).getEnglish(), firstWord.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_content).performClick();
        assertEquals(preview.getString(R.string.str_i_have_grasped), submit.getText().toString());
        submit.performClick();
        Intent learnAgain = TrainingHomeUi.nextStarted(preview);
        assertEquals(WordFlickerLearnActivity.class.getName(), learnAgain.getComponent().getClassName());
        // The next batch comes as JSON; the TypeToken keeps the generic list type when Gson parses
        // it.
        List<WordFlickerGetLearnContentBeanVo> second = GsonUtils.fromJson(learnAgain.getStringExtra("wordFlickerGetLearnContentBeanVoList"),
                new TypeToken<List<WordFlickerGetLearnContentBeanVo>>() {
                });
        assertEquals(3, second.size());
        // The second batch starts with a different word, so the server served new content rather
        // than the first batch again.
        assertTrue(!second.get(0).getEnglish().equals(first.get(0).getEnglish()));

        // second (last) batch: the result page follows, with all six words counted
        PreviewTodayWordsActivity lastPreview = startPreview(second);
        // The last batch is submitted without marking any word.
        lastPreview.findViewById(R.id.tv_has_grasped_word).performClick();
        Intent resultIntent = TrainingHomeUi.nextStarted(lastPreview);
        assertEquals(WordFlickerLearnResultActivity.class.getName(), resultIntent.getComponent().getClassName());
        WordFlickerCommitLearnResultBean bean =
                (WordFlickerCommitLearnResultBean) resultIntent.getSerializableExtra("wordFlickerCommitLearnResultBean");
        assertTrue(bean.isIsLastBatch());

        WordFlickerLearnResultActivity result = Robolectric.buildActivity(WordFlickerLearnResultActivity.class, resultIntent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("你已完成Greeting words的学习",
                ((TextView) result.findViewById(R.id.tv_has_challeged_times_flicker_learn_result)).getText().toString());
        // Six words are counted: three from each batch.
        assertEquals("6个", ((TextView) result.findViewById(R.id.tv_vocabulary_size_flicker_learn_result)).getText().toString());
        result.findViewById(R.id.btn_share_flicker_learn_result).performClick();
        Intent share = shadowOf(result).getNextStartedActivity();
        assertEquals(StudyShareActivity.class.getName(), share.getComponent().getClassName());
        // The share intent carries a file path for the shared content.
        assertNotNull(share.getStringExtra("filePath"));
    }

    @Test
    public void confirmedBackCachesTheServersAnswerForTheReturn() {
        List<WordFlickerGetLearnContentBeanVo> first = AppRepository.getWordFlashRepository().getLearnContent(token, 1L).blockingFirst();
        PreviewTodayWordsActivity preview = startPreview(first);
        preview.onBackPressed();
        // OK on the back dialog submits and then finishes the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_ok).performClick();
        // Submission is asynchronous, so the test waits for the activity to finish before reading
        // the cache.
        TestServer.waitUntil(preview::isFinishing);
        // The cached bean holds the learn title from the server's answer.
        assertEquals("Greeting words", KeyValueCache.getPreViewTodayDataCache().getWordFlickerCommitLearnResultBean().getLearnTitle());
    }

    private PreviewTodayWordsActivity startPreview(List<WordFlickerGetLearnContentBeanVo> words) {
        // as WordFlickerLearnActivity starts it after the last word
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewTodayWordsActivity.class);
        // totalTime and sectionId are put as long values.
        intent.putExtra("totalTime", 12_000L);
        intent.putExtra("sectionId", 1L);
        intent.putExtra("wordFlickerGetLearnContentBeanVoList", GsonUtils.toJson(words));
        PreviewTodayWordsActivity activity = Robolectric.buildActivity(PreviewTodayWordsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
