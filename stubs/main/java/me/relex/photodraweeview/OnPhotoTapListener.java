// Stand-in for the PhotoDraweeView library (me.relex:photodraweeview), which no registry serves.
package me.relex.photodraweeview;

import android.view.View;

/** Told of a single tap on the photo, as fractions (0..1) of the photo's width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
