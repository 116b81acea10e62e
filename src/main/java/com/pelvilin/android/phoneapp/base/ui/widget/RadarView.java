/*
 * Draws a radar chart: concentric polygons with spokes from a shared center, one label per axis at
 * the outer ring, and a filled polygon whose vertex distances come from the values passed to
 * setPoints. Axes run clockwise from 12 o'clock. Every point is placed by getPointX/getPointY,
 * which split the angle into a quadrant (getQr) and an in-quadrant angle (getNewAngle) around a
 * center at (maxRadius, maxRadius). setPoints stores the values and animates progress from 0 to
 * 100 over 500 ms, and onDraw scales each vertex by progress, so the shape grows outward. The
 * vertex fields x, y, lastX and lastY are shared by onDraw and drawStroke, and both overwrite
 * them.
 */
package com.pelvilin.android.phoneapp.base.ui.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.pelvilin.android.phoneapp.utils.DisplayUtil;
import com.pelvilin.android.phoneapp.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe RadarView
 */

public class RadarView extends View {

    /**
     * Each axis is 360 / count degrees from the next, by integer division, so 4 axes are 90°
     * apart.
     */
    private int count = 4;//维度个数
    /**
     * Ring radii before scaling; init multiplies each by density / 3. The scaled last entry equals
     * maxRadius and is the ring that receives the axis labels.
     */
    private float[] radius = {25f, 50f, 75f, 100f, 125f};//各个维度的长度(角点到正中心的长度)
    /**
     * Scaled vertex distances, filled from values in onDraw; an entry without a matching value
     * keeps its earlier contents.
     */
    private float[] marks = new float[4];//各个角点的长度

    private String[] keys = {"听力", "写作", "阅读", "口语"};//维度名称
    private float maxRadius;//雷达图最大半径

    private boolean isOpenPoint = true;//是否开启角点显示
    private boolean isOpentLine = true;//是否开启角点连线
    private boolean isOpenLineArea = true;//是否开启连线区域


    private Paint paintMarkPoint, paintMarkLine, paintMarkLineArea, paintLine, paintText;

    /**
     * Current and previous vertex, written by both drawStroke and onDraw; each loop sets
     * lastX/lastY itself before reading them, so nothing carries over between loops.
     */
    private double x, y;
    private double lastX, lastY;
    /**
     * First data vertex, kept so the outline can be closed from the last vertex back to it.
     */
    private double firstX, firstY;

    /**
     * density / 3: 1.0 at density 3 and about 0.67 at density 2; it scales the radii, the data
     * values, the text size and the measured size.
     */
    private float diensityScale;

    private Context context;
    /**
     * Animation fraction in percent (0–100), applied to every vertex distance in onDraw.
     */
    private float progress = 0;

    private ObjectAnimator objectAnimator;
    private boolean hasAnimated;
    private Path strokePath = new Path();

    private List<Float> values = new ArrayList<>();


    public RadarView(Context context) {
        super(context);
        init(context);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RadarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // At density 3 maxRadius is 125 px; at density 2 it is about 83.3 px. It is taken from the
        // unscaled last entry with the same float math that scales radius[4], so the two are
        // equal, which drawStroke's equality test relies on.
        diensityScale = context.getResources().getDisplayMetrics().density / 3;
        maxRadius = radius[radius.length - 1] * diensityScale;

        radius[0] = radius[0] * diensityScale;
        radius[1] = radius[1] * diensityScale;
        radius[2] = radius[2] * diensityScale;
        radius[3] = radius[3] * diensityScale;
        radius[4] = radius[4] * diensityScale;

        initPaints();
    }

    private void initPaints() {
        paintLine = new Paint();
        paintLine.setColor(Color.parseColor("#E4E4E4"));
        paintLine.setStyle(Paint.Style.STROKE);
        paintLine.setAntiAlias(true);
        paintLine.setStrokeWidth(3);

        paintText = new Paint();
        paintText.setColor(Color.parseColor("#666666"));
        paintText.setAntiAlias(true);
        // Text size follows density / 3: 30 px at density 3, 20 px at density 2.
        paintText.setTextSize(30 * diensityScale);

        paintMarkPoint = new Paint();
        paintMarkPoint.setColor(Color.parseColor("#FDC82B"));
        paintMarkPoint.setStyle(Paint.Style.FILL);

        paintMarkLine = new Paint();
        paintMarkLine.setColor(Color.parseColor("#FDC82B"));
        paintMarkLine.setStyle(Paint.Style.FILL);
        paintMarkLine.setAntiAlias(true);
        paintMarkLine.setStrokeWidth(4);

        paintMarkLineArea = new Paint();
        paintMarkLineArea.setAntiAlias(true);
        paintMarkLineArea.setColor(Color.parseColor("#FDC82B"));
        paintMarkLineArea.setStyle(Paint.Style.FILL_AND_STROKE);
        // An alpha of 90 out of 255 lets the rings and spokes show through the filled area.
        paintMarkLineArea.setAlpha(90);
    }

    /**
     * The ObjectAnimator calls this through the "progress" property name on each frame; the redraw
     * makes the polygon grow.
     */
    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != objectAnimator && objectAnimator.isRunning()) {
            // end() sets progress to 100, so a detached view is left at its final shape.
            objectAnimator.end();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The suggested minimum matters only in the UNSPECIFIED branches, where it serves as a
        // lower bound; the other modes overwrite it.
        int width = getSuggestedMinimumWidth();
        int height = getSuggestedMinimumHeight();

        width = measureWidth(width, widthMeasureSpec);
        height = measureHeight(height, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    private int measureWidth(int width, int widthMeasureSpec) {
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                width = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // Uses a fixed 250 dp scaled again by density / 3, capped at the spec size; e.g.
                // 750 px at density 3.
                width = Math.min((int) (DisplayUtil.dpToPixel(context, 250) * diensityScale), specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                width = Math.max(width, specSize);
                break;
        }
        return width;
    }

    private int measureHeight(int height, int heightMeasureSpec) {
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY:
                height = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // Same rule as the width, but with 230 dp.
                height = Math.min((int) (DisplayUtil.dpToPixel(context, 230) * diensityScale), specSize);
                break;
            case MeasureSpec.UNSPECIFIED:
                height = Math.max(height, specSize);
                break;
        }
        return height;

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division happens before widening: 4 axes give 90°, 5 give 72°, and 7 give 51
        // rather than 51.43.
        double angle = (360) / count;
        //平移画布
        translateCanvas(canvas);

        // Values are scaled by the same density factor as the rings, so a value of 100 reaches the
        // fourth ring, radius[3].
        for (int i = 0; i < values.size(); i++) {
            marks[i] = values.get(i) * diensityScale;
        }
        //画各个维度的线,使用长度序列的遍历
        for (double r : radius
                ) {
            // Draws each ring, innermost first, with its spokes; only the outer ring also draws
            // the labels.
            drawStroke(canvas, angle, r);
        }
        // Cleared on each frame so the filled area holds only this frame's vertices.
        strokePath.reset();
        //画角点及角点间的连线
        for (int i = 0; i < marks.length; i++) {
            // The loop covers all four marks whatever count is. Distance is value × scale ×
            // progress / 100: a value of 100 at density 3 sits at 50 px halfway through the
            // animation.
            x = getPointX(angle * i, ((marks[i] * progress) / 100));
            y = getPointY(angle * i, ((marks[i] * progress) / 100));

            //画角点
            if (isOpenPoint) {
                canvas.drawCircle((float) x, (float) y, 5, paintMarkPoint);
            }
            //构建连线区域的路径
            if (i == 0) {
                strokePath.moveTo((float) x, (float) y);
                firstX = x;
                firstY = y;
            } else {
                strokePath.lineTo((float) x, (float) y);
                //画连接线
                if (isOpentLine) {
                    // Each edge runs from the previous vertex, so i = 0 draws none, and the
                    // closing edge back to the first vertex is added at the last index.
                    canvas.drawLine((float) lastX, (float) lastY, (float) x, (float) y, paintMarkLine); //连接相邻两个角点

                    //画连接首尾的线
                    if (i == marks.length - 1)
                        canvas.drawLine((float) x, (float) y, (float) firstX, (float) firstY, paintMarkLine);

                }
            }
            lastX = x;
            lastY = y;
        }


        // The path is filled without an explicit close; filling closes it implicitly.
        if (isOpenLineArea)
            canvas.drawPath(strokePath, paintMarkLineArea);


    }

    /**
     * Moves the origin to center the chart box in the measured size. The box width is the diagonal
     * maxRadius·√2 plus the widths of the right and left labels, and its height is that diagonal
     * plus twice the top label's height. E.g. width 750, maxRadius 125 and two 60 px labels give
     * rightW ≈ 296.8 and a shift of about 226.6 px.
     */
    private void translateCanvas(Canvas canvas) {

        float w = getMeasuredWidth();
        float h = getMeasuredHeight();

        float rightW = (float) Math.sqrt((maxRadius * maxRadius) + (maxRadius * maxRadius));
        rightW = rightW + paintText.measureText(keys[1], 0, keys[1].length());
        rightW = rightW + paintText.measureText(keys[3], 0, keys[3].length());

        Rect rect = new Rect();
        paintText.getTextBounds(keys[0], 0, keys[0].length(), rect);

        float leftH = (float) Math.sqrt((maxRadius * maxRadius) + (maxRadius * maxRadius));
        leftH += rect.height() * 2;

        canvas.translate((w - rightW) / 2f, (h - leftH) / 2f);
    }

    /**
     * 绘制线
     * 这里我用了两个数组绘图
     * 对应position 0 to positon n
     * 把应该画的线按照数组遍历进行绘制
     *
     * @param canvas 画布
     * @param angle  角度
     * @param r      每一次的长度（多边形对应换成边型）
     */
    private void drawStroke(Canvas canvas, double angle, double r) {
        // For each axis this draws a dot at the vertex, a spoke from the center (maxRadius,
        // maxRadius), an edge from the previous vertex, and, at the last axis, the closing edge
        // back to axis 0.
        for (int i = 0; i < count; i++) {

            x = getPointX(angle * i, r);
            y = getPointY(angle * i, r);

            canvas.drawPoint((float) x, (float) y, paintLine);

            canvas.drawLine(maxRadius, maxRadius, (float) x, (float) y, paintLine);

            if (i > 0)
                canvas.drawLine((float) lastX, (float) lastY, (float) x, (float) y, paintLine);

            if (i == count - 1)
                canvas.drawLine((float) x, (float) y, (float) getPointX(0, r), (float) getPointY(0, r), paintLine);

            lastX = x;
            lastY = y;

            // Exact equality holds only for the outermost ring, because radius[4] and maxRadius
            // are computed the same way in init, so each label is drawn once.
            if (r == maxRadius) {
                if (i == 0) {
                    // Top label: centered on the vertex and raised by half of the line height plus
                    // the vertical padding.
                    canvas.drawText(keys[i], (float) (x - (paintText.measureText(keys[i]) + getPaddingLeft() + getPaddingRight()) / 2.0f), (float) (lastY - (-paintText.ascent() + paintText.descent() + getPaddingTop() + getPaddingBottom()) / 2f), paintText);
                } else if (i == 1) {
                    // Right label: starts a third of its width to the right of the vertex and is
                    // lowered by a third of the line height.
                    canvas.drawText(keys[i], (float) (x + (paintText.measureText(keys[i]) + getPaddingLeft() + getPaddingRight()) / 3.0f), (float) (lastY + (-paintText.ascent() + paintText.descent() + getPaddingTop() + getPaddingBottom()) / 3f), paintText);
                } else if (i == 2) {
                    // Bottom label: centered, and lowered by a full line height so it sits below
                    // the vertex.
                    canvas.drawText(keys[i], (float) (x - (paintText.measureText(keys[i]) + getPaddingLeft() + getPaddingRight()) / 2.0f), (float) (lastY + (-paintText.ascent() + paintText.descent() + getPaddingTop() + getPaddingBottom())), paintText);
                } else if (i == 3) {
                    // Left label: the x offset is 4/3 of its width, so it ends a third of its
                    // width to the left of the vertex.
                    canvas.drawText(keys[i], (float) (x - (paintText.measureText(keys[i]) + getPaddingLeft() + getPaddingRight()) - (paintText.measureText(keys[i]) + getPaddingLeft() + getPaddingRight()) / 3.0f), (float) (lastY + (-paintText.ascent() + paintText.descent() + getPaddingTop() + getPaddingBottom()) / 3f), paintText);
                } else if (i < keys.length) {
                    canvas.drawText(keys[i], (float) (x - 20.0), (float) (lastY + 20.0), paintText);
                }
            }

        }
    }

    /**
     * 根据在第几象限
     * 通过cos 计算x
     *
     * @param a 角度
     * @param r 长度
     * @return x
     */
    private double getPointX(double a, double r) {
        // getNewAngle gives the angle from the horizontal within the quadrant, and getQr gives the
        // quadrant, which picks the sign: quadrants 1 and 2 (the right half) add to the center,
        // and 3 and 4 subtract. E.g. a = 90 gives angle 0 and x = maxRadius + r, the right vertex;
        // a = 0 gives x = maxRadius. Angles outside 0–360 get x = 0.
        double x = r * Math.cos(getNewAngle(a) / 180 * Math.PI);

        int qr = getQr(a);

        if (qr == 1 || qr == 2)
            x = maxRadius + x;
        else if (qr == 3 || qr == 4) {
            x = maxRadius - x;
        } else
            x = 0;
        return x;
    }

    /**
     * 根据在第几象限
     * 通过sin 计算y
     *
     * @param a 角度
     * @param r 长度
     * @return y
     */
    private double getPointY(double a, double r) {
        // The quadrant picks the vertical side: quadrants 1 and 4 (the top half) subtract from the
        // center and 2 and 3 add, since screen y grows downward. E.g. a = 0 gives y = maxRadius −
        // r, the top vertex; a = 180 gives maxRadius + r.
        double y = r * Math.sin(getNewAngle(a) / 180 * Math.PI);

        int qr = getQr(a);

        if (qr == 1) {
            y = maxRadius - y;
        } else if (qr == 2 || qr == 3) {
            y = maxRadius + y;
        } else if (qr == 4) {
            y = maxRadius - y;
        } else
            y = 0;

        return y;
    }

    public int getCount() {
        return count;
    }

    /**
     * Sets only the axis count used for the rings and the spacing; no redraw is requested, and
     * marks and keys keep four entries.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public void setOpenPoint(boolean isOpenPoint) {
        this.isOpenPoint = isOpenPoint;
    }

    public void setOpentLine(boolean isOpentLine) {
        this.isOpentLine = isOpentLine;
    }

    public void setOpenLineArea(boolean isOpenLineArea) {
        this.isOpenLineArea = isOpenLineArea;
    }

    /**
     * Replaces the values and starts a new 500 ms animation of progress from 0 to 100.
     */
    public void setPoints(Float... points) {
        values.clear();
        values.addAll(Arrays.asList(points));
        objectAnimator = ObjectAnimator.ofFloat(this, "progress", 0F, 100F);
        objectAnimator.setDuration(500).start();
    }




    public void setPoints(boolean showKeys, Float[] keyVlaue, Float... points) {
        values.clear();
        values.addAll(Arrays.asList(points));
        // Labels are rewritten only when showKeys is true and exactly four key values are given.
        // keyVlaue must be non-null even when showKeys is false, because the non-short-circuit &
        // still reads its length.
        if (showKeys & keyVlaue.length > 0&&keyVlaue.length==4) {
            for (int i = 0; i < keyVlaue.length; i++) {
                // Keeps the text before the first space, so repeated calls replace the number
                // instead of appending; the label becomes the name, a space and the Float's string
                // form, e.g. 80.0.
                keys[i] = keys[i].split(" ")[0] + " " + keyVlaue[i];

                LogUtils.logMe(" keys[" + i + "] :" + keyVlaue[i]);

            }
        }
        objectAnimator = ObjectAnimator.ofFloat(this, "progress", 0F, 100F);
        objectAnimator.setDuration(500).start();
    }

    /**
     * Turns a clockwise-from-top angle into the angle from the horizontal within its quadrant: 30
     * → 60, 120 → 30, 200 → 70, 300 → 30. Angles outside 0–360 are returned unchanged.
     */
    private double getNewAngle(double a) {
        if ((a >= 0) && (a <= 90))
            a = 90 - a;
        else if (a > 90 && a <= 180) {
            a -= 90;
        } else if (a > 180 && a <= 270) {
            a = 270 - a;
        } else if (a > 270 && a <= 360) {
            a -= 270;
        }
        return a;
    }

    /**
     * Quadrants are numbered clockwise from the top: 0–90 is 1, up to 180 is 2, up to 270 is 3 and
     * up to 360 is 4, with any other angle 0. A boundary belongs to the lower quadrant, so 90 is
     * 1.
     */
    private int getQr(double a) {
        if (a >= 0 && a <= 90)
            return 1;
        else if (a > 90 && a <= 180) {
            return 2;
        } else if (a > 180 && a <= 270) {
            return 3;
        } else if (a > 270 && a <= 360) {
            return 4;
        }
        return 0;
    }

}
