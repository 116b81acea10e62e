/*
 * A plain word in a chat message. It implements IWord so it can sit in ChartMessageBody's
 * List<IWord>. key, value and type are all mutable, and nothing here limits the range of key or
 * type.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;

public class NormalWord implements Serializable, IWord {

    private int key;
    private String value;
    private int type;

    public NormalWord() {
    }

    public NormalWord(int key, String value, int type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
