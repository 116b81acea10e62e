package com.pelvilin.android.phoneapp.business.voiceprogress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the voice ranking and a recording's comment page (like). */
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
        TrainingHomeUi.row(ranking, list, 1).performClick();
        Intent open = TrainingHomeUi.nextStarted(ranking);
        assertEquals(VoiceCommentActivity.class.getName(), open.getComponent().getClassName());
        int rankId = open.getIntExtra("rankId", 0);
        assertTrue(rankId > 0);

        VoiceCommentActivity comments = Robolectric.buildActivity(VoiceCommentActivity.class, open).setup().get();
        RecyclerView content = comments.findViewById(R.id.recycle_view_content);
        TestServer.waitUntil(() -> TrainingHomeUi.text(comments, R.id.tv_zan_num).endsWith("赞"));
        String before = TrainingHomeUi.text(comments, R.id.tv_zan_num);
        int likes = Integer.parseInt(before.substring(0, before.length() - 1));

        TrainingHomeUi.layout(comments);
        comments.findViewById(R.id.btn_click_like).performClick();
        TestServer.waitUntil(() -> TrainingHomeUi.text(comments, R.id.tv_zan_num).equals((likes + 1) + "赞"));
        int serverLikes = TrainingAccounts.api("api/rank/detail?rankId=" + rankId + "&page=1&size=5", null)
                .getAsJsonObject().getAsJsonObject("rank").get("likeNum").getAsInt();
        assertEquals(likes + 1, serverLikes);

        comments.onBackPressed();
        assertEquals(200, shadowOf(comments).getResultCode());
        assertEquals(1, shadowOf(comments).getResultIntent().getIntExtra("isChange", 0));
        assertTrue(content.getAdapter() != null);
    }
}
