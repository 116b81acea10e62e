package com.pelvilin.android.phoneapp.orm;

/**
 * One row of the thought-move counter: how many sessions were done on the day {@code time}.
 */
public class ThoughtMoveTable {

    private long id;
    private String time;
    private int number;

    public ThoughtMoveTable() {
    }

    public ThoughtMoveTable(String time, int number) {
        this.time = time;
        this.number = number;
    }

    public long getId() {
        return id;
    }

    void setId(long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
