/*
 * Defines the base that holds the views of the master volume dialog layout: it keeps final
 * references to the dialog's views and the bound EditAudioVMHolder. Its static factories either
 * inflate the layout or attach to a view that already exists. Callers get an instance from inflate
 * or bind and then call setVm, which a subclass implements to push the holder's values into the
 * views.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.videos.music.EditAudioVMHolder;

public abstract class ProjectMusicMasterVolumeDialogBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout cancelButton;
    @NonNull
    public final RelativeLayout masterVolumeControls;
    @NonNull
    public final RelativeLayout masterVolumeControlsTopWrapper;
    @NonNull
    public final SeekBar masterVolumeSlider;
    @NonNull
    public final TextView maxVolume;
    @NonNull
    public final TextView middleVolume;
    @NonNull
    public final TextView minVolume;
    @NonNull
    public final FrameLayout okButton;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView warning;
    /**
     * Marked bindable so a change to it can be announced by its id. getVm returns it, and setVm in
     * the subclass writes it.
     */
    @Bindable
    protected EditAudioVMHolder mVm;

    /**
     * _localFieldCount tells the base class how many observed fields to track. Each view argument
     * is stored unchanged in the field of the same name.
     */
    protected ProjectMusicMasterVolumeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout cancelButton,
        RelativeLayout masterVolumeControls, RelativeLayout masterVolumeControlsTopWrapper,
        SeekBar masterVolumeSlider, TextView maxVolume, TextView middleVolume, TextView minVolume,
        FrameLayout okButton, TextView title, TextView warning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.masterVolumeControls = masterVolumeControls;
        this.masterVolumeControlsTopWrapper = masterVolumeControlsTopWrapper;
        this.masterVolumeSlider = masterVolumeSlider;
        this.maxVolume = maxVolume;
        this.middleVolume = middleVolume;
        this.minVolume = minVolume;
        this.okButton = okButton;
        this.title = title;
        this.warning = warning;
    }

    public abstract void setVm(@Nullable EditAudioVMHolder Vm);

    @Nullable
    public EditAudioVMHolder getVm() {
        return mVm;
    }

    @NonNull
    public static ProjectMusicMasterVolumeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component on; the deprecated overload lets a caller supply
        // its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicMasterVolumeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the dialog layout and returns the binding attached to it. The
        // cast holds only if that layout's binding class is this type.
        return (ProjectMusicMasterVolumeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_music_master_volume_dialog, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ProjectMusicMasterVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicMasterVolumeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and false, so the inflated root is not attached anywhere and the caller
        // must add it itself.
        return (ProjectMusicMasterVolumeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.project_music_master_volume_dialog, null, false, bindingComponent);
    }
    @NonNull
    public static ProjectMusicMasterVolumeDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ProjectMusicMasterVolumeDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from the dialog layout instead of inflating a new one.
        return (ProjectMusicMasterVolumeDialogBinding)bind(bindingComponent, view, R.layout.project_music_master_volume_dialog);
    }
}
