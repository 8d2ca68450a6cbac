/*
 * Binds the alert dialog's title and description TextViews and its Done button inside the inflated
 * view source. inject must run before those fields are read, and reset clears them again.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class ImmersiveAlertDialogFragment$$ViewInjector<T extends ImmersiveAlertDialogFragment>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent, and the quoted text names the field in
        // that error.
        target.mTitleText = finder.castView((View) finder.findRequiredView(source,
                R.id.text_alert_title,
                "field 'mTitleText'"),
                R.id.text_alert_title,
                "field 'mTitleText'");
        target.mSettingDescriptionText = finder.castView((View) finder.findRequiredView(source,
                R.id.text_alert_description,
                "field 'mSettingDescriptionText'"),
                R.id.text_alert_description,
                "field 'mSettingDescriptionText'");
        // A debouncing listener drops rapid repeat taps, then calls onDoneClicked, which dismisses
        // the dialog.
        finder.<View>findRequiredView(source, R.id.done_button, "method 'onDoneClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View doClick) {
                target.onDoneClicked(doClick);
            }
        });
    }

    @Override
    public void reset (T target) {
        // Only the view fields are cleared; the click listener stays on the button.
        target.mTitleText = null;
        target.mSettingDescriptionText = null;
    }
}
