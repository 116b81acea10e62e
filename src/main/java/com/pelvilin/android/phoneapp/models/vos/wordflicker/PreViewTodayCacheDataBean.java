/*
 * Holds cached preview data in three mutable fields, which are set together by the full
 * constructor or one by one through setters after the empty constructor. The class is
 * Serializable, so writing a stored instance with Java serialization works only if the list, map
 * and result object it holds contain serializable values.
 */
package com.pelvilin.android.phoneapp.models.vos.wordflicker;

import com.pelvilin.android.phoneapp.models.vos.main.WordBean;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class PreViewTodayCacheDataBean implements Serializable {
    @Deprecated
    List<WordBean> wordBeanList;
    /**
     * Maps a string key to a Boolean flag. A HashMap accepts one null key and null values, so a
     * lookup that returns null can mean either an absent key or a stored null.
     */
    HashMap<String, Boolean> wordState;
    @Deprecated
    WordFlickerCommitLearnResultBean wordFlickerCommitLearnResultBean;


    /**
     * Keeps the three references exactly as given, without copying, so later changes to the passed
     * list or map show through this object.
     */
    public PreViewTodayCacheDataBean(List<WordBean> wordBeanList, HashMap<String, Boolean> wordState, WordFlickerCommitLearnResultBean wordFlickerCommitLearnResultBean) {
        this.wordBeanList = wordBeanList;
        this.wordState = wordState;
        this.wordFlickerCommitLearnResultBean = wordFlickerCommitLearnResultBean;
    }

    public PreViewTodayCacheDataBean() {
    }


    public List<WordBean> getWordBeanList() {
        return wordBeanList;
    }

    public void setWordBeanList(List<WordBean> wordBeanList) {
        this.wordBeanList = wordBeanList;
    }

    /**
     * Returns the stored map itself rather than a copy, so a caller who edits it changes the
     * cached state directly.
     */
    public HashMap<String, Boolean> getWordState() {
        return wordState;
    }

    public void setWordState(HashMap<String, Boolean> wordState) {
        this.wordState = wordState;
    }

    public WordFlickerCommitLearnResultBean getWordFlickerCommitLearnResultBean() {
        return wordFlickerCommitLearnResultBean;
    }

    public void setWordFlickerCommitLearnResultBean(WordFlickerCommitLearnResultBean wordFlickerCommitLearnResultBean) {
        this.wordFlickerCommitLearnResultBean = wordFlickerCommitLearnResultBean;
    }

    @Override
    public String toString() {
        return "PreViewTodayCacheDataBean{" +
                "wordBeanList=" + wordBeanList +
                ", wordState=" + wordState +
                ", wordFlickerCommitLearnResultBean=" + wordFlickerCommitLearnResultBean +
                '}';
    }


}
