/*
 * Shows the trim editor: it inflates a data-bound layout over an EditTrimVMHolder and lends the
 * layout's timeLine native view to the view model while the view exists. onViewCreated hands the
 * timeline to the view model, and onDestroyView detaches it, closes it and drops the binding.
 * onResume and onPause are passed through to the holder, and onPause also passes the
 * configuration-change flag.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentTrimEditBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.lib.graphics.NativeView;

import java.io.IOException;

public class EditTrimFragment extends Fragment {
    private final static String TAG = EditTrimFragment.class.getSimpleName();

    EditTrimVMHolder mVMHolder;
    FragmentTrimEditBinding mBinding;

    public EditTrimFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment EditTrimFragment.
     */
    public static EditTrimFragment newInstance() {
        EditTrimFragment fragment = new EditTrimFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The holder is built before inflation so that it can be bound right away; it receives a
        // null view model when the host is not a MediaDisplayActivity.
        mVMHolder = new EditTrimVMHolder(getViewModelInternal(), getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_trim_edit, container, false);
        View view = mBinding.getRoot();
        mBinding.setVm(mVMHolder);
        return view;

    }

    @Override
    public void onViewCreated (View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null) {
            // Runs only after inflation in onCreateView has created the timeLine view.
            vm.setTrimView(mBinding.timeLine);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        MediaDisplayViewModelIntf vm = getViewModelInternal();
        if (vm != null) {
            // Detached before closing, so the view model no longer holds the timeline by the time
            // the timeline is released.
            vm.setTrimView(null);
        }
        NativeView nativeView = mBinding.timeLine;
        if (nativeView != null) {
            try {
                // A failure to close is ignored because the view is being torn down in either
                // case.
                nativeView.close();
            } catch (IOException e) {
                // ignore errors here
            }
        }
        // Releases the destroyed view hierarchy; a later onCreateView inflates a new binding and
        // builds a new holder.
        mBinding = null;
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
        // Tells the holder whether this pause comes from a configuration change such as a
        // rotation.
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


}
