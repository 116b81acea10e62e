package com.pelvilin.android.phoneapp.base.ui.widget.captcha;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Slide-the-piece captcha over an image. createCaptcha cuts a puzzle piece out of the shown image
 * at the given position (mCaptchaXGived / mCaptchaYGived: fractions of the view's width and
 * height, for the piece's left and top edge) and leaves a dark gap there. The piece starts at the
 * left edge and follows setCurrentSwipeValue (pixels, 0 .. getMaxSwipeValue()); matchCaptcha
 * reports a match when the piece lies on the gap within a few pixels.
 */
public class SwipeCaptchaView extends AppCompatImageView {
    private double mCaptchaXGived;
    private double mCaptchaYGived;
    private int captchaSize;
    private int matchDeviation;
    private int gapLeft;
    private int gapTop;
    private int swipeValue;
    private boolean pendingCreate;
    private Path captchaPath;
    private Bitmap pieceBitmap;
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pieceBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCaptchaMatchCallback onCaptchaMatchCallback;

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        captchaSize = (int) (50 * density);
        matchDeviation = (int) (4 * density);
        gapPaint.setColor(Color.argb(160, 0, 0, 0));
        gapPaint.setStyle(Paint.Style.FILL);
        pieceBorderPaint.setColor(Color.WHITE);
        pieceBorderPaint.setStyle(Paint.Style.STROKE);
        pieceBorderPaint.setStrokeWidth(density);
    }

    public void setmCaptchaXGived(double mCaptchaXGived) {
        this.mCaptchaXGived = mCaptchaXGived;
    }

    public void setmCaptchaYGived(double mCaptchaYGived) {
        this.mCaptchaYGived = mCaptchaYGived;
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback onCaptchaMatchCallback) {
        this.onCaptchaMatchCallback = onCaptchaMatchCallback;
    }

    /**
     * Builds the gap and the piece for the image now shown; waits for the view's size if it has
     * none yet.
     */
    public void createCaptcha() {
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0 || getDrawable() == null) {
            pendingCreate = true;
            return;
        }
        pendingCreate = false;
        int size = Math.min(captchaSize, Math.min(w, h) / 3);
        gapLeft = clamp((int) Math.round(mCaptchaXGived * w), size / 4, w - size - size / 4);
        gapTop = clamp((int) Math.round(mCaptchaYGived * h), size / 4, h - size);
        captchaPath = buildPath(gapLeft, gapTop, size);
        pieceBitmap = cutPiece(w, h, captchaPath);
        swipeValue = 0;
        invalidate();
    }

    /**
     * Moves the piece back to the left edge.
     */
    public void resetCaptcha() {
        swipeValue = 0;
        invalidate();
    }

    public void setCurrentSwipeValue(int value) {
        swipeValue = Math.max(0, Math.min(value, getMaxSwipeValue()));
        invalidate();
    }

    /**
     * How far the piece can travel: the view's width less one piece.
     */
    public int getMaxSwipeValue() {
        int size = Math.min(captchaSize, Math.min(getWidth(), getHeight()) / 3);
        return Math.max(0, getWidth() - size);
    }

    /**
     * Compares where the piece was dragged with the gap and tells the callback.
     */
    public void matchCaptcha() {
        if (onCaptchaMatchCallback == null || captchaPath == null) {
            return;
        }
        if (Math.abs(swipeValue - gapLeft) <= matchDeviation) {
            onCaptchaMatchCallback.matchSuccess(this);
        } else {
            onCaptchaMatchCallback.matchFailed(this);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        captchaPath = null;
        pieceBitmap = null;
        swipeValue = 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingCreate || captchaPath != null) {
            createCaptcha();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (captchaPath == null || pieceBitmap == null) {
            return;
        }
        canvas.drawPath(captchaPath, gapPaint);
        int save = canvas.save();
        canvas.translate(swipeValue - gapLeft, 0);
        canvas.drawBitmap(pieceBitmap, 0, 0, null);
        canvas.drawPath(captchaPath, pieceBorderPaint);
        canvas.restoreToCount(save);
    }

    /**
     * A square with a round bump on its top and right edges, drawn clockwise from the top-left.
     */
    private Path buildPath(int left, int top, int size) {
        float third = size / 3f;
        Path path = new Path();
        path.moveTo(left, top);
        path.lineTo(left + third, top);
        DrawHelperUtils.drawPartCircle(new PointF(left + third, top), new PointF(left + 2 * third, top), path, true);
        path.lineTo(left + size, top);
        path.lineTo(left + size, top + third);
        DrawHelperUtils.drawPartCircle(new PointF(left + size, top + third), new PointF(left + size, top + 2 * third), path, true);
        path.lineTo(left + size, top + size);
        path.lineTo(left, top + size);
        path.close();
        return path;
    }

    /**
     * The image as shown, kept only inside the path: a view-sized bitmap that is transparent
     * elsewhere.
     */
    private Bitmap cutPiece(int w, int h, Path path) {
        Bitmap piece = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(piece);
        Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint.setColor(Color.BLACK);
        canvas.drawPath(path, maskPaint);
        Bitmap image = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas imageCanvas = new Canvas(image);
        Drawable drawable = getDrawable();
        imageCanvas.translate(getPaddingLeft(), getPaddingTop());
        imageCanvas.concat(getImageMatrix());
        drawable.draw(imageCanvas);
        Paint imagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        imagePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(image, 0, 0, imagePaint);
        image.recycle();
        return piece;
    }

    private static int clamp(int value, int min, int max) {
        if (max < min) {
            return min;
        }
        return Math.max(min, Math.min(value, max));
    }
}
