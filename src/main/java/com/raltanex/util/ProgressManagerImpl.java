package com.raltanex.util;

import android.text.TextUtils;

import com.dueeeke.videoplayer.player.ProgressManager;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Remembers, in memory for the life of the process, where playback of each URL stopped, so a
 * video reopened later resumes there. Only the most recently used MAX_ENTRIES URLs are kept.
 */
public class ProgressManagerImpl extends ProgressManager {

    private static final int MAX_ENTRIES = 100;

    private final Map<String, Long> progressMap = new LinkedHashMap<String, Long>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    @Override
    public synchronized void saveProgress(String url, long progress) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // A saved 0 (played to the end) clears the entry, so the next play starts at the beginning.
        if (progress <= 0) {
            progressMap.remove(url);
        } else {
            progressMap.put(url, progress);
        }
    }

    @Override
    public synchronized long getSavedProgress(String url) {
        if (TextUtils.isEmpty(url)) {
            return 0;
        }
        Long progress = progressMap.get(url);
        return progress == null ? 0 : progress;
    }
}
