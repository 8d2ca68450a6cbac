/*
 * Binds the fragment's RecyclerView field to the cameras_list view on inject and sets it back to
 * null on reset, matching the ButterKnife calls in CameraListFragment's onCreateView and
 * onDestroyView.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class CameraListFragment$$ViewInjector<T extends CameraListFragment> implements ButterKnife.Injector<T> {

    @Override
    public void inject( final ButterKnife.Finder finder, final T target, Object source ) {
        target.mCamerasList = finder.castView( ((View) finder.findRequiredView( source, R.id.cameras_list, "field 'mCamerasList'" )), R.id.cameras_list,
                "field 'mCamerasList'" );
    }

    @Override
    public void reset( T target ) {
        target.mCamerasList = null;
    }
}
