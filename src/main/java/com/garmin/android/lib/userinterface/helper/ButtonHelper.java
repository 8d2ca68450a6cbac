package com.garmin.android.lib.userinterface.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.StateListDrawable;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.TextButton;

/**
 * HELPER CLASS FOR USER INTERFACE - Class that provides helper functions related to the Button
 * and IconButton User Interface Utility.
 */
public class ButtonHelper {

    @SuppressWarnings("unused")
    private final static String TAG = "ButtonHelper";

    /**
     * Returns a ColorStateListDrawable from a Button with the TextColors
     *
     * @param button The TextButton to get the TextColors from
     * @return a ColorStateListDrawable from a Button, based on the TextColors
     */
    public static StateListDrawable getTextStateListDrawable(TextButton button) {
        // getButtonTextStyle() and its text colors are used without checks, so they must be
        // non-null. A null individual color only drops its state.
        return DrawableHelper.getColorStateListDrawable(button.getButtonTextStyle().getTextColors().getHighlightedColor(),
                                                        button.getButtonTextStyle().getTextColors().getDisabledColor(),
                                                        button.getButtonTextStyle().getTextColors().getNormalColor());
    }

    /**
     * Returns a ColorStateListDrawable from a CompoundImageButton with the Background Colors
     *
     * @param button The IconTextButton to get the Background Colors from
     * @return a ColorStateListDrawable from a CompoundImageButton, based on the Background Colors
     */
    public static StateListDrawable getTextStateListDrawable(IconTextButton button) {
        return DrawableHelper.getColorStateListDrawable(button.getBackgroundColors().getHighlightedColor(),
                                                        button.getBackgroundColors().getDisabledColor(),
                                                        button.getBackgroundColors().getNormalColor());
    }

    /**
     * Returns a StateListDrawable from an IconButton with the Highlighted and Normal Drawables
     *
     * @param button The IconButton to get the Normal, Highlighted, and Disabled Drawables from
     * @return a StateListDrawable from an IconButton, based on the Normal, Highlighted, and Disabled Drawables
     */
    public static StateListDrawable getResourceStateListDrawable(IconButton button) {
        // The normal resource name must be non-null. An empty name, or a null or empty highlighted
        // or disabled name, adds no drawable for that state.
        return DrawableHelper.getStateListDrawable(button.getHighlightedResource(),
                                                   button.getDisabledResource(),
                                                   button.getResource());
    }

    /**
     * Returns a StateListDrawable from a CompoundImageButton with the Highlighted and Normal Drawables
     *
     * @param button The IconTextButton to get the Normal, Highlighted, and Disabled Drawables from
     * @return a StateListDrawable from a CompoundImageButton, based on the Normal, Highlighted, and Disabled Drawables
     */
    public static StateListDrawable getResourceStateListDrawable(IconTextButton button) {
        // The same resource rules apply as in the IconButton overload.
        return DrawableHelper.getStateListDrawable(button.getHighlightedResource(),
                                                   button.getDisabledResource(),
                                                   button.getResource());
    }

    /**
     * Returns a StateListDrawable from the provided TextButton, with a shadow or border if one is set
     *
     * @param button The TextButton to get the Background Colors from
     * @return a StateListDrawable, based on the provided TextButton
     */
    public static StateListDrawable getBackgroundDrawable(TextButton button) {
        // A shadow takes precedence, so when both a shadow and a border are set, the border is not
        // drawn. A border needs a non-null color and a width above 0; otherwise only the flat
        // state colors are used.
        if (button.getButtonShadow() != null) {
            return DrawableHelper.getLayerListDrawableWithShadow(
                    button.getBackgroundColors().getHighlightedColor(),
                    button.getBackgroundColors().getDisabledColor(),
                    button.getBackgroundColors().getNormalColor(),
                    button.getButtonShadow()
            );
        } else if ((button.getBorderColor() != null) && (button.getBorderWidth() > 0)) {
            return DrawableHelper.getLayerListDrawableWithBorder(button.getBackgroundColors().getHighlightedColor(),
                                                                 button.getBackgroundColors().getDisabledColor(),
                                                                 button.getBackgroundColors().getNormalColor(),
                                                                 button.getBorderColor(),
                                                                 button.getBorderWidth());
        } else {
            return DrawableHelper.getColorStateListDrawable(button.getBackgroundColors().getHighlightedColor(),
                                                            button.getBackgroundColors().getDisabledColor(),
                                                            button.getBackgroundColors().getNormalColor());
        }
    }

    /**
     * Returns a ColorStateList from the provided TextButton
     *
     * @param button The TextButton to get the TextColors from
     * @return a ColorStateList, based on the TextColors of the provided TextButton
     */
    public static ColorStateList getColorStateList(TextButton button) {
        // Unlike the drawable variants, null colors are not dropped here. Each one becomes 0, a
        // fully transparent color, and still takes its state.
        return DrawableHelper.getColorStateList(button.getButtonTextStyle().getTextColors().getHighlightedColor(),
                                                button.getButtonTextStyle().getTextColors().getDisabledColor(),
                                                button.getButtonTextStyle().getTextColors().getNormalColor());
    }

    /**
     * Returns a StateListDrawable from the provided IconButton
     *
     * @param button The IconButton to get the Background Colors from
     * @return a StateListDrawable, based on the provided IconButton
     */
    public static StateListDrawable getBackgroundDrawable(IconButton button) {
        // IconButton backgrounds ignore shadow and border and use only the three state colors.
        return DrawableHelper.getColorStateListDrawable(button.getBackgroundColors().getHighlightedColor(),
                button.getBackgroundColors().getDisabledColor(),
                button.getBackgroundColors().getNormalColor());
    }

    /**
     * Returns a StateListDrawable from the provided IconTextButton, with a shadow or border if one is set
     *
     * @param button The IconTextButton to get the Background Colors from
     * @return a StateListDrawable, based on the provided IconTextButton
     */
    public static StateListDrawable getBackgroundDrawable(IconTextButton button) {
        // This follows the same precedence as the TextButton overload: shadow first, then a border
        // with width above 0, then plain colors.
        if (button.getButtonShadow() != null) {
            return DrawableHelper.getLayerListDrawableWithShadow(
                    button.getBackgroundColors().getHighlightedColor(),
                    button.getBackgroundColors().getDisabledColor(),
                    button.getBackgroundColors().getNormalColor(),
                    button.getButtonShadow()
            );
        } else if ((button.getBorderColor() != null) && (button.getBorderWidth() > 0)) {
            return DrawableHelper.getLayerListDrawableWithBorder(button.getBackgroundColors().getHighlightedColor(),
                    button.getBackgroundColors().getDisabledColor(),
                    button.getBackgroundColors().getNormalColor(),
                    button.getBorderColor(),
                    button.getBorderWidth());
        } else {
            return DrawableHelper.getColorStateListDrawable(button.getBackgroundColors().getHighlightedColor(),
                    button.getBackgroundColors().getDisabledColor(),
                    button.getBackgroundColors().getNormalColor());
        }
    }
}
