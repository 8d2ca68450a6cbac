/*
 * Binds ten views of CameraFinderFragment's inflated layout to its fields and routes clicks on the
 * selector button to selectButtonClicked. reset clears the same fields. inject runs once for each
 * view hierarchy. ButterKnife.reset, called from the fragment's onDestroyView, leads to reset, so
 * the fragment stops holding views from a destroyed layout.
 */
package com.garmin.android.apps.virb.camera.virbRecovery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

/**
 * A {@code ViewInjector} for injecting views in {@link CameraFinderFragment}.
 */
public class CameraFinderFragment$$ViewInjector<T extends CameraFinderFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {
        // findRequiredView throws with the given description when the id is missing, and castView
        // checks the widget class. A layout that lacks one of these ids, or uses the wrong widget
        // type, therefore fails here at injection and not later at first use.
        target.mCompass = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.compass, "field 'mCompass'"), R.id.compass, "field 'mCompass'");
        target.mTarget = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.target, "field 'mTarget'"), R.id.target, "field 'mTarget'");
        target.mDistanceAwayText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.distance_away, "field 'mDistanceAwayText'"), R.id.distance_away, "field 'mDistanceAwayText'");
        target.mLastKnownLocationText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.last_known_location_string, "field 'mLastKnownLocationText'"), R.id.last_known_location_string, "field 'mLastKnownLocationText'");
        target.mLastKnownLocationTimeText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.last_known_location_time_string, "field 'mLastKnownLocationTimeText'"), R.id.last_known_location_time_string, "field 'mLastKnownLocationTimeText'");
        target.mUnknownLocationText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.unknown_location, "field 'mUnknownLocationText'"), R.id.unknown_location, "field 'mUnknownLocationText'");
        target.mAccuracyText = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.accuracy_text, "field 'mAccuracyText'"), R.id.accuracy_text, "field 'mAccuracyText'");
        target.mUnknownLocationQuestionMark = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.unknown_location_question, "field 'mUnknownLocationQuestionMark'"), R.id.unknown_location_question, "field 'mUnknownLocationQuestionMark'");
        target.mCameraSelectorLayout = (ViewGroup) finder.castView((View) finder.findRequiredView(source, R.id.camera_selector_layout, "field 'mCameraSelectorLayout'"), R.id.camera_selector_layout, "field 'mCameraSelectorLayout'");
        // The button is looked up once and used both for the field and for the click listener, so
        // the description string names both uses.
        final View view = (View) finder.findRequiredView(source, R.id.camera_selector_button, "field 'mCameraSelectorButton' and method 'selectButtonClicked'");
        target.mCameraSelectorButton = (Button) finder.castView(view, R.id.camera_selector_button, "field 'mCameraSelectorButton'");
        // DebouncingOnClickListener ignores clicks that repeat before it re-enables itself, so a
        // quick double tap opens only one popup menu.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clicked) {
                // The click is forwarded to the fragment's public handler. That handler must stay
                // non-private so this class can call it.
                target.selectButtonClicked();
            }
        });
    }

    @Override
    public void reset(final T target) {
        // Every field set in inject is nulled here. The click listener stays attached to the
        // button view, which is discarded along with the rest of the layout.
        target.mCompass = null;
        target.mTarget = null;
        target.mDistanceAwayText = null;
        target.mLastKnownLocationText = null;
        target.mLastKnownLocationTimeText = null;
        target.mUnknownLocationText = null;
        target.mAccuracyText = null;
        target.mUnknownLocationQuestionMark = null;
        target.mCameraSelectorLayout = null;
        target.mCameraSelectorButton = null;
    }
}
