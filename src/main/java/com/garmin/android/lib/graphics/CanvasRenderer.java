/*
 * Implements RenderIntf on an Android Canvas: callers pass coordinates, sizes and paths in logical
 * units, and each method multiplies them by a fixed screen scale factor before drawing. Four Paint
 * objects (fill, stroke, bitmap, text) carry the current colours, widths and font, and
 * setBlendMode gives all four the same Porter-Duff transfer mode. saveState/restoreState keep a
 * stack of blend codes in step with Canvas save/restore.
 * pushTransparencyLayer/popTransparencyLayer keep a separate stack of offscreen-layer save counts,
 * so each push must be matched by its pop. setCanvas points the same paints and stacks at another
 * Canvas.
 */
package com.garmin.android.lib.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

public class CanvasRenderer implements RenderIntf {
    /**
     * These codes are the keys of mBlendModeMap and the cases of PorterDuffModeFromBlendMode;
     * NORMAL is also the fallback for any code not listed.
     */
    public final int BLEND_MODE_NORMAL = 0;
    public final int BLEND_MODE_CLEAR = 1;
    public final int BLEND_MODE_COPY = 2;
    public final int BLEND_MODE_SOURCE_IN = 3;
    public final int BLEND_MODE_SOURCE_OUT = 4;
    public final int BLEND_MODE_SOURCE_ATOP = 5;
    public final int BLEND_MODE_DESTINATION_OVER = 6;
    public final int BLEND_MODE_DESTINATION_IN = 7;
    public final int BLEND_MODE_DESTINATION_OUT = 8;
    public final int BLEND_MODE_DESTINATION_ATOP = 9;
    public final int BLEND_MODE_XOR = 10;
    public final int BLEND_MODE_DARKEN = 11;
    public final int BLEND_MODE_LIGHTEN = 12;
    /**
     * Pixels per logical unit, fixed at construction; with 3.0, a rect from (10,20) to (30,40) is
     * drawn from (30,60) to (90,120).
     */
    private final float mScreenScaleFactor;
    private Canvas mCanvas;
    private final RectF mRectF;
    private final PointF mPoint;
    private final Path mPath;
    private final Paint mFillPaint;
    private final Paint mStrokePaint;
    private final Paint mBitmapPaint;
    private final Paint mTextPaint;
    private final Matrix mScaleMatrix;
    /**
     * Holds the raw code last passed to setBlendMode, even an unknown one, so restoreState
     * re-applies it and resolves it the same way.
     */
    private Integer mCurrentBlendMode = BLEND_MODE_NORMAL;
    /**
     * Filled by saveState and popped by restoreState, so calls must pair or the pop throws
     * EmptyStackException.
     */
    private final Stack<Integer> mBlendModeStack;
    /**
     * Save counts returned by saveLayer, handed back to restoreToCount by popTransparencyLayer.
     */
    private final Stack<Integer> mSavedLayerStack;
    private final Map<Integer, PorterDuffXfermode> mBlendModeMap;

    public CanvasRenderer(Canvas canvas, float screenFactor) {
        super();
        mRectF = new RectF();
        mPoint = new PointF();
        mPath = new Path();
        mFillPaint = new Paint();
        mStrokePaint = new Paint();
        mBitmapPaint = new Paint();
        mTextPaint = new Paint();
        mScaleMatrix = new Matrix();
        mBlendModeStack = new Stack<>();
        mSavedLayerStack = new Stack<>();
        mBlendModeMap = new HashMap<>();
        // Built once so that changing the blend mode creates no new xfermode objects.
        mBlendModeMap.put(BLEND_MODE_NORMAL, new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        mBlendModeMap.put(BLEND_MODE_CLEAR, new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mBlendModeMap.put(BLEND_MODE_COPY, new PorterDuffXfermode(PorterDuff.Mode.SRC));
        mBlendModeMap.put(BLEND_MODE_SOURCE_IN, new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        mBlendModeMap.put(BLEND_MODE_SOURCE_OUT, new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        mBlendModeMap.put(BLEND_MODE_SOURCE_ATOP, new PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP));
        mBlendModeMap.put(BLEND_MODE_DESTINATION_OVER, new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        mBlendModeMap.put(BLEND_MODE_DESTINATION_IN, new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mBlendModeMap.put(BLEND_MODE_DESTINATION_OUT, new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        mBlendModeMap.put(BLEND_MODE_DESTINATION_ATOP, new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        mBlendModeMap.put(BLEND_MODE_XOR, new PorterDuffXfermode(PorterDuff.Mode.XOR));
        mBlendModeMap.put(BLEND_MODE_DARKEN, new PorterDuffXfermode(PorterDuff.Mode.DARKEN));
        mBlendModeMap.put(BLEND_MODE_LIGHTEN, new PorterDuffXfermode(PorterDuff.Mode.LIGHTEN));

        this.mCanvas = canvas;
        this.mScreenScaleFactor = screenFactor;
        // A uniform scale about the origin, applied to paths so their points land on the same
        // pixels as scaled rects and points.
        mScaleMatrix.setScale(this.mScreenScaleFactor, this.mScreenScaleFactor);

        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setAntiAlias(true);

        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setAntiAlias(true);

        mBitmapPaint.setAntiAlias(true);
        mBitmapPaint.setDither(true);

        mTextPaint.setAntiAlias(true);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void setCanvas(Canvas canvas) {
        this.mCanvas = canvas;
    }

    @Override
    public void setStrokeColor(int color) {
        mStrokePaint.setColor(color);
    }

    @Override
    public void setStrokeThickness(float thickness) {
        // Thickness is in logical units; 2 at factor 1.5 gives a 3-pixel stroke.
        mStrokePaint.setStrokeWidth(thickness * mScreenScaleFactor);
    }

    @Override
    public void setFillColor(int color) {
        mFillPaint.setColor(color);
    }

    @Override
    public void drawText(String text, PointF origin) {
        // Scales the caller's PointF in place, so passing the same object again scales it twice.
        scalePointfUp(origin, mScreenScaleFactor);
        mCanvas.drawText(text, origin.x, origin.y, mTextPaint);
        // Colour, size and typeface go back to black, 12 and default after every draw, so they
        // must be set before each drawText; the 12 is not multiplied by the scale factor.
        resetTextPaint();
    }

    @Override
    public void drawLabel(Label label, PointF origin) {
        // drawText resets the text paint, so the label's font and colour are applied right before
        // each draw.
        setTextFont(label.getFont());
        setTextColor(label.getColor());
        this.drawText(label.getText(), origin);
    }

    @Override
    public void drawBitmap(Bitmap bitmap, RectF dstRect) {
        // dstRect is scaled in place; the null source rect draws the whole bitmap stretched into
        // it.
        scaleRectfUp(dstRect, mScreenScaleFactor);
        mCanvas.drawBitmap(bitmap, null, dstRect, mBitmapPaint);
    }

    @Override
    public void drawBlendedBitmap(Bitmap bitmap, RectF dstRect, int color, int blendMode) {
        // draw a bitmap with a blend over it
        PorterDuff.Mode duffMode = PorterDuffModeFromBlendMode(blendMode);
        // The blend code chooses how color mixes into each bitmap pixel through a colour filter,
        // separate from the xfermode set by setBlendMode; SOURCE_IN, for example, tints only the
        // bitmap's opaque pixels.
        PorterDuffColorFilter filter = new PorterDuffColorFilter(color, duffMode);
        // The previous filter is kept so the shared bitmap paint is left as it was for later
        // draws.
        ColorFilter prevFilter = mBitmapPaint.getColorFilter();

        try {
            mBitmapPaint.setColorFilter(filter);
            scaleRectfUp(dstRect, mScreenScaleFactor);
            mCanvas.drawBitmap(bitmap, null, dstRect, mBitmapPaint);
        } finally {
            // Notice, any exception will cause this block to run and restore the filter.
            mBitmapPaint.setColorFilter(prevFilter);
        }
    }

    @Override
    public void drawLayer(Bitmap layer, PointF point) {
        scalePointfUp(point, mScreenScaleFactor);
        // Only the origin is scaled; the bitmap is drawn at its own pixel size.
        mCanvas.drawBitmap(layer, point.x, point.y, mBitmapPaint);
    }

    @Override
    public void drawLayer(Bitmap layer, RectF dstRect) {
        scaleRectfUp(dstRect, mScreenScaleFactor);
        // The whole bitmap is the source, so the layer is stretched to fill the scaled
        // destination.
        mCanvas.drawBitmap(layer, new Rect(0, 0, layer.getWidth(), layer.getHeight()), dstRect, mBitmapPaint);
    }

    // drawing
    // @{
    @Override
    public void strokeRect(float x1, float y1, float x2, float y2) {
        // Corner coordinates are converted to pixels here rather than through a canvas transform.
        mCanvas.drawRect(x1 * mScreenScaleFactor, y1 * mScreenScaleFactor, x2 * mScreenScaleFactor, y2 * mScreenScaleFactor, mStrokePaint);
    }

    @Override
    public void fillRect(float x1, float y1, float x2, float y2) {
        mCanvas.drawRect(x1 * mScreenScaleFactor, y1 * mScreenScaleFactor, x2 * mScreenScaleFactor, y2 * mScreenScaleFactor, mFillPaint);
    }

    @Override
    public void strokePath(Path path) {
        // Transforms the caller's Path in place, so reusing one path across calls compounds the
        // scaling.
        scalePathUp(path, mScaleMatrix);
        mCanvas.drawPath(path, mStrokePaint);
    }

    @Override
    public void fillPath(Path path) {
        scalePathUp(path, mScaleMatrix);
        mCanvas.drawPath(path, mFillPaint);
    }

    // @}
    // drawing

    @Override
    public void translateContext(float dx, float dy) {
        // Offsets are in logical units and are scaled; scale ratios and rotation degrees below
        // need no conversion.
        mCanvas.translate(dx * mScreenScaleFactor, dy * mScreenScaleFactor);
    }

    @Override
    public void scaleContext(float sx, float sy) {
        mCanvas.scale(sx, sy);
    }

    @Override
    public void rotateContext(float theta) {
        mCanvas.rotate(theta);
    }

    @Override
    public void setClip(float left, float top, float right, float bottom) {
        // The clip intersects with the current one; a saveState/restoreState pair around it undoes
        // it.
        mCanvas.clipRect(left * mScreenScaleFactor, top * mScreenScaleFactor, right * mScreenScaleFactor, bottom * mScreenScaleFactor);
    }

    @Override
    public void setClip(Path clipPath) {
        scalePathUp(clipPath, mScaleMatrix);
        mCanvas.clipPath(clipPath);
    }

    // state
    // @{
    @Override
    public void saveState() {
        // The blend mode lives in the paints, not the canvas, so it is pushed here alongside the
        // canvas save.
        mBlendModeStack.add(mCurrentBlendMode);
        mCanvas.save();
    }

    /**
     * undo net change to the state at this position in the stack
     */
    @Override
    public void restoreState() {
        // The canvas restores first, then the saved code is re-applied to all four paints; an
        // unmatched call pops an empty stack and throws.
        mCanvas.restore();
        setBlendMode(mBlendModeStack.pop());
    }
    // @}
    // state

    // info
    // @{
    @Override
    public float screenScaleFactor() {
        return mScreenScaleFactor;
    }

    @Override
    public float width() {
        // Reports logical size: a 1080-pixel-wide canvas at factor 2.5 gives 432.
        return mCanvas.getWidth() / mScreenScaleFactor;
    }

    @Override
    public float height() {
        return mCanvas.getHeight() / mScreenScaleFactor;
    }
    // @}

    @Override
    public void clear(int color) {
        // SRC replaces pixels, alpha included, and ignores the current blend mode, so a
        // transparent colour erases the canvas.
        mCanvas.drawColor(color, PorterDuff.Mode.SRC);
    }

    public void setTextSize(float size) {
        // Size is in logical units and, like the colour, lasts only until the next drawText.
        mTextPaint.setTextSize(size * mScreenScaleFactor);
    }

    public void setTextFont(Font textFont) {
        mTextPaint.setTypeface(textFont.getTypeface());
        mTextPaint.setTextSize(textFont.getPointSize() * mScreenScaleFactor);
    }

    public void setTextColor(int color) {
        mTextPaint.setColor(color);
    }

    private void resetTextPaint() {
        mTextPaint.setColor(Color.BLACK);
        mTextPaint.setTextSize(12.f);
        mTextPaint.setTypeface(null);
    }

    // utilities
    // @{
    private RectF scaleRectDown(Rect rect, float factor) {
        mRectF.bottom = rect.bottom / factor;
        mRectF.top = rect.top / factor;
        mRectF.right = rect.right / factor;
        mRectF.left = rect.left / factor;
        return mRectF;
    }

    private static void scaleRectfUp(RectF rect, float factor) {
        rect.bottom *= factor;
        rect.top *= factor;
        rect.right *= factor;
        rect.left *= factor;
    }

    private static void scalePointfUp(PointF point, float factor) {
        point.x *= factor;
        point.y *= factor;
    }

    private static void scalePathUp(Path path, Matrix transform) {
        path.transform(transform);
    }
    // @}

    /**
     * set the transfer mode to use when drawing. unknown modes fall back to the normal mode.
     *
     * @param blendMode the transfer mode to use
     */
    @Override
    public void setBlendMode(int blendMode) {
        mCurrentBlendMode = blendMode;
        // NORMAL is fetched first so it remains the mode when the code is absent from the map.
        PorterDuffXfermode xfermode = mBlendModeMap.get(BLEND_MODE_NORMAL);
        if (mBlendModeMap.containsKey(blendMode)) {
            xfermode = mBlendModeMap.get(blendMode);
        }
        // All four paints share one mode, so fills, strokes, bitmaps and text compose the same
        // way.
        mFillPaint.setXfermode(xfermode);
        mStrokePaint.setXfermode(xfermode);
        mBitmapPaint.setXfermode(xfermode);
        mTextPaint.setXfermode(xfermode);
    }

    @Override
    public void pushTransparencyLayer() {
        // Drawing goes to an offscreen layer covering the whole canvas until popTransparencyLayer
        // composites it back.
        int saveIndex = mCanvas.saveLayer(0,
                0,
                mCanvas.getWidth(),
                mCanvas.getHeight(),
                null,
                Canvas.ALL_SAVE_FLAG);
        mSavedLayerStack.add(saveIndex);
    }

    @Override
    public void popTransparencyLayer() {
        // restoreToCount also drops canvas saves made after the push, but their blend codes stay
        // on mBlendModeStack, so saveState/restoreState should balance within a layer.
        mCanvas.restoreToCount(mSavedLayerStack.pop());
    }

    /**
     * Mirrors the constructor's map but yields PorterDuff.Mode for colour filters; NORMAL and any
     * unlisted code give SRC_OVER.
     */
    private PorterDuff.Mode PorterDuffModeFromBlendMode(int blendMode) {
        PorterDuff.Mode duffMode = PorterDuff.Mode.SRC_OVER;
        switch (blendMode) {
            case BLEND_MODE_CLEAR:
                duffMode = PorterDuff.Mode.CLEAR;
                break;
            case BLEND_MODE_COPY:
                duffMode = PorterDuff.Mode.SRC;
                break;
            case BLEND_MODE_SOURCE_IN:
                duffMode = PorterDuff.Mode.SRC_IN;
                break;
            case BLEND_MODE_SOURCE_OUT:
                duffMode = PorterDuff.Mode.SRC_OUT;
                break;
            case BLEND_MODE_SOURCE_ATOP:
                duffMode = PorterDuff.Mode.SRC_ATOP;
                break;
            case BLEND_MODE_DESTINATION_OVER:
                duffMode = PorterDuff.Mode.DST_OVER;
                break;
            case BLEND_MODE_DESTINATION_IN:
                duffMode = PorterDuff.Mode.DST_IN;
                break;
            case BLEND_MODE_DESTINATION_OUT:
                duffMode = PorterDuff.Mode.DST_OUT;
                break;
            case BLEND_MODE_DESTINATION_ATOP:
                duffMode = PorterDuff.Mode.DST_ATOP;
                break;
            case BLEND_MODE_XOR:
                duffMode = PorterDuff.Mode.XOR;
                break;
            case BLEND_MODE_DARKEN:
                duffMode = PorterDuff.Mode.DARKEN;
                break;
            case BLEND_MODE_LIGHTEN:
                duffMode = PorterDuff.Mode.LIGHTEN;
                break;
            case BLEND_MODE_NORMAL:
            default:
                duffMode = PorterDuff.Mode.SRC_OVER;
                break;
        }
        return duffMode;
    }
}
