/*
 * Checks that CanvasRenderer turns logical units into pixels with one factor, here 3 on a 300 by
 * 150 bitmap. The first test runs under legacy graphics, where the shadow canvas records each draw
 * call so that rectangles and text can be read back. The second test switches to native graphics
 * so that real pixels can be sampled.
 */
package com.garmin.android.lib.graphics;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

/**
 * Native scenes (timelines, waveforms) draw through a NativeView's CanvasRenderer in logical units.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class CanvasRendererTest {

    @Test
    public void logicalUnitsAreScaledAndTextPaintResetAfterLabel() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888));
        CanvasRenderer renderer = new CanvasRenderer(canvas, 3f);
        ShadowLegacyCanvas shadowCanvas = (ShadowLegacyCanvas) Shadows.shadowOf(canvas);

        // Logical size is the bitmap size divided by the factor: 300 / 3 = 100 and 150 / 3 = 50.
        assertEquals(100f, renderer.width(), 0f);
        assertEquals(50f, renderer.height(), 0f);

        renderer.fillRect(1, 2, 3, 4);
        ShadowCanvas.RectPaintHistoryEvent rect = shadowCanvas.getLastDrawnRect();
        // Each argument is multiplied by 3 on its own (1→3, 2→6, 3→9, 4→12), so the third and
        // fourth arguments land as the right and bottom edges.
        assertEquals(3f, rect.left, 0f);
        assertEquals(6f, rect.top, 0f);
        assertEquals(9f, rect.right, 0f);
        assertEquals(12f, rect.bottom, 0f);

        renderer.drawLabel(new Label("12:34", new Font(null, 10f), Color.RED), new PointF(10, 20));
        ShadowCanvas.TextHistoryEvent text = shadowCanvas.getDrawnTextEvent(0);
        assertEquals("12:34", text.text);
        // The label's point (10, 20) is scaled the same way, to (30, 60).
        assertEquals(30f, text.x, 0f);
        assertEquals(60f, text.y, 0f);
        // The label's font and color do not leak into the next plain drawText.
        assertEquals(Color.BLACK, text.paint.getColor());
        // The paint seen on the event is black at size 12, not the label's red.
        assertEquals(12f, text.paint.getTextSize(), 0f);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clearFillsWithColorAndScaleIsNotScaledTwice() {
        Bitmap bitmap = Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888);
        CanvasRenderer renderer = new CanvasRenderer(new Canvas(bitmap), 3f);

        renderer.clear(Color.BLUE);
        // Pixel (299, 149) is the bottom-right corner, so clear reaches all 300 by 150 pixels.
        assertEquals(Color.BLUE, bitmap.getPixel(299, 149));

        renderer.scaleContext(1, 1);
        renderer.setFillColor(Color.RED);
        renderer.fillRect(0, 0, 10, 10);
        // 10 logical units at factor 3 end at pixel 30.
        assertEquals(Color.RED, bitmap.getPixel(29, 29));
        // If the factor were applied again after scaleContext, the rectangle would end at pixel 90
        // and this pixel would be red too.
        assertEquals(Color.BLUE, bitmap.getPixel(31, 31));
    }
}
