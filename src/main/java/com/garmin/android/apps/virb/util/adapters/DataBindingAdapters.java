/*
 * Loads an image into an ImageView with Picasso. The name is either an image resource name or a
 * file path, chosen by isAssetName. A placeholder drawable is shown while loading, and on its own
 * when the name is empty.
 */
package com.garmin.android.apps.virb.util.adapters;

import android.widget.ImageView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.base.Resources;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

public class DataBindingAdapters {

    /**
     * filename must not be null, since isEmpty is called on it before anything else.
     */
    public static void loadImageFromStorage(ImageView imageView, String filename, boolean isAssetName) {
        // Without a filename only the placeholder image is shown
        if (!filename.isEmpty()) {
            if (isAssetName == true) {
                RequestCreator rc =  Picasso.with(imageView.getContext())
                        .load(Resources.getImageResourceId(imageView.getContext(), filename));
                rc.placeholder(R.drawable.vm_media_library_pic_placeholder);
                rc.into(imageView);
            }
            else {
                RequestCreator rc =  Picasso.with(imageView.getContext()).load(new File(filename));
                rc.placeholder(R.drawable.vm_media_library_pic_placeholder);
                rc.into(imageView);
            }
        }
        else {
            Picasso.with(imageView.getContext()).load(R.drawable.vm_media_library_pic_placeholder).into(imageView);
        }
    }
}
