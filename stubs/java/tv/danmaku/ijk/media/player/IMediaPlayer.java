// Stand-in for ijkplayer (tv.danmaku.ijk.media.player), not served by any registry here:
// the player type its listeners are told about.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        /** true: handled; false: completion is reported afterwards too. */
        boolean onError(IMediaPlayer mp, int what, int extra);
    }
}
