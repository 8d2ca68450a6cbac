/*
 * Declares the typed view handle for the activity_media_library layout: one final field per framed
 * region or guideline in that layout, plus one bindable observable for the media display. Callers
 * get an instance from the static inflate or bind factories, which all pass
 * R.layout.activity_media_library to the data binding runtime. They then reach sub-views directly
 * through the fields instead of looking them up by id. The concrete subclass supplies the views
 * through the constructor and implements setMediaDisplayObs, while this class holds the state and
 * exposes it through getMediaDisplayObs.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;

/**
 * The class is abstract so that the runtime-created subclass decides how the views are located.
 * The fields are final and set once in the constructor, so each field refers to the same view for
 * the life of the binding.
 */
public abstract class ActivityMediaLibraryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout editCameraFrame;

  @NonNull
  public final FrameLayout editContainerFrame;

  @NonNull
  public final FrameLayout editFeatureContainerFrame;

  @NonNull
  public final ConstraintLayout editFrame;

  @NonNull
  public final FrameLayout editViewToolbarFrame;

  @NonNull
  public final ConstraintLayout hyperframeFrame;

  @NonNull
  public final FrameLayout hyperframeNavbarFrame;

  @NonNull
  public final FrameLayout hyperframeSeekbarFrame;

  @NonNull
  public final FrameLayout hyperframeToolbarFrame;

  @NonNull
  public final FrameLayout hyperframeToolsFrame;

  @NonNull
  public final FrameLayout initialOrientationFrame;

  @NonNull
  public final FrameLayout mediaLibraryFrame;

  @NonNull
  public final FrameLayout mediaLibraryOptionBarFrame;

  @NonNull
  public final Guideline mediaLibraryTopGuideline;

  @NonNull
  public final FrameLayout mediaPlayerAlignBottomControlsFrame;

  @NonNull
  public final FrameLayout mediaPlayerCenteredControlsFrame;

  @NonNull
  public final FrameLayout mediaPlayerDirectorModeFrame;

  @NonNull
  public final FrameLayout mediaPlayerFrame;

  @NonNull
  public final FrameLayout mediaViewToolbarFrame;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final FrameLayout photoViewFrame;

  @NonNull
  public final FrameLayout stabilizationFrame;

  @NonNull
  public final FrameLayout veilFrame;

  @NonNull
  public final FrameLayout viewmodeFrame;

  /**
   * Holds the last observable handed to setMediaDisplayObs. It is null until one is set, and
   * getMediaDisplayObs returns it as is.
   */
  @Bindable
  protected MediaDisplayActivity.MediaDisplayObservable mMediaDisplayObs;

  /**
   * Receives every view already resolved by the subclass, which passes them as positional casts.
   * Most parameters are FrameLayouts, so reordering or inserting one would still compile but bind
   * the wrong view to a field. _localFieldCount tells the base class how many observable slots to
   * reserve.
   */
  protected ActivityMediaLibraryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout editCameraFrame, FrameLayout editContainerFrame,
      FrameLayout editFeatureContainerFrame, ConstraintLayout editFrame,
      FrameLayout editViewToolbarFrame, ConstraintLayout hyperframeFrame,
      FrameLayout hyperframeNavbarFrame, FrameLayout hyperframeSeekbarFrame,
      FrameLayout hyperframeToolbarFrame, FrameLayout hyperframeToolsFrame,
      FrameLayout initialOrientationFrame, FrameLayout mediaLibraryFrame,
      FrameLayout mediaLibraryOptionBarFrame, Guideline mediaLibraryTopGuideline,
      FrameLayout mediaPlayerAlignBottomControlsFrame, FrameLayout mediaPlayerCenteredControlsFrame,
      FrameLayout mediaPlayerDirectorModeFrame, FrameLayout mediaPlayerFrame,
      FrameLayout mediaViewToolbarFrame, FrameLayout overlayFrame, FrameLayout photoViewFrame,
      FrameLayout stabilizationFrame, FrameLayout veilFrame, FrameLayout viewmodeFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCameraFrame = editCameraFrame;
    this.editContainerFrame = editContainerFrame;
    this.editFeatureContainerFrame = editFeatureContainerFrame;
    this.editFrame = editFrame;
    this.editViewToolbarFrame = editViewToolbarFrame;
    this.hyperframeFrame = hyperframeFrame;
    this.hyperframeNavbarFrame = hyperframeNavbarFrame;
    this.hyperframeSeekbarFrame = hyperframeSeekbarFrame;
    this.hyperframeToolbarFrame = hyperframeToolbarFrame;
    this.hyperframeToolsFrame = hyperframeToolsFrame;
    this.initialOrientationFrame = initialOrientationFrame;
    this.mediaLibraryFrame = mediaLibraryFrame;
    this.mediaLibraryOptionBarFrame = mediaLibraryOptionBarFrame;
    this.mediaLibraryTopGuideline = mediaLibraryTopGuideline;
    this.mediaPlayerAlignBottomControlsFrame = mediaPlayerAlignBottomControlsFrame;
    this.mediaPlayerCenteredControlsFrame = mediaPlayerCenteredControlsFrame;
    this.mediaPlayerDirectorModeFrame = mediaPlayerDirectorModeFrame;
    this.mediaPlayerFrame = mediaPlayerFrame;
    this.mediaViewToolbarFrame = mediaViewToolbarFrame;
    this.overlayFrame = overlayFrame;
    this.photoViewFrame = photoViewFrame;
    this.stabilizationFrame = stabilizationFrame;
    this.veilFrame = veilFrame;
    this.viewmodeFrame = viewmodeFrame;
  }

  /**
   * The subclass implements this and decides whether setting the observable also registers it or
   * schedules a rebind.
   */
  public abstract void setMediaDisplayObs(
      @Nullable MediaDisplayActivity.MediaDisplayObservable mediaDisplayObs);

  @Nullable
  public MediaDisplayActivity.MediaDisplayObservable getMediaDisplayObs() {
    return mMediaDisplayObs;
  }

  @NonNull
  public static ActivityMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This non-deprecated entry point fills in DataBindingUtil's process-wide default component,
    // which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.activity_media_library and returns its binding. The cast holds because
    // that layout's binding class is this type. When attachToRoot is false, root only supplies
    // layout parameters, as LayoutInflater does.
    return (ActivityMediaLibraryBinding)ViewDataBinding.<ActivityMediaLibraryBinding>inflateInternal(inflater, R.layout.activity_media_library, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Performs the same inflation with no parent and no attachment, so the caller adds the
    // returned root to a container itself.
    return (ActivityMediaLibraryBinding)ViewDataBinding.<ActivityMediaLibraryBinding>inflateInternal(inflater, R.layout.activity_media_library, null, false, bindingComponent);
  }

  public static ActivityMediaLibraryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMediaLibraryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the runtime uses the layout id to pick the binding
    // class for activity_media_library.
    return (ActivityMediaLibraryBinding)bind(bindingComponent, view, R.layout.activity_media_library);
  }
}
