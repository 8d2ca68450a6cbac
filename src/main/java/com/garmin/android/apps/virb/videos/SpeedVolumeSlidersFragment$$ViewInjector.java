/*
 * Binds the fragment's two seek bars and two labels from an inflated view, and clears them again.
 * inject looks up each id through the finder, which reports the quoted field description if the
 * view is missing. It then casts the result to the field's type. reset nulls the same four fields
 * so the fragment stops holding views once they are torn down.
 */
package com.garmin.android.apps.virb.videos;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.garmin.android.apps.virb.R;

/**
 * ButterKnife extended view injector for SpeedVolumeSlidersFragment
 * Seek bars initialization, findByIDs.
 */
public class SpeedVolumeSlidersFragment$$ViewInjector<T extends SpeedVolumeSlidersFragment> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder pFinder, final T pTarget, final Object pSource)
    {
        pTarget.mVolumeSeekBar = (SeekBar) pFinder.castView((View) pFinder.findRequiredView(
                pSource, R.id.clipVolumeSeekBar, "field 'mVolumeSeekBar'"), R.id.clipVolumeSeekBar, "field 'mVolumeSeekBar'");

        pTarget.mVolumeLabel = (TextView)pFinder.castView((View)pFinder.findRequiredView(
                pSource, R.id.volume_label, "field 'mVolumeLabel'"), R.id.volume_label, "field 'mVolumeLabel'");

        pTarget.mSpeedSeekBar = (SeekBar)pFinder.castView((View)pFinder.findRequiredView(
                pSource, R.id.clipSpeedSeekBar, "field 'mSpeedSeekBar'"), R.id.clipSpeedSeekBar, "field 'mSpeedSeekBar'");

        pTarget.mSpeedLabel = (TextView)pFinder.castView((View)pFinder.findRequiredView(
                pSource, R.id.speed_label, "field 'mSpeedLabel'"), R.id.speed_label, "field 'mSpeedLabel'");
    }

    @Override
    public void reset(final T pTarget)
    {
        // Must clear exactly the fields inject sets; a field set there but not here keeps its view
        // referenced.
        pTarget.mVolumeSeekBar = null;
        pTarget.mVolumeLabel = null;
        pTarget.mSpeedSeekBar = null;
        pTarget.mSpeedLabel = null;
    }
}
