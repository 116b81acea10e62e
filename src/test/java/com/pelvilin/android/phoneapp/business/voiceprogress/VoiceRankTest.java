/*
 * Exercises the voice ranking and a recording's comment page against server data for a fresh
 * account. The first test opens the comment page from ranking row 1 and likes the recording. It
 * checks that the label and the server's likeNum both rise by one, and that Back returns result
 * code 200 with isChange 1. A second visit takes the like back and gives it again, and then Back
 * must report isChange 0. The second test plays the recording and checks the play count on screen
 * and on the server, then publishes a comment and finds it both in list row 1 and as the first
 * selfCommentList entry.
 */
package com.pelvilin.android.phoneapp.business.voiceprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.databinding.ItemVoiceCommentHeaderViewBinding;
import cn.calmeria.foreign.testing.TestServer;

import cn.calmeria.foreign.testing.TrainingAccounts;
import com.google.gson.JsonObject;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The voice ranking and a recording's comment page (like, play, comment). */
@RunWith(RobolectricTestRunner.class)
public class VoiceRankTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void rankingOpensCommentPageWhereALikeCounts() throws Exception {
        TrainingAccounts.freshWithCourse();
        VoiceProgressActivity ranking = Robolectric.buildActivity(VoiceProgressActivity.class).setup().get();
        RecyclerView list = ranking.findViewById(R.id.recycle_view);
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3); // header + ranks
        // Row 0 is the header, so row 1 opens the first ranked recording.
        TrainingHomeUi.row(ranking, list, 1).performClick();
        Intent open = TrainingHomeUi.nextStarted(ranking);
        assertEquals(VoiceCommentActivity.class.getName(), open.getComponent().getClassName());
        // 0 is the value for a missing extra, so the assertion requires a real positive id.
        int rankId = open.getIntExtra("rankId", 0);
        assertTrue(rankId > 0);

        VoiceCommentActivity comments = Robolectric.buildActivity(VoiceCommentActivity.class, open).setup().get();
        RecyclerView content = comments.findViewById(R.id.recycle_view_content);
        // The label ends with the like suffix once the detail has loaded, and only then is it
        // parsed.
        TestServer.waitUntil(() -> TrainingHomeUi.text(comments, R.id.tv_zan_num).endsWith("赞"));
        String before = TrainingHomeUi.text(comments, R.id.tv_zan_num);
        // Strips the one-character suffix and parses the rest. Example: "12" followed by the
        // suffix gives 12.
        int likes = Integer.parseInt(before.substring(0, before.length() - 1));

        TrainingHomeUi.layout(comments);
        comments.findViewById(R.id.btn_click_like).performClick();
        TestServer.waitUntil(() -> TrainingHomeUi.text(comments, R.id.tv_zan_num).equals((likes + 1) + "赞"));
        // The server is queried directly, so the check does not rest on the label alone.
        int serverLikes = TrainingAccounts.api("api/rank/detail?rankId=" + rankId + "&page=1&size=5", null)
                .getAsJsonObject().getAsJsonObject("rank").get("likeNum").getAsInt();
        assertEquals(likes + 1, serverLikes);

        comments.onBackPressed();
        // Back after a changed like count must set result code 200 and isChange 1 on the result
        // intent.
        assertEquals(200, shadowOf(comments).getResultCode());
        assertEquals(1, shadowOf(comments).getResultIntent().getIntExtra("isChange", 0));
        assertTrue(content.getAdapter() != null);

        // a second visit: the like taken back and given again leaves the ranking row as it is
        VoiceCommentActivity again = Robolectric.buildActivity(VoiceCommentActivity.class, open).setup().get();
        // The new page loads the like from the first visit, so the label starts at likes + 1.
        TestServer.waitUntil(() -> TrainingHomeUi.text(again, R.id.tv_zan_num).equals((likes + 1) + "赞"));
        again.findViewById(R.id.btn_click_like).performClick();
        TestServer.waitUntil(() -> TrainingHomeUi.text(again, R.id.tv_zan_num).equals(likes + "赞"));
        again.findViewById(R.id.btn_click_like).performClick();
        TestServer.waitUntil(() -> TrainingHomeUi.text(again, R.id.tv_zan_num).equals((likes + 1) + "赞"));
        again.onBackPressed();
        // The default of -1 tells a missing extra apart from the 0 expected when the net count is
        // unchanged.
        assertEquals(0, shadowOf(again).getResultIntent().getIntExtra("isChange", -1));
    }

    @Test
    public void commentPagePlaysTheRecordingAndSendsAComment() throws Exception {
        TrainingAccounts.freshWithCourse();
        List<DataSource> played = new ArrayList<>();
        // The provider records every requested data source and answers each one with a 4000 ms
        // clip that prepares after 20 ms.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(4000, 20);
        });
        JsonObject rank = TrainingAccounts.api("api/rank/detail?rankId=1&page=1&size=5", null)
                .getAsJsonObject().getAsJsonObject("rank");
        int plays = rank.get("playNum").getAsInt();
        Intent open = new Intent().putExtra("rankId", 1); // as the ranking row opens it
        VoiceCommentActivity comments = Robolectric.buildActivity(VoiceCommentActivity.class, open).setup().get();
        TestServer.waitUntil(() -> TrainingHomeUi.text(comments, R.id.tv_zan_num).endsWith("赞"));

        // findBinding walks up from iv_pronounce to the header item's binding, which holds the
        // play-count view.
        ItemVoiceCommentHeaderViewBinding header = DataBindingUtil.findBinding(comments.findViewById(R.id.iv_pronounce));
        assertEquals(plays + "次播放", header.tvPlayRecordNum.getText().toString());

        // play: the recording's audio is played and the server counts the play
        comments.findViewById(R.id.iv_pronounce).performClick();
        // 100 ms of main-looper time covers the 20 ms preparation, so playback can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        TestServer.waitUntil(() -> header.tvPlayRecordNum.getText().toString().equals((plays + 1) + "次播放"));
        // The first source played must be the rank's own audio address.
        assertEquals(DataSource.toDataSource(rank.get("audio").getAsString()), played.get(0));
        assertEquals(plays + 1, TrainingAccounts.api("api/rank/detail?rankId=1&page=1&size=5", null)
                .getAsJsonObject().getAsJsonObject("rank").get("playNum").getAsInt());

        // comment: written in the sheet, sent to the server and shown at the top of the list
        comments.findViewById(R.id.tv_write_comment).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_comment).setText("Lovely voice");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_publish).performClick();
        RecyclerView list = comments.findViewById(R.id.recycle_view_content);
        // More than two items, with the text in row 1: the header stays at row 0 and the new
        // comment sits directly below it.
        TestServer.waitUntil(() -> list.getAdapter().getItemCount() > 2
                && "Lovely voice".equals(((TextView) TrainingHomeUi.row(comments, list, 1).findViewById(R.id.tv_comment)).getText().toString()));
        // The comment just sent must come back as the first entry of selfCommentList.
        JsonObject mine = TrainingAccounts.api("api/rank/detail?rankId=1&page=1&size=5", null)
                .getAsJsonObject().getAsJsonArray("selfCommentList").get(0).getAsJsonObject();
        assertEquals("Lovely voice", mine.get("content").getAsString());
    }
}
