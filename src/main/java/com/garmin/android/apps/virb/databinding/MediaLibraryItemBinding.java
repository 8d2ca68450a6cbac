/*
 * Declares the binding for the media_library_item layout: it exposes the date, time and title
 * TextViews, holds the MediaLibraryItem being shown, and leaves setMediaLibraryItem to a subclass.
 * The static inflate and bind methods create or attach a binding for that layout through
 * ViewDataBinding and cast the result to this type.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.model.MediaLibraryItem;

public abstract class MediaLibraryItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    /**
     * Written by the subclass in setMediaLibraryItem and returned by getMediaLibraryItem; null
     * until an item is set.
     */
    protected MediaLibraryItem mMediaLibraryItem;

    /**
     * _localFieldCount is the number of observable objects the subclass watches; the three views
     * come from the caller's mapped layout.
     */
    protected MediaLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateText
        , TextView timeText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.timeText = timeText;
        this.titleText = titleText;
    }

    public abstract void setMediaLibraryItem(@Nullable MediaLibraryItem MediaLibraryItem);

    @Nullable
    public MediaLibraryItem getMediaLibraryItem() {
        return mMediaLibraryItem;
    }

    @NonNull
    public static MediaLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MediaLibraryItemBinding)ViewDataBinding.<MediaLibraryItemBinding>inflateInternal(inflater, R.layout.media_library_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MediaLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaLibraryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root view itself.
        return (MediaLibraryItemBinding)ViewDataBinding.<MediaLibraryItemBinding>inflateInternal(inflater, R.layout.media_library_item, null, false, bindingComponent);
    }
    @NonNull
    public static MediaLibraryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MediaLibraryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated; the cast relies on that view coming from
        // media_library_item.
        return (MediaLibraryItemBinding)bind(bindingComponent, view, R.layout.media_library_item);
    }
}
