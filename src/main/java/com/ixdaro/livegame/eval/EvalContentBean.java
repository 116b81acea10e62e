/*
 * Serializable holder for one evaluation item: its id, task id and recording text.
 */
package com.ixdaro.livegame.eval;

import java.io.Serializable;

public class EvalContentBean implements Serializable {
    public String contentId;
    /**
     * 任务Id
     */
    public String lessonId;
    /**
     * 录音文本
     */
    public String content;
}
