/*
 * Binds views from the firmware update layout to fourteen fields of the activity and wires three
 * buttons to its click handlers. For each view, inject finds it by resource id in source through
 * the finder, casts it to the field's type and stores it. A required id that is missing makes the
 * lookup fail with the quoted description, which names the field or method involved. reset sets
 * all fourteen fields back to null so the activity stops holding the views, but the click
 * listeners stay attached.
 */
package com.garmin.android.apps.virb.camera;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

/**
 * Class to connect components to {@link FirmwareUpdateActivity}
 */
public class FirmwareUpdateActivity$$ViewInjector<T extends FirmwareUpdateActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each listener is attached to the view just found,
        // so it must be set before the variable is reassigned to the next view.
        View view;
        view = finder.findRequiredView(source, R.id.firmware_update_progress_layout, "field 'mProgressLayout'");
        target.mProgressLayout = finder.castView(view, R.id.firmware_update_progress_layout, "field 'mProgressLayout'");
        view = finder.findRequiredView(source, R.id.firmware_update_progress_progress_bar, "field 'mProgress'");
        target.mProgress = finder.castView(view, R.id.firmware_update_progress_progress_bar, "field 'mProgress'");
        view = finder.findRequiredView(source, R.id.firmware_update_progress_indeterminate_progress_bar, "field 'mIndeterminateProgress'");
        target.mIndeterminateProgress = finder.castView(view, R.id.firmware_update_progress_indeterminate_progress_bar, "field 'mIndeterminateProgress'");
        view = finder.findRequiredView(source, R.id.firmware_update_progress_text, "field 'mProgressText'");
        target.mProgressText = finder.castView(view, R.id.firmware_update_progress_text, "field 'mProgressText'");
        // This view backs both a field and a click handler, so a missing id reports both names.
        view = finder.findRequiredView(source, R.id.firmware_update_progress_cancel_button, "field 'mCancelButton' and method 'onCancelButtonClicked'");
        target.mCancelButton = finder.castView(view, R.id.firmware_update_progress_cancel_button, "field 'mCancelButton'");
        // The debouncing listener ignores repeat clicks until a re-enable posted to the main
        // thread has run. A fast double tap therefore calls onCancelButtonClicked only once.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // p0 is the clicked cancel button, passed straight to the activity's
                        // handler.
                        target.onCancelButtonClicked(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.firmware_update_alert_layout, "field 'mAlertLayout'");
        target.mAlertLayout = finder.castView(view, R.id.firmware_update_alert_layout, "field 'mAlertLayout'");
        view = finder.findRequiredView(source, R.id.firmware_update_alert_header, "field 'mHeaderText'");
        target.mHeaderText = finder.castView(view, R.id.firmware_update_alert_header, "field 'mHeaderText'");
        view = finder.findRequiredView(source, R.id.firmware_update_alert_body_text, "field 'mAlertBodyText'");
        target.mAlertBodyText = finder.castView(view, R.id.firmware_update_alert_body_text, "field 'mAlertBodyText'");
        view = finder.findRequiredView(source, R.id.firmware_update_special_content_window, "field 'mSpecialContentWindow'");
        target.mSpecialContentWindow = finder.castView(view, R.id.firmware_update_special_content_window, "field 'mSpecialContentWindow'");
        view = finder.findRequiredView(source, R.id.firmware_update_release_notes_text, "field 'mReleaseNotesText'");
        target.mReleaseNotesText = finder.castView(view, R.id.firmware_update_release_notes_text, "field 'mReleaseNotesText'");
        view = finder.findRequiredView(source, R.id.firmware_update_eula_web_view, "field 'mEULAView'");
        target.mEULAView = finder.castView(view, R.id.firmware_update_eula_web_view, "field 'mEULAView'");
        view = finder.findRequiredView(source, R.id.firmware_update_alert_emphasized_text, "field 'mEmphasizedText'");
        target.mEmphasizedText = finder.castView(view, R.id.firmware_update_alert_emphasized_text, "field 'mEmphasizedText'");
        // Same as the cancel button: one lookup feeds the mBackButton field and the
        // onBackButtonClicked listener.
        view = finder.findRequiredView(source, R.id.firmware_update_back_button, "field 'mBackButton' and method 'onBackButtonClicked'");
        target.mBackButton = finder.castView(view, R.id.firmware_update_back_button, "field 'mBackButton'");
        // Debounced like the cancel button, so a double tap sends a single back action.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onBackButtonClicked(p0);
                    }
                });
        // The last lookup, which feeds both mForwardButton and the onForwardButtonClicked
        // listener.
        view = finder.findRequiredView(source, R.id.firmware_update_forward_button, "field 'mForwardButton' and method 'onForwardButtonClicked'");
        target.mForwardButton = finder.castView(view, R.id.firmware_update_forward_button, "field 'mForwardButton'");
        // Debounced like the other buttons, so a double tap sends a single forward action.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onForwardButtonClicked(p0);
                    }
                });
    }

    @Override
    public void reset(T target) {
        // Only the fields are cleared. The listeners set in inject still hold target, so the
        // buttons keep calling its handlers for as long as those views exist.
        target.mProgressLayout = null;
        target.mProgress = null;
        target.mIndeterminateProgress = null;
        target.mProgressText = null;
        target.mCancelButton = null;
        target.mAlertLayout = null;
        target.mHeaderText = null;
        target.mAlertBodyText = null;
        target.mSpecialContentWindow = null;
        target.mReleaseNotesText = null;
        target.mEULAView = null;
        target.mEmphasizedText = null;
        target.mBackButton = null;
        target.mForwardButton = null;
    }
}
