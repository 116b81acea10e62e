// Stand-in for the dueeeke video player (com.dueeeke.videoplayer), not served by any registry here:
// a factory of ijk players (which themselves hand on to android.media.MediaPlayer).
package com.dueeeke.videoplayer.ijk;

import android.content.Context;

import com.dueeeke.videoplayer.player.PlayerFactory;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public class IjkPlayerFactory extends PlayerFactory<IjkMediaPlayer> {

    public static IjkPlayerFactory create() {
        return new IjkPlayerFactory();
    }

    @Override
    public IjkMediaPlayer createPlayer(Context context) {
        return new IjkMediaPlayer();
    }
}
