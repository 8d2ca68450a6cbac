package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

/**
 * The base class for a model view observer in the context of EditGaugesViewModel
 */
@Keep
public abstract class EditGaugesViewModelObserverIntf {
    /**
     * Gets called whenever the whole set of edit gauge view model properties changes at once.
     */
    public abstract void editGaugesViewModelPropertiesChanged();

    /**
     * Gets called, whenever the selected index of the view model changes
     *
     * @param oldIndex the previously selected index
     * @param newIndex the newly selected index
     */
    public abstract void editGaugesSelectedIndexChanged(int oldIndex, int newIndex);

    /**
     * Gets called whenever the list of possible gauge template changes
     */
    public abstract void editGaugesTemplateListChanged();

    /**
     * Gets called, whenever the list of possible template data options changes
     */
    public abstract void editGaugesTemplateDataOptionListChanged();

    /**
     * Gets called, whenever the list of possible colors change
     */
    public abstract void editGaugesColorListChanged();

    /**
     * Gets called whenever the gauges' accent color changes
     */
    public abstract void editGaugesAccentColorChanged();

    /**
     * Gets called whenever the gauges' secondary accent color changes
     */
    public abstract void editGaugesAccent2ColorChanged();

    /**
     * Gets called whenever the gauges' background color changes
     */
    public abstract void editGaugesBackgroundColorChanged();

    /**
     * Gets called, whenever the selected color changes
     *
     * @param colorIndex   The index of the selected item
     * @param itemCount    The number of colors to select from
     */
    public abstract void editGaugesSelectedColorIndexChanged(int colorIndex, int itemCount);
}
