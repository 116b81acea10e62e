/*
 * A TextView that reserves extra space below its text and draws a yellow anti-aliased underline
 * there, but only while the view is selected. onMeasure records the text's own height and grows
 * the view by the line thickness plus a gap; onDraw uses that recorded height to place the line.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class UnderLineText extends AppCompatTextView {

    private int lineHeight;
    private Paint paint;
    private int padding;
    private int textHeight;

    public UnderLineText(Context context) {
        this(context, null);
    }

    public UnderLineText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnderLineText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(lineHeight);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.parseColor("#FFCC23"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textHeight = getMeasuredHeight();
        // The extra height is added whatever the measure spec says. For example, at density 2,
        // lineHeight is 4 px and padding is 8 px, so a 40 px text becomes a 52 px view.
        int height = getMeasuredHeight()+lineHeight+padding;
        setMeasuredDimension(getMeasuredWidth(),height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            // The stroke is centred on y = textHeight + padding (48 in that example), so its
            // half-width stays inside the added band.
            canvas.drawLine(0, textHeight+padding, getMeasuredWidth(), textHeight+padding, paint);
        }
    }
}
