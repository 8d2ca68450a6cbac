/*
 * Shows the media library in a grid RecyclerView, taking its view model from the hosting
 * MediaDisplayActivity. The fragment builds or refreshes the adapter from the view model's item
 * states, sends adapter item events back to the view model, and applies view model change
 * notifications to the adapter. The observer is registered only between onResume and onPause, and
 * the first visible position and its offset are saved in the activity on pause and restored on
 * resume. onCreateView must run before onResume, because it sets mVMHolder and mBinding, which
 * both methods use.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentMediaLibraryBinding;
import com.garmin.android.apps.virb.media.model.MediaLibraryItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemViewState;

import java.util.ArrayList;

/**
 * This fragment holds the top level media library view
 */
public class MediaLibraryFragment extends Fragment implements MediaLibraryViewModelObserver.CallbackIntf
{
    private static final String TAG = "MediaLibraryFragment";

    private FragmentMediaLibraryBinding mBinding;
    private MediaLibraryVMHolder mVMHolder;
    private MediaLibraryAdapter mAdapter;

    /**
     * Positions index the adapter list, which ends with the footer, so each method checks for a
     * MediaLibraryItem before calling the view model. With three items, the footer is at 3, and a
     * click on 3 is ignored.
     */
    private final MediaItemActionCallbackIntf mCallbackIntf = new MediaItemActionCallbackIntf()
    {
        @Override
        public void onItemEnteredView(int position)
        {
            // An item that scrolls into view is refreshed with its current view state from the
            // view model.
            updateViewItem(position);
        }

        @Override
        public void onItemExitedView(int position)
        {
            MediaDisplayViewModelIntf vm = getViewModelInternal();
            if (vm != null && mAdapter.getItem(position) instanceof MediaLibraryItem)
            {
                // Tells the view model to cancel the view state for an item that has left the
                // screen.
                vm.cancelMediaItemViewState(position);
            }
        }

        @Override
        public void onClick(int position)
        {
            MediaDisplayViewModelIntf vm = getViewModelInternal();
            if (vm != null && mAdapter.getItem(position) instanceof MediaLibraryItem)
            {
                vm.mediaLibraryItemClicked(position);
            }
        }

        @Override
        public void onLongClick(int position)
        {
            MediaDisplayViewModelIntf vm = getViewModelInternal();
            if (vm != null && mAdapter.getItem(position) instanceof MediaLibraryItem)
            {
                vm.mediaLibraryItemLongPressed(position);
            }
        }
    };

    /**
     * Passes view model notifications to this fragment only while setCallback has been given the
     * fragment.
     */
    private final MediaLibraryViewModelObserver mViewModelObserver = new MediaLibraryViewModelObserver();

    public static MediaLibraryFragment newInstance()
    {
        final MediaLibraryFragment fragment = new MediaLibraryFragment();
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflate the view here
        mVMHolder = new MediaLibraryVMHolder(getViewModelInternal());
        // Passing false leaves attaching the inflated view to the container.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_library, container, false);
        // Binds the holder as the layout's vm variable.
        mBinding.setVm(mVMHolder);
        View view = mBinding.getRoot();
        ButterKnife.inject(this, view);

        RecyclerView binRecycler = mBinding.mediaLibraryList;
        // The column count comes from resources. The span lookup reads the same integer, so the
        // footer always fills a whole row.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), getResources().getInteger(R.integer.media_lib_column_count));

        // Footer rows depend on this lookup being in place before the grid lays out any items.
        layoutManager.setSpanSizeLookup(mSpanSizeLookup);
        binRecycler.setLayoutManager(layoutManager);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The first call creates the adapter. Later calls from onResume and
        // mediaLibraryItemsChanged only replace its items.
        setupAdapter();
    }

    @Override
    public void onResume()
    {
        // Register for view model changes
        mViewModelObserver.setCallback(this);
        // vm is null when the host is not a MediaDisplayActivity. In that case nothing is
        // registered, but mVMHolder.onResume still runs.
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null)
        {
            vm.registerMediaLibraryViewModelObserver(mViewModelObserver);
        }

        mVMHolder.onResume();

        // Items are reloaded because changes made while paused were not observed. The scroll
        // position is restored afterwards, once the items are in place.
        setupAdapter();
        restoreMediaLibraryScrollPosition();

        super.onResume();
    }

    @Override
    public void onPause()
    {
        // Unregister for view model changes
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null)
        {
            vm.unregisterMediaLibraryViewModelObserver(mViewModelObserver);
        }
        // The callback is cleared after unregistering, so a late notification cannot reach this
        // fragment.
        mViewModelObserver.setCallback(null);

        mVMHolder.onPause();

        // Saved before super.onPause, while the layout manager still holds the current visible
        // items.
        saveMediaLibraryScrollPosition();

        super.onPause();
    }

    /*
     * Media library view model callbacks
     */
    @Override
    public void mediaLibraryItemsChanged()
    {
        setupAdapter();
    }

    @Override
    public void mediaLibraryItemChanged(final int position)
    {
        updateViewItem(position);
    }

    @Override
    public void mediaLibraryItemAdded(final int position)
    {
        final MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null)
        {
            // Get the updated view state for the media item
            final MediaLibraryItemViewState item = vm.getMediaItemViewState(position);
            // Inserted at the view model's index, which shifts the footer down by one. This keeps
            // adapter and view model positions aligned.
            mAdapter.addItem(position, new MediaLibraryItem(item));
        }
    }

    @Override
    public void mediaLibraryItemRemoved(final int position)
    {
        mAdapter.removeItem(position);
    }

    @Override
    public void mediaLibrarySelectionChanged()
    {
        scrollToSelectedItem();
    }

    @Override
    public void mediaLibraryViewStatePropertiesChanged()
    {
        // Sledge-hammer approach, force all view holders to bind again
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void mediaLibraryZoomToIndex(final int index)
    {
        mBinding.mediaLibraryList.getLayoutManager().scrollToPosition(index);
    }

    @Override
    public void mediaLibraryOptionBarPropertiesChanged()
    {
        // This is not used here
    }

    /**
     * Does nothing without a view model. Otherwise it creates the adapter once and afterwards only
     * replaces its contents.
     */
    private void setupAdapter()
    {
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm == null)
        {
            return;
        }

        final ArrayList<MediaLibraryItemViewState> mediaLibraryItems = vm.getMediaLibraryItemListViewState().getMediaLibraryItems();

        // Adapter management
        if (mAdapter == null)
        {
            mAdapter = MediaLibraryAdapter.newInstance(mCallbackIntf, mediaLibraryItems, getViewModelInternal());
            mBinding.mediaLibraryList.setAdapter(mAdapter);
        }
        else
        {
            mAdapter.replaceItems(mediaLibraryItems, getViewModelInternal());
            // mAdapter outlives a recreated view, while onCreateView makes a new binding whose
            // RecyclerView has no adapter yet. This check reattaches the adapter in that case.
            if (mBinding.mediaLibraryList.getAdapter() != mAdapter)
            {
                mBinding.mediaLibraryList.setAdapter(mAdapter);
            }
        }
    }

    private void updateViewItem(int position)
    {
        final MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null)
        {
            final Object item = mAdapter.getItem(position);
            // The footer has no item view state, so only MediaLibraryItem wrappers are updated.
            if (item instanceof MediaLibraryItem)
            {
                // Get the updated view state for the media item
                final MediaLibraryItemViewState updatedViewState = vm.getMediaItemViewState(position);
                ((MediaLibraryItem)item).setViewStateItem(updatedViewState);
            }
        }
    }

    /**
     * Helper function to scroll to a selected item (only if a single item is selected)
     */
    private void scrollToSelectedItem()
    {
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null)
        {
            ArrayList<Long> selectedIndexes = vm.getMediaLibraryItemListViewState().getSelectedIndexes();
            // Scrolls only when exactly one item is selected. With none or several selected, the
            // scroll position is left as it is.
            if (selectedIndexes.size() == 1)
            {
                mBinding.mediaLibraryList.getLayoutManager().scrollToPosition(selectedIndexes.get(0).intValue());
            }
        }
    }

    private void saveMediaLibraryScrollPosition()
    {
        if (getActivity() instanceof MediaDisplayActivity)
        {
            MediaDisplayActivity mediaDisplayActivity = (MediaDisplayActivity)getActivity();
            GridLayoutManager gridLayoutManager = (GridLayoutManager)mBinding.mediaLibraryList.getLayoutManager();
            if (gridLayoutManager != null)
            {
                // Returns -1 when nothing is visible. The value is clamped so that restoring never
                // passes -1 to scrollToPositionWithOffset.
                int firstVisItem = gridLayoutManager.findFirstVisibleItemPosition();
                // Make sure we never record -1
                firstVisItem = (firstVisItem < 0) ? 0 : firstVisItem;
                mediaDisplayActivity.setMediaLibraryFirstVisibleItemPosition(firstVisItem);

                final View view = gridLayoutManager.findViewByPosition(firstVisItem);
                // A negative top means the first row was partly scrolled off. Restoring with the
                // same offset reproduces that partial row.
                mediaDisplayActivity.setMediaLibraryScrollOffset(view != null ? view.getTop() : 0);
            }
        }
    }

    private void restoreMediaLibraryScrollPosition()
    {
        if (getActivity() instanceof MediaDisplayActivity)
        {
            MediaDisplayActivity mediaDisplayActivity = (MediaDisplayActivity)getActivity();
            GridLayoutManager gridLayoutManager = (GridLayoutManager)mBinding.mediaLibraryList.getLayoutManager();
            if (gridLayoutManager != null)
            {
                // Places the saved position's top edge at the saved offset. Before any save, this
                // uses whatever the activity's getters return.
                gridLayoutManager.scrollToPositionWithOffset(mediaDisplayActivity.getMediaLibraryFirstVisibleItemPosition(), mediaDisplayActivity.getMediaLibraryScrollOffset());
            }
        }
    }

    private MediaDisplayViewModelIntf getViewModelInternal()
    {
        // Also returns null when the fragment is detached, because getActivity is then null and
        // the instanceof check fails.
        if (getActivity() instanceof MediaDisplayActivity)
        {
            return ((MediaDisplayActivity)getActivity()).getViewModel();
        }
        return null;
    }

    /**
     * Used to tell the recycler view the size of the item at a given position (default calculation is 1)
     * This is primarily to accommodate for the variable sizes of the footer which we are showing in the recyclerview
     */
    private final GridLayoutManager.SpanSizeLookup mSpanSizeLookup = new GridLayoutManager.SpanSizeLookup()
    {
        @Override
        public int getSpanSize(final int position)
        {
            // The footer spans every column, while items take one each. With 3 columns, items fill
            // three per row and the footer gets a row to itself.
            if (mAdapter.getItemLayoutId(position) == R.layout.media_library_footer)
            {
                return getResources().getInteger(R.integer.media_lib_column_count);
            }
            return 1;
        }
    };
}
