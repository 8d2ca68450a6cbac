/*
 * An abstract observer with eight callbacks, all of which a subclass must implement: the item
 * list, a single item, the selection, an added or removed item, view-state and option-bar property
 * changes, and zooming to an index.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public abstract class MediaLibraryViewModelObserverIntf {
    public abstract void mediaLibraryItemsChanged();
    public abstract void mediaLibraryItemChanged(int index);
    public abstract void mediaLibrarySelectionChanged();
    public abstract void mediaLibraryItemAdded(int index);
    public abstract void mediaLibraryItemRemoved(int index);
    public abstract void mediaLibraryViewStatePropertiesChanged();
    public abstract void mediaLibraryOptionBarPropertiesChanged();
    public abstract void mediaLibraryZoomToIndex(int index);
}
