/*
 * Carries one vocabulary entry as a Serializable bean: an English form, a Chinese meaning, and
 * loosely typed id, status and media slots, set and read only through the accessors and summarized
 * by toString. It shares its simple name with the nested detail classes in BookPhoneticBean and
 * BookWordBean. Those hold the same field names with different types, so the import a caller uses
 * decides which class it gets.
 */
package com.pelvilin.android.phoneapp.models.vos.main;

import java.io.Serializable;

public class BookDetailVOListBean implements Serializable {

    /**
     * Object fields accept any value, such as a boxed number or a String, and callers must cast
     * after reading. For serialization to succeed, whatever value is stored must itself be
     * Serializable.
     */
    private Object bookId;
    private Object type;
    private Object status;
    private Object itemId;
    private String english;
    private Object phoneticSymbol;
    private String chineseMeaning;
    private Object audio;
    private Object image;
    /**
     * With no serialVersionUID declared, Java derives one from the class structure. Adding,
     * removing or retyping a field changes it, and instances serialized under the old shape then
     * fail to deserialize.
     */
    private Object video;

    public Object getBookId() {
        return bookId;
    }

    public void setBookId(Object bookId) {
        this.bookId = bookId;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getItemId() {
        return itemId;
    }

    public void setItemId(Object itemId) {
        this.itemId = itemId;
    }

    public String getEnglish() {
        return english;
    }

    public void setEnglish(String english) {
        this.english = english;
    }

    public Object getPhoneticSymbol() {
        return phoneticSymbol;
    }

    public void setPhoneticSymbol(Object phoneticSymbol) {
        this.phoneticSymbol = phoneticSymbol;
    }

    public String getChineseMeaning() {
        return chineseMeaning;
    }

    public void setChineseMeaning(String chineseMeaning) {
        this.chineseMeaning = chineseMeaning;
    }

    public Object getAudio() {
        return audio;
    }

    public void setAudio(Object audio) {
        this.audio = audio;
    }

    public Object getImage() {
        return image;
    }

    public void setImage(Object image) {
        this.image = image;
    }

    public Object getVideo() {
        return video;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    @Override
    public String toString() {
        // Concatenation prints an unset Object field as null without quotes. english and
        // chineseMeaning are wrapped in single quotes, so an unset english prints as
        // english='null'.
        return "BookDetailVOListBean{" +
                "bookId=" + bookId +
                ", type=" + type +
                ", status=" + status +
                ", itemId=" + itemId +
                ", english='" + english + '\'' +
                ", phoneticSymbol=" + phoneticSymbol +
                ", chineseMeaning='" + chineseMeaning + '\'' +
                ", audio=" + audio +
                ", image=" + image +
                ", video=" + video +
                '}';
    }
}
