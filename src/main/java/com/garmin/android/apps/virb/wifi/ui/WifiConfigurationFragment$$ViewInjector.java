/*
 * Wires the fragment's add-new button to its click handler: inject looks the button up by id, and
 * ButterKnife's findRequiredView throws if it is missing, then attaches a debouncing listener that
 * forwards each click to onAddNewButtonClicked.
 */
package com.garmin.android.apps.virb.wifi.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class WifiConfigurationFragment$$ViewInjector<T extends com.garmin.android.apps.virb.wifi.ui.WifiConfigurationFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.wifi_configuration_add_new_button, "method 'onAddNewButtonClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAddNewButtonClicked(clickedView);
            }
        });
    }

    /**
     * Nothing to release, because no view fields are stored on the target.
     */
    @Override
    public void reset(T target) {
    }
}
