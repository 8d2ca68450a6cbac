package com.garmin.android.lib.graphics;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Drawing calls that native scenes make on a view. Lengths are in logical units; the implementation
 * scales them to pixels.
 */
public interface RenderIntf {

    void setStrokeColor(int color);

    void setStrokeThickness(float thickness);

    void setFillColor(int color);

    void drawText(String text, PointF origin);

    void drawLabel(Label label, PointF origin);

    void drawBitmap(Bitmap bitmap, RectF dstRect);

    void drawBlendedBitmap(Bitmap bitmap, RectF dstRect, int color, int blendMode);

    void drawLayer(Bitmap layer, PointF point);

    void drawLayer(Bitmap layer, RectF dstRect);

    void strokeRect(float x1, float y1, float x2, float y2);

    void fillRect(float x1, float y1, float x2, float y2);

    void strokePath(Path path);

    void fillPath(Path path);

    void translateContext(float dx, float dy);

    void scaleContext(float sx, float sy);

    void rotateContext(float theta);

    void setClip(float left, float top, float right, float bottom);

    void setClip(Path clipPath);

    /**
     * Every saveState needs a matching restoreState.
     */
    void saveState();

    void restoreState();

    float screenScaleFactor();

    float width();

    float height();

    void clear(int color);

    void setBlendMode(int blendMode);

    /**
     * Every pushTransparencyLayer needs a matching popTransparencyLayer.
     */
    void pushTransparencyLayer();

    void popTransparencyLayer();
}
