// Stand-in for the dueeeke video player (com.dueeeke.videoplayer), not served by any registry here:
// the global video settings, made with newBuilder()...build().
package com.dueeeke.videoplayer.player;

/**
 * Keeps only four of the library's many global video settings, each copied unchanged from the
 * builder.
 */
public class VideoViewConfig {

    final boolean isEnableLog;
    final boolean playOnMobileNetwork;
    final PlayerFactory<?> playerFactory;
    final ProgressManager progressManager;

    private VideoViewConfig(Builder builder) {
        isEnableLog = builder.logEnabled;
        playOnMobileNetwork = builder.playOnMobileNetwork;
        playerFactory = builder.playerFactory;
        progressManager = builder.progressManager;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean logEnabled;
        private boolean playOnMobileNetwork;
        private PlayerFactory<?> playerFactory;
        private ProgressManager progressManager;

        public Builder setLogEnabled(boolean enabled) {
            logEnabled = enabled;
            return this;
        }

        public Builder setPlayOnMobileNetwork(boolean playOnMobileNetwork) {
            this.playOnMobileNetwork = playOnMobileNetwork;
            return this;
        }

        public Builder setPlayerFactory(PlayerFactory<?> playerFactory) {
            this.playerFactory = playerFactory;
            return this;
        }

        public Builder setProgressManager(ProgressManager progressManager) {
            this.progressManager = progressManager;
            return this;
        }

        public VideoViewConfig build() {
            return new VideoViewConfig(this);
        }
    }
}
