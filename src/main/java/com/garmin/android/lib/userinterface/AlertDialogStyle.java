package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * Alert dialog style
 */
@Keep
public final class AlertDialogStyle {

    /*! The alert dialog's background color */
    final Color mBackgroundColor;

    /*! Alert dialog's border color */
    final Color mBorderColor;

    /*! The round corner radius of the Alert dialog box */
    final byte mCornerRadius;

    /**
     * cornerRadius is a signed byte (-128 to 127); casting a larger value wraps, so (byte) 200 is
     * stored as -56.
     */
    public AlertDialogStyle(
            Color backgroundColor,
            Color borderColor,
            byte cornerRadius) {
        this.mBackgroundColor = backgroundColor;
        this.mBorderColor = borderColor;
        this.mCornerRadius = cornerRadius;
    }

    public Color getBackgroundColor() {
        return mBackgroundColor;
    }

    public Color getBorderColor() {
        return mBorderColor;
    }

    public byte getCornerRadius() {
        return mCornerRadius;
    }

    @Override
    public String toString() {
        // mCornerRadius prints as a signed number, so wrapped radii show up negative.
        return "AlertDialogStyle{" +
                "mBackgroundColor=" + mBackgroundColor +
                ",mBorderColor=" + mBorderColor +
                ",mCornerRadius=" + mCornerRadius +
                "}";
    }

}
