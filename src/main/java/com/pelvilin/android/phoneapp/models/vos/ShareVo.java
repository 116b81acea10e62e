package com.pelvilin.android.phoneapp.models.vos;

import java.io.Serializable;

/**
 * Share image chosen by the server: its id and image URL.
 */
public class ShareVo implements Serializable {

    private long id;
    private String path;

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
