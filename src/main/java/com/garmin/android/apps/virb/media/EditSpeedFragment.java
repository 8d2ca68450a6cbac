package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentSpeedEditBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.lib.graphics.NativeView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * A fragment for showing the speed edit panel.
 */

public class EditSpeedFragment 
    extends Fragment
    implements EditSpeedViewModelObserver.CallbackIntf {

    private static final String TAG = "EditSpeedFragment";

    EditSpeedVMHolder mVMHolder;
    FragmentSpeedEditBinding mBinding;

    SpeedOptionsAdapter mAdapter;
    
    /**
     * Forwards the tapped adapter position to the view model. Taps are ignored once the fragment
     * has no MediaDisplayActivity host.
     */
    private final SpeedOptionItemActionCallbackIntf mCallbackIntf = 
            new SpeedOptionItemActionCallbackIntf() {
    
        /**
         * Reports a click on the speed option adapter item. Modifies the selection on the view
         * model.
         * 
         * @param position the position of the selected item.
         */
        @Override
        public void onClick(int position) {
            
            MediaDisplayViewModelIntf vm = getViewModelInternal();
            
            if (vm != null) {
                
                vm.speedOptionItemClicked(position);
            }
            
        }
    };
    
    private final EditSpeedViewModelObserver mViewModelObserver = new EditSpeedViewModelObserver();
    
    /*
     * Creator
     */
    public static EditSpeedFragment newInstance() {
        
        EditSpeedFragment fragment = new EditSpeedFragment();

        return fragment;
    }

    /**
     * Inflate the speed layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // A new holder is created with each view. It sees a null view model when the host is not a
        // MediaDisplayActivity.
        mVMHolder = new EditSpeedVMHolder(getViewModelInternal(), getContext());
        
        mBinding = DataBindingUtil.inflate(inflater, 
                                           R.layout.fragment_speed_edit, 
                                           container, 
                                           false);
    
        View root = mBinding.getRoot();
        
        mBinding.setVm(mVMHolder);

        return root;
    }
    
    /**
     * Responds to view create by handing the timeline view to the view model and setting up
     * the adapter.
     * 
     * @param view The view to use.
     * @param savedInstanceState the saved state.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        
        super.onViewCreated(view, savedInstanceState);
        
        MediaDisplayViewModelIntf vm = getViewModelInternal();
                
        if (vm != null) {
            
            // The timeline view only exists once the binding has been inflated, so it is handed
            // over here rather than in onCreateView.
            vm.setSpeedView(mBinding.timeLine);
        }
        
        // set up the adapter
        setupAdapter();
    }
    
    /**
     * Release the timeline view and the binding on destroy.
     */
    @Override
    public void onDestroyView() {
        
        super.onDestroyView();
        
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        
        if (vm != null) {
            
            // The view model lets go of the timeline before the view is closed below.
            vm.setSpeedView(null);
        }
        
        NativeView nativeView = mBinding.timeLine;
        
        if (nativeView != null) {
            try {
                // The view is being discarded, so a failure while closing it is ignored.
                nativeView.close();
            }
            catch (IOException e) {
                // ignore
            }
        }
        
        // Drops the binding so the destroyed view tree is not retained.
        mBinding = null;
        mAdapter = null;
    }
    
    /**
     * Add this fragment to observe the view model.
     */
    @Override
    public void onResume() {
        
        // The callback is attached before registering, so the observer never reports to a missing
        // callback.
        mViewModelObserver.setCallback(this);
        
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        
        if (vm != null) {
        
            vm.registerEditSpeedViewModelObserver(mViewModelObserver);
        }
        
        // The holder begins observing after this fragment's own observer is registered.
        mVMHolder.onResume();
        
        super.onResume();
    }
    
    /**
     * Remove this fragment from observing the view model.
     */
    @Override
    public void onPause() {
        
        // getActivity() is non-null during onPause. The flag lets the view model tell a
        // configuration change from a real pause.
        boolean isChangingConfiguration = getActivity().isChangingConfigurations();
        
        // Pause runs in reverse of resume: the holder first, then this fragment's observer, then
        // the callback.
        mVMHolder.onPause(isChangingConfiguration);
        
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        
        if (vm != null) {
        
            vm.unregisterEditSpeedViewModelObserver(mViewModelObserver);
        }
        
        mViewModelObserver.setCallback(null);
        
        super.onPause();
    }

    /*
     * Observer callbacks
     */
    
    @Override
    public void editSpeedViewModelPropertiesChanged() {

    }
    
    /**
     * The speed options have changed, update the adapter
     */
    @Override
    public void editSpeedViewModelSpeedOptionsChanged() {
        
        // reset the adapter with the updated data
        setupAdapter();
    }
    
    /**
     * The selected speed option has changed, update the adapter
     */
    @Override
    public void editSpeedViewModelSpeedOptionsSelectionChanged() {
        
        // reset the adapter with the updated data
        setupAdapter();
    }
    
    /**
     * Gets the view model interface through the activity.
     * 
     * @return the view model interface.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        
        MediaDisplayViewModelIntf vm = null;
        
        // instanceof is false for a null activity, so a detached fragment gets a null view model.
        if (getActivity() instanceof MediaDisplayActivity) {

            vm =((MediaDisplayActivity) getActivity()).getViewModel();
        }
        
        return vm;
    }

    /**
     * Set up the adapter to display the speed options.
     */
    private void setupAdapter() {
        
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        
        if (vm == null) {
            // With no view model there are no items, so the list keeps whatever adapter it already
            // has.
            return;
        }
        
        ArrayList<EditSpeedOption> items = vm.getEditSpeedViewState().getSpeedOptions();
        
        if (mAdapter == null) {
            // The binding is touched only when the adapter is first created. This requires the
            // view to exist when setupAdapter first runs.
            mAdapter = SpeedOptionsAdapter.newInstance(getContext(), mCallbackIntf, items);
            mBinding.speedOptionList.setAdapter(mAdapter);
        }
        else {
            // Later changes to the options or to the selection reuse the same adapter and only
            // swap its items.
            mAdapter.replaceItems(getContext(), items);
        }
    }
}
