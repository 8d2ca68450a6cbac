/*
 * Declares the view fields and factory methods for the fragment_edit_hyper_frame_director_view
 * layout, holding ten views that include a NativeView time line alongside buttons, images and
 * text. The inflate and bind overloads come in pairs: those without a component argument delegate
 * with DataBindingUtil.getDefaultComponent(), and the rest call inflateInternal or the base bind
 * with this layout's id. The bound EditHyperFrameDirectorViewVMHolder is kept in mVm, read back by
 * getVm and set only through the abstract setVm.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditHyperFrameDirectorViewVMHolder;
import com.garmin.android.lib.graphics.NativeView;

public abstract class FragmentEditHyperFrameDirectorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView play;

  @NonNull
  public final ImageView recenterButton;

  @NonNull
  public final NativeView timeLine;

  @NonNull
  public final Button viewExperienceControlsLeftButton;

  @NonNull
  public final TextView viewExperienceControlsRestoreButton;

  @NonNull
  public final Button viewExperienceControlsRightButton;

  @NonNull
  public final Button viewExperienceControlsRightButton2;

  @NonNull
  public final LinearLayout viewExperienceControlsSaveAngleButton;

  @Bindable
  protected EditHyperFrameDirectorViewVMHolder mVm;

  protected FragmentEditHyperFrameDirectorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView helpText, LinearLayout linearLayout, ImageView play,
      ImageView recenterButton, NativeView timeLine, Button viewExperienceControlsLeftButton,
      TextView viewExperienceControlsRestoreButton, Button viewExperienceControlsRightButton,
      Button viewExperienceControlsRightButton2,
      LinearLayout viewExperienceControlsSaveAngleButton) {
    // The view references are assigned once here and are final, so they stay tied to this inflated
    // hierarchy for the binding's lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
    this.linearLayout = linearLayout;
    this.play = play;
    this.recenterButton = recenterButton;
    this.timeLine = timeLine;
    this.viewExperienceControlsLeftButton = viewExperienceControlsLeftButton;
    this.viewExperienceControlsRestoreButton = viewExperienceControlsRestoreButton;
    this.viewExperienceControlsRightButton = viewExperienceControlsRightButton;
    this.viewExperienceControlsRightButton2 = viewExperienceControlsRightButton2;
    this.viewExperienceControlsSaveAngleButton = viewExperienceControlsSaveAngleButton;
  }

  /**
   * Abstract; the implementing class decides how the value is stored and when the views are
   * refreshed.
   */
  public abstract void setVm(@Nullable EditHyperFrameDirectorViewVMHolder vm);

  @Nullable
  public EditHyperFrameDirectorViewVMHolder getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentEditHyperFrameDirectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the component overload with the default component, which is null unless the app
    // has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditHyperFrameDirectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentEditHyperFrameDirectorViewBinding>inflateInternal(inflater, R.layout.fragment_edit_hyper_frame_director_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditHyperFrameDirectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditHyperFrameDirectorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root view gets no parent layout params and stays detached until the
    // caller adds it.
    return ViewDataBinding.<FragmentEditHyperFrameDirectorViewBinding>inflateInternal(inflater, R.layout.fragment_edit_hyper_frame_director_view, null, false, component);
  }

  public static FragmentEditHyperFrameDirectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditHyperFrameDirectorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this layout and casts the base bind result to this binding type.
    return (FragmentEditHyperFrameDirectorViewBinding)bind(component, view, R.layout.fragment_edit_hyper_frame_director_view);
  }
}
