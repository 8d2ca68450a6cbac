/*
 * Manages a Facebook login and the lifecycle of one live video on the Graph API, reporting every
 * outcome to registered observers instead of returning values. Login state arrives from the SDK
 * access-token tracker, from the login-button callbacks or from authenticate(); a login with a
 * loaded profile then runs userChanged, which fills mManagedAccounts with the accounts the user
 * may stream to. openNewBroadcastEvent or openExistingBroadcastEvent set mLiveBroadcastId and
 * report an ingest URL, updateStatus polls that id, and stopBroadcast ends or deletes it according
 * to the last polled status. Graph calls are asynchronous and only run with a non-null, unexpired
 * token, otherwise observers get notLoggedIn.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.app.Fragment;
import android.database.Observable;
import android.os.Bundle;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.AccessTokenTracker;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.Profile;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.livebroadcast.BroadcastArgs;
import com.garmin.android.lib.livebroadcast.BroadcastInfo;
import com.garmin.android.lib.livebroadcast.BroadcastServiceAccount;
import com.garmin.android.lib.livebroadcast.StreamMetadata;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Observers live in the inherited mObservers list and are added or removed with the Observable
 * register and unregister methods; every notify method below walks that list under its lock.
 */
public class FacebookStreamService extends Observable<FacebookStreamServiceObserverIntf> {

    private static final String TAG = FacebookStreamService.class.getSimpleName();

    /**
     * When true, the Graph callbacks log their full responses; it is a plain instance field, so it
     * can be switched on for one instance at runtime.
     */
    boolean PRINT_DEBUG = false;

    /**
     * Requested by both login-button setups and by reauthenticate; hasAllPublishPermissions checks
     * for these same three names in the granted set.
     */
    private final List<String> mRequestedPublishPermissions = Arrays.asList("publish_actions", "publish_pages", "manage_pages");
    /**
     * The user_videos entry is the one isPermittedToReadStreams looks for in the granted
     * permissions.
     */
    private final List<String> mRequestedReadPermissions = Arrays.asList("user_videos", "public_profile");
    /**
     * The same instance is registered in the constructor and removed in finalize, so it must not
     * be replaced in between.
     */
    private final ConnectionServiceCallback mCallback;

    LoginButton mLoginButton = null;
    CallbackManager mCallbackManager;
    /**
     * Only one of the two fragment fields is set, depending on which setLoginButton overload ran;
     * reauthenticate checks mFragment first.
     */
    Fragment mFragment = null;
    androidx.fragment.app.Fragment mFragmentv4 = null;
    Profile mProfile = null;
    /**
     * Cached session token read by every Graph request here; it is replaced by the tracker, the
     * login callbacks and authenticate.
     */
    AccessToken mAccessToken;

    private Hashtable<String, String> mIdToUrlHashtable = new Hashtable<String, String>();

    /**
     * Keeps updateStatus to one status query in flight; it is set before the request and cleared
     * when the response arrives.
     */
    boolean mIsExecutingLiveBroadcastQuery = false;

    /**
     * Id of the broadcast being streamed; null or empty means none, and updateStatus,
     * stopBroadcast and deleteBroadcast return early in that case.
     */
    public String mLiveBroadcastId;
    String mCurrentStreamingUrl;
    /**
     * Last status seen by updateStatus and the value stopBroadcast branches on; it starts empty,
     * so the first successful poll always counts as a change.
     */
    String mLiveBroadcastStatus = "";
    String mPrivacyStatus = "";
    /**
     * Viewer count and share link from the last poll; updateStatus compares new values against
     * these to decide whether to notify.
     */
    int mNumberOfBroadcastViewers = 0;
    String mShareUrl = "";

    AccessTokenTracker mAccessTokenTracker;
    ProfileTracker mProfileTracker;

    /**
     * Settings key holding the height of the last stream opened; openNewBroadcastEvent writes it
     * and the event listing reads it with 720 as the default.
     */
    static String  LAST_STREAM_RESOLUTION = "Facebook_Last_Streaming_Resolution";

    private boolean mIsLogedIn = false;
    private boolean mHasInternet = true;
    /**
     * Rebuilt by userChanged as a new list each time, so a caller that kept the list from
     * getAccountList keeps the old one after a reload.
     */
    private ArrayList<BroadcastServiceAccount> mManagedAccounts = new ArrayList<BroadcastServiceAccount>();

    /**
     * Starts the token tracker and registers for connectivity changes at construction; finalize
     * undoes both.
     */
    public FacebookStreamService() {
        mCallback = new ConnectionServiceCallback();
        mAccessTokenTracker = new AccessTokenTracker() {
            // Fires whenever the SDK's current token changes, including after a login elsewhere or
            // LoginManager.logOut.
            @Override
            protected void onCurrentAccessTokenChanged(
                    AccessToken oldToken, AccessToken theNewToken) {

                // Set the access token using
                // currentAccessToken when it's loaded or set.
                if(theNewToken != null &&
                    (!theNewToken.equals(mAccessToken)) &&
                        (!theNewToken.isExpired())){
                    // Only a non-null token that differs from the cached one and is not expired
                    // counts as a login; an expired token or the same token matches neither branch
                    // and changes nothing.
                    mAccessToken = theNewToken;
                    Log.d(TAG, "onCurrentAccessTokenChanged new Token: " + mAccessToken.toString());
                    // The profile may still be null here, and unlike the button callbacks this
                    // path does not call userChanged, so the account list is not reloaded.
                    mProfile = Profile.getCurrentProfile();
                    mIsLogedIn = true;
                    notifyAuthenticationSuccess();
                } else if (theNewToken == null) {
                    Log.d(TAG, "onCurrentAccessTokenChanged new Token: null");
                    // A null token means the SDK session ended, so the cache is cleared and
                    // observers hear authenticationFailed.
                    mAccessToken = theNewToken;
                    mIsLogedIn = false;
                    notifyAuthenticationFailed();
                }
            }
        };
        // Start the tracker
        mAccessTokenTracker.startTracking();
        // Connectivity changes arrive in ConnectionServiceCallback, which can drop the logged-in
        // flag.
        InternetConnectionService.getInstance().registerCallback(mCallback);
    }

    public String getPrivacyStatus() {
        return this.mPrivacyStatus;
    }

    /**
     * Login-button setup for an androidx fragment. On success this variant accepts any unexpired
     * token without checking granted permissions, and a rejected expired token clears the flag
     * without a failure notification.
     */
    public void setLoginButton(LoginButton theButton, final androidx.fragment.app.Fragment theFragm, CallbackManager theCallback) {
        mCallbackManager = theCallback;
        mLoginButton = theButton;
        mFragmentv4 = theFragm;
        // The login result returns to this fragment, and the SDK hands it to the registered
        // callback through mCallbackManager, so the host must forward activity results to that
        // manager.
        mLoginButton.setFragment(theFragm);
        mLoginButton.setPublishPermissions(mRequestedPublishPermissions);
        mLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "Facebook onSucess");
                // Uses the SDK's current token rather than the one in loginResult; both come from
                // the same completed login.
                mAccessToken = AccessToken.getCurrentAccessToken();
                if (mAccessToken != null) {
                    Log.d(TAG, "User is logged in: " + mAccessToken.toString());
                    boolean tokenIsOK = true;
                    if (mAccessToken.isExpired()) {
                        tokenIsOK = false;
                    }
                    if (tokenIsOK) {
                        Log.d(TAG, "User is logged in: " + mAccessToken.getUserId());
                        mIsLogedIn = true;
                        mProfile = Profile.getCurrentProfile();
                        // With a profile already loaded, userChanged can query the accounts right
                        // away, since it refuses to run without one.
                        if (mProfile != null) {
                            Log.d(TAG, "Got user profile: " + mProfile.getName());
                            userChanged();
                        } else {
                            // The tracker calls userChanged once the profile is loaded
                            mProfileTracker = new ProfileTracker() {
                                @Override
                                protected void onCurrentProfileChanged(Profile oldProfile, Profile mNewProfile) {
                                    if (mNewProfile != null) {
                                        Log.d(TAG, "ProfileTracker: " + mNewProfile.getName());
                                        mProfile = mNewProfile;
                                        notifyAuthenticationSuccess();
                                        userChanged();
                                    }
                                    // We no longer need to receive profile updates
                                    mProfileTracker.stopTracking();
                                }
                            };
                        }
                        // Sent even while the profile is still loading, so observers can receive
                        // authenticationSuccess twice for one login.
                        notifyAuthenticationSuccess();
                    } else {
                        mIsLogedIn = false;
                    }
                } else {
                    // A success callback with no current token is treated as a failed login.
                    Log.e(TAG, "Facebook null AccessToken" );
                    mIsLogedIn = false;
                    notifyAuthenticationFailed();
                }
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "Facebook v4 onCancel");
                // A cancelled login dialog is reported the same way as an error.
                notifyAuthenticationFailed();
            }

            @Override
            public void onError(FacebookException error) {
                Log.e(TAG, "Facebook v4 onError: " + error);
                notifyAuthenticationFailed();
            }
        });
    }

    /**
     * Login-button setup for a platform fragment; unlike the androidx variant, success here also
     * requires every publish permission and user_videos.
     */
    public void setLoginButton(LoginButton theButton, final Fragment theFragm, CallbackManager theCallback) {
        mCallbackManager = theCallback;
        mLoginButton = theButton;
        mFragment = theFragm;
        mLoginButton.setFragment(theFragm);
        mLoginButton.setPublishPermissions(mRequestedPublishPermissions);
        mLoginButton.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Log.d(TAG, "Facebook onSucess");
                mAccessToken = AccessToken.getCurrentAccessToken();
                if (mAccessToken != null) {
                    Log.d(TAG, "User is logged in: " + mAccessToken.toString());
                    boolean tokenIsOK = true;
                    if (mAccessToken.isExpired()) {
                        tokenIsOK = false;
                    }
                    // Short-circuits: an expired token skips both permission checks; for example,
                    // a token lacking manage_pages fails here even though login succeeded.
                    tokenIsOK = tokenIsOK && hasAllPublishPermissions();
                    tokenIsOK = tokenIsOK && isPermittedToReadStreams();
                    if (tokenIsOK) {
                        Log.d(TAG, "User is logged in: " + mAccessToken.getUserId());
                        mIsLogedIn = true;
                        mProfile = Profile.getCurrentProfile();
                        if (mProfile != null) {
                            Log.d(TAG, "Got user profile: " + mProfile.getName());
                            userChanged();
                        } else {
                            // The tracker calls userChanged once the profile is loaded
                            mProfileTracker = new ProfileTracker() {
                                @Override
                                protected void onCurrentProfileChanged(Profile oldProfile, Profile mNewProfile) {
                                    if (mNewProfile != null) {
                                        Log.d(TAG, "ProfileTracker: " + mNewProfile.getName());
                                        mProfile = mNewProfile;
                                        notifyAuthenticationSuccess();
                                        userChanged();
                                    }
                                    // We no longer need to receive profile updates
                                    mProfileTracker.stopTracking();
                                }
                            };
                        }
                        notifyAuthenticationSuccess();
                    } else {
                        // Observers hear the failure before the flag is cleared, so an observer
                        // that reads isLoggedIn during the callback still sees the previous value.
                        notifyAuthenticationFailed();
                        mIsLogedIn = false;
                    }
                } else {
                    Log.e(TAG, "Facebook null AccessToken" );
                    mIsLogedIn = false;
                    notifyAuthenticationFailed();
                }
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "Facebook onCancel");
                notifyAuthenticationFailed();
            }

            @Override
            public void onError(FacebookException error) {
                Log.e(TAG, "Facebook onError: " + error);
                notifyAuthenticationFailed();
            }
        });
    }

    @Override
    public void finalize() {
        mAccessTokenTracker.stopTracking();
        InternetConnectionService.getInstance().removeCallback(mCallback);
    }

    public boolean isLoggedIn()
    {
        return mIsLogedIn;
    }

    /**
     * Checks the cached SDK session without showing any login UI; when it leaves isLoggedIn false,
     * the caller is expected to call reauthenticate.
     */
    public void authenticate() {
        Log.v(TAG, "facebook authenticate called");
        mAccessToken = AccessToken.getCurrentAccessToken();
        InternetConnectionService.getInstance().getHasInternetConnection();
        if (mAccessToken != null) {
            if (!mAccessToken.isExpired()) {
                // Only the three publish permissions are checked here; user_videos is not required
                // on this path.
                if (hasAllPublishPermissions()) {
                    Log.d(TAG, "User is already logged in. Has all the publish permissions");
                    mProfile = Profile.getCurrentProfile();
                    // Without a loaded profile userChanged is skipped, so the account list keeps
                    // whatever it held before.
                    if (mProfile != null){
                        Log.d(TAG, "authenticate Got user profile: " + mProfile.getName() );
                        userChanged();
                    }
                    mIsLogedIn = true;
                    notifyAuthenticationSuccess();
                } else {
                    Log.d(TAG, "Current access token does not have all the permissions. Need eauthenticate.");
                    // None of the not-logged-in branches notify observers; they only clear the
                    // flag.
                    mIsLogedIn = false;
                }
            } else {
                Log.d(TAG, "Current access token expired. Need Reauthenticate.");
                mIsLogedIn = false;
            }
        }  else {
            Log.d(TAG, "User is not logged in yet. Need to call reauthenticate.");
            mIsLogedIn = false;
        }
    }

    /**
     * logOut builds its permission-revoke request from mAccessToken before LoginManager clears the
     * SDK session, so the request still carries the token; the cleared session then reaches the
     * tracker as a null token.
     */
    public void releaseAuthentication() {
        logOut();
        LoginManager.getInstance().logOut();
        mIsLogedIn = false;
    }

    /**
     * Opens the SDK login flow asking for the publish permissions; the result arrives in the
     * callback registered by setLoginButton, and nothing happens if no fragment was set.
     */
    public void reauthenticate() {
        // Log in
        if (mFragment != null) {
            LoginManager.getInstance().logInWithPublishPermissions(mFragment, this.mRequestedPublishPermissions);
        } else if (mFragmentv4 != null) {
            LoginManager.getInstance().logInWithPublishPermissions(mFragmentv4, this.mRequestedPublishPermissions);
        }
    }

    /**
     * Prefers the profile name, falls back to the user id from the token, and returns an empty
     * string when neither exists.
     */
    public String username() {
        String theName = "";
        if ( mProfile != null) {
            theName = mProfile.getName();
        } else if ( mAccessToken != null ) {
            theName = mAccessToken.getUserId();
        }

        return theName;
    }

    public ArrayList<BroadcastServiceAccount> getAccountList() {
        // Returns the live list object rather than a copy.
        return mManagedAccounts;
    }

    public boolean hasManagedAccount() {
        // True whenever the list has any entry, including the user's own account that userChanged
        // adds when publish_actions is granted.
        return (mManagedAccounts.size() > 0);
    }

    /**
     * Iterates from the last observer to the first while holding the list lock; an observer that
     * unregisters itself during the callback only shifts entries already visited. The other notify
     * methods follow the same pattern.
     */
    private void notifyAuthenticationSuccess() {
        Log.d(TAG, "notifyAuthenticationSuccess");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).authenticationSuccess();
            }
        }
    }

    private void notifyAuthenticationFailed() {
        Log.d(TAG, "notifyAuthenticationFailed");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).authenticationFailed();
            }
        }
    }

    //Disable feature for now
    public void findAvailableBroadcastEvents() {
        // Reports an empty list at once without a request; the Graph-backed search is
        // findAvailableBroadcastEventsImple.
        Log.d(TAG, "findAvailableBroadcastEvents called. ");
        ArrayList<BroadcastInfo> theList = new ArrayList<BroadcastInfo>();
        notifyBroadcastEventsFound(theList);
    }

    /**
     * Lists the user's live videos and reports those with status LIVE or UNPUBLISHED that have
     * more than 60 seconds left; each outcome in the callback, error included, is reported through
     * broadcastEventsFound.
     */
    public void findAvailableBroadcastEventsImple() {
        Log.d(TAG, "findAvailableBroadcastEventsImpl called. ");
        if ((mAccessToken != null) && !mAccessToken.isExpired()) {
            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "findAvailableBroadcastEvents: " + response.toString());
                    }
                    // A Graph error is reported as an empty list, so observers get a result rather
                    // than waiting.
                    FacebookRequestError theError = response.getError();
                    if (theError != null) {
                        Log.e(TAG, "findAvailableBroadcastEvents error: " + theError.getErrorMessage() + " ErrorCode: " + theError.getErrorCode() + " SubErrorCode: " + theError.getSubErrorCode());
                        ArrayList<BroadcastInfo> theList = new ArrayList<BroadcastInfo>();
                        notifyBroadcastEventsFound(theList);
                    } else {
                        try {
                            JSONObject response_json = response.getJSONObject();
                            // A missing data array throws JSONException and is also reported as an
                            // empty list.
                            JSONArray theDataArray = response_json.getJSONArray("data");

                            if (theDataArray.length() > 0) {
                                ArrayList<BroadcastInfo> theList = new ArrayList<BroadcastInfo>();
                                for(int i = 0; i < theDataArray.length(); i++)
                                {
                                    JSONObject aBroadcastInfoObj = theDataArray.getJSONObject(i);
                                    String theBroadcastId = aBroadcastInfoObj.getString("id");
                                    String theStatus = aBroadcastInfoObj.getString("status");
                                    Log.d(TAG, "findAvailableBroadcastEvents: " + theBroadcastId + " Status: " + theStatus);
                                    // Only these two statuses are offered for reuse; status
                                    // matching ignores case.
                                    if (theStatus.equalsIgnoreCase("LIVE") || theStatus.equalsIgnoreCase("UNPUBLISHED")) {

                                        String theTitle = "";
                                        String theDesc = "";
                                        // Title and description are optional and stay empty when
                                        // absent, whereas the fields read after them are required.
                                        try {
                                            theTitle = aBroadcastInfoObj.getString("title");
                                        } catch (Exception ex) {}
                                        try {
                                            theDesc = aBroadcastInfoObj.getString("description");
                                        } catch (Exception ex) {}

                                        // A missing start time or seconds_left throws out of the
                                        // loop, so the whole list is reported empty, not just this
                                        // entry.
                                        String  strStartTime = aBroadcastInfoObj.getString("broadcast_start_time");
                                        // Parses the ISO-8601 start time and interprets it in UTC.
                                        DateTime startTime = new DateTime(strStartTime, DateTimeZone.UTC);

                                        String strTimeLeft =  aBroadcastInfoObj.getString("seconds_left");
                                        // seconds_left is read as a string and parsed; a
                                        // non-numeric value throws NumberFormatException, which
                                        // the Throwable handler turns into an empty list.
                                        int theTimeLeft = Integer.parseInt(strTimeLeft);

                                        Log.d(TAG,"findAvailableBroadcastEvents found LIVE event: " + theBroadcastId + " Status: " + theStatus + " theTimeLeft: " + theTimeLeft);

                                        // Broadcasts with a minute or less left are skipped; for
                                        // example, seconds_left 60 is dropped and 61 is kept.
                                        if (theTimeLeft > 60) {

                                            // The suggested resolution is the last height
                                            // streamed, or 720 if none has been saved.
                                            int theLastResolution = Settings.getSettingsValue(LAST_STREAM_RESOLUTION, 720);
                                            // The end time is the start plus the seconds left; a
                                            // start of 12:00:00 UTC with 600 seconds left gives an
                                            // end of 12:10:00 UTC.
                                            BroadcastInfo anInfo = new BroadcastInfo(theBroadcastId, theTitle, theDesc, (short) theLastResolution, startTime.toDate(), startTime.plusSeconds(theTimeLeft).toDate());
                                            Log.d(TAG,"findAvailableBroadcastEvents found available LIVE event: " + theBroadcastId + " Status: " + theStatus + " resolution: " +theLastResolution);
                                            theList.add(anInfo);
                                        }
                                    }
                                }

                                notifyBroadcastEventsFound(theList);
                            } else {
                                ArrayList<BroadcastInfo> theList = new ArrayList<BroadcastInfo>();
                                notifyBroadcastEventsFound(theList);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            ArrayList<BroadcastInfo> theList = new ArrayList<BroadcastInfo>();
                            notifyBroadcastEventsFound(theList);
                        } catch (Throwable  t) {
                            t.printStackTrace();
                            Log.e(TAG, "openExistingBroadcastEvent Unexpected throwable: " + t.toString());
                            ArrayList<BroadcastInfo> theList = new ArrayList<BroadcastInfo>();
                            notifyBroadcastEventsFound(theList);
                        }
                    }
                }
            };

            Bundle parameters = new Bundle();
            // Requests the fields parsed above; live_views and creation_time are fetched but not
            // read.
            parameters.putString("fields", "id,title,description,creation_time,broadcast_start_time,seconds_left,live_views,status");
            new GraphRequest(
                    mAccessToken,
                    "/me/live_videos",
                    parameters,
                    HttpMethod.GET,
                    callback
            ).executeAsync();
        } else {
            // With no usable token the request is not sent and observers get notLoggedIn instead
            // of a list.
            notifyNogLoggedIn();
        }
    }

    private void notifyBroadcastEventsFound(ArrayList<BroadcastInfo> theList) {
        Log.d(TAG, "notifyBroadcastEventsFound");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastEventsFound(theList);
            }
        }
    }

    /**
     * Creates a new live video for the user or for the chosen account and reports its id and
     * ingest URL through broadcastOpenedWithStreamUrl.
     */
    public void openNewBroadcastEvent(BroadcastArgs theArgs, StreamMetadata theMetaData) {
        if ((mAccessToken != null) && !mAccessToken.isExpired()) {
            Bundle parameters = new Bundle();
            parameters.putString("title",theArgs.getTitle());
            parameters.putString("description", theArgs.getVideodescription());
            // Privacy is sent as a single-quoted JSON-style string; a privacy value of SELF
            // becomes {'value': 'SELF'}.
            parameters.putString("privacy",String.format("{'value': '%s'}", theArgs.getPrivacy()));
            // Stored before the request completes, so getPrivacyStatus returns this value even if
            // the creation fails.
            mPrivacyStatus = theArgs.getPrivacy();
            // The Graph parameter expects 1 or 0 rather than a boolean.
            parameters.putInt("is_spherical", theMetaData.getIs360Spherical()?1:0);

            // Spatial audio is declared only up to 1080 lines; a 1440-line spherical stream with
            // spatial audio omits it.
            if (theMetaData.getIsSpacialAudio() && (theMetaData.getHeight() <= 1080)) {
                parameters.putString("spatial_audio_format", "ambiX_4");
            }

            short theResolution = theMetaData.getHeight();
            // Saved before the request completes; it becomes the suggested resolution in later
            // event listings.
            Settings.setSettingsValue(LAST_STREAM_RESOLUTION,theResolution);

            String thePath = "";
            // Without a chosen account the video is created under the user's own id, giving a path
            // such as 12345/live_videos.
            String theAccountId = (theArgs.getAccount() == null) ? this.mAccessToken.getUserId() : theArgs.getAccount().getAccountId();
            //Broadcast to the user or the selected managed account
            thePath = String.format("%s/live_videos", theAccountId);

            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "openNewBroadcastEvent: " + response.toString());
                    }
                    FacebookRequestError theError = response.getError();
                    if (theError != null) {
                        Log.e(TAG, "openNewBroadcastEvent error: " + theError.getErrorMessage() + " ErrorCode: " + theError.getErrorCode() + " SubErrorCode: " + theError.getSubErrorCode());
                        notifyBroadcastOpenFailedWithError(theError);
                    } else {
                        try {
                            JSONObject response_json = response.getJSONObject();
                            // Both values are required; if either is missing, the JSONException
                            // handler reports the failure and the streaming URL is not updated.
                            mLiveBroadcastId = response_json.getString("id");
                            mCurrentStreamingUrl = response_json.getString("stream_url");
                            Log.d(TAG, "Facebook event created: " + mLiveBroadcastId + " Url: " + mCurrentStreamingUrl);
                            notifyBroadcastOpenedWithStreamUrl(mCurrentStreamingUrl, mLiveBroadcastId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            notifyBroadcastOpenFailedWithException(e);
                        } catch (Throwable  t) {
                            t.printStackTrace();
                            Log.e(TAG, "Unexpected throwable: " + t.toString());
                            // Any other throwable is wrapped as a JSONException so observers
                            // handle one exception type.
                            notifyBroadcastOpenFailedWithException(new JSONException(t.toString()));
                        }
                    }
                }
            };

            // Posting for a chosen account needs that account's own token, so a token is built
            // from the account's token string and name, with the remaining fields copied from the
            // user's token.
            AccessToken theTokenNow = mAccessToken;
            if (theArgs.getAccount() != null) {
                theTokenNow = new AccessToken( theArgs.getAccount().getAccessToken(),
                                                this.mAccessToken.getApplicationId(),
                                                theArgs.getAccount().getAccountName(),
                                                this.mAccessToken.getPermissions(),
                                                this.mAccessToken.getDeclinedPermissions(),
                                                this.mAccessToken.getExpiredPermissions(),
                                                this.mAccessToken.getSource(),
                                                this.mAccessToken.getExpires(),
                                                this.mAccessToken.getLastRefresh(),
                                                this.mAccessToken.getDataAccessExpirationTime()
                                                );
            }

            // The request is asynchronous; the callback above runs when the Graph response
            // arrives.
            new GraphRequest(theTokenNow,thePath,parameters,HttpMethod.POST,callback).executeAsync();
        } else {
            notifyNogLoggedIn();
        }
    }

    private void notifyBroadcastOpenedWithStreamUrl(String streamUrl, String broadcastId) {
        Log.d(TAG, "notifyBroadcastOpenedWithStreamUrl");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastOpenedWithStreamUrl(streamUrl, broadcastId);
            }
        }
    }

    /**
     * Used whenever a Graph call is skipped because the token is missing or expired.
     */
    private void notifyNogLoggedIn() {
        Log.d(TAG, "notifyBroadcastStatusTransitioned");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).notLoggedIn();
            }
        }
    }

    private void notifyBroadcastOpenFailedWithError(FacebookRequestError theError) {
        Log.d(TAG, "notifyBroadcastOpenFailedWithError");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastOpenFailedWithError(theError);
            }
        }
    }

    private void notifyBroadcastOpenFailedWithException(JSONException theException) {
        Log.d(TAG, "notifyBroadcastOpenFailedWithError");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastOpenFailedWithException(theException);
            }
        }
    }

    /**
     * True only when the token's granted set contains user_videos; a null token gives false.
     */
    public boolean isPermittedToReadStreams() {
        boolean result = false;
        if (mAccessToken == null) {
            result = false;
        } else {
            Set<String> aList = this.mAccessToken.getPermissions();
            result = aList.contains("user_videos");
        }
        return result;
    }

    //Access Live_Publish Permission
    //Check the current Permission List to see if there is such a permission.
    public boolean isPermittedToStreamToAccount() {
        boolean result = false;
        if (mAccessToken == null) {
            result = false;
        } else {
            Set<String> aList = this.mAccessToken.getPermissions();
            result = aList.contains("publish_actions");
        }

        return result;
    }

    /**
     * Posting to managed accounts needs both manage_pages and publish_pages; either one alone
     * gives false.
     */
    public boolean isPermittedToStreamToManagedAccount() {
        boolean result = false;
        if (mAccessToken == null) {
            result = false;
        } else {
            Set<String> aList = this.mAccessToken.getPermissions();
            result = aList.contains("manage_pages") && aList.contains("publish_pages");
        }
        return result;
    }

    /**
     * Requires all three publish permissions; a token with publish_actions but no page permissions
     * fails.
     */
    public boolean hasAllPublishPermissions() {
        return (isPermittedToStreamToAccount() && isPermittedToStreamToManagedAccount());
    }

    /**
     * Polls the current broadcast and notifies broadcastKeyValuesChanged when its status, viewer
     * count or share link changed; the caller must call it repeatedly, and calls made while one
     * query is pending are dropped.
     */
    public void updateStatus() {
        if ((mAccessToken == null) || mAccessToken.isExpired()) {
            notifyNogLoggedIn();
        } else {
            // Nothing is polled before a broadcast is opened or after stopBroadcast clears the id.
            if ((mLiveBroadcastId == null) || (mLiveBroadcastId.length() == 0) || mIsExecutingLiveBroadcastQuery) {
                return;
            }

            mIsExecutingLiveBroadcastQuery = true;
            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "updateStatus: " + response.toString());
                    }
                    // Cleared before parsing, so a malformed response does not block later polls.
                    mIsExecutingLiveBroadcastQuery = false;
                    FacebookRequestError theError = response.getError();
                    if (theError != null) {
                        Log.e(TAG, "updateStatus error: " + theError.getErrorMessage());
                        // Poll errors are reported through the open-failed notification.
                        notifyBroadcastOpenFailedWithError(theError);
                    } else {
                        try {
                            JSONObject response_json = response.getJSONObject();
                            String theNewStatus = response_json.getString("status");
                            boolean theStatusKeysChanged = false;
                            // Status is compared ignoring case; after open the stored status is
                            // empty, so a first poll returning LIVE marks a change.
                            if (!mLiveBroadcastStatus.equalsIgnoreCase(theNewStatus)) {
                                theStatusKeysChanged = true;
                                mLiveBroadcastStatus = theNewStatus;
                            }

                            // getInt throws if live_views is missing, which skips the remaining
                            // comparisons and any notification for this poll.
                            int theNewNumOfViewers = response_json.getInt("live_views");
                            if (mNumberOfBroadcastViewers != theNewNumOfViewers) {
                                theStatusKeysChanged = true;
                                mNumberOfBroadcastViewers = theNewNumOfViewers;
                            }

                            String theNewShareURL = response_json.getString("permalink_url");
                            if (!mShareUrl.equalsIgnoreCase(theNewShareURL)) {
                                theStatusKeysChanged = true;
                                mShareUrl = theNewShareURL;
                            }

                            // Observers receive at most one notification per poll, however many of
                            // the three values changed.
                            if (theStatusKeysChanged) {
                                notifyBroadcastKeyValuesChanged();
                                Log.d(TAG, "updateStatus => notifyBroadcastKeyValuesChanged(): " + mLiveBroadcastStatus + " #Of Viewers: " + mNumberOfBroadcastViewers + " ShareUrl: " + mShareUrl);
                            }
                            if (PRINT_DEBUG) {
                                Log.d(TAG, "updateStatus: " + mLiveBroadcastStatus + " #Of Viewers: " + mNumberOfBroadcastViewers + " ShareUrl: " + mShareUrl);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Throwable  t) {
                            t.printStackTrace();
                            Log.e(TAG, "Unexpected throwable: " + t.toString());
                        }
                    }
                }
            };

            Bundle parameters = new Bundle();
            // Only the three values compared above are requested.
            parameters.putString("fields", "status,live_views,permalink_url");
            new GraphRequest(
                    mAccessToken,
                    mLiveBroadcastId,
                    parameters,
                    HttpMethod.GET,
                    callback
            ).executeAsync();
        }
    }

    /**
     * Chooses the action from the last polled status: statuses still live or scheduled end the
     * video, PROCESSING and VOD are left alone, and any other status, including the empty one
     * before any poll, deletes the broadcast.
     */
    public void stopBroadcast() {
        if ((mAccessToken == null) || mAccessToken.isExpired()) {
            notifyNogLoggedIn();
        } else {
            if ((mLiveBroadcastId == null) || (mLiveBroadcastId.length() == 0)) {
                return;
            }

            // The status starts as an empty string, so this only returns early if it is set to
            // null elsewhere.
            if (mLiveBroadcastStatus == null) {
                return;
            }

            //Live in progress.
            if ( mLiveBroadcastStatus.equalsIgnoreCase("UNPUBLISHED")  ||
                    mLiveBroadcastStatus.equalsIgnoreCase("LIVE")   ||
                    mLiveBroadcastStatus.equalsIgnoreCase("SCHEDULED_UNPUBLISHED")   ||
                    mLiveBroadcastStatus.equalsIgnoreCase("SCHEDULED_LIVE")
                    ) {


                // Ending the live video keeps it on the service; success notifies broadcastEnded
                // and clears the id so later polls and stops do nothing.
                GraphRequest.Callback callback = new GraphRequest.Callback() {
                    public void onCompleted(GraphResponse response) {
                        if (PRINT_DEBUG) {
                            Log.d(TAG, "stopBroadcast: " + response.toString());
                        }
                        FacebookRequestError theError = response.getError();
                        if (theError != null) {
                            Log.e(TAG, "stopBroadcast error: " + theError.getErrorMessage());
                            notifyBroadcastDeleteFailedWithError(theError);
                        } else {
                            notifyBroadcastEnded();
                            // The id is cleared after observers are told, so they still see it
                            // during broadcastEnded.
                            mLiveBroadcastId = "";
                        }
                    }
                };
                Bundle parameters = new Bundle();
                // end_live_video makes the POST end the stream instead of editing the video.
                parameters.putString("end_live_video", "true");
                new GraphRequest(
                        mAccessToken,
                        mLiveBroadcastId,
                        parameters,
                        HttpMethod.POST,
                        callback
                ).executeAsync();
            } else if (mLiveBroadcastStatus.equalsIgnoreCase("PROCESSING") ||
                    mLiveBroadcastStatus.equalsIgnoreCase("VOD")      ) {
                //Do nothing for processing or VOD broadcasts.

            } else {
                // For example, with an empty status because updateStatus never ran, the broadcast
                // is deleted rather than ended; the id is not cleared on this path.
                deleteBroadcast(mLiveBroadcastId);
            }
        }

    }

    private void notifyBroadcastDeleteFailedWithError(FacebookRequestError theError) {
        Log.d(TAG, "notifyBroadcastDeleteFailedWithError");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastDeleteFailedWithError(theError);
            }
        }
    }

    private void notifyBroadcastEnded() {
        Log.d(TAG, "notifyBroadcastEnded");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastEnded();
            }
        }
    }

    /**
     * Sends a DELETE for the given id; success is silent and only errors reach observers, through
     * broadcastDeleteFailedWithError.
     */
    private void deleteBroadcast(final String  thebroadcastId ) {
        if ((mAccessToken == null) || mAccessToken.isExpired()) {
            notifyNogLoggedIn();
        } else {
            // An empty or null id skips the request without any notification.
            if ((thebroadcastId == null) || (thebroadcastId.length() == 0)) {
                return;
            }

            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "deleteBroadcast: " + thebroadcastId + " " + response.toString());
                    }
                    FacebookRequestError theError = response.getError();
                    if (theError != null) {
                        Log.e(TAG, "deleteBroadcast error: " + theError.getErrorMessage());
                        notifyBroadcastDeleteFailedWithError(theError);
                    }
                }
            };

            // A DELETE needs no fields, so the parameters stay empty.
            Bundle parameters = new Bundle();
            new GraphRequest(
                    mAccessToken,
                    thebroadcastId,
                    parameters,
                    HttpMethod.DELETE,
                    callback
            ).executeAsync();
        }
    }


    /**
     * Fetches an existing broadcast's status and ingest URL and reports them through
     * broadcastOpenedWithStreamUrl, first making it live when it is still unpublished.
     */
    public void openExistingBroadcastEvent(String theBroadcastId, StreamMetadata metadata) {
        if ((mAccessToken == null) || mAccessToken.isExpired()) {
            notifyNogLoggedIn();
        } else {
            // Cleared before the fetch, so updateStatus and stopBroadcast return early until the
            // broadcast id is set again.
            mLiveBroadcastId = "";
            mLiveBroadcastStatus = "";
            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "openExistingBroadcastEvent: " + response.toString());
                    }
                    FacebookRequestError theError = response.getError();
                    if (theError != null) {
                        Log.e(TAG, "openExistingBroadcastEvent error: " + theError.getErrorMessage());
                        notifyBroadcastOpenFailedWithError(theError);
                    } else {
                        try {
                            JSONObject response_json = response.getJSONObject();
                            String  theBCId = response_json.getString("id");
                            String theStreamUrl = response_json.getString("stream_url");
                            String theStatus   = response_json.getString("status");
                            Log.d(TAG, "openExistingBroadcastEvent: " + theBCId + " StreamUrl: " + theStreamUrl + " Status: " + theStatus);

                            //If the broadcast is unpublished, switch it to LIVE_NOW status
                            if ((theStatus.equalsIgnoreCase("UNPUBLISHED")) ||
                                    (theStatus.equalsIgnoreCase("SCHEDULED_UNPUBLISHED"))) {
                                // The id is recorded only after the transition succeeds, inside
                                // transitBroadcastState.
                                transitBroadcastState(theBCId, "LIVE_NOW", theStreamUrl);
                            } else {
                                // Any other status is reported as opened as it stands, including
                                // ended or VOD broadcasts.
                                mLiveBroadcastId = theBCId;
                                notifyBroadcastOpenedWithStreamUrl(theStreamUrl, mLiveBroadcastId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            notifyBroadcastOpenFailedWithException(e);
                        } catch (Throwable  t) {
                            t.printStackTrace();
                            Log.e(TAG, "openExistingBroadcastEvent Unexpected throwable: " + t.toString());
                            notifyBroadcastOpenFailedWithException(new JSONException(t.toString()));
                        }
                    }
                }
            };

            Bundle parameters = new Bundle();
            // Only status, id and stream_url are needed to decide between transitioning and
            // opening directly.
            parameters.putString("fields", "status,id,stream_url");
            new GraphRequest(
                    mAccessToken,
                    theBroadcastId,
                    parameters,
                    HttpMethod.GET,
                    callback
            ).executeAsync();
        }
    }


    /**
     * Posts status LIVE_NOW to the broadcast; on success records the id and reports the ingest URL
     * captured by the earlier fetch, and on error reports broadcastTransitionedFailedWithError.
     */
    private void transitBroadcastState(final String theBroadcastId, String state, final String  theStreamUrl) {
        if ((mAccessToken == null) || mAccessToken.isExpired()) {
            notifyNogLoggedIn();
        } else {
            Log.d(TAG, "trying transitBroadcastState: " + theBroadcastId + " to Status: " + state);
            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "transitBroadcastState: " + response.toString());
                    }
                    FacebookRequestError theError = response.getError();
                    if (theError != null) {
                        Log.e(TAG, "transitBroadcastState error: " + theError.getErrorMessage());
                        notifyBroadcastTransitFailedWithError(theError);
                    } else {
                        mLiveBroadcastId = theBroadcastId;
                        notifyBroadcastOpenedWithStreamUrl(theStreamUrl, mLiveBroadcastId);
                    }
                }
            };

            Bundle parameters = new Bundle();
            parameters.putString("status", "LIVE_NOW");
            new GraphRequest(
                    mAccessToken,
                    theBroadcastId,
                    parameters,
                    HttpMethod.POST,
                    callback
            ).executeAsync();
        }
    }

    private void notifyBroadcastTransitFailedWithError(FacebookRequestError theError) {
        Log.d(TAG, "notifyBroadcastDeleteFailedWithError");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastTransitionedFailedWithError(theError);
            }
        }
    }

    /**
     * Sent by userChanged when the token allows neither posting as the user nor posting to managed
     * accounts.
     */
    private void notifyBroadcastPermissionDenied() {
        Log.d(TAG, "notifyBroadcastPermissionDenied");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastPermissionDenied();
            }
        }
    }

    private void notifyBroadcastKeyValuesChanged() {
        Log.d(TAG, "notifyBroadcastKeyValuesChanged");
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).broadcastKeyValuesChanged();
            }
        }
    }

    /**
     * Observers read the new accounts through getAccountList after this fires.
     */
    private void notifyUserDataLoaded() {
        Log.d(TAG, "notifyUserDataLoaded: user accounts: " + mManagedAccounts.size());
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).userDataLoaded();
            }
        }
    }

    /**
     * Rebuilds the account list from /me/accounts and needs a live token and a loaded profile; the
     * user's own account comes first when publish_actions is granted, followed by each account
     * whose can_post is true, each carrying its own token.
     */
    private void userChanged() {
        if ((mAccessToken == null) || mAccessToken.isExpired() || (mProfile == null)) {
            notifyNogLoggedIn();
        } else {
            Log.d(TAG, "userChanged");
            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    // A fresh list is built each time; on a Graph error it stays empty and still
                    // replaces mManagedAccounts.
                    ArrayList<BroadcastServiceAccount> theList = new ArrayList<BroadcastServiceAccount>();
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "userChanged: " + response.toString());
                    }
                    FacebookRequestError theError = response.getError();
                    if (theError == null) {
                        //If we are allowed to stream to account, add the account to the list
                        if (isPermittedToStreamToAccount()) {
                            // The user's entry uses the user's own id and token, with the name
                            // from username().
                            BroadcastServiceAccount dftAccount = new BroadcastServiceAccount(username(), mAccessToken.getUserId(), mAccessToken.getToken());
                            theList.add(dftAccount);
                        }

                        try {
                            JSONObject response_json = response.getJSONObject();
                            JSONArray theList_json = response_json.getJSONArray("data");

                            if (theList_json.length() > 0) {
                                for (int i = 0; i < theList_json.length(); i++) {
                                    JSONObject anAccountInfoObj = theList_json.getJSONObject(i);
                                    // A missing can_post, token, id or name throws and stops the
                                    // loop, but entries added before it are kept because the list
                                    // is stored after the catch.
                                    boolean thecan_post = anAccountInfoObj.getBoolean("can_post");
                                    if (thecan_post) {

                                        String theToken = anAccountInfoObj.getString("access_token");
                                        String theId    = anAccountInfoObj.getString("id");
                                        String theName  = anAccountInfoObj.getString("name");
                                        Log.e(TAG, "userChanged adding account id: " + theId + " theName: " + theName);
                                        BroadcastServiceAccount anAccount = new BroadcastServiceAccount(theName, theId, theToken);
                                        theList.add(anAccount);
                                    }
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Log.e(TAG, "userChanged Exception: " + e.toString());
                        } catch (Throwable  t) {
                            t.printStackTrace();
                            Log.e(TAG, "userChanged Unexpected throwable: " + t.toString());
                        }
                    }
                    // The assignment happens on error, success or partial parse alike.
                    mManagedAccounts = theList;

                    // Decided from token permissions, not list contents; a token with only
                    // publish_actions yields userDataLoaded even when no account is found.
                    if (!isPermittedToStreamToAccount() && !isPermittedToStreamToManagedAccount()) {
                        notifyBroadcastPermissionDenied();
                    } else {
                        notifyUserDataLoaded();
                    }
                }
            };
            Bundle parameters = new Bundle();
            // Fetches for each account the can_post flag and access token used when streaming to
            // it.
            parameters.putString("fields", "can_post,access_token,name,id");
            new GraphRequest(
                    mAccessToken,
                    "/me/accounts",
                    parameters,
                    HttpMethod.GET,
                    callback
            ).executeAsync();
        }
    }

    /**
     * Revokes the app's permissions with a DELETE on /me/permissions; on success clears the flag
     * and notifies notLoggedIn, and errors are only logged.
     */
    private void logOut() {
        if ((mAccessToken == null) || mAccessToken.isExpired()) {
            notifyNogLoggedIn();
        } else {
            Log.d(TAG, "trying logOut: ");
            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "logOut: " + response.toString());
                    }
                    FacebookRequestError theError = response.getError();
                    if (theError != null) {
                        Log.e(TAG, "logOut error: " + theError.getErrorMessage());
                    } else {
                        mIsLogedIn = false;
                        notifyNogLoggedIn();
                        Log.v(TAG, "logOut succeeded");
                    }
                }
            };

            new GraphRequest(
                    mAccessToken,
                    "/me/permissions",
                    null,
                    HttpMethod.DELETE,
                    callback
            ).executeAsync();
        }
    }

    /**
     * Reacts only to losing the connection while logged in; regaining it does not set the flag
     * back, so authenticate has to be called again.
     */
    private class ConnectionServiceCallback implements InternetConnectionService.CallbackIntf {
        @Override
        public void hasInternetConnection(boolean hasConnection) {
            Log.v(TAG, "hasInternetConnection callback: " + hasConnection);
            mHasInternet = hasConnection;
            if (!mHasInternet && mIsLogedIn) {
                mIsLogedIn = false;
                notifyAuthenticationFailed();
            }
        }
    }

    /**
     * Lists the user's live videos and issues a separate DELETE for each with status VOD; when the
     * token is missing or expired it returns without notifying observers.
     */
    public void findAndDeleteAllVODVideos() {
        Log.d(TAG, "findAndDeleteAllVODVideos called. ");
        if ((mAccessToken != null) && !mAccessToken.isExpired()) {
            GraphRequest.Callback callback = new GraphRequest.Callback() {
                public void onCompleted(GraphResponse response) {
                    if (PRINT_DEBUG) {
                        Log.d(TAG, "findAndDeleteAllVODVideos: " + response.toString());
                    }
                    FacebookRequestError theError = response.getError();
                    if (theError != null) {
                        Log.e(TAG, "findAndDeleteAllVODVideos error: " + theError.getErrorMessage() + " ErrorCode: " + theError.getErrorCode() + " SubErrorCode: " + theError.getSubErrorCode());
                    } else {
                        try {
                            JSONObject response_json = response.getJSONObject();
                            JSONArray theDataArray = response_json.getJSONArray("data");

                            if (theDataArray.length() > 0) {
                                ArrayList<String> theList = new ArrayList<String>();
                                for(int i = 0; i < theDataArray.length(); i++)
                                {
                                    JSONObject aBroadcastInfoObj = theDataArray.getJSONObject(i);
                                    String theBroadcastId = aBroadcastInfoObj.getString("id");
                                    String theStatus = aBroadcastInfoObj.getString("status");
                                    Log.d(TAG, "findAndDeleteAllVODVideos: " + theBroadcastId + " Status: " + theStatus);
                                    // Only VOD entries are deleted; each deletion runs
                                    // asynchronously and reports only its own errors.
                                    if (theStatus.equalsIgnoreCase("VOD")) {
                                        Log.d(TAG, "findAndDeleteAllVODVideos found VOD event. Deleting: " + theBroadcastId);
                                        deleteBroadcast(theBroadcastId);
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Throwable  t) {
                            t.printStackTrace();
                            Log.e(TAG, "findAndDeleteAllVODVideos Unexpected throwable: " + t.toString());
                        }
                    }
                }
            };

            Bundle parameters = new Bundle();
            // Uses the same field list as the event search, though only id and status are read
            // here.
            parameters.putString("fields", "id,title,description,creation_time,broadcast_start_time,seconds_left,live_views,status");
            new GraphRequest(
                    mAccessToken,
                    "/me/live_videos",
                    parameters,
                    HttpMethod.GET,
                    callback
            ).executeAsync();
        }
    }
}
