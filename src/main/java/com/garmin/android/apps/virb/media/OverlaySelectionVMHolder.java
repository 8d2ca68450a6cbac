/*
 * Connects the overlay selection state of a MediaDisplayViewModelIntf to Android data binding.
 * Each getter reads the view model's current overlay selection view state, and returns false, null
 * or 0 once the view model has been collected. Each click handler forwards to either the view
 * model or a SelectionFragmentButtonListenerIntf. onResume points an
 * OverlaySelectionViewModelObserver back at this holder, registers it and activates the overlay
 * selection controller, and onPause undoes those steps in reverse. Change notifications from the
 * view model arrive through the observer and become notifyChange, which makes bindings re-read
 * every getter.
 */
package com.garmin.android.apps.virb.media;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.util.DrawableUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class OverlaySelectionVMHolder extends BaseObservable
    implements OverlaySelectionViewModelObserver.CallbackIntf {

    private static final String TAG = OverlaySelectionVMHolder.class.getSimpleName();
    private static final boolean DEBUG = false;

    /**
     * Lives as long as this holder; only its callback target changes between onResume and onPause,
     * so the same instance can be registered and unregistered on each resume and pause.
     */
    private final OverlaySelectionViewModelObserver mViewModelObserver = new OverlaySelectionViewModelObserver();

    /**
     * Both references are weak, so this holder never keeps the view model or the listener alive;
     * every method re-reads them and treats a collected reference as absent.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<SelectionFragmentButtonListenerIntf> mButtonListener;

    public OverlaySelectionVMHolder(MediaDisplayViewModelIntf vm,
                                    SelectionFragmentButtonListenerIntf buttonListener){
        mVM = new WeakReference<>(vm);
        mButtonListener = new WeakReference<>(buttonListener);
    }

    public void onResume(){

        // The callback is set before registering, so any notification that arrives once the
        // observer is registered already reaches this holder.
        mViewModelObserver.setCallback(this);

        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null) {
            viewModel.registerOverlaySelectionViewModelObserver(mViewModelObserver);
            viewModel.activate(ViewController.OVERLAYSELECTIONVIEW);
        }
    }

    public void onPause(boolean isChangingConfigurations){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null) {
            // Deactivation comes first and passes the configuration-change flag on to the view
            // model; the observer is unregistered only afterwards.
            viewModel.deactivate(ViewController.OVERLAYSELECTIONVIEW,
                    isChangingConfigurations);
            viewModel.unregisterOverlaySelectionViewModelObserver(mViewModelObserver);
        }
        // Cleared even when the view model is already gone, so a notification still delivered to
        // the observer is dropped instead of reaching a paused holder.
        mViewModelObserver.setCallback(null);
    }

    @Override
    public void overlaySelectionViewModelPropertiesChanged() {
        // notifyChange with no field id tells data binding that every property changed, so all
        // bound getters below are re-read.
        notifyChange();
    }

    /**
     * Returns false when the view model is gone, which hides the overlay selection UI bound to it.
     */
    public boolean isVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null)
            return viewModel.getOverlaySelectionViewState().getIsVisible();
        return false;
    }

    public String getOverlaySelectionTitle(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return null;
        return viewModel.getOverlaySelectionViewState().getTitle();
    }

    public boolean isCloseButtonVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return false;
        return viewModel.getOverlaySelectionViewState().getCloseButton().getIsVisible();
    }

    /**
     * Builds a new state-list drawable from the close button's current state on every call,
     * through DrawableUtil.
     */
    public Drawable getCloseButtonDrawable(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return null;
        return DrawableUtil.getIconButtonStateListDrawable(viewModel.getOverlaySelectionViewState().getCloseButton());
    }

    public boolean isAcceptButtonVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return false;
        return viewModel.getOverlaySelectionViewState().getAcceptButton().getIsVisible();
    }

    public Drawable getAcceptButtonDrawable(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return null;
        return DrawableUtil.getIconButtonStateListDrawable(viewModel.getOverlaySelectionViewState().getAcceptButton());
    }

    public boolean isCycleNextButtonVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return false;
        return viewModel.getOverlaySelectionViewState().getCycleNextButton().getIsVisible();
    }

    public Drawable getCycleNextButtonDrawable(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return null;
        return DrawableUtil.getIconButtonStateListDrawable(viewModel.getOverlaySelectionViewState().getCycleNextButton());
    }

    public boolean isCyclePrevButtonVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return false;
        return viewModel.getOverlaySelectionViewState().getCyclePrevButton().getIsVisible();
    }

    public Drawable getCyclePrevButtonDrawable(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return null;
        return DrawableUtil.getIconButtonStateListDrawable(viewModel.getOverlaySelectionViewState().getCyclePrevButton());
    }

    public boolean isOverlayTemplateListVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return false;
        return viewModel.getOverlaySelectionViewState().getOverlayListVisible();

    }

    /**
     * Copies the view model's overlay names into an array sized to the list; three names give an
     * array of length 3 in the same order. Returns null rather than an empty array when the view
     * model is gone.
     */
    public String[] getOverlayTemplateList(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return null;
        ArrayList<String> overlays = viewModel.getOverlaySelectionViewState().getOverlayList();
        return overlays.toArray(new String[overlays.size()]);
    }

    /**
     * Falls back to index 0 when the view model is gone.
     */
    public int getOverlayTemplateSelectionIndex(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return 0;
        return viewModel.getOverlaySelectionViewState().getOverlayListSelectionIndex();

    }

    /**
     * Setter half of the two-way selection binding; nothing is stored here, and the getter keeps
     * reading the index from the view model's state.
     */
    public void setOverlayTemplateSelectionIndex(int idx){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel == null)
            return;
        logD("setSelectedIndex = " + idx);
        viewModel.selectOverlayOption(idx);
    }

    /**
     * Close and accept reach the view model as view item clicks, but only while the button
     * listener is also still reachable; the listener itself is not called.
     */
    public void onCloseClicked(View view) {
        logD("Close");
        MediaDisplayViewModelIntf viewModel = mVM.get();
        SelectionFragmentButtonListenerIntf buttonIntf = mButtonListener.get();
        if(viewModel != null && buttonIntf != null) {
            viewModel.viewItemClicked(ViewItem.OVERLAYCLOSE);
        }

    }

    public void onAcceptClicked(View view) {
        logD("Accept");
        MediaDisplayViewModelIntf viewModel = mVM.get();
        SelectionFragmentButtonListenerIntf buttonIntf = mButtonListener.get();
        if(viewModel != null && buttonIntf != null) {
            viewModel.viewItemClicked(ViewItem.OVERLAYACCEPT);
        }
    }

    /**
     * Previous and next bypass the view model and go straight to the button listener, passing the
     * pressed view with false for previous or true for next.
     */
    public void onPrevClicked(View view){
        SelectionFragmentButtonListenerIntf buttonIntf = mButtonListener.get();
        if(buttonIntf == null)
            return;
        buttonIntf.onPickerButtonClicked(view, false);
    }

    public void onNextClicked(View view){
        SelectionFragmentButtonListenerIntf buttonIntf = mButtonListener.get();
        if(buttonIntf == null)
            return;
        buttonIntf.onPickerButtonClicked(view, true);
    }

    /**
     * DEBUG is a compile-time false constant, so nothing is logged, though callers still build the
     * message string.
     */
    public void logD(String message) {
        if(DEBUG)
            android.util.Log.d(TAG, message);
    }
}
