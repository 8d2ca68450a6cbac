/*
 * Wraps one EditSpeedOption view state as an observable row model for data binding, and turns its
 * resource ids into state-list drawables for the option background and the speed multiplier label.
 * setViewStateItem swaps in a new state and notifies bindings only when that state differs, so
 * bound views then re-read the getters. The context is held weakly, so both drawable getters
 * return null once it has been collected.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedOption;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;

// wrapper for EditSpeedOption to work with recyclerview model
public class SpeedOptionItem extends BaseObservable {
    private static String TAG = SpeedOptionItem.class.getName();

    private WeakReference<Context> mContext;
    private EditSpeedOption mViewStateItem;

    public SpeedOptionItem(Context context, EditSpeedOption viewStateItem) {
        mContext = new WeakReference<>(context);
        mViewStateItem = viewStateItem;
    }

    public void setViewStateItem(EditSpeedOption aViewStateItem) {
        // A null argument throws NullPointerException here, because equals is called on it; an
        // equal state is ignored and causes no rebind.
        if (!aViewStateItem.equals(mViewStateItem)) {
            mViewStateItem = aViewStateItem;
            notifyChange();
        }
    }

    public Drawable getOptionDrawable() {
        Context context = mContext.get();
        if (context != null) {
            StateListDrawable drawable = new StateListDrawable();
            String pressedResourceId = mViewStateItem.getSelectedBackgroundImageResourceId();
            // Without a selected resource, only the enabled entry is added, so the selected and
            // unselected looks are the same.
            if (pressedResourceId != null)
                drawable.addState(new int[]{android.R.attr.state_selected}, Resources.getSafeImageResourceFromId(context, pressedResourceId));
            // StateListDrawable uses the first entry that matches, so the selected entry, added
            // first, wins over this enabled entry when both states apply.
            drawable.addState(new int[]{android.R.attr.state_enabled}, Resources.getSafeImageResourceFromId(context, mViewStateItem.getDefaultBackgroundImageResourceId()));
            return drawable;
        }
        return null;
    }

    public Drawable getOptionTextDrawable() {
        Context context = mContext.get();
        if (context != null) {
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{android.R.attr.state_enabled}, Resources.getSafeImageResourceFromId(context, mViewStateItem.getSpeedMultiplierStringImageResourceId()));
            return drawable;
        }
        return null;
    }

    public boolean getOptionSelected() {
        return mViewStateItem.getIsSelected();
    }
}
