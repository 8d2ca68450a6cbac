/*
 * Bindable wrapper for the shooting-mode HUD state. Each getter reads the current
 * ShootingModeSelectionHUDViewState through a weakly held view model and falls back to a default
 * (0, -1, null, "" or false) when the model or its state is missing. onResume registers for model
 * events and activates the SHOOTINGMODEHUD controller, and onPause reverses both steps; in
 * between, a "shooting_mode" change pushes new state to the bindings. User actions (category
 * toggle, option click, back) are sent to the view model as commands and change no state here.
 */
package com.garmin.android.apps.virb.camera;

import android.content.Context;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.Alert;
import com.garmin.android.apps.virb.LiveBroadcastService;
import com.garmin.android.apps.virb.RemoteControlViewModelIntf;
import com.garmin.android.apps.virb.Setting;
import com.garmin.android.apps.virb.ShootingModeCategory;
import com.garmin.android.apps.virb.ShootingModeHUDViewType;
import com.garmin.android.apps.virb.ShootingModeOption;
import com.garmin.android.apps.virb.ShootingModeSelectionHUDViewState;
import com.garmin.android.apps.virb.ViewController;
import com.garmin.android.apps.virb.ViewItem;
import com.garmin.android.apps.virb.camera.settings.ShootingModeItem;
import com.garmin.android.apps.virb.camera.settings.ShootingModeOptionCallbackIntf;
import com.garmin.android.apps.virb.widget.ToggleImageButton;
import com.garmin.android.lib.base.Resources;
import com.squareup.picasso.Picasso;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ShootingModeVMHolder extends BaseObservable implements ShootingModeOptionCallbackIntf, RemoteControlViewModelObserver.CallbackIntf {

    private static final String TAG = ShootingModeVMHolder.class.getName();

    private WeakReference<RemoteControlViewModelIntf> mVM;
    private final RemoteControlViewModelObserver mRemoteControlViewModelObserver = new RemoteControlViewModelObserver();
    /**
     * Once true, updateViewState stops sending the view-state id, so listeners no longer rebuild
     * lists while the HUD is closing; only notifyChange is still sent.
     */
    private boolean mIsClosing = false;


    public ShootingModeVMHolder(RemoteControlViewModelIntf vm) {
        mVM = new WeakReference<>(vm);
    }

    public void onResume() {
        mRemoteControlViewModelObserver.setCallback(this);
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerObserver(mRemoteControlViewModelObserver);
            vm.activate(ViewController.SHOOTINGMODEHUD);
        }
        // Pushes the current state to the bindings at once, without waiting for the first model
        // event.
        updateViewState();
    }

    public void onPause() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.deactivate(ViewController.SHOOTINGMODEHUD, false);
            vm.unregisterObserver(mRemoteControlViewModelObserver);
        }
        mRemoteControlViewModelObserver.setCallback(null);
    }

    private void updateViewState() {
        if (!mIsClosing) {
            // 351 is the generated binding id of the view state
            notifyPropertyChanged(351);
        }
        // Runs in every case, so all bound getters refresh even when the view-state id was
        // suppressed.
        notifyChange();
    }

    @Override
    public void onPropertyChanged(String propertyName) {
        if (propertyName.equals("shooting_mode")) {
            updateViewState();
        }
    }

    /**
     * Every getter calls this again each time, so values always come fresh from the model and are
     * never cached here.
     */
    private ShootingModeSelectionHUDViewState getViewState() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getShootingModeHUDViewState();
        }
        return null;
    }

    private void SelectModeCategory(Long which) {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.shootingModeSelectCategory(which);
        }
    }

    /**
     * The int from the toggle is widened to the Long that the model call takes.
     */
    public void onToggleClick(int which) {
        SelectModeCategory((long) which);
    }

    /**
     * Back goes through the model as a view-item click, so the model decides how the HUD closes.
     */
    public void onBackClick(View v) {
        closeShootingMode();
    }

    private void closeShootingMode() {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.viewItemClicked(ViewItem.SHOOTINGMODESELECTIONBACK);
        }
    }

    public long getSelectedModeCategory() {
        if (getViewState() != null) {
            return getViewState().getSelectedModeCategory();
        }
        return 0;
    }

    public List<ShootingModeOption> getModeOptions() {
        if (getViewState() != null) {
            return getViewState().getModeOptions();
        }
        return null;
    }

    /**
     * The boxed value is checked for null before unboxing, which would otherwise throw; -1 means
     * no option is selected.
     */
    public long getSelectedModeOption() {
        if (getViewState() != null) {
            if (getViewState().getSelectedModeOption() != null) {
                return getViewState().getSelectedModeOption();
            }
        }
        return -1;
    }

    public ArrayList<Setting> getModeSettings() {
        if (getViewState() != null) {
            return getViewState().getModeSettings();
        }
        return null;
    }

    /**
     * Resolves a drawable by name and loads it through Picasso; if the name resolves to no id, the
     * button keeps whatever image it already had.
     */
    public static void loadImage(final ToggleImageButton toggleView, final String name) {
        Context context = toggleView.getContext();
        Integer resId = Resources.getImageResourceId(context, name);
        if (resId != null) {
            Picasso.with(context).load(resId).into(toggleView);
        }
    }

    public String getTitle() {
        if (getViewState() != null) {
            return getViewState().getTitle();
        }
        return "";
    }

    /**
     * These three visibility getters compare against different view types, so at most one is true,
     * and all are false when there is no state.
     */
    public boolean getModeOptionListVisible() {
        return getViewState() != null && getViewState().getModeHUDViewType() == ShootingModeHUDViewType.VIEWTYPEMODE;
    }

    public boolean getModeSettingsVisible() {
        return getViewState() != null && getViewState().getModeHUDViewType() == ShootingModeHUDViewType.VIEWTYPESETTINGS;
    }

    public boolean getProgressVisible() {
        return getViewState() != null && getViewState().getModeHUDViewType() == ShootingModeHUDViewType.VIEWTYPEPROGRESS;
    }

    public boolean getHudIsVisible() {
        if (getViewState() != null) {
            return getViewState().getIsHUDVisible();
        }
        return false;
    }

    /**
     * Builds one item per category and marks only the one whose index matches the selected
     * category. Example: with 4 categories and selection 2, only index 2 is marked. Returns null
     * when there is no state.
     */
    public ShootingModeItem[] getShootingModeCategories() {
        ShootingModeItem[] categories = null;

        if (getViewState() != null) {
            categories = new ShootingModeItem[getViewState().getModeCategories().size()];
            for (int i = 0; i < getViewState().getModeCategories().size(); i++) {
                ShootingModeCategory modeCategory = getViewState().getModeCategories().get(i);
                categories[i] = new ShootingModeItem(modeCategory.getDefaultImage(), modeCategory.getSelectedImage(),
                        i == getSelectedModeCategory());
            }
        }
        return categories;
    }

    @Override
    public void onOptionClick(ShootingModeOption pick) {
        RemoteControlViewModelIntf vm = mVM.get();
        if (vm == null || getViewState() == null){
            return;
        }
        // The option is found by equality in the current list; a pick that is no longer listed
        // gives -1 and is ignored.
        int index = getViewState().getModeOptions().indexOf(pick);
        if (index >= 0) {
            if (pick.getDismissOnSelect()) {
                // Set before the selection so that the state change it causes does not trigger a
                // list rebuild, just before the back click closes the HUD.
                mIsClosing = true;
                vm.shootingModeSelectOption(index);
                vm.viewItemClicked(ViewItem.SHOOTINGMODESELECTIONBACK);
            } else {
                vm.shootingModeSelectOption(index);
            }

        }
    }

    /**
     * Remote-control events other than property changes are not used by this holder.
     */
    @Override
    public void failureOccurred(String errorMessage) {

    }

    @Override
    public void liveBroadcastStart(LiveBroadcastService service) {
    }

    @Override
    public void showAlertDialog(Alert alert) {
    }

    @Override
    public void showMediaLibrary() {
    }
}
