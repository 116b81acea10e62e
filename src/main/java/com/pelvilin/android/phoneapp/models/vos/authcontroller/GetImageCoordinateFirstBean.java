/*
 * Same five fields and toString layout as GetImageCoordinateBean, but a separate class sharing
 * only Serializable, so neither can be passed where the other is expected.
 */
package com.pelvilin.android.phoneapp.models.vos.authcontroller;

import java.io.Serializable;

public class GetImageCoordinateFirstBean implements Serializable {

    private String imageKey;
    /**
     * Typed Object, so serializing the bean fails unless the stored value is itself Serializable.
     */
    private Object imageVerificationId;
    private String imagePath;
    /**
     * Stored as text; numeric use needs parsing, and null or non-numeric text will not parse.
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
     * Quotes String fields, so a null String prints as 'null' and the Object field prints
     * unquoted.
     */
    @Override
    public String toString() {
        return "GetImageCoordinateFirstBean{" +
                "imageKey='" + imageKey + '\'' +
                ", imageVerificationId=" + imageVerificationId +
                ", imagePath='" + imagePath + '\'' +
                ", marginTop='" + marginTop + '\'' +
                ", marginLeft='" + marginLeft + '\'' +
                '}';
    }
}
