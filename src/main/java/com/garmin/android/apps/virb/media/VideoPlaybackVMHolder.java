/*
 * Turns the media display view model's player view state into bindable getters, and sends seek bar
 * and click events back to the model. The model and context are held through weak references, so
 * every getter resolves the model first and returns a neutral default (false, "", 0, 0.0f or null)
 * once it has been collected. onResume installs the observer callback, registers the observer and
 * activates PLAYERVIEW; onPause undoes this in reverse. Any property change reported by the
 * observer calls notifyChange, which makes the binding re-read every getter here.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.SeekBar;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.util.DrawableUtil;
import com.garmin.android.lib.base.Resources;
import com.garmin.android.lib.video.AsyncProjectPlayerIntf;

import java.lang.ref.WeakReference;

public class VideoPlaybackVMHolder extends BaseObservable implements PlayerViewModelObserver.CallbackIntf {

    private static final String TAG = VideoPlaybackVMHolder.class.getName();
    /**
     * Weak, so this holder does not keep the model alive; each use checks get() for null.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private final PlayerViewModelObserver mViewModelObserver = new PlayerViewModelObserver();
    private PlayerViewState mLastPlayerViewState = null;
    /**
     * Needed only to load images for the drawable getters; when it has been collected, those
     * getters return null.
     */
    private WeakReference<Context> mContext;

    public VideoPlaybackVMHolder(MediaDisplayViewModelIntf vm, Context context) {
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<>(context);
    }

    public void onResume() {
        // TODO move to constructor?
        mViewModelObserver.setCallback(this);
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerPlayerViewModelObserver(mViewModelObserver);
            // Activated after registration, so state changes caused by activation are already
            // observed.
            vm.activate(ViewController.PLAYERVIEW);
        }
    }

    public void onPause(boolean changingConfigurations) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // Deactivation gets the recreation flag, and comes before unregistering while the
            // observer is still connected.
            vm.deactivate(ViewController.PLAYERVIEW, changingConfigurations);
            vm.unregisterPlayerViewModelObserver(mViewModelObserver);
        }
        // Cleared even when the model is gone, so a stale observer cannot call back into this
        // holder.
        mViewModelObserver.setCallback(null);
    }

    @Override
    public void newPlayerRequested(boolean newPlayerRequested) {

    }

    public void setPlayer(AsyncProjectPlayerIntf player) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // No-op once the model has been collected.
            vm.setPlayer(player);
        }
    }


    @Override
    public void playerViewModelPropertiesChanged() {
        // With no field id, notifyChange invalidates all bound properties at once.
        notifyChange();
    }

    public boolean getIsVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getIsVisible();
        }
        return false;
    }

    public boolean getIndefiniteProgressVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getIndefiniteProgressVisible();
        }

        return false;
    }

    public boolean getPlayPauseButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getPlaypauseButtonVisible();
        }

        return false;
    }

    /**
     * Returns null if either weak reference has been cleared.
     */
    public Drawable getPlayPauseButtonDrawable() {

        StateListDrawable resource = null;
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();

        if((vm != null) && (context != null)) {
            resource = new StateListDrawable();
            // The pressed entry must be added first, because a StateListDrawable uses the first
            // state set that matches; for a pressed button it picks the pressed image.
            resource.addState(new int[] {android.R.attr.state_pressed}, Resources.getSafeImageResourceFromId(context, vm.getPlayerViewState().getPlaypauseButtonPressedImage()));
            // The empty state set matches any state, so it acts as the fallback and must come
            // last.
            resource.addState(new int[] {}, Resources.getSafeImageResourceFromId(context, vm.getPlayerViewState().getPlaypauseButtonImage()));
        }
        return resource;
    }

    public boolean getExitCardboardButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getExitCardBoardModeButton().getIsVisible();
        }

        return false;
    }

    public Drawable getExitCardboardButtonDrawable() {

        StateListDrawable resource = null;
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();

        if((vm != null) && (context != null)) {
            resource = new StateListDrawable();
            // A single empty state set shows the same image whether or not the button is pressed.
            resource.addState(new int[] {}, Resources.getSafeImageResourceFromId(context, vm.getPlayerViewState().getExitCardBoardModeButton().getResource()));
        }
        return resource;
    }

    public boolean getSeekTimeVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getSeekTimeVisible();
        }

        return false;
    }

    public String getSeekTimeText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getSeekTimeText();
        }

        // An empty string lets a bound text view show nothing instead of null.
        return "";
    }

    public boolean getSeekBarVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getSeekBarVisible();
        }

        return false;
    }

    public int getSeekBarPosition() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // Narrowed to int by a cast for the seek bar's integer progress; the same cast is used
            // for getDurationValue.
            return (int)vm.getPlayerViewState().getSeekBarPosition();
        }

        return 0;
    }

    public void onSeekBarValueChanged(SeekBar seekBar, int progress, boolean fromUser) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // Only user drags seek. Progress set by the binding from getSeekBarPosition reports
            // fromUser as false, so it does not feed back into seekPlayer.
            if (fromUser) {
                vm.seekPlayer(progress);
            }
        }
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // Begins a user seek; each drag step then goes through onSeekBarValueChanged until
            // onStopTrackingTouch ends it.
            vm.beginUserSeekPlayer();
        }
    }
    public void onStopTrackingTouch(SeekBar seekBar) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // Ends the seek that onStartTrackingTouch began, when the finger lifts.
            vm.endUserSeekPlayer();
        }

    }

    public boolean getDurationTimeVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getDurationTimeVisible();
        }

        return false;
    }

    public String getDurationTimeText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getDurationTimeText();
        }

        return "";
    }

    public int  getDurationValue() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return (int)vm.getPlayerViewState().getDurationValue();
        }

        return 0;
    }

    public boolean getTelemetryLoadingVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getTelemetryLoadingVisible();
        }

        return false;
    }

    public String getTelemetryLoadingText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getTelemetryLoadingText();
        }

        return "";
    }

    public boolean getErrorVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getErrorVisible();
        }

        return false;
    }

    public String getErrorText() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            return vm.getPlayerViewState().getErrorText();
        }

        return "";
    }

    // Recenter button
    public Drawable getRecenterButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // DrawableUtil builds the state list from the model's recenter button; the result is null
        // when the model is gone.
        return (vm != null) ? DrawableUtil.getIconButtonStateListDrawable(vm.getPlayerViewState().getRecenterButton()) : null;
    }

    public boolean isRecenterVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        // The && short-circuit keeps the player view state from being read when the model is null.
        return ((vm != null) && vm.getPlayerViewState().getRecenterButton().getIsVisible());
    }

    public float getRecenterButtonRotation() {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // With no model the rotation falls back to 0.0f, which leaves the button unrotated.
            return vm.getPlayerViewState().getRecenterRotation();
        }
        return 0.0f;
    }

    public void viewItemClick(ViewItem item) {
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // Any item is passed straight to the model, which decides what the click does.
            vm.viewItemClicked(item);
        }
    }
}
