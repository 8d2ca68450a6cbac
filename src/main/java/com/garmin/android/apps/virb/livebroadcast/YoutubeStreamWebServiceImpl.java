/*
 * Adapts a YouTube live-broadcast OAuth service to the generic broadcast web-service interface.
 * Client calls such as login, open, poll and finish are forwarded to a YoutubeStreamOAuthService,
 * and its results come back through the observer callbacks implemented here. Those callbacks
 * update a local BroadcastState, the destination URLs and the broadcast id, then fan out to
 * registered WebServiceObserverIntf listeners as status changes, errors or broadcast-list updates.
 * Listing broadcasts takes two steps: the broadcast search result starts a live-stream search, and
 * observers hear about the list only after both have arrived. Status reads combine local fields
 * with public fields read straight off the service object.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.app.Activity;
import android.util.Log;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.livebroadcast.BroadcastArgs;
import com.garmin.android.lib.livebroadcast.BroadcastError;
import com.garmin.android.lib.livebroadcast.BroadcastErrorType;
import com.garmin.android.lib.livebroadcast.BroadcastInfo;
import com.garmin.android.lib.livebroadcast.BroadcastServiceAccount;
import com.garmin.android.lib.livebroadcast.BroadcastServicePrivacy;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.BroadcastStatus;
import com.garmin.android.lib.livebroadcast.StreamMetadata;
import com.garmin.android.lib.livebroadcast.WebServiceIntf;
import com.garmin.android.lib.livebroadcast.WebServiceObserverIntf;
import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.util.DateTime;
import com.google.api.services.youtube.model.LiveBroadcast;
import com.google.api.services.youtube.model.LiveStream;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * This class implements the interface required to use the Youtube service for broadcasting.
 */
public class YoutubeStreamWebServiceImpl extends WebServiceIntf implements
    YoutubeStreamServiceObserverIntf {

  /**
   * The service this class both drives and observes; getStatus and updateBroadcastState read its
   * public status fields directly.
   */
  YoutubeStreamOAuthService mYoutubeStreamService;
  private static String TAG = YoutubeStreamWebServiceImpl.class.getName();

  /**
   * This field, the backup URL and the broadcast id are set together in
   * broadcastOpenedWithStreamUrl and cleared together by resetStatus. getStatus reports a null
   * value as an empty string.
   */
  String mDestinationUrl;
  String mBackupDestinationUrl;
  String mBroadcastId;
  /**
   * The local state reported to observers; isLogin derives login from this value rather than
   * asking the service.
   */
  BroadcastState mBroadcastState;
  /**
   * Null until broadcastEventsFound first runs. getAvailableBroadcasts and openExistingBroadcast
   * iterate it, so a completed search must come first.
   */
  List<LiveBroadcast> mAvailableBroadcasts;
  /**
   * Filled by liveStreamsFound; getAvailableBroadcasts looks up the bound stream of each live
   * broadcast here.
   */
  List<LiveStream> mAvailableLiveStreams;
  /**
   * Built once by getPrivacyList, which then returns the same list on later calls.
   */
  ArrayList<BroadcastServicePrivacy> mPrivacies;

  // For development debug
  boolean PRINT_DEBUG = false;

  /**
   * Every method that reads or changes this list holds its monitor, and observers are notified
   * while that lock is held.
   */
  protected final ArrayList<WebServiceObserverIntf> mObservers = new ArrayList<>();

  /**
   * Constructor, Initializes Youtube AuthService.
   */
  public YoutubeStreamWebServiceImpl(Activity activity) {
    mYoutubeStreamService = new YoutubeStreamOAuthService(activity);

    // Registration comes before authenticate so that the authentication result can reach
    // authenticationSuccess or authenticationFailed.
    mYoutubeStreamService.registerObserver(this);
    mYoutubeStreamService.authenticate();
    // The starting state reflects the service's login flag at construction; a later authentication
    // callback overwrites it.
    resetStatus();
  }

  @Override
  protected void finalize() throws Throwable {
    destroy();
    super.finalize();
  }

  private void destroy() {
    unregisterAllObservers();
  }

  /**
   * A null observer throws IllegalArgumentException, and a duplicate by equals throws
   * IllegalStateException, so each observer is held once.
   */
  @Override
  public void registerObserver(WebServiceObserverIntf observer) {
    if (observer == null) {
      throw new IllegalArgumentException("The observer is null.");
    }

    synchronized (mObservers) {
      if (mObservers.contains(observer)) {
        throw new IllegalStateException("Observer " + observer + " is already registered.");
      }

      mObservers.add(observer);
    }
  }

  /**
   * Mirrors registerObserver: a null observer and one that is not in the list both throw instead
   * of being ignored.
   */
  @Override
  public void unregisterObserver(WebServiceObserverIntf observer) {
    if (observer == null) {
      throw new IllegalArgumentException("The observer is null.");
    }

    synchronized (mObservers) {
      int index = mObservers.indexOf(observer);
      if (index == -1) {
        throw new IllegalStateException("Observer " + observer + " was not registered.");
      }

      mObservers.remove(observer);
    }
  }

  /**
   * Walks the list from the end, so the observer added last hears first. Each observer receives
   * its own freshly built BroadcastStatus from getStatus.
   */
  private void reportStatusChanged() {
    synchronized (mObservers) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).statusChanged(getStatus());
      }
    }
  }

  private void unregisterAllObservers() {
    synchronized (mObservers) {
      mObservers.clear();
    }
  }

  /**
   * Runs before every broadcast is opened and on logout, so an earlier broadcast's URLs and id
   * never leak into a new status.
   */
  private void resetStatus() {
    if (mYoutubeStreamService.isLoggedIn()) {
      mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
    } else {
      mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
    }

    mDestinationUrl = null;
    mBackupDestinationUrl = null;
    mBroadcastId = null;
  }

  /**
   * Returns true if the user is logged into Youtube.
   *
   * @return true if user is logged in
   */
  @Override
  public boolean isLogin() {
    // Any state other than STOPPEDLOGGEDOUT counts as logged in, including PREPARINGBROADCAST and
    // PLAYING.
    return mBroadcastState != BroadcastState.STOPPEDLOGGEDOUT;
  }

  /**
   * When the service already reports a login, no request is made and only the state and
   * notification change. Otherwise the result arrives later through an authentication callback.
   */
  @Override
  public void login() {
    if (!mYoutubeStreamService.isLoggedIn()) {
      Log.d(TAG, "login calling reauthenticate");
      mYoutubeStreamService.reauthenticate();
    } else {
      mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
      reportStatusChanged();
    }
  }

  @Override
  public void logout() {
    mYoutubeStreamService.releaseAuthentication();
    resetStatus();
    // resetStatus alone could still choose STOPPEDLOGGEDIN if the service keeps reporting a login
    // after release, so the logged-out state is forced here.
    mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
    reportStatusChanged();
  }

  /**
   * This will be called from the client when the list of available broadcasts is being displayed.
   * Finds all available broadcasts from the account.
   *
   * @param serviceAccount this has no effect on youtube
   */
  @Override
  public void updateAvailableBroadcasts(BroadcastServiceAccount serviceAccount) {

    // Starts the two-step lookup: broadcastEventsFound asks for live streams, and liveStreamsFound
    // then notifies observers.
    mYoutubeStreamService.findAvailableBroadcastEvents();
  }

  /**
   * Opens a web connection to a new youtube broadcast.  Results will be reported back using the
   * interface.
   *
   * @param broadcastArgs arguments regarding the broadcast
   * @param metaData stream metadata
   */
  @Override
  public void openNewBroadcast(BroadcastArgs broadcastArgs, StreamMetadata metaData) {

    // Observers first see a cleared PREPARINGBROADCAST status. Success arrives in
    // broadcastOpenedWithStreamUrl and failure in one of the broadcastOpenFailed callbacks.
    resetStatus();

    mBroadcastState = BroadcastState.PREPARINGBROADCAST;
    reportStatusChanged();

    mYoutubeStreamService.openNewBroadcastEvent(broadcastArgs, metaData);

  }

  /**
   * This method should be called when the user selects an existing YouTube broadcast for live
   * streaming.
   *
   * @param broadcastId broadcast event ID
   * @param metaData stream metadata
   */
  @Override
  public void openExistingBroadcast(String broadcastId, StreamMetadata metaData) {

    LiveBroadcast liveBroadcast = null;

    // The id is matched case-insensitively against the last fetched list. An unknown id logs and
    // returns without changing state or notifying anyone.
    for (LiveBroadcast broadcast : mAvailableBroadcasts) {
      if (broadcast.getId().equalsIgnoreCase(broadcastId)) {
        liveBroadcast = broadcast;
        break;
      }
    }

    if (liveBroadcast == null) {
      Log.e(TAG, "Broadcast not found. ");
      return;
    }

    resetStatus();

    mBroadcastState = BroadcastState.PREPARINGBROADCAST;
    reportStatusChanged();

    mYoutubeStreamService.openExistingBroadcastEvent(liveBroadcast, metaData);
  }

  /**
   * Called when the user finishes broadcasting.  Stops the broadcast.
   */
  @Override
  public void finish() {
    // Only asks the service to stop; the local state changes when broadcastStatusTransitioned
    // later reports the complete status.
    mYoutubeStreamService.stopBroadcast();
  }

  /**
   * Converts each stored LiveBroadcast into a BroadcastInfo, building a new list on each call.
   */
  @Override
  public ArrayList<BroadcastInfo> getAvailableBroadcasts() {
    // first convert from LiveBroadcast to BroadcastInfo
    ArrayList<BroadcastInfo> list = new ArrayList<>();
    for (LiveBroadcast broadcast : mAvailableBroadcasts) {

      // fall back to the scheduled times when the actual times are not set
      DateTime start = broadcast.getSnippet().getActualStartTime();
      if (start == null) {
        start = broadcast.getSnippet().getScheduledStartTime();
      }
      DateTime stop = broadcast.getSnippet().getActualEndTime();
      if (stop == null) {
        stop = broadcast.getSnippet().getScheduledEndTime();
      }
      // When no end time exists the stop equals the start. For example, a broadcast with only a
      // scheduled start of 10:00 gets both start and stop at 10:00.
      if (stop == null) {
        stop = start;
      }

      // only set resolution if broadcast is live
      short resolution = 0;
      // Resolution is looked up only for the live and live-starting lifecycle statuses; every
      // other broadcast reports 0.
      if (broadcast.getStatus().getLifeCycleStatus()
          .equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Live) ||
          broadcast.getStatus().getLifeCycleStatus()
          .equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_LiveStarting)) {

        // The first stream whose id matches the bound stream id, ignoring case, supplies the
        // resolution. With no match the value stays 0.
        for (LiveStream stream : mAvailableLiveStreams) {
          if (broadcast.getContentDetails().getBoundStreamId()
              .equalsIgnoreCase(stream.getId())) {
            // Non-digits are stripped, so "1080p" becomes 1080. A resolution string with no digits
            // gives "", which leaves the resolution at 0. The short cast keeps only the low 16 bits.
            String corrected = getCorrectedResolution(stream.getCdn().getResolution());
            if (!corrected.isEmpty()) {
              resolution = (short) Integer.parseInt(corrected);
            }
            break;
          }
        }
      }

      BroadcastInfo info = new BroadcastInfo(
          broadcast.getId(),
          broadcast.getSnippet().getTitle(),
          broadcast.getSnippet().getDescription(),
          resolution,
          new Date(start.getValue()),
          new Date(stop.getValue()));

      list.add(info);
    }
    return list;
  }

  /**
   * Digits are kept in order and merged, so a string holding two numbers such as "1920x1080" would
   * become "19201080".
   */
  private String getCorrectedResolution(String szResolution){
    return szResolution.replaceAll("[^0-9]", "");
  }

  @Override
  public BroadcastStatus getStatus() {
    // Every string goes through ValueOrEmpty, so observers never get null text. The viewer count
    // is passed through unchanged.
    return new BroadcastStatus(
        mBroadcastState,
        ValueOrEmpty(mDestinationUrl),
        ValueOrEmpty(mBackupDestinationUrl),
        ValueOrEmpty(mBroadcastId),
        mYoutubeStreamService.mNumberOfBroadcastViwers,
        ValueOrEmpty(mYoutubeStreamService.mLiveBroadcastStatus),
        ValueOrEmpty(mYoutubeStreamService.mLiveStreamStatus),
        ValueOrEmpty(mYoutubeStreamService.getPrivacyStatus()));
  }

  @Override
  public void poll() {
    // Only asks the service to refresh. New values come back through broadcastKeyValuesChanged,
    // which runs updateBroadcastState.
    mYoutubeStreamService.updateStatus();
  }

  @Override
  public String getUserId() {
    return mYoutubeStreamService.username();
  }

  @Override
  public boolean isPermittedToStreamToAccount() {
    // Streaming permission simply follows the login state derived from mBroadcastState.
    return isLogin();
  }

  @Override
  public boolean isPermittedToStreamToManagedAccount() {
    // Managed accounts are not offered: both managed-account checks return false and
    // getAccountList returns an empty list.
    return false;
  }

  @Override
  public boolean isPermittedToReadStreams() {
    return true;
  }

  @Override
  public boolean hasManagedAccount() {
    return false;
  }

  /**
   * @return empty list
   */
  @Override
  public ArrayList<BroadcastServiceAccount> getAccountList() {
    return new ArrayList<>();
  }

  @Override
  public ArrayList<BroadcastServicePrivacy> getPrivacyList() {
    // The list order is private, public, unlisted. Callers share this one instance, so changes
    // they make to it persist.
    if (mPrivacies == null) {
      mPrivacies = new ArrayList<>();
      mPrivacies.add(privacyObjectForPrivacy(
          YoutubeBroadcastContants.szYouTube_VideoStatus_PrivacyStatus_Private));
      mPrivacies.add(privacyObjectForPrivacy(
          YoutubeBroadcastContants.szYouTube_VideoStatus_PrivacyStatus_Public));
      mPrivacies.add(privacyObjectForPrivacy(
          YoutubeBroadcastContants.szYouTube_VideoStatus_PrivacyStatus_Unlisted));
    }
    return mPrivacies;
  }

  private BroadcastServicePrivacy privacyObjectForPrivacy(String privacy) {
    return new BroadcastServicePrivacy(privacy, localizedPrivacyString(privacy));
  }

  /**
   * Labels are read from the application's resources through BaseContext, and matching ignores
   * case. An unrecognised privacy value gives an empty label.
   */
  private String localizedPrivacyString(String privacy) {
    if (privacy.equalsIgnoreCase(
        YoutubeBroadcastContants.szYouTube_VideoStatus_PrivacyStatus_Private)) {
      return BaseContext.getContext().getApplicationContext().getResources()
          .getString(R.string.Virb_status_private);
    } else if (privacy.equalsIgnoreCase(
        YoutubeBroadcastContants.szYouTube_VideoStatus_PrivacyStatus_Unlisted)) {
      return BaseContext.getContext().getApplicationContext().getResources()
          .getString(R.string.Virb_status_unlisted);
    } else if (privacy.equalsIgnoreCase(
        YoutubeBroadcastContants.szYouTube_VideoStatus_PrivacyStatus_Public)) {
      return BaseContext.getContext().getApplicationContext().getResources()
          .getString(R.string.Virb_status_public);
    }
    return "";
  }

  @Override
  public BroadcastServicePrivacy getDefaultPrivacy(boolean usePublic) {
    // When usePublic is false the default is unlisted, not private. Each call builds a new object
    // rather than reusing one from getPrivacyList.
    return usePublic ? privacyObjectForPrivacy(
        YoutubeBroadcastContants.szYouTube_VideoStatus_PrivacyStatus_Public)
        : privacyObjectForPrivacy(
            YoutubeBroadcastContants.szYouTube_VideoStatus_PrivacyStatus_Unlisted);
  }

  @Override
  public String getShareUrl() {
    // Without a broadcast id the result is a single space, not an empty string.
    return (mBroadcastId != null) ? String
        .format("https://youtu.be/%s", mBroadcastId) : " ";
  }

  @Override
  public String getLoginServiceName() {
    return "Google";
  }

  @Override
  public String getStreamServiceName() {
    return "YouTube";
  }

  @Override
  public void authenticationFailed() {
    Log.d(TAG, "authenticationFailed");
    // Authentication results overwrite the state whatever it was before, even during a broadcast.
    mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
    reportStatusChanged();
  }

  @Override
  public void authenticationSuccess() {
    Log.d(TAG, "authenticationSuccess");
    mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
    reportStatusChanged();
  }

  @Override
  public void broadcastEventsFound(List<LiveBroadcast> eventsList) {
    // store the found broadcasts, then look up the live streams
    Log.d(TAG, "broadcastEventsFound: " + eventsList.size());
    // The stored list is replaced but observers are not told yet. Until liveStreamsFound runs,
    // getAvailableBroadcasts pairs these new broadcasts with the previous stream list.
    mAvailableBroadcasts = eventsList;
    mYoutubeStreamService.findAvailableLiveStreams();
  }

  @Override
  public void liveStreamsFound(List<LiveStream> liveStreams) {

    Log.d(TAG, "liveStreamsFound: " + liveStreams.size());

    mAvailableLiveStreams = liveStreams;

    notifyAvailableBroadcastsUpdated();
  }

  private void notifyAvailableBroadcastsUpdated() {
    synchronized (mObservers) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).availableBroadcastsUpdated();
      }
    }
  }

  private void reportError(BroadcastError error) {
    synchronized (mObservers) {
      for (int i = mObservers.size() - 1; i >= 0; i--) {
        mObservers.get(i).errorOccurred(error);
      }
    }
  }

  @Override
  public void broadcastOpenFailedWithError(GoogleJsonError error) {
    if (error != null) {
      Log.e(TAG, "broadcastOpenFailedWithError Error: " + error.getMessage());
    }

    // A failed open always returns to STOPPEDLOGGEDIN. The error is reported before the status
    // change.
    mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
    // An HTTP 403 code maps to LIVESTREAMINGNOTAUTHORIZED; any other code, or a null error, maps
    // to CREATIONFAILED.
    if (error != null && error.getCode() == 403) {
      reportError(new BroadcastError(BroadcastErrorType.LIVESTREAMINGNOTAUTHORIZED, null));
    } else {
      reportError(new BroadcastError(BroadcastErrorType.CREATIONFAILED, null));
    }
    reportStatusChanged();
  }

  @Override
  public void broadcastOpenFailedWithThrowable(Throwable error) {
    if (error != null) {
      Log.e(TAG, "broadcastOpenFailedWithThrowable error: " + error.getMessage());
    }

    mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
    // Any throwable is reported as a creation failure; its type and message only go to the log.
    reportError(new BroadcastError(BroadcastErrorType.CREATIONFAILED, null));
    reportStatusChanged();
  }

  @Override
  public void broadcastStatusTransitioned(String status) {
    // The complete status returns to a stopped state chosen by login, and live-starting moves to
    // STREAMINGSTARTED. Any other status is only logged, with no state change.
    if (status.equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Complete)) {
      if (mYoutubeStreamService.isLoggedIn()) {
        mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
      } else {
        mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
      }
      reportStatusChanged();
    } else if (status.equalsIgnoreCase(
        YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_LiveStarting)) {
      mBroadcastState = BroadcastState.STREAMINGSTARTED;
      reportStatusChanged();
    }
    Log.d(TAG,
        "Web service: broadcastStatusTransitioned to status DONE " + status);
  }

  /**
   * Transition failures, like the delete failure below, are only logged; the state stays as it was
   * and observers are not told.
   */
  @Override
  public void broadcastTransitionedFailedWithError(GoogleJsonError error) {
    if (error != null) {
      Log.e(TAG, "broadcastTransitionedFailedWithError error: " + error.getMessage());
    }
  }

  @Override
  public void broadcastTransitionedFailedWithThrowable(Throwable error) {
    if (error != null) {
      Log.e(TAG, "broadcastTransitionedFailedWithThrowable error: " + error.getMessage());
    }
  }

  @Override
  public void notLoggedIn(GoogleJsonError error) {
    if (error != null) {
      Log.e(TAG, "notLoggedIn Error=" + error.getMessage());
    }
    // An authorization failure on any request forces the logged-out state, whatever was in
    // progress.
    mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
    reportStatusChanged();
  }

  @Override
  public void broadcastDeleteFailedWithError(GoogleJsonError error) {
    if (error != null) {
      Log.e(TAG, "broadcastDeleteFailedWithError error: " + error.getMessage());
    }
  }

  @Override
  public void broadcastOpenedWithStreamUrl(String destinationUrl, String backupDestinationUrl,
      String broadcastId) {

    Log.d(TAG,
        "broadcastOpenedWithStreamUrl ingestionInfo: " + destinationUrl + " backup="
            + backupDestinationUrl + " broadcastId="
            + broadcastId);

    // The URLs and id are stored before the notification so that the status built inside
    // reportStatusChanged already carries them.
    mBroadcastState = BroadcastState.READYTOSTREAM;
    mDestinationUrl = destinationUrl;
    mBackupDestinationUrl = backupDestinationUrl;
    mBroadcastId = broadcastId;
    reportStatusChanged();
  }

  @Override
  public void broadcastKeyValuesChanged() {
    updateBroadcastState();
  }

  /**
   * Pushes the YouTube lifecycle forward from the service's status strings. For example, with
   * broadcast "ready", stream "active" and a monitor stream, it calls transitionToTesting. A later
   * "testing" with "active" calls transitionToLive, and "live" with "active" gives PLAYING. A
   * later "live" with "inactive" after PLAYING gives STREAMINGINTERRUPTED.
   */
  private void updateBroadcastState() {

    // The extra check on mLiveStream is needed because the debug line reads its id.
    if (PRINT_DEBUG && mYoutubeStreamService.mLiveStream != null) {
      Log.d(TAG, "YoutubeStreamWebServiceImpl BroadcastState: " + mBroadcastState
          + " YoutubeBroadID: " + mBroadcastId
          + " YoutubeBroadcastState: " + mYoutubeStreamService.mLiveBroadcastStatus
          + " boundStreamId: " + mYoutubeStreamService.mLiveStream.getId()
          + " liveStreamStatus: " + mYoutubeStreamService.mLiveStreamStatus
          + " numberOfViewers: " + mYoutubeStreamService.mNumberOfBroadcastViwers);
    }

    // advance the broadcast through its lifecycle based on the broadcast and stream status
    if (mYoutubeStreamService.mLiveBroadcastStatus.equalsIgnoreCase("ready")) {
      if (mYoutubeStreamService.mLiveStreamStatus.equalsIgnoreCase("active")) {
        if (mYoutubeStreamService.mLiveBroadcast.getContentDetails().getMonitorStream()
            .getEnableMonitorStream()) {
          mYoutubeStreamService.transitionToTesting();
        } else {
          mYoutubeStreamService.transitionToLive();
        }
      }
      // Under "ready" the state becomes STREAMINGSTARTED even when the stream is not yet active
      // and no transition was requested.
      mBroadcastState = BroadcastState.STREAMINGSTARTED;

    } else if (mYoutubeStreamService.mLiveBroadcastStatus.equalsIgnoreCase("testing")
        && mYoutubeStreamService.mLiveStreamStatus.equalsIgnoreCase("active")) {
      mYoutubeStreamService.transitionToLive();
    } else if (mYoutubeStreamService.mLiveBroadcastStatus.equalsIgnoreCase("live")) {
      if (mYoutubeStreamService.mLiveStreamStatus.equalsIgnoreCase("inactive")) {
        // An inactive stream under a live broadcast changes only READYTOSTREAM and PLAYING; any
        // other state is left as it is.
        if (mBroadcastState == BroadcastState.READYTOSTREAM) {
          mBroadcastState = BroadcastState.STREAMINGSTARTED;
        } else if (mBroadcastState == BroadcastState.PLAYING) {
          mBroadcastState = BroadcastState.STREAMINGINTERRUPTED;
        }
      } else if (mYoutubeStreamService.mLiveStreamStatus.equalsIgnoreCase("active")) {
        mBroadcastState = BroadcastState.PLAYING;
      }
    } else if (mYoutubeStreamService.mLiveBroadcastStatus.equalsIgnoreCase("created")) {
      if (PRINT_DEBUG) {
        Log.e(TAG, "YoutubeStreamWebServiceImpl CREATED BroadcastState: "
            + mBroadcastState
            + " YoutubeBroadID: " + mBroadcastId
            + " YoutubeBroadcastState: " + mYoutubeStreamService.mLiveBroadcastStatus
            + " liveStreamStatus: " + mYoutubeStreamService.mLiveStreamStatus
            + " numberOfViewers: " + mYoutubeStreamService.mNumberOfBroadcastViwers);
      }
    } else {
      if (PRINT_DEBUG) {
        Log.e(TAG, "YoutubeStreamWebServiceImpl UNHANDLED BroadcastState: "
            + mBroadcastState
            + " YoutubeBroadID: " + mBroadcastId
            + " YoutubeBroadcastState: " + mYoutubeStreamService.mLiveBroadcastStatus
            + " liveStreamStatus: " + mYoutubeStreamService.mLiveStreamStatus
            + " numberOfViewers: " + mYoutubeStreamService.mNumberOfBroadcastViwers);
      }
    }

    // Observers are notified after every update, even when no branch changed the state.
    reportStatusChanged();
  }

  /**
   * Maps null to an empty string and passes every other value through unchanged.
   */
  String ValueOrEmpty(String value) {
    if (value != null) {
      return value;
    } else {
      return "";
    }
  }

}
