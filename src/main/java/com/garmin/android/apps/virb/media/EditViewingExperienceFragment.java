/*
 * Hosts the viewing-experience edit screen. onCreateView wraps the hosting activity's view model
 * in an EditViewingExperienceVMHolder, inflates the data-bound layout and binds the holder as its
 * vm variable. onResume and onPause drive the holder's activate and deactivate cycle, and onPause
 * also reports whether the activity is changing configuration.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentEditViewingExperienceBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class EditViewingExperienceFragment extends Fragment {
    private static final String TAG = EditViewingExperienceFragment.class.getSimpleName();

    private FragmentEditViewingExperienceBinding mBinding;
    private EditViewingExperienceVMHolder mVMHolder;

    public EditViewingExperienceFragment() {
        //Required
    }

    public static EditViewingExperienceFragment newInstance() {
        return new EditViewingExperienceFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The holder is rebuilt each time a view is created. If the host is not a
        // MediaDisplayActivity, the view model is null and the holder's getters return their
        // defaults.
        mVMHolder = new EditViewingExperienceVMHolder(getViewModelInternal(), getContext());

        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_edit_viewing_experience,
                container,
                false);
        mBinding.setVm(mVMHolder);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // The holder registers and activates before the base fragment resumes.
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Passing whether this pause is part of a configuration change, such as a rotation, lets
        // the holder forward it to deactivate.
        boolean isChangingConfig = getActivity().isChangingConfigurations();
        mVMHolder.onPause(isChangingConfig);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding so the destroyed view hierarchy is not kept reachable from the
        // fragment.
        mBinding = null;
    }

    /**
     * Returns null when the fragment is detached or hosted by any other activity type.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        //noinspection SimplifiableIfStatement
        if (getActivity() != null && getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity) getActivity()).getViewModel();
        } else {
            return null;
        }
    }
}
