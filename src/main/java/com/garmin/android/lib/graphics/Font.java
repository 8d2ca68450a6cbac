package com.garmin.android.lib.graphics;

import android.graphics.Typeface;

import androidx.annotation.Keep;

/**
 * A typeface family and a size in points. Native code builds it through this constructor.
 */
@Keep
public final class Font {

    /*package*/ final String mFamilyName;

    /*package*/ final float mPointSize;

    /**
     * A null family name selects the default typeface.
     */
    public Font(String familyName, float pointSize) {
        this.mFamilyName = familyName;
        this.mPointSize = pointSize;
    }

    public float getPointSize() {
        return mPointSize;
    }

    public Typeface getTypeface() {
        return Typeface.create(mFamilyName, Typeface.NORMAL);
    }

    @Override
    public String toString() {
        return "Font{" +
                "mFamilyName=" + mFamilyName +
                ",mPointSize=" + mPointSize +
                "}";
    }
}
