package com.garmin.android.lib.livebroadcast;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public abstract class WebServiceIntf {

    /**
     * Getting the Login Service Name
     */
    public abstract String getLoginServiceName();

    /**
     * Getting the Stream Service Name
     */
    public abstract String getStreamServiceName();

    /**
     * Indicating if the user is logged in
     */
    public abstract boolean isLogin();

    /**
     * Poll login and broadcast status
     */
    public abstract void poll();

    /**
     * Returning a list of available account(s)
     */
    public abstract ArrayList<BroadcastServiceAccount> getAccountList();

    /**
     * Returning a list of available Privacy settings
     */
    public abstract ArrayList<BroadcastServicePrivacy> getPrivacyList();

    /**
     * Returning the default privacy setting depending on whether a managed account is present
     */
    public abstract BroadcastServicePrivacy getDefaultPrivacy(boolean hasManagedAccount);

    /**
     * Returning a list of all of the available broadcasts
     */
    public abstract ArrayList<BroadcastInfo> getAvailableBroadcasts();

    /**
     * Updating a list of all of the available broadcasts
     */
    public abstract void updateAvailableBroadcasts(BroadcastServiceAccount account);

    /**
     * Logging on the stream service
     */
    public abstract void login();

    /**
     * Logging off the stream service
     */
    public abstract void logout();

    /**
     * Opening a new broadcast on the stream service
     */
    public abstract void openNewBroadcast(BroadcastArgs broadcastArgs,
                                          StreamMetadata metadata);

    /**
     * Opening an existing broadcast on the stream service
     */
    public abstract void openExistingBroadcast(String broadcastId,
                                               StreamMetadata metadata);

    /**
     * Closing and cleaning up the current broadcast on the stream service
     */
    public abstract void finish();

    /**
     * Getting status information about the current broadcast
     */
    public abstract BroadcastStatus getStatus();

    /**
     * Adds an observer that can receive the callbacks declared in WebServiceObserverIntf.
     */
    public abstract void registerObserver(WebServiceObserverIntf obs);

    /**
     * Removes an observer added by registerObserver. Pass the same instance that was registered.
     */
    public abstract void unregisterObserver(WebServiceObserverIntf obs);

    /**
     * Returning true if there is at least one managed service account available
     */
    public abstract boolean hasManagedAccount();

    /**
     * Returning true if the user login is permitted to read broadcast streams
     */
    public abstract boolean isPermittedToReadStreams();

    /**
     * Returning true if the user login is permitted to stream to at least one account
     */
    public abstract boolean isPermittedToStreamToAccount();

    /**
     * Returning true if the user login is permitted to stream to a managed account
     */
    public abstract boolean isPermittedToStreamToManagedAccount();

    /**
     * Returns the user ID
     */
    public abstract String getUserId();

    /**
     * Returns a URL to share the broadcast
     */
    public abstract String getShareUrl();

}
