// Stand-in for the Baijiayun playback room (not rebuilt): opens nothing; it reports that playback
// is not available here to the caller's listener, or as a toast when there is none.
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.baijiayun.download.DownloadModel;

public class PBRoomUI {
    private static final String TAG = "PBRoomUI";

    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   OnEnterPBRoomFailedListener listener) {
        report(context, "回放不可用 (room " + roomId + ", session " + sessionId + ")", listener);
    }

    public static void enterLocalPBRoom(Context context, DownloadModel model, OnEnterPBRoomFailedListener listener) {
        String room = model == null ? "?" : String.valueOf(model.roomId);
        report(context, "本地回放不可用 (room " + room + ")", listener);
    }

    private static void report(Context context, String msg, OnEnterPBRoomFailedListener listener) {
        Log.w(TAG, msg);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onEnterPBRoomFailed(msg);
            } else if (context != null) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
