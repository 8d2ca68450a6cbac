/*
 * Adapts the media display view model to data binding for the hyperframe director edit screen. The
 * view model and context are held only weakly, and each getter re-reads the current edit view
 * state on every call. When the view model is gone, a getter falls back to false, empty text, zero
 * or null; most drawable getters also return null when the context is gone. onResume registers the
 * inner observer, activates the controller and points the observer's callback at this holder, and
 * onPause undoes those steps. A change reported through the observer calls notifyChange, which
 * makes the binding query every getter again.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.util.ColorUtil;
import com.garmin.android.apps.virb.util.DrawableUtil;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;

/**
 * Holds the view model for the hyperframe director edit view.
 */
public class EditHyperFrameDirectorViewVMHolder 
    extends BaseObservable
    implements EditHyperFrameDirectorViewModelObserver.CallbackIntf {
    
    private static final String TAG = "EditHyperFrameDirectorViewVMHolder";
    private static final boolean DEBUG = true;
        
    /**
     * Held weakly so this holder does not keep the view model alive. Every accessor must call
     * get() and handle a null result.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;       // view model reference
    /**
     * Held weakly like the view model. Most drawable getters return null once this reference has
     * been cleared.
     */
    private WeakReference<Context> mContext;                    // context
    /**
     * Created once and reused across every resume and pause cycle. Its callback points at this
     * holder only between onResume and onPause.
     */
    private final EditHyperFrameDirectorViewModelObserver mViewModelObserver 
            = new EditHyperFrameDirectorViewModelObserver();    // view model observer
    
    /**
     * Constructor.
     * 
     * @param vm the view model interface.
     * @param context the context.
     */
    public EditHyperFrameDirectorViewVMHolder(MediaDisplayViewModelIntf vm, Context context) {
        // The constructor accepts a null view model, for example when the fragment's activity
        // could not supply one. In that case every getter takes its fallback value.
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<>(context);
    }
    
    /**
     * Adds this holder as an observer when the fragment is resumed.
     */
    public void onResume() {
        // If the view model has already been collected, neither registration nor activation
        // happens, but the callback below is still set.
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            vm.registerEditHyperFrameDirectorViewModelObserver(mViewModelObserver);
            vm.activate(ViewController.EDITHYPERFRAMEDIRECTOR);
        }
        // The callback is set even when the view model is null. It can only fire through the
        // observer, which is then unregistered, so nothing reaches this holder.
        mViewModelObserver.setCallback(this);
    }
    
    /**
     * Removes this holder as an observer when the fragment is paused.
     * 
     * @param isChangingConfiguration true if activity is changing configuration.
     */
    public void onPause(boolean isChangingConfiguration) {
        // Undoes onResume. The controller is deactivated first and the observer unregistered
        // afterwards.
        MediaDisplayViewModelIntf vm = mVM.get();
        if (vm != null) {
            // The configuration-change flag from the fragment is forwarded unchanged.
            vm.deactivate(ViewController.EDITHYPERFRAMEDIRECTOR, isChangingConfiguration);
            vm.unregisterEditHyperFrameDirectorViewModelObserver(mViewModelObserver);
        }
        // Cleared after unregistering, so the observer no longer refers to this holder while
        // paused.
        mViewModelObserver.setCallback(null);
    }
    
    /**
     * The view model properties have changed.
     */
    @Override
    public void editHyperFrameDirectorViewModelPropertiesChanged() {
        
        // notifyChange with no property id invalidates every bound property, so the layout
        // re-reads all the getters below.
        notifyChange();
    }

    /*
     * Accessors used in data binding.
     */
    
    /**
     * Determines if the left button is visible.
     * 
     * @return visiblity of the left button.
     */
    public boolean getLeftButtonVisible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // The short circuit keeps the state chain from being evaluated when the view model is
        // gone, so the button reads as hidden.
        return (vm != null) && vm.getEditHyperFrameDirectorViewState()
                                .getLeftActionButton()
                                .getIsVisible();
    }
    
    /**
     * Gets the left button background color.
     * 
     * @return the background drawable.
     */
    public Drawable getLeftButtonBackgroundColor() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();
        
        // Returns null, meaning no background drawable, if either weak reference has been cleared.
        if (vm == null || context == null) {
            
            return null;
        }
        
        StateListDrawable listDrawable = new StateListDrawable();
        
        // Builds the pressed-state color. The view state is re-read for each channel, and
        // ColorUtil packs the four float channels, given in alpha, red, green, blue order, into
        // one color int.
        ColorDrawable colorDrawable1 = 
                new ColorDrawable(
                    ColorUtil.convertARGBFloatsToColor(
                            vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getHighlightedBackgroundColor().getAlpha(),
                            vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getHighlightedBackgroundColor().getRed(),
                            vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getHighlightedBackgroundColor().getGreen(),
                            vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getHighlightedBackgroundColor().getBlue()));
        
        
        // Builds the normal, unpressed background color from the same button's plain background
        // color.
        ColorDrawable colorDrawable2 = 
                new ColorDrawable(
                    ColorUtil.convertARGBFloatsToColor(
                            vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getBackgroundColor().getAlpha(),
                            vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getBackgroundColor().getRed(),
                            vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getBackgroundColor().getGreen(),
                            vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getBackgroundColor().getBlue()));
        
        // StateListDrawable uses the first entry whose state set matches the view. The pressed and
        // not-pressed entries exclude each other, so their order does not matter here. When the
        // view is pressed, the first entry fails because it requires state_pressed to be absent,
        // and the second supplies the highlighted color.
        listDrawable.addState(new int[] {-android.R.attr.state_pressed}, colorDrawable2);
        listDrawable.addState(new int[] {android.R.attr.state_pressed}, colorDrawable1);
        
        return listDrawable;
    }
    
    /**
     * Gets the left button text.
     * 
     * @return the text.
     */
    public String getLeftButtonText() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // An empty string is the fallback text when the view model is gone. Otherwise the view
        // state's text is returned as is.
        String result = "";
        
        if (vm != null) {
            result = vm.getEditHyperFrameDirectorViewState()
                            .getLeftActionButton()
                            .getText();
        }
        
        return result;
    }
    
    /**
     * Determines if the right button is visible.
     * 
     * @return the visibility.
     */
    public boolean getRightButtonVisible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // Same pattern as the left button, but reading the first right action button.
        return (vm != null) && vm.getEditHyperFrameDirectorViewState()
                                .getRightActionButton()
                                .getIsVisible();
    }
    
    /**
     * Gets the right button text.
     * 
     * @return the text.
     */
    public String getRightButtonText() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        String result = "";
        
        if (vm != null) {
            result = vm.getEditHyperFrameDirectorViewState()
                            .getRightActionButton()
                            .getText();
        }
        
        return result;
    }
    
    /**
     * Determines if right button 2 is visible.
     * 
     * @return the visibility.
     */
    public boolean getRightButton2Visible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // Reads the second right action button, which is separate from the one read by
        // getRightButtonVisible.
        return (vm != null) && vm.getEditHyperFrameDirectorViewState()
                                .getRightActionButton2()
                                .getIsVisible();
    }
    
    /**
     * Gets the right button 2 text.
     * 
     * @return the text.
     */
    public String getRightButton2Text() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        String result = "";
        
        if (vm != null) {
            result = vm.getEditHyperFrameDirectorViewState()
                            .getRightActionButton2()
                            .getText();
        }
        
        return result;
    }
    
    /**
     * Determines if the restore button is visible.
     * 
     * @return the visibility.
     */
    public boolean getRestoreButtonVisible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // The restore view button shows only while a view model is present and its state marks it
        // visible.
        return (vm != null) && vm.getEditHyperFrameDirectorViewState()
                                .getRestoreViewButton()
                                .getIsVisible();
    }
    
    /**
     * Gets the restore button text.
     * 
     * @return the text.
     */
    public String getRestoreButtonText() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        String result = "";
        
        if (vm != null) {
            result = vm.getEditHyperFrameDirectorViewState()
                            .getRestoreViewButton()
                            .getText();
        }
        
        return result;
    }
    
    /**
     * Determines if the save angle button is visible.
     * 
     * @return visibility.
     */
    public boolean getSaveAngleButtonVisible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // Visibility of the save camera angle button. It is false whenever the view model has been
        // collected.
        return (vm != null) && vm.getEditHyperFrameDirectorViewState()
                                .getSaveCameraAngleButton()
                                .getIsVisible();
    }
    
    /**
     * Gets the save angle button text.
     * 
     * @return the text
     */
    public String getSaveAngleButtonText() {

        MediaDisplayViewModelIntf vm = mVM.get();

        String result = "";

        if (vm != null) {
            result = vm.getEditHyperFrameDirectorViewState()
                        .getSaveCameraAngleButton()
                        .getText();
        }

        return result;
    }

    /**
     * Gets the save angle button detail text.
     * 
     * @return the text
     */
    public String getSaveAngleButtonDetailText() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // The detail text is a second line of text on the save camera angle button, read from the
        // same button state as its main text.
        String result = "";
        
        if (vm != null) {
            result = vm.getEditHyperFrameDirectorViewState()
                            .getSaveCameraAngleButton()
                            .getDetailText();
        }
        
        return result;
    }

    /**
     * Gets the save angle button background drawable.
     * 
     * @return the drawable
     */
    public Drawable getSaveAngleButtonBackground() {

        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();

        // Null when the view model or context is gone, as in the other drawable getters.
        if (vm == null || context == null) {

            return null;
        }

        StateListDrawable listDrawable = new StateListDrawable();

        // Unlike the left button, both colors here come from fields on the view state itself
        // rather than from the button's own state.
        ColorDrawable colorDrawable1 = new ColorDrawable(
            ColorUtil.convertARGBFloatsToColor(
                vm.getEditHyperFrameDirectorViewState()
                .getSaveCameraAngleButtonHighlightColor().getAlpha(),
                vm.getEditHyperFrameDirectorViewState()
                .getSaveCameraAngleButtonHighlightColor().getRed(),
                vm.getEditHyperFrameDirectorViewState()
                .getSaveCameraAngleButtonHighlightColor().getGreen(),
                vm.getEditHyperFrameDirectorViewState()
                .getSaveCameraAngleButtonHighlightColor().getBlue()));

        ColorDrawable colorDrawable2 = new ColorDrawable(
            ColorUtil.convertARGBFloatsToColor(
                vm.getEditHyperFrameDirectorViewState()
                .getSaveCameraAngleButtonBackgroundColor().getAlpha(),
                vm.getEditHyperFrameDirectorViewState()
                .getSaveCameraAngleButtonBackgroundColor().getRed(),
                vm.getEditHyperFrameDirectorViewState()
                .getSaveCameraAngleButtonBackgroundColor().getGreen(),
                vm.getEditHyperFrameDirectorViewState()
                .getSaveCameraAngleButtonBackgroundColor().getBlue()));

        // The same pressed and not-pressed pair as the left button background, so the highlight
        // color shows only while pressed.
        listDrawable.addState(new int[]{-android.R.attr.state_pressed}, 
                colorDrawable2);
        listDrawable.addState(new int[]{android.R.attr.state_pressed}, 
                colorDrawable1);

        return listDrawable;
    }

    /**
     * Gets the save angle button image drawable.
     * 
     * @return the drawable.
     */
    public Drawable getSaveAngleButtonImage() {

        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();

        if (vm == null || context == null) {

            return null;
        }

        StateListDrawable listDrawable = new StateListDrawable();

        // Resources.getSafeImageResourceFromId turns the button's resource id into a drawable
        // using the context.
        listDrawable.addState(new int[]{-android.R.attr.state_selected}, 
                Resources.getSafeImageResourceFromId(context,
                        vm.getEditHyperFrameDirectorViewState()
                        .getSaveCameraAngleButton().getResource()));

        // The selected entry resolves the same resource id as the unselected one, so the image
        // looks the same in either selection state.
        listDrawable.addState(new int[]{android.R.attr.state_selected}, 
                Resources.getSafeImageResourceFromId(context,
                        vm.getEditHyperFrameDirectorViewState()
                        .getSaveCameraAngleButton().getResource()));

        return listDrawable;
    }
    
    /**
     * Gets the help text
     * 
     * @return the help text.
     */
    public String getHelpText() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // The help text comes straight from the view state, with an empty string when no view
        // model is available.
        return (vm != null) ?
            vm.getEditHyperFrameDirectorViewState().getHelpText() :
            "";
    }
    
    /**
     * Determines if the timeline is visible.
     * 
     * @return the visibility.
     */
    public boolean getTimelineVisible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // The timeline flag is read from the view state itself, not from a button state.
        return (vm != null) && vm.getEditHyperFrameDirectorViewState().getTimeLineVisible();
    }

    /**
     * Handles an item click.
     * 
     * @param item the item.
     */
    public void viewItemClick(ViewItem item) {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        if (vm != null) {
            
            // Clicks are forwarded to the view model unchanged. When it is gone, the click is
            // dropped silently.
            vm.viewItemClicked(item);
        }
    }
    
    /**
     * Visibility of the play/pause button. It is false when the view model has been collected.
     */
    public boolean getPlayPauseButtonVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();
        
        if (vm != null) { 
            return vm.getEditHyperFrameDirectorViewState().getPlayPauseButton().getIsVisible();
        }
        
        return false;
    }
    
    public Drawable getPlayPauseButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();
        Context context = mContext.get();
    
        if (vm == null || context == null) {
            return null;
        }

        StateListDrawable playPauseButtonDrawable = new StateListDrawable();

        // The pressed entry is added first because the empty state set added next matches every
        // state. If the order were reversed, the pressed image would never show.
        playPauseButtonDrawable.addState(new int[]{android.R.attr.state_pressed},
            Resources.getSafeImageResourceFromId(context, vm.getEditHyperFrameDirectorViewState()
                    .getPlayPauseButton().getHighlightedResource()));

        // An empty state set acts as the catch-all default, so the normal image shows whenever the
        // button is not pressed.
        playPauseButtonDrawable.addState(new int[]{},
            Resources.getSafeImageResourceFromId(context, vm.getEditHyperFrameDirectorViewState()
                    .getPlayPauseButton().getResource()));

        return playPauseButtonDrawable;
    }

    public Drawable getRecenterButtonDrawable() {
        MediaDisplayViewModelIntf vm = mVM.get();

        if (vm == null) {
            return null;
        }

        // Building the state list is delegated to DrawableUtil from the recenter button's state.
        // Only the view model is checked here, not the context.
        return DrawableUtil.getIconButtonStateListDrawable(
            vm.getEditHyperFrameDirectorViewState().getRecenterButton());
    }
    
    public boolean isRecenterVisible() {
        MediaDisplayViewModelIntf vm = mVM.get();

        // Recenter visibility is false when no view model is available.
        return (vm != null) && vm.getEditHyperFrameDirectorViewState().getRecenterButton()
                .getIsVisible();
    }

    public float getRecenterButtonRotation() {
        MediaDisplayViewModelIntf vm = mVM.get();

        // The rotation is 0 without a view model. Otherwise the view state's recenter rotation is
        // passed through unchanged.
        return (vm == null ? 0 : vm.getEditHyperFrameDirectorViewState().getRecenterRotation());
    }
}
