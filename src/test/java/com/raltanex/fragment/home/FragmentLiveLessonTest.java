package com.raltanex.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.livecore.LiveSDK;
import com.ixdaro.livegame.game.LiveGameRoomActivity;
import com.ixdaro.livegame.game.LiveSDKGameWithUI;
import com.pelvanex.baselib.model.bean.home.HomeLessonBean;
import com.pelvilin.android.phoneapp.business.main.TrainingHomeUi;
import com.raltanex.App;
import com.raltanex.StartTestSupport;
import com.raltanex.adapter.For360HomeLessonAdapter;

import cn.calmeria.foreign.R;
import cn.calmeria.foreign.testing.TestServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The live-lesson list enters a lesson's live room, whose games run in LiveGameRoomActivity. */
@RunWith(RobolectricTestRunner.class)
public class FragmentLiveLessonTest {

    @Before
    public void setUp() {
        TestServer.start();
        // Sets the app to its normal status before each test, as the home-tab tests do.
        App.APP_STATUS = App.APP_STATUS_NORMAL;
    }

    @Test
    public void tappingALessonEntersItsLiveRoom() throws Exception {
        JSONObject login = StartTestSupport.serverLogin("13800000002", "vip12345");
        StartTestSupport.saveLogin(login);
        // A plain FragmentActivity is enough to host the fragment; no MainActivity or pager is
        // involved.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FragmentLiveLesson lessons = new FragmentLiveLesson();
        // commitNow attaches the fragment synchronously, so requireView works on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, lessons).commitNow();
        RecyclerView list = lessons.requireView().findViewById(R.id.recycleLiveLesson);
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // After the items arrive, idling lets the RecyclerView lay them out, so the view holder at
        // position 0 exists for the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        HomeLessonBean lesson = ((For360HomeLessonAdapter) list.getAdapter()).getData().get(0);
        assertEquals("OC001", lesson.getId());

        View enter = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.toHomeLessonClass);
        enter.performClick();
        // Reads the intent the click started from the host activity.
        Intent next = TrainingHomeUi.nextStarted(host);
        assertEquals(LiveGameRoomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9001001L, next.getLongExtra(LiveGameRoomActivity.EXTRA_ROOM_ID, 0));
        // The sign is built from the list item's id, OC001.
        assertEquals("sign-OC001", next.getStringExtra(LiveGameRoomActivity.EXTRA_SIGN));
        LiveSDKGameWithUI.LiveRoomUserModel user =
                (LiveSDKGameWithUI.LiveRoomUserModel) next.getSerializableExtra(LiveGameRoomActivity.EXTRA_USER);
        String studentNo = login.getJSONObject("loginInfo").getString("studentNo");
        assertEquals(studentNo, user.getUserNumber());
        // The user model carries the lesson id L001, which differs from the list item's id OC001.
        assertEquals("L001", user.getLessonId());
        assertEquals(-1, user.getGroupId());
        assertEquals("live-stub", LiveSDK.customEnvironmentPrefix);
    }
}
