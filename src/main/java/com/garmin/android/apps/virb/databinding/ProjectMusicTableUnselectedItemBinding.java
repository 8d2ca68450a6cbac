/*
 * Declares the binding contract for the unselected row of the project music table. It exposes the
 * six bound views as final fields and keeps the bound SongListTrack in a protected field. Its
 * static inflate and bind methods create or attach a binding for the
 * project_music_table_unselected_item layout through ViewDataBinding. Subclasses must implement
 * setMusicBackingClass, which is the only way the track field is written.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Callers use this type, and ViewDataBinding supplies the concrete subclass for the layout.
 */
public abstract class ProjectMusicTableUnselectedItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageButton moveSongDownButton;

  @NonNull
  public final ImageButton moveSongUpButton;

  @NonNull
  public final ImageButton removeSongButton;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final LinearLayout topLayout;

  @Bindable
  protected SongListTrack mMusicBackingClass;

  /**
   * The subclass passes in views it has already located, together with the count of observed local
   * fields.
   */
  protected ProjectMusicTableUnselectedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView expandIcon, ImageButton moveSongDownButton,
      ImageButton moveSongUpButton, ImageButton removeSongButton, TextView songTitle,
      LinearLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.moveSongDownButton = moveSongDownButton;
    this.moveSongUpButton = moveSongUpButton;
    this.removeSongButton = removeSongButton;
    this.songTitle = songTitle;
    this.topLayout = topLayout;
  }

  public abstract void setMusicBackingClass(@Nullable SongListTrack MusicBackingClass);

  /**
   * Returns the last track passed to setMusicBackingClass, or null before any has been set.
   */
  @Nullable
  public SongListTrack getMusicBackingClass() {
    return mMusicBackingClass;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ProjectMusicTableUnselectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectMusicTableUnselectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class inflateInternal creates, which is why the cast
    // holds.
    return (ProjectMusicTableUnselectedItemBinding)ViewDataBinding.<ProjectMusicTableUnselectedItemBinding>inflateInternal(inflater, R.layout.project_music_table_unselected_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProjectMusicTableUnselectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectMusicTableUnselectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProjectMusicTableUnselectedItemBinding)ViewDataBinding.<ProjectMusicTableUnselectedItemBinding>inflateInternal(inflater, R.layout.project_music_table_unselected_item, null, false, component);
  }

  @NonNull
  public static ProjectMusicTableUnselectedItemBinding bind(@NonNull View view) {
    // Attaches a binding to an existing view, which must be the root of the
    // project_music_table_unselected_item layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProjectMusicTableUnselectedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ProjectMusicTableUnselectedItemBinding)bind(component, view, R.layout.project_music_table_unselected_item);
  }
}
