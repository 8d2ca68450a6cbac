/*
 * Binds an option bar layout to a MediaLibraryOptionBarVMHolder, built from the hosting
 * MediaDisplayActivity's view model together with the fragment's context and fragment manager.
 * Resume and pause are passed on to that holder, and on pause the fragment also reports whether
 * the activity is changing configuration. The view model is null when the host is not a
 * MediaDisplayActivity, and the holder receives that null as is.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentMediaLibraryOptionBarBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;

/**
 * This fragment holds the options bar for the media library.
 */
public class MediaLibraryOptionBarFragment extends Fragment
{
    private static final String TAG = "MediaLibraryOptionBarFragment";

    private MediaLibraryOptionBarVMHolder mVMHolder;

    public static MediaLibraryOptionBarFragment newInstance()
    {
        final MediaLibraryOptionBarFragment fragment = new MediaLibraryOptionBarFragment();
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState)
    {
        // Inflate the view here
        mVMHolder = new MediaLibraryOptionBarVMHolder(getViewModelInternal(), getContext(), getFragmentManager());
        FragmentMediaLibraryOptionBarBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_library_option_bar, container, false);
        View view = binding.getRoot();
        // Exposes the holder to the layout as its vm variable.
        binding.setVm(mVMHolder);
        return view;
    }

    @Override
    public void onResume()
    {
        // mVMHolder is set in onCreateView, so this depends on the view having been created.
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause()
    {
        // isChangingConfigurations is true during a configuration change such as a rotation, which
        // lets the holder tell a restart apart from an ordinary pause.
        mVMHolder.onPause(getActivity().isChangingConfigurations());
        super.onPause();
    }

    private MediaDisplayViewModelIntf getViewModelInternal()
    {
        // Returns null when the fragment is detached or hosted by any other activity.
        if (getActivity() instanceof MediaDisplayActivity)
        {
            return ((MediaDisplayActivity)getActivity()).getViewModel();
        }
        return null;
    }
}
