/*
 * Opens ThoughtMoveStudysActivity directly, with the study fetched for a fresh account's section 1
 * under the "thoughtMoveStudy" extra, and checks that its content list holds exactly one item
 * after pending work has run.
 */
package com.pelvilin.android.phoneapp.business.thoughtmove;

import static com.pelvilin.android.phoneapp.business.thoughtmove.ThoughtMoveTestSupport.binding;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import cn.calmeria.foreign.databinding.ActivityThoughtMoveStudysBinding;
import cn.calmeria.foreign.testing.TestServer;

import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.models.vos.thoughtmove.ThoughtMoveStudyVo;
import com.pelvilin.android.phoneapp.repository.AppRepository;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older study screen that nothing starts opens on the server's study and shows its first line. */
@RunWith(RobolectricTestRunner.class)
public class ThoughtMoveOlderScreensTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void olderStudyScreenShowsTheFirstLine() throws Exception {
        String token = TrainingAccounts.freshWithCourse();
        // This study request takes the token returned by freshWithCourse() together with the
        // section id 1.
        ThoughtMoveStudyVo study = AppRepository.getThoughtMoveRepository().getThoughtMoveStudyDetailNew(token, 1).blockingFirst();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThoughtMoveStudysActivity.class);
        intent.putExtra("thoughtMoveStudy", study);
        ThoughtMoveStudysActivity studys = Robolectric.buildActivity(ThoughtMoveStudysActivity.class, intent).setup().get();
        ActivityThoughtMoveStudysBinding sb = binding(studys);
        // The condition is already true; the call is used here, as after each tap in tapWord, to
        // let queued work run before the item count is read.
        TestServer.waitUntil(() -> true);
        // Exactly one item means the screen shows the first line of the study and not the whole
        // dialogue.
        assertEquals(1, sb.recycleViewContent.getAdapter().getItemCount());
    }
}
