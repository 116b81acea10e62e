/*
 * An AdapterView that keeps one child view per adapter item and never recycles them. rebuild
 * creates all the children, and onMeasure measures each at its own width and sums the widths into
 * contentWidth. onLayout then places the children side by side from the left padding. Scrolling
 * moves the content with scrollTo. The GestureDetector turns drags into clamped scrolls and flings
 * into OverScroller runs that computeScroll applies frame by frame. Both are bounded by
 * maxScrollX, which is contentWidth minus the visible width. Taps are hit-tested against the
 * children in content coordinates.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.OverScroller;

/**
 * A list laid out in one row that the user drags or flings sideways. Every item of the adapter
 * gets a view, placed left to right at its measured width; tapping an item reports it to the
 * OnItemClickListener. A change of the adapter's data rebuilds the row.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {
    private ListAdapter adapter;
    private final OverScroller scroller;
    private final GestureDetector gestureDetector;
    /**
     * Sum of the children's measured widths, set in onMeasure. maxScrollX depends on it, so after
     * a rebuild it is only current once the next measure has run.
     */
    private int contentWidth;

    /**
     * Registered in setAdapter. Any change to the data drops and recreates every child view.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
            rebuild();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling, so the row holds still under the finger.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, so adding it moves the content
                // along with the finger. For example, scrollX 100 and a 30 px leftward drag give
                // 130, capped at maxScrollX.
                scrollTo(clamp(getScrollX() + (int) distanceX), 0);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // velocityX is negated because a leftward fling has a negative velocity but must
                // raise scrollX. The fling is bounded to 0..maxScrollX with no overscroll.
                scroller.fling(getScrollX(), 0, (int) -velocityX, 0, 0, maxScrollX(), 0, 0);
                // Starts the frame loop in which computeScroll applies the fling.
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Hit rects are in content coordinates, so the scroll offset is added to the touch
                // x. For example, a tap at x 50 with scrollX 200 hits the child covering 250. y
                // needs no offset because the row never scrolls vertically.
                int x = (int) e.getX() + getScrollX();
                int y = (int) e.getY();
                Rect rect = new Rect();
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        // The child index equals the adapter position, because rebuild adds every
                        // item in order.
                        performItemClick(child, i, adapter != null ? adapter.getItemId(i) : i);
                        return true;
                    }
                }
                // A tap that lands outside every child selects nothing, and the event is not
                // consumed.
                return false;
            }
        });
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering stops the old adapter's data changes from rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        // A new adapter always starts at the left edge.
        scrollTo(0, 0);
        rebuild();
    }

    @Override
    public View getSelectedView() {
        // No selection is tracked, so there is never a selected view.
        return null;
    }

    /**
     * Scrolls so the item at position starts at the left edge (as far as the row allows).
     */
    @Override
    public void setSelection(int position) {
        // Positions outside the built children are ignored. The left padding is subtracted because
        // children start after it. getLeft is only meaningful once layout has run.
        if (position >= 0 && position < getChildCount()) {
            scrollTo(clamp(getChildAt(position).getLeft() - getPaddingLeft()), 0);
        }
    }

    private void rebuild() {
        removeAllViewsInLayout();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                // convertView is always null, so every item gets a fresh view and a large adapter
                // costs one view per item.
                View child = adapter.getView(i, null, this);
                ViewGroup.LayoutParams params = child.getLayoutParams();
                // A view created without a parent may have no params. It then wraps its width and
                // fills the row's height.
                if (params == null) {
                    params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                // addViewInLayout avoids a layout request per child; the single requestLayout
                // after the loop covers them all.
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        // Children may be at most as tall as the row's inner height, or any height when the parent
        // leaves the height open.
        int childHeightSpec = heightMode == MeasureSpec.UNSPECIFIED
                ? MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                : MeasureSpec.makeMeasureSpec(Math.max(0, heightSize - verticalPadding), MeasureSpec.AT_MOST);
        int total = 0;
        int maxHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            // The row never limits widths. A fixed lp.width is used exactly, while WRAP_CONTENT
            // and MATCH_PARENT are measured unconstrained, which lets the content grow wider than
            // the view.
            int widthSpec = lp.width > 0
                    ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // A fixed height wins; MATCH_PARENT and WRAP_CONTENT both fall back to
            // childHeightSpec.
            int heightSpec = lp.height > 0
                    ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY) : childHeightSpec;
            child.measure(widthSpec, heightSpec);
            total += child.getMeasuredWidth();
            maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
        }
        contentWidth = total;
        // resolveSize lets the parent limit the view's width, while contentWidth keeps the full
        // sum for scrolling. For example, three 200 px children with 10 px padding on each side
        // ask for 620 px. In a 400 px parent, maxScrollX is then 600 - 380 = 220.
        int width = resolveSize(total + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(maxHeight + verticalPadding, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int x = getPaddingLeft();
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
        // After the data shrinks, the old offset may lie past the end. Pulling it back keeps the
        // last item at the right edge.
        if (getScrollX() > maxScrollX()) {
            scrollTo(maxScrollX(), 0);
        }
    }

    @Override
    public void computeScroll() {
        // True while a fling runs. Each frame moves to the scroller's position, clamped, and
        // schedules the next frame.
        if (scroller.computeScrollOffset()) {
            scrollTo(clamp(scroller.getCurrX()), 0);
            postInvalidateOnAnimation();
        }
    }

    /**
     * Because every touch is intercepted, the children's own click listeners never fire and taps
     * reach only performItemClick.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // All touches are handled here: drags scroll the row, taps pick the item under them.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Falls back to AdapterView's handling only for events the detector does not consume.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private int maxScrollX() {
        // The visible width excludes padding. When the content is narrower than that, the result
        // is 0 and the row does not scroll.
        return Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
    }

    private int clamp(int x) {
        return Math.max(0, Math.min(x, maxScrollX()));
    }
}
