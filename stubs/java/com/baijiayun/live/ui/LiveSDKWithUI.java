// Stand-in for the Baijiayun live-class UI module (the live room is not rebuilt): holds the room UI
// switches the app's panels share, and an enterRoom that opens no room and tells the caller's
// listener that the live room is not available here.
package com.baijiayun.live.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baijiayun.livecore.context.LPConstants;

public class LiveSDKWithUI {
    /** Whether the question-and-answer panel is shown enlarged. */
    public static boolean resizeQuestionAnswer;
    /** Avatar URL shown for the teacher in the question-and-answer panel; empty for the sender's own. */
    public static String teacherAvatarLive;
    /** Whether the student's camera is switched off in the room. */
    public static boolean forbidCamera;

    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    /** The user entering a room; kept by no one, as no room opens here. */
    public static class LiveRoomUserModel {
        public LiveRoomUserModel(String userName, String userAvatar, String userNumber, LPConstants.LPUserType userType) {
        }
    }

    public static void enterRoom(Context context, long roomId, String sign, LiveRoomUserModel user,
                                 LiveSDKEnterRoomListener listener) {
        String msg = "直播教室不可用 (room " + roomId + ")";
        Log.w("LiveSDKWithUI", msg);
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onError(msg));
        }
    }
}
