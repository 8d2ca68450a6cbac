package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentEditInitialOrientationBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

/**
 * A fragment for showing the initial orientation panel.
 */
public class EditInitialOrientationFragment 
    extends Fragment {
    
    private static final String TAG = "EditInitialOrientationFragment";
    
    private EditVMHolder mVMHolder;                                         // initial orientation view model holder
    private FragmentEditInitialOrientationBinding mBinding;         // initial orientation binding
    
    /*
     * Creator
     */
    
    /**
     * Instance creator
     * 
     * @return the new instance
     */
    public static EditInitialOrientationFragment newInstance() {
        
        return new EditInitialOrientationFragment();
    }
    
    /*
     * Overrides.
     */
    
    /**
     * Inflate the initial orientation layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
        // A new holder is created for every view. The view model is null when the fragment is not
        // hosted by a MediaDisplayActivity.
        mVMHolder = new EditVMHolder(getViewModelInternal(), getContext());
            
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, 
                                           R.layout.fragment_edit_initial_orientation, 
                                           container, 
                                           false);
        
        View root = mBinding.getRoot();
        
        mBinding.setVm(mVMHolder);
        
        return root;
    }
    
    /**
     * Releases the binding on destroy.
     */
    @Override
    public void onDestroyView() {
        
        super.onDestroyView();
        
        // Dropping the binding stops the fragment from holding the destroyed view tree while the
        // fragment instance lives on.
        mBinding = null;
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
        
        MediaDisplayViewModelIntf result = null;
        
        // Returns null when the fragment is detached or hosted by any other activity.
        if ((getActivity() != null) && (getActivity() instanceof MediaDisplayActivity)) {
        
            result = ((MediaDisplayActivity) getActivity()).getViewModel();
        }
        
        return result;
    }
}
