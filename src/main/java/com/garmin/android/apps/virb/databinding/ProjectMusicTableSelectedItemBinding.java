/*
 * Defines the base that holds the views of a selected song row in the project music table. It
 * stores final references to the row's header, title, move and remove buttons, expand icon and
 * wave view, plus the SongListTrack the row is bound to. Instances come from the static inflate or
 * bind factories, and a subclass implements setMusicBackingClass to push the track into the views.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.videos.music.SongListTrack;
import com.garmin.android.lib.graphics.NativeView;

public abstract class ProjectMusicTableSelectedItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final ImageView expandIcon;
    @NonNull
    public final ImageButton moveSongDownButton;
    @NonNull
    public final ImageButton moveSongUpButton;
    @NonNull
    public final LinearLayout musicItemLowerview;
    @NonNull
    public final ImageButton removeSongButton;
    @NonNull
    public final LinearLayout songItemHeader;
    @NonNull
    public final TextView songTitle;
    /**
     * A NativeView from the graphics library, held like the other views; this class sets nothing
     * on it.
     */
    @NonNull
    public final NativeView songWaveView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final View verticalSep;
    /**
     * Read through getMusicBackingClass and written by the subclass's setter.
     */
    @Bindable
    protected SongListTrack mMusicBackingClass;

    /**
     * Each view argument is stored unchanged. _localFieldCount goes to the base class, which uses
     * it to size its tracking of observed fields.
     */
    protected ProjectMusicTableSelectedItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout bottomFrame,
        ImageView expandIcon, ImageButton moveSongDownButton, ImageButton moveSongUpButton,
        LinearLayout musicItemLowerview, ImageButton removeSongButton,
        LinearLayout songItemHeader, TextView songTitle, NativeView songWaveView,
        LinearLayout topLayout, View verticalSep) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomFrame = bottomFrame;
        this.expandIcon = expandIcon;
        this.moveSongDownButton = moveSongDownButton;
        this.moveSongUpButton = moveSongUpButton;
        this.musicItemLowerview = musicItemLowerview;
        this.removeSongButton = removeSongButton;
        this.songItemHeader = songItemHeader;
        this.songTitle = songTitle;
        this.songWaveView = songWaveView;
        this.topLayout = topLayout;
        this.verticalSep = verticalSep;
    }

    public abstract void setMusicBackingClass(@Nullable SongListTrack MusicBackingClass);

    @Nullable
    public SongListTrack getMusicBackingClass() {
        return mMusicBackingClass;
    }

    @NonNull
    public static ProjectMusicTableSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on; the deprecated overload takes one chosen by the
        // caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicTableSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ProjectMusicTableSelectedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_music_table_selected_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectMusicTableSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicTableSelectedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root is detached and no parent layout parameters are
        // applied to it.
        return (ProjectMusicTableSelectedItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_music_table_selected_item, null, false, bindingComponent);
    }
    @NonNull
    public static ProjectMusicTableSelectedItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicTableSelectedItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Attaches to a view already inflated from the selected-item layout. The cast holds only
        // if that layout's binding class is this type.
        return (ProjectMusicTableSelectedItemBinding)bind(bindingComponent, view, R.layout.project_music_table_selected_item);
    }
}
