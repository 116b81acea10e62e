/*
 * Shows two columns of words and lets the user link a left word to a right word by tapping one on
 * each side, drawing a colored line between them. setTexts builds the TextView children and marks
 * each one's side through LayoutParams.pos. onMeasure and onLayout stack each side in its own
 * column and store each word's connection dot in the child's tag. dispatchDraw reads those dots to
 * draw the lines in currentDrawingLines. WordClickListener edits that list, starts valueAnimator
 * to grow or retract the changed lines, rebuilds wordResults and reports it to the OnLinkCallBack;
 * the animator's end listener then drops retracted lines and freezes the rest.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Pair;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvilin.android.phoneapp.models.vos.actualtrain.ActualTrainQDetailVo;
import com.pelvilin.android.phoneapp.utils.CollectionUtils;
import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ConnectWordsLayout extends ViewGroup {

    /**
     * Fallback horizontal padding, used on either side whenever that side's view padding is 0.
     */
    private int defaultPadding;
    /**
     * Vertical gap between stacked words in one column.
     */
    private int verticalMargin;
    /**
     * Distance between a word's edge and its connection dot, so lines stop just short of the word.
     */
    private int mLineWordSpace;
    /**
     * Extra width reserved in onMeasure between the two columns for the lines.
     */
    private int miniLeftRightGap;
    /**
     * Effective left and right padding, recomputed on each onLayout pass.
     */
    private int mPaddingLeft;
    private int mPaddingRight;
    private ValueAnimator valueAnimator;
    /**
     * Progress value from valueAnimator; dispatchDraw applies this one fraction to every line
     * whose isInAnimation is set.
     */
    private float currentDrawPercent;
    /**
     * Word tapped first and waiting for a partner on the other side; it stays selected until it is
     * linked, replaced or cleared.
     */
    private View currentHighlightView;
    /**
     * Lines in drawing order, including ones still retracting; each line's ends come from the
     * ConnectDotInfo tags of its two views.
     */
    private List<DrawingLineInfo> currentDrawingLines;
    private Paint paint;
    /**
     * Line colors, picked by getRandomColor through the shuffled indices in randomSort.
     */
    private int[] colorArray = new int[]{Color.parseColor("#F35BB2"), Color.parseColor("#29D677"), Color.parseColor("#4DB2FF"), Color.parseColor("#9B5DE6")};
    private OnLinkCallBack linkCallBack;
    private Random mRandom;
    /**
     * How many indices of the current randomSort order have been used; reset to 0 after all four.
     */
    private int randomNumber;
    /**
     * Shuffled order of the indices 0 to 3 into colorArray.
     */
    private List<Integer> randomSort;
    /**
     * Left and right word of each live link, rebuilt after each handled tap and returned by
     * getWordResults as this same list object.
     */
    private List<ActualTrainQDetailVo> wordResults;

    /**
     * Hands out colors in the current shuffled order, so each run of four new lines uses each
     * color once, then takes a new order from CollectionUtils.shuffle. With order [2, 0, 3, 1] the
     * calls return colorArray[2], [0], [3], [1], and the fifth call starts a fresh order.
     */
    private int getRandomColor() {
        if (randomNumber == 4) {
            randomNumber = 0;
            randomSort = CollectionUtils.shuffle(randomSort);
        }
        return colorArray[randomSort.get(randomNumber++)];
    }

    public ConnectWordsLayout(Context context) {
        this(context, null);
    }

    public ConnectWordsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // dispatchDraw and the click handler iterate this list directly, so it is created before
        // anything else in the constructor.
        currentDrawingLines = new ArrayList<>();
        initPaint(context);


        // dp2Px scales by the display density, so at density 2 these give 32, 32, 8 and 64 pixels.
        defaultPadding = dp2Px(context, 16);
        verticalMargin = dp2Px(context, 16);
        mLineWordSpace = dp2Px(context, 4);
        miniLeftRightGap = dp2Px(context, 32);

        // With a single end value the animator runs from 0 to 1 over 500 ms; each update stores
        // the value and redraws.
        valueAnimator = ValueAnimator.ofFloat(1F);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float animatedValue = (Float) animation.getAnimatedValue();
                currentDrawPercent = animatedValue;
                invalidate();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // When an animation finishes, retracted lines leave the list and grown lines
                // become static, so dispatchDraw draws them at full length without
                // currentDrawPercent.
                Iterator<DrawingLineInfo> iterator = currentDrawingLines.iterator();
                while (iterator.hasNext()) {
                    DrawingLineInfo next = iterator.next();
                    if (next.isRemoveAction) {
                        iterator.remove();
                    } else {
                        if (next.isInAnimation) {
                            next.isInAnimation = false;
                        }
                    }
                }

            }
        });
        mRandom = new Random();
        wordResults = new ArrayList<>();
        randomSort = new ArrayList<>();
        // Seeds randomSort with the indices 0 to 3 of colorArray before the first shuffle.
        for (int i = 0; i < 4; i++) {
            randomSort.add(i);
        }
        randomSort = CollectionUtils.shuffle(randomSort);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Ending jumps the fraction to 1 and runs the end listener, which prunes retracted lines
        // and freezes the rest.
        if (valueAnimator.isRunning()) {
            valueAnimator.end();
        }
    }

    private void initPaint(Context context) {
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        // Stroke is 2 dp wide with round caps; the color is replaced for each line in
        // dispatchDraw.
        paint.setStrokeWidth(dp2Px(context, 2));
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#F35BB2"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Children are measured with this view's own specs; the loop then sums each column's
        // heights plus one vertical margin per word and keeps each column's widest word.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int childCount = getChildCount();
        int lMaxWidth = 0;
        int rMaxWidth = 0;
        int hTempL = 0;
        int hTempR = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            if (layoutParams.pos == 0) {
                hTempL += (child.getMeasuredHeight() + verticalMargin);
                lMaxWidth = Math.max(lMaxWidth, child.getMeasuredWidth());
            } else {
                hTempR += (child.getMeasuredHeight() + verticalMargin);
                rMaxWidth = Math.max(rMaxWidth, child.getMeasuredWidth());
            }
        }

        // Width is both widest words plus both paddings (defaultPadding where the view padding is
        // 0), two dot spacings and the minimum gap. At density 1 with widest words of 100 and 80
        // and no padding: 100 + 80 + 16 + 16 + 8 + 32 = 252.
        int measuredWidth = lMaxWidth + rMaxWidth + (getPaddingLeft() == 0 ? defaultPadding : getPaddingLeft()) + (getPaddingRight() == 0 ? defaultPadding : getPaddingRight());
        measuredWidth += mLineWordSpace * 2;
        measuredWidth += miniLeftRightGap;
        // The taller column decides, minus the margin counted after its last word; three 40-pixel
        // words give 3 * (40 + 16) - 16 = 152 before top and bottom padding.
        int measuredHeight = Math.max(hTempL - verticalMargin, hTempR - verticalMargin);
        measuredHeight = measuredHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(measuredWidth, widthMeasureSpec), resolveSize(measuredHeight, heightMeasureSpec));
    }

    private int dp2Px(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Each column keeps its own running top, so left and right words are stacked independently
        // in child order.
        int lastTop = getPaddingTop();
        int rightTop = getPaddingTop();
        mPaddingLeft = getPaddingLeft() == 0 ? defaultPadding : getPaddingLeft();
        mPaddingRight = getPaddingRight() == 0 ? defaultPadding : getPaddingRight();
        int childCount = getChildCount();

        int lMaxW = 0;
        int rMaxW = 0;
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();
            if (layoutParams.pos == 0) {
                lMaxW = Math.max(child.getMeasuredWidth(), lMaxW);
            } else {
                rMaxW = Math.max(child.getMeasuredWidth(), rMaxW);
            }
        }
        // With a measured width of 400, right padding 16 and widest right word 80, this is min(200
        // + 32, 400 - 16 - 80) = 232.
        int rightStart = Math.min(getMeasuredWidth() / 2 + mPaddingRight * 2, getMeasuredWidth() - mPaddingRight - rMaxW);

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            LayoutParams layoutParams = (LayoutParams) child.getLayoutParams();

            if (layoutParams.pos == 0) {
                child.layout(mPaddingLeft, lastTop, mPaddingLeft + child.getMeasuredWidth(), lastTop + child.getMeasuredHeight());
                lastTop = lastTop + child.getMeasuredHeight() + verticalMargin;

                ConnectDotInfo connectDotInfo;
                // The connection dot lives in the child's tag and is reused across layout passes;
                // a tag of any other type is replaced.
                if (child.getTag() == null || !(child.getTag() instanceof ConnectDotInfo)) {
                    connectDotInfo = new ConnectDotInfo();
                    child.setTag(connectDotInfo);
                } else {
                    connectDotInfo = (ConnectDotInfo) child.getTag();
                }
                // The left dot sits one dot spacing right of the word at its vertical center;
                // getTop() is read after child.layout, so it reflects the new position.
                connectDotInfo.x = mPaddingLeft + child.getMeasuredWidth() + mLineWordSpace;
                connectDotInfo.y = child.getTop() + child.getMeasuredHeight() / 2;

            } else {
                // Right words start at twice the right padding past the horizontal center, or
                // further left when needed so the widest right word ends at the right padding.
                child.layout(rightStart, rightTop, rightStart + child.getMeasuredWidth(), rightTop + child.getMeasuredHeight());
                rightTop = rightTop + child.getMeasuredHeight() + verticalMargin;

                ConnectDotInfo connectDotInfo;
                if (child.getTag() == null || !(child.getTag() instanceof ConnectDotInfo)) {
                    connectDotInfo = new ConnectDotInfo();
                    child.setTag(connectDotInfo);
                } else {
                    connectDotInfo = (ConnectDotInfo) child.getTag();
                }
                // Every right dot sits one dot spacing left of the shared column start, so all
                // lines end at the same x on this side.
                connectDotInfo.x = rightStart - mLineWordSpace;
                connectDotInfo.y = child.getTop() + child.getMeasuredHeight() / 2;
            }


        }

    }

    public void setTexts(List<String> listLeft, List<String> listRight) {
        // Ending the animator first settles its line changes through the end listener before the
        // list is cleared and the old views are removed.
        if (valueAnimator.isRunning()) {
            valueAnimator.end();
        }
        // Links, the pending selection and the results are reset without calling the
        // OnLinkCallBack.
        currentDrawingLines.clear();
        currentHighlightView = null;
        wordResults.clear();
        removeAllViews();
        View.OnClickListener listener = new WordClickListener();
        // Left words are added first with pos 0, then right words with pos 1, so the children are
        // all left words followed by all right words.
        for (int i = 0; i < listLeft.size(); i++) {
            String t = listLeft.get(i);
            TextView tv = new UnderLineText(getContext());
            tv.setText(t);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(Color.BLACK);
            // Each word is capped at 120 dp wide and padded 8 dp on every side, so its dot lies 8
            // dp plus the dot spacing away from the text.
            tv.setMaxWidth(DisplayUtil.dpToPixel(tv.getContext(), 120));
            tv.setOnClickListener(listener);
            tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0));
            tv.setPadding(dp2Px(getContext(), 8), dp2Px(getContext(), 8), dp2Px(getContext(), 8), dp2Px(getContext(), 8));
            addView(tv);
        }
        for (int i = 0; i < listRight.size(); i++) {
            String t = listRight.get(i);
            TextView tv = new UnderLineText(getContext());
            tv.setText(t);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(Color.BLACK);
            tv.setMaxWidth(DisplayUtil.dpToPixel(tv.getContext(), 120));
            tv.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            tv.setPadding(dp2Px(getContext(), 8), dp2Px(getContext(), 8), dp2Px(getContext(), 8), dp2Px(getContext(), 8));
            tv.setOnClickListener(listener);
            addView(tv);
        }
    }

    private void print() {
        for (ActualTrainQDetailVo vo : wordResults) {
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append("左值：");
            stringBuffer.append(vo.getLeftValue());
            stringBuffer.append("右值：");
            stringBuffer.append(vo.getRightValue());
            LogUtils.loge(stringBuffer.toString());
        }
    }

    /**
     * Returns the live list, which each handled tap clears and refills.
     */
    public List<ActualTrainQDetailVo> getWordResults() {
        return wordResults;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Lines are drawn after the children so they appear above the words.
        super.dispatchDraw(canvas);
        int dx, dx_1;
        float k;
        for (DrawingLineInfo item : currentDrawingLines) {
            paint.setColor(item.color);
            if (item.isInAnimation) {
                Pair<View, View> connectViews = item.connectViews;
                ConnectDotInfo first = (ConnectDotInfo) connectViews.first.getTag();
                ConnectDotInfo sec = (ConnectDotInfo) connectViews.second.getTag();
                if (!item.isRemoveAction) {
                    // A growing line starts at the first view's dot and extends toward the second
                    // by currentDrawPercent, with y following the slope k. From (100, 50) to (232,
                    // 150) at 0.5: dx = 132, k = 100 / 132, end point (166, 100).
                    dx = sec.x - first.x;
                    dx_1 = sec.y - first.y;
                    k = (dx_1 * 1.0f / (sec.x - first.x));
                    int newX = (int) (first.x + dx * currentDrawPercent);
                    int newY = (int) (first.y + dx * currentDrawPercent * k);
                    canvas.drawLine(first.x, first.y, newX, newY, paint);
                } else {
                    // A retracting line keeps its second end fixed and pulls the first end toward
                    // it as the fraction rises: full length at 0, zero length at 1. The click
                    // handler puts the tapped word first, so the line withdraws from that word.
                    dx = first.x - sec.x;
                    dx_1 = first.y - sec.y;
                    k = (dx_1 * 1.0f / (first.x - sec.x));
                    int newX = (int) (sec.x + dx * (1 - currentDrawPercent));
                    int newY = (int) (sec.y + dx * (1 - currentDrawPercent) * k);
                    canvas.drawLine(newX, newY, sec.x, sec.y, paint);
                }
            } else {
                // Settled lines are drawn at full length between both dots.
                Pair<View, View> connectViews = item.connectViews;
                ConnectDotInfo first = (ConnectDotInfo) connectViews.first.getTag();
                ConnectDotInfo sec = (ConnectDotInfo) connectViews.second.getTag();
                canvas.drawLine(first.x, first.y, sec.x, sec.y, paint);
            }
        }
    }

    public void setOnLinkCallBack(OnLinkCallBack linkCallBack) {
        this.linkCallBack = linkCallBack;
    }

    /**
     * Tapping a linked word unlinks it, tapping two words on opposite sides links them, and
     * tapping another word on the same side moves the selection.
     */
    private class WordClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {

            // Taps are ignored while lines animate, since one shared fraction drives every
            // animating line.
            if (valueAnimator.isRunning()) {
                return;
            }

            // Marks each line touching the tapped word for retraction; when the word is the second
            // end the pair is swapped so it becomes first, which makes the line withdraw from it.
            Iterator<DrawingLineInfo> iterator = currentDrawingLines.iterator();
            boolean findEqual = false;
            while (iterator.hasNext()) {
                DrawingLineInfo next = iterator.next();
                Pair<View, View> connectViews = next.connectViews;
                if (v == connectViews.first) {
                    findEqual = true;
                    next.isRemoveAction = true;
                    next.isInAnimation = true;
                } else if (v == connectViews.second) {
                    findEqual = true;
                    next.connectViews = new Pair<>(connectViews.second, connectViews.first);
                    next.isRemoveAction = true;
                    next.isInAnimation = true;
                }
            }

            // A tapped linked word can also finish a pending link: if the selected word is on the
            // other side, a new line from it grows while the old line retracts. If the selected
            // word is on the same side it stays selected.
            if (findEqual) {
                if (currentHighlightView != null) {
                    LayoutParams layoutParams = (LayoutParams) currentHighlightView.getLayoutParams();
                    LayoutParams c_LayoutParams = (LayoutParams) v.getLayoutParams();
                    if (layoutParams.pos != c_LayoutParams.pos) {
                        DrawingLineInfo drawingLineInfo = new DrawingLineInfo();
                        drawingLineInfo.isInAnimation = true;
                        drawingLineInfo.isRemoveAction = false;
                        drawingLineInfo.color = getRandomColor();
                        drawingLineInfo.connectViews = new Pair<>(currentHighlightView, v);
                        currentDrawingLines.add(drawingLineInfo);
                        currentHighlightView.setSelected(false);
                        currentHighlightView = null;
                    }
                }
                // Started in either case, so the retraction runs even when no new line was added.
                valueAnimator.start();
            } else {
                // No pending word yet, so the tap selects this one.
                if (currentHighlightView == null) {
                    currentHighlightView = v;
                    currentHighlightView.setSelected(true);
                } else {
                    LayoutParams layoutParams = (LayoutParams) v.getLayoutParams();
                    LayoutParams c_LayoutParams = (LayoutParams) currentHighlightView.getLayoutParams();
                    // Same side: the selection moves to the tapped word.
                    if (layoutParams.pos == c_LayoutParams.pos) {
                        currentHighlightView.setSelected(false);
                        currentHighlightView = v;
                        currentHighlightView.setSelected(true);
                    } else {
                        // Opposite side: a line grows from the selected word to the tapped word
                        // and the selection clears.
                        currentHighlightView.setSelected(false);
                        DrawingLineInfo drawingLineInfo = new DrawingLineInfo();
                        drawingLineInfo.isInAnimation = true;
                        drawingLineInfo.isRemoveAction = false;
                        drawingLineInfo.color = getRandomColor();
                        drawingLineInfo.connectViews = new Pair<>(currentHighlightView, v);
                        currentDrawingLines.add(drawingLineInfo);
                        valueAnimator.start();
                        currentHighlightView = null;
                    }
                }
            }

            // Results skip lines marked for retraction, so a removed link drops out at once while
            // its line is still animating; growing lines are already counted.
            wordResults.clear();
            for (int i = 0; i < currentDrawingLines.size(); i++) {
                DrawingLineInfo drawingLineInfo = currentDrawingLines.get(i);
                if (!drawingLineInfo.isRemoveAction) {
                    String leftValue;
                    String rightValue;
                    LayoutParams one = (LayoutParams) drawingLineInfo.connectViews.first.getLayoutParams();
                    LayoutParams two = (LayoutParams) drawingLineInfo.connectViews.second.getLayoutParams();
                    // Each pair is stored as left word then right word, whichever side was tapped
                    // first.
                    if (one.pos == 0 && two.pos == 1) {
                        leftValue = ((TextView) drawingLineInfo.connectViews.first).getText().toString();
                        rightValue = ((TextView) drawingLineInfo.connectViews.second).getText().toString();
                    } else {
                        leftValue = ((TextView) drawingLineInfo.connectViews.second).getText().toString();
                        rightValue = ((TextView) drawingLineInfo.connectViews.first).getText().toString();
                    }
                    wordResults.add(new ActualTrainQDetailVo(leftValue, rightValue));
                }
            }

            // The callback receives the same wordResults list that getWordResults returns.
            if (linkCallBack != null) {
                linkCallBack.onCallBack(wordResults);
            }

        }
    }

    /**
     * pos picks the column: 0 for left, any other value for right. Measure, layout and the click
     * handler all cast each child's params to this type.
     */
    public static class LayoutParams extends ViewGroup.LayoutParams {
        int pos;

        /**
         * Params built from XML attributes or from other params keep pos at 0, so such children go
         * in the left column.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        LayoutParams(int w, int h, int pos) {
            super(w, h);
            this.pos = pos;
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }


    /**
     * One line between two words. connectViews.first is where a growing line starts and the word a
     * retracting line pulls away from; isInAnimation makes dispatchDraw scale the line by
     * currentDrawPercent, and isRemoveAction makes it retract and be dropped when the animation
     * ends.
     */
    private static class DrawingLineInfo {
        public int color;
        Pair<View, View> connectViews;
        boolean isInAnimation;
        boolean isRemoveAction;
    }


    /**
     * A word's connection point in this layout's coordinates, set by onLayout and stored as the
     * word's view tag.
     */
    private static class ConnectDotInfo {
        int x;
        int y;
    }

    /**
     * Receives the current left/right pairs after each tap that is not ignored for a running
     * animation.
     */
    public interface OnLinkCallBack {
        void onCallBack(List<ActualTrainQDetailVo> results);
    }


}
