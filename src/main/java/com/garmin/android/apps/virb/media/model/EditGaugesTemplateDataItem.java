package com.garmin.android.apps.virb.media.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.media.EditGaugesDataListActionCallbackIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.TemplateDataOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.Resources;

// wrapper for TemplateDataOption to work with recyclerview model; row actions go to the callback
// with the option's id
public class EditGaugesTemplateDataItem extends BaseObservable {

    private final TemplateDataOption mOption;
    private final EditGaugesDataListActionCallbackIntf mCallback;
    private boolean mIsChecked;

    public EditGaugesTemplateDataItem(TemplateDataOption option, EditGaugesDataListActionCallbackIntf callback) {
        mOption = option;
        mCallback = callback;
        mIsChecked = option.getIsChecked();
    }

    public String getTemplateDataOptionTitle() {
        return mOption.getTitle();
    }

    public boolean getIsChecked() {
        return mIsChecked;
    }

    /**
     * Written back by the switch. Only a real change reaches the callback, so setting the switch
     * from the option does not report it again.
     */
    public void setIsChecked(boolean isChecked) {
        if (isChecked != mIsChecked) {
            mIsChecked = isChecked;
            if (mCallback != null) {
                mCallback.onChecked(mOption.getTemplateDataOptionID(), isChecked);
            }
        }
    }

    public boolean getIsChangeButtonVisible() {
        return mOption.getChangeButton().getIsVisible();
    }

    public boolean getIsChangeButtonEnabled() {
        return mOption.getChangeButton().getIsEnabled();
    }

    /**
     * Same construction as the song list buttons: the disabled image only when the button has one.
     */
    public Drawable getChangeButtonDrawable() {
        Context ctx = BaseContext.getContext().getApplicationContext();
        VirbIconButton button = mOption.getChangeButton();
        StateListDrawable drawable = new StateListDrawable();
        if (button.getDisabledResource() != null) {
            drawable.addState(new int[]{-android.R.attr.state_enabled},
                    Resources.getSafeImageResourceFromId(ctx, button.getDisabledResource()));
        }
        drawable.addState(new int[]{android.R.attr.state_enabled},
                Resources.getSafeImageResourceFromId(ctx, button.getResource()));
        return drawable;
    }

    public void onChangeClicked() {
        if (mCallback != null) {
            mCallback.onChangeClicked(mOption.getTemplateDataOptionID());
        }
    }

    public void onNameClicked(View view) {
        if (mCallback != null) {
            mCallback.onNameClicked(mOption.getTemplateDataOptionID());
        }
    }
}
