package com.pelvilin.android.phoneapp.business.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeAccounts;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.pelvilin.android.phoneapp.business.voiceprogress.VoiceCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 9: the personal centre (word book moves, messages with read marks). */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    private static int count(WordsBookActivity activity, int id) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        return text.isEmpty() ? -1 : Integer.parseInt(text);
    }

    /** Selects the first word of the current page and moves it with the page's move button. */
    private static void moveFirstWord(WordsBookActivity activity, int page) {
        activity.findViewById(R.id.titlebar_right_tv).performClick(); // edit
        TrainingHomeUi.layout(activity);
        ListView words = activity.wordsFramentList.get(page).getView().findViewById(R.id.lv_words);
        words.getChildAt(0).findViewById(R.id.ll_content).performClick(); // select
        activity.findViewById(R.id.tv_move_to_has_grasped).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm_cancel).performClick(); // the button this dialog wires to the move
    }

    @Test
    public void wordsMoveBetweenErrorBookAndGraspedAndBack() throws Exception {
        TrainingHomeAccounts.freshWithCourse();
        // a challenge with three wrong answers puts three words in the error book
        TrainingHomeAccounts.commitWordChallenge();
        WordsBookActivity activity = Robolectric.buildActivity(WordsBookActivity.class).setup().get();
        TestServer.waitUntil(() -> count(activity, R.id.tv_error_book) == 3);
        assertEquals(0, count(activity, R.id.tv_grasped_book));

        moveFirstWord(activity, 0);
        TestServer.waitUntil(() -> count(activity, R.id.tv_grasped_book) == 1 && count(activity, R.id.tv_error_book) == 2);

        ((androidx.viewpager.widget.ViewPager) activity.wordsFramentList.get(0).getView().getParent()).setCurrentItem(2);
        moveFirstWord(activity, 2);
        TestServer.waitUntil(() -> count(activity, R.id.tv_grasped_book) == 0 && count(activity, R.id.tv_ungrasped_book) == 1);
        JsonObject strange = TrainingHomeAccounts.api("api/personal-center/book-list?type=2&status=2", null).getAsJsonObject();
        assertEquals(1, strange.get("countNewWord").getAsInt());
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        // a fresh account comments on Lily's recording, which leaves Lily a message
        TrainingHomeAccounts.registerAndLogin(TrainingHomeAccounts.freshPhone());
        String text = "nice" + System.nanoTime();
        TrainingHomeAccounts.api("api/rank/comment?rankId=1&atAccountId=0&content=" + text, null);
        TrainingHomeAccounts.login("13900000001", "other001");

        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_message);
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0
                && TrainingHomeUi.row(activity, list, 0).findViewById(R.id.tv_title_mymessage) != null);
        android.view.View row = TrainingHomeUi.row(activity, list, 0);
        TextView title = row.findViewById(R.id.tv_title_mymessage);
        assertTrue(title.getText().toString().endsWith(text));
        assertEquals(ContextCompat.getColor(activity, com.ixdaro.ai.R.color.color_333333), title.getCurrentTextColor());

        row.findViewById(R.id.ll_message).performClick();
        Intent next = TrainingHomeUi.nextStarted(activity);
        assertEquals(VoiceCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("rankId", 0));
        TextView titleAfter = TrainingHomeUi.row(activity, list, 0).findViewById(R.id.tv_title_mymessage);
        assertEquals(ContextCompat.getColor(activity, com.ixdaro.ai.R.color.color_bg_b4), titleAfter.getCurrentTextColor());

        JsonArray server = TrainingHomeAccounts.api("api/personal-center/listMessage?page=1&size=20", null)
                .getAsJsonObject().getAsJsonArray("list");
        for (JsonElement e : server) {
            if (e.getAsJsonObject().get("content").getAsString().equals(text)) {
                assertTrue(e.getAsJsonObject().get("isRead").getAsBoolean());
                return;
            }
        }
        assertFalse("message not listed", true);
    }

    @Test
    public void settingsShowsProfileAndSavesGender() throws Exception {
        String phone = TrainingHomeAccounts.freshPhone();
        TrainingHomeAccounts.registerAndLogin(phone);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView nickname = activity.findViewById(R.id.tv_nickname_settings);
        TestServer.waitUntil(() -> nickname.getText().toString().equals("User" + phone.substring(7)));

        activity.findViewById(R.id.ll_sex_settings).performClick();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_take_photo).performClick(); // first choice: girl
        assertEquals(activity.getString(R.string.str_sex_girl),
                ((TextView) activity.findViewById(R.id.tv_sex_settings)).getText().toString());
        TestServer.waitUntil(() -> {
            try {
                return TrainingHomeAccounts.api("api/personal-center/info", null).getAsJsonObject().get("gender").getAsInt() == 2;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
