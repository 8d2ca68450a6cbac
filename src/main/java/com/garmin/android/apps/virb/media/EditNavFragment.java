package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentEditNavBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

/**
 * A fragment for managing edit nav panel.
 */
public class EditNavFragment 
    extends Fragment {
    
    private static final String TAG = "EditNavFragment";
    
    EditNavVMHolder mVMHolder;                 // edit nav view model holder
    
    /*
     * Creator
     */
    
    /**
     * @return A new instance
     */
    public static EditNavFragment newInstance() {
        
        return new EditNavFragment();
    }
    
    /*
     * Overrides.
     */
    
    /** 
     * 
     * Inflate the nav layout.
     * @return the root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // A fresh holder is created with each view. It sees a null view model when the host is not
        // a MediaDisplayActivity.
        mVMHolder = new EditNavVMHolder(getViewModelInternal(), getContext());
        
        FragmentEditNavBinding binding = DataBindingUtil.inflate(inflater, 
                                                                  R.layout.fragment_edit_nav, 
                                                                  container, 
                                                                  false);
        
        View root = binding.getRoot();
        
        binding.setVm(mVMHolder);
        
        return root;
    }
    
    /**
     * Respond to resume by letting the vm holder observe the view model.
     */
    @Override
    public void onResume() {
        
        // The holder starts observing before the base class resumes.
        mVMHolder.onResume();
        
        super.onResume();
    }
    
    /**
     * Respond to pause by letting the vm holder stop observing the view model.
     */
    @Override
    public void onPause() {
        
        // getActivity() is non-null during onPause. The flag lets the view model tell a
        // configuration change from a real pause.
        boolean isChangingConfiguration = getActivity().isChangingConfigurations();
        
        mVMHolder.onPause(isChangingConfiguration);
        
        super.onPause();
    }

    /*
     * Internal
     */
    
    /**
     * Gets the view model interface through the activity.
     * 
     * @return the view model interface.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        
        MediaDisplayViewModelIntf vm = null;
        
        // instanceof is false for a null activity, so a detached fragment gets a null view model.
        if (getActivity() instanceof MediaDisplayActivity) {
        
            vm = ((MediaDisplayActivity) getActivity()).getViewModel();
        }
        return vm;  
    }
}
