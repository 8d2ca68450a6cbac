/*
 * Wraps one settings entry, either a TableRow or a TableSection header, as an observable object
 * whose getters feed data-binding layouts. The row constructor stores the row, its index, the
 * number of rows in its group and the callback; the section constructor stores only the section.
 * Row getters read mViewStateItem, which only the row constructor sets, so on a section only
 * getIsSection, getTitle and getSectionVisibility apply. Index and count decide the position in
 * the group, which selects the border background and the separator bars.
 */
package com.garmin.android.lib.userinterface.settings;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.BaseObservable;

import com.garmin.android.lib.base.Resources;
import com.garmin.android.lib.userinterface.AccessoryType;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.R;
import com.garmin.android.lib.userinterface.TableButton;
import com.garmin.android.lib.userinterface.TableRow;
import com.garmin.android.lib.userinterface.TableSection;

import java.lang.ref.WeakReference;

public class SettingsBindableItem extends BaseObservable {
    private static String TAG = "com.garmin.android.lib.userinterface.settings.SettingsBindableItem";
    /**
     * Scale between the slider's float values and integer progress: an initial value of 0.5
     * becomes progress 25, and progress 25 is reported back as 0.5f.
     */
    private final int mConstConverter = 50;
    /**
     * Context and callback are held weakly. Once they are collected, the drawable getters return
     * null and setSeekValue does nothing.
     */
    private final WeakReference<Context> mContext;
    private WeakReference<SettingsItemCallbackIntf> mCallbackIntf;
    private int mIndex;
    private boolean mIsSection = false;
    private int mItemCount;
    /**
     * -1 means no progress has been stored yet, so getSeekValue falls back to the row's initial
     * value.
     */
    private int mProgress = -1;
    private TableSection mSectionViewState;
    private TableRow mViewStateItem;

    public SettingsBindableItem(Context context, TableRow rowFormat, int index, int itemCount, SettingsItemCallbackIntf callback) {
        this.mViewStateItem = rowFormat;
        this.mContext = new WeakReference<>(context);
        this.mIndex = index;
        this.mItemCount = itemCount;
        this.mCallbackIntf = new WeakReference<>(callback);
    }

    public SettingsBindableItem(Context context, TableSection sectionItem) {
        this.mIsSection = true;
        this.mContext = new WeakReference<>(context);
        this.mSectionViewState = sectionItem;
    }

    public boolean getIsSection() {
        return this.mIsSection;
    }

    /**
     * Returns the Android visibility constants: 0 (View.VISIBLE) for a non-empty title and 8
     * (View.GONE) for a null or empty one.
     */
    public int getSectionVisibility() {
        if (getTitle() != null && !getTitle().isEmpty()) {
            return 0;
        }
        return 8;
    }

    public TableRow getTableRow() {
        return this.mViewStateItem;
    }

    public String getId() {
        return this.mViewStateItem.getId();
    }

    public String getTitle() {
        if (this.mIsSection) {
            return this.mSectionViewState.getTitle();
        }
        return this.mViewStateItem.getTitle();
    }

    public Drawable getIcon() {
        Context context = this.mContext.get();
        if (context == null || this.mViewStateItem.getIcon() == null) {
            return null;
        }
        return ResourcesCompat.getDrawable(context.getResources(), Resources.getImageResourceId(context, this.mViewStateItem.getIcon()), null);
    }

    public Drawable getDisabledIcon() {
        Context context = this.mContext.get();
        Drawable disabledIcon = null;
        if (context != null && this.mViewStateItem.getDisabledIcon() != null) {
            // If the disabled icon name maps to no resource, the normal icon is reused; with no
            // name at all the result is null.
            if (Resources.getImageResourceId(context, this.mViewStateItem.getDisabledIcon()) != null) {
                disabledIcon = ResourcesCompat.getDrawable(context.getResources(), Resources.getImageResourceId(context, this.mViewStateItem.getDisabledIcon()), null);
            } else {
                disabledIcon = getIcon();
            }
        }
        return disabledIcon;
    }

    public String getSubTitleText() {
        return this.mViewStateItem.getSubTitle();
    }

    public int getSubtitleVisibility() {
        String text = this.mViewStateItem.getSubTitle();
        if (text == null || text.isEmpty()) {
            return 8;
        }
        return 0;
    }

    public String getDetail() {
        if (this.mViewStateItem.getDetail() != null) {
            return this.mViewStateItem.getDetail();
        }
        return null;
    }

    public AccessoryType getAccessory() {
        // Only the two checkbox states pass; radio is read through getRadioType and disclosure
        // through getIsArrowVisible.
        if (this.mViewStateItem.getAccessory() == AccessoryType.CHECKBOXOFF || this.mViewStateItem.getAccessory() == AccessoryType.CHECKBOXON) {
            return this.mViewStateItem.getAccessory();
        }
        return null;
    }

    public AccessoryType getRadioType() {
        // Only RADIOON is reported; any other accessory gives null.
        if (this.mViewStateItem.getAccessory() == AccessoryType.RADIOON) {
            return this.mViewStateItem.getAccessory();
        }
        return null;
    }

    public boolean getIsArrowVisible() {
        return this.mViewStateItem.getAccessory() == AccessoryType.DISCLOSURE;
    }

    public boolean getShouldAllowSelection() {
        return this.mViewStateItem.getShouldAllowSelection();
    }

    public boolean getSubTitleEnabled() {
        // The subtitle is enabled only when the row is selectable and not flagged to show its
        // subtitle disabled.
        return this.mViewStateItem.getShouldAllowSelection() && !this.mViewStateItem.getShowSubTitleDisabled();
    }

    public boolean getShouldAlignWithIcons() {
        return this.mViewStateItem.getShouldAlignWithIcons();
    }

    public boolean getChecked() {
        return this.mViewStateItem.getAccessory() == AccessoryType.CHECKBOXON;
    }

    public boolean getRowSlider() {
        return this.mViewStateItem.getSlider() != null;
    }

    public boolean getButton() {
        return this.mViewStateItem.getAccessory() == AccessoryType.BUTTON;
    }

    public String getButtonText() {
        TableButton button = this.mViewStateItem.getButton();
        if (button != null) {
            return button.getTitle();
        }
        // Returns an empty string rather than null when the row has no button.
        return "";
    }

    public Drawable getMinIcon() {
        Context context = this.mContext.get();
        // Null when the context is gone, there is no slider or min icon, or the icon name maps to
        // no resource.
        if (context == null || this.mViewStateItem.getSlider() == null || this.mViewStateItem.getSlider().getMinIcon() == null || Resources.getImageResourceId(context, this.mViewStateItem.getSlider().getMinIcon()) == null) {
            return null;
        }
        return ResourcesCompat.getDrawable(context.getResources(), Resources.getImageResourceId(context, this.mViewStateItem.getSlider().getMinIcon()), null);
    }

    public Drawable getMaxIcon() {
        Context context = this.mContext.get();
        // Same checks as getMinIcon, applied to the max icon.
        if (context == null || this.mViewStateItem.getSlider() == null || this.mViewStateItem.getSlider().getMaxIcon() == null || Resources.getImageResourceId(context, this.mViewStateItem.getSlider().getMaxIcon()) == null) {
            return null;
        }
        return ResourcesCompat.getDrawable(context.getResources(), Resources.getImageResourceId(context, this.mViewStateItem.getSlider().getMaxIcon()), null);
    }

    public Drawable getBackgroundDrawable() {
        Context context = this.mContext.get();
        if (context != null) {
            ItemPosition selectedPosition = determineItemPosition();
            // Default background, also used for ONLY, since that case has no branch below.
            int selectedDrawable = R.drawable.setting_border_background;
            if (selectedPosition == ItemPosition.FIRST) {
                selectedDrawable = R.drawable.setting_border_background_first_element;
            } else if (selectedPosition == ItemPosition.MIDDLE) {
                selectedDrawable = R.drawable.setting_border_background_middle_element;
            } else if (selectedPosition == ItemPosition.LAST) {
                selectedDrawable = R.drawable.setting_border_background_last_element;
            }
            return ResourcesCompat.getDrawable(context.getResources(), selectedDrawable, null);
        }
        return null;
    }

    public int getSeekValue() {
        if (this.mViewStateItem.getSlider() != null) {
            // With an initial value of 0.4 and no stored progress this gives (int)(0.4*50) = 20.
            // After setSeekValue it returns the stored progress instead.
            return this.mProgress == -1 ? (int) (this.mViewStateItem.getSlider().getInitialValue() * mConstConverter) : this.mProgress;
        }
        return 0;
    }

    public void setSeekValue(int value) {
        SettingsItemCallbackIntf instance = this.mCallbackIntf.get();
        if (this.mViewStateItem.getSlider() != null && instance != null) {
            // Progress is kept only while a slider and a live callback exist; otherwise the change
            // is dropped and getSeekValue keeps its earlier value.
            this.mProgress = value;
            instance.SliderValueChanged(this.mViewStateItem, ((float) value) / mConstConverter);
        }
    }

    public int getMaxValue() {
        if (this.mViewStateItem.getSlider() != null) {
            // Uses the same scale as the progress, so a max of 2.0 gives 100.
            return (int) (this.mViewStateItem.getSlider().getMaxValue() * mConstConverter);
        }
        return 0;
    }

    public int getBottomBarVisibility() {
        ItemPosition position = determineItemPosition();
        // Last and only rows hide the bottom bar (8) and others show it (0). The top bar, by
        // contrast, shows only for FIRST and not for ONLY.
        return (position == ItemPosition.LAST || position == ItemPosition.ONLY) ? 8 : 0;
    }

    public int getTopBarVisibility() {
        return determineItemPosition() == ItemPosition.FIRST ? 0 : 8;
    }

    public Label getTextLabel() {
        return this.mViewStateItem.getInfoBannerLabel();
    }

    private enum ItemPosition {
        FIRST,
        MIDDLE,
        LAST,
        ONLY
    }

    /**
     * For a group of 3, index 0 gives FIRST, 1 gives MIDDLE and 2 gives LAST; for a group of 1,
     * index 0 gives ONLY. A non-positive index that is not the last also gives FIRST, as with
     * index 0 and count 0.
     */
    private ItemPosition determineItemPosition() {
        ItemPosition selectedPosition = ItemPosition.FIRST;
        if (this.mIndex == 0 && this.mIndex == this.mItemCount - 1) {
            return ItemPosition.ONLY;
        }
        return (this.mIndex <= 0 || this.mIndex == this.mItemCount - 1) ? this.mIndex == this.mItemCount - 1 ? ItemPosition.LAST : selectedPosition : ItemPosition.MIDDLE;
    }
}
