/*
 * Shows an overlay template picker, bound through data binding to an OverlaySelectionVMHolder that
 * wraps the hosting MediaDisplayActivity's view model. Wheel changes are only recorded while
 * scrolling and are applied to the holder once the wheel stops, while the increment and decrement
 * buttons apply at once. Resume and pause are forwarded to the holder, and pause also tells it
 * whether the activity is changing configuration.
 */
package com.garmin.android.apps.virb.media;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.databinding.FragmentOverlaySelectionBinding;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.widget.NumberPickerVertical;
import com.garmin.android.apps.virb.widget.ThemedPickerVertical;

public class OverlaySelectionFragment extends Fragment {
    private static final String TAG = OverlaySelectionFragment.class.getSimpleName();
    private OverlaySelectionVMHolder mVMHolder;
    private FragmentOverlaySelectionBinding mBinding;
    /**
     * Pending wheel selection: set by every value change and cleared when it is applied after
     * scrolling stops.
     */
    boolean bSelectionChanged = false;
    int newSelectedIndex = 0;

    public static OverlaySelectionFragment newInstance() {
        return new OverlaySelectionFragment();
    }

    public OverlaySelectionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The holder is built before inflation so it can be bound; it receives a null view model
        // when the host is not a MediaDisplayActivity.
        mVMHolder = new OverlaySelectionVMHolder(getViewModelInternal(), mButtonListener);

        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_overlay_selection,
                container, false);
        View view = mBinding.getRoot();
        mBinding.setVm(mVMHolder);

        ThemedPickerVertical picker = mBinding.pickerVertical;

        if (picker != null) {
            picker.setWrapSelectorWheel(true);
            picker.setDescendantFocusability(ThemedPickerVertical.FOCUS_BLOCK_DESCENDANTS);

            picker.setOnScrollListener(new NumberPickerVertical.OnScrollListener() {
                @Override
                public void onScrollStateChange(NumberPickerVertical view, int scrollState) {
                    // Apply the pending selection once scrolling has stopped
                    if (scrollState == 0) {
                        // Applying the selection only here means a fling through many values sends
                        // the holder a single final index.
                        if (bSelectionChanged) {
                            bSelectionChanged = false;
                            mVMHolder.setOverlayTemplateSelectionIndex(newSelectedIndex);
                        }
                    }
                }
            });

            picker.setOnValueChangedListener(new NumberPickerVertical.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPickerVertical picker, int oldVal, int newVal) {
                    bSelectionChanged = true;
                    newSelectedIndex = newVal;
                }
            });
        }

        return view;
    }

    private final SelectionFragmentButtonListenerIntf mButtonListener = new SelectionFragmentButtonListenerIntf() {
        @Override
        public void onPickerButtonClicked(View clickedButton, boolean isIncrement) {
            // The buttons step the picker by one and push its resulting index straight to the
            // holder, bypassing the pending-selection flag.
            int incrementor = isIncrement ? 1 : -1;

            if (mBinding.pickerVertical != null) {
                int newVal = mBinding.pickerVertical.getValue() + incrementor;
                mBinding.pickerVertical.setValue(newVal);
                mVMHolder.setOverlayTemplateSelectionIndex(mBinding.pickerVertical.getSelectedIndex());
            } else {
                Log.e(TAG, "The layout must have a ThemedPickerVertical.");
            }
        }
    };

    @Override
    public void onResume() {
        mVMHolder.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        // The holder is told whether this pause is part of a configuration change.
        final boolean bConfigChanged = getActivity().isChangingConfigurations();
        mVMHolder.onPause(bConfigChanged);
        super.onPause();
    }

    @Nullable
    private MediaDisplayViewModelIntf getViewModelInternal(){
        if (getActivity() instanceof MediaDisplayActivity) {
            return ((MediaDisplayActivity) getActivity()).getViewModel();
        }

        return null;
    }
}
