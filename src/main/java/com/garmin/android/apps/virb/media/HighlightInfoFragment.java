/*
 * Shows a vertical list of highlight types, each row an image and a title, read from the edit-trim
 * view state of the hosting activity's view model. The adapter keeps no data of its own. Every
 * count and bind reads the view model again, so the list reflects whatever the view state holds
 * when the RecyclerView asks. Views are bound through ButterKnife in onCreateView and reset in
 * onDestroy. Taps on the button or the container send a close item to the view model.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimHighlightTypeInfo;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.lib.base.Resources;
import com.squareup.picasso.Picasso;

public class HighlightInfoFragment extends Fragment  {
    @InjectView(R.id.highlight_info_listView) RecyclerView mListView;
    HighlightInfoListAdapter mAdapter = null;

    /**
     * Returns null when the fragment is detached or hosted by any activity other than
     * MediaDisplayActivity; each caller checks for null and then does nothing.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        MediaDisplayViewModelIntf aViewModel = null;
        if ( this.getActivity() instanceof MediaDisplayActivity ) {
            aViewModel = ((MediaDisplayActivity)this.getActivity()).getViewModel();
        }
        return aViewModel;
    }

    public static HighlightInfoFragment newInstance() {
        return new HighlightInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View aRoot;
        aRoot = inflater.inflate(R.layout.fragment_highlight_info, container, false);
        // Must come before the list setup below, since mListView stays null until injection fills
        // it.
        ButterKnife.inject(this, aRoot);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mListView.setLayoutManager(layoutManager);

        // No data is passed in, because the adapter pulls the highlight list from the view model
        // on each call.
        mAdapter = new HighlightInfoListAdapter();
        mListView.setAdapter(mAdapter);


        return aRoot;
    }

    @Override
    public void onDestroy() {
        // Runs the generated injector's reset, which nulls mListView.
        ButterKnife.reset(this);
        super.onDestroy();
    }

    /**
     * Maps an image name to a drawable id by looking it up in lower case, so "Jump" is looked up
     * as "jump". When no resource matches, it falls back to the bookmark drawable. imageName must
     * not be null, since toLowerCase is called on it.
     */
    private int getHighlightDrawable(String imageName) {
        final Integer imageResId = Resources.getImageResourceId( getActivity(), imageName.toLowerCase());

        if (imageResId == null) {
            return R.drawable.video_timeline_bookmark_zerog;
        }
        return imageResId;

    }

    /**
     * Adapter with a single row type. Its size and rows come straight from the view model's
     * highlight info list, with zero rows when no view model is reachable.
     */
    class HighlightInfoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private static final int ITEM = 0;

        public  HighlightInfoListAdapter() {

        }
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View viewHolder;
            viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.highlight_info_list_item, parent, false);
            return new HighlightInfoItemViewHolder(viewHolder);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Only holders of this adapter's own type are bound; any other holder is left
            // untouched.
            if (holder instanceof HighlightInfoItemViewHolder) {
                final MediaDisplayViewModelIntf mediaDisplayViewModel = getViewModelInternal();
                if( mediaDisplayViewModel != null ) {
                    // position indexes the same list whose size getItemCount reported, so both
                    // methods must read the same view state.
                    EditTrimHighlightTypeInfo info = mediaDisplayViewModel.getEditTrimViewState().getHightlightInfos().get(position);
                    HighlightInfoItemViewHolder viewHolder = (HighlightInfoItemViewHolder) holder;

                    // Picasso loads the resolved drawable resource id into the row's image view.
                    Picasso.with(getContext()).load(getHighlightDrawable(info.getImageName())).into(viewHolder.mHighlightImageView);
                    viewHolder.mHighlightTextView.setText(info.getTitle());

                }            }


        }

        @Override
        public int getItemCount() {
            // Stays zero when no view model is reachable, so the list shows empty.
            int count = 0;
            final MediaDisplayViewModelIntf mediaDisplayViewModel = getViewModelInternal();
            if( mediaDisplayViewModel != null ) {
                count = mediaDisplayViewModel.getEditTrimViewState().getHightlightInfos().size();
            }
            return count;
        }

        @Override
        public int getItemViewType(int position) {
            return ITEM;
        }

        /**
         * Holds one row's image and title, injected from the row view when the holder is created.
         */
        class HighlightInfoItemViewHolder extends RecyclerView.ViewHolder {

            @InjectView(R.id.highlight_image) ImageView mHighlightImageView;
            @InjectView(R.id.highlight_name) TextView mHighlightTextView;

            public HighlightInfoItemViewHolder(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }
        }
    }

    /**
     * Bound to both the button and the container view, so tapping either sends EDITTRIMINFOCLOSE
     * to the view model; without a view model the tap is ignored.
     */
    @OnClick({R.id.highlight_info_button, R.id.highlight_container_view})
    public void onGotItButtonClicked(View view) {
        final MediaDisplayViewModelIntf mediaDisplayViewModel = getViewModelInternal();
        if( mediaDisplayViewModel != null ) {
            mediaDisplayViewModel.viewItemClicked(ViewItem.EDITTRIMINFOCLOSE);
        }
    }
}
