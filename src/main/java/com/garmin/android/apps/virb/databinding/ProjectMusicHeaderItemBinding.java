/*
 * Declares the binding for the project_music_header_item layout. It exposes eight views: two
 * buttons, a seek bar, three text views and two relative layouts. It also holds a song list header
 * variable and a song list action callback. Static inflate and bind factories produce an instance
 * through the data binding library. The abstract setters leave change tracking and view updates to
 * the concrete subclass.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.videos.music.SongListActionCallbackIntf;
import com.garmin.android.apps.virb.videos.music.SongListHeader;

/**
 * Views are public final fields set once in the constructor, so callers can reach them directly
 * after inflate or bind.
 */
public abstract class ProjectMusicHeaderItemBinding extends ViewDataBinding {

    // variables
    @Nullable
    protected SongListHeader mMusicBackingClass;
    /**
     * Kept for the subclass's bindings; getCallbackMusic returns it as stored.
     */
    @Nullable
    protected SongListActionCallbackIntf mCallbackMusic;
    // views
    @NonNull
    public final Button addSongsButton2;
    @NonNull
    public final RelativeLayout audioBalanceLabelsWrapper;
    @NonNull
    public final TextView audioBalanceTitle;
    @NonNull
    public final Button masterVolume;
    @NonNull
    public final TextView musicText;
    @NonNull
    public final TextView videoText;
    @NonNull
    public final RelativeLayout volumeControls;
    @NonNull
    public final SeekBar volumeSlider;

    /**
     * Each view argument is stored in the field of the same name; localFieldCount is forwarded to
     * ViewDataBinding for the subclass's observed slots.
     */
    protected ProjectMusicHeaderItemBinding(Object bindingComponent, View root, int localFieldCount
        , Button addSongsButton2, RelativeLayout audioBalanceLabelsWrapper, TextView audioBalanceTitle, Button masterVolume, TextView musicText, TextView videoText, RelativeLayout volumeControls, SeekBar volumeSlider) {
        super(bindingComponent, root, localFieldCount);
        this.addSongsButton2 = addSongsButton2;
        this.audioBalanceLabelsWrapper = audioBalanceLabelsWrapper;
        this.audioBalanceTitle = audioBalanceTitle;
        this.masterVolume = masterVolume;
        this.musicText = musicText;
        this.videoText = videoText;
        this.volumeControls = volumeControls;
        this.volumeSlider = volumeSlider;
    }
    /**
     * Abstract so the implementation can record the change and schedule a rebind.
     */
    public abstract void setMusicBackingClass(@Nullable SongListHeader MusicBackingClass);
    @Nullable
    public SongListHeader getMusicBackingClass() {
        return mMusicBackingClass;
    }
    public abstract void setCallbackMusic(@Nullable SongListActionCallbackIntf CallbackMusic);
    @Nullable
    public SongListActionCallbackIntf getCallbackMusic() {
        return mCallbackMusic;
    }
    @NonNull
    public static ProjectMusicHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the library returning a binding for this layout.
        return (ProjectMusicHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.project_music_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectMusicHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicHeaderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflated without parent or attachment; the caller adds the root view.
        return (ProjectMusicHeaderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.project_music_header_item, null, false, bindingComponent);
    }
    @NonNull
    public static ProjectMusicHeaderItemBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicHeaderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Deprecated overload that takes an explicit binding component.
        return (ProjectMusicHeaderItemBinding)bind(bindingComponent, view, R.layout.project_music_header_item);
    }
}
