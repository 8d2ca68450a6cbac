/*
 * Hosts the hyper-frame director screen. It inflates a bound layout, creates a holder that serves
 * as the layout's view model, and hands the native timeline view to the activity's view model
 * between onViewCreated and onDestroyView. The view model is looked up from the hosting activity
 * each time; it is null when the host is not a MediaDisplayActivity, and the steps that need it
 * are then skipped. The holder's onResume and onPause are called from the fragment's matching
 * callbacks.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentEditHyperFrameDirectorViewBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.lib.graphics.NativeView;

import java.io.IOException;

/**
 * HyperFrame View, used to edit hyper frame director entries.
 */
public class EditHyperFrameDirectorViewFragment extends Fragment {
    private static final String TAG = EditHyperFrameDirectorViewFragment.class.getSimpleName();

    private FragmentEditHyperFrameDirectorViewBinding mBinding;
    private EditHyperFrameDirectorViewVMHolder mVMHolder = null;

    /**
     * @return a new instance of EditHyperFrameDirectorViewFragment.
     */
    public static EditHyperFrameDirectorViewFragment newInstance() {
        return new EditHyperFrameDirectorViewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mVMHolder = new EditHyperFrameDirectorViewVMHolder(getViewModelInternal(), getContext());

        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_hyper_frame_director_view, container, false);
        View root = mBinding.getRoot();
        mBinding.setVm(mVMHolder);

        // Make sure the timeLineView is not opaque, so that the parent layout
        //  can shine through parts of it
        mBinding.timeLine.setOpaque(false);

        return root;
    }

    @Override
    public void onResume() {
        // The holder is null only if onCreateView has not run. It is resumed before
        // super.onResume.
        if (mVMHolder != null) {
            mVMHolder.onResume();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        boolean isChangingConfigurations = getActivity().isChangingConfigurations();
        getViewModelInternal();
        if (mVMHolder != null) {
            mVMHolder.onPause(isChangingConfigurations);
        }

        super.onPause();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MediaDisplayViewModelIntf vmi = getViewModelInternal();
        if (vmi != null) {
            // onCreateView has already run, so mBinding is set here and the timeline can be given
            // to the view model.
            vmi.setHyperFrameTimelineView(mBinding.timeLine);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The view model drops its timeline reference before the view is closed, so it is not left
        // holding a closed view.
        MediaDisplayViewModelIntf vmi = getViewModelInternal();
        if (vmi != null) {
            vmi.setHyperFrameTimelineView(null);
        }

        NativeView timeLine = mBinding.timeLine;
        if (timeLine != null) {
            try {
                // NativeView is closed explicitly; a failure to close is ignored so view teardown
                // continues.
                timeLine.close();
            } catch (IOException ignored) {
            }
        }
        // Dropping the binding releases the destroyed view hierarchy while the fragment instance
        // lives on.
        mBinding = null;
    }

    /**
     * Returns null both when the fragment is detached (getActivity() is null, so instanceof fails)
     * and when the host is another activity type.
     */
    private MediaDisplayViewModelIntf getViewModelInternal() {
        FragmentActivity activity = getActivity();
        if (activity instanceof MediaDisplayActivity) {
            MediaDisplayActivity mediaDisplayActivity = (MediaDisplayActivity) activity;
            return mediaDisplayActivity.getViewModel();
        } else {
            return null;
        }
    }
}
