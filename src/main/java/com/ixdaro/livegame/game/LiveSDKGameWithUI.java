/*
 * Starts a live class together with its game room. enterRoom checks that the game application is
 * initialized, passes the room id, sign and a converted user to LiveSDKWithUI.enterRoom, and then
 * launches LiveGameRoomActivity with the same values as extras. Error messages from the live SDK
 * go to an optional listener. LiveRoomUserModel carries the user fields the game side needs, and
 * it is Serializable so it can ride in the Intent.
 */
package com.ixdaro.livegame.game;

import android.content.Context;
import android.content.Intent;

import com.baijiayun.live.ui.LiveSDKWithUI;
import com.baijiayun.livecore.context.LPConstants;
import com.ixdaro.livegame.app.GameApplication;

import java.io.Serializable;

/**
 * Entry to the live class with the classroom games: the live room itself comes from the live SDK
 * (LiveSDKWithUI.enterRoom, whose errors reach the listener), the games run in LiveGameRoomActivity.
 */
public class LiveSDKGameWithUI {

    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    public static class LiveRoomUserModel implements Serializable {
        private final String userName;
        private final String userAvatar;
        private final String userNumber;
        private final LPConstants.LPUserType userType;
        private final int groupId;
        private final String headUrl;
        private final String lessonId;

        public LiveRoomUserModel(String userName, String userAvatar, String userNumber, LPConstants.LPUserType userType,
                                 int groupId, String lessonId) {
            this(userName, userAvatar, userNumber, userType, groupId, "", lessonId);
        }

        public LiveRoomUserModel(String userName, String userAvatar, String userNumber, LPConstants.LPUserType userType,
                                 int groupId, String headUrl, String lessonId) {
            this.userName = userName;
            this.userAvatar = userAvatar;
            this.userNumber = userNumber;
            this.userType = userType;
            this.groupId = groupId;
            this.headUrl = headUrl;
            this.lessonId = lessonId;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserNumber() {
            return userNumber;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getLessonId() {
            return lessonId;
        }

        /**
         * Only the name, avatar, number and type reach the SDK's model; the group id, head URL and
         * lesson id stay on this side.
         */
        LiveSDKWithUI.LiveRoomUserModel toLiveModel() {
            return new LiveSDKWithUI.LiveRoomUserModel(userName, userAvatar, userNumber, userType);
        }
    }

    public static void enterRoom(Context context, long roomId, String sign, LiveRoomUserModel user,
                                 LiveSDKEnterRoomListener listener) {
        GameApplication.checkInit(context);
        // A null listener means SDK error messages are dropped. The game activity below is started
        // as soon as this call returns, without waiting for any error callback.
        LiveSDKWithUI.enterRoom(context, roomId, sign, user.toLiveModel(), msg -> {
            if (listener != null) {
                listener.onError(msg);
            }
        });
        Intent intent = new Intent(context, LiveGameRoomActivity.class);
        intent.putExtra(LiveGameRoomActivity.EXTRA_ROOM_ID, roomId);
        intent.putExtra(LiveGameRoomActivity.EXTRA_SIGN, sign);
        // Put as a Serializable extra, so every field of the user model must stay serializable for
        // the Intent to be written.
        intent.putExtra(LiveGameRoomActivity.EXTRA_USER, user);
        // Starting an activity from a non-Activity context, such as an application context,
        // requires FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
