// Stand-in for the PhotoDraweeView library (me.relex:photodraweeview), which no registry serves.
package me.relex.photodraweeview;

import android.view.View;

/** Told of a single tap anywhere on the view, in view coordinates. */
public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
