package com.pelvanex.baselib.model.bean.home;

/**
 * The "about" block of the home page: a picture and its video.
 */
public class AboutFor360Bean {
    private String imageUrl;
    private String videoPath;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }
}
