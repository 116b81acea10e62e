// Stand-in for YCVideoPlayer (org.yczbj.ycvideoplayerlib), not served by any registry here:
// one quality of a video: its name (e.g. a grade and "720P") and its URL.
package org.yczbj.ycvideoplayerlib;

public class VideoClarity {
    public final String grade;
    public final String p;
    public final String videoUrl;

    public VideoClarity(String grade, String p, String videoUrl) {
        this.grade = grade;
        this.p = p;
        this.videoUrl = videoUrl;
    }
}
