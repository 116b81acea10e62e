/*
 * Home data in three parts: a learning record that contains the account, a weekly ability
 * breakdown, and activity entries made of a cover and a url. Each part is a nested static type
 * that follows the JSON nesting. Only AccountVo's nickname and avatar have setters, so those two
 * values can be patched on the bound object in place.
 */
package com.pelvilin.android.phoneapp.models.vos.homeindex;

import java.io.Serializable;
import java.util.List;

public class HomeIndexVo implements Serializable {

    /**
     * The field names learnRecordVO and weekAbilityVO, ending in a capital VO, are also the JSON
     * keys. If a field name no longer matches its key, that field stays null after binding.
     */
    private LearnRecordVo learnRecordVO;
    private WeekAbilityVo weekAbilityVO;
    private List<ActivityItemVo> activityList;

    public LearnRecordVo getLearnRecordVO() {
        return learnRecordVO;
    }

    public WeekAbilityVo getWeekAbilityVO() {
        return weekAbilityVO;
    }

    public List<ActivityItemVo> getActivityList() {
        return activityList;
    }

    public static class LearnRecordVo implements Serializable {

        private AccountVo account;
        private int learnDay;
        /**
         * An int field. If it is bound through RepositoryUtils, an integral value carried as 30.0
         * is written back as 30 before it is read into the int.
         */
        private int avgLearnDuration;

        public AccountVo getAccount() {
            return account;
        }

        public int getLearnDay() {
            return learnDay;
        }

        public int getAvgLearnDuration() {
            return avgLearnDuration;
        }
    }

    public static class AccountVo implements Serializable {

        private int id;
        private String accountKey;
        private String token;
        private String nickname;
        private String avatar;
        /**
         * gender and courseId are plain ints that default to 0 when absent, so a sent 0 cannot be
         * told apart from a missing value.
         */
        private int gender;
        private int courseId;
        private boolean needBindInvitationCode;

        public int getId() {
            return id;
        }

        public String getAccountKey() {
            return accountKey;
        }

        public String getToken() {
            return token;
        }

        public String getNickname() {
            return nickname;
        }

        /**
         * Changes only this in-memory account; nothing here sends the new value anywhere.
         */
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getGender() {
            return gender;
        }

        public int getCourseId() {
            return courseId;
        }

        public boolean needBindInvitationCode() {
            return needBindInvitationCode;
        }
    }

    public static class WeekAbilityVo implements Serializable {

        /**
         * Seven per-skill scores and two totals, all doubles that default to 0.0. Nothing here
         * relates the totals to the individual skills.
         */
        private double hearing;
        private double reading;
        private double spoken;
        private double syntax;
        private double vocabulary;
        private double voice;
        private double writing;
        private double totalActualAbility;
        private double totalKernelAbility;

        public double getHearing() {
            return hearing;
        }

        public double getReading() {
            return reading;
        }

        public double getSpoken() {
            return spoken;
        }

        public double getSyntax() {
            return syntax;
        }

        public double getVocabulary() {
            return vocabulary;
        }

        public double getVoice() {
            return voice;
        }

        public double getWriting() {
            return writing;
        }

        public double getTotalActualAbility() {
            return totalActualAbility;
        }

        public double getTotalKernelAbility() {
            return totalKernelAbility;
        }
    }

    /**
     * One activity entry: a cover string and a url string, both kept exactly as bound.
     */
    public static class ActivityItemVo implements Serializable {

        private String cover;
        private String url;

        public String getCover() {
            return cover;
        }

        public String getUrl() {
            return url;
        }
    }
}
