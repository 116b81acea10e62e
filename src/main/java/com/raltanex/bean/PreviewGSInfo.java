/*
 * Stores a phone number, room number, remaining time and used time as one LitePal row, since the
 * class extends DataSupport and can be saved and queried.
 */
package com.raltanex.bean;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * 旁听时间信息
 * */
public class PreviewGSInfo extends DataSupport implements Serializable {
    private String phone; //手机号
    private String roomNumber; //房间号
    private int leftTime; //剩余时间
    private int usedTime; //已使用时间

    /**
     * LitePal builds the objects it reads back from the database through this no-argument
     * constructor.
     */
    public PreviewGSInfo() {
    }

    /**
     * Sets all four fields at once; the object is not stored until save() is called.
     */
    public PreviewGSInfo(String phone, String roomNumber, int leftTime, int usedTime) {
        this.phone = phone;
        this.roomNumber = roomNumber;
        this.leftTime = leftTime;
        this.usedTime = usedTime;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(String roomNumber) {
        this.roomNumber = roomNumber;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(int leftTime) {
        this.leftTime = leftTime;
    }

    public int getUsedTime() {
        return usedTime;
    }

    public void setUsedTime(int usedTime) {
        this.usedTime = usedTime;
    }
}
