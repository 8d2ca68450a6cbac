/*
 * Adapts the camera list held by a CameraListControllerIntf to a RecyclerView with one row type.
 * It keeps no copy of the list: the count and each bound row are read from cameraList() at call
 * time, so the screen reflects a change only once the owner calls notifyDataSetChanged. Each row
 * shows the camera name, with colors and indicators taken from its descriptor.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.CameraListControllerIntf;
import com.garmin.android.apps.virb.CameraListItemDescriptor;
import com.garmin.android.apps.virb.R;

public class CameraListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The annotated fields are filled by ButterKnife.inject in the constructor, so they are usable
     * as soon as the holder exists.
     */
    static class CameraListItemViewHolder extends RecyclerView.ViewHolder {

        @InjectView( R.id.camera_name )
        TextView mCameraName;

        @InjectView( R.id.sleeping_camera_indicator_image )
        ImageView mSleepingCameraIndicatorImage;

        @InjectView( R.id.slave_camera_indicator_image )
        ImageView mSlaveCameraIndicatorImage;

        @InjectView( R.id.camera_list_item_layout )
        View mRootView;

        public CameraListItemViewHolder( View view ) {
            super( view );
            ButterKnife.inject( this, view );
        }

    } // end class CameraListItemViewHolder

    private final Context mContext;
    private CameraListControllerIntf mCameraListController;

    /**
     * The only view type: getItemViewType returns it for every position, and onCreateViewHolder
     * ignores viewType.
     */
    private static final int ITEM = 0;

    public CameraListAdapter( final Context context, CameraListControllerIntf cameraListController ) {
        mContext = context;
        mCameraListController = cameraListController;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // create a new view
        View view = LayoutInflater.from( parent.getContext() ).inflate( R.layout.camera_list_item, parent, false );
        return new CameraListItemViewHolder( view );
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, int position ) {
        if ( viewHolder instanceof CameraListItemViewHolder ) {
            // The position indexes straight into the controller's current list, so it has to agree
            // with the count given at the last refresh.
            CameraListItemDescriptor descriptor = mCameraListController.cameraList().get( position );
            CameraListItemViewHolder viewHolderItem = (CameraListItemViewHolder) viewHolder;

            // Both branches set the text and background colors, so a recycled row never keeps the
            // colors of a camera it showed before; the active camera gets white text on the accent
            // color.
            if ( descriptor.getIsActive() ) {
                viewHolderItem.mCameraName.setTextColor( ContextCompat.getColor( mContext, R.color.pure_white ) );
                viewHolderItem.mRootView.setBackgroundColor( ContextCompat.getColor( mContext, R.color.med_accent ) );
            } else {
                viewHolderItem.mCameraName.setTextColor( ContextCompat.getColor( mContext, R.color.black ) );
                viewHolderItem.mRootView.setBackgroundColor( ContextCompat.getColor( mContext, R.color.pure_white ) );
            }

            // Example: a descriptor with getIsAp false and getIsSleeping true shows both the slave
            // and the sleeping indicator, while an access-point camera that is awake shows
            // neither.
            viewHolderItem.mSlaveCameraIndicatorImage.setVisibility( descriptor.getIsAp() ? View.GONE : View.VISIBLE );
            viewHolderItem.mSleepingCameraIndicatorImage.setVisibility( descriptor.getIsSleeping() ? View.VISIBLE : View.GONE );
            viewHolderItem.mCameraName.setText( descriptor.getName() );
        }
    }

    @Override
    public int getItemCount() {
        return mCameraListController.cameraList().size();
    }

    @Override
    public int getItemViewType( int position ) {
        int itemViewType;

        itemViewType = ITEM;

        return itemViewType;
    }
}
