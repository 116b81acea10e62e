/*
 * Voice ranking: a page of ranked entries under rankList.list, plus selfRank. Each entry's like
 * count and like flag can be changed in place, so a like toggle can be shown on the bound object.
 */
package com.pelvilin.android.phoneapp.models.vos.homeindex;

import java.io.Serializable;
import java.util.List;

public class VoiceListRankVo implements Serializable {

    private RankListBean rankList;
    private int selfRank;

    public RankListBean getRankList() {
        return rankList;
    }

    public int getSelfRank() {
        return selfRank;
    }

    public static class RankListBean implements Serializable {

        private List<VoiceRankItemVo> list;

        public List<VoiceRankItemVo> getList() {
            return list;
        }
    }

    public static class VoiceRankItemVo implements Serializable {

        private int id;
        private String avatar;
        private String name;
        private String title;
        /**
         * weekAbility is a String. Through RepositoryUtils an integral number such as 85 arrives
         * as "85", while 85.5 stays "85.5".
         */
        private String weekAbility;
        private int likeNum;
        private boolean like;

        public int getId() {
            return id;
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

        public String getWeekAbility() {
            return weekAbility;
        }

        public int getLikeNum() {
            return likeNum;
        }

        /**
         * likeNum and like are set separately, so a caller toggling a like must update both to
         * keep them in step.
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
