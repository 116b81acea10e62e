/*
 * Builds the month picker in code as a RecyclerView of year blocks, each with a bold title and
 * three rows of four month cells. The current year and month are read once at construction and
 * used for every bind. So the year range and the disabled months stay fixed even if the view
 * outlives a month or year boundary. Position 0 is the oldest year, and the list starts scrolled
 * to the last position. Taps reach the controller from setController, which may be set at any time
 * because each listener reads the field at click time.
 */
package com.raltanex.util.calendarutils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

/**
 * Vertically scrolling month picker: one block per year (the last YEARS years, the current one
 * at the bottom), each with its twelve months in a 3 x 4 grid. Months after the current one
 * cannot be picked. A tap on a month tells the controller.
 */
public class ScrollerCalendar extends RecyclerView {

    /**
     * Number of year blocks and so of adapter items. The oldest year shown is currentYear - (YEARS
     * - 1).
     */
    private static final int YEARS = 4;
    /**
     * Cells per row. 12 / COLUMNS gives the row count, so COLUMNS must divide 12 or some of the
     * twelve month cells are never created.
     */
    private static final int COLUMNS = 4;

    private ScrollerCalendarController controller;
    private final int currentYear;
    private final int currentMonth;

    public ScrollerCalendar(Context context) {
        this(context, null);
    }

    public ScrollerCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollerCalendar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Calendar now = Calendar.getInstance();
        currentYear = now.get(Calendar.YEAR);
        // Zero-based, 0 = January, the same numbering the controller receives.
        currentMonth = now.get(Calendar.MONTH);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new YearAdapter());
        // Position YEARS - 1 is the current year, the bottom block.
        scrollToPosition(YEARS - 1);
    }

    public void setController(ScrollerCalendarController controller) {
        this.controller = controller;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class YearAdapter extends Adapter<YearHolder> {

        @NonNull
        @Override
        public YearHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            LinearLayout block = new LinearLayout(context);
            block.setOrientation(LinearLayout.VERTICAL);
            block.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            block.setPadding(dp(16), dp(12), dp(16), dp(12));
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(Color.parseColor("#333333"));
            block.addView(title);
            // Cells are stored in month order at index row * COLUMNS + col. With 4 columns, row 1
            // col 0 is index 4, which is May.
            TextView[] months = new TextView[12];
            for (int row = 0; row < 12 / COLUMNS; row++) {
                LinearLayout line = new LinearLayout(context);
                line.setOrientation(LinearLayout.HORIZONTAL);
                for (int col = 0; col < COLUMNS; col++) {
                    TextView month = new TextView(context);
                    month.setGravity(Gravity.CENTER);
                    month.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    month.setPadding(0, dp(12), 0, dp(12));
                    // Width 0 with weight 1 shares the row equally among the cells.
                    line.addView(month, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
                    months[row * COLUMNS + col] = month;
                }
                block.addView(line);
            }
            return new YearHolder(block, title, months);
        }

        @Override
        public void onBindViewHolder(@NonNull YearHolder holder, int position) {
            // With YEARS = 4 and a current year Y, positions 0..3 bind Y-3 .. Y.
            final int year = currentYear - (YEARS - 1) + position;
            holder.title.setText(year + "年");
            for (int m = 0; m < 12; m++) {
                // A final copy is needed so the click lambda can capture this cell's month.
                final int month = m;
                TextView view = holder.months[m];
                view.setText((m + 1) + "月");
                // Only months after the current one, in the current year, count as future. Every
                // month of earlier years can be picked.
                boolean future = year == currentYear && m > currentMonth;
                boolean current = year == currentYear && m == currentMonth;
                view.setEnabled(!future);
                view.setTextColor(future ? Color.parseColor("#CCCCCC")
                        : current ? Color.parseColor("#FB7F03") : Color.parseColor("#333333"));
                // Holders are reused across years, so a future cell must clear the listener left
                // from an earlier bind.
                view.setOnClickListener(future ? null : v -> {
                    if (controller != null) {
                        controller.onMonthOfYearSelected(year, month);
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            return YEARS;
        }
    }

    private static class YearHolder extends ViewHolder {
        final TextView title;
        final TextView[] months;

        YearHolder(LinearLayout itemView, TextView title, TextView[] months) {
            super(itemView);
            this.title = title;
            this.months = months;
        }
    }
}
