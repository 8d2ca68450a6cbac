package com.garmin.android.lib.userinterface.helper;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RectShape;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.Resources;
import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.Shadow;

/**
 * HELPER CLASS FOR USER INTERFACE - Class that provides helper functions related to all Drawables
 */
public class DrawableHelper {
    @SuppressWarnings("unused")
    private final static String TAG = "DrawableHelper";

    /**
     * Get a StateListDrawable using the Highlighted, Disabled, and Normal image resources
     *
     * @param highlightedResourceName The highlighted resource name we wanting to bind with
     * @param disabledResourceName The disabled resource name we wanting to bind with
     * @param normalResourceName The normal resource name we wanting to bind with
     * @return a Drawable from the highlighted and normal Drawables
     */
    public static StateListDrawable getStateListDrawable(String highlightedResourceName, String disabledResourceName, String normalResourceName) {
        // States are added as pressed, then disabled, then the empty default set.
        // StateListDrawable uses the first entry that matches, so the default must stay last, and
        // a view that is both pressed and disabled shows the pressed image.
        StateListDrawable listDrawable = new StateListDrawable();

        if ((highlightedResourceName != null) && !highlightedResourceName.isEmpty()) {
            listDrawable.addState(new int[] { android.R.attr.state_pressed }, Resources.getSafeImageResourceFromId(BaseContext.getContext(),
                                                                                                                   highlightedResourceName));
        }
        if ((disabledResourceName != null) && !disabledResourceName.isEmpty()) {
            listDrawable.addState(new int[] { -android.R.attr.state_enabled }, Resources.getSafeImageResourceFromId(BaseContext.getContext(),
                                                                                                                    disabledResourceName));
        }
        // Unlike the other two names, this one is not null-checked and must be non-null. An empty
        // name leaves the drawable with no default state.
        if (!normalResourceName.isEmpty()) {
            listDrawable.addState(new int[] { }, Resources.getSafeImageResourceFromId(BaseContext.getContext(),
                                                                                      normalResourceName));
        }

        return listDrawable;
    }

    /**
     * Get a StateListDrawable using the Highlighted and Normal colors
     *
     * @param highlightedColor The highlighted color we wanting to bind with
     * @param disabledColor The disabled color we wanting to bind with
     * @param normalColor The normal color we wanting to bind with
     * @return a StateListDrawable from the highlighted and normal colors
     */
    public static StateListDrawable getColorStateListDrawable(Color highlightedColor, Color disabledColor, Color normalColor) {
        StateListDrawable listDrawable = new StateListDrawable();

        // A null color skips its state. If all three are null, the drawable has no states and
        // draws nothing.
        if (highlightedColor != null) {
            ColorDrawable color = new ColorDrawable(ColorHelper.convertColorToInt(highlightedColor));
            listDrawable.addState(new int[]{android.R.attr.state_pressed}, color);
        }
        if (disabledColor != null) {
            ColorDrawable color = new ColorDrawable(ColorHelper.convertColorToInt(disabledColor));
            listDrawable.addState(new int[]{-android.R.attr.state_enabled}, color);
        }
        if (normalColor != null) {
            ColorDrawable color = new ColorDrawable(ColorHelper.convertColorToInt(normalColor));
            listDrawable.addState(new int[] { }, color);
        }

        return listDrawable;
    }

    /**
     * Get a StateListDrawable using the Highlighted and Normal colors
     *
     * @param highlightedColor The highlighted color we wanting to bind with
     * @param disabledColor The disabled color we wanting to bind with
     * @param normalColor The normal color we wanting to bind with
     * @param shadow The shadow we wanting to bind with
     * @return a StateListDrawable from the highlighted and normal colors
     */
    public static StateListDrawable getLayerListDrawableWithShadow(Color highlightedColor, Color disabledColor, Color normalColor, Shadow shadow) {
        // The shadow must be non-null here, unlike the two-argument overload, which returns null
        // instead.
        int shadowColorInt = ColorHelper.convertColorToInt(shadow.getShadowColor());
        // pixelsToDp multiplies by display density, and intValue() truncates the result. An offset
        // of 3 at density 1.5 gives 4.5, which becomes 4.
        Float xOffsetDp = pixelsToDp(shadow.getOffsetX());
        Float yOffsetDp = pixelsToDp(shadow.getOffsetY());

        StateListDrawable highlightedList = new StateListDrawable();

        if (highlightedColor != null) {
            LayerDrawable drawable = addDrawableWithShadow(highlightedColor, shadowColorInt, xOffsetDp.intValue(), yOffsetDp.intValue());
            highlightedList.addState(new int[]{android.R.attr.state_pressed}, drawable);
        }
        if (disabledColor != null) {
            LayerDrawable drawable = addDrawableWithShadow(disabledColor, shadowColorInt, xOffsetDp.intValue(), yOffsetDp.intValue());
            highlightedList.addState(new int[]{-android.R.attr.state_enabled}, drawable);
        }
        if (normalColor != null) {
            LayerDrawable drawable = addDrawableWithShadow(normalColor, shadowColorInt, xOffsetDp.intValue(), yOffsetDp.intValue());
            highlightedList.addState(new int[]{ }, drawable);
        }

        return highlightedList;
    }

    /**
     * Get a StateListDrawable using the Highlighted and Normal colors
     *
     * @param highlightedColor The highlighted color we wanting to bind with
     * @param disabledColor The disabled color we wanting to bind with
     * @param normalColor The normal color we wanting to bind with
     * @param borderColor The border color we wanting to bind with
     * @param borderWidth The border width we wanting to bind with
     * @return a StateListDrawable from the highlighted and normal colors
     */
    public static StateListDrawable getLayerListDrawableWithBorder(Color highlightedColor, Color disabledColor, Color normalColor, Color borderColor, float borderWidth) {
        // A null borderColor gives a transparent stroke, but the color layer is still inset by the
        // full width.
        Float borderWidthDp = pixelsToDp(borderWidth);
        StateListDrawable highlightedList = new StateListDrawable();

        if (highlightedColor != null) {
            LayerDrawable drawable = addDrawableWithBorder(highlightedColor, borderColor, borderWidthDp.intValue());
            highlightedList.addState(new int[]{android.R.attr.state_pressed}, drawable);
        }
        if (disabledColor != null) {
            LayerDrawable drawable = addDrawableWithBorder(disabledColor, borderColor, borderWidthDp.intValue());
            highlightedList.addState(new int[]{-android.R.attr.state_enabled}, drawable);
        }
        if (normalColor != null) {
            LayerDrawable drawable = addDrawableWithBorder(normalColor, borderColor, borderWidthDp.intValue());
            highlightedList.addState(new int[]{ }, drawable);
        }

        return highlightedList;
    }

    /**
     * Get a LayerDrawable of a single color with a shadow
     *
     * @param color The color we wanting to bind with
     * @param shadow The shadow we wanting to bind with
     * @return a LayerDrawable with the shadow, or null if the color or shadow is missing
     */
    public static LayerDrawable getLayerListDrawableWithShadow(Color color, Shadow shadow) {
        // This returns null unless both a color and a shadow are given.
        if ((color != null) && (shadow != null)) {
            int shadowColorInt = ColorHelper.convertColorToInt(shadow.getShadowColor());
            Float xOffsetDp = pixelsToDp(shadow.getOffsetX());
            Float yOffsetDp = pixelsToDp(shadow.getOffsetY());
            return addDrawableWithShadow(color, shadowColorInt, xOffsetDp.intValue(), yOffsetDp.intValue());
        }

        return null;
    }

    private static LayerDrawable addDrawableWithShadow(Color color, int shadowColorInt, int xOffsetDp, int yOffsetDp) {

        ColorDrawable colorDrawable = new ColorDrawable(ColorHelper.convertColorToInt(color));
        ColorDrawable shadowColor = new ColorDrawable(shadowColorInt);

        // Layer 0, the shadow, is drawn first and sits beneath the color. Its insets (x, y, -x,
        // -y) keep it the same size but shift it. For example, x = 4 and y = 6 move it 4 right and
        // 6 down, so it shows along the right and bottom edges.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { shadowColor, colorDrawable});

        // Index position 0 is the shadow
        layerDrawable.setLayerInset(0, xOffsetDp, yOffsetDp, -xOffsetDp, -yOffsetDp);

        return layerDrawable;
    }

    private static LayerDrawable addDrawableWithBorder(Color color, Color borderColor, int borderWidth) {

        ColorDrawable colorDrawable = new ColorDrawable(ColorHelper.convertColorToInt(color));
        ShapeDrawable border = new ShapeDrawable(new RectShape());
        border.getPaint().setStyle(Paint.Style.STROKE);
        border.getPaint().setStrokeWidth(borderWidth);
        border.getPaint().setColor(ColorHelper.convertColorToInt(borderColor));

        // A stroke is centred on the rectangle edge, so the border layer is inset by half the
        // width to keep the stroke inside the bounds. The color layer is inset by the full width
        // so it sits just inside the stroke. With width 4, the border rectangle is inset 2, the
        // stroke covers 0 to 4 from each edge, and the color starts at 4.
        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { border, colorDrawable});

        // Index position 0 is the border, index position 1 is the color inside it
        layerDrawable.setLayerInset(0, borderWidth/2, borderWidth/2, borderWidth/2, borderWidth/2);
        layerDrawable.setLayerInset(1, borderWidth, borderWidth, borderWidth, borderWidth);

        return layerDrawable;
    }

    private static float pixelsToDp(float pixels) {
        // The density comes from the application context's display metrics. For example, density
        // 2.0 turns 10 into 20.
        final float scale = BaseContext.getContext().getApplicationContext().getResources().getDisplayMetrics().density;
        return pixels * scale;
    }

    /**
     * Returns a ColorStateList using the highlighted, disabled, and normal colors
     *
     * @param pressedColor The pressed color we wanting to bind with
     * @param disabledColor The disabled color we wanting to bind with
     * @param normalColor The normal color we wanting to bind with
     * @return the ColorStateList from the normal and highlighted colors
     */
    public static ColorStateList getColorStateList(Color pressedColor, Color disabledColor, Color normalColor) {
        // The state order matches the drawables. Here, however, null colors are not skipped but
        // become 0, a transparent color, for their state.
        return new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{-android.R.attr.state_enabled}, new int[]{}},
                                  new int[]{ColorHelper.convertColorToInt(pressedColor), ColorHelper.convertColorToInt(disabledColor), ColorHelper.convertColorToInt(normalColor)});
    }
}
