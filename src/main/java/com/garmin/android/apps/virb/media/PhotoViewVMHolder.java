/*
 * Exposes the photo view state of a MediaDisplayViewModelIntf to data binding. Getters read button
 * visibility, images, progress and recenter rotation from the current state, and fall back to
 * false, null or 0 once the view model or context has been collected. onResume registers an
 * internal observer and activates the photo view controller, and onPause deactivates it and stops
 * listening. Each properties-changed notification becomes notifyChange so bindings re-read every
 * getter, and viewItemClick forwards a clicked item to the view model.
 */
package com.garmin.android.apps.virb.media;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PhotoViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.util.DrawableUtil;
import com.garmin.android.lib.base.Resources;

import java.lang.ref.WeakReference;

public class PhotoViewVMHolder extends BaseObservable {

    private static final String TAG = PhotoViewVMHolder.class.getCanonicalName();

    /**
     * Weak references mean the holder never extends the life of the view model or the context;
     * getters that resolve images also need the context.
     */
    private WeakReference<MediaDisplayViewModelIntf> mVM;
    private WeakReference<Context> mContext;
    /**
     * Handles property changes only; new-photo-view requests are handled by the fragment's own
     * observer.
     */
    private PhotoViewModelObserverIntf mViewModelObserver = new PhotoViewModelObserverIntf(){

        @Override
        public void photoViewModelPropertiesChanged() {
            updateViewState();
        }

        @Override
        public void newPhotoViewRequested(boolean is360Content) {
            // must be ignored, this is the call back object handled by
            // views or the Activity.
        }
    };

    public PhotoViewVMHolder(MediaDisplayViewModelIntf vm, Context context) {
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<>(context);
    }

    public void onResume(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null) {
            viewModel.registerPhotoViewModelObserver(mViewModelObserver);
            viewModel.activate(ViewController.PHOTOVIEW);
        }

    }

    /**
     * Deactivates first and passes on the configuration-change flag, then unregisters the
     * observer.
     */
    public void onPause(boolean isChangingConfigurations){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null) {
            viewModel.deactivate(ViewController.PHOTOVIEW,
                    isChangingConfigurations);
            viewModel.unregisterPhotoViewModelObserver(mViewModelObserver);
        }
    }

    public boolean getPlayButtonVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null)
            return viewModel.getPhotoViewState().getPlayButton().getIsVisible();
        return false;
    }

    /**
     * Wraps the resolved image in a state list with one empty state set, which matches every view
     * state, so the button shows the same image whether pressed or not. A new drawable is built on
     * each call.
     */
    public Drawable getPlayButtonDrawable(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        Context context = mContext.get();
        if(viewModel != null && context != null) {
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{},
                    Resources.getSafeImageResourceFromId(context, viewModel.getPhotoViewState().getPlayButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getProModeButtonVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null)
            return viewModel.getPhotoViewState().getProModeButton().getIsVisible();
        return false;
    }

    /**
     * Uses the same single-state wrapping as the play button.
     */
    public Drawable getProModeButtonDrawable(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        Context context = mContext.get();
        if(viewModel != null && context != null) {
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{},
                    Resources.getSafeImageResourceFromId(context, viewModel.getPhotoViewState().getProModeButton().getResource()));
            return drawable;
        }
        return null;
    }

    public boolean getProgressVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null)
            return viewModel.getPhotoViewState().getIndefiniteProgressVisible();
        return false;
    }

    public boolean getExitCardboardButtonVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null)
            return viewModel.getPhotoViewState().getExitCardBoardModeButton().getIsVisible();
        return false;
    }

    /**
     * Uses the same single-state wrapping as the play button, and returns null when either
     * reference has been collected.
     */
    public Drawable getExitCardboardButtonDrawable(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        Context context = mContext.get();
        if(viewModel != null && context != null) {
            StateListDrawable drawable = new StateListDrawable();
            drawable.addState(new int[]{},
                    Resources.getSafeImageResourceFromId(context, viewModel.getPhotoViewState().getExitCardBoardModeButton().getResource()));
            return drawable;
        }
        return null;
    }

    /**
     * Unlike the other buttons, the recenter drawable comes from DrawableUtil and needs no
     * context.
     */
    public Drawable getRecenterButtonDrawable(){
        MediaDisplayViewModelIntf viewModel = mVM.get();

        if(viewModel == null) {
            return null;
        }
        else {
            return DrawableUtil.getIconButtonStateListDrawable(viewModel.getPhotoViewState().getReCenterButton());
        }
    }

    public boolean isRecenterVisible(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if( viewModel == null )
        {
            return false;
        }
        else {
            return viewModel.getPhotoViewState().getReCenterButton().getIsVisible();
        }
    }

    /**
     * Returns the state's rotation value unchanged, or 0 when the view model is gone.
     */
    public float getRecenterButtonRotation(){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if( viewModel == null )
        {
            return 0;
        }
        else {
            return viewModel.getPhotoViewState().getReCenterRotation();
        }
    }

    /**
     * Lets a layout pass a ViewItem from a click binding straight to the view model; ignored once
     * the view model is gone.
     */
    public void viewItemClick(ViewItem item){
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if(viewModel != null)
            viewModel.viewItemClicked(item);
    }

    /**
     * Notifies only while the view model is still reachable; without it every getter would just
     * return its default.
     */
    private void updateViewState() {
        MediaDisplayViewModelIntf viewModel = mVM.get();
        if (viewModel != null) {
            notifyChange();
        }
    }

}
