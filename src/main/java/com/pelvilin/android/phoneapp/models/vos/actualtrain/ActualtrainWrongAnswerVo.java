/*
 * One wrong option of a question, the element type of wrongAnswerList. Unlike the read-only
 * question types, its id and text are both settable.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain;

import java.io.Serializable;

public class ActualtrainWrongAnswerVo implements Serializable {

    private int id;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
