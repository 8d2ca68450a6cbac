/*
 * Declares the typed binding for the speed-edit fragment layout. It holds the four views the
 * layout exposes plus an EditSpeedVMHolder variable, and offers static inflate and bind entry
 * points that all resolve to the fragment_speed_edit layout. Subclasses implement setVm, and getVm
 * returns whatever mVm holds.
 */
package com.garmin.android.apps.virb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.EditSpeedVMHolder;
import com.garmin.android.lib.graphics.NativeView;

public abstract class FragmentSpeedEditBinding extends ViewDataBinding {

    /**
     * Returned by getVm; null until a subclass's setVm stores a holder.
     */
    protected EditSpeedVMHolder mVm;

    public final LinearLayout rootView;
    public final RecyclerView speedOptionList;
    public final TextView speedWarning;
    public final NativeView timeLine;

    /**
     * localFieldCount is how many observed objects the subclass tracks.
     */
    protected FragmentSpeedEditBinding(Object dataBindingComponent, View root, int localFieldCount, LinearLayout rootView, RecyclerView speedOptionList, TextView speedWarning, NativeView timeLine) {
        super(dataBindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.speedOptionList = speedOptionList;
        this.speedWarning = speedWarning;
        this.timeLine = timeLine;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    public static FragmentSpeedEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeedEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates fragment_speed_edit and builds its binding; root and attachToRoot follow the
        // usual LayoutInflater meaning.
        return (FragmentSpeedEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speed_edit, root, attachToRoot, component);
    }

    public static FragmentSpeedEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeedEditBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with no attach means the returned root belongs to no container yet.
        return (FragmentSpeedEditBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_speed_edit, null, false, component);
    }

    public static FragmentSpeedEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSpeedEditBinding bind(View view, Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (FragmentSpeedEditBinding) bind(component, view, R.layout.fragment_speed_edit);
    }

    public EditSpeedVMHolder getVm() {
        return this.mVm;
    }

    public abstract void setVm(EditSpeedVMHolder vm);
}
