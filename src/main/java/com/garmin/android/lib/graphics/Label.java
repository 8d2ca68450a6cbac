package com.garmin.android.lib.graphics;

import androidx.annotation.Keep;

/**
 * Text drawn in one font and one color (ARGB). Native code builds it through this constructor.
 */
@Keep
public final class Label {

    /*package*/ final String mText;

    /*package*/ final Font mFont;

    /*package*/ final int mColor;

    public Label(String text, Font font, int color) {
        this.mText = text;
        this.mFont = font;
        this.mColor = color;
    }

    public String getText() {
        return mText;
    }

    public Font getFont() {
        return mFont;
    }

    public int getColor() {
        return mColor;
    }

    @Override
    public String toString() {
        return "Label{" +
                "mText=" + mText +
                ",mFont=" + mFont +
                ",mColor=" + mColor +
                "}";
    }
}
