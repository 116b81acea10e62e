/*
 * Holds what is needed to join a live classroom. domain, roomId, sign, groupId and userNumber have
 * only getters, while classId, userName, userAvatar and teacherAvatar also have setters so the app
 * can fill them after parsing. lessonClassroom nests the lesson id.
 */
package com.pelvanex.baselib.model.bean.home;

/**
 * What is needed to enter a live classroom (openClassApi/enterOpenClass, parsed from
 * openClassRoom). The app fills classId, user name/avatar and teacherAvatar itself.
 */
public class LessonClassRoomInfo {
    private String domain;
    private String roomId;
    private String sign;
    private String groupId;
    private String userName;
    private String userAvatar;
    private String userNumber;
    private String teacherAvatar;
    private String classId;
    /**
     * Starts null and has no setter, so it stays null unless the object is filled directly; check
     * it before calling getLessonId().
     */
    private LessonClassroom lessonClassroom;

    public String getDomain() {
        return domain;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getSign() {
        return sign;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public LessonClassroom getLessonClassroom() {
        return lessonClassroom;
    }

    /**
     * The lesson taught in the room.
     */
    public static class LessonClassroom {
        /**
         * The nested class's only field, with a getter only; it is null unless filled directly.
         */
        private String lessonId;

        public String getLessonId() {
            return lessonId;
        }
    }
}
