/*
 * Declares the binding for the project music list layout: it exposes the progress bar and the
 * music RecyclerView, holds an EditAudioVMHolder whose setter a subclass supplies, and creates
 * instances through inflate and bind helpers that all resolve to the fragment_project_music_list
 * layout.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.videos.music.EditAudioVMHolder;

public abstract class FragmentProjectMusicListBinding extends ViewDataBinding {


    @NonNull
    public final ProgressBar projectAudioProgress;
    @NonNull
    public final RecyclerView projectMusicList;

    @Bindable
     protected EditAudioVMHolder mVm;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses.
     */
    protected FragmentProjectMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar projectAudioProgress, RecyclerView projectMusicList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.projectAudioProgress = projectAudioProgress;
        this.projectMusicList = projectMusicList;
    }
    public abstract void setVm(@Nullable EditAudioVMHolder vm);
    @Nullable
    public EditAudioVMHolder getVm() {
        return mVm;
    }

    /**
     * Overloads without a component pass DataBindingUtil's default component; attachToRoot decides
     * whether the inflated view is added to root.
     */
    @NonNull
    public static FragmentProjectMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectMusicListBinding>inflateInternal(inflater, R.layout.fragment_project_music_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProjectMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the overload below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProjectMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentProjectMusicListBinding>inflateInternal(inflater, R.layout.fragment_project_music_list, null, false, component);
    }
    /**
     * bind wraps a view that is already inflated from this layout instead of inflating a new one.
     */
    public static FragmentProjectMusicListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProjectMusicListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentProjectMusicListBinding)bind(component, view, R.layout.fragment_project_music_list);
    }
}
