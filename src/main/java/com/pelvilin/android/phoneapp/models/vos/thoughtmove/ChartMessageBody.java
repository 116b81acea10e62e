package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

import java.io.Serializable;
import java.util.List;

/**
 * Demo chat message: the line shown as its title (nickName), the side that says it (type) and its words.
 */
public class ChartMessageBody implements Serializable {

    private String nickName;
    private int type;
    private List<IWord> content;

    public ChartMessageBody() {
    }

    public ChartMessageBody(String nickName, int type, List<IWord> content) {
        this.nickName = nickName;
        this.type = type;
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public int getType() {
        return type;
    }

    public List<IWord> getContent() {
        return content;
    }
}
