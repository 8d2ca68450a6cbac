package com.garmin.android.apps.virb.media;

import android.content.Context;

import androidx.databinding.BaseObservable;

import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;

import java.lang.ref.WeakReference;

/**
 * Holds the view model for {@link EditNavFragment}.
 */
public class EditNavVMHolder 
    extends BaseObservable
    implements EditViewModelObserver.CallbackIntf {
   
    private static final String TAG = "EditNavVMHolder";
    private static final boolean DEBUG = true;
    
    private WeakReference<MediaDisplayViewModelIntf> mVM;  // media display view model interface
    private WeakReference<Context> mContext;               // Context
    private final EditViewModelObserver mViewModelObserver = 
            new EditViewModelObserver();                   // view model observer
    
    /**
     * Constructor.
     * 
     * @param vm the view model interface.
     * @param context the context.
     */
    public EditNavVMHolder(MediaDisplayViewModelIntf vm, Context context) {
    
        mVM = new WeakReference<>(vm);
        mContext = new WeakReference<>(context);
    }
    
    /**
     * Adds this holder as an observer when the fragment is resumed.
     */
    public void onResume() {
        
        // The callback is attached before the observer is registered and cleared only after it is
        // unregistered. This keeps the callback set for as long as the observer is registered.
        mViewModelObserver.setCallback(this);
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // Without a view model nothing is registered, and the accessors return their defaults.
        if (vm != null) {
            vm.registerEditViewModelObserver(mViewModelObserver);
        }
        
    }
    
    /**
     * Removes this holder as an observer when the fragment is paused.
     * 
     * @param isChangingConfigurations true if activity is changing configuration.
     */
    public void onPause(boolean isChangingConfigurations) {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        if (vm != null) {
            // Unregister first so no notification arrives after the callback has been cleared
            // below.
            vm.unregisterEditViewModelObserver(mViewModelObserver);
        }
        // Cleared even when the view model is gone, so the observer keeps no reference to this
        // holder.
        mViewModelObserver.setCallback(null);
    }
    
    /**
     * The view model properties have changed.
     */
    @Override
    public void editViewModelPropertiesChanged() {
        
        // Invalidates all properties, so every bound accessor is re-read.
        notifyChange();
    }
    
    /*
     * Accessors used in data binding.
     */
    
    public boolean getIsCancelButtonVisible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // Returns false, which hides the button, once the view model has been released.
        return (vm != null) 
                && vm.getEditViewState().getNavigationViewState().getCancelButton().getIsVisible();
    }
    
    public String getCancelText() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // Empty text rather than null when the view model is gone.
        String result = "";
        
        if (vm != null) {
            result =  vm.getEditViewState().getNavigationViewState().getCancelButton().getText();
        }
        
        return result;
    }
    
    public boolean getIsNextButtonVisible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        return (vm != null) 
                && vm.getEditViewState().getNavigationViewState().getNextButton().getIsVisible();
    }
    
    public String getNextButtonText() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        String result = "";
        
        if (vm != null) {
            result =  vm.getEditViewState().getNavigationViewState().getNextButton().getText();
        }
        
        return result;
    }
    
    public boolean getIsNextButtonEnabled() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        // A missing view model leaves the next button disabled as well as hidden.
        return (vm != null) 
                && vm.getEditViewState().getNavigationViewState().getNextButton().getIsEnabled();
    }
    
    public boolean getIsTopBarVisible() {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        return (vm != null) && vm.getEditViewState().getIsTopBarVisible();
    }
    
    /**
     * Handles an item click.
     * 
     * @param item the item.
     */
    public void viewItemClick(ViewItem item) {
        
        MediaDisplayViewModelIntf vm = mVM.get();
        
        if (vm != null) {
            
            vm.viewItemClicked(item);
        }
    }
}
