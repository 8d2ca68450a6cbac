package com.garmin.android.apps.virb.wifi.ui;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.wifi.model.CameraConnectionPickerPage;

/**
 * Shows one row per scan result held by the picker page, with the row displaying only the result's
 * SSID.
 */
public class CameraConnectionPickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The only view type, so every row uses the same layout and onCreateViewHolder can ignore
     * viewType.
     */
    private static final int ITEM = 0;

    private final Context mContext;

    private CameraConnectionPickerPage mModel;

    /**
     * Holds UI elements for items in the camera list
     */
    static class PotentialCameraListItemViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.camera_name)
        TextView mCameraName;

        public PotentialCameraListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }
    }

    public CameraConnectionPickerAdapter(Context context, CameraConnectionPickerPage model) {
        this.mContext = context;
        this.mModel = model;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // create a new view
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.wizard_camera_connection_picker_item, parent, false);

        return new PotentialCameraListItemViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof PotentialCameraListItemViewHolder) {

            // The position indexes straight into the model's current list. If that list shrinks
            // without a notify, get() throws IndexOutOfBoundsException.
            ScanResult result = mModel.getScanResults().get(position);

            PotentialCameraListItemViewHolder itemHolder = (PotentialCameraListItemViewHolder)holder;

            itemHolder.mCameraName.setText(result.SSID);
        }
    }

    /**
     * Returns the total number of items in the data set held by the adapter.
     *
     * @return The total number of items in this adapter.
     */
    @Override
    public int getItemCount() {
        int count = 0;
        // A null model reports zero rows, so onBindViewHolder is never reached without a model.
        if (mModel != null) {
            count = mModel.getScanResults().size();
        }
        return count;
    }

    /**
     * Return the view type of the item at position for the purposes of view recycling.
     * <p>
     * <p>The default implementation of this method returns 0, making the assumption of
     * a single view type for the adapter. Unlike ListView adapters, types need not
     * be contiguous. Consider using id resources to uniquely identify item view types.
     *
     * @param position position to query
     * @return integer value identifying the type of the view needed to represent the item at
     * <code>position</code>. Type codes need not be contiguous.
     */
    @Override
    public int getItemViewType(int position) {
        // Always ITEM, matching the single holder type built in onCreateViewHolder.
        return ITEM;
    }
}
