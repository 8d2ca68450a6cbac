package com.garmin.android.apps.virb.media.model;

import android.graphics.drawable.Drawable;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.Template;

// wrapper for Template to work with recyclerview model
public class EditGaugesTemplateItem extends BaseObservable {

    private Template mTemplate;

    public EditGaugesTemplateItem(Template template) {
        mTemplate = template;
    }

    public void setTemplate(Template aTemplate) {
        // Notifies only when the template differs, including its selection flag.
        if (!aTemplate.equals(mTemplate)) {
            mTemplate = aTemplate;
            notifyChange();
        }
    }

    public String getName() {
        return mTemplate.getName();
    }

    /**
     * Read from the template's thumbnail file on each call; null when the file cannot be read.
     */
    public Drawable getThumbnail() {
        return Drawable.createFromPath(mTemplate.getThumbnailPath());
    }

    public boolean isSelected() {
        return mTemplate.getIsSelected();
    }
}
