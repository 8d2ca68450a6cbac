/*
 * Shows a title and the current value from a list of options, and cycles to the next option on
 * each tap. The selection is held as an optional index. setSelectedOption finds a value by equals
 * and setSelectedOptionIndex takes an index directly. Both, like the click handler, go through
 * setCurrentOption, which updates the value text and notifies the listener. Call setOptions before
 * choosing a selection, because the text is filled from the list only when the index changes.
 */
package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;
import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.List;

public class ToggleFilter extends FrameLayout {
    /**
     * Raw list of option objects; each one is shown through its toString().
     */
    private List mOptions = new ArrayList();
    /**
     * Absent until the first selection is made, and taps do nothing while it is absent, so a
     * selection must be set before the filter can cycle.
     */
    private Optional<Integer> mSelectedOption = Optional.absent();
    
    private final TextView mValueText;
    private final TextView mTitleText;
    
    private ToggleFilterListener mListener = null;

    public ToggleFilter(Context context, AttributeSet attrs) {

        super(context, attrs);
        
        RelativeLayout mainLayout = (RelativeLayout)View.inflate(context, R.layout.toggle_filter, null);

        mValueText = (TextView)mainLayout.findViewById(R.id.filter_current_selection);
        mTitleText = (TextView)mainLayout.findViewById(R.id.filter_title);
        
        // Each click advances to the next option, wrapping around to the first.
        mainLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectedOption.isPresent() && isEnabled()) {
                    // Example with three options: when index 2 is selected, 2 plus 1 is not below
                    // 3, so the next tap selects index 0.
                    if (mSelectedOption.get() + 1 < mOptions.size()) {
                        setCurrentOption(mSelectedOption.get() + 1);
                    } else {
                        setCurrentOption(0);
                    }
                }
            }
        });
        addView(mainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
    }
    
    public void setTitleString(String title) {
        mTitleText.setText(title);
    }
    
    /**
     * The list is stored as given and the shown text is not refreshed. The stored index is kept
     * even if it now falls outside the new list.
     */
    public void setOptions(List values) {
        mOptions = values;
    }
    
    /**
     * A null value, or one that no option equals, leaves the selection unchanged. If two options
     * are equal, the first match wins.
     */
    public void setSelectedOption(Object value) {
        if (value == null) {
            return;
        }
        for (int i=0; i<mOptions.size(); i++) {
            if (mOptions.get(i).equals(value)) {
                setCurrentOption(i);
                return;
            }
        }
    }
    
    public void setSelectedOptionIndex(int index) {
        setCurrentOption(index);
    }

    public Optional<Integer> getSelectedOptionIndex() {
        return mSelectedOption;
    }
    
    public void setListener(ToggleFilterListener listener) {
        mListener = listener;
    }
    
    /**
     * Selecting the current index again returns early, with no text update and no listener call.
     * An index outside the list is still stored, but the text is cleared and the listener is not
     * called; for example, index 5 with three options shows an empty value.
     */
    private void setCurrentOption(Integer index) {
        if (mSelectedOption.isPresent() && mSelectedOption.get().equals(index)) {
            return;
        }
        mSelectedOption = Optional.fromNullable(index);
        if (mSelectedOption.isPresent() && mSelectedOption.get() >= 0 && mSelectedOption.get() < mOptions.size()) {
            mValueText.setText(mOptions.get(mSelectedOption.get()).toString());
        } else {
            mValueText.setText("");
        }
        
        if (mListener != null && mSelectedOption.get() >= 0 && mSelectedOption.get() < mOptions.size()) {
            mListener.filterIndexChanged(mOptions.get(mSelectedOption.get()), mSelectedOption.get());
        }
    }
        
    public interface ToggleFilterListener {
        void filterIndexChanged(Object value, int index);
    }
}
