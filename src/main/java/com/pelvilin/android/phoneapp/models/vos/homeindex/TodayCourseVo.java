/*
 * Carries the home screen's state for today's course. This includes progress numbers and flags, an
 * optional next section id, one section, that section's progress counters, and two lists of
 * training entries. Four inner classes model those nested parts, and every accessor stores or
 * returns values and references directly with no checks. The inner classes are not static, so each
 * instance is tied to an enclosing TodayCourseVo. Code outside this class must create them as
 * outer.new SectionDetail() or the like, since their constructors take that outer instance as a
 * hidden first argument.
 */
package com.pelvilin.android.phoneapp.models.vos.homeindex;

import java.util.List;

/**
 * 首页今日课程的数据类
 **/
public class TodayCourseVo {
    /**
     * Both flags in this class are primitive, so a value that was never set reads as false and
     * cannot be told apart from an explicit false.
     */
    private boolean canStartCurrentTrain;//    是否可以继续今日训练，可以则true
    /**
     * Nothing in this class keeps currentSectionNum between 0 and totalSectionNum. For example, a
     * progress ratio of 3 of 10 needs the caller to guard against totalSectionNum being 0 before
     * dividing.
     */
    private int currentSectionNum;//    当前章节进度
    /**
     * This is a plain int code with no constants or enum defined here, and it reads 0 when never
     * set.
     */
    private int nextTrainType;//    下一次训练类型
    private boolean startTrain;//    是否从第一次算起，是：true
    private int totalSectionNum;//    总章节数
    /**
     * The list fields are null until their setters run. The stored list is the caller's own
     * object, so later changes to it appear through the getter.
     */
    private List<ActualTrainDetail> actualTrainList;//    实际训练信息
    private List<KernelTrainDetail> kernelTrainList;//    核心训练信息
    /**
     * This holds a SectionDetail instance, which must have been created against some TodayCourseVo
     * because SectionDetail is an inner class.
     */
    private SectionDetail section;//    课程信息
    private SectionProgressDetail sectionProgress;//课程训练进度详情
    /**
     * This is a boxed Integer, unlike the int fields above, so a missing next section stays null
     * instead of reading as 0.
     */
    private Integer nextSectionId;
    public boolean isCanStartCurrentTrain() {
        return canStartCurrentTrain;
    }

    public void setCanStartCurrentTrain(boolean canStartCurrentTrain) {
        this.canStartCurrentTrain = canStartCurrentTrain;
    }

    public int getNextTrainType() {
        return nextTrainType;
    }

    public void setNextTrainType(int nextTrainType) {
        this.nextTrainType = nextTrainType;
    }

    public boolean isStartTrain() {
        return startTrain;
    }

    public void setStartTrain(boolean startTrain) {
        this.startTrain = startTrain;
    }

    public int getCurrentSectionNum() {
        return currentSectionNum;
    }

    public void setCurrentSectionNum(int currentSectionNum) {
        this.currentSectionNum = currentSectionNum;
    }

    public int getTotalSectionNum() {
        return totalSectionNum;
    }

    public void setTotalSectionNum(int totalSectionNum) {
        this.totalSectionNum = totalSectionNum;
    }

    public List<ActualTrainDetail> getActualTrainList() {
        return actualTrainList;
    }

    public void setActualTrainList(List<ActualTrainDetail> actualTrainList) {
        this.actualTrainList = actualTrainList;
    }

    public List<KernelTrainDetail> getKernelTrainList() {
        return kernelTrainList;
    }

    public void setKernelTrainList(List<KernelTrainDetail> kernelTrainList) {
        this.kernelTrainList = kernelTrainList;
    }

    public SectionDetail getSection() {
        return section;
    }

    public void setSection(SectionDetail section) {
        this.section = section;
    }

    public SectionProgressDetail getSectionProgress() {
        return sectionProgress;
    }

    public void setSectionProgress(SectionProgressDetail sectionProgress) {
        this.sectionProgress = sectionProgress;
    }

    /**
     * Assigning this result to an int unboxes it and throws NullPointerException when no next
     * section id was set.
     */
    public Integer getNextSectionId() {
        return nextSectionId;
    }

    public void setNextSectionId(Integer nextSectionId) {
        this.nextSectionId = nextSectionId;
    }

    /**
     * Counts training activity for one section. Each training kind has separate learn and
     * challenge totals, and the today fields hold same-day challenge counts. Every counter is an
     * int that starts at 0, and no relation between the counters is checked. For example,
     * finishNum may exceed totalNum.
     */
    public class SectionProgressDetail{
        private int accountId;
        private int actualTrainPart1Num;
        private int actualTrainPart2Num;
        private String createTime;
        private String creator;
        private boolean delFlg;
        private String description;
        private int finishNum;
        private int holographicImitationChallengeNum;
        private int holographicImitationLearnNum;
        private int id;
        private String modifier;
        private String modifyTime;
        /**
         * This is a plain int with no check against the id of the section held by the enclosing
         * TodayCourseVo.
         */
        private int sectionId;
        private int thoughtMoveChallengeNum;
        private int thoughtMoveLearnNum;
        private int totalNum;
        private int wordFlashChallengeNum;
        private int wordFlashLearnNum;
        /**
         * The three today counters are independent fields. Setting one does not change the
         * matching cumulative counter, such as wordFlashChallengeNum, and the reverse is also
         * true.
         */
        private int todayHolographicImitationChallengeNum;
        private int todayThoughtMoveChallengeNum;
        private int todayWordFlashChallengeNum;

        public int getTodayHolographicImitationChallengeNum() {
            return todayHolographicImitationChallengeNum;
        }

        public void setTodayHolographicImitationChallengeNum(int todayHolographicImitationChallengeNum) {
            this.todayHolographicImitationChallengeNum = todayHolographicImitationChallengeNum;
        }

        public int getTodayThoughtMoveChallengeNum() {
            return todayThoughtMoveChallengeNum;
        }

        public void setTodayThoughtMoveChallengeNum(int todayThoughtMoveChallengeNum) {
            this.todayThoughtMoveChallengeNum = todayThoughtMoveChallengeNum;
        }

        public int getTodayWordFlashChallengeNum() {
            return todayWordFlashChallengeNum;
        }

        public void setTodayWordFlashChallengeNum(int todayWordFlashChallengeNum) {
            this.todayWordFlashChallengeNum = todayWordFlashChallengeNum;
        }

        public int getAccountId() {
            return accountId;
        }

        public void setAccountId(int accountId) {
            this.accountId = accountId;
        }

        public int getActualTrainPart1Num() {
            return actualTrainPart1Num;
        }

        public void setActualTrainPart1Num(int actualTrainPart1Num) {
            this.actualTrainPart1Num = actualTrainPart1Num;
        }

        public int getActualTrainPart2Num() {
            return actualTrainPart2Num;
        }

        public void setActualTrainPart2Num(int actualTrainPart2Num) {
            this.actualTrainPart2Num = actualTrainPart2Num;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public boolean isDelFlg() {
            return delFlg;
        }

        public void setDelFlg(boolean delFlg) {
            this.delFlg = delFlg;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getFinishNum() {
            return finishNum;
        }

        public void setFinishNum(int finishNum) {
            this.finishNum = finishNum;
        }

        public int getHolographicImitationChallengeNum() {
            return holographicImitationChallengeNum;
        }

        public void setHolographicImitationChallengeNum(int holographicImitationChallengeNum) {
            this.holographicImitationChallengeNum = holographicImitationChallengeNum;
        }

        public int getHolographicImitationLearnNum() {
            return holographicImitationLearnNum;
        }

        public void setHolographicImitationLearnNum(int holographicImitationLearnNum) {
            this.holographicImitationLearnNum = holographicImitationLearnNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public int getThoughtMoveChallengeNum() {
            return thoughtMoveChallengeNum;
        }

        public void setThoughtMoveChallengeNum(int thoughtMoveChallengeNum) {
            this.thoughtMoveChallengeNum = thoughtMoveChallengeNum;
        }

        public int getThoughtMoveLearnNum() {
            return thoughtMoveLearnNum;
        }

        public void setThoughtMoveLearnNum(int thoughtMoveLearnNum) {
            this.thoughtMoveLearnNum = thoughtMoveLearnNum;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public int getWordFlashChallengeNum() {
            return wordFlashChallengeNum;
        }

        public void setWordFlashChallengeNum(int wordFlashChallengeNum) {
            this.wordFlashChallengeNum = wordFlashChallengeNum;
        }

        public int getWordFlashLearnNum() {
            return wordFlashLearnNum;
        }

        public void setWordFlashLearnNum(int wordFlashLearnNum) {
            this.wordFlashLearnNum = wordFlashLearnNum;
        }
    }

    /**
     * Describes one entry in kernelTrainList: separate learn and challenge parts, each with a
     * flag, a title and a point value or progress. There is also a type code and a word count.
     */
    public class KernelTrainDetail{
        private boolean configChallenge;//    是否配置挑战
        private boolean configLearn;//    是否配置学习
        private int challengePoint;//    挑战点数
        private String challengeTitle;//    挑战标题
        /**
         * This is typed Object, so its runtime type depends on what was set. It must be checked
         * before casting, and it stays null if never set.
         */
        private Object learnProgress;//    学习进度
        private String learnTitle;//    学习标题
        /**
         * This is a raw int type code with no constants defined here. Matching it against
         * ActualTrainDetail.type, or against nextTrainType, is left to callers.
         */
        private int type;//    类型
        /**
         * This is a plain int count with no range check, and it reads 0 when never set.
         */
        private int wordNum;

        public int getWordNum() {
            return wordNum;
        }

        public void setWordNum(int wordNum) {
            this.wordNum = wordNum;
        }

        public boolean isConfigChallenge() {
            return configChallenge;
        }

        public void setConfigChallenge(boolean configChallenge) {
            this.configChallenge = configChallenge;
        }

        public boolean isConfigLearn() {
            return configLearn;
        }

        public void setConfigLearn(boolean configLearn) {
            this.configLearn = configLearn;
        }

        public int getChallengePoint() {
            return challengePoint;
        }

        public void setChallengePoint(int challengePoint) {
            this.challengePoint = challengePoint;
        }

        public String getChallengeTitle() {
            return challengeTitle;
        }

        public void setChallengeTitle(String challengeTitle) {
            this.challengeTitle = challengeTitle;
        }

        public Object getLearnProgress() {
            return learnProgress;
        }

        public void setLearnProgress(Object learnProgress) {
            this.learnProgress = learnProgress;
        }

        public String getLearnTitle() {
            return learnTitle;
        }

        public void setLearnTitle(String learnTitle) {
            this.learnTitle = learnTitle;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Holds the section record that the enclosing object exposes through getSection. It has
     * identifiers, audit fields kept as text, a name and an ordering key.
     */
    public class SectionDetail {
        private int courseId;//    课程id
        private String createTime;//    创建时间
        private String creator;//    创建者
        private boolean delFlg;//    安全删除(false正常，true删除)
        private String description;//    备注
        private int id;//    主键
        private String modifier;//    更新者
        private String modifyTime;//    更新时间
        private String name;//    章节名称
        /**
         * The class stores this value but does not apply it. Callers that show several sections
         * must sort by it themselves, for example placing sort 1 before sort 2.
         */
        private int sort;//    显示顺序

        public int getCourseId() {
            return courseId;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCreator() {
            return creator;
        }

        public void setCreator(String creator) {
            this.creator = creator;
        }

        public boolean isDelFlg() {
            return delFlg;
        }

        public void setDelFlg(boolean delFlg) {
            this.delFlg = delFlg;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getModifier() {
            return modifier;
        }

        public void setModifier(String modifier) {
            this.modifier = modifier;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * Describes one entry in actualTrainList: a stage number, a point value, a title and a
     * training type. All four fields are set independently, with no validation.
     */
    public class ActualTrainDetail {
        /**
         * This is a plain int with no range check, and it reads 0 when never set.
         */
        private int part;//    阶段
        private int point;//    点数
        private String title;//    标题
        private int type;//    训练类型

        public int getPart() {
            return part;
        }

        public void setPart(int part) {
            this.part = part;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
