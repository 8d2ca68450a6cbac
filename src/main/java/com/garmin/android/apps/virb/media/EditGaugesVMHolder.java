/*
 * Adapts a media-display view model to Android data binding for the gauge-editing screen. Layout
 * getters read view-state objects from the view model, and click handlers send user actions back
 * to it. The view model is held only weakly, so each getter and handler fetches it first and
 * returns false, 0, null or nothing once it has been collected. Change notices arrive through an
 * owned observer whose callback is this holder; they become notifyChange or notifyPropertyChanged
 * calls so bound views query the getters again. onResume attaches the observer and onPause
 * detaches it.
 */
package com.garmin.android.apps.virb.media;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ColorSelectionMode;
import com.garmin.android.apps.virb.medialibrary.viewmodel.GaugeColor;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.Template;
import com.garmin.android.apps.virb.medialibrary.viewmodel.TemplateDataOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.TemplateDataPreset;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.util.ColorUtil;
import com.garmin.android.lib.base.BaseContext;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EditGaugesVMHolder extends BaseObservable implements EditGaugesViewModelObserver.CallbackIntf {
    private static final String TAG = EditGaugesVMHolder.class.getSimpleName();
    private static final boolean DEBUG = true;

    /**
     * Created once with the holder and reused across every resume and pause cycle: it is
     * registered and unregistered, never recreated.
     */
    private final EditGaugesViewModelObserver mViewModelObserver = new EditGaugesViewModelObserver();

    /**
     * The weak reference keeps this holder from holding the view model alive, so every access goes
     * through get() and must handle null.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM = null;

    public EditGaugesVMHolder(@NonNull MediaDisplayViewModelIntf mediaDisplayViewModel) {
        mVM = new WeakReference<>(mediaDisplayViewModel);
    }

    /**
     * The callback is set before registering, so notices sent during registration or activation
     * already reach this holder. If the view model is gone, the callback is still set, but nothing
     * is registered or activated.
     */
    public void onResume() {
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerEditGaugesViewModelObserver(mViewModelObserver);
            vm.activate(ViewController.EDITGAUGES);
        }
    }

    /**
     * Reverses onResume: the controller is deactivated, then the observer is unregistered. The
     * callback is cleared even when the view model is gone, so any later notice reaching the
     * observer is dropped.
     */
    public void onPause(boolean isChangingConfigurations) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.deactivate(ViewController.EDITGAUGES, isChangingConfigurations);
            vm.unregisterEditGaugesViewModelObserver(mViewModelObserver);
        }
        mViewModelObserver.setCallback(null);
    }

    /**
     * The item, which may be null, is passed to the view model unchanged.
     */
    public void viewItemClick(@Nullable ViewItem clickedItem) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(clickedItem);
        }
    }

    /***********************************************************************************************
     * CallbackIntf
     **********************************************************************************************/

    @Override
    public void editGaugesViewModelPropertiesChanged() {
        // A general properties notice can affect any getter, so every binding on this observable
        // is re-evaluated.
        notifyChange();
    }

    /**
     * This and the next list and index notices are accepted but ignored; the holder raises no
     * binding update for them.
     */
    @Override
    public void editGaugesTemplateListChanged() {
    }

    @Override
    public void editGaugesColorListChanged() {
    }

    @Override
    public void editGaugesTemplateDataOptionListChanged() {
    }

    @Override
    public void editGaugesSelectedIndexChanged(int newSelectedIndex, int previousSelectedIndex) {
    }

    @Override
    public void editGaugesSelectedColorIndexChanged(int newSelectedIndex, int previousSelectedIndex) {
    }

    @Override
    public void editGaugesAccentColorChanged() {
        // Refreshes only the bindings registered under this generated field id, not every getter
        // as notifyChange would.
        notifyPropertyChanged(339);
    }

    @Override
    public void editGaugesAccent2ColorChanged() {
        // Same targeted refresh as the accent notice, but for a different generated field id.
        notifyPropertyChanged(77);
    }

    @Override
    public void editGaugesBackgroundColorChanged() {
        notifyPropertyChanged(196);
    }

    /***********************************************************************************************
     * Getters for binding in XML file
     **********************************************************************************************/

    public boolean getShowProgress() {
        // Returns false when the view model is gone; otherwise returns the loading flag of the
        // edit-gauges view state.
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null && vm.getEditGaugesViewState().getIsLoading());
    }

    public boolean isEditGaugesTabBarVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null && vm.getEditGaugesViewState().getIsTabBarVisible());
    }

    public boolean isTemplateListVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null && vm.getEditGaugesViewState().getIsTemplateListVisible());
    }

    /**
     * True if either color part is visible. When the view model is gone, both checks return false,
     * so this returns false too.
     */
    public boolean isColorViewVisible() {
        return isColorSwatchListVisible() || isColorSelectionBarVisible();
    }

    public boolean isColorSwatchListVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null && vm.getEditGaugesViewState().getIsColorSwatchListVisible());
    }

    public boolean isColorSelectionBarVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null && vm.getEditGaugesViewState().getIsColorSelectionBarVisible());
    }

    public boolean isTemplateDataVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return (vm != null && vm.getEditGaugesViewState().getIsTemplateDataVisible());
    }

    /***********************************************************************************************
     * TabBar
     **********************************************************************************************/

    public boolean isColorButtonVisible() {
        // Requires both the tab bar and the button's own flag. For example, a visible color button
        // inside a hidden tab bar still yields false. The tab-bar check fetches the view model
        // again through its own weak lookup.
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null && isEditGaugesTabBarVisible()) {
            return vm.getEditGaugesViewState().getColorButton().getIsVisible();
        } else {
            return false;
        }
    }

    @Nullable
    public String getColorButtonText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // Unlike visibility, the text is read whether or not the tab bar is shown; it is null only
        // when the view model is gone.
        return vm == null ? null : vm.getEditGaugesViewState().getColorButton().getText();
    }

    public boolean isEditButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null && isEditGaugesTabBarVisible()) {
            return vm.getEditGaugesViewState().getEditButton().getIsVisible();
        } else {
            return false;
        }
    }

    @Nullable
    public String getEditButtonText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getEditGaugesViewState().getEditButton().getText();
    }

    /***********************************************************************************************
     * Templates
     **********************************************************************************************/

    @Nullable
    public List<Template> getTemplates() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getEditGaugesTemplatesViewState().getTemplates();
    }

    public int getSelectedTemplateIndex() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // Returns 0 when the view model is gone, which cannot be told apart from a real selection
        // of the first template.
        return vm == null ? 0 : vm.getEditGaugesTemplatesViewState().getSelectedTemplateIndex();
    }

    /***********************************************************************************************
     * Colors
     **********************************************************************************************/

    @Nullable
    public List<GaugeColor> getColorList() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return null;
        } else {
            return vm.getEditGaugesColorsViewState().getSelectionColors();
        }
    }

    public int getSelectedColorIndex() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // Same fallback as the template index: 0 when the view model is gone.
        return vm == null ? 0 : vm.getEditGaugesColorsViewState().getSelectedColorIndex();
    }

    /**
     * Builds a new drawable on every call, so each bound view gets its own colored instance.
     */
    @Nullable
    public Drawable getAccentColorDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return null;
        }
        GradientDrawable drawable;
        GaugeColor c = vm.getEditGaugesViewState().getAccentColor();
        Resources res = BaseContext.getContext().getResources();
        // mutate() gives this drawable its own state, so setColor does not recolor other drawables
        // loaded from the same resource.
        drawable = (GradientDrawable) res.getDrawable(R.drawable.edit_gauge_color_type_selection).mutate();
        // The GaugeColor holds float ARGB channels, which ColorUtil packs into the single color
        // value that GradientDrawable expects.
        drawable.setColor(ColorUtil.convertARGBFloatsToColor(c.getAlpha(), c.getRed(), c.getGreen(), c.getBlue()));
        return drawable;
    }

    public boolean isAccentColorSelected() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null && vm.getEditGaugesViewState().getIsAccentColorSelected();
    }

    @Nullable
    public Drawable getAccent2ColorDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return null;
        }
        GradientDrawable drawable;
        // Same drawable pattern as the accent swatch, colored from the second accent color.
        GaugeColor c = vm.getEditGaugesViewState().getAccent2Color();
        Resources res = BaseContext.getContext().getResources();
        drawable = (GradientDrawable) res.getDrawable(R.drawable.edit_gauge_color_type_selection).mutate();
        drawable.setColor(ColorUtil.convertARGBFloatsToColor(c.getAlpha(), c.getRed(), c.getGreen(), c.getBlue()));
        return drawable;
    }

    public boolean isAccent2ColorSelected() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null && vm.getEditGaugesViewState().getIsAccent2ColorSelected();
    }

    @Nullable
    public Drawable getBackgroundColorDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return null;
        }
        GradientDrawable drawable;
        // Same drawable pattern again, colored from the background color.
        GaugeColor c = vm.getEditGaugesViewState().getBackgroundColor();
        Resources res = BaseContext.getContext().getResources();
        drawable = (GradientDrawable) res.getDrawable(R.drawable.edit_gauge_color_type_selection).mutate();
        drawable.setColor(ColorUtil.convertARGBFloatsToColor(c.getAlpha(), c.getRed(), c.getGreen(), c.getBlue()));
        return drawable;
    }

    public boolean isBackgroundColorSelected() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm != null && vm.getEditGaugesViewState().getIsBackgroundColorSelected();
    }

    /***********************************************************************************************
     * Edit
     **********************************************************************************************/

    @Nullable
    public List<String> getTemplateDataPresetNames() {
        // Builds a new list of localized names in preset order, so position i matches the preset
        // index used by the index getter and setter. An empty preset list gives an empty list, not
        // null.
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return null;
        } else {
            List<TemplateDataPreset> presetList =
                    vm.getEditGaugesTemplateDataPresetsViewState().getTemplateDataPresets();
            List<String> nameList = new ArrayList<>();
            for (TemplateDataPreset tdp : presetList) {
                nameList.add(tdp.getDataPresetLocalizedString());
            }
            return nameList;
        }
    }

    public int getTemplatePresetIndex() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? 0 : vm.getEditGaugesTemplateDataPresetsViewState().getTemplateDataPresetIndex();
    }

    /**
     * The index is passed to the view model as given, with no range check here. The call is
     * skipped when the view model is gone.
     */
    public void setTemplatePresetIndex(int index) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.selectTemplateDataPreset(index);
        }
    }

    @Nullable
    public List<TemplateDataOption> getTemplateDataOptions() {
        MediaDisplayViewModelIntf vm = mVM.get();
        return vm == null ? null : vm.getEditGaugesTemplateDataPresetsViewState().getTemplateDataOptions();
    }

    /***********************************************************************************************
     * ButtonClickListeners
     **********************************************************************************************/

    public void onColorTabClicked(View v) {
        // The View parameter gives the method the shape a layout click binding expects; only the
        // view-model call depends on the click.
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;  // Nothing we can do here -- VM is already gone
        }

        vm.viewItemClicked(ViewItem.EDITGAUGESCOLORS);
    }

    public void onEditTabClicked(View v) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;  // Nothing we can do here -- VM is already gone
        }

        vm.viewItemClicked(ViewItem.EDITGAUGESEDIT);
    }

    public void onAccentColorClicked(View v) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;  // Nothing we can do here -- VM is already gone
        }

        // Switches the view model's template color selection mode to ACCENT. The next two handlers
        // do the same for ACCENT2 and BACKGROUND.
        vm.selectTemplateColorSelectionMode(ColorSelectionMode.ACCENT);
    }

    public void onAccent2ColorClicked(View v) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;  // Nothing we can do here -- VM is already gone
        }

        vm.selectTemplateColorSelectionMode(ColorSelectionMode.ACCENT2);
    }

    public void onBackgroundColorClicked(View v) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm == null) {
            return;  // Nothing we can do here -- VM is already gone
        }

        vm.selectTemplateColorSelectionMode(ColorSelectionMode.BACKGROUND);
    }
}
