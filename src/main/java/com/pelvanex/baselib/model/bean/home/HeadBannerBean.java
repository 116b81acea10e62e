package com.pelvanex.baselib.model.bean.home;

/**
 * One home banner ad (ad/advList). adType 1 opens intentUrl; otherwise the banner shows the news
 * item newsId.
 */
public class HeadBannerBean {
    private String adId;
    private int adType;
    private String title;
    private String imageUrl;
    private String intentUrl;
    private String newsId;

    public String getAdId() {
        return adId;
    }

    public int getAdType() {
        return adType;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getIntentUrl() {
        return intentUrl;
    }

    public String getNewsId() {
        return newsId;
    }
}
