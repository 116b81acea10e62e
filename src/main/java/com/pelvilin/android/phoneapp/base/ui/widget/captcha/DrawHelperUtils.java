/*
 * Appends to a Path two cubic Bézier segments that together approximate a half circle whose
 * diameter runs from startPoint to endPoint, bulging to one side or the other depending on isHead.
 * The path's current point should already be at startPoint, since the first curve starts from it.
 * Points with equal x are handled as a vertical edge; all others as a horizontal edge, using only
 * the x direction.
 */
package com.pelvilin.android.phoneapp.base.ui.widget.captcha;

import android.graphics.Path;
import android.graphics.PointF;

public class DrawHelperUtils {
    /**
     * 绘制圆形的一部分, 其中开始点使用的是startPoint.
     * @param startPoint 圆形部分的开始点
     * @param endPoint 圆形部分的结束点
     * @param hookPath 开始绘制的Path
     * @param isHead Sphere or Concave (true 为凸起) (false 为凹陷)
     */
    public static void drawPartCircle(PointF startPoint, PointF endPoint, Path hookPath,
                                      boolean isHead){
        // 取得中点
        PointF midPoint = new PointF(startPoint.x + (endPoint.x - startPoint.x) / 2.f,
                startPoint.y + (endPoint.y - startPoint.y) / 2.f);
        // 计算半径
        float r = (float) Math.sqrt(Math.pow(midPoint.x - startPoint.x, 2.f) + Math.pow(midPoint.y
                - startPoint.y, 2.f));
        // 三次贝塞尔曲线近似圆弧的控制点距离
        float c = 0.55191505f * r;
        // 凸起或凹陷的方向
        float side = isHead ? 1.f : -1.f;
        // Exact float equality selects this branch; any x difference, however small, sends the
        // points to the horizontal branch.
        if (startPoint.x == endPoint.x){
            /**-----------------确定四个控制点----------------*/
            // 确定平行于Y轴
            boolean up = endPoint.y - startPoint.y > 0.f;
            float offset = c * (up ? 1.f : -1.f);
            // Signing by travel direction makes the bulge side follow it: with isHead true, an
            // edge with increasing y bulges toward +x, and one with decreasing y toward -x.
            float radius = r * (up ? 1.f : -1.f);
            // startPoint 控制点1
            float x1 = startPoint.x + offset * side;
            float y1 = startPoint.y;
            // 控制点2
            float x2 = midPoint.x + radius * side;
            float y2 = midPoint.y - offset;
            // 圆弧顶点
            float xTop = midPoint.x + radius * side;
            float yTop = midPoint.y;
            // 控制点3
            float x3 = midPoint.x + radius * side;
            float y3 = midPoint.y + offset;
            // endPoint 控制点4
            float x4 = endPoint.x + offset * side;
            float y4 = endPoint.y;
            /**-----------------绘制-----------------*/
            hookPath.cubicTo(x1, y1, x2, y2, xTop, yTop);
            hookPath.cubicTo(x3, y3, x4, y4, endPoint.x, endPoint.y);
            return;
        }
        /**-----------------确定四个控制点----------------*/
        // 确定平行于X轴
        boolean right = endPoint.x - startPoint.x > 0.f;
        float offset = c * (right ? 1.f : -1.f);
        // Example: start (0,0), end (20,0) and isHead true give r 10 and c about 5.52. The curve
        // then peaks at (10,-10), with controls (0,-5.52), (4.48,-10), (15.52,-10) and (20,-5.52).
        // Reversing the direction or isHead moves the peak to (10,10).
        float radius = r * (right ? 1.f : -1.f);
        // startPoint 控制点1
        float x1 = startPoint.x;
        float y1 = startPoint.y - offset * side;
        // 控制点2
        float x2 = midPoint.x - offset;
        float y2 = midPoint.y - radius * side;
        // 圆弧顶点
        float xTop = midPoint.x;
        float yTop = midPoint.y - radius * side;
        // 控制点3
        float x3 = midPoint.x + offset;
        float y3 = midPoint.y - radius * side;
        // endPoint 控制点4
        float x4 = endPoint.x;
        float y4 = endPoint.y - offset * side;
        /**-----------------绘制-----------------*/
        hookPath.cubicTo(x1, y1, x2, y2, xTop, yTop);
        hookPath.cubicTo(x3, y3, x4, y4, endPoint.x, endPoint.y);
    }
}
