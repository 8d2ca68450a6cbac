package com.garmin.android.lib.userinterface.helper;

import android.graphics.drawable.Drawable;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.Resources;
import com.garmin.android.lib.userinterface.ImageView;

/**
 * Class that provides helper functions related to the ImageView User Interface Utility
 */
public class ImageViewHelper {

    @SuppressWarnings("unused")
    private final static String TAG = "ImageViewHelper";

    /**
     * Returns the drawable that is bound to a ImageView User Interface item
     *
     * @return the drawable that is bound to the ImageView
     */
    public static Drawable getDrawable(ImageView view) {
        // A null view yields null rather than an empty drawable, so callers must handle null.
        if (view == null) {
            return null;
        }

        return Resources.getSafeImageResourceFromId(BaseContext.getContext(), view.getResource());
    }

}
