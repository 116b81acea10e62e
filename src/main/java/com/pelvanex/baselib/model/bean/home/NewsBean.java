package com.pelvanex.baselib.model.bean.home;

/**
 * One news item of the home page (news/get360List). picShowFlg 1 shows the picture; newsImage is
 * the scaled picture, newsImageOriginal the full one.
 */
public class NewsBean {
    private String newsId;
    private String newsTitle;
    private String newsDesc;
    private String newsTime;
    private String newsImage;
    private String newsImageOriginal;
    private int picShowFlg;

    public String getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public String getNewsDesc() {
        return newsDesc;
    }

    public String getNewsTime() {
        return newsTime;
    }

    public String getNewsImage() {
        return newsImage;
    }

    public String getNewsImageOriginal() {
        return newsImageOriginal;
    }

    public int getPicShowFlg() {
        return picShowFlg;
    }
}
