/*
 * Hosts the hyperframe toolbar and shows or hides a loading dialog when its holder asks.
 * onCreateView builds a HyperframePhotoToolbarVMHolder with the activity's view model, the context
 * and a UI accessor, then binds the holder to the inflated layout. The accessor finds the
 * LoadingFragment by its tag in the fragment manager, reuses one already present and sets this
 * fragment as its listener. Hiding and the dialog's positive click both dismiss the dialog found
 * under that tag. onPause hides any dialog before pausing the holder.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentHyperframeToolbarBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.lib.userinterface.fragment.LoadingFragment;

public class HyperframePhotoToolbarFragment extends Fragment implements LoadingFragment.LoadingFragmentListener {
    private static final String TAG = HyperframePhotoToolsFragment.class.getSimpleName();

    HyperframePhotoToolbarVMHolder mVMHolder;
    FragmentHyperframeToolbarBinding mBinding;

    /**
     * Reassigned from getFragmentManager() at each dialog call, so it holds whichever manager was
     * current at the last call.
     */
    FragmentManager theFragmentManager;

    // Observer's UI Accessor
    HyperframePhotoToolbarVMHolder.UIAccessorIntf aAccessor = new HyperframePhotoToolbarVMHolder.UIAccessorIntf() {
        @Override
        public void showProgressDialog(String message) {
            theFragmentManager = getFragmentManager();
            // getFragmentManager() is null when the fragment is not attached, and the request is
            // then ignored.
            if ( theFragmentManager != null ) {
                LoadingFragment aDialog = (LoadingFragment)theFragmentManager.findFragmentByTag(LoadingFragment.Companion.getTAG());
                // A dialog already found under the tag is reused and keeps its original message;
                // only a new one is shown, so a second call adds no dialog while the first is
                // found.
                final boolean isNewDialog = aDialog == null;
                if (isNewDialog) {
                    aDialog = LoadingFragment.Companion.newInstance(message);
                }
                // Set on reused dialogs too, so the positive click reaches this fragment instance.
                aDialog.setListener(HyperframePhotoToolbarFragment.this);
                if (isNewDialog) {
                    aDialog.show(theFragmentManager,LoadingFragment.Companion.getTAG());
                }
            }
        }
        @Override
        public void hideProgressDialog() {
            // Looks up the dialog by the same tag it was shown under; nothing happens if none is
            // present.
            theFragmentManager = getFragmentManager();
            if ( theFragmentManager != null ) {
                LoadingFragment aDialog = (LoadingFragment)theFragmentManager.findFragmentByTag(LoadingFragment.Companion.getTAG());
                if( aDialog != null ) {
                    aDialog.dismiss();
                }
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mVMHolder = new HyperframePhotoToolbarVMHolder( getViewModelInternal(), getContext(), aAccessor);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hyperframe_toolbar, container, false);
        mBinding.setVm(mVMHolder);
        View anInflatedView = mBinding.getRoot();

        ButterKnife.inject(this, anInflatedView);

        return anInflatedView;
    }

    @Override
    public void onResume() {
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The dialog is hidden before the holder pauses, so it does not stay up over a paused
        // toolbar.
        aAccessor.hideProgressDialog();
        final boolean isChangingConfigurations = getActivity().isChangingConfigurations();
        mVMHolder.onPause(isChangingConfigurations);
        super.onPause();
    }

    public static HyperframePhotoToolbarFragment newInstance() {
        return new HyperframePhotoToolbarFragment();
    }

    private MediaDisplayViewModelIntf getViewModelInternal() {
        MediaDisplayViewModelIntf aViewModel = null;
        if ( this.getActivity() instanceof MediaDisplayActivity ) {
            aViewModel = ((MediaDisplayActivity)this.getActivity()).getViewModel();
        }
        return aViewModel;
    }

    @Override
    public void onDialogPositiveClick() {
        theFragmentManager = getFragmentManager();
        // Uses the same tag as the accessor, so this dismisses the dialog the accessor showed.
        LoadingFragment aDialog = (LoadingFragment)theFragmentManager.findFragmentByTag(LoadingFragment.Companion.getTAG());
        if( aDialog != null ) {
            aDialog.dismiss();
        }
    }
}
