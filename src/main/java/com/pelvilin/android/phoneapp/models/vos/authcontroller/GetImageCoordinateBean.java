/*
 * Serializable holder pairing an image key and path with an untyped verification id and two
 * margins kept as strings, with a toString that prints every field.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;

public class GetImageCoordinateBean implements Serializable {

    private String imageKey;
    /**
     * Typed Object, so any value fits, but Java serialization of this bean fails unless that
     * value's runtime type is itself Serializable.
     */
    private Object imageVerificationId;
    private String imagePath;
    /**
     * Margins are text, so any numeric use needs parsing first, and null or non-numeric text will
     * not parse.
     */
    private String marginTop;
    private String marginLeft;

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public Object getImageVerificationId() {
        return imageVerificationId;
    }

    public void setImageVerificationId(Object imageVerificationId) {
        this.imageVerificationId = imageVerificationId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(String marginTop) {
        this.marginTop = marginTop;
    }

    public String getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(String marginLeft) {
        this.marginLeft = marginLeft;
    }

    /**
     * Strings appear in single quotes, so a null String prints as 'null', the same as the literal
     * text null.
     */
    @Override
    public String toString() {
        return "GetImageCoordinateBean{" +
                "imageKey='" + imageKey + '\'' +
                ", imageVerificationId=" + imageVerificationId +
                ", imagePath='" + imagePath + '\'' +
                ", marginTop='" + marginTop + '\'' +
                ", marginLeft='" + marginLeft + '\'' +
                '}';
    }
}
