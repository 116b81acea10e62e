// Stand-in for Umeng analytics (not rebuilt): records page sessions locally (resume/pause pairs and
// their length in the log); sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, Long> resumedAt = new HashMap<>();

    public static synchronized void onResume(Context context) {
        resumedAt.put(name(context), SystemClock.elapsedRealtime());
    }

    public static synchronized void onPause(Context context) {
        Long start = resumedAt.remove(name(context));
        if (start != null) {
            Log.d("MobclickAgent", name(context) + " session " + (SystemClock.elapsedRealtime() - start) + " ms");
        }
    }

    private static String name(Context context) {
        return context == null ? "null" : context.getClass().getName() + "@" + System.identityHashCode(context);
    }
}
