/*
 * Wraps a seek bar between two images, with a text label that shows the current progress through a
 * format string. All of it is inflated from one layout and set up from XML attributes. Changes
 * from the inner seek bar update the label first and are then passed to the listener set by
 * setOnSeekBarChangeListener, along with start and stop tracking events. setEnabled is passed down
 * to each child view.
 */
package com.garmin.android.apps.virb.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garmin.android.apps.virb.R;

public class ValueSeekBar extends FrameLayout {
    
	private final RelativeLayout mMainLayout;
    private final ImageView mLeftImageView;
    private final ImageView mRightImageView;
    private final SeekBar mSeekBar;
    private final TextView mValueView;
    
    /**
     * Optional outside listener. Each forwarded callback checks it for null, so it may be set or
     * replaced at any time.
     */
    private SeekBar.OnSeekBarChangeListener mListener;
    
    /**
     * Format string for the label, filled with the progress value as its single argument.
     */
    private final String mValueText;

    public ValueSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        mMainLayout = (RelativeLayout)View.inflate(context, R.layout.value_seek_bar, null);
        mLeftImageView = (ImageView)mMainLayout.findViewById(R.id.value_min_img);
        mRightImageView = (ImageView)mMainLayout.findViewById(R.id.value_max_img);
        mSeekBar = (SeekBar)mMainLayout.findViewById(R.id.value_seekbar);
        mValueView = (TextView)mMainLayout.findViewById(R.id.value_textview);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch( seekBar );
                }
            }
            
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch( seekBar );
                }
            }
            
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The label is updated on every change, whether it comes from the user or from
                // setProgress.
                setValueText(progress);
                if (mListener != null) {
                    mListener.onProgressChanged( seekBar,progress, fromUser );
                }
            }
        });
        
        // Styleable indices used here: 3 is the label format, 0 and 2 are the left and right
        // images, and 1 is the maximum, which defaults to 100.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ValueSeekBar);
        try {
            
            mValueText = array.getString(3);
            mLeftImageView.setImageDrawable(array.getDrawable(0));
            mRightImageView.setImageDrawable(array.getDrawable(2));
            mSeekBar.setMax(array.getInt(1, 100));
        } finally {
            // Recycled in finally so the typed array is returned even if reading an attribute
            // throws.
            array.recycle();
        }
        
        this.addView(mMainLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        
        setProgress(0);
        // The label is set explicitly because setProgress does not fire onProgressChanged when the
        // progress does not change, which leaves the label empty at 0.
        setValueText(mSeekBar.getProgress());
    }
    

    
    public void setOnSeekBarChangeListener( SeekBar.OnSeekBarChangeListener listener ) {
        mListener = listener;
    }
    
    public void setProgress(int progress) {
        mSeekBar.setProgress(progress);
    }
    
    /**
     * Replaces the label with any text; the next progress change overwrites it with the formatted
     * value.
     */
    public void setValueText(String text) {
        mValueView.setText(text);
    }
    
    private void setValueText(int progress) {
        // Example: a format of "%d%%" with progress 40 gives "40%".
        setValueText(String.format(mValueText, progress));
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        // Enabled state set on a FrameLayout does not reach its children, so each child is enabled
        // or disabled here before the container itself.
        mSeekBar.setEnabled(enabled);
        mLeftImageView.setEnabled(enabled);
        mRightImageView.setEnabled(enabled);
        mValueView.setEnabled(enabled);
        super.setEnabled(enabled);
    }
}
