// Stand-in for the dueeeke video player (com.dueeeke.videoplayer), not served by any registry here:
// remembers where playback of each URL stopped, so it can resume there.
package com.dueeeke.videoplayer.player;

public abstract class ProgressManager {
    public abstract void saveProgress(String url, long progress);

    /** The saved position in ms, or 0 when none. */
    public abstract long getSavedProgress(String url);
}
