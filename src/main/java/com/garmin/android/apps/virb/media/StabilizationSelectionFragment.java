/*
 * Shows a vertical picker for choosing a stabilization mode, bound to a
 * StabilizationSelectionVMHolder that reads the view model of the hosting MediaDisplayActivity. A
 * change in the picker's value is only recorded; the chosen index goes to the view model once the
 * picker's scroll state returns to idle, so values passed during a fling are not each applied. The
 * prev/next buttons step the picker by one and send the index at once. onResume and onPause pass
 * through to the holder, so the view model observer is registered only while the fragment is
 * resumed.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentStabilizationSelectionBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.widget.NumberPickerVertical;
import com.garmin.android.apps.virb.widget.ThemedPickerVertical;

public class StabilizationSelectionFragment extends Fragment {
    private static final String TAG = StabilizationSelectionFragment.class.getSimpleName();

    // Pending picker selection, applied once scrolling stops
    boolean mSelectionChanged = false;
    /**
     * Holds a meaningful value only while mSelectionChanged is true.
     */
    int mNewSelectedIndex = 0;
    
    // Class attributes
    FragmentStabilizationSelectionBinding mBinding;
    /**
     * Created in onCreateView; onResume and onPause use it without a null check, so they rely on
     * the view having been created first.
     */
    StabilizationSelectionVMHolder mVMHolder;

    public StabilizationSelectionFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of this fragment.
     *
     * @return A new instance of fragment StabilizationSelectionFragment.
     */
    public static StabilizationSelectionFragment newInstance() {
        return new StabilizationSelectionFragment();
    }

    @Override
    public View onCreateView(LayoutInflater aInflater, ViewGroup aContainer, Bundle aSavedInstanceState) {
        // Create a view model helper to encapsulate the view model and implement callbacks
        mVMHolder = new StabilizationSelectionVMHolder(getViewModelInternal(), getContext(), mButtonListener);
        
        // Inflate this fragment and add to parent
        mBinding = DataBindingUtil.inflate(aInflater, R.layout.fragment_stabilization_selection, aContainer, false);
        View view = mBinding.getRoot();
        mBinding.setVm(mVMHolder);
        
        // Configure it
        ThemedPickerVertical picker = mBinding.stabilizationSelectionPickerVertical;
        // When the layout has no picker, scroll and value listeners are never attached, and only
        // the button path reports the problem.
        if (picker != null) {
            // With wrapping off, the picker stops at the first and last modes.
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(ThemedPickerVertical.FOCUS_BLOCK_DESCENDANTS);

            // The callback for scrolling state transition
            picker.setOnScrollListener(new NumberPickerVertical.OnScrollListener() {
                @Override
                public void onScrollStateChange(NumberPickerVertical aView, int aScrollState) {
                    // 0 is the idle scroll state
                    if (aScrollState == 0) {
                        // For example, a fling from index 0 to 3 fires onValueChange for 1, 2 and
                        // 3, leaving mNewSelectedIndex at 3; at idle, the view model gets the
                        // single value 3.
                        if (mSelectionChanged) {
                            // Clearing the flag first means a later idle transition with no new
                            // value sends nothing.
                            mSelectionChanged = false;
                            mVMHolder.setStabilizationModeSelectionIndex(mNewSelectedIndex);
                        }
                    }
                }
            });

            // The callback for new selection
            picker.setOnValueChangedListener(new NumberPickerVertical.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerVertical aPicker, int aOldVal, int aNewVal) {
                    mNewSelectedIndex = aNewVal;
                    mSelectionChanged = true;
                }
            });
        }

        return view;
    }

    @Override
    public void onResume() {
        // The holder registers with the view model and activates before the superclass resume
        // runs.
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // Uses getActivity() without a null check and passes whether the pause comes from a
        // configuration change on to the view model's deactivate.
        boolean isChangingConfigurations = getActivity().isChangingConfigurations();
        mVMHolder.onPause(isChangingConfigurations);
        super.onPause();
    }

    SelectionFragmentButtonListenerIntf mButtonListener = new SelectionFragmentButtonListenerIntf() {
        @Override
        public void onPickerButtonClicked(View aView, boolean aNext) {
            int newIndex;

            // The buttons step the picker one position: +1 for next, -1 for previous.
            newIndex = aNext ? +1 : -1;
            ThemedPickerVertical picker = mBinding.stabilizationSelectionPickerVertical;
            if (picker != null) {
                picker.setValue(picker.getValue() + newIndex);
                // Button steps skip the scroll-idle wait and send the picker's selected index
                // right away.
                mVMHolder.setStabilizationModeSelectionIndex(mBinding.stabilizationSelectionPickerVertical.getSelectedIndex());
            } else {
                Log.e(TAG, "The layout must have a ThemedPickerVertical.");
            }
        }
    };

    // ViewModel
    private MediaDisplayViewModelIntf getViewModelInternal() {
        // Returns null for any other host; the holder's getters then fall back to their defaults.
        if (getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity) getActivity()).getViewModel();
        } else {
            return null;
        }
    }
}
