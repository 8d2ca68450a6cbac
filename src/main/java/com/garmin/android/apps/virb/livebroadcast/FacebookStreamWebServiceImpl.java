/*
 * Adapts a Facebook live streaming service to the generic WebServiceIntf. Calls from the app go
 * down to FacebookStreamService, and its results come back through the
 * FacebookStreamServiceObserverIntf callbacks this class registers for in its constructor. Those
 * callbacks update mBroadcastState, the stream URL, the broadcast id and the available broadcast
 * list. They then notify each registered WebServiceObserverIntf while holding the lock on
 * mObservers. getStatus combines these fields with values read from the service into a
 * BroadcastStatus snapshot.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.app.Fragment;
import android.util.Log;

import com.facebook.CallbackManager;
import com.facebook.FacebookRequestError;
import com.facebook.login.widget.LoginButton;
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

import java.util.ArrayList;

import org.json.JSONException;

public class FacebookStreamWebServiceImpl extends WebServiceIntf
        implements FacebookStreamServiceObserverIntf {

    private static final String TAG = FacebookStreamWebServiceImpl.class.getSimpleName();

    /**
     * Does the actual Facebook work; its callbacks come back to this object, which registers with
     * it in the constructor.
     */
    FacebookStreamService mFacebookStreamService;

    /**
     * The last list delivered by broadcastEventsFound; it is null until the first one arrives.
     */
    ArrayList<BroadcastInfo> mAvailableBroadcasts;

    /**
     * Set only by broadcastOpenedWithStreamUrl and cleared to null by resetStatus; getStatus
     * reports null as an empty string.
     */
    String mDestinationUrl;
    String mBroadcastId;

    /**
     * Guarded by its own monitor: every add, remove, clear and notification loop synchronizes on
     * it.
     */
    protected final ArrayList<WebServiceObserverIntf> mObservers
            = new ArrayList<WebServiceObserverIntf>();

    /**
     * Built on the first getPrivacyList call and reused afterwards.
     */
    ArrayList<BroadcastServicePrivacy> mPrivacies;

    /**
     * Current broadcast stage, read by isLogin and getStatus; both the app-facing calls and the
     * service callbacks change it.
     */
    BroadcastState mBroadcastState;

    public FacebookStreamWebServiceImpl() {

        mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;

        // The service's callbacks are registered before authenticate is called, so authentication
        // results can reach this object. resetStatus then picks the starting logged-in or
        // logged-out state from the service.
        mFacebookStreamService = new FacebookStreamService();
        mFacebookStreamService.registerObserver(this);

        mFacebookStreamService.authenticate();
        resetStatus();
    }

    /**
     * Set the facebook login button
     * @param button
     * @param fragment
     * @param callbackManager
     */
    public void setFacebookButton(LoginButton button, Fragment fragment, CallbackManager callbackManager) {
        // Hands the button to the service, authenticates again and recomputes the state. This
        // overload takes a platform Fragment; the next one takes an androidx Fragment.
        mFacebookStreamService.setLoginButton(button, fragment, callbackManager);
        mFacebookStreamService.authenticate();
        resetStatus();
    }

    /**
     * Set the facebook login button
     * @param button
     * @param fragment
     * @param callbackManager
     */
    public void setFacebookButton(LoginButton button, androidx.fragment.app.Fragment fragment, CallbackManager callbackManager) {
        // Same steps as the platform Fragment overload above.
        mFacebookStreamService.setLoginButton(button, fragment, callbackManager);
        mFacebookStreamService.authenticate();
        resetStatus();
    }

    /**
     * This method sets the broadcast status base on the login status
     */
    private void resetStatus() {
        // Any current state, including PLAYING or READYTOSTREAM, is replaced by one of the two
        // stopped states, and the URL and id are dropped.
        if (mFacebookStreamService.isLoggedIn()) {
            mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
        } else {
            mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
        }

        mDestinationUrl = null;
        mBroadcastId = null;
    }

    @Override
    protected void finalize() throws Throwable {
        // Clears the observer list when the garbage collector finalizes this object.
        destroy();
        super.finalize();
    }

    private void destroy() {
        unregisterAllObservers();
    }

    /**
     * Registers the given observer
     *
     * @param observer the observer to be registered
     */
    @Override
    public void registerObserver(WebServiceObserverIntf observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null.");
        }

        // The duplicate check and the add happen under one lock, so two threads cannot both add
        // the same observer.
        synchronized (mObservers) {
            // avoid adding an existing observer
            if (mObservers.contains(observer)) {
                throw new IllegalStateException("Observer " + observer
                        + " is already registered.");
            }

            mObservers.add(observer);
        }
    }

    /**
     * Unregisters the given observer
     *
     * @param observer the observer to be unregistered
     */
    @Override
    public void unregisterObserver(WebServiceObserverIntf observer) {
        if (observer == null) {
            throw new IllegalArgumentException("The observer is null.");
        }
        synchronized (mObservers) {
            // Removing an observer that is not registered is an error rather than a no-op.
            int index = mObservers.indexOf(observer);
            if (index == -1) {
                throw new IllegalStateException("Observer " + observer
                        + " was not registered.");
            }
            mObservers.remove(observer);
        }
    }

    /**
     * Unregisters all observers
     */
    private void unregisterAllObservers() {
        synchronized (mObservers) {
            mObservers.clear();
        }
    }

    @Override
    public boolean isLogin() {
        Log.d(TAG, "isLogin: " + mBroadcastState + " mFacebookStreamService.isLoggedIn(): " + mFacebookStreamService.isLoggedIn());
        // Any state other than STOPPEDLOGGEDOUT counts as logged in, so PLAYING or
        // PREPARINGBROADCAST also return true. The service's own flag is only logged here.
        return !(mBroadcastState == BroadcastState.STOPPEDLOGGEDOUT);
    }

    @Override
    public void login() {
        Log.d(TAG, "login");
        // When the service is not logged in, reauthenticate starts and nothing is reported here.
        // Otherwise observers are told STOPPEDLOGGEDIN.
        if (!mFacebookStreamService.isLoggedIn()) {
            Log.d(TAG, "login calling reauthenticate");
            mFacebookStreamService.reauthenticate();
        } else {
            Log.d(TAG, "login 1");
            mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
            reportStatusChanged();
        }

        // This runs on both paths. The final state follows isLoggedIn at this moment, and the
        // stream URL and broadcast id are cleared.
        resetStatus();
    }

    /**
     * Notify observers that the status has changed
     */
    private void reportStatusChanged() {
        synchronized (mObservers) {
            // The loop walks from the last index down. An observer that unregisters itself in its
            // callback therefore does not make the loop skip another one, since the lock is
            // reentrant for the same thread. Each observer gets a freshly built status.
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                mObservers.get(i).statusChanged(getStatus());
            }
        }
    }

    /**
     * Update the broadcast state
     */
    private void updateBroadcastState() {
        // The live status text is compared case-insensitively. LIVE, SCHEDULED_LIVE, UNPUBLISHED
        // and SCHEDULED_UNPUBLISHED give PLAYING; PROCESSING gives STOPPING; LIVE_STOPPED and VOD
        // give STOPPEDLOGGEDIN. Any other text keeps the current state.
        if (mFacebookStreamService.mLiveBroadcastStatus.equalsIgnoreCase("LIVE") ||
                mFacebookStreamService.mLiveBroadcastStatus.equalsIgnoreCase("SCHEDULED_LIVE") ||
                mFacebookStreamService.mLiveBroadcastStatus.equalsIgnoreCase("UNPUBLISHED") ||
                mFacebookStreamService.mLiveBroadcastStatus.equalsIgnoreCase("SCHEDULED_UNPUBLISHED")) {
            mBroadcastState = BroadcastState.PLAYING;
        } else if (mFacebookStreamService.mLiveBroadcastStatus.equalsIgnoreCase("PROCESSING")) {
            mBroadcastState = BroadcastState.STOPPING;
        } else if (mFacebookStreamService.mLiveBroadcastStatus.equalsIgnoreCase("LIVE_STOPPED") || mFacebookStreamService.mLiveBroadcastStatus.equalsIgnoreCase("VOD")) {
            mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
        }

        // Observers are notified even when no branch matched.
        reportStatusChanged();
    }

    @Override
    public void logout() {
        mFacebookStreamService.releaseAuthentication();
        resetStatus();

        // resetStatus may have picked STOPPEDLOGGEDIN if the service still reports a login, so the
        // state is set to logged out afterwards.
        mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
        reportStatusChanged();
    }

    @Override
    public void updateAvailableBroadcasts(BroadcastServiceAccount serviceAccount) {
        // The account argument is not used; the list reaches getAvailableBroadcasts through
        // broadcastEventsFound.
        mFacebookStreamService.findAvailableBroadcastEvents();
    }

    @Override
    public void openNewBroadcast(BroadcastArgs args, StreamMetadata metadata) {
        // Drops any previous URL and id, then reports PREPARINGBROADCAST before the request
        // starts. Later progress arrives through callbacks such as broadcastOpenedWithStreamUrl or
        // the broadcastOpenFailed methods.
        resetStatus();

        mBroadcastState = BroadcastState.PREPARINGBROADCAST;
        reportStatusChanged();

        mFacebookStreamService.openNewBroadcastEvent(args, metadata);
    }

    @Override
    public void openExistingBroadcast(String broadcastId, StreamMetadata metadata) {
        BroadcastInfo broadcastInfo = null;

        // Ids are compared case-insensitively, and only broadcasts from the last
        // broadcastEventsFound list can be opened.
        for (BroadcastInfo currentInfo : mAvailableBroadcasts) {
            if (currentInfo.getIdentifier().equalsIgnoreCase(broadcastId)) {
                broadcastInfo = currentInfo;
                break;
            }
        }

        // An unknown id is only logged. The state, URL and id stay as they were, and observers
        // hear nothing.
        if (broadcastInfo == null) {
            Log.e(TAG, "Broadcast not found. ");
            return;
        }

        resetStatus();

        mBroadcastState = BroadcastState.PREPARINGBROADCAST;
        reportStatusChanged();

        mFacebookStreamService.openExistingBroadcastEvent(broadcastId, metadata);
    }

    @Override
    public void finish() {
        // This leaves mBroadcastState unchanged.
        mFacebookStreamService.stopBroadcast();
    }

    @Override
    public ArrayList<BroadcastInfo> getAvailableBroadcasts() {
        // Returns the stored list itself, or null before any broadcastEventsFound.
        return mAvailableBroadcasts;
    }

    @Override
    public BroadcastStatus getStatus() {
        // Builds a new snapshot on each call and maps null strings to empty ones. The viewer count
        // is narrowed to short, so a count above 32767 wraps. The privacy value appears as its
        // localized label, or as empty for a value outside the four known ones.
        return new BroadcastStatus(
                mBroadcastState,
                ValueOrEmpty(mDestinationUrl),
                ValueOrEmpty(mDestinationUrl),
                ValueOrEmpty(mBroadcastId),
                (short)mFacebookStreamService.mNumberOfBroadcastViewers, ValueOrEmpty(mFacebookStreamService.mLiveBroadcastStatus),
                ValueOrEmpty(""), ValueOrEmpty(localizedPrivacyString(mFacebookStreamService.getPrivacyStatus())));
    }

    /**
     * Poll status
     */
    @Override
    public void poll() {
        // The service refreshes on every poll. The state is recomputed from its live status only
        // while in STREAMINGSTARTED; in other states polling notifies no one.
        mFacebookStreamService.updateStatus();

        if (mBroadcastState == BroadcastState.STREAMINGSTARTED) {
            updateBroadcastState();
        }
    }

    @Override
    public String getUserId() {
        return mFacebookStreamService.username();
    }

    @Override
    public ArrayList<BroadcastServicePrivacy> getPrivacyList() {
        // The list is built once and cached. Labels are therefore resolved in the locale of the
        // first call, and every caller gets the same list instance.
        if (mPrivacies == null) {
            mPrivacies = new ArrayList<BroadcastServicePrivacy>();

            // add privacy options
            mPrivacies.add(privacyObjectForPrivacy("EVERYONE"));
            mPrivacies.add(privacyObjectForPrivacy("ALL_FRIENDS"));
            mPrivacies.add(privacyObjectForPrivacy("FRIENDS_OF_FRIENDS"));
            mPrivacies.add(privacyObjectForPrivacy("SELF"));
        }

        return mPrivacies;
    }

    private BroadcastServicePrivacy privacyObjectForPrivacy(String privacy) {
        // Pairs the raw value sent to the service with its display label.
        BroadcastServicePrivacy privacyObject = new BroadcastServicePrivacy(privacy, localizedPrivacyString(privacy));
        return privacyObject;
    }

    private String localizedPrivacyString(String privacy) {
        String localizedString = "";

        // Matching is case-insensitive; any other value, including an empty string, yields an
        // empty label.
        if (privacy.equalsIgnoreCase("EVERYONE")) {
            localizedString = BaseContext.getContext().getApplicationContext().getResources().getString(R.string.Virb_status_everyone);
        } else if (privacy.equalsIgnoreCase("ALL_FRIENDS")) {
            localizedString = BaseContext.getContext().getApplicationContext().getResources().getString(R.string.Virb_status_friends);
        } else if (privacy.equalsIgnoreCase("FRIENDS_OF_FRIENDS")) {
            localizedString = BaseContext.getContext().getApplicationContext().getResources().getString(R.string.Virb_status_friends_of_friends);
        } else if (privacy.equalsIgnoreCase("SELF")) {
            localizedString = BaseContext.getContext().getApplicationContext().getResources().getString(R.string.Virb_status_self);
        }

        return localizedString;
    }

    @Override
    public BroadcastServicePrivacy getDefaultPrivacy(boolean hasManagedAccount) {

        // SELF when the user has no managed account, otherwise "friends"
        if (hasManagedAccount) {
            return privacyObjectForPrivacy("ALL_FRIENDS");
        }

        return privacyObjectForPrivacy("SELF");
    }

    @Override
    public ArrayList<BroadcastServiceAccount> getAccountList() {
        return mFacebookStreamService.getAccountList();
    }

    @Override
    public boolean hasManagedAccount() {
        // True when the service lists at least one account.
        return mFacebookStreamService.getAccountList().size() > 0;
    }

    @Override
    public String getShareUrl() {
        String shareUrl = "";
        // Returns an empty string when the service has no share value; otherwise the value is
        // appended to the site address as a path.
        if (mFacebookStreamService.mShareUrl != null) {
            shareUrl = String.format("https://facebook.com/%s", mFacebookStreamService.mShareUrl);
        }

        return shareUrl;
    }

    @Override
    public boolean isPermittedToReadStreams() {
        return mFacebookStreamService.isPermittedToReadStreams();
    }

    @Override
    public boolean isPermittedToStreamToAccount() {
        return mFacebookStreamService.isPermittedToStreamToManagedAccount();
    }

    @Override
    public boolean isPermittedToStreamToManagedAccount() {
        return mFacebookStreamService.isPermittedToStreamToManagedAccount();
    }

    @Override
    public void authenticationFailed() {
        Log.d(TAG, "authenticationFailed");
        // Sets the state directly from the authentication outcome and tells observers.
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
    public void broadcastEventsFound(ArrayList<BroadcastInfo> broadcastEvents) {
        // Keeps the given list itself, replacing any earlier one, then tells each observer to read
        // it again.
        mAvailableBroadcasts = broadcastEvents;

        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                mObservers.get(i).availableBroadcastsUpdated();
            }
        }
    }

    @Override
    public void broadcastOpenFailedWithError(FacebookRequestError error) {
        // HTTP 403 from the open request becomes LIVESTREAMINGNOTAUTHORIZED, and any other status,
        // for example 500, becomes CREATIONFAILED. The state is left as it is, so observers get
        // the error followed by the current state.
        if (error.getRequestStatusCode() == 403) {
            reportError(new BroadcastError(BroadcastErrorType.LIVESTREAMINGNOTAUTHORIZED, null));
        } else {
            reportError(new BroadcastError(BroadcastErrorType.CREATIONFAILED, null));
        }

        reportStatusChanged();
    }

    @Override
    public void broadcastOpenFailedWithException(JSONException e) {
        Log.e(TAG, "broadcastOpenFailedWithException: " + e.getMessage());

        // A JSON failure sets the state back to stopped and logged in before the error and the
        // status are sent.
        mBroadcastState = BroadcastState.STOPPEDLOGGEDIN;
        reportError(new BroadcastError(BroadcastErrorType.CREATIONFAILED, null));
        reportStatusChanged();
    }

    /**
     * Reports an error to the observers
     *
     * @pre broadcastError != null
     *
     * @param broadcastError the error
     */
    private void reportError(BroadcastError broadcastError) {
        // Uses the same reverse-order walk as reportStatusChanged.
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                mObservers.get(i).errorOccurred(broadcastError);
            }
        }
    }

    @Override
    public void broadcastTransitionedFailedWithError(FacebookRequestError error) {
        // Only logged; there is no state change or observer call.
        Log.e(TAG, "broadcastTransitionedFailedWithError: " + error.getErrorMessage());
    }

    @Override
    public void notLoggedIn() {
        Log.d(TAG, "notLoggedIn");
        mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
        reportStatusChanged();
    }

    @Override
    public void broadcastOpenedWithStreamUrl(String streamUrl, String destinationUrl) {
        Log.d(TAG, "broadcastOpenedWithStreamUrl: " + streamUrl + " Video Id: " + destinationUrl);

        mBroadcastState = BroadcastState.READYTOSTREAM;
        // streamUrl is stored as mDestinationUrl and destinationUrl as mBroadcastId, and getStatus
        // reports them in those roles.
        mDestinationUrl = streamUrl;
        mBroadcastId = destinationUrl;
        reportStatusChanged();
    }

    @Override
    public void broadcastDeleteFailedWithError(FacebookRequestError error) {
        Log.e(TAG, "broadcastDeleteFailedWithError: " + error.getErrorMessage());
    }

    @Override
    public void broadcastEnded() {
        // resetStatus picks the stopped state from the login flag and clears the URL and id before
        // observers are told.
        resetStatus();
        reportStatusChanged();
    }

    @Override
    public void broadcastPermissionDenied() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                // Forwarded to each observer without any state change.
                mObservers.get(i).broadcastPermissionDenied();
            }
        }
    }

    @Override
    public void userDataLoaded() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                mObservers.get(i).userDataLoaded();
            }
        }
    }

    @Override
    public void broadcastKeyValuesChanged() {
        // Unlike poll, this recomputes the state whatever the current state is.
        updateBroadcastState();
    }

    String ValueOrEmpty(String astr) {
        // A null becomes an empty string, so getStatus passes empty strings instead of null.
        return astr != null ? astr : "";
    }

    @Override
    public String getLoginServiceName() { return "Facebook"; }

    @Override
    public String getStreamServiceName() { return "Facebook"; }
}
