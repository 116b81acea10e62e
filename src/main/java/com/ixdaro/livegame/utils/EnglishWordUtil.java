/*
 * Sets text on a TextView after wrapping words that are separated by non-breaking spaces, so that
 * no word is split across lines. The work is posted to the view's queue so the width is read when
 * the runnable runs, not at call time. Text without a non-breaking space is set unchanged, and
 * null or empty content sets an empty string.
 */
package com.ixdaro.livegame.utils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.widget.TextView;

public class EnglishWordUtil {
    /**
     * synchronized only guards the posting; the wrapping itself runs later inside the Runnable,
     * and the catch covers only exceptions thrown by post.
     */
    public static synchronized void setTextAndDealContent(final TextView textView, final String content) {
        try {
            textView.post(new Runnable() {
                @Override
                public void run() {
                    String result = "";
                    if (!TextUtils.isEmpty(content)) {
                        Paint paint = textView.getPaint();
                        //TextView宽度
                        int width = textView.getMeasuredWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                        StringBuilder builder = new StringBuilder();
                        int cureentWIdth = 0;
                        // 按不换行空格拆分单词，超出宽度时换行
                        if (content.contains("\u00a0")) {
                            String[] mStrings = content.split("\u00a0");
                            for (String mString : mStrings) {
                                String text = mString;
                                // Greedy wrap: the fit test uses the word without its trailing
                                // space, but the running width adds it. With width 100 and words
                                // measuring 40 and 50 (44 and 54 with the space), the second still
                                // fits (44+50=94), leaving 98; a third word of 30 then starts a
                                // new line.
                                if (cureentWIdth + paint.measureText(text) <= width) {
                                    cureentWIdth += paint.measureText(text + "\u00a0");
                                    builder.append(text + "\u00a0");
                                } else {
                                    // A new line restarts the running width at this word plus its
                                    // space; every word, the last included, keeps a trailing
                                    // non-breaking space.
                                    cureentWIdth = (int) paint.measureText(text + "\u00a0");
                                    builder.append("\n").append(text + "\u00a0");
                                }
                            }
                            result = builder.toString();
                        } else {
                            result = content;
                        }
                    }
                    textView.setText(result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
