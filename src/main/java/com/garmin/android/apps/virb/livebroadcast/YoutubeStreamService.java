/*
 * Runs a YouTube live broadcast session through the YouTube Data API. It signs the user in, lists
 * the account's broadcasts and streams, creates or reopens a broadcast bound to an RTMP ingestion
 * stream, moves it through its lifecycle, polls its status and viewer count, and stops it. Each
 * network call runs in its own AsyncTask. Its doInBackground uses the shared static YouTube
 * client, and its onPostExecute reports to the observers, walking mObservers from last to first
 * under that list's lock. The tasks share mLiveBroadcast, mLiveStream and the cached status
 * strings, so each task reads what an earlier one stored. Authentication must succeed first,
 * because the client is only built once login succeeds.
 */
package com.garmin.android.apps.virb.livebroadcast;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.database.Observable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;

import com.garmin.android.apps.virb.export.YoutubeLoginService;
import com.garmin.android.apps.virb.social.YoutubeAccount;
import com.garmin.android.lib.livebroadcast.BroadcastArgs;
import com.garmin.android.lib.livebroadcast.BroadcastError;
import com.garmin.android.lib.livebroadcast.BroadcastErrorType;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.StreamMetadata;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.json.GoogleJsonError;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.http.javanet.NetHttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.DateTime;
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
 * Observers register through the inherited android.database.Observable methods. Each notify method
 * below walks the protected mObservers list from last to first while holding its lock, so an
 * observer that unregisters itself during the callback does not shift entries still to be visited.
 */
public class YoutubeStreamService extends Observable<YoutubeStreamServiceObserverIntf> {
	
    private static String TAG = "YoutubeStreamService";
    /**
     * When true, each task writes the fields of the objects the API returned to the debug log. The
     * pruning task logs its stream ids and titles whatever this flag is.
     */
    boolean PRINT_DEBUG = false;
    
    /**
     * Set to true by either login callback, and set to false by the login error callback and by
     * releaseAuthentication. username() returns a name only while this is true.
     */
    private boolean mIsLogedIn = false;
	/**
	 * The status, stream and viewer polling tasks skip their request while this flag is true.
	 */
	private boolean mIsExecutingLiveBroadcastQuery = false;
	
	/**
	 * The account from the most recent successful login. initializeYoutubeDataApi selects it on
	 * the credential, so it must be set before the client is built.
	 */
	private YoutubeAccount mYoutubeAccount;
	/**
	 * OAuth2 credential created once in the constructor. Each login only changes which account it
	 * has selected.
	 */
	GoogleAccountCredential mCredential;
	/**
	 * Static, so every instance of this class shares one client, and the most recent successful
	 * login in any instance replaces it. It stays null until the first login succeeds.
	 */
	private static YouTube mYoutube;
	/**
	 * The transport and JSON factory are passed to YouTube.Builder each time the client is
	 * rebuilt.
	 */
	private HttpTransport HTTP_TRANSPORT = new NetHttpTransport();
	private final JsonFactory JSON_FACTORY = new JacksonFactory();
	
	/**
	 * Created by authenticate(). releaseAuthentication() and reauthenticate() call methods on it,
	 * so authenticate() must have run first or those calls hit a null field.
	 */
	private YoutubeLoginService mYoutubeLoginService;
	/**
	 * Holds the Activity weakly. The login service and the client's application name both take
	 * get() at the time of the call, so the Activity must still be alive when login runs and when
	 * it completes.
	 */
	WeakReference<Activity> mActivityWeakReference;

	public YoutubeStreamService(Activity weakActivity)
	{
		mActivityWeakReference = new WeakReference<Activity>(weakActivity);
        // These five OAuth scopes are requested together. They cover reading the profile and full
        // read and write access to the channel's broadcasts and streams.
        mCredential = GoogleAccountCredential.usingOAuth2(weakActivity, 
        		Lists.newArrayList(
        				"https://www.googleapis.com/auth/userinfo.profile",
                		"https://www.googleapis.com/auth/youtube",
                		"https://www.googleapis.com/auth/youtube.force-ssl",
                		"https://www.googleapis.com/auth/youtube.readonly",
                		"https://www.googleapis.com/auth/youtubepartner"
                		)
        			);
	}
	
	/**
	 * The broadcast for the current session. It is set by creation or by opening an existing one,
	 * replaced by the bind response and by each status poll, and read by the transition, delete
	 * and viewer tasks.
	 */
	LiveBroadcast mLiveBroadcast = null;
	/**
	 * The stream bound to mLiveBroadcast. broadcastReady() takes the ingestion URL from its CDN
	 * settings, so it must be fetched with the cdn part.
	 */
	LiveStream mLiveStream = null;
	BroadcastState mBroadcastState = BroadcastState.STOPPEDLOGGEDOUT;
	BroadcastError mError = new BroadcastError(BroadcastErrorType.LIVESTREAMINGNOTAUTHORIZED, "");
	/**
	 * Both status caches start as empty strings, not null, so the equalsIgnoreCase checks in the
	 * polling tasks work from the start. An empty cache never matches a non-empty status, so the
	 * first poll that returns a status always notifies.
	 */
	String mLiveStreamStatus = "";
	String mLiveBroadcastStatus = "";
	/**
	 * Filled from a BigInteger with shortValue(), which keeps only the low 16 bits. For example,
	 * 40000 concurrent viewers would be stored as 40000 - 65536 = -25536.
	 */
	short mNumberOfBroadcastViwers = 0;
	/**
	 * Filled by the viewer poll from the video's privacy status. It stays empty until that poll
	 * matches the broadcast's video.
	 */
	String mPrivacyStatus = "";
	
	/**
	 * Returns "" until a viewer poll has found the video for the current broadcast.
	 */
	public String getPrivacyStatus()
	{
		return mPrivacyStatus;
	}

	// AUTHENTICATION 
	
	public boolean isLoggedIn(){
		return mIsLogedIn;
	}
	
	/**
	 * Each call replaces the login service with a new one whose callback updates the account and
	 * login flag. Success may arrive either as a raw AccountManager bundle or as a ready
	 * YoutubeAccount, and both paths end in notifyAuthenticationSuccess.
	 */
	public void authenticate() {
		Log.d(TAG, "authenticateForActivity called");
		
		mYoutubeLoginService = YoutubeLoginService.newInstance(mActivityWeakReference.get(), new YoutubeLoginService.YoutubeLoginCallback() {

			@Override
			public void onYoutubeLogin(Bundle bundle) {
				
				Log.d(TAG, "onYoutubeLogin called");
				
	            // These are the standard AccountManager result keys. The token is kept together
	            // with the Account rebuilt from its name and type.
	            String authToken = bundle.getString(AccountManager.KEY_AUTHTOKEN);
	            String userEmail = bundle.getString(AccountManager.KEY_ACCOUNT_NAME);
	            String accountType = bundle.getString(AccountManager.KEY_ACCOUNT_TYPE);
					
				mYoutubeAccount = new YoutubeAccount(new Account(userEmail, accountType), authToken); 
				mIsLogedIn = true;
				
				notifyAuthenticationSuccess();
				
			}

			@Override
			public void onYoutubeProfileRetrieved(YoutubeAccount youtubeAccount) {
				
				Log.d(TAG, "onYoutubeProfileRetrieved called");
				
				mYoutubeAccount = youtubeAccount;	
				mIsLogedIn = true;
				
				notifyAuthenticationSuccess();
			}
			
			@Override
			public void onYoutubeLoginError() {
				
				Log.d(TAG, "onYoutubeLoginError called");
				
				mIsLogedIn = false;
				
				notifyAuthenticationFailed();
			}
		});
		
		// Only starts the flow. The outcome arrives later through one of the three callbacks
		// above.
		mYoutubeLoginService.retrieveLoggedInProfile();
	}
	
	/**
	 * Clears the cached account in the login service and marks the session logged out. The static
	 * YouTube client built earlier is left in place.
	 */
	public void releaseAuthentication() {		
			
		mYoutubeLoginService.clearAccountCache(mYoutubeAccount);
		
		mIsLogedIn = false;
	}
	
	/**
	 * Asks the existing login service for credentials again. The result comes back through the
	 * callbacks installed by authenticate().
	 */
	public void reauthenticate() {		
		
		mYoutubeLoginService.obtainYoutubeCredentials();
	}
	
	/**
	 * Returns "" while logged out, so callers never get null from this method for that case.
	 */
	public String username() { 
		
		String name = "";
		
		if ( mIsLogedIn ) {
			name = mYoutubeAccount.getAccount().name;
		}
		
		return name;
	}
	
	/**
	 * Selects the logged-in account on the credential before building the client, so every request
	 * made afterwards is authorized as that account. The client's application name is the
	 * Activity's package name.
	 */
	private void initializeYoutubeDataApi () {
		
		if ( mCredential != null) {
			 
			Log.d(TAG, mYoutubeAccount.getAccount().toString());
			
			mCredential.setSelectedAccount(mYoutubeAccount.getAccount());
	
			mYoutube = new YouTube.Builder(HTTP_TRANSPORT, JSON_FACTORY, mCredential)
	                .setApplicationName(mActivityWeakReference.get().getPackageName())
	                .build();
	    } else {
	    	Log.d(TAG, "notifyAuthenticationSuccess Null credential");
	    }
	}
	
	/**
	 * The client is rebuilt before any observer is told, so an observer can start listing
	 * broadcasts or streams straight from authenticationSuccess().
	 */
	private void notifyAuthenticationSuccess() {
		
		Log.d(TAG, "notifyAuthenticationSuccess");
		
		initializeYoutubeDataApi();
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                mObservers.get(i).authenticationSuccess();
            }
        }
	}

	private void notifyAuthenticationFailed() {
		
		Log.d(TAG, "notifyAuthenticationFailed");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                mObservers.get(i).authenticationFailed();
            }
        }
	}

	// END AUTHENTICATION
    
	// BROADCAST EVENTS
	
	public void findAvailableBroadcastEvents() {
		// The result arrives asynchronously through broadcastEventsFound. A failure is only
		// logged, and observers hear nothing.
		new ListBroadcastsTask().execute();
	}
	
	private class ListBroadcastsTask extends AsyncTask<Void, Void, List<LiveBroadcast>> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected List<LiveBroadcast> doInBackground(Void... voids) {
			try {
				
			    // These parts are requested so the snippet, bound stream id and lifecycle status
			    // are present for later use, for example by openExistingBroadcastEvent.
			    YouTube.LiveBroadcasts.List liveBroadcastRequest = mYoutube.liveBroadcasts().list("id,snippet,contentDetails,status");
			    
			    // Active broadcasts first, then the upcoming ones
			    liveBroadcastRequest.setBroadcastStatus("active");
			    // The same request object is executed twice, once with the filter set to active
			    // and then with the filter changed to upcoming.
			    LiveBroadcastListResponse activeResponse = liveBroadcastRequest.execute();
			    List<LiveBroadcast> returnedListBroadcasts = activeResponse.getItems();
			    
			    if ( !returnedListBroadcasts.isEmpty() ) {
			    	Log.d(TAG, "doInBackground Got broadcasts: " + returnedListBroadcasts.size());
			    }
			    
			    liveBroadcastRequest.setBroadcastStatus("upcoming");
			    LiveBroadcastListResponse upcomingResponse = liveBroadcastRequest.execute();
			    List<LiveBroadcast> upcomingListBroadcasts = upcomingResponse.getItems();
			    
			    if ( !upcomingListBroadcasts.isEmpty() ) {
			    	Log.d(TAG, "doInBackground Got upcoming broadcasts: " + upcomingListBroadcasts.size());
			    }
			    
			    // Appends the upcoming broadcasts after the active ones in the first response's
			    // list. For example, 1 active and 2 upcoming give a list of 3 with the active
			    // broadcast at index 0.
			    returnedListBroadcasts.addAll(upcomingListBroadcasts);
			    
			    if ( PRINT_DEBUG ) {
				    Log.d(TAG, "\n================== Returned Broadcasts ==================\n");
	
				    for (LiveBroadcast broadcast : returnedListBroadcasts) {
				        Log.d(TAG, "  - Id: " + broadcast.getId());
				        Log.d(TAG, "  - Title: " + broadcast.getSnippet().getTitle());
				        Log.d(TAG, "  - Description: " + broadcast.getSnippet().getDescription());
				        Log.d(TAG, "  - Published At: " + broadcast.getSnippet().getPublishedAt());
				        Log.d(TAG, "  - LifeCycleStatus: " + broadcast.getStatus().getLifeCycleStatus());
				        Log.d(TAG, "  - Scheduled Start Time: " + broadcast.getSnippet().getScheduledStartTime());
				        Log.d(TAG, "  - Scheduled End Time: " + broadcast.getSnippet().getScheduledEndTime());
				        Log.d(TAG, "\n-------------------------------------------------------------\n");
			        }
			    }
			    
			    return returnedListBroadcasts;
			    
			} catch (GoogleJsonResponseException e) {
				
				Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
				e.printStackTrace();
				
			} catch (IOException e) {
				
				Log.e(TAG, "IOException: " + e.getMessage());
				e.printStackTrace();
				
			} catch (Throwable t) {
				
				Log.e(TAG, "Throwable: " + t.getMessage());
				t.printStackTrace();
			}
			
			// Reached only after an exception. onPostExecute then skips the notification, so a
			// failed lookup and a lookup that was never answered look the same to observers.
			return null;
		}

		@Override
		protected void onPostExecute(List<LiveBroadcast> broadcasts) {
			if ( broadcasts != null ) {
				Log.d(TAG, "ListBroadcastsTask onPostExecute called: " + broadcasts.size());
				notifyBroadcastEventsFound(broadcasts);
			}
		}
	}
	
	private void notifyBroadcastEventsFound(List<LiveBroadcast> listBroadcasts) {
		
		Log.d(TAG, "notifyBroadcastEventsFound");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).broadcastEventsFound(listBroadcasts);
            }
        }
	}
	
	// END BROADCAST EVENTS
    
	// STREAMS
    
	public void findAvailableLiveStreams() {
		// The result arrives through liveStreamsFound. A failure is only logged.
		new ListStreamsTask().execute();
	}
	
	private class ListStreamsTask extends AsyncTask<Void, Void, List<LiveStream>> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected List<LiveStream> doInBackground(Void... voids) {
			try {
				
			    YouTube.LiveStreams.List liveStreamRequest = mYoutube.liveStreams().list("id,snippet,cdn,status");
			    // setMine(true) limits the list to the signed-in account's own streams.
			    liveStreamRequest.setMine(true);
			    
			    LiveStreamListResponse returnedListResponse = liveStreamRequest.execute();
			    List<LiveStream> returnedList = returnedListResponse.getItems();
			    
			    if ( PRINT_DEBUG ) {
				    Log.d(TAG, "\n================== Returned Streams ==================\n");
				    
				    for (LiveStream stream : returnedList) {
				        Log.d(TAG, "  - Id: " + stream.getId());
				        Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());
				        Log.d(TAG, "  - Description: " + stream.getSnippet().getDescription());
				        Log.d(TAG, "  - Published At: " + stream.getSnippet().getPublishedAt());
				        Log.d(TAG, "  - Resolution: " + stream.getCdn().getResolution());
				        Log.d(TAG, "  - FrameRate: " + stream.getCdn().getFrameRate());
				        Log.d(TAG, "  - Statis: " + stream.getStatus().getStreamStatus());
				        Log.d(TAG, "\n-------------------------------------------------------------\n");
				    }
			    }
			    
			    return returnedList;
			    
			} catch (GoogleJsonResponseException e) {
				
				Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
				e.printStackTrace();
				
			} catch (IOException e) {
				
				Log.e(TAG, "IOException: " + e.getMessage());
				e.printStackTrace();
				
			} catch (Throwable t) {
				
				Log.e(TAG, "Throwable: " + t.getMessage());
				t.printStackTrace();
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(List<LiveStream> streams) {
			if ( streams != null ) {
				Log.d(TAG, "ListStreamsTask onPostExecute called: " + streams.size());
				notifyLiveStreamsFound(streams);
			}
		}
	}
	
	private void notifyLiveStreamsFound(List<LiveStream> liveStreams) {
		
		Log.d(TAG, "notifyLiveStreamsFound");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).liveStreamsFound(liveStreams);
            }
        }
	}
	
	// END STREAMS
	
	// CREATE BROADCAST THEN STREAM
	
	public void openNewBroadcastEvent(BroadcastArgs args, StreamMetadata streamMetadata) {
		
		// Pruning runs as its own AsyncTask. With execute() on the default serial executor, it
		// completes before CreateBroadcastTask starts its background work, so the new stream is
		// not deleted by the prune.
		pruneOurLiveStreams();
		
		// Clears the previous session's objects and status caches, so the polls and
		// broadcastReady() do not act on an old broadcast while the new one is being created.
		mLiveBroadcast = null;
		mLiveStream = null;
		mLiveStreamStatus = "";
		mLiveBroadcastStatus = "";
		
			
		new CreateBroadcastTask(args, streamMetadata).execute();
	}
	
	/**
	 * Creates a broadcast, then creates a stream and binds it to that broadcast. The first failure
	 * is recorded in one of two fields, and onPostExecute reports it on the main thread.
	 */
	private class CreateBroadcastTask extends AsyncTask<Void, Void, Void> {

		BroadcastArgs mBroadcastArgs;
		StreamMetadata mStreamMetadata;
		GoogleJsonError mJsonError = null;
		Throwable mThrowable = null;

		CreateBroadcastTask(BroadcastArgs args, StreamMetadata streamMetadata) {
			
			mBroadcastArgs = args;
			mStreamMetadata = streamMetadata;
			
			mJsonError = null;
			mThrowable = null;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... voids) {
			try {
				
		        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		        
		        // The end time is the start time plus the duration. For example, 5 minutes until
		        // start and 60 minutes duration give start = now + 300000 ms and end = now + 3900000 ms.
		        long startDateMS = System.currentTimeMillis() + (1000 * 60 * mBroadcastArgs.getMinutesUntilStart());
		        // Date.setTime takes milliseconds since the epoch, so the scheduled times are
		        // absolute UTC instants built from the current clock.
		        Date startDate = new Date();
		        startDate.setTime(startDateMS);
		        
		        long stopDateMS = startDateMS + (1000 * 60 * mBroadcastArgs.getDurationInMinutes());
		        Date stopDate = new Date();
		        stopDate.setTime(stopDateMS);

		        // Create a snippet with title, scheduled start and end times.
		        LiveBroadcastSnippet broadcastSnippet = new LiveBroadcastSnippet();
		        broadcastSnippet.setTitle(mBroadcastArgs.getTitle());
		        broadcastSnippet.setDescription(mBroadcastArgs.getVideodescription());
		        
		        broadcastSnippet.setScheduledStartTime(new DateTime(startDate));
		        broadcastSnippet.setScheduledEndTime(new DateTime(stopDate));
		        
		        LiveBroadcastContentDetails contentDetails = new LiveBroadcastContentDetails();
		        MonitorStreamInfo monitor = new MonitorStreamInfo();
		        // Turns off the monitor stream for the broadcast in the content details sent with
		        // the insert.
		        monitor.setEnableMonitorStream(false);
		        contentDetails.setMonitorStream(monitor);
		        
		        // Chooses the projection from the stream metadata: "360" for spherical video and
		        // "rectangular" otherwise.
		        contentDetails.setProjection(mStreamMetadata.getIs360Spherical() ? "360" : "rectangular");

		        LiveBroadcastStatus status = new LiveBroadcastStatus();
		        // The privacy value from the arguments is sent to the API as it is.
		        status.setPrivacyStatus(mBroadcastArgs.getPrivacy());

		        LiveBroadcast broadcast = new LiveBroadcast();
		        broadcast.setKind("youtube#liveBroadcast");
		        broadcast.setSnippet(broadcastSnippet);
		        broadcast.setStatus(status);
		        broadcast.setContentDetails(contentDetails);
		        
			    // The response object is the server's version of the broadcast and carries the id
			    // that binding needs.
			    LiveBroadcast returnedBroadcast = mYoutube.liveBroadcasts().insert("snippet,status,contentDetails", broadcast).execute();

			    if ( PRINT_DEBUG ) {
				    // Print information from the API response.
				    Log.d(TAG, "\n================== Returned Broadcast ==================\n");
				    Log.d(TAG, "  - Id: " + returnedBroadcast.getId());
				    Log.d(TAG, "  - Title: " + returnedBroadcast.getSnippet().getTitle());
				    Log.d(TAG, "  - Description: " + returnedBroadcast.getSnippet().getDescription());
				    Log.d(TAG, "  - Published At: " + returnedBroadcast.getSnippet().getPublishedAt());
				    Log.d(TAG, "  - Scheduled Start Time: " + returnedBroadcast.getSnippet().getScheduledStartTime());
				    Log.d(TAG, "  - Scheduled End Time: " + returnedBroadcast.getSnippet().getScheduledEndTime());
			    }
			    
			    // Must be stored before createAndBindLiveStream runs, because the bind reads
			    // mLiveBroadcast's id. If the stream step then fails, this broadcast stays set and
			    // stays on the account.
			    mLiveBroadcast = returnedBroadcast;
			    
			    createAndBindLiveStream(mStreamMetadata);

			} catch (GoogleJsonResponseException e) {
				
				// A JSON API error and any other throwable are kept apart. onPostExecute reports
				// the JSON error first and reports the throwable only when there is no JSON error.
				mJsonError = e.getDetails();
				Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
				e.printStackTrace();
				
			} catch (IOException e) {
				
				mThrowable = e;
				Log.e(TAG, "IOException: " + e.getMessage());
				e.printStackTrace();
			} catch (Throwable t) {
				
				mThrowable = t;
				Log.e(TAG, "Throwable: " + t.getMessage());
				t.printStackTrace();
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
			Log.d(TAG, "CreateBroadcastTask onPostExecute called");
			
			if ( mJsonError != null ) {
				notifyBroadcastOpenFailedWithError(mJsonError);
			} else if ( mThrowable != null ) {
				notifyBroadcastOpenFailedWithThrowable(mThrowable);
			} else {
				// Reached only when no failure was recorded. broadcastReady() reports the
				// ingestion URLs because mLiveStream and mLiveBroadcast are both set by then.
				broadcastReady();
			}
			
		}
	}
	
	/**
	 * Runs on the calling task's background thread and lets exceptions escape, so that caller
	 * records the failure. mLiveBroadcast must already hold a broadcast with an id.
	 */
	void createAndBindLiveStream(StreamMetadata streamMetadata) throws Exception {

	    // Create a snippet with the video stream's title.
	    LiveStreamSnippet streamSnippet = new LiveStreamSnippet();
	    // The pruning task deletes streams by this title, so streams created here are removed when
	    // the next new broadcast is opened.
	    streamSnippet.setTitle(YoutubeBroadcastContants.scVirbMobileLiveStreamTitle);

	    // Define the content distribution network settings for the
	    // video stream. The settings specify the stream's format and
	    // ingestion type.	    

	    CdnSettings cdnSettings = new CdnSettings();
	    // Rounds the frame height down to the nearest resolution step, and heights under 360 map
	    // to 240p. For example, 1080 gives "1080p" and 1000 gives "720p".
	    cdnSettings.setResolution(ResolutionString(streamMetadata.getHeight()));
	    // For example, 59.94 rounds to 60 and gives "60fps", while 29.97 gives "30fps".
	    cdnSettings.setFrameRate(FramerateString(streamMetadata.getFramerate()));
	    // RTMP ingestion is what makes the returned CDN settings carry the ingestion address and
	    // stream name used by broadcastReady().
	    cdnSettings.setIngestionType("rtmp");

	    LiveStream stream = new LiveStream();
	    stream.setKind("youtube#liveStream");
	    stream.setSnippet(streamSnippet);
	    stream.setCdn(cdnSettings);

	    // The cdn part is requested so the response includes the ingestion info.
	    YouTube.LiveStreams.Insert liveStreamInsert = mYoutube.liveStreams().insert("id,snippet,cdn", stream);
	    LiveStream returnedStream = liveStreamInsert.execute();

	    if ( PRINT_DEBUG ) {
		    // Print information from the API response.
		    Log.d(TAG, "\n================== Returned Stream ==================\n");
		    Log.d(TAG, "  - Id: " + returnedStream.getId());
		    Log.d(TAG, "  - Title: " + returnedStream.getSnippet().getTitle());
		    Log.d(TAG, "  - Description: " + returnedStream.getSnippet().getDescription());
		    Log.d(TAG, "  - Published At: " + returnedStream.getSnippet().getPublishedAt());
	    }
	    
	    // Stored before binding, so mLiveStream remains set even if the bind call fails.
	    mLiveStream = returnedStream;
	    
	    YouTube.LiveBroadcasts.Bind liveBroadCastBind = mYoutube.liveBroadcasts().bind(mLiveBroadcast.getId(), "id,snippet,contentDetails,status");
	    liveBroadCastBind.setStreamId(returnedStream.getId());
	    
	    // The bind response replaces the stored broadcast, so its content details now name the new
	    // stream as the bound stream.
	    mLiveBroadcast = liveBroadCastBind.execute();
	    
	    Log.d(TAG, "Broadcast: " + mLiveBroadcast.getId() + " is now bound to Stream: " + returnedStream.getId());
	}

	// END CREATE BROADCAST THEN STREAM
	
	// DELETE MY STREAMS ( CLEANUP FROM PREVIOUS SESSIONS )
	
	private class PruneStreamsTask extends AsyncTask<Void, Void, Void> {

		PruneStreamsTask() {
			
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... voids) {
			try {
				
			    LiveStreamListResponse returnedListResponse;
			    YouTube.LiveStreams.List liveStreamRequest = mYoutube.liveStreams().list("id,snippet,cdn,status");
			    liveStreamRequest.setMine(true);
			    
			    returnedListResponse = liveStreamRequest.execute();
			    List<LiveStream> returnedList = returnedListResponse.getItems();
			    
			    Log.d(TAG, "\n================== Returned Streams ==================\n");
			    
			    for (LiveStream stream : returnedList) {
				    Log.d(TAG, "  - Id: " + stream.getId());
				    Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());
			        
			        // Deletes every stream of the account whose title matches either constant,
			        // ignoring case. An exception on any stream is caught below and ends the loop,
			        // so later streams in the list are left as they are.
			        if ( stream.getSnippet().getTitle().equalsIgnoreCase(YoutubeBroadcastContants.scVirbMobileLiveStreamTitleTest) ||
			        		stream.getSnippet().getTitle().equalsIgnoreCase(YoutubeBroadcastContants.scVirbMobileLiveStreamTitle)) {
			        	
			        	Log.d(TAG, "  deleting stream " + stream.getSnippet().getTitle());
			        	
	        			YouTube.LiveStreams.Delete liveStreamDeleteRequest = mYoutube.liveStreams().delete(stream.getId());
			        	liveStreamDeleteRequest.execute();
			        }
			        
			    }
			} 
			catch (GoogleJsonResponseException e) {
				
				Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
				e.printStackTrace();
				
			} catch (IOException e) {
				
				Log.e(TAG, "IOException: " + e.getMessage());
				e.printStackTrace();
				
			} catch (Throwable t) {
				
				Log.e(TAG, "Throwable: " + t.getMessage());
				t.printStackTrace();
			}
			
			// This task never reports to observers. Failures here are only logged and do not stop
			// openNewBroadcastEvent.
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			Log.d(TAG, "PruneStreamsTask onPostExecute called");
		}
	}
	
	private void pruneOurLiveStreams() {
		new PruneStreamsTask().execute();
	}

	
	
	// END DELETE MY STREAMS
	
	String ResolutionString(int height) {
		
		int divisor = 360;
		
		// Each branch tests the next higher step. For example, 300 gives 240, 479 gives 360, and
		// 2160 or more gives 2160.
		if ( height < 360) divisor = 240;
		else if ( height < 480) divisor = 360;
		else if ( height < 720) divisor = 480;
		else if ( height < 1080) divisor = 720;
		else if ( height < 1440) divisor = 1080;
		else if ( height < 2160) divisor = 1440;
		else divisor = 2160;

		return String.format("%dp", divisor);
	}
	
	String FramerateString(double framerate) {
		
		int fps = 30;
		
		// Only a rounded rate of at least 60 selects 60fps, so a rate of 59.4 rounds to 59 and
		// gives "30fps".
		if ( Math.round(framerate) >= 60 ) fps = 60;
		
		return String.format("%dfps", fps);
	}

	// OPEN EXISTING BROADCAST
	
	public void openExistingBroadcastEvent(LiveBroadcast liveBroadcast, StreamMetadata streamMetadata) {
		// Reuse the broadcast's bound stream if it has one,
		// otherwise create and bind a new one
		new OpenExistingBroadcastTask(liveBroadcast, streamMetadata).execute();
	}
	
	
	/**
	 * Reopens a broadcast chosen by the caller. If the broadcast has no bound stream or is still
	 * in the created state, it gets a new stream. Otherwise the bound stream is looked up by id.
	 */
	private class OpenExistingBroadcastTask extends AsyncTask<Void, Void, Void> {

		GoogleJsonError mJsonError;
		Throwable mThrowable;
		StreamMetadata mStreamMetadata;

		/**
		 * Runs on the caller's thread when the task is built, not in the background. It replaces
		 * the current broadcast and clears the stream and stream status at once, while
		 * mLiveBroadcastStatus keeps its old value until onPostExecute.
		 */
		OpenExistingBroadcastTask(LiveBroadcast liveBroadcast, StreamMetadata streamMetadata) {
			mLiveBroadcast = liveBroadcast;
			mStreamMetadata = streamMetadata;
			mLiveStream = null;
			mLiveStreamStatus = "";			
			mJsonError = null;
			mThrowable = null;
		}

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected Void doInBackground(Void... voids) {
			try {
				
				// A broadcast still in the created lifecycle state gets a new stream even if it
				// already names a bound stream.
				if (mLiveBroadcast.getContentDetails().getBoundStreamId() == null ||
						mLiveBroadcast.getStatus().getLifeCycleStatus().equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Created) ) {
					
					createAndBindLiveStream(mStreamMetadata);
					
				} else {
					LiveStreamListResponse returnedListResponse;
				    YouTube.LiveStreams.List liveStreamRequest = mYoutube.liveStreams().list("id,snippet,cdn,status");
				    // Filters the list to the single id of the bound stream.
				    liveStreamRequest.setId(mLiveBroadcast.getContentDetails().getBoundStreamId());
				     
				    returnedListResponse = liveStreamRequest.execute();
				    List<LiveStream> returnedList = returnedListResponse.getItems();
				            	
	            	// When the bound stream is not found, mLiveStream stays null. broadcastReady()
	            	// then reports nothing, and observers only see broadcastKeyValuesChanged.
	            	if ( returnedList.size() > 0) {
	            		
	        		    if ( PRINT_DEBUG ) {
					    	Log.d(TAG, "\n================== OpenExistingBroadcastTask Returned Streams ==================\n");
			
					    	for (LiveStream stream : returnedList) {
						        Log.d(TAG, "  - Id: " + stream.getId());
						        Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());
						        Log.d(TAG, "  - Description: " + stream.getSnippet().getDescription());
						        Log.d(TAG, "  - Published At: " + stream.getSnippet().getPublishedAt());
						        Log.d(TAG, "  - Resolution: " + stream.getCdn().getResolution());
						        Log.d(TAG, "  - FrameRate: " + stream.getCdn().getFrameRate());
						        Log.d(TAG, "\n-------------------------------------------------------------\n");
					        }
					    }
	            		
	            		// Only one id was requested, so index 0 is the bound stream.
	            		LiveStream foundStream = returnedList.get(0);
	            		
	        		    if ( PRINT_DEBUG ) {
					    	Log.d(TAG, "\n================== OpenExistingBroadcastTask Found existing Stream at 0 ==================\n");
					    	Log.d(TAG, "  - Broadcast Id: " + mLiveBroadcast.getId());
				            Log.d(TAG, "  - Id: " + foundStream.getId());
			                Log.d(TAG, "  - Title: " + foundStream.getSnippet().getTitle());
			                Log.d(TAG, "  - Description: " + foundStream.getSnippet().getDescription());
			                Log.d(TAG, "  - Published At: " + foundStream.getSnippet().getPublishedAt());
					        Log.d(TAG, "  - Resolution: " + foundStream.getCdn().getResolution());
					        Log.d(TAG, "  - FrameRate: " + foundStream.getCdn().getFrameRate());
			                Log.d(TAG, "  - Status: " + foundStream.getStatus().getStreamStatus());
					        Log.d(TAG, "\n-------------------------------------------------------------\n");
					    }
	        		    
	        		    mLiveStream = foundStream;
	        		    mLiveStreamStatus = mLiveStream.getStatus().getStreamStatus();
	            	}
			            	
				}
			} 
			catch (GoogleJsonResponseException e) {
				
				mJsonError = e.getDetails();
				Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
				e.printStackTrace();
				
			} catch (IOException e) {
				
				mThrowable = e;
				Log.e(TAG, "IOException: " + e.getMessage());
				e.printStackTrace();
				
			} catch (Throwable t) {
				
				mThrowable = t;
				Log.e(TAG, "Throwable: " + t.getMessage());
				t.printStackTrace();
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			
			Log.d(TAG, "OpenExistingBroadcastTask onPostExecute called");
			
			// Unlike CreateBroadcastTask, a failure is reported and the method still goes on. It
			// refreshes the status values and, only when no failure was recorded, calls
			// broadcastReady(), which does nothing unless both the stream and the broadcast are set.
			if ( mJsonError != null ) {
				notifyBroadcastOpenFailedWithError(mJsonError);
			} else if ( mThrowable != null ) {
				notifyBroadcastOpenFailedWithThrowable(mThrowable);
			}
			
			if ( mLiveStream != null ) {
				mLiveStreamStatus = mLiveStream.getStatus().getStreamStatus();
				Log.d(TAG, "OpenExistingBroadcastTask onPostExecute called: current Stream: " + mLiveStream.getId() +  " status: " + mLiveStreamStatus);
			}
			
			if ( mLiveBroadcast != null ) {				
				mLiveBroadcastStatus = mLiveBroadcast.getStatus().getLifeCycleStatus();
				// Always notifies here, even after a failure, because a new broadcast was set in
				// the constructor.
				notifyBroadcastKeyValuesChanged();
				
				Log.d(TAG, "OpenExistingBroadcastTask onPostExecute called: current Broadcast: " + mLiveBroadcast.getId() +  " status: " + mLiveBroadcastStatus);
			}
			
			if ( mJsonError == null && mThrowable == null ) {
				broadcastReady();
			}
		}
	}
	
	// END OPEN EXISTING BROADCAST
	
	private void notifyBroadcastOpenFailedWithError(GoogleJsonError error) {
		
		Log.d(TAG, "notifyBroadcastOpenFailedWithError");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).broadcastOpenFailedWithError(error);
            }
        }
	}

	private void notifyBroadcastOpenFailedWithThrowable(Throwable error) {
		
		Log.d(TAG, "notifyBroadcastOpenFailedWithThrowable");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).broadcastOpenFailedWithThrowable(error);
            }
        }
	}
    
	// TRANSITION BROADCAST
	
	public void transitionToLive() {
		// Asks the API to move mLiveBroadcast to the live state. mLiveBroadcast must be set first.
		new transitionLiveBroadcast().execute(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Live);
	}
	
	public void transitionToTesting() {
		new transitionLiveBroadcast().execute(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Testing);
	}
	
	/**
	 * Takes the target lifecycle status as its single argument, reads it from status[0], and hands
	 * it back as the result on success.
	 */
	private class transitionLiveBroadcast extends AsyncTask<String, Void, String> {

		GoogleJsonError mJsonError = null;
		Throwable mThrowable = null;

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... status) {			

			String broadcastStatus = status[0];
			
			try {	
				// The transitioned broadcast in the response is discarded. mLiveBroadcast and its
				// cached status only change at the next status poll.
				mYoutube.liveBroadcasts().transition(broadcastStatus, mLiveBroadcast.getId(), "id,snippet,contentDetails,status").execute();
				return broadcastStatus;
			} 
			catch (GoogleJsonResponseException e) {
				
				mJsonError = e.getDetails();
				Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
				e.printStackTrace();
				
			} catch (IOException e) {
				
				mThrowable = e;
				Log.e(TAG, "IOException: " + e.getMessage());
				e.printStackTrace();
				
			} catch (Throwable t) {
				
				mThrowable = t;
				Log.e(TAG, "Throwable: " + t.getMessage());
				t.printStackTrace();
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(String status) {
			
			if ( mJsonError != null ) {
				notifyBroadcastTransitionedFailedWithError(mJsonError);
			} else if ( mThrowable != null ) {
				notifyBroadcastTransitionedFailedWithThrowable(mThrowable);
			} else {
				// On success, status holds the target state that was requested.
				notifyBroadcastStatusTransitioned(status);
			}
		}
	}
	
	private void notifyBroadcastStatusTransitioned(String status) {
		
		Log.d(TAG, "notifyBroadcastStatusTransitioned");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).broadcastStatusTransitioned(status);
            }
        }
	}
	
	private void notifyBroadcastTransitionedFailedWithError(GoogleJsonError error) {
		
		Log.d(TAG, "notifyBroadcastStatusTransitioned");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).broadcastTransitionedFailedWithError(error);
            }
        }
	}
	
	private void notifyBroadcastTransitionedFailedWithThrowable(Throwable throwable) {
		
		Log.d(TAG, "notifyBroadcastStatusTransitioned");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).broadcastTransitionedFailedWithThrowable(throwable);
            }
        }
	}
	
	// END TRANSITION BROADCAST
	
	// DELETE BROADCAST
	
	private class DeleteBroadcastTask extends AsyncTask<String, Void, String> {

		GoogleJsonError mJsonError = null;
		Throwable mThrowable = null;
		
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... broadcastId) {			

			String id = "";
			
			try {
				// The id is passed to delete as given, with no check that it is empty.
				id = broadcastId[0];
	            YouTube.LiveBroadcasts.Delete liveBroadcastDelete = mYoutube.liveBroadcasts().delete(id);
	            liveBroadcastDelete.execute();
	        	return id;
			} 
			catch (GoogleJsonResponseException e) {
				
				mJsonError = e.getDetails();
				Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
				e.printStackTrace();
				
			} catch (IOException e) {
				
				mThrowable = e;
				Log.e(TAG, "IOException: " + e.getMessage());
				e.printStackTrace();
				
			} catch (Throwable t) {
				
				mThrowable = t;
				Log.e(TAG, "Throwable: " + t.getMessage());
				t.printStackTrace();
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(String id) {
			
			if ( mJsonError != null ) {
				notifyBroadcastDeleteFailedWithError(mJsonError);
			} else if ( mThrowable != null ) {
				// Failures other than JSON errors reach observers as a null error through the same
				// callback.
				notifyBroadcastDeleteFailedWithError(null);
			} else {
				// A successful delete is only logged, and mLiveBroadcast is not cleared.
				Log.d(TAG, "DeleteBroadcastTask onPostExecute deleted: " + id);
			}
		}
	}
	
	private void deleteLiveBroadcast(String broadcastId) {
		new DeleteBroadcastTask().execute(broadcastId);
	}
	
	private void notifyBroadcastDeleteFailedWithError(GoogleJsonError error) {
		
		Log.d(TAG, "notifyBroadcastStatusTransitioned");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).broadcastDeleteFailedWithError(error);
            }
        }
	}
	
	// END DELETE BROADCAST
	
	
	// UPDATE STATUS  --- 
	
	// Polls the broadcast status, the stream status and the viewer count
	public void updateStatus () {
		
		// The three polls run as separate tasks. With the serial executor they run in this order,
		// so the viewer poll sees a broadcast the status poll may just have refreshed.
		listLiveBroadcastStatus();
		
		listLiveStreamStatus();
		
		listBroadcastViewers();
	}

	
	// BROADCAST STATUS
	
	private void listLiveBroadcastStatus() {
		new ListBroadcastStatusTask().execute();
	}
	
	/**
	 * Re-reads the current broadcast by id. A 401 reaches observers as notLoggedIn, and other
	 * failures are dropped.
	 */
	private class ListBroadcastStatusTask extends AsyncTask<Void, Void, List<LiveBroadcast>> {

		GoogleJsonError mJsonError = null;
		Throwable mThrowable = null;

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected List<LiveBroadcast> doInBackground(Void... voids) {			

			// Returns null when there is no broadcast or the flag is set, and onPostExecute then
			// does nothing.
			if ( !mIsExecutingLiveBroadcastQuery && mLiveBroadcast != null) {
				
				try {
					
				    YouTube.LiveBroadcasts.List liveBroadcastRequest = mYoutube.liveBroadcasts().list("id,snippet,contentDetails,status");
				    liveBroadcastRequest.setId(mLiveBroadcast.getId());
				    LiveBroadcastListResponse listResponse = liveBroadcastRequest.execute();
				    List<LiveBroadcast> returnedListBroadcasts = listResponse.getItems();
				    
				    if ( PRINT_DEBUG ) {
					    Log.d(TAG, "\n================== ListBroadcastStatusTask Returned Broadcasts ==================\n");
		
					    for (LiveBroadcast broadcast : returnedListBroadcasts) {
					        Log.d(TAG, "  - Id: " + 				broadcast.getId());
					        Log.d(TAG, "  - Title: " + 			broadcast.getSnippet().getTitle());
					        Log.d(TAG, "  - Description: " + 	broadcast.getSnippet().getDescription());
					        Log.d(TAG, "  - Published At: " + 	broadcast.getSnippet().getPublishedAt());
					        Log.d(TAG, "  - LifeCycleStatus: " + broadcast.getStatus().getLifeCycleStatus());
					        Log.d(TAG, "  - Scheduled Start Time: " + broadcast.getSnippet().getScheduledStartTime());
					        Log.d(TAG, "  - Scheduled End Time: " + 	broadcast.getSnippet().getScheduledEndTime());
					        Log.d(TAG, "\n-------------------------------------------------------------\n");
				        }
				 	}
				    
				    return returnedListBroadcasts;
				    
				} catch (GoogleJsonResponseException e) {
					
					mJsonError = e.getDetails();
					Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
					e.printStackTrace();
					
				} catch (IOException e) {
					
					mThrowable = e;
					Log.e(TAG, "IOException: " + e.getMessage());
					e.printStackTrace();
					
				} catch (Throwable t) {
					
					mThrowable = t;
					Log.e(TAG, "Throwable: " + t.getMessage());
					t.printStackTrace();
				}
				
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(List<LiveBroadcast> broadcasts) {
			// Only an HTTP 401 API error is reported. Any other error falls through, and the
			// else-if finds broadcasts null.
			if (mJsonError != null && mJsonError.getCode() == 401) {
				notifyNogLoggedIn(mJsonError);
			} else if (  broadcasts != null && broadcasts.size() > 0 && mLiveBroadcast != null &&
					broadcasts.get(0).getId().equals(mLiveBroadcast.getId()) ) {
				
				// Accepted only when the returned id still matches the current broadcast, so a
				// reply for a broadcast replaced in the meantime is ignored.
				mLiveBroadcast = broadcasts.get(0);
				
				String newBroadcastStatus = mLiveBroadcast.getStatus().getLifeCycleStatus();
				
				// Observers are told only when the lifecycle changes. For example, "" to "ready"
				// notifies, while a repeated "ready" does not.
				if ( !mLiveBroadcastStatus.equalsIgnoreCase(newBroadcastStatus) ) {
					mLiveBroadcastStatus = newBroadcastStatus;
					notifyBroadcastKeyValuesChanged();
					Log.d(TAG, "ListBroadcastStatusTask onPostExecute called notifyBroadcastKeyValuesChanged: " + mLiveBroadcast.getId() +  " status: " + mLiveBroadcastStatus);
				}
        		
				Log.d(TAG, "ListBroadcastStatusTask onPostExecute called: " + mLiveBroadcast.getId() +  " status: " + mLiveBroadcastStatus);
        	}
		}
	}
	
	/**
	 * Used by both status polls when the API answers with code 401.
	 */
	private void notifyNogLoggedIn(GoogleJsonError error) {
		
		Log.d(TAG, "notifyBroadcastStatusTransitioned");
		
        synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).notLoggedIn(error);
            }
        }
	}

	/**
	 * Observers are not given the changed values. They read them back from this object, for
	 * example through getPrivacyStatus().
	 */
	private void notifyBroadcastKeyValuesChanged() {
		Log.d(TAG, "notifyBroadcastKeyValuesChanged");
		
		synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
            	mObservers.get(i).broadcastKeyValuesChanged();
            }
        }
	}
	
	// END BROADCAST STATUS
	
	// STREAM STATUS
	
	private void listLiveStreamStatus() {
		new ListStreamStatusTask().execute();
	}
	
	private class ListStreamStatusTask extends AsyncTask<Void, Void, List<LiveStream>> {

		GoogleJsonError mJsonError = null;
		Throwable mThrowable = null;

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected List<LiveStream> doInBackground(Void... voids) {			
			
			// Returns null when there is no stream or the flag is set, and onPostExecute then does
			// nothing.
			if ( !mIsExecutingLiveBroadcastQuery && mLiveStream != null ) {
				
				try {
					
				    YouTube.LiveStreams.List liveStreamListRequest = mYoutube.liveStreams().list("id,snippet,cdn,status");
				    liveStreamListRequest.setId(mLiveStream.getId());
				    LiveStreamListResponse listResponse = liveStreamListRequest.execute();
				    List<LiveStream> returnedListStreams = listResponse.getItems();
				    
				    if ( PRINT_DEBUG ) {
					    Log.d(TAG, "\n================== ListStreamStatusTask Returned Streams ==================\n");
					    
					    for (LiveStream stream : returnedListStreams) {
					        Log.d(TAG, "  - Id: " + stream.getId());
					        Log.d(TAG, "  - Title: " + stream.getSnippet().getTitle());
					        Log.d(TAG, "  - Description: " + stream.getSnippet().getDescription());
					        Log.d(TAG, "  - Published At: " + stream.getSnippet().getPublishedAt());
					        Log.d(TAG, "  - Resolution: " + stream.getCdn().getResolution());
					        Log.d(TAG, "  - FrameRate: " + stream.getCdn().getFrameRate());
					        Log.d(TAG, "  - Statis: " + stream.getStatus().getStreamStatus());
					        Log.d(TAG, "\n-------------------------------------------------------------\n");
					    }
				    }
				    
				    return returnedListStreams;
				    
				} catch (GoogleJsonResponseException e) {
					
					mJsonError = e.getDetails();
					Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
					e.printStackTrace();
					
				} catch (IOException e) {
					
					mThrowable = e;
					Log.e(TAG, "IOException: " + e.getMessage());
					e.printStackTrace();
					
				} catch (Throwable t) {
					
					mThrowable = t;
					Log.e(TAG, "Throwable: " + t.getMessage());
					t.printStackTrace();
				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(List<LiveStream> streams) {

			if (mJsonError != null && mJsonError.getCode() == 401) {
				notifyNogLoggedIn(mJsonError);
			} else if (  streams != null && streams.size() > 0 && mLiveStream != null &&
					streams.get(0).getId().equals(mLiveStream.getId()) ) {
				
				// As with the broadcast poll, the stream is replaced only when the returned id
				// matches the stored one.
				mLiveStream = streams.get(0);
				
				// Notifies only when the stream status differs from the cached one, ignoring case.
				if ( !mLiveStream.getStatus().getStreamStatus().equalsIgnoreCase(mLiveStreamStatus)) {
					mLiveStreamStatus = mLiveStream.getStatus().getStreamStatus();
					notifyBroadcastKeyValuesChanged();
					
					Log.d(TAG, "ListStreamStatusTask onPostExecute called notifyBroadcastKeyValuesChanged() " + mLiveStream.getId() +  " status: " + mLiveStreamStatus);
				}
				
				Log.d(TAG, "ListStreamStatusTask onPostExecute called: " + mLiveStream.getId() +  " status: " + mLiveStreamStatus);
        	}
		}
	}
	
	// END STREAM STATUS
	
	// END UPDATE STATUS
	
	// LIST BROADCAST VIEWERS
	
	private void listBroadcastViewers() {
		new ListBroadcastViewersTask().execute();
	}
	
	private class ListBroadcastViewersTask extends AsyncTask<Void, Void, List<Video>> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected List<Video> doInBackground(Void... voids) {			
			
			// mLiveBroadcast is kept up to date by the broadcast status polling.
			if ( !mIsExecutingLiveBroadcastQuery && mLiveBroadcast != null) {
				
				try {
					
				    // Looks up the video whose id equals the current broadcast's id. Its
				    // liveStreamingDetails part holds the concurrent viewer count.
				    YouTube.Videos.List videoListRequest = mYoutube.videos().list("id,contentDetails,status,liveStreamingDetails");
				    videoListRequest.setId(mLiveBroadcast.getId());
				    
				    VideoListResponse listResponse = videoListRequest.execute();
				    List<Video> returnedListVideos = listResponse.getItems();
				    
				    return returnedListVideos;
				    
				} catch (GoogleJsonResponseException e) {
					
					Log.e(TAG, "GoogleJsonResponseException code: " + e.getDetails().getCode() + " : " + e.getDetails().getMessage());
					e.printStackTrace();
					
				} catch (IOException e) {
					
					Log.e(TAG, "IOException: " + e.getMessage());
					e.printStackTrace();
					
				} catch (Throwable t) {
					
					Log.e(TAG, "Throwable: " + t.getMessage());
					t.printStackTrace();
				}
			}
			
			return null;
		}

		@Override
		protected void onPostExecute(List<Video> broadcastsVideos) {
			
			// Snapshots the viewer count and privacy status before the update, so one notification
			// can cover a change in either.
			short ommittedViewers = mNumberOfBroadcastViwers;
			String ommittedPrivacy = mPrivacyStatus;
			
			if ( broadcastsVideos != null ) {
				
				for (Video video : broadcastsVideos) {
					
					if (video.getId().equalsIgnoreCase(mLiveBroadcast.getId())) {

						VideoLiveStreamingDetails videoLiveStreamingDetails = video.getLiveStreamingDetails();

						if (videoLiveStreamingDetails != null) {
							// A missing viewer count counts as 0. A video that has no
							// live-streaming details keeps the previous count.
							mNumberOfBroadcastViwers = videoLiveStreamingDetails.getConcurrentViewers() != null ? videoLiveStreamingDetails.getConcurrentViewers().shortValue() : 0;
							Log.d(TAG, "ListBroadcastViewersTask current BroadcastID: " + mLiveBroadcast.getId() +  " viewers: " + mNumberOfBroadcastViwers);
						}
						
						mPrivacyStatus = video.getStatus().getPrivacyStatus();
					}
				}
			}

			// For example, when viewers go from 3 to 5 with privacy unchanged, the observers are
			// notified once.
			if ( ommittedViewers != mNumberOfBroadcastViwers || !ommittedPrivacy.equalsIgnoreCase(mPrivacyStatus)) {
				notifyBroadcastKeyValuesChanged();
				Log.d(TAG, "ListBroadcastViewersTask notifyBroadcastKeyValuesChanged BroadcastID: " + mLiveBroadcast.getId() 
						+  " viewers: " + ommittedViewers
						+  "=> Privacy: " + ommittedPrivacy 
						+  "=>" + mPrivacyStatus);									
			}
		}
	}
	
	// END LIST BROADCAST VIEWERS
	
	
	void broadcastReady() {
		
		// Reports nothing unless both the stream and the broadcast are set, so a reopened
		// broadcast whose bound stream was not found produces no URL.
		if ( mLiveStream != null && mLiveBroadcast != null ) {
			
		    CdnSettings cdnSettingsReturn = mLiveStream.getCdn();
		    IngestionInfo ingestionInfo = cdnSettingsReturn.getIngestionInfo();
		    
		    notifyBroadcastOpenedWithStreamUrl(
		    		ingestionInfo.getIngestionAddress() + "/" + ingestionInfo.getStreamName(), 
		    		ingestionInfo.getBackupIngestionAddress() + "/" + ingestionInfo.getStreamName(), 
		    		mLiveBroadcast.getId());
		}
	}
	
	
	/**
	 * Passes the primary URL, the backup URL and the broadcast id so observers can start sending
	 * to the ingestion point.
	 */
	private void notifyBroadcastOpenedWithStreamUrl(String streamUrl, String backupStreamUrl, String broadcastId) {
        
		Log.d(TAG, "notifyBroadcastOpenedWithStreamUrl");
		
		synchronized(mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; --i) {
                mObservers.get(i).broadcastOpenedWithStreamUrl(streamUrl, backupStreamUrl, broadcastId);
            }
        }
	}
	
	
	public void stopBroadcast() {

		// A completed broadcast is left alone, a live or starting one is
		// transitioned to complete, any other one is deleted.

		if ( mLiveBroadcastStatus != null &&
				mLiveBroadcastStatus.equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Complete) ) {
			// Nothing more is done for a broadcast that is already complete.
			return;
		}
		
		if ( mLiveBroadcastStatus != null &&
				(mLiveBroadcastStatus.equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Live) ||
				mLiveBroadcastStatus.equalsIgnoreCase(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_LiveStarting)) ) {

			// Only requests the transition. mLiveBroadcastStatus updates at the next status poll,
			// so a second stopBroadcast call before that poll requests the transition again.
			new transitionLiveBroadcast().execute(YoutubeBroadcastContants.szYouTube_LiveBroadcastStatus_LifeCycleStatus_Complete);
			
		} else if ( mLiveBroadcastStatus != null ) {
			// Status values other than complete, live and live-starting lead here, including the
			// empty string left by openNewBroadcastEvent. So stopping a newly created broadcast
			// before any status poll deletes it.
			if ( mLiveBroadcast != null ) {
				deleteLiveBroadcast(mLiveBroadcast.getId());
			}
		}
	}
	
}
