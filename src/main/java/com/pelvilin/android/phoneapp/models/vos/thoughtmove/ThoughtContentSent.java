/*
 * Describes one displayed sentence entry: an avatar, a Chinese translation, a type, a progress id,
 * a correctness value, a finish flag, and the sentence content as either a list of ThoughtHintSent
 * or a list of BaseWordBean. Each constructor fills only one of those two lists and leaves the
 * other null, so readers must check which list is set. The five-argument BaseWordBean constructor
 * delegates to the six-argument one with isRight set to 0.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import com.pelvilin.android.phoneapp.business.actualtrain.bean.BaseWordBean;

import java.util.List;

public class ThoughtContentSent {

    private int progressId;
    private String avatar;
    private List<BaseWordBean> baseWordBeans;
    private List<ThoughtHintSent> sentences;
    private String chineseTranslate;
    private int type;
    /**
     * An int, not a boolean; 0 is the value used when the caller does not supply one.
     */
    private int isRight;
    /**
     * Set by none of the constructors, so it starts false until setFinish is called.
     */
    private boolean isFinish;

    public List<BaseWordBean> getBaseWordBeans() {
        return baseWordBeans;
    }

    public void setBaseWordBeans(List<BaseWordBean> baseWordBeans) {
        this.baseWordBeans = baseWordBeans;
    }

    public int getProgressId() {
        return progressId;
    }

    public void setProgressId(int progressId) {
        this.progressId = progressId;
    }

    public ThoughtContentSent() {
    }

    public ThoughtContentSent(List<ThoughtHintSent> sentences) {
        this.sentences = sentences;
    }

    public ThoughtContentSent(List<ThoughtHintSent> sentences, String chineseTranslate, int type) {
        this.sentences = sentences;
        this.chineseTranslate = chineseTranslate;
        this.type = type;
    }

    /**
     * This overload and the next both take five arguments and differ in the types of their first
     * two parameters. A call that passes null literals for both of those positions is ambiguous
     * and will not compile, so one of them must be cast.
     */
    public ThoughtContentSent(
            List<ThoughtHintSent> sentences,
            String avatar, String chineseTranslate,
            int progressId, int type) {
        this.sentences = sentences;
        this.chineseTranslate = chineseTranslate;
        this.avatar = avatar;
        this.progressId = progressId;
        this.type = type;
    }

    public ThoughtContentSent(
            String avatar,
            List<BaseWordBean> baseWordBeans,
            String chineseTranslate,
            int progressId, int type) {
        // Delegates so that all field assignment for this form happens in one place, with isRight
        // defaulting to 0.
        this(avatar, baseWordBeans, chineseTranslate, progressId, type, 0);
    }

    public ThoughtContentSent(
            String avatar,
            List<BaseWordBean> baseWordBeans,
            String chineseTranslate,
            int progressId, int type,
            int isRight) {
        this.avatar = avatar;
        this.baseWordBeans = baseWordBeans;
        this.chineseTranslate = chineseTranslate;
        this.progressId = progressId;
        this.type = type;
        this.isRight = isRight;
    }

    public int getIsRight() {
        return isRight;
    }

    public void setIsRight(int isRight) {
        this.isRight = isRight;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public List<ThoughtHintSent> getSentences() {
        return sentences;
    }

    public void setSentences(List<ThoughtHintSent> sentences) {
        this.sentences = sentences;
    }

    public String getChineseTranslate() {
        return chineseTranslate;
    }

    public void setChineseTranslate(String chineseTranslate) {
        this.chineseTranslate = chineseTranslate;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFinish() {
        return isFinish;
    }

    public void setFinish(boolean finish) {
        isFinish = finish;
    }
}
