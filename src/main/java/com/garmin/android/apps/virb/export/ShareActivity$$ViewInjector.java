/*
 * Connects each annotated view field of a ShareActivity to its view in the layout and attaches
 * click handlers to the open-image, share and save buttons; reset clears those fields again. Each
 * required lookup fails when its id is missing from the layout, and the description string names
 * the field or method in that failure. castView converts the found view to the field's declared
 * type. Only the acquisition status text uses an optional lookup, so only that field can end up
 * null, and ShareActivity checks it for null at every use.
 */
package com.garmin.android.apps.virb.export;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.garmin.android.apps.virb.R;

public class ShareActivity$$ViewInjector<T extends ShareActivity> implements ButterKnife.Injector<T> {
  /**
   * Must run after the activity's content view is set, because every lookup searches source;
   * target is final so the anonymous listeners can call back into it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
    target.mTitle = finder.castView((View) finder.findRequiredView(source, R.id.toolbar_title, "field 'mTitle'"), R.id.toolbar_title, "field 'mTitle'");
    target.mCameraDownloadCompleteView = (View) finder.findRequiredView(source, R.id.camera_download_complete_view, "field 'mCameraDownloadCompleteView'");
    // Optional lookup with no description: a layout without this id leaves the field null instead
    // of failing.
    target.mAcquisitionStatusText = finder.castView((View) finder.findOptionalView(source, R.id.camera_acquistion_status_text, null), R.id.camera_acquistion_status_text, "field 'mAcquisitionStatusText'");
    target.mDownloadStatusText = finder.castView((View) finder.findRequiredView(source, R.id.download_status_text, "field 'mDownloadStatusText'"), R.id.download_status_text, "field 'mDownloadStatusText'");
    target.mDownloadInstructionsText = finder.castView((View) finder.findRequiredView(source, R.id.find_camera_subtitle_textview, "field 'mDownloadInstructionsText'"), R.id.find_camera_subtitle_textview, "field 'mDownloadInstructionsText'");
    target.mDownloadProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.download_progressbar, "field 'mDownloadProgressBar'"), R.id.download_progressbar, "field 'mDownloadProgressBar'");
    target.mDownloadProgressText = finder.castView((View) finder.findRequiredView(source, R.id.download_progress_text, "field 'mDownloadProgressText'"), R.id.download_progress_text, "field 'mDownloadProgressText'");
    target.mThumbnail1 = finder.castView((View) finder.findRequiredView(source, R.id.thumbnail_1, "field 'mThumbnail1'"), R.id.thumbnail_1, "field 'mThumbnail1'");
    target.mThumbnail2 = finder.castView((View) finder.findRequiredView(source, R.id.thumbnail_2, "field 'mThumbnail2'"), R.id.thumbnail_2, "field 'mThumbnail2'");
    target.mThumbnail3 = finder.castView((View) finder.findRequiredView(source, R.id.thumbnail_3, "field 'mThumbnail3'"), R.id.thumbnail_3, "field 'mThumbnail3'");
    target.mDownloadProgressView = (View) finder.findRequiredView(source, R.id.download_progress_layout, "field 'mDownloadProgressView'");
    target.mProgressVeil = (View) finder.findRequiredView(source, R.id.camera_connection_progress_veil, "field 'mProgressVeil'");
    View view;
    // One lookup serves both the field and its click listener, so the description names both in
    // case the view is missing.
    view = finder.findRequiredView(source, R.id.btn_open_image, "field 'mOpenImage' and method 'openSavedImage'");
    target.mOpenImage = finder.castView(view, R.id.btn_open_image, "field 'mOpenImage'");
    // The debouncing listener drops a repeat click that arrives in quick succession, so a double
    // tap runs the handler once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.openSavedImage(clicked);
        }
      });
    target.mShareLabel = finder.castView((View) finder.findRequiredView(source, R.id.ready_to_share_label, "field 'mShareLabel'"), R.id.ready_to_share_label, "field 'mShareLabel'");
    // The share button has no field; the view is fetched only to attach its listener.
    view = finder.findRequiredView(source, R.id.share_button, "method 'shareButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.shareButtonClicked(clicked);
        }
      });
    // Reuses the same local view variable; each listener captures target, not view, so reassigning
    // view does not affect earlier listeners.
    view = finder.findRequiredView(source, R.id.save_to_device_button, "method 'saveButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View clicked
        ) {
          target.saveButtonClicked(clicked);
        }
      });
  }

  /**
   * Only fields are nulled; the listeners attached in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mTitle = null;
    target.mCameraDownloadCompleteView = null;
    target.mAcquisitionStatusText = null;
    target.mDownloadStatusText = null;
    target.mDownloadInstructionsText = null;
    target.mDownloadProgressBar = null;
    target.mDownloadProgressText = null;
    target.mThumbnail1 = null;
    target.mThumbnail2 = null;
    target.mThumbnail3 = null;
    target.mDownloadProgressView = null;
    target.mProgressVeil = null;
    target.mOpenImage = null;
    target.mShareLabel = null;
  }
}
