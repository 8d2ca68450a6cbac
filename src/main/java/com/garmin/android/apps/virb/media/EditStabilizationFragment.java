/*
 * Shows the stabilization editor by binding its layout to an EditStabilizationVMHolder built over
 * the view model that MediaDisplayActivity owns. The fragment's resume and pause are passed on to
 * the holder. The picker arrows call back into mButtonListener, which works out the next or
 * previous option index with wraparound and sends it to the view model through the holder.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentEditStabilizationBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

public class EditStabilizationFragment extends Fragment {
    private final static String TAG = EditStabilizationFragment.class.getSimpleName();

    EditStabilizationVMHolder mVMHolder;
    FragmentEditStabilizationBinding mBinding;

    /**
     * The holder keeps this listener only through a weak reference, so this field is the strong
     * reference that keeps it alive for as long as the fragment exists.
     */
    SelectionFragmentButtonListenerIntf mButtonListener = new SelectionFragmentButtonListenerIntf() {
        @Override
        public void onPickerButtonClicked(View button, boolean fwd) {
            int newIndex;
            if (fwd) {
                newIndex = nextStabilizationOption();
            } else {
                newIndex = prevStabilizationOption();
            }
            mVMHolder.setStabilizationModeSelectionIndex(newIndex);
        }
    };


    public EditStabilizationFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment EditStabilizationFragment.
     */
    public static EditStabilizationFragment newInstance() {
        EditStabilizationFragment fragment = new EditStabilizationFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model is null when the host is not a MediaDisplayActivity; in that case the
        // holder's getters return their defaults.
        mVMHolder = new EditStabilizationVMHolder(getViewModelInternal(), getContext(), mButtonListener);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_stabilization, container, false);
        View view = mBinding.getRoot();
        mBinding.setVm(mVMHolder);
        return view;
    }

    /*
     * Lifecycle controls
     */
    @Override
    public void onResume() {
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Passed through to the view model's deactivate call, together with the EDITSTABILIZATION
        // controller id.
        boolean configChange = getActivity().isChangingConfigurations();
        mVMHolder.onPause(configChange);
        super.onPause();
    }

    // Returns the already-allocated view model from the activity
    private MediaDisplayViewModelIntf getViewModelInternal() {
        if (getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity) getActivity()).getViewModel();
        } else {
            return null;
        }
    }

    private int nextStabilizationOption() {
        // Wraps past the last option: with three modes and an index of 2, idx becomes 3 and is
        // reset to 0.
        int idx = mVMHolder.getStabilizationModeSelectionIndex() + 1;
        if (idx >= mVMHolder.getStabilizationModeList().length) {
            idx = 0;
        }
        return idx;
    }

    private int prevStabilizationOption() {
        // Wraps before the first option: with three modes and an index of 0, idx becomes -1 and
        // moves to 2.
        int idx = mVMHolder.getStabilizationModeSelectionIndex() - 1;
        if (idx < 0) {
            idx = mVMHolder.getStabilizationModeList().length - 1;
        }
        return idx;
    }

}
