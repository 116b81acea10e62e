// Stand-in for the dueeeke video player (com.dueeeke.videoplayer), not served by any registry here:
// makes the decoder that video views play with.
package com.dueeeke.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P> {
    public abstract P createPlayer(Context context);
}
