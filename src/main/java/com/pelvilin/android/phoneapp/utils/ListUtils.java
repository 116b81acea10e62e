/*
 * Builds a RecyclerView decoration that leaves a gap of fixed pixel height under each row except
 * the last and paints that gap in one colour. getHorDivider resolves the dimension and colour
 * resources once. HorDivider then uses them in two passes: getItemOffsets makes the room during
 * layout, and onDraw fills that same room.
 */
package com.pelvilin.android.phoneapp.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class ListUtils {

    /**
     * A divider line between the rows of a vertical list, as thick as the dimension and drawn in
     * the colour. No line is drawn under the last row.
     */
    public static RecyclerView.ItemDecoration getHorDivider(Context context, @DimenRes int heightRes, @ColorRes int colorRes) {
        // getDimensionPixelSize turns the dimension into whole pixels for this screen.
        int height = context.getResources().getDimensionPixelSize(heightRes);
        int color = ContextCompat.getColor(context, colorRes);
        return new HorDivider(height, color);
    }

    private static class HorDivider extends RecyclerView.ItemDecoration {
        private final int height;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        HorDivider(int height, int color) {
            this.height = height;
            paint.setColor(color);
            paint.setStyle(Paint.Style.FILL);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Only rows with a real adapter position before the last one get the gap. With 5 items
            // and height 2, positions 0 to 3 get 2px below them and position 4 gets none. A row
            // being removed reports NO_POSITION and gets none.
            if (position != RecyclerView.NO_POSITION && position < state.getItemCount() - 1) {
                outRect.set(0, 0, 0, height);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int position = parent.getChildAdapterPosition(child);
                // Skips the same rows that getItemOffsets left without a gap, so no line is
                // painted where no room was made.
                if (position == RecyclerView.NO_POSITION || position >= state.getItemCount() - 1) {
                    continue;
                }
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The line starts where the row's bottom margin ends and moves with the row's
                // translation, so it follows rows during item animations.
                int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
                c.drawRect(left, top, right, top + height, paint);
            }
        }
    }
}
