/*
 * Represents one row of a transcript: a title, the given result, the correct result, a
 * right-or-wrong flag and a position. The three-argument constructor sets only the texts, so
 * isRight starts false and position starts at 0 until their setters are called.
 */
package com.pelvilin.android.phoneapp.models.vos.thoughtmove;

public class ThoughtMoveTranscriptDetailVo {

    /**
     * title : 英文
     * result : 结果
     * rightResult : 正确结果
     */

    private String title;
    private String result;
    private String rightResult;
    /**
     * Because this defaults to false, a row built without setRight reads as wrong.
     */
    private boolean isRight;
    private int position;

    public ThoughtMoveTranscriptDetailVo() {
    }

    public ThoughtMoveTranscriptDetailVo(String title, String result, String rightResult) {
        this.title = title;
        this.result = result;
        this.rightResult = rightResult;
    }

    public boolean isRight() {
        return isRight;
    }

    public void setRight(boolean right) {
        isRight = right;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getRightResult() {
        return rightResult;
    }

    public void setRightResult(String rightResult) {
        this.rightResult = rightResult;
    }

    @Override
    public String toString() {
        // Includes every field, including isRight and position, even when they were never set and
        // still hold their defaults.
        return "ThoughtMoveTranscriptDetailVo{" +
                "title='" + title + '\'' +
                ", result='" + result + '\'' +
                ", rightResult='" + rightResult + '\'' +
                ", isRight=" + isRight +
                ", position=" + position +
                '}';
    }
}
