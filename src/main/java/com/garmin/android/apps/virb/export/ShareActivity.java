/*
 * Share and save screen for media that either comes from the camera through a ShareController held
 * in a retained headless fragment, or arrives as local files through the FILE_KEY extra. The base
 * monitor activity calls the onShow*View and progress hooks, and each one redraws the layout from
 * the controller's texts and progress. Pressing share shows a connecting dialog, sets
 * mStartingShare and asks the connection service about internet; the callback answer runs
 * startShare once, which either warns about missing internet or hands the saved, controller or
 * local paths to MediaSharingManager. Leaving goes through reconnectToCameraAndFinish, which may
 * wait for a camera callback before finishing. onResume registers the callback and onPause removes
 * it; the fragment's pause flag drives pausing and resuming the controller and the notifications.
 */
package com.garmin.android.apps.virb.export;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.Optional;

import com.garmin.android.apps.virb.ConnectionManagementServiceFactory;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.events.ApplicationPausedEvent;
import com.garmin.android.apps.virb.main.ShareController;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.media.MediaSharingManager;
import com.garmin.android.apps.virb.videos.ShareDownloadMonitorActivity;
import com.garmin.android.apps.virb.widget.AlertDialogFragment;
import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceCallbackIntf;
import com.garmin.android.apps.virb.wifi.ConnectionManagementServiceIntf;
import com.garmin.android.lib.base.FileUtils;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.camera.CameraStatus;
import com.garmin.android.lib.media.SingleMediaScanner;
import com.garmin.android.lib.network.WifiUtils;
import com.garmin.android.lib.video.events.ShareShowDownloadDoneViewEvent;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * ShareActivity creates a ShareController and displays the state of the progress
 * such as downloading, converting video, saving to person album.  
 */
public class ShareActivity extends ShareDownloadMonitorActivity {

  private static final String TAG = "ShareActivity";

  /**
   * Intent extra holding an ArrayList of local file paths; its presence switches the screen to
   * local mode.
   */
  public static final String FILE_KEY = "FILE PATH";
  
  /**
   * Intent extra holding a String array that is passed to a new ShareController; it wins when both
   * extras are present.
   */
  public static final String ITEM_LIST_KEY = "ITEM LIST";
  /**
   * Saved-state key for mMovedFilePaths, so a saved file can still be opened or shared after the
   * activity is recreated.
   */
  public static final String MOVED_ITEMS_KEY = "MOVED ITEMS";

  private static final String SHOW_PERMANENT_SHARE_MESSAGE = "permanent_share_message";
  
  private static final String RAW_MOVIE_ID = "raw_movie_id";
  /**
   * Tag under which the headless fragment is added and looked up again after recreation.
   */
  public static final String SHARECONTROLLER_TAG = "share_frag";

  /**
   * One fixed id: each new notification replaces the previous one and a single cancel clears it;
   * it is also the PendingIntent request code.
   */
  private static final int NOTIFICATION_ID = 0;

  /**
   * Stays null in local mode, which makes getController return null there.
   */
  private HeadlessShareControllerFragment mFragment;
  
  @InjectView(R.id.toolbar)
  Toolbar mToolbar;
  @InjectView(R.id.toolbar_title)
  TextView mTitle;

  @InjectView(R.id.camera_download_complete_view)
  View mCameraDownloadCompleteView;
  /**
   * Optional, so it may be null; every use below checks for that.
   */
  @Optional
  @InjectView(R.id.camera_acquistion_status_text)
  TextView mAcquisitionStatusText;
  @InjectView(R.id.download_status_text)
  TextView mDownloadStatusText;
  @InjectView(R.id.find_camera_subtitle_textview)
  TextView mDownloadInstructionsText;
  @InjectView(R.id.download_progressbar)
  ProgressBar mDownloadProgressBar;
  @InjectView(R.id.download_progress_text)
  TextView mDownloadProgressText;
  @InjectView(R.id.thumbnail_1)
  ImageView mThumbnail1;
  @InjectView(R.id.thumbnail_2)
  ImageView mThumbnail2;
  @InjectView(R.id.thumbnail_3)
  ImageView mThumbnail3;
  @InjectView(R.id.download_progress_layout)
  View mDownloadProgressView;
  @InjectView(R.id.camera_connection_progress_veil)
  View mProgressVeil;
  @InjectView(R.id.btn_open_image)
  Button mOpenImage;
  @InjectView(R.id.ready_to_share_label)
  TextView mShareLabel;
  
  /**
   * Paths returned by saveFiles; once set, startShare shares these and openSavedImage opens the
   * first one. Cleared when leaving with back.
   */
  private String[] mMovedFilePaths;
  /**
   * Filled once from the controller when the download completes, and carried through saved state.
   */
  private String mRawMovieId;
  /**
   * True only when the intent carried FILE_KEY; selects the local branches in onCreate,
   * setPreviewImages and saveButtonClicked.
   */
  private boolean mShareFromLocal;
  private ArrayList<String> mLocalItemPathList;
  
  /**
   * While true, back shows the not-saved dialog instead of leaving; a save, a share or local mode
   * clears it.
   */
  private boolean mShowPermanentShareMessage = true;
  /**
   * Decides whether startShare shows the no-internet warning or shares. For example, with no
   * internet the failure callback sets it true, startShare shows the warning and showNoWifiDialog
   * sets it false, so tapping Share there calls startShare again, which then shares.
   */
  private boolean mShowNoInternetPrompt = true;
  
  private android.app.AlertDialog mConnectingToInternetDialog = null;

  ConnectionManagementServiceIntf mConnectionManagementService = null;
  /**
   * A single instance, so that registerCallback in onResume and removeCallback in onPause refer to
   * the same object.
   */
  final ConnectionManagerCallback mCallback = new ConnectionManagerCallback();
  
  /**
   * Set only by the share button; each callback acts only while it is set and clears it before
   * startShare, so a second answer from the service cannot start a second share.
   */
  private boolean mStartingShare = false;

  /**
   * Receives the connection service's asynchronous results for internet checks and camera
   * reconnects.
   */
  private class ConnectionManagerCallback implements ConnectionManagementServiceCallbackIntf {
    
    @Override
    public void getInternetSucceeded() {
      // Start to share
      if(mStartingShare) {
        mShowNoInternetPrompt = false;
        mStartingShare = false;
        startShare();
      }
    }
    
    @Override
    public void getInternetFailed() {
      // Start to share
      if(mStartingShare) {
        mShowNoInternetPrompt = true;
        mStartingShare = false;
        startShare();
      }
    }

    @Override
    public void hasInternetConnection(boolean hasInternetConnection) {
      if(mStartingShare) {
        // If we have an internet connection, skip 
        // to starting the share
        if (hasInternetConnection) {
          mShowNoInternetPrompt = false;
          mStartingShare = false;
          startShare();
        } else {
          // connect to wifi
          mConnectionManagementService.getInternetConnectionAsync();
        }
      }
    }
    
    @Override
    public void getCameraSucceeded() {
      //always try to finish the activity after the request to reconnect
      
      if(mProgressVeil.getVisibility() == View.VISIBLE) {
        mProgressVeil.setVisibility(View.GONE);
      }

      ShareActivity.this.finish();
    }

    @Override
    public void getCameraFailed() {
      if(mProgressVeil.getVisibility() == View.VISIBLE) {
        mProgressVeil.setVisibility(View.GONE);
      }
      
      ShareActivity.this.finish();
    }
  };

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_share_rawmovie);
    // Injection has to follow setContentView, because the views are looked up in the inflated
    // layout.
    ButterKnife.inject(this);

    if (mToolbar != null && mTitle != null) {
      setSupportActionBar(mToolbar);
      ActionBar ab = getSupportActionBar();
      if (ab != null) {
        mTitle.setText(getString(R.string.share));
        ab.setDisplayShowTitleEnabled(false);
        ab.setDisplayHomeAsUpEnabled(true);
      }
    }

    // Starts as an empty array so that only ITEM_LIST_KEY supplies controller items.
    String[] items = new String[0];
    Bundle extras = getIntent().getExtras();
    if (extras != null && extras.containsKey(ITEM_LIST_KEY)) {
      items = extras.getStringArray(ITEM_LIST_KEY);
    }
    else if (extras != null && extras.containsKey(FILE_KEY)) {
      mLocalItemPathList = extras.getStringArrayList(FILE_KEY);
      mShareFromLocal = true;
      mShowPermanentShareMessage = false;
    }
    else {
      // With neither extra there is nothing to show; the return skips creating a controller or a
      // connection service.
      Logger.e(TAG, "Error sharing.", new IllegalArgumentException("No items."));
      finish();
      return;
    }

    // Local files need no download, so the completed view and its thumbnail are shown at once.
    if (mShareFromLocal) {
      hideView(mDownloadProgressView);
      showView(mCameraDownloadCompleteView);
      setPreviewImages();
    } else {
      // After a rotation this finds the retained fragment, whose controller goes on downloading.
      FragmentManager fm = getSupportFragmentManager();
      mFragment = (HeadlessShareControllerFragment) fm.findFragmentByTag(SHARECONTROLLER_TAG);
      // Null both when no retained fragment was found and when the found fragment no longer holds
      // a controller; either way a fresh controller and fragment are created.
      if (getController() == null) {
        // Create the fragment that will handle the ShareController
        mFragment = HeadlessShareControllerFragment.newInstance(new ShareController(items));
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.add(mFragment, SHARECONTROLLER_TAG);
        transaction.commit();
      }
    }

    // Saved values override the defaults set above; for example, a saved false for the share
    // message survives a rotation even in camera mode.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey(SHOW_PERMANENT_SHARE_MESSAGE)) {
        mShowPermanentShareMessage = savedInstanceState.getBoolean(SHOW_PERMANENT_SHARE_MESSAGE);
      }

      if (savedInstanceState.containsKey(MOVED_ITEMS_KEY)) {
        mMovedFilePaths = savedInstanceState.getStringArray(MOVED_ITEMS_KEY);
      }

      if (savedInstanceState.containsKey(RAW_MOVIE_ID)) {
        mRawMovieId = savedInstanceState.getString(RAW_MOVIE_ID);
      }
    }
    
    mConnectionManagementService = new ConnectionManagementServiceFactory().getConnectionManagementService();
    // The veil starts hidden and is shown only by reconnectToCameraAndFinish.
    mProgressVeil.setVisibility(View.GONE);
  }

  @Override
  public void onResume() {

    // Thumbnails are reloaded on every resume; unpausing the fragment resumes the controller and
    // clears its notification.
    setPreviewImages();

    if (mFragment != null) {
      mFragment.setIsPaused(false);
    }

    mConnectionManagementService.registerCallback(mCallback);

    super.onResume();

  }

  /**
   * The share itself starts later, from mCallback once the service answers; the done button and
   * the share-again label change right away, whatever the answer.
   */
  @OnClick(R.id.share_button) public void shareButtonClicked(View button) {
    // Check if we have an active internet connection
    showConnectingDialog();
    mStartingShare = true;
    mConnectionManagementService.getHasInternetConnectionAsync();
    showDoneButton();
    mShareLabel.setText(getString(R.string.share_again));
  }

  @OnClick(R.id.save_to_device_button) public void saveButtonClicked(View button) {

    // The controller's paths take precedence over the local list; if neither exists,
    // mMovedFilePaths keeps its old value.
    if (getController() != null) {
      mMovedFilePaths = new MediaSharingManager(this).saveFiles(getController().getPathsToShare());
    } else if (mShareFromLocal) {
      mMovedFilePaths = new MediaSharingManager(this).saveFiles(mLocalItemPathList.toArray(new String[]{}));

    }

    // The save button must be an ImageButton for this cast; disabling it allows only one save for
    // each screen instance.
    ImageButton saveButton = (ImageButton)button;
    saveButton.setEnabled(false);
    saveButton.setImageDrawable(getResources().getDrawable(R.drawable.vm_download_button_hglt, null));
    mOpenImage.setVisibility(View.VISIBLE);
    showDoneButton();

    // Once saved, back leaves without the not-saved warning.
    mShowPermanentShareMessage = false;
    mShareLabel.setText(getString(R.string.media_saved));

  }

  private void showDoneButton() {
    // The menu item may not exist yet if the menu has not been inflated, hence the null check.
    MenuItem doneButton = mToolbar.getMenu().findItem(R.id.export_done_button);
    if(doneButton != null) {
      doneButton.setVisible(true);
    }
  }

  private void showMainActivity() {
    Intent intent = new Intent(this, MediaDisplayActivity.class);
    // CLEAR_TOP brings back an existing MediaDisplayActivity and removes the activities above it,
    // this one included.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);
  }
  
  /**
   * Opens only the first moved path, and does nothing until a save has produced paths.
   */
  @OnClick(R.id.btn_open_image) public void openSavedImage(View callingButton) {

    if (checkMovedFilePathExists()) {
      File newFile = new File(mMovedFilePaths[0]);
      new SingleMediaScanner(this, newFile, getString(R.string.crl_IDS_CRL_OPEN));
    }
  }

  private boolean checkMovedFilePathExists() {
    return (mMovedFilePaths != null && mMovedFilePaths.length > 0);
  }

  @Override
  public void onPause() {
    super.onPause();
    if (mFragment != null) {
      mFragment.setIsPaused(true);
    }

    // Removing the callback stops service results from reaching this activity while it is paused;
    // the connecting dialog is closed as well.
    mConnectionManagementService.removeCallback(mCallback);
    dismissConnectingToInternetDialog();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putBoolean(SHOW_PERMANENT_SHARE_MESSAGE, mShowPermanentShareMessage);
    // Written only when non-null, matching the containsKey checks in onCreate.
    if (mMovedFilePaths != null) {
      outState.putStringArray(MOVED_ITEMS_KEY, mMovedFilePaths);
    }
    if (mRawMovieId != null) {
      outState.putString(RAW_MOVIE_ID, mRawMovieId);
    }
  }

  @Override
  public void onBackPressed() {
    // Three outcomes: warn while the media is not saved or shared, otherwise reconnect the camera
    // and finish, or fall back to a normal back.
    if (mShowPermanentShareMessage) {
      showNotSavedMessage();
    } else {
      // reconnect the camera before leaving when that is possible
      if(mConnectionManagementService.getCanConnectToCamera()) {
        mMovedFilePaths = null;
        reconnectToCameraAndFinish();
      } else {
        mMovedFilePaths = null;
        super.onBackPressed();
      }
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
    case android.R.id.home:
      // The toolbar up arrow behaves exactly like back, including the not-saved warning.
      onBackPressed();
      return true;
    case R.id.export_done_button:
      showMainActivity();
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.export_cancel_menu, menu);
    return true;
  }

  @Override
  protected void onShowWaitingForCameraConnectView() {
    refreshPreDownloadLayout();
  }

  @Override
  protected void onShowConfirmationView() {
    refreshPreDownloadLayout();
  }

  @Override
  protected void onShowDownloadingView() {
    refreshDownloadingLayout();
  }

  @Override
  protected void onShowDownloadPausedView() {
    refreshDownloadPausedLayout();
  }

  @Override
  protected void onShowDownloadDoneView() {
    // The download-done hook comes in two variants that differ only in whether a later share warns
    // about missing internet.
    mShowNoInternetPrompt = false;
    refreshDownloadCompleteLayout();
  }

  @Override
  protected void onShowDownloadDoneNoInternetView() {
    mShowNoInternetPrompt = true;
    refreshDownloadCompleteLayout();
  }

  @Override
  protected void onDownloadProgressUpdated() {
    // Every progress tick rebuilds the whole downloading layout, thumbnails included.
    refreshDownloadingLayout();

  }

  @Override
  protected void onShareErrorOccured() {
    // No controller means nothing can be reported, and the activity stays as it is.
    final ShareController shareController = getController();
    if (null == shareController) {
      return;
    }

    final String errorMessageText = shareController.getErrorMessageText();
    String errorMessageTitle = shareController.getErrorMessageTitle();

    // With a message, a non-cancelable dialog is shown whose OK leaves through
    // reconnectToCameraAndFinish, so the user cannot close it and stay; an empty or null message
    // leaves at once.
    if (null != errorMessageText && !errorMessageText.isEmpty()) {
      AlertDialogFragment dialogFragment = new AlertDialogFragment();
      dialogFragment.setTitle(errorMessageTitle);
      dialogFragment.setMessage(errorMessageText);
      dialogFragment.setPositiveButton(R.string.ok);
      dialogFragment.setPositiveListener((dialog, which) -> reconnectToCameraAndFinish());
      dialogFragment.setCancelable(false);
      dialogFragment.show(getSupportFragmentManager(), TAG);
    } else {
      reconnectToCameraAndFinish();
    }
  }

  @Override
  protected void onStatusStateChanged(String fieldName) {
    // mCameraAdapter comes from the base activity; fieldName selects which status is looked up.
    CameraStatus status = mCameraAdapter.getCameraStatus(fieldName);
    if (status != null
        && (status.getState() == CameraStatus.State.recording || status.getState() == CameraStatus.State.stillRecording)) {
      // Return to the media display while the camera is recording
      Intent intent = new Intent(ShareActivity.this, MediaDisplayActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      startActivity(intent);

      ShareActivity.this.finish();
    }
  }

  /**
   * Before a download, the status goes into the acquisition text when the layout has it and into
   * the plain status text otherwise; the progress bar and progress text are hidden.
   */
  private void refreshPreDownloadLayout() {
    ShareController shareController = getController();
    if (null == shareController) {
      return;
    }
    hideView(mCameraDownloadCompleteView);

    mDownloadStatusText.setText(shareController.getDownloadStatusText());
    if (mAcquisitionStatusText != null) {
      mAcquisitionStatusText.setText(shareController.getDownloadStatusText());
    }
    mDownloadInstructionsText.setText(shareController.getInstructionsText());
    mDownloadProgressText.setText(shareController.getDownloadProgressText());
    hideView(mDownloadProgressBar);
    if (mAcquisitionStatusText == null) {
      showView(mDownloadStatusText);
    } else {
      hideView(mDownloadStatusText);
      showView(mAcquisitionStatusText);
    }

    if (mDownloadProgressText != null) {
      hideView(mDownloadProgressText);
    }
  }

  /**
   * During a download the acquisition text is hidden and the plain status text, bar and progress
   * text are shown in dark gray.
   */
  private void refreshDownloadingLayout() {
    ShareController shareController = getController();
    if (null == shareController) {
      return;
    }
    hideView(mCameraDownloadCompleteView);

    mDownloadStatusText.setText(shareController.getDownloadStatusText());
    if (mAcquisitionStatusText != null) {
      mAcquisitionStatusText.setText(shareController.getDownloadStatusText());
    }
    mDownloadInstructionsText.setText(shareController.getInstructionsText());
    showView(mDownloadProgressBar);
    // The cast to int drops any fraction of the controller's progress value.
    mDownloadProgressBar.setProgress((int)shareController.getDownloadProgress());
    if (mAcquisitionStatusText != null) {
      hideView(mAcquisitionStatusText);
    }
    if (mDownloadProgressText != null) {
      mDownloadProgressText.setText(shareController.getDownloadProgressText());
      mDownloadProgressText.setTextColor(getResources().getColor(R.color.dk_gray));
      showView(mDownloadProgressText);
    }

    showView(mDownloadStatusText); // always show this text view as it contains content that is being updated constantly
    mDownloadStatusText.setTextColor(getResources().getColor(R.color.dk_gray));
    // Previews are reloaded on each update, so thumbnails appear as the controller reports their
    // paths.
    setPreviewImages();

  }

  private void refreshDownloadCompleteLayout() {
    ShareController shareController = getController();
    if (null == shareController) {
      return;
    }
    // Only the first completion stores the id, so a value restored from saved state is kept.
    if (mRawMovieId == null) {
      mRawMovieId = shareController.getRawMovieId();
    }

    // The progress layout is swapped for the completed view, which showNotSavedMessage later uses
    // to choose its wording.
    hideView(mDownloadProgressView);
    showView(mCameraDownloadCompleteView);

    mDownloadStatusText.setText(shareController.getDownloadStatusText());
    if (mAcquisitionStatusText != null) {
      mAcquisitionStatusText.setText(shareController.getDownloadStatusText());
    }
    mDownloadProgressText.setText(shareController.getDownloadProgressText());
    hideView(mDownloadProgressBar);
    if (mAcquisitionStatusText == null) {
      showView(mDownloadStatusText);
    } else {
      hideView(mDownloadStatusText);
      showView(mAcquisitionStatusText);
    }

    if (mDownloadProgressText != null) {
      mDownloadProgressText.setTextColor(getResources().getColor(R.color.dk_gray));
      showView(mDownloadProgressText);
    }
    mDownloadStatusText.setTextColor(getResources().getColor(R.color.dk_gray));

  }

  /**
   * Unlike the other layouts, this one does not hide the completed view; red text on the status
   * and progress marks the paused state.
   */
  private void refreshDownloadPausedLayout() {

    ShareController shareController = getController();
    if (null == shareController) {
      return;
    }

    mDownloadStatusText.setText(shareController.getDownloadStatusText());
    mDownloadInstructionsText.setText(shareController.getInstructionsText());
    showView(mDownloadProgressBar);
    mDownloadProgressBar.setProgress((int)shareController.getDownloadProgress());
    mDownloadStatusText.setTextColor(getResources().getColor(R.color.red));
    if (mAcquisitionStatusText == null) {
      showView(mDownloadStatusText);
    } else {
      // Both branches show the status text; the acquisition text is also hidden when it exists.
      showView(mDownloadStatusText);
      hideView(mAcquisitionStatusText);
    }

    if (mDownloadProgressText != null) {
      mDownloadProgressText.setTextColor(getResources().getColor(R.color.red));
      mDownloadProgressText.setText(shareController.getDownloadProgressText());
      showView(mDownloadProgressText);
    }
  }

  private void startShare() {

    // Every path through here closes the connecting dialog first, including the warning path.
    dismissConnectingToInternetDialog();

    // With the prompt set, the warning is shown and sharing waits for the dialog's Share button.
    if (mShowNoInternetPrompt) {
      // If we have no internet connect
      // warn the user before we try to share.
      showNoWifiDialog();
      return;
    }

    MediaSharingManager mediaShare = new MediaSharingManager(ShareActivity.this);
    // Sharing counts as keeping the media, so back no longer warns.
    mShowPermanentShareMessage = false;
    // notice how in this case we are shared the movedItemPaths and not the share controller's path.
         // this is cause the photo may have already been locally saved and therefore the share controller
         // thinks its output paths are null.
         if(mMovedFilePaths != null) {
           mediaShare.shareFiles(Arrays.asList(mMovedFilePaths));
         } else if(getController() != null) {
           mediaShare.shareFiles(Arrays.asList(getController().getPathsToShare()));
         } else if(mLocalItemPathList != null) {
           mediaShare.shareFiles(mLocalItemPathList);
         }
  }

  /**
   * Does nothing when the prompt is off, which makes the second startShare call from its Share
   * button go on to share.
   */
  private void showNoWifiDialog() {
    if(!mShowNoInternetPrompt) {
      return;
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    builder.setMessage(R.string.video_share_services_may_behave_unexpectedly)
        .setTitle(R.string.crl_no_internet_detected);

    // add the buttons
    builder.setNegativeButton(R.string.share, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        startShare();
      }
    });
    // Opens the system Wi-Fi settings without sharing; the user has to press share again
    // afterwards.
    builder.setPositiveButton(R.string.wifi_settings, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        startActivity(WifiUtils.getWiFiIntent());
      }
    });

    builder.create().show();
    // Cleared right after showing, before any button is tapped, so the Share button's startShare
    // call skips the warning.
    mShowNoInternetPrompt = false;
  }

  private void showNotSavedMessage() {

    if(!mShowPermanentShareMessage) {
      return;
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    // The wording depends on whether the download has finished, judged by the visibility of the
    // completed view.
    if (mCameraDownloadCompleteView.getVisibility() == View.VISIBLE) {
      builder.setMessage(R.string.download_finish_downloading_message);
    } else {
      builder.setMessage(R.string.download_cancel_downloading_message);
    }

    builder.setPositiveButton(R.string.Common_no, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        // Do nothing
      }
    });
    // Yes leaves without saving through reconnectToCameraAndFinish; No only closes the dialog.
    builder.setNegativeButton(R.string.Common_yes, new DialogInterface.OnClickListener() {

      @Override
      public void onClick(DialogInterface dialog, int which) {
        reconnectToCameraAndFinish();
      }
    });
    builder.create().show();
    mShowNoInternetPrompt = false;
  }

  /**
   * Removes the whole directory holding the first local path, e.g. /x/y/clip.mp4 removes /x/y.
   * That path must contain a '/'. Runs from onDestroy, except on a rotation.
   */
  private void deleteLocalCacheDir() {
    if (mLocalItemPathList != null && !mLocalItemPathList.isEmpty()) {
      // A path without '/' gives index -1, and substring then throws.
      int index = mLocalItemPathList.get(0).lastIndexOf("/");
      FileUtils.removeDirectory(mLocalItemPathList.get(0).substring(0, index));
    }
  }

  private void reconnectToCameraAndFinish() {

    // When the camera can be reconnected, finishing is left to getCameraSucceeded or
    // getCameraFailed and the veil covers the wait; otherwise the activity finishes at once.
    if(mConnectionManagementService.getCanConnectToCamera()) {
      // show the progress veil
      mProgressVeil.setVisibility(View.VISIBLE);
      // getting ready to leave the share activity ...
      // so bring the camera back on line 
      mConnectionManagementService.connectToLastKnownCameraAsync();
      // wait for the answer
    } else {
      finish();
    }
  }

  /**
   * Returns null in local mode, when no fragment exists, or after the fragment has closed its
   * controller.
   */
  private ShareController getController() {
    if (mFragment != null && mFragment.getShareController() != null) {
      return mFragment.getShareController();
    }

    return null;
  }

  private void setPreviewImages() {
    if (mShareFromLocal) {
      // A moved copy is preferred over the source file; NO_CACHE makes Picasso skip its memory
      // cache for this load, so the file is decoded again.
      if (checkMovedFilePathExists()) {
        showView(mThumbnail1);
        Picasso p = Picasso.with(this);
        RequestCreator creator = p.load(new File(mMovedFilePaths[0]));
        creator.memoryPolicy(MemoryPolicy.NO_CACHE);
        creator.fit();
        creator.centerInside();
        creator.into(mThumbnail1);
      } else if (mLocalItemPathList != null && !mLocalItemPathList.isEmpty()) {
        showView(mThumbnail1);
        Picasso p = Picasso.with(this);
        RequestCreator creator = p.load(new File(mLocalItemPathList.get(0)));
        creator.memoryPolicy(MemoryPolicy.NO_CACHE);
        creator.fit();
        creator.centerInside();
        creator.into(mThumbnail1);
      }
    }
    else {
      ShareController shareController = getController();
      if (shareController == null) {
        return;
      }
      // Shows at most three previews and ignores any further paths; with two paths, thumbnails 1
      // and 2 are filled and thumbnail 3 keeps its current state.
      String[] imagePaths = shareController.getPreviewImagePaths();
      for (int i = 0; i < 3; i++) {
        if (i < imagePaths.length) {
          switch (i) {
            case 0: {
              showView(mThumbnail1);
              Picasso p = Picasso.with(this);
              RequestCreator creator = p.load(new File(imagePaths[0]));
              creator.fit();
              creator.centerInside();
              creator.into(mThumbnail1);
              break;
            }
            case 1: {
              showView(mThumbnail2);
              Picasso p = Picasso.with(this);
              RequestCreator creator = p.load(new File(imagePaths[1]));
              creator.fit();
              creator.centerInside();
              creator.into(mThumbnail2);
              break;
            }
            case 2: {
              showView(mThumbnail3);
              Picasso p = Picasso.with(this);
              RequestCreator creator = p.load(new File(imagePaths[2]));
              creator.fit();
              creator.centerInside();
              creator.into(mThumbnail3);
              break;
            }

          }
        }
      }
    }
  }

  /**
   * showView and hideView accept null, so optional views can be passed without a check; GONE also
   * removes the view from layout.
   */
  private void showView(View view) {
    if (view != null) {
      view.setVisibility(View.VISIBLE);
    }
  }

  private void hideView(View view) {
    if (view != null) {
      view.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Skipped during a configuration change, so a rotation keeps the local files that the new
    // instance still shows.
    if (!isChangingConfigurations()) {
      deleteLocalCacheDir();
    }
  }

  /**
   * A fragment with no visible UI. Retained when the configuration changes to hold a ShareController instance.
   */
  public static class HeadlessShareControllerFragment extends Fragment {

    /**
     * Owned by this fragment, which closes it in onDestroy.
     */
    private ShareController mController;
    /**
     * Changed only through setIsDone; while false, an app pause posts the still-working
     * notification.
     */
    private boolean mIsDone = false;
    /**
     * Mirrors the activity's pause state; completion notifications are posted only while it is
     * true.
     */
    private boolean mIsPaused = false;
    /**
     * Create a new instance of HeadlessShareControllerFragment holding the
     * given controller.
     */
    public static HeadlessShareControllerFragment newInstance(ShareController controller) {
      HeadlessShareControllerFragment f = new HeadlessShareControllerFragment();

      f.mController = controller;
      return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // Retain this fragment across configuration changes.
      setRetainInstance(true);
      EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
      super.onDestroy();
      clearNotifications();
      EventBus.getDefault().unregister(this);
      // If close throws, the failure is ignored and the reference is kept.
      if (mController != null) {
        try {
          mController.close();
          mController = null;
        }
        catch (IOException e) {
          // closing failures are ignored
        }
      }
    }

    public ShareController getShareController() {
      return mController;
    }

    public void setIsDone(boolean isDone) {
      mIsDone = isDone;
    }

    /**
     * Resuming also cancels any notification posted while the user was away.
     */
    public void setIsPaused(boolean isPaused) {
      mIsPaused = isPaused;
      if (mIsPaused) {
        if (mController != null) {
          mController.pause();
        }
      } else {
        if (mController != null) {
          mController.resume();
        }
        clearNotifications();
      }

    }

    public boolean getIsDone() {
      return mIsDone;
    }

    /**
     * EventBus delivers events to methods named onEvent by their parameter type. Tapping the
     * notification reopens the hosting activity class with SINGLE_TOP, which reuses an existing
     * instance at the top, and auto-cancel removes the notification.
     */
    public void onEvent(ApplicationPausedEvent event) {
      if (!mIsDone) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getActivity());
        mBuilder.setSmallIcon(R.drawable.vm_notification);
        mBuilder.setContentTitle(getActivity().getString(R.string.virb_still_working_title));
        mBuilder.setContentText(getActivity().getString(R.string.virb_still_working_message));
        mBuilder.setAutoCancel(true);
        Intent mainActivityIntent = new Intent(getActivity(), getActivity().getClass());
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder.setContentIntent(PendingIntent.getActivity(getActivity(), NOTIFICATION_ID, mainActivityIntent, 0));
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
      }
    }

    /**
     * Posts a download-complete notice only while paused, since a visible screen already shows
     * completion.
     */
    public void onEvent(ShareShowDownloadDoneViewEvent event) {
      if (mIsPaused) {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getActivity());
        mBuilder.setSmallIcon(R.drawable.vm_notification);
        mBuilder.setContentTitle(getActivity().getString(R.string.video_download_process_complete));
        mBuilder.setAutoCancel(true);
        Intent mainActivityIntent = new Intent(getActivity(), getActivity().getClass());
        mainActivityIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder.setContentIntent(PendingIntent.getActivity(getActivity(), NOTIFICATION_ID, mainActivityIntent, 0));
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build());
      }
    }

    /**
     * Cancels only NOTIFICATION_ID, which covers both notices because they share that id.
     */
    private void clearNotifications() {
      NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
       
      notificationManager.cancel(NOTIFICATION_ID);
    }
  }

  /**
   * The dialog is kept in a field so that startShare, onPause and its own cancel button can
   * dismiss it; cancel also asks the connection service to stop its pending request.
   */
  private void showConnectingDialog() {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    
    View dialogView = getLayoutInflater().inflate(R.layout.connecting_to_internet_progress, null);
    View cancelButton = dialogView.findViewById(R.id.connecting_cancel_button);
    cancelButton.setOnClickListener(v -> {
      this.mConnectionManagementService.cancel();
      
      dismissConnectingToInternetDialog();
    });
    
    builder.setView(dialogView);
    mConnectingToInternetDialog = builder.create();
    
    mConnectingToInternetDialog.show();
  }
  
  /**
   * Safe to call repeatedly: the field is cleared after the first dismissal, so later calls do
   * nothing.
   */
  private void dismissConnectingToInternetDialog() {
    if(mConnectingToInternetDialog != null) {
      mConnectingToInternetDialog.dismiss();
      mConnectingToInternetDialog = null;
    }
  }
}
