/*
 * Binds the confirm dialog's title and description TextViews and wires its OK and Cancel buttons
 * inside the inflated layout. inject has to run before onCreateDialog sets text on those fields,
 * and reset clears only the view fields.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class ImmersiveAlertViewStateDialogFragment$$ViewInjector<T extends ImmersiveAlertViewStateDialogFragment>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id makes findRequiredView fail, with the quoted text naming the field in the
        // error.
        target.mSettingTitleText = finder.castView((View) finder.findRequiredView(source,
                R.id.text_alert_title,
                "field 'mSettingTitleText'"),
                R.id.text_alert_title,
                "field 'mSettingTitleText'");
        target.mSettingDescriptionText = finder.castView((View) finder.findRequiredView(source,
                R.id.text_alert_description,
                "field 'mSettingDescriptionText'"),
                R.id.text_alert_description,
                "field 'mSettingDescriptionText'");
        // onOkClicked first passes the current alert view state to the listener, then dismisses
        // the dialog.
        finder.<View>findRequiredView(source, R.id.ok_button, "method 'onOkClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View doClick) {
                target.onOkClicked(doClick);
            }
        });
        // onCancelClicked only dismisses, so the listener hears nothing on cancel.
        finder.<View>findRequiredView(source, R.id.cancel_button, "method 'onCancelClicked'").setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View doClick) {
                target.onCancelClicked(doClick);
            }
        });
    }

    @Override
    public void reset (T target) {
        // The button listeners set in inject stay attached after reset.
        target.mSettingTitleText = null;
        target.mSettingDescriptionText = null;
    }
}
