/*
 * Holds one entry of a video-to-question list in one of two shapes: a wrapped IVideoToQiestion
 * with an int type and optional audio, or flat sentence, audio, avatar, image and wavetime values
 * with a type. Every constructor except the empty one sets type, so type is what tells callers
 * which shape to read. This class's getSentence returns only its own sentence field and never asks
 * the wrapped object, so entries built around an IVideoToQiestion return null there unless
 * setSentence is called.
 */
package com.pelvilin.android.phoneapp.models.vos.actualtrain.videotoquestion;

public class VideoToQuestionVo {

    /**
     * Set only by the two interface-taking constructors or setiVideoToQiestion; null in all other
     * entries.
     */
    private IVideoToQiestion iVideoToQiestion;

    private int type;

    private String audio;
    private String sentence;
    /**
     * No constructor takes a score, so it stays 0.0 until setScore is called.
     */
    private double score;
    private String avatar;
    private String image;
    /**
     * Only the six-argument constructor sets wavetime; every other constructor leaves it at 0.
     */
    private int wavetime;

    public VideoToQuestionVo() {
    }

    public VideoToQuestionVo(IVideoToQiestion iVideoToQiestion, int type) {
        this.iVideoToQiestion = iVideoToQiestion;
        this.type = type;
    }
    public VideoToQuestionVo(IVideoToQiestion iVideoToQiestion, String audio, int type) {
        this.iVideoToQiestion = iVideoToQiestion;
        this.audio = audio;
        this.type = type;
    }

    public VideoToQuestionVo(String sentence, String audio, String avatar, int type) {
        this.sentence = sentence;
        this.audio = audio;
        this.avatar = avatar;
        this.type = type;
    }

    public VideoToQuestionVo(String sentence, String audio, String avatar, String image, int type) {
        this.sentence = sentence;
        this.audio = audio;
        this.avatar = avatar;
        this.image = image;
        this.type = type;
    }

    public VideoToQuestionVo(String sentence, String audio, String avatar, String image, int wavetime, int type) {
        this.sentence = sentence;
        this.audio = audio;
        this.avatar = avatar;
        this.image = image;
        this.wavetime = wavetime;
        this.type = type;
    }

    public int getWavetime() {
        return wavetime;
    }

    public void setWavetime(int wavetime) {
        this.wavetime = wavetime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public IVideoToQiestion getiVideoToQiestion() {
        return iVideoToQiestion;
    }

    public void setiVideoToQiestion(IVideoToQiestion iVideoToQiestion) {
        this.iVideoToQiestion = iVideoToQiestion;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
