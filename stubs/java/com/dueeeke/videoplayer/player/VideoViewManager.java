// Stand-in for the dueeeke video player (com.dueeeke.videoplayer), not served by any registry here:
// holds the global VideoViewConfig for video views (the app builds none of its own that read it).
package com.dueeeke.videoplayer.player;

public final class VideoViewManager {

    private static VideoViewConfig config;

    private VideoViewManager() {
    }

    public static synchronized void setConfig(VideoViewConfig videoViewConfig) {
        config = videoViewConfig;
    }
}
