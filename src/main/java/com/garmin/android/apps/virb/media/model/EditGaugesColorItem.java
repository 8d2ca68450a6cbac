package com.garmin.android.apps.virb.media.model;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.GaugeColor;
import com.garmin.android.apps.virb.util.ColorUtil;

// wrapper for GaugeColor to work with recyclerview model
public class EditGaugesColorItem extends BaseObservable {

    private GaugeColor mColor;

    public EditGaugesColorItem(GaugeColor color) {
        mColor = color;
    }

    public void setColor(GaugeColor aColor) {
        // Notifies only when the color differs, including its selection flag.
        if (!aColor.equals(mColor)) {
            mColor = aColor;
            notifyChange();
        }
    }

    /**
     * A new swatch filled with the color, in the alpha, red, green, blue order of ColorUtil.
     */
    public Drawable getColorDrawable() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(ColorUtil.convertARGBFloatsToColor(mColor.getAlpha(), mColor.getRed(), mColor.getGreen(), mColor.getBlue()));
        return drawable;
    }

    public boolean isSelected() {
        return mColor.getIsSelected();
    }
}
