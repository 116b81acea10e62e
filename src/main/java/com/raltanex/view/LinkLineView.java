/*
 * Builds a FrameLayout holding a horizontal row of three equal parts: the left column, an empty
 * spacer and the right column. Each bean is wrapped in an Item that holds its view. The click
 * handler and the drawing share the pending selection, the list of matched pairs, the error count
 * and the finished flag, and setData resets all of them. Each match adds a pair to links and
 * invalidates the view. dispatchDraw then draws a line from the left view's right edge to the
 * right view's left edge. Borders change by replacing the item view's background with a new
 * rounded drawable in the state's colour.
 */
package com.raltanex.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.raltanex.bean.LinkDataBean;
import com.raltanex.imageloader.For360ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Matching question: words in a left column, pictures in a right column. The player taps an item
 * in one column and then one in the other; items with equal q_num are a match and get joined by a
 * line, any other pair counts an error. When no match is left, onResultSelected(errors) is
 * reported, followed by the last choiceSuccess with finished true.
 */
public class LinkLineView extends FrameLayout {

    /**
     * Border colours: normal for idle items, selected for the pending pick, matched for paired
     * items and the link lines, and error for 500 ms after a wrong pair.
     */
    private static final int COLOR_NORMAL = Color.parseColor("#E0E0E0");
    private static final int COLOR_SELECTED = Color.parseColor("#FB7F03");
    private static final int COLOR_MATCHED = Color.parseColor("#4CAF50");
    private static final int COLOR_ERROR = Color.parseColor("#F44336");

    private final LinearLayout leftColumn;
    private final LinearLayout rightColumn;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Item> leftItems = new ArrayList<>();
    private final List<Item> rightItems = new ArrayList<>();
    /**
     * Each entry is {left item, right item} in match order; dispatchDraw reads them.
     */
    private final List<Item[]> links = new ArrayList<>();
    /**
     * Reused by dispatchDraw for both ends of every line, so drawing allocates nothing.
     */
    private final Rect rect = new Rect();
    /**
     * The item waiting for a partner from the other column, or null.
     */
    private Item selected;
    private int errorCount;
    /**
     * Set after the last possible match; it blocks all clicks until setData is called again.
     */
    private boolean finished;
    private OnChoiceResultListener listener;

    public interface OnChoiceResultListener {
        void onResultSelected(int errorCount);

        void choiceError();

        void choiceSuccess(String voiceUrl, boolean finished);
    }

    private static class Item {
        final LinkDataBean bean;
        final View view;
        /**
         * Tells a partner pick from a re-pick in the same column.
         */
        final boolean left;
        boolean matched;

        Item(LinkDataBean bean, View view, boolean left) {
            this.bean = bean;
            this.view = view;
            this.left = left;
        }
    }

    public LinkLineView(Context context) {
        this(context, null);
    }

    public LinkLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinkLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        linePaint.setColor(COLOR_MATCHED);
        linePaint.setStrokeWidth(dp(3));
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        LinearLayout columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);
        leftColumn = column(context);
        rightColumn = column(context);
        columns.addView(leftColumn, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        // The gap between the columns is where the lines run.
        columns.addView(new View(context), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        columns.addView(rightColumn, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        addView(columns, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private static LinearLayout column(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_VERTICAL);
        return column;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnChoiceResultListener(OnChoiceResultListener listener) {
        this.listener = listener;
    }

    /**
     * @param rightData picture items (content is the picture URL)
     * @param leftData  word items (content is the text)
     */
    public void setData(List<LinkDataBean> rightData, List<LinkDataBean> leftData) {
        // Resets every piece of state, so setData can load a new question into the same view.
        // Either list may be null, which leaves that column empty.
        leftColumn.removeAllViews();
        rightColumn.removeAllViews();
        leftItems.clear();
        rightItems.clear();
        links.clear();
        selected = null;
        errorCount = 0;
        finished = false;
        if (leftData != null) {
            for (LinkDataBean bean : leftData) {
                TextView text = new TextView(getContext());
                text.setText(bean.getContent());
                text.setGravity(Gravity.CENTER);
                text.setTextColor(Color.parseColor("#333333"));
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                // q_num is not checked here. An item with an empty q_num can still be selected but
                // never matches.
                addItem(leftColumn, leftItems, bean, text, true);
            }
        }
        if (rightData != null) {
            for (LinkDataBean bean : rightData) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                int pad = dp(4);
                image.setPadding(pad, pad, pad, pad);
                For360ImageLoaderUtils.getInstance().loadImage(bean.getContent(), image, 0, 0);
                addItem(rightColumn, rightItems, bean, image, false);
            }
        }
        invalidate();
    }

    private void addItem(LinearLayout column, List<Item> items, LinkDataBean bean, View view, boolean left) {
        Item item = new Item(bean, view, left);
        items.add(item);
        paint(item, COLOR_NORMAL);
        // The lambda captures this Item, so the handler works on the wrapper with its bean and
        // matched flag.
        view.setOnClickListener(v -> onItemClicked(item));
        // Height 0 with weight 1 splits the column's height evenly, so when both columns hold the
        // same count their items sit at matching heights.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        lp.setMargins(0, dp(6), 0, dp(6));
        column.addView(view, lp);
    }

    private void paint(Item item, int strokeColor) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        background.setStroke(dp(2), strokeColor);
        item.view.setBackground(background);
    }

    private void onItemClicked(Item item) {
        // Taps on matched items, and any tap after the last match, are ignored.
        if (finished || item.matched) {
            return;
        }
        // With no pending pick, or a second pick in the same column, the new item replaces the old
        // selection and the old one returns to normal. Tapping the selected item again keeps it
        // selected.
        if (selected == null || selected.left == item.left) {
            if (selected != null) {
                paint(selected, COLOR_NORMAL);
            }
            selected = item;
            paint(item, COLOR_SELECTED);
            return;
        }
        // The pair is ordered by column, whichever was tapped first, so the line always runs from
        // the left column to the right.
        Item left = item.left ? item : selected;
        Item right = item.left ? selected : item;
        // The selection is cleared before judging, so after either outcome the next tap starts a
        // new pair.
        selected = null;
        // Items match only on an equal, non-empty q_num. For example, word "3" and picture "3"
        // match, while two empty values never do.
        if (!TextUtils.isEmpty(left.bean.getQ_num()) && left.bean.getQ_num().equals(right.bean.getQ_num())) {
            left.matched = true;
            right.matched = true;
            paint(left, COLOR_MATCHED);
            paint(right, COLOR_MATCHED);
            links.add(new Item[]{left, right});
            invalidate();
            // Finished means no matchable pair is left, not that every item is matched. Items with
            // no partner simply stay unmatched.
            finished = !matchLeft();
            if (listener != null) {
                // On the last match, onResultSelected(errorCount) comes first and choiceSuccess
                // with finished true follows.
                if (finished) {
                    listener.onResultSelected(errorCount);
                }
                // The word's voice URL is used, or the picture's if the word has none.
                String voice = !TextUtils.isEmpty(left.bean.getVoiceUrl()) ? left.bean.getVoiceUrl() : right.bean.getVoiceUrl();
                listener.choiceSuccess(voice, finished);
            }
        } else {
            // Each wrong pair adds one, including repeats of the same pair.
            errorCount++;
            paint(left, COLOR_ERROR);
            paint(right, COLOR_ERROR);
            // After 500 ms the red borders revert. An item that was matched meanwhile, or is now
            // the pending selection, is left alone so the reset does not overwrite a newer state.
            postDelayed(() -> {
                if (!left.matched && left != selected) {
                    paint(left, COLOR_NORMAL);
                }
                if (!right.matched && right != selected) {
                    paint(right, COLOR_NORMAL);
                }
            }, 500);
            if (listener != null) {
                listener.choiceError();
            }
        }
    }

    /**
     * True while some unmatched word still has an unmatched picture with its q_num.
     */
    private boolean matchLeft() {
        for (Item left : leftItems) {
            // Words with an empty q_num can never match, so they are skipped.
            if (left.matched || TextUtils.isEmpty(left.bean.getQ_num())) {
                continue;
            }
            for (Item right : rightItems) {
                if (!right.matched && left.bean.getQ_num().equals(right.bean.getQ_num())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Item[] link : links) {
            // getDrawingRect gives the view's own bounds. offsetDescendantRectToMyCoords moves
            // them into this view's coordinates through the column and row parents.
            link[0].view.getDrawingRect(rect);
            offsetDescendantRectToMyCoords(link[0].view, rect);
            float startX = rect.right;
            float startY = rect.centerY();
            link[1].view.getDrawingRect(rect);
            offsetDescendantRectToMyCoords(link[1].view, rect);
            // Lines are drawn after super.dispatchDraw, so they lie over the children. For
            // example, a word ending at x=300 and a picture starting at x=600 give a 300-pixel
            // line across the spacer.
            canvas.drawLine(startX, startY, rect.left, rect.centerY(), linePaint);
        }
    }
}
