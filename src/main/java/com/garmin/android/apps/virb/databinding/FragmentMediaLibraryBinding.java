/*
 * Gives typed access to the views of the fragment_media_library layout: the empty-library panel
 * with its title and message texts, the outer LinearLayout and the RecyclerView. It also holds the
 * MediaLibraryVMHolder those views show. The static inflate and bind methods create an instance
 * through ViewDataBinding for that layout, and a concrete subclass implements setVm and the value
 * copying.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaLibraryVMHolder;

/**
 * The five view fields are set once in the constructor; only mVm changes later.
 */
public abstract class FragmentMediaLibraryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout emptyLibraryView;
    @NonNull
    public final TextView emptyMessageText;
    @NonNull
    public final TextView emptyTitleText;
    @NonNull
    public final LinearLayout mediaLibraryLinearLayout;
    @NonNull
    public final RecyclerView mediaLibraryList;
    /**
     * Read by getVm and written by the subclass's setVm; null until a view model is set.
     */
    @Bindable
    protected MediaLibraryVMHolder mVm;
    /**
     * _localFieldCount is passed through so ViewDataBinding can size its table of observed
     * objects.
     */
    protected FragmentMediaLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout emptyLibraryView, TextView emptyMessageText, TextView emptyTitleText,
            LinearLayout mediaLibraryLinearLayout, RecyclerView mediaLibraryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLibraryView = emptyLibraryView;
        this.emptyMessageText = emptyMessageText;
        this.emptyTitleText = emptyTitleText;
        this.mediaLibraryLinearLayout = mediaLibraryLinearLayout;
        this.mediaLibraryList = mediaLibraryList;
    }
    /**
     * Implementations are expected to store the view model and schedule a rebind.
     */
    public abstract void setVm(@Nullable MediaLibraryVMHolder vm);
    @Nullable
    public MediaLibraryVMHolder getVm() {
        return mVm;
    }
    @NonNull
    public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters; with true, the inflated
        // tree is added to it.
        return ViewDataBinding.<FragmentMediaLibraryBinding>inflateInternal(inflater, R.layout.fragment_media_library, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the result is detached and receives no parent layout parameters.
        return ViewDataBinding.<FragmentMediaLibraryBinding>inflateInternal(inflater, R.layout.fragment_media_library, null, false, component);
    }
    @NonNull
    public static FragmentMediaLibraryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaLibraryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id passed selects this binding class.
        return (FragmentMediaLibraryBinding)bind(component, view, R.layout.fragment_media_library);
    }
}
