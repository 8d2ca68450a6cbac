/*
 * Shows a volume slider and a speed slider with their labels, and reports changes on the default
 * EventBus. newInstance turns the caller's speed multiplier and volume fraction into slider
 * positions held in fields. onCreateView restores those positions from saved state if present,
 * sets the sliders and labels, then attaches listeners; onSaveInstanceState writes both positions
 * back. Speed positions are exponents of two offset by 3, so position 0 is 1/8x and position 6 is
 * 8x, while volume positions are whole percentages.
 */
package com.garmin.android.apps.virb.videos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.events.ChangeSpeedEvent;
import com.garmin.android.apps.virb.events.ChangeVolumeEvent;

import de.greenrobot.event.EventBus;

public class SpeedVolumeSlidersFragment extends Fragment {

    private static final String VOLUME = "volume";
    private static final String SPEED = "speed";

    private int mSpeed;
    private int mVolume;
    
    @InjectView(R.id.clipVolumeSeekBar) SeekBar mVolumeSeekBar;
    @InjectView(R.id.volume_label) TextView mVolumeLabel;

    @InjectView(R.id.clipSpeedSeekBar) SeekBar mSpeedSeekBar;
    @InjectView(R.id.speed_label) TextView mSpeedLabel;

    public static SpeedVolumeSlidersFragment newInstance(float speedMultiplier, float volumePercentage) {
        final SpeedVolumeSlidersFragment fragment = new SpeedVolumeSlidersFragment();

        fragment.mSpeed = getSpeedProgressValueFromFloat(speedMultiplier);
        // Scales the fraction to a percentage and truncates it, e.g. 0.75 becomes 75.
        fragment.mVolume = (int)(volumePercentage*100);
        
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_speed_volume_sliders, container, false);
        ButterKnife.inject(this, layout);
        
        // Saved positions replace the ones from newInstance; a missing key falls back to 3 (1x) or
        // 100 percent.
        if (savedInstanceState != null) {
            mSpeed = savedInstanceState.getInt(SPEED, 3);
            mVolume = savedInstanceState.getInt(VOLUME, 100);
        }
        
        // Pull the current/default value for the volume. Extract the percentage for 
        // the volume.
        mVolumeSeekBar.setProgress(mVolume);
        setVolumeProgressLabel(mVolume);
        mVolumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            
            // Volume is posted only when the drag ends, as a fraction: position 75 posts 0.75. The
            // field and the label still follow every intermediate change.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                EventBus.getDefault().post(
                        new ChangeVolumeEvent(seekBar.getProgress() / 100.0f));
            }
            
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mVolume = progress;
                setVolumeProgressLabel(progress);
            }
        });
        
        // The speed is 0.125 to 8x. So, maps directly to powers of 2 offset by 3.
        mSpeedSeekBar.setProgress(mSpeed);
        setSpeedProgressLabel(mSpeed-3);
        // Attached after the initial setProgress, so restoring the position posts no
        // ChangeSpeedEvent.
        mSpeedSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {}
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
            
            // Unlike volume, speed is posted on every position change, e.g. position 1 gives
            // 2^(1-3) = 0.25 and the label shows 1/4.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mSpeed = progress;
                // Convert from slider to actual values.
                float speed = (float)Math.pow(2, progress-3);
                
                EventBus.getDefault().post(
                        new ChangeSpeedEvent(speed));
                setSpeedProgressLabel(progress-3);
            }
        });
        
        return layout;
    }

    @Override
    public void onDestroyView() {
        // Clears the injected views before the view hierarchy goes away; the positions stay in
        // fields for the next onCreateView.
        ButterKnife.reset(this);
        super.onDestroyView();
    }
    
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putInt(SPEED, mSpeed);
        outState.putInt(VOLUME, mVolume);
    }

    /**
     * Takes the exponent from -3 to 3, not the slider position; 0 or any other value yields "1".
     * The text is then placed into the multiplier format string.
     */
    private String getSpeedMultiplierString(final int speedProgressValue) {
        String multiplierStr = "1";
        switch(speedProgressValue) {
            case -3 : multiplierStr = "1/8"; break;
            case -2 : multiplierStr = "1/4"; break;
            case -1 : multiplierStr = "1/2"; break;
            case 1 : multiplierStr = "2"; break;
            case 2 : multiplierStr = "4"; break;
            case 3 : multiplierStr = "8"; break;
        }

        return String.format(getString(R.string.Common_multiplier), multiplierStr);
    }
    
    private void setVolumeProgressLabel(int progress) {
        mVolumeLabel.setText(progress + "%");
    }    

    private void setSpeedProgressLabel(int progress) {
        mSpeedLabel.setText(getSpeedMultiplierString(progress));
    }

    /**
     * Uses exact float comparison: only 1/8, 1/4, 1/2, 2, 4 and 8 are matched explicitly, so any
     * other speed, such as 1.5 or 1 itself, gets position 3, which is 1x.
     */
    private static int getSpeedProgressValueFromFloat(float speed) {
        int progress = 3;
        if(speed == 0.125)
            progress = 0;
        else if(speed == 0.25)
            progress = 1;
        else if(speed == 0.5)
            progress = 2;
        else if(speed == 2)
            progress = 4;
        else if(speed == 4)
            progress = 5;
        else if(speed == 8)
            progress = 6;
        return progress;
    }
}
