package com.pelvanex.baselib.model.bean;

/**
 * Result of a recording upload and the page callback it goes to.
 */
public class UploadRecordSoundInfo {
    private String callback;
    private String result;

    public UploadRecordSoundInfo(String callback, String result) {
        this.callback = callback;
        this.result = result;
    }

    public String getCallback() {
        return callback;
    }

    public String getResult() {
        return result;
    }
}
