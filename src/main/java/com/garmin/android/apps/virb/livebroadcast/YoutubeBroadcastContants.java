package com.garmin.android.apps.virb.livebroadcast;

/**
 * Various public values that need to be referenced by outside clients of the YouTube live stream service.
 */
public class YoutubeBroadcastContants
{
    // test vs actual stream names
    public static String scVirbMobileLiveStreamTitleTest = "Android Test Stream";
    /**
     * Title used for real streams; the test title above is the alternative.
     */
    public static String scVirbMobileLiveStreamTitle = "Android VIRB";




    // YouTube broadcast feed LiveBroadcastStatus LifeCycleStatus strings.
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_Live = "live";
    /**
     * These must match the API's lifeCycleStatus values exactly, since they are compared as plain
     * strings.
     */
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_Testing = "testing";
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_Complete = "complete";
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_Created = "created";            //("The broadcast has been created."),
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_LiveStarting = "liveStarting";
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_TestStarting = "testStarting";        //("The broadcast is starting."),
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_CompleteStarting = "completeStarting";    //("The broadcast is ending."),
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_Ready = "ready";            //("The broadcast is ready to start.)
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_Reclaimed = "reclaimed";        //("The broadcast's resources have been reclaimed. The broadcast cannot be used any more."),
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_Abandoned = "abandoned";        //("The broadcast has been abandoned. The broadcast is not recoverable."),
    public static String szYouTube_LiveBroadcastStatus_LifeCycleStatus_Revoked = "revoked";            //("The broadcast has been revoked by YouTube. The broadcast is not viewable or recoverable."

    // YouTube VideoStatus PrivacyStatus strings
    public static String szYouTube_VideoStatus_PrivacyStatus_Public = "public";                                //("The video is public and available to anyone."),
    /**
     * Values for a video's privacyStatus, which control who can view the broadcast.
     */
    public static String szYouTube_VideoStatus_PrivacyStatus_Private = "private";                            //("The video is private. Only the video's uploader can see a private video."),
    public static String szYouTube_VideoStatus_PrivacyStatus_Unlisted = "unlisted";                            //("The video is not public.)

    // YouTube VideoContentDetails.Projection strings
    public static final String szYouTube_VideoContentDetails_Projection_Rectangular = "rectangular";

    // YouTube video broadcast status strings
	public static final String szYouTubeBroadcastStatusAll="all";           // return all broadcasts
	/**
	 * Values for the broadcastStatus filter when listing broadcasts.
	 */
	public static final String szYouTubeBroadcastStatusActive="active";     // return only active broadcasts
	public static final String szYouTubeBroadcastStatusUpcoming="upcoming";	// return only scheduled broadcasts
	public static final String szYouTubeBroadcastStatusCompleted="completed";	// return only completed broadcasts
	/**
	 * "completed" is the list-filter spelling, while "complete" matches the lifecycle status
	 * above, so the two cannot be swapped.
	 */
	public static final String szYouTubeBroadcastStatusComplete="complete";	// return only completed broadcasts
	public static final String szYouTubeBroadcastStatusTesting="testing";	// return only testing broadcasts
	public static final String szYouTubeBroadcastStatusLive="live";	        // return only live broadcasts


    // YouTube VideoContentDetails.Projection strings
    public static final String szYouTube_VideoContentDetails_Projection_X360 = "360";

};
