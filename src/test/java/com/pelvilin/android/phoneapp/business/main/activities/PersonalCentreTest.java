/*
 * Robolectric tests for the word book, with its three pages, and for the message list; they use
 * the test server and account API calls to seed data and check results. count() reads a book
 * counter, loaded() checks whether a page shows the expected number of words or its empty notice,
 * firstRow() lays out until a page's list has a child, and moveFirstWord() chains edit, select,
 * move and confirm. The message test has a new account comment on a recording, then logs in as
 * another seeded account and checks the message row's colour and time. It also checks that opening
 * the row starts the comment screen and that the server then marks the message read.
 */
package com.pelvilin.android.phoneapp.business.main.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import cn.calmeria.foreign.testing.TrainingAccounts;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.pelvilin.android.phoneapp.business.voiceprogress.VoiceCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The personal centre (word book moves, messages with read marks). */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    /**
     * Every test needs the server before it logs in or builds a screen.
     */
    @Before
    public void setUp() {
        TestServer.start();
    }

    private static int count(WordsBookActivity activity, int id) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        // An empty counter gives -1, so a counter that has not loaded yet can never match an
        // expected 0.
        return text.isEmpty() ? -1 : Integer.parseInt(text);
    }

    /** Whether a page's own book list has arrived (the counts come with every page's list): its words, or its empty notice. */
    private static boolean loaded(WordsBookActivity activity, int page, int words) {
        // Page indexes follow the activity's list: 0 is the error book, 1 the ungrasped book and 2
        // the grasped book, as the counters asserted below show.
        View root = activity.wordsFramentList.get(page).getView();
        ListView list = root.findViewById(R.id.lv_words);
        // With no words there is no count to match, so the empty notice's visibility decides
        // instead.
        return words == 0 ? root.findViewById(R.id.ll_empty_myword).getVisibility() == View.VISIBLE
                : list.getAdapter() != null && list.getAdapter().getCount() == words;
    }

    /** The first row of a page's word list, once a layout pass has made it. */
    private static View firstRow(WordsBookActivity activity, int page) {
        ListView words = activity.wordsFramentList.get(page).getView().findViewById(R.id.lv_words);
        // ListView children exist only after layout, so each poll lays out first.
        TestServer.waitUntil(() -> {
            TrainingHomeUi.layout(activity);
            return words.getChildAt(0) != null;
        });
        return words.getChildAt(0);
    }

    /** Selects the first word of the current page and moves it with the page's move button. */
    private static void moveFirstWord(WordsBookActivity activity, int page) {
        // The title bar's right text switches the list into edit mode, which row clicks need in
        // order to select.
        activity.findViewById(R.id.titlebar_right_tv).performClick(); // edit
        firstRow(activity, page).findViewById(R.id.ll_content).performClick(); // select
        // The move button has one id on every page; the page decides the target, error book to
        // grasped, or grasped to ungrasped.
        activity.findViewById(R.id.tv_move_to_has_grasped).performClick();
        // The latest dialog is the confirm the move button just opened.
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm_cancel).performClick(); // the button this dialog wires to the move
    }

    /** The title of the first message row after a layout pass, or null while that row is not a message. */
    private static TextView firstMessageTitle(MyMessageActivity activity, RecyclerView list) {
        TrainingHomeUi.layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(0);
        // Row 0 may be of another kind, in which case the title lookup itself returns null.
        return holder == null ? null : holder.itemView.findViewById(R.id.tv_title_mymessage);
    }

    @Test
    public void wordsMoveBetweenErrorBookAndGraspedAndBack() throws Exception {
        TrainingAccounts.freshWithCourse();
        // a challenge with three wrong answers puts three words in the error book
        TrainingAccounts.commitWordChallenge();
        WordsBookActivity activity = Robolectric.buildActivity(WordsBookActivity.class).setup().get();
        // Waits for all three pages: three words in the error book and empty ungrasped and grasped
        // pages.
        TestServer.waitUntil(() -> loaded(activity, 0, 3) && loaded(activity, 1, 0) && loaded(activity, 2, 0));
        assertEquals(3, count(activity, R.id.tv_error_book));
        assertEquals(0, count(activity, R.id.tv_grasped_book));

        moveFirstWord(activity, 0);
        TestServer.waitUntil(() -> loaded(activity, 0, 2) && loaded(activity, 2, 1)); // both refreshed pages
        assertEquals(1, count(activity, R.id.tv_grasped_book));
        assertEquals(2, count(activity, R.id.tv_error_book));

        ((androidx.viewpager.widget.ViewPager) activity.wordsFramentList.get(0).getView().getParent()).setCurrentItem(2);
        moveFirstWord(activity, 2);
        // A word moved out of the grasped book lands on page 1, the ungrasped book.
        TestServer.waitUntil(() -> loaded(activity, 2, 0) && loaded(activity, 1, 1));
        assertEquals(0, count(activity, R.id.tv_grasped_book));
        assertEquals(1, count(activity, R.id.tv_ungrasped_book));
        // The server's book list for these query values reports one new word, which matches the
        // ungrasped counter.
        JsonObject strange = TrainingAccounts.api("api/personal-center/book-list?type=2&status=2", null).getAsJsonObject();
        assertEquals(1, strange.get("countNewWord").getAsInt());
    }

    @Test
    public void openingAMessageMarksItRead() throws Exception {
        // a fresh account comments on Lily's recording, which leaves Lily a message
        TrainingAccounts.registerAndLogin(TrainingAccounts.freshPhone());
        // The nanoTime suffix makes the content unique, so both the row and the server entry can
        // be found by it.
        String text = "nice" + System.nanoTime();
        // Commenting on recording 1 leaves a message for that recording's owner.
        TrainingAccounts.api("api/rank/comment?rankId=1&atAccountId=0&content=" + text, null);
        // The test switches to the recipient's account before opening the message list.
        TrainingAccounts.login("13900000001", "other001");

        MyMessageActivity activity = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_my_message);
        // The newest message is expected first, so the wait holds until row 0's title ends with
        // this content.
        TestServer.waitUntil(() -> firstMessageTitle(activity, list) != null
                && firstMessageTitle(activity, list).getText().toString().endsWith(text));
        TextView title = firstMessageTitle(activity, list);
        // An unread title is drawn in the darker colour.
        assertEquals(ContextCompat.getColor(activity, com.ixdaro.ai.R.color.color_333333), title.getCurrentTextColor());
        // sent a moment ago: the server's time (Beijing time) read as such
        assertEquals("刚刚", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_time_mymessage)).getText().toString());

        // The message's click area opens the comment screen for the recording the message is
        // about.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_message).performClick();
        Intent next = TrainingHomeUi.nextStarted(activity);
        assertEquals(VoiceCommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("rankId", 0));
        // The row turns to the lighter read colour only after it is rebound, so the test polls for
        // that.
        int read = ContextCompat.getColor(activity, com.ixdaro.ai.R.color.color_bg_b4);
        TestServer.waitUntil(() -> firstMessageTitle(activity, list) != null
                && firstMessageTitle(activity, list).getCurrentTextColor() == read);

        // The first page, with up to 20 messages, is searched for the sent content.
        JsonArray server = TrainingAccounts.api("api/personal-center/listMessage?page=1&size=20", null)
                .getAsJsonObject().getAsJsonArray("list");
        for (JsonElement e : server) {
            if (e.getAsJsonObject().get("content").getAsString().equals(text)) {
                assertTrue(e.getAsJsonObject().get("isRead").getAsBoolean());
                return;
            }
        }
        // Reached only when the loop found no matching message.
        assertFalse("message not listed", true);
    }

    @Test
    public void settingsShowsProfileAndSavesGender() throws Exception {
        String phone = TrainingAccounts.freshPhone();
        TrainingAccounts.registerAndLogin(phone);
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView nickname = activity.findViewById(R.id.tv_nickname_settings);
        // The default nickname shows that the profile has loaded before the gender row is used.
        TestServer.waitUntil(() -> nickname.getText().toString().equals("User" + phone.substring(7)));

        activity.findViewById(R.id.ll_sex_settings).performClick();
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_take_photo).performClick(); // first choice: girl
        // The label changes at once, before the server confirms the change.
        assertEquals(activity.getString(R.string.str_sex_girl),
                ((TextView) activity.findViewById(R.id.tv_sex_settings)).getText().toString());
        // The server stores the first choice as gender 2, and the save arrives asynchronously.
        TestServer.waitUntil(() -> {
            try {
                return TrainingAccounts.api("api/personal-center/info", null).getAsJsonObject().get("gender").getAsInt() == 2;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
