package com.ixdaro.livegame.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.context.LPConstants;
import com.ixdaro.livegame.R;
import com.ixdaro.livegame.bean.GameQuestionBean;
import com.ixdaro.livegame.bean.GameQuestionWaitState;
import com.ixdaro.livegame.event.Event;
import com.ixdaro.livegame.event.EventRoot;
import com.ixdaro.livegame.game.fragment.LiveGameMainFragment;
import com.ixdaro.livegame.game.fragment.LiveGamePlayMouseFragment;
import com.ixdaro.livegame.widget.MyViewPager;

import cn.calmeria.foreign.testing.TestServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LiveGameRoomTest {
    private static final String MOUSE_GROUP = "{\"content\":{\"id\":\"g1\",\"groupDesc\":\"mouse\",\"type\":0,\"questionList\":["
            + "{\"type\":3,\"subject\":\"cat\",\"explainTime\":0,\"maskTime\":0,\"limitTime\":3,\"points\":10,"
            + "\"optionList\":[{\"optionWord\":\"cat\",\"isRight\":1},{\"optionWord\":\"dog\",\"isRight\":0}]}]}}";

    public static class GroupEnd {
        GameQuestionWaitState state;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(Event event) {
            if (event.getCode() == 23) state = (GameQuestionWaitState) event.getData();
        }
    }

    private LiveGameMainFragment enterRoom() {
        FragmentActivity caller = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LiveSDKGameWithUI.enterRoom(caller, 1001L, "sign", new LiveSDKGameWithUI.LiveRoomUserModel("Tom", "", "u1",
                LPConstants.LPUserType.Student, 3, "77"), msg -> { });
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertEquals(LiveGameRoomActivity.class.getName(), next.getComponent().getClassName());
        LiveGameRoomActivity room = Robolectric.buildActivity(LiveGameRoomActivity.class, next).setup().get();
        return (LiveGameMainFragment) room.getSupportFragmentManager().findFragmentByTag(LiveGameRoomActivity.TAG_GAME);
    }

    private LiveGamePlayMouseFragment mousePage(LiveGameMainFragment main) {
        for (Fragment f : main.getChildFragmentManager().getFragments()) {
            if (f instanceof LiveGamePlayMouseFragment) return (LiveGamePlayMouseFragment) f;
        }
        return null;
    }

    @Test
    public void questionOfCode2006ReachesTheGameInTheRoomAndSpeechIsEvaluatedLocally() {
        LiveGameMainFragment main = enterRoom();
        EventBus.getDefault().post(new EventRoot<Object>(2006, MOUSE_GROUP));
        shadowOf(Looper.getMainLooper()).idle();

        MyViewPager vp = main.requireView().findViewById(R.id.vp);
        assertEquals(View.VISIBLE, vp.getVisibility());
        assertEquals(1, vp.getAdapter().getCount());
        assertNotNull(mousePage(main));

        main.dealEvalEvent("cat");
        TestServer.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return main.getEvalScore() != -1;
        });
        assertEquals(0, main.getEvalScore()); // no voice recorded: local evaluation scores 0
    }

    @Test
    public void mouseGameCountsTheRightOptionWithFullPoints() {
        GroupEnd end = new GroupEnd();
        EventBus.getDefault().register(end);
        try {
            LiveGameMainFragment main = enterRoom();
            EventBus.getDefault().post(new EventRoot<Object>(2006, MOUSE_GROUP));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            LiveGamePlayMouseFragment page = mousePage(main);
            RecyclerView rv = page.requireView().findViewById(R.id.rv);
            int right = -1;
            for (int i = 0; i < page.adapter.getData().size(); i++) {
                if (page.adapter.getData().get(i).isRight() == 1) right = i;
            }
            rv.findViewHolderForAdapterPosition(right).itemView.findViewById(R.id.rl_mouse).performClick();
            TestServer.waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return end.state != null;
            });
            assertEquals(GameQuestionWaitState.Companion.getSTATE_RIGHT(), end.state.getState());
            assertEquals(10, end.state.getQuestionScore());
            assertTrue(vp(main).getVisibility() != View.VISIBLE);
        } finally {
            EventBus.getDefault().unregister(end);
        }
    }

    private static MyViewPager vp(LiveGameMainFragment main) {
        return main.requireView().findViewById(R.id.vp);
    }
}
