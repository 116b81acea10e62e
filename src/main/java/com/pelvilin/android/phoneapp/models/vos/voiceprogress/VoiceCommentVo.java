/*
 * Read-only response model for a voice entry and its comments: the ranked recording in RankDetail,
 * one page of other users' comments in CommentPageBean, and the user's own comments in
 * selfCommentList. Both lists use RankCommentItemVo, an inner class, so each comment is bound to
 * the VoiceCommentVo that made it. Like and play state can be changed in place through setters on
 * RankDetail and RankCommentItemVo, and nothing else here changes. Each getter returns the stored
 * value with no null check, so a field not present in the data stays null, 0 or false.
 */
package com.pelvilin.android.phoneapp.models.vos.voiceprogress;

import java.io.Serializable;
import java.util.List;

public class VoiceCommentVo implements Serializable {

    private RankDetail rank;
    private CommentPageBean commentPageBean;
    /**
     * This list is kept apart from commentPageBean's list, so the same comment can appear in both
     * and must be updated in each.
     */
    private List<RankCommentItemVo> selfCommentList;

    public RankDetail getRank() {
        return rank;
    }

    public CommentPageBean getCommentPageBean() {
        return commentPageBean;
    }

    public List<RankCommentItemVo> getSelfCommentList() {
        return selfCommentList;
    }

    /**
     * The ranked recording with its author, audio reference and duration, and its play and like
     * figures.
     */
    public static class RankDetail implements Serializable {

        private int id;
        private int accountId;
        private String accountName;
        private String avatar;
        private String name;
        private String title;
        private String audio;
        /**
         * audioTime is an int while audioInRankTime is a string, so the two are not compared or
         * converted here.
         */
        private int audioTime;
        private String audioInRankTime;
        private int playNum;
        private int likeNum;
        private boolean like;

        public int getId() {
            return id;
        }

        public int getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getAudio() {
            return audio;
        }

        public int getAudioTime() {
            return audioTime;
        }

        public String getAudioInRankTime() {
            return audioInRankTime;
        }

        public int getPlayNum() {
            return playNum;
        }

        /**
         * playNum, likeNum and like are the only fields with setters. Nothing keeps likeNum in
         * step with like, so a caller toggling a like must change both, for example like false to
         * true with likeNum 4 to 5.
         */
        public void setPlayNum(int playNum) {
            this.playNum = playNum;
        }

        public int getLikeNum() {
            return likeNum;
        }

        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }
    }

    /**
     * Wraps the page's comment list under "list". getList returns the stored list itself, so
     * changes made to it by callers are seen by every holder.
     */
    public static class CommentPageBean implements Serializable {

        private List<RankCommentItemVo> list;

        public List<RankCommentItemVo> getList() {
            return list;
        }
    }

    /**
     * Inner class: callers create copies with {@code vo.new RankCommentItemVo(item)}.
     */
    public class RankCommentItemVo implements Serializable {

        /**
         * As a non-static inner class, each instance holds an implicit reference to its enclosing
         * VoiceCommentVo, and Java serialization writes that outer object too.
         */
        private int id;
        private int accountId;
        private String accountName;
        private String accountAvatar;
        private String atAccountName;
        private String content;
        private String createTime;
        private int likeNum;
        private boolean like;

        public RankCommentItemVo() {
        }

        /**
         * Shallow copy of all nine fields. The strings are shared, which is harmless because
         * String is immutable, and the ints and booleans are copied by value. A null argument
         * throws NullPointerException. A new field must be added here, or copies silently keep its
         * default.
         */
        public RankCommentItemVo(RankCommentItemVo other) {
            this.id = other.id;
            this.accountId = other.accountId;
            this.accountName = other.accountName;
            this.accountAvatar = other.accountAvatar;
            this.atAccountName = other.atAccountName;
            this.content = other.content;
            this.createTime = other.createTime;
            this.likeNum = other.likeNum;
            this.like = other.like;
        }

        public int getId() {
            return id;
        }

        public int getAccountId() {
            return accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getAccountAvatar() {
            return accountAvatar;
        }

        public String getAtAccountName() {
            return atAccountName;
        }

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getLikeNum() {
            return likeNum;
        }

        /**
         * Like RankDetail, the like count and flag can be changed separately; callers keep them
         * consistent.
         */
        public void setLikeNum(int likeNum) {
            this.likeNum = likeNum;
        }

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }
    }
}
