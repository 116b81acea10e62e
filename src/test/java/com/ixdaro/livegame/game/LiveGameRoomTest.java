/*
 * Tests the live game room. enterRoom starts the room activity through LiveSDKGameWithUI from a
 * host activity and returns its main game fragment. Game tests post a question group as an
 * EventBus event with code 2006 and wait for the matching game page to accept answers. They then
 * tap the right answers and read the group result from the code-23 event that GroupEnd captures.
 * One test feeds synthetic audio to the room's local evaluation engine and checks the score
 * instead. The @After method destroys the activity enterRoom created.
 */
package com.ixdaro.livegame.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.AudioRecord;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.context.LPConstants;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixdaro.livegame.R;
import com.ixdaro.livegame.bean.GameQuestionBean;
import com.ixdaro.livegame.bean.GameQuestionWaitState;
import com.ixdaro.livegame.eval.singsong.SingSongUtils;
import com.ixdaro.livegame.event.Event;
import com.ixdaro.livegame.event.EventRoot;
import com.ixdaro.livegame.game.fragment.LiveGameClearFragment;
import com.ixdaro.livegame.game.fragment.LiveGameMainFragment;
import com.ixdaro.livegame.game.fragment.LiveGameWordsMatchingFragment;
import com.ixdaro.livegame.game.fragment.LiveGamePlayMouseFragment;
import com.ixdaro.livegame.widget.MyViewPager;

import cn.calmeria.foreign.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class LiveGameRoomTest {
    /**
     * One question of type 3 with a 3 s limit and 10 points; of its two options only "cat" is
     * right. The room shows this type on the mouse game page.
     */
    private static final String MOUSE_GROUP = "{\"content\":{\"id\":\"g1\",\"groupDesc\":\"mouse\",\"type\":0,\"questionList\":["
            + "{\"type\":3,\"subject\":\"cat\",\"explainTime\":0,\"maskTime\":0,\"limitTime\":3,\"points\":10,"
            + "\"optionList\":[{\"optionWord\":\"cat\",\"isRight\":1},{\"optionWord\":\"dog\",\"isRight\":0}]}]}}";
    /** Clear game: pick every right picture of four (two are right) before the time runs out. */
    private static final String CLEAR_GROUP = "{\"content\":{\"id\":\"g2\",\"groupDesc\":\"clear\",\"type\":0,\"questionList\":["
            + "{\"type\":8,\"subject\":\"fruit\",\"explainTime\":0,\"maskTime\":0,\"limitTime\":3,\"points\":10,"
            + "\"optionList\":[{\"isRight\":1},{\"isRight\":0},{\"isRight\":1},{\"isRight\":0}]}]}}";
    /** Words matching: each picture's word picked in the pictures' (shuffled) order. */
    private static final String MATCHING_GROUP = "{\"content\":{\"id\":\"g3\",\"groupDesc\":\"matching\",\"type\":0,\"questionList\":["
            + "{\"type\":12,\"subject\":\"pets\",\"explainTime\":0,\"maskTime\":0,\"limitTime\":3,\"points\":10,"
            + "\"optionList\":[{\"id\":\"w1\",\"optionWord\":\"cat\"},{\"id\":\"w2\",\"optionWord\":\"dog\"},{\"id\":\"w3\",\"optionWord\":\"fish\"}]}]}}";

    /**
     * EventBus subscriber that keeps the data of the last code-23 event, which the tests read as
     * the group's result. It is delivered on the main thread, so it arrives only while the main
     * looper runs; that is why the waits idle the looper.
     */
    public static class GroupEnd {
        GameQuestionWaitState state;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Event event) {
            // Other codes are ignored; the cast expects code-23 data to be a
            // GameQuestionWaitState.
            if (event.getCode() == 23) state = (GameQuestionWaitState) event.getData();
        }
    }

    /**
     * Kept so leaveRoom can tear the activity down; it stays null in a test that never enters a
     * room.
     */
    private ActivityController<LiveGameRoomActivity> room;

    /** The room's game page of this type, once it is shown and ready for answers. */
    private static <T extends Fragment> T awaitPage(LiveGameMainFragment main, Class<T> type, Predicate<T> ready) {
        // Each poll advances the main looper's clock by 10 ms so the countdowns and page
        // transitions progress, then looks for the page.
        TestServer.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            T page = page(main, type);
            return page != null && ready.test(page);
        });
        // Looked up again because the lambda can only return a boolean. The last poll found the
        // page ready.
        return page(main, type);
    }

    private LiveGameMainFragment enterRoom() {
        // A fully set-up host activity is needed because enterRoom starts the room from it.
        // Robolectric records that start instead of launching anything.
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveSDKGameWithUI.enterRoom(caller, 1001L, "sign", new LiveSDKGameWithUI.LiveRoomUserModel("Tom", "", "u1",
                LPConstants.LPUserType.Student, 3, "77"), msg -> { });
        // The recorded intent must name the room activity; the room is then built from this same
        // intent so its extras carry over.
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(LiveGameRoomActivity.class.getName(), next.getComponent().getClassName());
        room = Robolectric.buildActivity(LiveGameRoomActivity.class, next).setup();
        // setup() has taken the room through create, start and resume, so the fragment tagged
        // TAG_GAME is attached and its view exists.
        return (LiveGameMainFragment) room.get().getSupportFragmentManager().findFragmentByTag(LiveGameRoomActivity.TAG_GAME);
    }

    /** Leaves the room, so its game page stops listening for questions and its engine is released. */
    @After
    public void leaveRoom() {
        if (room != null) {
            // Calls the remaining lifecycle steps in order after the resume reached by setup().
            room.pause().stop().destroy();
        }
    }

    /**
     * Searches only the main fragment's direct child fragments. It returns the first one of the
     * type, or null while that page has not been added.
     */
    private static <T extends Fragment> T page(LiveGameMainFragment main, Class<T> type) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** 16 kHz mono PCM: 0.3 s of silence, a 0.4 s tone standing for the spoken word, then silence. */
    static class VoiceSource implements ShadowAudioRecord.AudioRecordSource {
        /**
         * Volatile because the recording thread advances it while the test polls it.
         */
        volatile long sample;

        @Override
        public int readInByteArray(byte[] audioData, int offsetInBytes, int sizeInBytes, boolean isBlocking) {
            for (int i = 0; i + 1 < sizeInBytes; i += 2, sample++) {
                // 4800 to 11200 samples is 0.3 s to 0.7 s at 16 kHz, so 6400 samples (0.4 s) are
                // voiced.
                boolean voiced = sample >= 4800 && sample < 11200;
                short v = voiced ? (short) (9000 * Math.sin(2 * Math.PI * 220 * sample / 16000.0)) : 0;
                audioData[offsetInBytes + i] = (byte) v;
                audioData[offsetInBytes + i + 1] = (byte) (v >> 8);
            }
            return sizeInBytes;
        }
    }

    /**
     * Reads the private mEngine field of the SingSongUtils singleton by reflection. A reflection
     * failure becomes an AssertionError, which fails the test.
     */
    private static Object localEngine() {
        try {
            Field engine = SingSongUtils.class.getDeclaredField("mEngine");
            engine.setAccessible(true);
            return engine.get(SingSongUtils.getInstance());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the room's own local evaluation engine, set up on its own thread, is ready. */
    private static void waitForLocalEngine(Object previous) throws InterruptedException {
        // An engine that existed before entering the room does not count. The wait ends only when
        // the field holds a new, non-null engine.
        TestServer.waitUntil(() -> localEngine() != null && localEngine() != previous);
        // Then joins any set-up thread nested in SingSongUtils, for up to 10 s each, so the engine
        // is ready before recording starts.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getClass().getEnclosingClass() == SingSongUtils.class) {
                t.join(10_000);
            }
        }
    }

    @Test
    public void speechIsEvaluatedLocallyInTheRoom() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        VoiceSource voice = new VoiceSource();
        ShadowAudioRecord.setSourceProvider((AudioRecord record) -> voice);
        // Taken before entering, so waitForLocalEngine can tell the room's new engine from an
        // earlier one.
        Object previous = localEngine();
        LiveGameMainFragment main = enterRoom();
        waitForLocalEngine(previous);

        // Asks the main fragment to evaluate the word "cat"; its recording reads from the
        // VoiceSource.
        main.dealEvalEvent("cat");
        // 16000 samples is 1 s, which covers the tone from 0.3 s to 0.7 s.
        TestServer.waitUntil(() -> voice.sample >= 16000); // 1 s heard
        // Advancing the looper's clock 2.6 s lets the fragment's timer end the recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600)); // the recording time of one word
        // -1 means no score yet.
        TestServer.waitUntil(() -> main.getEvalScore() != -1);
        assertTrue(String.valueOf(main.getEvalScore()), main.getEvalScore() >= 80);
    }

    @Test
    public void questionOfCode2006OpensTheMouseGameWhichCountsTheRightOptionWithFullPoints() {
        ShadowChoreographer.setPaused(true); // the countdown animation runs on the test's clock only
        GroupEnd end = new GroupEnd();
        EventBus.getDefault().register(end);
        try {
            LiveGameMainFragment main = enterRoom();
            // Code 2006 carries the group as a JSON string, which the room turns into pages of its
            // game pager.
            EventBus.getDefault().post(new EventRoot<Object>(2006, MOUSE_GROUP));
            // the question is open
            LiveGamePlayMouseFragment page = awaitPage(main, LiveGamePlayMouseFragment.class, LiveGamePlayMouseFragment::isCanClick);
            assertEquals(View.VISIBLE, vp(main).getVisibility());
            // The group has one playable question, so the pager has one page.
            assertEquals(1, vp(main).getAdapter().getCount());
            RecyclerView rv = page.requireView().findViewById(R.id.rv);
            // The right option's position is taken from the adapter's data, not from its order in
            // the JSON; -1 remains if none is marked right.
            int right = -1;
            for (int i = 0; i < page.adapter.getData().size(); i++) {
                if (page.adapter.getData().get(i).isRight() == 1) right = i;
            }
            // The tap goes to the rl_mouse view inside the item. The holder exists only once the
            // list is laid out, which the looper idling in awaitPage allows.
            rv.findViewHolderForAdapterPosition(right).itemView.findViewById(R.id.rl_mouse).performClick();
            // 200 ms steps let the answer's animations and the countdown run until the result
            // event arrives.
            TestServer.waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return end.state != null;
            });
            assertEquals(GameQuestionWaitState.Companion.getSTATE_RIGHT(), end.state.getState());
            assertEquals(10, end.state.getQuestionScore());
            // One entry per question: a single 1 for the one question answered right.
            assertEquals(java.util.Collections.singletonList(1), end.state.getQuestionInfoList()); // the group's answer states
            // The pager is hidden once the group ends.
            assertTrue(vp(main).getVisibility() != View.VISIBLE);
        } finally {
            EventBus.getDefault().unregister(end);
        }
    }

    @Test
    public void groupWithNoPlayableQuestionDoesNotBlockTheNextGroup() {
        ShadowChoreographer.setPaused(true);
        LiveGameMainFragment main = enterRoom();
        // The replacement changes only the question's type, since the group's type is 0. The room
        // has no page for type 99.
        EventBus.getDefault().post(new EventRoot<Object>(2006, MOUSE_GROUP.replace("\"type\":3", "\"type\":99")));
        shadowOf(Looper.getMainLooper()).idle();
        // With nothing playable the pager stays hidden. The next group must still open its page,
        // which shows the first group did not block the room.
        assertTrue(vp(main).getVisibility() != View.VISIBLE);

        EventBus.getDefault().post(new EventRoot<Object>(2006, MOUSE_GROUP));
        awaitPage(main, LiveGamePlayMouseFragment.class, LiveGamePlayMouseFragment::isCanClick);
    }

    @Test
    public void clearGameGivesFullPointsWhenEveryRightPictureIsPicked() {
        ShadowChoreographer.setPaused(true);
        GroupEnd end = new GroupEnd();
        EventBus.getDefault().register(end);
        try {
            LiveGameMainFragment main = enterRoom();
            EventBus.getDefault().post(new EventRoot<Object>(2006, CLEAR_GROUP));
            LiveGameClearFragment page = awaitPage(main, LiveGameClearFragment.class, LiveGameClearFragment::isCanClick);
            RecyclerView rv = page.requireView().findViewById(R.id.rv);
            // Two of the four pictures are right. Each one is tapped on its item view, with 50 ms
            // between taps so each pick is handled before the next.
            for (int i = 0; i < page.adapter.getData().size(); i++) {
                if (page.adapter.getData().get(i).isRight() == 1) {
                    rv.findViewHolderForAdapterPosition(i).itemView.performClick();
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
            }
            TestServer.waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return end.state != null;
            });
            assertEquals(GameQuestionWaitState.Companion.getSTATE_RIGHT(), end.state.getState());
            assertEquals(10, end.state.getQuestionScore());
        } finally {
            EventBus.getDefault().unregister(end);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void wordsMatchingGivesFullPointsWhenEveryPictureGetsItsWord() {
        ShadowChoreographer.setPaused(true);
        GroupEnd end = new GroupEnd();
        EventBus.getDefault().register(end);
        try {
            LiveGameMainFragment main = enterRoom();
            EventBus.getDefault().post(new EventRoot<Object>(2006, MATCHING_GROUP));
            LiveGameWordsMatchingFragment page = awaitPage(main, LiveGameWordsMatchingFragment.class, LiveGameWordsMatchingFragment::isCanClick);
            // Both adapters are private fields read by reflection: selectAdapter holds the word
            // choices, resultAdapter the pictures.
            List<GameQuestionBean> words = ((BaseQuickAdapter<GameQuestionBean, ?>) ReflectionHelpers.getField(page, "selectAdapter")).getData();
            List<GameQuestionBean> pictures = ((BaseQuickAdapter<GameQuestionBean, ?>) ReflectionHelpers.getField(page, "resultAdapter")).getData();
            RecyclerView rv = page.requireView().findViewById(R.id.recycle_select);
            for (GameQuestionBean picture : pictures) {
                // indexOf uses equals to find each picture's bean among the words. Its word is
                // tapped at that position, in the pictures' order.
                rv.findViewHolderForAdapterPosition(words.indexOf(picture)).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
            TestServer.waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return end.state != null;
            });
            assertEquals(GameQuestionWaitState.Companion.getSTATE_RIGHT(), end.state.getState());
            assertEquals(10, end.state.getQuestionScore());
        } finally {
            EventBus.getDefault().unregister(end);
        }
    }

    /**
     * The room's game pager, looked up in the main fragment's view on each call.
     */
    private static MyViewPager vp(LiveGameMainFragment main) {
        return main.requireView().findViewById(R.id.vp);
    }
}
