// Stand-in for the Baijiayun SDK's copy of Glide's DiskCacheStrategy: the served Glide's strategies.
package com.baijiayun.glide.load.engine;

public final class DiskCacheStrategy {
    public static final com.bumptech.glide.load.engine.DiskCacheStrategy ALL =
            com.bumptech.glide.load.engine.DiskCacheStrategy.ALL;

    private DiskCacheStrategy() {
    }
}
