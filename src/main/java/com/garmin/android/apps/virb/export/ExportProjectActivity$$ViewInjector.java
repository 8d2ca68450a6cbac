/*
 * Binds every view of the export screen's layout to its field on an ExportProjectActivity, wires
 * four click handlers to the activity's methods, and undoes the field binding in reset. inject
 * looks each view up by id in source through the Finder, casts it to the field's declared type
 * where that type is narrower than View, and assigns it. reset sets the same eighteen fields back
 * to null. inject must run once the layout is in place, because every lookup is required.
 */
package com.garmin.android.apps.virb.export;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class ExportProjectActivity$$ViewInjector<T extends ExportProjectActivity>
    implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        // view is reused for every lookup and is overwritten before each field assignment. The
        // click listeners capture target, which is declared final for that reason, and they never
        // capture view.
        View view;

        // findRequiredView fails with an error that quotes the description when the id is absent
        // from source. A layout missing any of these ids therefore stops injection instead of
        // leaving a null field behind.
        view = (View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        // castView casts the found view to the field's type. A layout element of the wrong class
        // fails here, and the error carries the same field description.
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");

        view = (View)finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.toolbar_title, "field 'mTitle'");

        view =
            (View)finder.findRequiredView(source, R.id.thumbnail_image, "field 'mThumbnailImage'");
        target.mThumbnailImage =
            finder.castView(view, R.id.thumbnail_image, "field 'mThumbnailImage'");

        view = (View)finder.findRequiredView(source,
                R.id.export_quality_setting_name_text,
                "field 'mExportQualitySettingNameText'");
        target.mExportQualitySettingNameText = finder.castView(view,
                R.id.export_quality_setting_name_text,
                "field 'mExportQualitySettingNameText'");

        view = (View)finder.findRequiredView(source,
                R.id.export_quality_setting_text,
                "field 'mExportQualitySettingText'");
        target.mExportQualitySettingText = finder.castView(view,
                R.id.export_quality_setting_text,
                "field 'mExportQualitySettingText'");

        view = (View)finder.findRequiredView(source,
                R.id.export_progress_progressbar,
                "field 'mExportProgressProgressbar'");
        target.mExportProgressProgressbar = finder.castView(view,
                R.id.export_progress_progressbar,
                "field 'mExportProgressProgressbar'");

        view = (View)finder.findRequiredView(source,
                R.id.export_time_remaining_text,
                "field 'mExportTimeRemainingText'");
        target.mExportTimeRemainingText = finder.castView(view,
                R.id.export_time_remaining_text,
                "field 'mExportTimeRemainingText'");

        view = (View)finder.findRequiredView(source,
                R.id.export_bottom_layout,
                "field 'mExportBottomLayout'");

        // Fields declared as plain View take the lookup result directly, because no cast is
        // needed.
        target.mExportBottomLayout = view;

        view =
            (View)finder.findRequiredView(source, R.id.quality_toggle_text, "field 'mQualityToggleText'");
        target.mQualityToggleText =
            finder.castView(view, R.id.quality_toggle_text, "field 'mQualityToggleText'");

        // The description names both the field and the click method, because this one view serves
        // both bindings and a missing id breaks both.
        view = (View)finder.findRequiredView(source, R.id.export_action_button,
                "field 'mExportActionButton' and method 'onExportActionButtonClicked'");
        target.mExportActionButton = finder.castView(view, R.id.export_action_button,
                "field 'mExportActionButton'");
        // The debouncing listener drops further clicks until the current one has been handled, so
        // a quick double tap reaches onExportActionButtonClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                target.onExportActionButtonClicked(aView);
            }
        });


        view = (View)finder.findRequiredView(source, R.id.save_to_device_button,
                "field 'mSaveToDeviceButton' and method 'onSaveToDeviceButtonClicked'");
        target.mSaveToDeviceButton = finder.castView(view, R.id.save_to_device_button,
                "field 'mSaveToDeviceButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                target.onSaveToDeviceButtonClicked(aView);
            }
        });


        view = (View)finder.findRequiredView(source, R.id.export_complete_layout,
                "field 'mExportCompleteLayout'");
        target.mExportCompleteLayout = view;

        // The quality toggle frame is kept as a plain View. It is also the click target for
        // switching export quality, while its label is bound separately as mQualityToggleText.
        view = (View)finder.findRequiredView(source,
                R.id.quality_toggle_frame,
                "field 'mQualityToggle' and method 'onToggleQualityClicked'");
        target.mQualityToggle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                target.onToggleQualityClicked(aView);
            }
        });

        view = (View)finder.findRequiredView(source,
                R.id.export_paused_text,
                "field 'mExportPausedText'");
        target.mExportPausedText = finder.castView(view,
                R.id.export_paused_text,
                "field 'mExportPausedText'");

        view = (View)finder.findRequiredView(source,
                R.id.export_paused_sub_text,
                "field 'mExportPausedSubText'");
        target.mExportPausedSubText = finder.castView(view,
                R.id.export_paused_sub_text,
                "field 'mExportPausedSubText'");

        view = (View)finder.findRequiredView(source,
                R.id.disconnected_alert,
                "field 'mDisconnectedAlert'");
        target.mDisconnectedAlert = view;

        view = (View)finder.findRequiredView(source, R.id.btn_open_image,
                "field 'mOpenImage' and method 'openSavedImage'");
        target.mOpenImage = finder.castView(view, R.id.btn_open_image, "field 'mOpenImage'");
        // openSavedImage receives the clicked view. Whether anything has actually been saved is
        // decided inside that handler, not here.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View aView) {
                target.openSavedImage(aView);
            }
        });


        view = (View)finder.findRequiredView(source,
                R.id.finishing_veil,
                "field 'mFinishingVeil'");
        target.mFinishingVeil = view;
    }

    @Override
    public void reset(T target)
    {
        target.mToolbar = null;
        target.mTitle = null;
        target.mThumbnailImage = null;
        target.mExportQualitySettingNameText = null;
        target.mExportQualitySettingText = null;
        target.mExportProgressProgressbar = null;
        target.mExportTimeRemainingText = null;
        target.mExportBottomLayout = null;
        target.mQualityToggleText = null;
        target.mExportActionButton = null;
        target.mSaveToDeviceButton = null;
        target.mExportCompleteLayout = null;
        target.mQualityToggle = null;
        target.mExportPausedText = null;
        target.mExportPausedSubText = null;
        target.mDisconnectedAlert = null;
        target.mOpenImage = null;
        target.mFinishingVeil = null;
    }
}
