/*
 * Activity that first checks that the game application is initialized, then shows
 * LiveGameMainFragment inside a FrameLayout built in code.
 */
package com.ixdaro.livegame.game;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.ixdaro.livegame.app.GameApplication;
import com.ixdaro.livegame.game.fragment.LiveGameMainFragment;

/**
 * The live class room: hosts LiveGameMainFragment, which shows the games whose questions reach it
 * over EventBus (EventRoot code 2006).
 */
public class LiveGameRoomActivity extends FragmentActivity {
    /**
     * Keys for the extras that LiveSDKGameWithUI.enterRoom puts on the Intent.
     */
    public static final String EXTRA_ROOM_ID = "roomId";
    public static final String EXTRA_SIGN = "sign";
    public static final String EXTRA_USER = "user";
    static final String TAG_GAME = "liveGame";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameApplication.checkInit(this);
        FrameLayout container = new FrameLayout(this);
        // The container needs an id so the fragment transaction can target it.
        container.setId(View.generateViewId());
        setContentView(container);
        // After a recreation the fragment manager restores the fragment under TAG_GAME, so adding
        // it again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new LiveGameMainFragment(), TAG_GAME)
                    .commitNow();
        }
    }
}
