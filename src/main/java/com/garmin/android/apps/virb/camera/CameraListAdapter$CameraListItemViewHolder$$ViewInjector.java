/*
 * Binds the four views of a camera list row into a CameraListItemViewHolder's fields by resource
 * id and clears them again on reset. It runs through ButterKnife.inject, which is called from the
 * holder's constructor.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

public class CameraListAdapter$CameraListItemViewHolder$$ViewInjector<T extends CameraListAdapter.CameraListItemViewHolder>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject( final ButterKnife.Finder finder, final T target, Object source ) {
        // Each required lookup carries the field description, so a missing or wrongly typed view
        // can be reported by field name; the root view needs no cast beyond View.
        target.mCameraName = finder.castView( ((View) finder.findRequiredView( source, R.id.camera_name, "field 'mCameraName'" )), R.id.camera_name,
                "field 'mCameraName'" );
        target.mRootView = (View) finder.findRequiredView( source, R.id.camera_list_item_layout, "field 'mRootView'" );
        target.mSlaveCameraIndicatorImage = finder.castView( ((View) finder.findRequiredView( source, R.id.slave_camera_indicator_image,
                "field 'mSlaveCameraIndicatorImage'" )), R.id.slave_camera_indicator_image, "field 'mSlaveCameraIndicatorImage'" );
        target.mSleepingCameraIndicatorImage = finder.castView( ((View) finder.findRequiredView( source, R.id.sleeping_camera_indicator_image,
                "field 'mSleepingCameraIndicatorImage'" )), R.id.sleeping_camera_indicator_image, "field 'mSleepingCameraIndicatorImage'" );
    }

    @Override
    public void reset( T target ) {
        // Nulls every bound field so the holder no longer refers to its views.
        target.mCameraName = null;
        target.mRootView = null;
        target.mSlaveCameraIndicatorImage = null;
        target.mSleepingCameraIndicatorImage = null;
    }
}
