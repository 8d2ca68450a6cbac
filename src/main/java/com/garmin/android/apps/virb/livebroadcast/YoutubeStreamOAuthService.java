/*
 * Manages a YouTube live broadcast session: it signs the user in through OAuthService, builds the
 * shared YouTube client from the resulting credential, and runs each YouTube Data API call in its
 * own AsyncTask. A caller first authenticates. It then either opens a new broadcast, which prunes
 * old app streams, inserts a broadcast, and creates and binds a stream, or it opens an existing
 * one. Either way it receives the RTMP ingestion URLs through broadcastOpenedWithStreamUrl. While
 * streaming, updateStatus is polled to refresh lifecycle status, stream status, viewer count and
 * privacy, and stopBroadcast ends or deletes the broadcast. The tasks share the outer fields
 * mYoutube, mLiveBroadcast, mLiveStream and the cached status strings, and report their results to
 * registered observers from onPostExecute on the UI thread.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.app.Activity;
import android.content.SharedPreferences;
import android.database.Observable;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;

import com.garmin.android.apps.virb.R;
import com.garmin.android.lib.livebroadcast.BroadcastArgs;
import com.garmin.android.lib.livebroadcast.BroadcastError;
import com.garmin.android.lib.livebroadcast.BroadcastErrorType;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.StreamMetadata;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;
import com.google.api.services.oauth2.model.Userinfoplus;
import com.google.api.services.youtube.YouTube;
import com.google.api.services.youtube.model.CdnSettings;
import com.google.api.services.youtube.model.IngestionInfo;
import com.google.api.services.youtube.model.LiveBroadcast;
import com.google.api.services.youtube.model.LiveBroadcastContentDetails;
import com.google.api.services.youtube.model.LiveBroadcastListResponse;
import com.google.api.services.youtube.model.LiveBroadcastSnippet;
import com.google.api.services.youtube.model.LiveBroadcastStatus;
import com.google.api.services.youtube.model.LiveStream;
import com.google.api.services.youtube.model.LiveStreamListResponse;
import com.google.api.services.youtube.model.LiveStreamSnippet;
import com.google.api.services.youtube.model.MonitorStreamInfo;
import com.google.api.services.youtube.model.Video;
import com.google.api.services.youtube.model.VideoListResponse;
import com.google.api.services.youtube.model.VideoLiveStreamingDetails;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Observers live in the inherited mObservers list. Each notify method below walks that list from
 * last to first while holding its lock.
 */
public class YoutubeStreamOAuthService extends Observable<YoutubeStreamServiceObserverIntf> {
	
	/**
	 * Raw resource handed to OAuthService as its client configuration.
	 */
	private static final int CLIENT = R.raw.client_secrets;
	/**
	 * SharedPreferences key under which the signed-in account's email is kept between launches.
	 * This lets authenticate fetch that account's credential without prompting again.
	 */
	private static String  CURRENT_GOOGLE_ACCOUNT_EMAIL = "VirbMobileCurrentAccountEmail";
	private static String TAG = "YoutubeStreamOAuthService";
	
	/**
	 * Static, so one client is shared by every instance, and it is rebuilt on each successful
	 * login. Every API task dereferences it. A task started before the first login therefore fails
	 * inside doInBackground and ends in that task's Throwable branch.
	 */
	private static YouTube mYoutube;
	
	Credential mOauthCredential;
  
	/**
	 * Gates the verbose per-item logging in most tasks. PruneStreamsTask logs its stream list
	 * regardless.
	 */
	boolean PRINT_DEBUG = false;
	
	Userinfoplus mUserinfo;
	
	/**
	 * Set by onLogin. Cleared by onLoginFailed, releaseAuthentication, a failed
	 * retrieveLoginCredential, and the connection callback when internet is lost.
	 */
	private boolean mIsLogedIn = false; 
	/**
	 * Email of the account whose credential authenticate retrieves. An empty string means no saved
	 * account, in which case authenticate does nothing.
	 */
	private String mEmail = "";
	
	OAuthService mOAuthService;

	/**
	 * OAuth scopes requested: YouTube management plus the user profile and email scopes, which
	 * supply mUserinfo's name and email.
	 */
	List<String> mAuthScopes = Lists.newArrayList("https://www.googleapis.com/auth/youtube","https://www.googleapis.com/auth/userinfo.profile", "https://www.googleapis.com/auth/userinfo.email");
	/**
	 * Weak, so this service does not keep the activity alive. setSavedEmail, reauthenticate and
	 * initializeYoutubeAuthApi dereference it, so they need the activity to still be reachable
	 * when they run.
	 */
	WeakReference<Activity> mActivityWeakReference;
	/**
	 * The three polling tasks skip their query while this is true.
	 */
	private boolean mIsExecutingLiveBroadcastQuery = false;
	  
	/**
	 * This transport and the JSON factory below are shared by OAuthService and by the YouTube
	 * client built after login.
	 */
	private HttpTransport HTTP_TRANSPORT = new NetHttpTransport();
	private final JsonFactory JSON_FACTORY = new JacksonFactory();

	/**
	 * The broadcast and stream this session works on. They are set by CreateBroadcastTask,
	 * createAndBindLiveStream or OpenExistingBroadcastTask. The status polls later replace them
	 * with fresher copies of the same ids.
	 */
	LiveBroadcast mLiveBroadcast = null;
	LiveStream mLiveStream = null;
	
	BroadcastState mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
	BroadcastError mError = new BroadcastError(BroadcastErrorType.LIVESTREAMINGNOTAUTHORIZED, "");
	
	/**
	 * Last known stream status and broadcast lifecycle status. The polls compare fresh values
	 * against them and notify only on change. stopBroadcast picks between completing and deleting
	 * from mLiveBroadcastStatus.
	 */
	String mLiveStreamStatus = "";
	String mLiveBroadcastStatus = "";
	/**
	 * Last concurrent viewer count and privacy status read by ListBroadcastViewersTask. A change
	 * in either fires broadcastKeyValuesChanged.
	 */
	short mNumberOfBroadcastViwers = 0;
	String mPrivacyStatus = "";
	
	/**
	 * Call counter for updateStatus, whose parity makes it skip every other call.
	 */
	long mMessageRetrieveCounter = 0;
	boolean mRunOnExecutor = false; //determines if multithreaded execution is used (only possible for android 3.0 and above)

	/**
	 * Latest connectivity value delivered to ConnectionServiceCallback.
	 */
	private boolean mHasInternet = true;
    private final ConnectionServiceCallback mCallback = new ConnectionServiceCallback();


	/**
	 * Registers for connectivity changes, builds the OAuth callback that records login results,
	 * creates OAuthService with it, and loads the saved account email. It starts no login itself;
	 * that is left to authenticate or reauthenticate.
	 */
	public YoutubeStreamOAuthService(final Activity activity) {
		mActivityWeakReference = new WeakReference<Activity>(activity);
	    InternetConnectionService.getInstance().registerCallback(mCallback);
	     
		final OAuthService.AuthCallback theAuthCallback = new OAuthService.AuthCallback(){
			@Override
			public void onLoginFailed(Exception ex) {
				// A failed login only clears the flag and notifies. The saved email is kept, so a
				// later authenticate retries the same account.
				Log.d(TAG, "onLoginFailed called: "+ex);
				mIsLogedIn = false;
				notifyAuthenticationFailed();
			}
	
			@Override
			public void onLogin(Userinfoplus userinfo, Credential credential) {
	
				Log.d(TAG, "theAuthCallback Got user: "+userinfo+ " credential: "+credential);
				// The credential must be stored before notifyAuthenticationSuccess, because that
				// method builds the YouTube client from it.
				mUserinfo = userinfo;
				mOauthCredential = credential;
				mIsLogedIn = true;
				String email = userinfo.getEmail();
		        // Only a non-empty email replaces the saved account, so a profile without an email
		        // leaves the previous account in place.
		        if(email != null && email.length() > 0)
		        {
		        	setSavedEmail(email);
		        }
				notifyAuthenticationSuccess();
			}};
			
		  mOAuthService = new OAuthService(CLIENT, activity, HTTP_TRANSPORT, JSON_FACTORY, mAuthScopes, theAuthCallback);

	      // Reads back what setSavedEmail wrote on an earlier login. The empty default means no
	      // account has been saved yet.
	      SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
	      mEmail = sharedPrefs.getString(CURRENT_GOOGLE_ACCOUNT_EMAIL, "");
	      
		  final  int currentapiVersion = android.os.Build.VERSION.SDK_INT;
		  Log.d(TAG, "theCurrentapiVersion: "+currentapiVersion+" Honeycomb: "+android.os.Build.VERSION_CODES.HONEYCOMB);
	      // From Honeycomb on, plain execute runs tasks one at a time on a single background
	      // thread. This flag lets the polling tasks use the thread pool instead, so their three
	      // queries run in parallel. On older releases they use plain execute.
	      if (currentapiVersion >=  android.os.Build.VERSION_CODES.HONEYCOMB){
	    	  mRunOnExecutor = true;
	      }
	}
	
	@Override
	public void finalize(){
		
		// Unregisters the connectivity callback registered in the constructor.
		InternetConnectionService.getInstance().removeCallback(mCallback);
		
	}
	
	/**
	 * Privacy status last read by the viewers poll. It stays empty until that poll first succeeds.
	 */
	public String getPrivacyStatus() {
		return mPrivacyStatus;
	}
	
	
	public boolean isLoggedIn() {
		return mIsLogedIn;
	}
	
	
	/**
	 * Retrieves a credential for the saved account without prompting. When no account is saved,
	 * nothing happens and no observer is notified, so the caller must fall back to reauthenticate.
	 */
	public void authenticate() {
		Log.d(TAG,"authenticate called");
		InternetConnectionService.getInstance().getHasInternetConnection();
		if(mEmail != null && mEmail.length() > 0)
		{
			retrieveLoginCredential(mEmail);
		}

	}
	
	public void releaseAuthentication(){
		Log.v(TAG,"releaseAuthentication");
		
		// The credential is cleared for the current email before setSavedEmail overwrites mEmail
		// with an empty string. Reversing the two steps would clear an empty account name instead.
		mOAuthService.clearCredential(mEmail);
		mIsLogedIn = false;
		mOauthCredential = null;
		setSavedEmail("");
		// Observers learn of the sign-out through the same authenticationFailed callback used for
		// real login failures.
		notifyAuthenticationFailed();
	}
	
    /**
     * Keeps the in-memory email and the persisted preference in step. apply writes the preference
     * asynchronously.
     */
    private void setSavedEmail(final String email)
    {
        mEmail = email;
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(mActivityWeakReference.get().getApplicationContext());
        SharedPreferences.Editor edt = sharedPrefs.edit();
        edt.putString(CURRENT_GOOGLE_ACCOUNT_EMAIL, mEmail);
        edt.apply();

    }
    
    public void reauthenticate(){
        PreferenceManager.getDefaultSharedPreferences(mActivityWeakReference.get().getApplicationContext());

    	// Starts OAuthService's authorization flow. Unlike authenticate, it does not depend on a
    	// saved email.
    	mOAuthService.authorize();
    }
    

    /**
     * Returns an empty string unless the user is logged in and profile data is present; otherwise
     * it returns the profile's name.
     */
    public String username() {
    	String name = "";
    	if(mIsLogedIn && mUserinfo != null)
    	{
    		name = mUserinfo.getName();
    	}
        return name;
    }

    
	/**
	 * Builds the shared YouTube client from the current credential, using the activity's package
	 * name as the application name. With no credential, any previously built client is left in
	 * place.
	 */
	private void initializeYoutubeAuthApi() {
		if(mOauthCredential != null)
		{
			Log.d(TAG, "initializeYoutubeAuthApi: "+mOauthCredential);
			mYoutube = new YouTube.Builder(HTTP_TRANSPORT, JSON_FACTORY, mOauthCredential).setApplicationName(mActivityWeakReference.get().getPackageName()).build();
		}
		else
		{
			Log.d(TAG, "notifyAuthenticationSuccess Null credential");
		}
	}
	
	
	private void notifyAuthenticationSuccess() {
		
		initializeYoutubeAuthApi();
		
	    // Iterating from last to first keeps the loop valid if an observer unregisters itself
	    // during its callback, because removal only shifts entries that were already visited.
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).authenticationSuccess();
	        }
	    }
	}
	
	private void notifyAuthenticationFailed() {
		
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).authenticationFailed();
	        }
	    }
	}
	
	/**
	 * Lists the user's active and upcoming broadcasts. Results arrive through
	 * broadcastEventsFound; failures arrive through the broadcastOpenFailed callbacks.
	 */
	public void findAvailableBroadcastEvents(){
		ListBroadcastsTask task = new ListBroadcastsTask();
		task.execute();
	}
	
	/**
	 * Delivers the merged list, with active broadcasts first and upcoming ones after.
	 */
	private void notifyBroadcastEventsFound(List<LiveBroadcast> broadcasts) {
		
		Log.d(TAG,"notifyBroadcastEventsFound");
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastEventsFound(broadcasts);
	        }
	    }
	}

	
	/**
	 * Lists every stream the user owns and reports them through liveStreamsFound, or reports
	 * failures as open failures.
	 */
	public void findAvailableLiveStreams(){
		ListStreamsTask task = new ListStreamsTask();
		task.execute();
	}
	
	private void notifyLiveStreamsFound(List<LiveStream> streams) {
		
		Log.d(TAG,"notifyLiveStreamsFound");
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).liveStreamsFound(streams);
	        }
	    }
	}
	
	
	/**
	 * The prune task is queued before the create task. On Honeycomb and later, plain execute runs
	 * them one after the other, so pruning finishes before the new stream exists and the new
	 * stream is not deleted.
	 */
	public void openNewBroadcastEvent(BroadcastArgs args, StreamMetadata streamMetadata) {
		
		pruneOurLiveStreams();
		
		// Clearing the previous broadcast, stream and statuses stops the polls and broadcastReady
		// from acting on the old session while the new one is created.
		mLiveBroadcast = null;
		mLiveStream = null;
		mLiveStreamStatus = "";
		mLiveBroadcastStatus = "";
		CreateBroadcastTask task = new CreateBroadcastTask(args, streamMetadata);
		task.execute();
	}
	
	/**
	 * Runs on a thread. Creates a Live Stream and binds the Live Broadcast to it. Once the broadcast has been bound, the broadcast can be transitioned to "live"
	 */
	void  createAndBindLiveStream(final StreamMetadata streamMetadata) throws Exception 
	{
	    // Create a snippet with the stream title.
	    LiveStreamSnippet streamSnippet = new LiveStreamSnippet();
	    // This fixed title is how PruneStreamsTask later recognises streams created by this code.
	    streamSnippet.setTitle(YoutubeBroadcastContants.scVirbMobileLiveStreamTitle);

	    // Create CDN settings with the desired format and ingest settings.
	    CdnSettings cdnSettings = new CdnSettings();
	    
	    // Resolution and frame rate are snapped to fixed tiers by ResolutionString and
	    // FramerateString.
	    cdnSettings.setResolution(ResolutionString(streamMetadata.getHeight()));
	    cdnSettings.setFrameRate(FramerateString(streamMetadata.getFramerate()));
	    // Ingestion type is RTMP. broadcastReady later joins the returned ingestion address and
	    // stream name into URLs.
	    cdnSettings.setIngestionType("rtmp");
	    
	    // Create a new live stream object with the given snippet and CDN settings.
	    LiveStream stream = new LiveStream();
	    // Set the resource type.
	    stream.setKind("youtube#liveStream");
	    stream.setSnippet(streamSnippet);
	    stream.setCdn(cdnSettings);
	    
	    // Execute the request and keep the returned stream
	    LiveStream insertedBroadcast = mYoutube.liveStreams().insert("id,snippet,cdn,status", stream).execute();


	    if(PRINT_DEBUG) Log.d(TAG, "\n================== Returned Stream ==================\n");
	    if(PRINT_DEBUG) Log.d(TAG, "  - Id: " + insertedBroadcast.getId());
	    if(PRINT_DEBUG) Log.d(TAG, "  - Title: " + insertedBroadcast.getSnippet().getTitle());
	    if(PRINT_DEBUG) Log.d(TAG, "  - Description: " + insertedBroadcast.getSnippet().getDescription());
	    if(PRINT_DEBUG) Log.d(TAG, "  - Published At: " + insertedBroadcast.getSnippet().getPublishedAt());
	    // Stored before binding, so the stream is known even if the bind call then throws.
	    mLiveStream = insertedBroadcast;
	    
	    // bind the stream to the broadcast
	    YouTube.LiveBroadcasts.Bind liveBroadcastBind = mYoutube.liveBroadcasts().bind(mLiveBroadcast.getId(), "id,snippet,contentDetails,status");
	    // Requires mLiveBroadcast to be set already. Each caller either has just inserted it or
	    // received it before calling.
	    liveBroadcastBind.setStreamId(insertedBroadcast.getId());
	    
	    // The bind response replaces mLiveBroadcast, so later reads see the broadcast as returned
	    // after binding.
	    mLiveBroadcast = liveBroadcastBind.execute();
	    
	    Log.d(TAG, "Broadcast: "+mLiveBroadcast.getId()+" is now bound to Stream: "+insertedBroadcast.getId());
	  }
	
	private void pruneOurLiveStreams(){
		PruneStreamsTask task = new PruneStreamsTask();
		task.execute();
	}

	/**
	 * Maps a frame height to the highest tier not above it, with 240p for anything below 360. For
	 * example, 1000 yields "720p", 1080 yields "1080p" and 100 yields "240p".
	 */
	String ResolutionString(int height)
	{
		int resolution = 360;
		if(height >= 2160)
		{
			resolution = 2160;
		}
		else if(height >= 1440)
		{
			resolution = 1440;
		}
		else if(height >= 1080)
		{
			resolution = 1080;
		}
		else if(height >= 720)
		{
			resolution = 720;
		}
		else if(height >= 480)
		{
			resolution = 480;
		}
		else if(height >= 360)
		{
			resolution = 360;
		}
		else
		{
			resolution = 240;
		}
		
		return String.format("%dp", resolution);
	}
	
	/**
	 * Rounds to the nearest integer, then maps 60 or more to 60fps and everything else to 30fps.
	 * For example, 59.6 rounds to 60 and gives "60fps", 59.4 rounds to 59 and gives "30fps", and
	 * 120 gives "60fps".
	 */
	String FramerateString(double framerate)
	{		
		long roundingResult = Math.round(framerate); // round to the nearest int 
		int frameRate = (roundingResult >= 60) ? 60 : 30; //pick 60 or 30 fps
		
		return String.format("%dfps", frameRate);
	}
	
	/**
	 * Reuses an existing broadcast. The task's constructor installs it as mLiveBroadcast
	 * immediately, on the calling thread, before any background work.
	 */
	public void openExistingBroadcastEvent(LiveBroadcast broadcast, StreamMetadata streamMetadata) {
		OpenExistingBroadcastTask task = new OpenExistingBroadcastTask(broadcast, streamMetadata);
		task.execute();
	}
	
	/**
	 * Shared failure path for listing, pruning, creating and opening, so observers cannot tell
	 * which of those steps failed.
	 */
	private void notifyBroadcastOpenFailedWithError(GoogleJsonError error) {
		
		Log.d(TAG,"notifyBroadcastOpenFailedWithError");
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastOpenFailedWithError(error);
	        }
	    }
	}
	
	private void notifyBroadcastOpenFailedWithThrowable(Throwable t) {
		
		Log.d(TAG,"notifyBroadcastOpenFailedWithThrowable");
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastOpenFailedWithThrowable(t);
	        }
	    }
	}

	/**
	 * Moves the current broadcast to live. Success is reported with the requested status, not with
	 * a status read back from the service.
	 */
	public void transitionToLive(){
		transitionLiveBroadcast task = new transitionLiveBroadcast();
		task.execute(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Live);
	}

	/**
	 * Same as transitionToLive, but targets the testing state.
	 */
	public void transitionToTesting(){
		transitionLiveBroadcast task = new transitionLiveBroadcast();
		task.execute(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Testing);
	}
	
	/**
	 * Receives the requested status from a transition that completed without error.
	 */
	private void notifyBroadcastStatusTransitioned(String liveBroadcastStatus) {

	Log.d(TAG,"notifyBroadcastStatusTransitioned: "+liveBroadcastStatus);
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastStatusTransitioned(liveBroadcastStatus);
	        }
	    }
	}
	
	private void notifyBroadcastTransitionedFailedWithError(GoogleJsonError error) {
		
		Log.d(TAG,"notifyBroadcastTransitionedFailedWithError");
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastTransitionedFailedWithError(error);
	        }
	    }
	}
	
	private void notifyBroadcastTransitionedFailedWithThrowable(Throwable t) {
		
		Log.d(TAG,"notifyBroadcastTransitionedFailedWithThrowable");
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastTransitionedFailedWithThrowable(t);
	        }
	    }
	}
	
	/**
	 * Only every second call queries. The counter is tested before it is incremented, so calls
	 * made at values 0, 2, 4 run and calls at 1, 3, 5 return at once. The three queries that
	 * follow are independent and, with mRunOnExecutor, run in parallel.
	 */
	public void updateStatus(){
		
		if(mMessageRetrieveCounter++ % 2 != 0) 
		{
			return;
		}
		
		listLiveBroadcastStatus();
		listLiveStreamStatus();
		listBroadcastViewers();
	}
	
	private void listLiveBroadcastStatus() {
		ListBroadcastStatusTask task = new ListBroadcastStatusTask();
		if (mRunOnExecutor){
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			task.execute();
		}
		
	}
	
	/**
	 * Sent only by the broadcast and stream status polls, and only for HTTP 401 responses.
	 */
	private void notifyNogLoggedIn(GoogleJsonError error) {
		
		Log.d(TAG,"notifyNogLoggedIn: "+error);
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).notLoggedIn(error);
	        }
	    }
	}


	private void listLiveStreamStatus() {
		ListStreamStatusTask task = new ListStreamStatusTask();
		if (mRunOnExecutor){
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			task.execute();
		}
	}
	
	
	private void listBroadcastViewers() {
		ListBroadcastViewersTask task = new ListBroadcastViewersTask();
		if (mRunOnExecutor){
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}else{
			task.execute();
		}
	}
	
	/**
	 * Notifies observers with the primary and backup ingestion URLs once both the broadcast and the stream are known.
	 */
	void  broadcastReady()
	{
		// Nothing is sent until both objects exist. Each URL is an address, a slash and the stream
		// name: address A with name N gives A/N. The backup URL joins the backup address with the
		// same name.
		if(mLiveStream != null && mLiveBroadcast != null)
		{
			CdnSettings cdn = mLiveStream.getCdn();
			IngestionInfo ingest = cdn.getIngestionInfo();
		    notifyBroadcastOpenedWithStreamUrl(ingest.getIngestionAddress()+"/"+ingest.getStreamName(),
		    		ingest.getBackupIngestionAddress()+"/"+ingest.getStreamName(), mLiveBroadcast.getId());
		}
	}

	/**
	 * Carries the primary and backup ingestion URLs plus the broadcast id.
	 */
	private void notifyBroadcastOpenedWithStreamUrl(String streamUrl, String backUpStreamUrl, String broadcastId) {
		
		Log.d(TAG,"notifyBroadcastOpenedWithStreamUrl");
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastOpenedWithStreamUrl(streamUrl, backUpStreamUrl, broadcastId);
	        }
	    }
	}
	
	/**
	 * Only failures reach observers, through broadcastDeleteFailedWithError. Success is just
	 * logged.
	 */
	private void deleteLiveBroadcast(String broadcastId){
		DeleteBroadcastTask task = new DeleteBroadcastTask();
		task.execute(broadcastId);
	}
	
	private void notifyBroadcastDeleteFailedWithError(GoogleJsonError error) {
		
		Log.d(TAG,"notifyBroadcastDeleteFailedWithError: "+error);
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastDeleteFailedWithError(error);
	        }
	    }
	}
	
	/**
	 * Chooses between ending and deleting based on the last known lifecycle status. Complete does
	 * nothing. The Live or LiveStarting constants transition the broadcast to complete. Any other
	 * value, including the empty string left by openNewBroadcastEvent before the first poll,
	 * deletes the broadcast if one exists.
	 */
	public void stopBroadcast() {
		if(mLiveBroadcastStatus == null)
		{
			return;
		}
			
		if(mLiveBroadcastStatus.equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Complete))
		{
			return;
		}
		
		if(mLiveBroadcastStatus.equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Live) ||
		   mLiveBroadcastStatus.equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_LiveStarting))
		{
			new transitionLiveBroadcast().execute(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Complete);
		}
		else
		{
			if(mLiveBroadcast != null) {
				deleteLiveBroadcast(mLiveBroadcast.getId());
			}
		}
	}
	
	/**
	 * Carries no values. The changed values are cached in this service's fields, such as the
	 * privacy status returned by getPrivacyStatus.
	 */
	private void notifyBroadcastKeyValuesChanged() {
		
		Log.d(TAG,"notifyBroadcastKeyValuesChanged");
	    synchronized(mObservers){
	        for (int i = mObservers.size()-1; i>=0; --i) {
	          mObservers.get(i).broadcastKeyValuesChanged();
	        }
	    }
	}

	/**
	 * Lists broadcasts in two passes, active then upcoming, and returns them as one list with
	 * active ones first.
	 */
	private class ListBroadcastsTask extends AsyncTask<Void, Void, List<LiveBroadcast>> {

	    GoogleJsonError      mJsonError = null;
	    Throwable            mThrowable = null;
	
	    protected void onPreExecute() 
	    {
	    	
	    }
	    protected List<LiveBroadcast> doInBackground(Void... params) {
	    	
	    	List<LiveBroadcast> foundLiveBroadcastList = null;
	    	
	    	try{
	  	        // Construct the YouTube.LiveBroadcasts.List object
	  	        YouTube.LiveBroadcasts.List liveBroadcastsList = mYoutube.liveBroadcasts().
	  	            list("id,snippet,contentDetails,status");
	
	  	      // The same request object is executed once per filter value, changing only the
	  	      // broadcastStatus filter between the two calls.
	  	      liveBroadcastsList.setBroadcastStatus("active");
	  	      LiveBroadcastListResponse response = liveBroadcastsList.execute();
	  	      List<LiveBroadcast> broadcastList = response.getItems();
	  	      if(!broadcastList.isEmpty()){
	  	    	Log.d(TAG,"doInBackground Got broadcasts: "+broadcastList.size());
	  	      }
	
	  	      liveBroadcastsList.setBroadcastStatus("upcoming");
	  	      response = liveBroadcastsList.execute();
	  	      List<LiveBroadcast> upcomingList = response.getItems();
  	       
	  	      if(!upcomingList.isEmpty()){
		  	    Log.d(TAG,"doInBackground Got upcoming broadcasts: "+upcomingList.size());
	  	       }
	  	      // Upcoming broadcasts are appended to the list returned by the first call, so that
	  	      // list object becomes the result.
	  	      broadcastList.addAll(upcomingList);
		  	  if(PRINT_DEBUG) Log.d(TAG, "\n================== Returned Broadcasts ==================\n");
	  	      for (LiveBroadcast broadcast : broadcastList) {
	  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Id: " + broadcast.getId());
	  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Title: " + broadcast.getSnippet().getTitle());
	  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Description: " + broadcast.getSnippet().getDescription());
	  	        if(PRINT_DEBUG) Log.d(TAG, "  - Published At: " + broadcast.getSnippet().getPublishedAt());
	  	        if(PRINT_DEBUG) Log.d(TAG, "  - LifeCycleStatus: " + broadcast.getStatus().getLifeCycleStatus());
	  	        if(PRINT_DEBUG) Log.d(TAG, "  - Scheduled Start Time: " + broadcast.getSnippet().getScheduledStartTime());
	  	        if(PRINT_DEBUG) Log.d(TAG, "  - Scheduled End Time: " + broadcast.getSnippet().getScheduledEndTime());
	  	        
	  	        if(PRINT_DEBUG) Log.d(TAG, "\n-------------------------------------------------------------\n");
	  	      }
	  	      foundLiveBroadcastList = broadcastList;
	    	}
	    	catch(GoogleJsonResponseException ge){

	    	    mJsonError = ge.getDetails();
	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();

	    	}catch(IOException ie){
	    		
	    		mThrowable = ie;
	    		Log.e(TAG, "IOException: " + ie.getMessage());
	    	    ie.printStackTrace();
	    		
	    	}catch(Throwable t){
	    		
	    		mThrowable = t;
	    		Log.e(TAG, "Throwable: " + t.getMessage());
	    	    t.printStackTrace();
	    		
	    	}
	            
	    	return foundLiveBroadcastList;
	    	
	    }
	
	    /**
	     * Errors take precedence over a result, and a JSON error is reported before any other
	     * throwable. A null result with no error notifies nobody.
	     */
	    protected void onPostExecute(List<LiveBroadcast>  result) {
	    	
	    	if(mJsonError != null)
	    	{
	    		notifyBroadcastOpenFailedWithError(mJsonError);
	    	}
	    	else if(mThrowable != null)
	    	{
	    		notifyBroadcastOpenFailedWithThrowable(mThrowable);
	    	}
	    	else if(result != null)
	    	{
	    		Log.d(TAG,"ListBroadcastsTask onPostExecute called: "+result.size());
	    		notifyBroadcastEventsFound(result);
	    	}
	    	
	    }
		
	}
	
	
	/**
	 * Lists the user's own streams in a single call and reports either the list or the failure.
	 */
	private class ListStreamsTask extends AsyncTask<Void, Void, List<LiveStream>> {

	    GoogleJsonError      mJsonError = null;
	    Throwable            mThrowable = null;
	
	    protected void onPreExecute() 
	    {
	    	
	    }
	    
	    protected List<LiveStream> doInBackground(Void... params) {
	    	
	    	List<LiveStream> foundLiveStreamList = null;
	    	
	    	try{
	  	        // Construct the YouTube.LiveStreams.List object
	  	        YouTube.LiveStreams.List liveStreamsList = mYoutube.liveStreams().
	  	            list("id,snippet,cdn,status");
	
	  	      // setMine limits the list to streams owned by the signed-in user.
	  	      liveStreamsList.setMine(true);

	  	      LiveStreamListResponse response = liveStreamsList.execute();
	  		  List<LiveStream> listOfLiveStreams = response.getItems();
	  		  
	  		  if(PRINT_DEBUG) Log.d(TAG, "\n================== Returned Streams ==================\n");
	  	      for (LiveStream stream : listOfLiveStreams) {
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Id: " + stream.getId());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Description: " + stream.getSnippet().getDescription());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Published At: " + stream.getSnippet().getPublishedAt());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Resolution: " + stream.getCdn().getResolution());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - FrameRate: " + stream.getCdn().getFrameRate());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Statis: " + stream.getStatus().getStreamStatus());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "\n-------------------------------------------------------------\n");
	  	      }
	  	      foundLiveStreamList = listOfLiveStreams;
	    	}
	    	catch(GoogleJsonResponseException ge){

	    	    mJsonError = ge.getDetails();
	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();

	    	}catch(IOException ie){
	    		
	    		mThrowable = ie;
	    		Log.e(TAG, "IOException: " + ie.getMessage());
	    	    ie.printStackTrace();
	    		
	    	}catch(Throwable t){
	    		
	    		mThrowable = t;
	    		Log.e(TAG, "Throwable: " + t.getMessage());
	    	    t.printStackTrace();
	    		
	    	}
	    	
	    	return foundLiveStreamList;
	    }
	
	    protected void onPostExecute(List<LiveStream>  result) {
	    	
	    	if(mJsonError != null)
	    	{
	    		notifyBroadcastOpenFailedWithError(mJsonError);
	    	}
	    	else if(mThrowable != null)
	    	{
	    		notifyBroadcastOpenFailedWithThrowable(mThrowable);
	    	}
	    	else if(result != null)
	    	{
	    		Log.d(TAG,"ListStreamsTask onPostExecute called: "+result.size());
	    		notifyLiveStreamsFound(result);
	    	}
	    	
	    }
		
	}
	
	/**
	 * Deletes every stream of the user whose title matches either fixed app title, ignoring case.
	 * The first failing call ends the loop and is reported as an open failure.
	 */
	private class PruneStreamsTask extends AsyncTask<Void, Void, Void> {
		
	    GoogleJsonError      mJsonError = null;
	    Throwable            mThrowable = null;
	
	    protected void onPreExecute() 
	    {
	    	
	    }
	    
	    protected Void doInBackground(Void... params) {
	    	
	    	
	    	try{
	  	        // Construct the YouTube.LiveStreams.List object
	  	        YouTube.LiveStreams.List liveStreamsList = mYoutube.liveStreams().
	  	            list("id,snippet,cdn,status");
	
	  	      liveStreamsList.setMine(true);

	  	      LiveStreamListResponse response = liveStreamsList.execute();
	  		  List<LiveStream> listOfLiveStreams = response.getItems();
	  		  
	  		  Log.d(TAG, "\n================== Returned Streams ==================\n");
	  	      for (LiveStream stream : listOfLiveStreams) {
	  	    	  Log.d(TAG, "  - Id: " + stream.getId());
	  	    	  Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());

	  	    	  // Only titles equal to one of the two fixed titles qualify, so streams with any
	  	    	  // other title are kept.
	  	    	  if( stream.getSnippet().getTitle().equalsIgnoreCase(YoutubeBroadcastContants.scVirbMobileLiveStreamTitleTest) ||
	  	    	      stream.getSnippet().getTitle().equalsIgnoreCase(YoutubeBroadcastContants.scVirbMobileLiveStreamTitle))
	  	    	  {
	  	    		  Log.d(TAG, "  deleting stream "+ stream.getSnippet().getTitle());
	  	    		  mYoutube.liveStreams().delete(stream.getId()).execute();
	  	    	  }
	  	      }
	  	     
	    	}
	    	catch(GoogleJsonResponseException ge){

	    	    mJsonError = ge.getDetails();
	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();

	    	}catch(IOException ie){
	    		
	    		mThrowable = ie;
	    		Log.e(TAG, "IOException: " + ie.getMessage());
	    	    ie.printStackTrace();
	    		
	    	}catch(Throwable t){
	    		
	    		mThrowable = t;
	    		Log.e(TAG, "Throwable: " + t.getMessage());
	    	    t.printStackTrace();
	    		
	    	}
	    	
	    	return null;
	    	
	    }
	
	    protected void onPostExecute(Void  result) {
	    	
	    	if(mJsonError != null)
	    	{
	    		notifyBroadcastOpenFailedWithError(mJsonError);
	    	}
	    	else if(mThrowable != null)
	    	{
	    		notifyBroadcastOpenFailedWithThrowable(mThrowable);
	    	}
	    	
	    	// This log line runs whether or not a failure was reported.
	    	Log.d(TAG,"PruneStreamsTask onPostExecute called");
	    	
	    }
		
	}
	
	/**
	 * Inserts a new broadcast scheduled from the caller's arguments, then creates and binds its
	 * stream in the same background run. On success, broadcastReady publishes the ingestion URLs.
	 */
	private class CreateBroadcastTask extends AsyncTask<Void, Void, Void> {
		
		BroadcastArgs mBroadcastArgs = null;
		StreamMetadata mStreamMetadata = null;
	    GoogleJsonError      mJsonError = null;
	    Throwable            mThrowable = null;
	    
	    CreateBroadcastTask(BroadcastArgs broadcastArgs, StreamMetadata streamMetadata)
	    {

	    	mBroadcastArgs = broadcastArgs;
	    	mStreamMetadata = streamMetadata;
	    	mJsonError = null;
		    mThrowable = null;
	    }

	    protected void onPreExecute() 
	    {
	    	
	    }
	    
	    protected Void doInBackground(Void... params) {
	    	
	    	try{
	    		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
	    		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
	    		long endTimeInMillis = 0;
	    		
	    		// Start is now plus the minutes until start: 5 minutes gives now + 5 * 60000 = now
	    		// + 300000 ms. The end time adds the duration the same way, so a 30-minute
	    		// duration gives start + 1800000 ms.
	    		long startTimeInMillis = System.currentTimeMillis() + mBroadcastArgs.getMinutesUntilStart() * (60 * 1000);

	    		Date startDate = new Date();
	    		startDate.setTime(startTimeInMillis);

	  		    endTimeInMillis = startTimeInMillis + mBroadcastArgs.getDurationInMinutes() * (60 * 1000);
	    		Date endDate = new Date();
	    		endDate.setTime(endTimeInMillis);
	    		
	    		// Setup broadcast snippet
	    		LiveBroadcastSnippet broadcastSnippet = new LiveBroadcastSnippet();
	    		broadcastSnippet.setTitle(mBroadcastArgs.getTitle());
	    		broadcastSnippet.setDescription(mBroadcastArgs.getVideodescription());
	    		broadcastSnippet.setScheduledStartTime(new DateTime(startDate));
	    		broadcastSnippet.setScheduledEndTime(new DateTime(endDate));

	    		// Setup broadcast details
	    		LiveBroadcastContentDetails details = new LiveBroadcastContentDetails();
	    		MonitorStreamInfo monitorStream = new MonitorStreamInfo();
	    		monitorStream.setEnableMonitorStream(false);
	    		details.setMonitorStream(monitorStream);
	    		// Projection is "360" for spherical footage and "rectangular" otherwise.
	    		details.setProjection(mStreamMetadata.getIs360Spherical() ?  "360" : "rectangular");
	    		
	    		// Setup broadcast status
	    		LiveBroadcastStatus status = new LiveBroadcastStatus();
	    		// Privacy comes straight from the arguments. ListBroadcastViewersTask later reads
	    		// it back into mPrivacyStatus.
	    		status.setPrivacyStatus(mBroadcastArgs.getPrivacy());

	    		// Create broadcast
	    		LiveBroadcast broadcast = new LiveBroadcast();
	    		broadcast.setKind("youtube#liveBroadcast");
	    		broadcast.setSnippet(broadcastSnippet);
	    		broadcast.setStatus(status);
	    		broadcast.setContentDetails(details);

	    		// Execute query
	    		LiveBroadcast returnedBroadcast = mYoutube.liveBroadcasts().insert("snippet,status,contentDetails", broadcast).execute();

	    	    if(PRINT_DEBUG) Log.d(TAG, "\n================== Returned Broadcast ==================\n");
	    	    if(PRINT_DEBUG) Log.d(TAG, "  - Id: " + returnedBroadcast.getId());
	    	    if(PRINT_DEBUG) Log.d(TAG, "  - Title: " + returnedBroadcast.getSnippet().getTitle());
	    	    if(PRINT_DEBUG) Log.d(TAG, "  - Description: " + returnedBroadcast.getSnippet().getDescription());
	    	    if(PRINT_DEBUG) Log.d(TAG, "  - Published At: " + returnedBroadcast.getSnippet().getPublishedAt());
	    	    if(PRINT_DEBUG) Log.d(TAG, "  - Scheduled Start Time: " + returnedBroadcast.getSnippet().getScheduledStartTime());
	    	    if(PRINT_DEBUG) Log.d(TAG, "  - Scheduled End Time: " + returnedBroadcast.getSnippet().getScheduledEndTime());

	    	    // Must be set before createAndBindLiveStream, which binds to mLiveBroadcast's id.
	    	    // If stream creation fails afterwards, this broadcast stays set even though the
	    	    // open is reported as failed.
	    	    mLiveBroadcast = returnedBroadcast;
	    	    
	    		createAndBindLiveStream(mStreamMetadata);

	    	    
	    	}
	    	catch(GoogleJsonResponseException ge){

	    	    mJsonError = ge.getDetails();
	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();

	    	}catch(IOException ie){
	    		
	    		mThrowable = ie;
	    		Log.e(TAG, "IOException: " + ie.getMessage());
	    	    ie.printStackTrace();
	    		
	    	}catch(Throwable t){
	    		
	    		mThrowable = t;
	    		Log.e(TAG, "Throwable: " + t.getMessage());
	    	    t.printStackTrace();
	    		
	    	}
	    	
	    	return null;
	    	
	    }
	
	    protected void onPostExecute(Void  result) {
	    	
	    	Log.d(TAG,"CreateBroadcastTask onPostExecute called");
	    	
	    	if(mJsonError != null)
	    	{
	    		notifyBroadcastOpenFailedWithError(mJsonError);
	    	}
	    	else if(mThrowable != null)
	    	{
	    		notifyBroadcastOpenFailedWithThrowable(mThrowable);
	    	}
	    	else
	    	{
	    	    // Reached only when neither the insert nor the stream step failed, so both the
	    	    // broadcast and the stream are set.
	    	    broadcastReady();
	    	}
	    }
		
	}
	
	/**
	 * Opens a broadcast chosen by the caller, reusing its bound stream when possible and otherwise
	 * creating and binding a new one.
	 */
	private class OpenExistingBroadcastTask extends AsyncTask<Void, Void, Void> {
		
		StreamMetadata mStreamMetadata = null;
	    GoogleJsonError      mJsonError = null;
	    Throwable            mThrowable = null;
	
	    OpenExistingBroadcastTask(LiveBroadcast targetBroadcast, StreamMetadata streamMetadata)
	    {
	    	// These outer fields are replaced here, before the task runs. A poll that runs in
	    	// between sees the new broadcast with no stream.
	    	mLiveBroadcast = targetBroadcast;
	    	mStreamMetadata = streamMetadata;
	    	mLiveStream = null;
	    	mLiveStreamStatus = "";
	        mJsonError = null;
		    mThrowable = null;

	    }

	    protected void onPreExecute() 
	    {
	    	
	    }
	    
	    
	    protected Void doInBackground(Void... params) {
	    	
	    	try{
		    	// A new stream is created and bound when the broadcast has no bound stream or its
		    	// lifecycle status equals the Created constant. Otherwise the bound stream is
		    	// looked up by its id.
		    	if((mLiveBroadcast.getContentDetails().getBoundStreamId() == null) ||
		    	   (mLiveBroadcast.getStatus().getLifeCycleStatus().equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Created)))
		    	{
		    		createAndBindLiveStream(mStreamMetadata);
		    	}
		    	else
		    	{
		    		// look to see if exists
			  	    YouTube.LiveStreams.List liveStreamsList = mYoutube.liveStreams().
			  	            list("id,snippet,cdn,status");
			  	    liveStreamsList.setId(mLiveBroadcast.getContentDetails().getBoundStreamId());
			  	    LiveStreamListResponse response = liveStreamsList.execute();
			  	    List<LiveStream> listOfLiveStreams = response.getItems();
			  		  
			  	    // If the bound id matches no stream, mLiveStream stays null and broadcastReady
			  	    // sends nothing.
			  	    if(listOfLiveStreams.size() > 0)
			  	    {
		  		        if(PRINT_DEBUG) Log.d(TAG, "\n================== OpenExistingBroadcastTask Returned Streams ==================\n");
			  	        for (LiveStream stream : listOfLiveStreams) {
			  	        	if(PRINT_DEBUG) Log.d(TAG, "  - Id: " + stream.getId());
			  	        	if(PRINT_DEBUG) Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());
			  	        	if(PRINT_DEBUG) Log.d(TAG, "  - Description: " + stream.getSnippet().getDescription());
			  	        	if(PRINT_DEBUG) Log.d(TAG, "  - Published At: " + stream.getSnippet().getPublishedAt());
			  	        	if(PRINT_DEBUG) Log.d(TAG, "  - Resolution: " + stream.getCdn().getResolution());
			  	        	if(PRINT_DEBUG) Log.d(TAG, "  - FrameRate: " + stream.getCdn().getFrameRate());
			  	        	if(PRINT_DEBUG) Log.d(TAG, "\n-------------------------------------------------------------\n");
		
			  	        }		
		  	        
				  	    // Only the first returned stream is used, and its status becomes
				  	    // mLiveStreamStatus.
				  	    LiveStream stream = listOfLiveStreams.get(0);
				  		if(PRINT_DEBUG) Log.d(TAG, "\n================== OpenExistingBroadcastTask Found existing Stream at 0 ==================\n");
				  	    if(PRINT_DEBUG) Log.d(TAG, "  - Broadcast Id: " + mLiveBroadcast.getId());
			  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Id: " + stream.getId());
			  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());
			  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Description: " + stream.getSnippet().getDescription());
			  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Published At: " + stream.getSnippet().getPublishedAt());
			  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Resolution: " + stream.getCdn().getResolution());
			  	    	if(PRINT_DEBUG) Log.d(TAG, "  - FrameRate: " + stream.getCdn().getFrameRate());
			  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Status: " + stream.getStatus().getStreamStatus());
			  	    	if(PRINT_DEBUG) Log.d(TAG, "\n-------------------------------------------------------------\n");
		
			  	    	mLiveStream = stream;
			  	    	mLiveStreamStatus = stream.getStatus().getStreamStatus();
			  	    }
		    	}
	    	}
		    catch(GoogleJsonResponseException ge){
	
		    	mJsonError = ge.getDetails();
	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();
	
	    	}catch(IOException ie){
	    		
	    		mThrowable = ie;
	    		Log.e(TAG, "IOException: " + ie.getMessage());
	    	    ie.printStackTrace();
	    		
	    	}catch(Throwable t){
	    		
	    		mThrowable = t;
	    		Log.e(TAG, "Throwable: " + t.getMessage());
	    	    t.printStackTrace();
	    		
	    	}
	    	
	    	return null;
	    	
	    }
	
	    protected void onPostExecute(Void  result) {
	    	
	    	Log.d(TAG,"OpenExistingBroadcastTask onPostExecute called");
	    	// Reporting an error does not end this method. The state below is still refreshed from
	    	// whatever the background step left, and broadcastReady, called only when no failure
	    	// was recorded, notifies only if both objects are set.
	    	if(mJsonError != null)
	    	{
	    		notifyBroadcastOpenFailedWithError(mJsonError);
	    	}
	    	else if(mThrowable != null)
	    	{
	    		notifyBroadcastOpenFailedWithThrowable(mThrowable);
	    	}
	    	
	    	if(mLiveStream != null)
	    	{
	    		// The status is re-read on the UI thread. For a newly created stream, this is the
	    		// status carried by the insert response.
	    		mLiveStreamStatus = mLiveStream.getStatus().getStreamStatus();
		    	Log.d(TAG,"OpenExistingBroadcastTask onPostExecute called: current Stream: "+mLiveStream.getId()+" status: "+mLiveStreamStatus);
	    	}
	    	if(mLiveBroadcast != null)
	    	{
	    		// Gives stopBroadcast and the broadcast poll a baseline. Observers are notified
	    		// whether or not the value differs from before.
	    		mLiveBroadcastStatus = mLiveBroadcast.getStatus().getLifeCycleStatus();
	    		notifyBroadcastKeyValuesChanged();
		    	Log.d(TAG,"OpenExistingBroadcastTask onPostExecute called: current Broadcast: "+mLiveBroadcast.getId()+" status: "+mLiveBroadcastStatus);
	    	}
	    	
	    	if(mJsonError == null && mThrowable == null)
	    	{
	    		broadcastReady();
	    	}
	    }
	}
	
	/**
	 * Asks the service to move mLiveBroadcast to the status passed as the single parameter. The
	 * returned broadcast is discarded, and the requested status reaches onPostExecute only on
	 * success.
	 */
	private class transitionLiveBroadcast extends AsyncTask<String, Void, String> {
		
		GoogleJsonError mJsonError = null;
		Throwable       mThrowable = null;
	
	    protected void onPreExecute() 
	    {
	    	
	    }
	    
	    
	    protected String doInBackground(String... params) {
	    	
	    	String broadcastStatus = null;
	    	// Exactly one parameter is expected; every caller passes one of the lifecycle
	    	// constants.
	    	String  szLifeCycleStatus = params[0];
	    	try {			
	    		mYoutube.liveBroadcasts().transition(
	    				szLifeCycleStatus, 
	    				mLiveBroadcast.getId(), 
	    				"id,snippet,contentDetails,status").execute();
	    		
	    		//Only return if succeeded in transitioning to new status
	    		broadcastStatus = szLifeCycleStatus;

			} catch(GoogleJsonResponseException ge){

		    	mJsonError = ge.getDetails();
	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();

		    }catch(IOException ie){
				
				mThrowable = ie;
				Log.e(TAG, "IOException: " + ie.getMessage());
			    ie.printStackTrace();
				
			}catch(Throwable t){
				
				mThrowable = t;
				Log.e(TAG, "Throwable: " + t.getMessage());
			    t.printStackTrace();
				
			}

	    	return broadcastStatus;
	    }
		
	    protected void onPostExecute(String  broadcastStatus) {
	    	
	    	// mLiveBroadcastStatus is not updated here. It changes only when
	    	// ListBroadcastStatusTask next reads the broadcast.
	    	if(mJsonError != null)
	    	{
	    		notifyBroadcastTransitionedFailedWithError(mJsonError);
	    	}
	    	else if(mThrowable != null)
	    	{
	    		notifyBroadcastTransitionedFailedWithThrowable(mThrowable);
	    	}
	    	else
	    	{

	    	  notifyBroadcastStatusTransitioned(broadcastStatus);

	    	}

	    }
	}	
	
	/**
	 * Polling task that re-reads the current broadcast by id to track lifecycle changes.
	 */
	private class ListBroadcastStatusTask extends AsyncTask<Void, Void, List<LiveBroadcast>> {

	    GoogleJsonError      mJsonError = null;
	    Throwable            mThrowable = null;
	
	    protected void onPreExecute() 
	    {
	    	
	    }
	    protected List<LiveBroadcast> doInBackground(Void... params) {
	    	
	    	List<LiveBroadcast> foundLiveBroadcastList = null;

	    	try{
	    		// Returning null makes onPostExecute do nothing, for example when polling starts
	    		// before any broadcast is opened.
	    		if(mIsExecutingLiveBroadcastQuery || mLiveBroadcast == null){
	    			return foundLiveBroadcastList;
	    		}
	  	        // Construct the YouTube.LiveBroadcasts.List object
	  	        YouTube.LiveBroadcasts.List liveBroadcastsList = mYoutube.liveBroadcasts().
	  	            list("id,snippet,contentDetails,status");

	  	      liveBroadcastsList.setId(mLiveBroadcast.getId());
	  	      LiveBroadcastListResponse response = liveBroadcastsList.execute();
	  	      List<LiveBroadcast> broadcastList = response.getItems();
	  	      
		  	  if(PRINT_DEBUG) Log.d(TAG, "\n================== ListBroadcastStatusTask Returned Broadcasts ==================\n");
	  	      for (LiveBroadcast broadcast : broadcastList) {
	  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Id: " + broadcast.getId());
	  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Title: " + broadcast.getSnippet().getTitle());
	  	    	if(PRINT_DEBUG) Log.d(TAG, "  - Description: " + broadcast.getSnippet().getDescription());
	  	        if(PRINT_DEBUG) Log.d(TAG, "  - Published At: " + broadcast.getSnippet().getPublishedAt());
	  	        if(PRINT_DEBUG) Log.d(TAG, "  - LifeCycleStatus: " + broadcast.getStatus().getLifeCycleStatus());
	  	        if(PRINT_DEBUG) Log.d(TAG, "  - Scheduled Start Time: " + broadcast.getSnippet().getScheduledStartTime());
	  	        if(PRINT_DEBUG) Log.d(TAG, "  - Scheduled End Time: " + broadcast.getSnippet().getScheduledEndTime());
	  	        
	  	        if(PRINT_DEBUG) Log.d(TAG, "\n-------------------------------------------------------------\n");
	  	      }
	  	      foundLiveBroadcastList = broadcastList;
	    	}
	    	catch(GoogleJsonResponseException ge){

	    	    mJsonError = ge.getDetails();
	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();

	    	}catch(IOException ie){
	    		
	    		mThrowable = ie;
	    		Log.e(TAG, "IOException: " + ie.getMessage());
	    	    ie.printStackTrace();
	    		
	    	}catch(Throwable t){
	    		
	    		mThrowable = t;
	    		Log.e(TAG, "Throwable: " + t.getMessage());
	    	    t.printStackTrace();
	    		
	    	}
	            
	    	return foundLiveBroadcastList;
	    	
	    }
	
	    protected void onPostExecute(List<LiveBroadcast>  result) {
	    	
	    	// Only a 401 reaches observers. Other errors and exceptions are dropped, and the next
	    	// poll simply tries again.
	    	if(mJsonError != null && mJsonError.getCode() == 401)
	    	{
	    		notifyNogLoggedIn(mJsonError);
	    	}
	    	else if(result != null && result.size() > 0 && mLiveBroadcast != null &&
	    			result.get(0).getId().equals(mLiveBroadcast.getId()))
	    	{
	    		// The id check discards a reply for a broadcast that was replaced while the
	    		// request ran, such as when another broadcast was opened meanwhile.
	    		mLiveBroadcast = result.get(0);
	    		String szBroadcastStatus = mLiveBroadcast.getStatus().getLifeCycleStatus();
	    		
	    		// Observers hear only of real status changes, compared ignoring case.
	    		if(!mLiveBroadcastStatus.equalsIgnoreCase(szBroadcastStatus))
	    		{
	    			mLiveBroadcastStatus = szBroadcastStatus;
	    			notifyBroadcastKeyValuesChanged();
	    			Log.d(TAG,"ListBroadcastStatusTask onPostExecute called notifyBroadcastKeyValuesChanged: "+mLiveBroadcast.getId()+" status: "+mLiveBroadcastStatus);
	    		}
	    		
	    		Log.d(TAG,"ListBroadcastStatusTask onPostExecute called: "+mLiveBroadcast.getId()+" status: "+mLiveBroadcastStatus);
	    	}
	    	
	    }
		
	}
	
	/**
	 * Polling task that re-reads the current stream by id to track its stream status.
	 */
	private class ListStreamStatusTask extends AsyncTask<Void, Void, List<LiveStream>> {

	    GoogleJsonError      mJsonError = null;
	    Throwable            mThrowable = null;
	
	    protected void onPreExecute() 
	    {
	    	
	    }
	    
	    protected List<LiveStream> doInBackground(Void... params) {
	    	
	    	List<LiveStream> foundLiveStreamList = null;
	    	
	    	try{
	    		// Returning null makes onPostExecute do nothing, for example before a stream has
	    		// been created or found.
	    		if(mIsExecutingLiveBroadcastQuery || mLiveStream == null){
	    			return foundLiveStreamList;
	    		}	    		
	  	        // Construct the YouTube.LiveStreams.List object
	  	        YouTube.LiveStreams.List liveStreamsList = mYoutube.liveStreams().
	  	            list("id,snippet,cdn,status");

	  	      liveStreamsList.setId(mLiveStream.getId());

	  	      LiveStreamListResponse response = liveStreamsList.execute();
	  		  List<LiveStream> listOfLiveStreams = response.getItems();
	  		  
	  		  if(PRINT_DEBUG) Log.d(TAG, "\n================== ListStreamStatusTask Returned Streams ==================\n");
	  	      for (LiveStream stream : listOfLiveStreams) {
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Id: " + stream.getId());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Description: " + stream.getSnippet().getDescription());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Published At: " + stream.getSnippet().getPublishedAt());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Resolution: " + stream.getCdn().getResolution());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - FrameRate: " + stream.getCdn().getFrameRate());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "  - Statis: " + stream.getStatus().getStreamStatus());
	  	    	  if(PRINT_DEBUG) Log.d(TAG, "\n-------------------------------------------------------------\n");

	  	      }
	  	      
	  	      foundLiveStreamList = listOfLiveStreams;
	    	}
	    	catch(GoogleJsonResponseException ge){

	    	    mJsonError = ge.getDetails();
	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();

	    	}catch(IOException ie){
	    		
	    		mThrowable = ie;
	    		Log.e(TAG, "IOException: " + ie.getMessage());
	    	    ie.printStackTrace();
	    		
	    	}catch(Throwable t){
	    		
	    		mThrowable = t;
	    		Log.e(TAG, "Throwable: " + t.getMessage());
	    	    t.printStackTrace();
	    		
	    	}
	    	
	    	return foundLiveStreamList;
	    }
	
	    protected void onPostExecute(List<LiveStream>  result) {
	    	
	    	if(mJsonError != null && mJsonError.getCode() == 401)
	    	{
	    		notifyNogLoggedIn(mJsonError);
	    	}
	    	else if(result != null && result.size() > 0 && mLiveStream != null &&
	    			result.get(0).getId().equals(mLiveStream.getId()))
	    	{
	    		// Same stale-reply check as the broadcast poll, keyed on the stream id.
	    		mLiveStream = result.get(0);
	    		String szStreamStatus = mLiveStream.getStatus().getStreamStatus();
	    		
	    		// A stream status change is reported the same way as a broadcast status change:
	    		// cache the new value, then notify once.
	    		if(!szStreamStatus.equalsIgnoreCase(mLiveStreamStatus))
	    		{
	    			mLiveStreamStatus = mLiveStream.getStatus().getStreamStatus();
	    			notifyBroadcastKeyValuesChanged();
	    			Log.d(TAG,"ListStreamStatusTask onPostExecute called notifyBroadcastKeyValuesChanged() "+mLiveStream.getId()+" status: "+mLiveStreamStatus);
	    		}
	    		
	    		Log.d(TAG,"ListStreamStatusTask onPostExecute called: "+mLiveStream.getId()+" status: "+mLiveStreamStatus);
	    	}
	    	
	    }
		
	}
	

	/**
	 * Reads the video resource with the broadcast's id to get the concurrent viewer count and
	 * privacy status. Errors are only logged, leaving the previous values in place.
	 */
	private class ListBroadcastViewersTask extends AsyncTask<Void, Void, List<Video>> {
	
	
	    protected void onPreExecute() 
	    {
	    	
	    }
	    
	    protected List<Video> doInBackground(Void... params) {
	    	
    	  	
	    	try{
	    		if(mIsExecutingLiveBroadcastQuery || mLiveBroadcast == null){
	    			return null;
	    		}
	 
	    		// Construct the YouTube.Videos.List object
	    		YouTube.Videos.List videoList = mYoutube.videos().
	    		list("id,contentDetails,status,liveStreamingDetails");
	
	    		videoList.setId(mLiveBroadcast.getId());
	    		VideoListResponse response = videoList.execute();
	    		List<Video> foundVideoList = response.getItems();

		  	    return foundVideoList;
	    	}
	    	catch(GoogleJsonResponseException ge){

	    	    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
	    	        + " : " + ge.getDetails().getMessage());
	    	    ge.printStackTrace();

	    	}catch(IOException ie){
	    		
	    		Log.e(TAG, "IOException: " + ie.getMessage());
	    	    ie.printStackTrace();
	    		
	    	}catch(Throwable t){
	    		
	    		Log.e(TAG, "Throwable: " + t.getMessage());
	    	    t.printStackTrace();
	    		
	    	}
	            
	    	return null;
	    	
	    }
	
	    
	    protected void onPostExecute(List<Video>  result) {
	    	
		  	// Snapshot of the old values, compared after the update to decide on a single
		  	// notification.
		  	short viewers = mNumberOfBroadcastViwers;
		  	String privacyStatus = mPrivacyStatus;
		  	
	    	if(result != null)
	    	{
	    		
	    		for (Video video : result) {
	    		  // Only the entry whose id matches the current broadcast is used.
	    		  if(video.getId().equalsIgnoreCase(mLiveBroadcast.getId()))
	    		  {
	    			  VideoLiveStreamingDetails liveStreamingDetails = video.getLiveStreamingDetails();
	    			  if(liveStreamingDetails != null)
	    			  {
	    				  // A missing viewer count is stored as 0. The count is narrowed to short
	    				  // with shortValue.
	    				  mNumberOfBroadcastViwers = (liveStreamingDetails.getConcurrentViewers() != null) ?
	    						                      liveStreamingDetails.getConcurrentViewers().shortValue() : 0 ;
	    				  Log.d(TAG,"ListBroadcastViewersTask current BroadcastID: "+mLiveBroadcast.getId()+" viewers: "+mNumberOfBroadcastViwers);
	    			  }
	
	    			  // Privacy is taken from the video status even when live streaming details
	    			  // are absent.
	    			  mPrivacyStatus = video.getStatus().getPrivacyStatus();
	    		  }
	    		}
	    		
	    	}
	    	// One notification covers a change in either value. For example, viewers going from 3
	    	// to 5 with privacy unchanged still notifies.
	    	if(viewers != mNumberOfBroadcastViwers || (!privacyStatus.equalsIgnoreCase(mPrivacyStatus)))
	    	{
	    		notifyBroadcastKeyValuesChanged();
    			Log.d(TAG,"ListBroadcastViewersTask notifyBroadcastKeyValuesChanged BroadcastID: "+mLiveBroadcast.getId()+" viewers: "+viewers+
    					  "=> Privacy: "+privacyStatus+"=>"+mPrivacyStatus);
	    	}
	    	
	    }
		
	}
	
	/**
	 * Deletes the broadcast whose id is the single parameter. mLiveBroadcast itself is left set.
	 */
	private class DeleteBroadcastTask extends AsyncTask<String, Void, String> {
		
		GoogleJsonError mJsonError = null;
		Throwable       mThrowable = null;
		
		
		protected void onPreExecute() 
		{
			
		}
		
		protected String doInBackground(String... params) {
			
			String liveBroadcastId = null;
			
			try {
				liveBroadcastId = params[0];

				mYoutube.liveBroadcasts().delete(liveBroadcastId).execute();
			
			} catch(GoogleJsonResponseException ge){

				mJsonError = ge.getDetails();
			    Log.e(TAG, "GoogleJsonResponseException code: " + ge.getDetails().getCode() 
			        + " : " + ge.getDetails().getMessage());
			    ge.printStackTrace();
			
			}catch(IOException ie){
				
				mThrowable = ie;
				Log.e(TAG, "IOException: " + ie.getMessage());
				ie.printStackTrace();
				
			}catch(Throwable t){
				
				mThrowable = t;
				Log.e(TAG, "Throwable: " + t.getMessage());
				t.printStackTrace();
				
			}
			
			// The id is returned even on failure, but onPostExecute logs it only on success.
			return liveBroadcastId;
		}
		
		protected void onPostExecute(String  id) {
			
			if(mJsonError != null)
			{
				notifyBroadcastDeleteFailedWithError(mJsonError);
			}
			else if(mThrowable != null)
			{
				// Failures other than a JSON error reach observers as a delete failure with a null
				// error, so observers must accept null.
				notifyBroadcastDeleteFailedWithError(null);
			}
			else
			{
				Log.d(TAG,"DeleteBroadcastTask onPostExecute deleted: "+id);
			}
			
		}
	}
	
	/**
	 * Losing connectivity while logged in is treated as a sign-out: the flag is cleared and
	 * authenticationFailed is sent. Regaining connectivity does not log back in.
	 */
	private class ConnectionServiceCallback implements InternetConnectionService.CallbackIntf
	{
		
		@Override
		public void hasInternetConnection(boolean hasInternet) {
			
			Log.v(TAG,"hasInternetConnection callback: "+hasInternet);
			// If logged in and internet is now down inform our observers of the change
			mHasInternet = hasInternet;
			
			// The flag is cleared before notifying, so a second offline report while logged out
			// sends nothing.
			if(!mHasInternet && mIsLogedIn) {
				mIsLogedIn = false;
				notifyAuthenticationFailed();
			}
		}
	}
	
	/**
	 * Only exceptions thrown directly by RetrieveCredential are handled here; they become a
	 * logged-out state and an authenticationFailed notification. Login success is recorded only in
	 * onLogin.
	 */
	private void retrieveLoginCredential(String selectedAccountName) {
		Log.d(TAG,"Calling retrieveLoginCredential: " + selectedAccountName);
		try {
			mOAuthService.RetrieveCredential(selectedAccountName);

		} catch (Exception e) {
			Log.e(TAG, "Getting credential excepiont: " + e);
			mIsLogedIn = false;
			notifyAuthenticationFailed();
		}
	}


}
