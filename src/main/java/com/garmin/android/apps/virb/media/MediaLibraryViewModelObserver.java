package com.garmin.android.apps.virb.media;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewModelObserverIntf;

import java.lang.ref.WeakReference;

/**
 * This class implements observing the MediaLibraryViewModel itself, it will then notify the callback
 */
public class MediaLibraryViewModelObserver extends MediaLibraryViewModelObserverIntf {
    /**
     * A weak reference, so this observer never keeps the callback alive. The callback owner must
     * hold itself strongly; once it is collected, every event is dropped.
     */
    private WeakReference<CallbackIntf> mCallback;

    /**
     * Set the callback that this observer will use when the MediaLibraryViewModel calls observer functions
     *
     * @param a_callback object that implements the {@link CallbackIntf}
     */
    public void setCallback(CallbackIntf a_callback) {
        // A later call replaces the earlier callback. Until the first call, mCallback is null and
        // all notifications are ignored.
        mCallback = new WeakReference<>(a_callback);
    }

    @Override
    public void mediaLibraryOptionBarPropertiesChanged() {
        // Each override forwards to the callback the same way. It skips the event if no callback
        // was set or it has been collected.
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.mediaLibraryOptionBarPropertiesChanged();
            }
        }
    }

    @Override
    public void mediaLibraryItemsChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.mediaLibraryItemsChanged();
            }
        }
    }

    @Override
    public void mediaLibraryItemChanged(int a_index) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                // The index is passed through unchanged; no range check is done here.
                callback.mediaLibraryItemChanged(a_index);
            }
        }
    }

    @Override
    public void mediaLibraryItemAdded(int a_index) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.mediaLibraryItemAdded(a_index);
            }
        }
    }

    @Override
    public void mediaLibraryItemRemoved(int a_index) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.mediaLibraryItemRemoved(a_index);
            }
        }
    }

    @Override
    public void mediaLibrarySelectionChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.mediaLibrarySelectionChanged();
            }
        }
    }

    @Override
    public void mediaLibraryZoomToIndex(int a_index) {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.mediaLibraryZoomToIndex(a_index);
            }
        }
    }

    @Override
    public void mediaLibraryViewStatePropertiesChanged() {
        if (mCallback != null) {
            CallbackIntf callback = mCallback.get();
            if (callback != null) {
                callback.mediaLibraryViewStatePropertiesChanged();
            }
        }
    }

    /**
     * This interface is implemented by a single class, this same class will register itself as the handler
     * The main purpose of this inner class is to allow the main class to not have to implement all of the
     * functions in {@link MediaLibraryViewModelObserverIntf} which would really pollute the main class.
     *
     */
    public interface CallbackIntf {
        /**
         * Called when there are changes to the left/right buttons on an adapter.
         */
        void mediaLibraryOptionBarPropertiesChanged();

        /**
         * Called when the number of items in the list changed.
         */
        void mediaLibraryItemsChanged();

        /**
         * Called when the item at the given index is changed.
         */
        void mediaLibraryItemChanged(int a_index);

        /**
         * Called when item is added.
         */
        void mediaLibraryItemAdded(int a_index);

        /**
         * Called when item is removed.
         */
        void mediaLibraryItemRemoved(int a_index);

        /**
         * Called when the MediaLibraryViewModelIntf.getSelectionCount value changes.
         */
        void mediaLibrarySelectionChanged();

        /**
         * Called when the zoom should move to the appropriate item
         */
        void mediaLibraryZoomToIndex(int a_index);

        /**
         * Called when any un-batched changes have been made to the UI state of the media library
         */
        void mediaLibraryViewStatePropertiesChanged();
    }

}
