/*
 * Holds one camera's id, display name and the View that renders its video, with plain getters and
 * setters and no checks.
 */
package com.baijiayun.live.ui.speakerlist.item;

import android.view.View;

public class CameraVideo {
    private String cameraId;
    private String cameraName;

    public String getCameraId() {
        return cameraId;
    }

    public void setCameraId(String cameraId) {
        this.cameraId = cameraId;
    }

    public View getCameraView() {
        return cameraView;
    }

    public void setCameraView(View cameraView) {
        this.cameraView = cameraView;
    }

    /**
     * The adapter moves this same View instance between list cells, so it is shared rather than
     * copied.
     */
    private View cameraView;

    public void setCameraName(String cameraName) {
        this.cameraName = cameraName;
    }
    public String getCameraName(){
        return this.cameraName;
    }
}
