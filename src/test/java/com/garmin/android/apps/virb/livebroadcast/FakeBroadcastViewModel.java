package com.garmin.android.apps.virb.livebroadcast;

import com.garmin.android.apps.virb.CameraListControllerIntf;
import com.garmin.android.apps.virb.VirbColor;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.BroadcastViewModelObserverIntf;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.ErrorRecord;
import com.garmin.android.apps.virb.livebroadcast.viewmodel.InternetConnection;
import com.garmin.android.lib.livebroadcast.BroadcastServiceAccount;
import com.garmin.android.lib.livebroadcast.BroadcastServicePrivacy;
import com.garmin.android.lib.livebroadcast.BroadcastState;

import java.util.ArrayList;

/** A broadcast view model for the broadcast settings tests: the settings values are set by the test. */
class FakeBroadcastViewModel extends BroadcastViewModelIntf {
    String title = "";
    String editTitle = "";
    String description = "";
    BroadcastServicePrivacy privacy;
    ArrayList<BroadcastServicePrivacy> privacyList = new ArrayList<>();
    BroadcastServiceAccount account;
    String resolution = "";
    String userId = "";

    @Override public void initialize() { }
    @Override public void activate() { }
    @Override public void deactivate() { }
    @Override public void close() { }
    @Override public void registerObserver(BroadcastViewModelObserverIntf observer) { }
    @Override public void unregisterObserver(BroadcastViewModelObserverIntf observer) { }
    @Override public void updateAvailableBroadcasts() { }
    @Override public void setCameraListController(CameraListControllerIntf cameraListController) { }
    @Override public String getLoginServiceName() { return ""; }
    @Override public short getMinutesUntilStart() { return 0; }
    @Override public void setMinutesUntilStart(short minutes) { }
    @Override public short getDurationInMinutes() { return 0; }
    @Override public void setDurationInMinutes(short minutes) { }
    @Override public void startBroadcast() { }
    @Override public void resumeBroadcast(long resumeWait) { }
    @Override public void stopBroadcast() { }
    @Override public void pauseBroadcast() { }
    @Override public BroadcastState getBroadcastState() { return null; }
    @Override public String getTitle() { return title; }
    @Override public String getEditTitle() { return editTitle; }
    @Override public void setTitle(String title) { }
    @Override public void setEditTitle(String title) { }
    @Override public String getDescription() { return description; }
    @Override public String getEditDescription() { return ""; }
    @Override public void setDescription(String description) { }
    @Override public void setEditDescription(String description) { }
    @Override public ErrorRecord getLastError() { return null; }
    @Override public BroadcastServicePrivacy getPrivacy() { return privacy; }
    @Override public ArrayList<BroadcastServicePrivacy> getPrivacyList() { return privacyList; }
    @Override public void setPrivacy(BroadcastServicePrivacy privacy) { }
    @Override public ArrayList<String> getCategories() { return null; }
    @Override public void setCategoryIndex(byte categoryIndex) { }
    @Override public ArrayList<String> getTags() { return null; }
    @Override public void setTags(ArrayList<String> tags) { }
    @Override public byte getAvailableResolutionCount() { return 0; }
    @Override public String getTitleForResolutionIndex(byte resolutionIndex) { return ""; }
    @Override public String getSubtitleForResolutionIndex(byte resolutionIndex) { return ""; }
    @Override public boolean shouldShow4kConfirmationForIndex(byte resolutionIndex) { return false; }
    @Override public void setSelectedResolutionIndex(byte resolutionIndex) { }
    @Override public byte getSelectedResolutionIndex() { return 0; }
    @Override public String getSelectedResolutionTitle() { return resolution; }
    @Override public void setSelectedAccount(BroadcastServiceAccount account) { }
    @Override public BroadcastServiceAccount getSelectedAccount() { return account; }
    @Override public ArrayList<BroadcastServiceAccount> getAccountList() { return null; }
    @Override public boolean hasManagedAccount() { return false; }
    @Override public boolean getIsLoggedIn() { return false; }
    @Override public void logIn() { }
    @Override public void logOut() { }
    @Override public String getUserId() { return userId; }
    @Override public String getWatchUrl() { return ""; }
    @Override public String getShareUrl() { return ""; }
    @Override public boolean getShowLoginView() { return false; }
    @Override public boolean getShowTransitionProgress() { return false; }
    @Override public String getStatusText() { return ""; }
    @Override public VirbColor getStatusTextColor() { return null; }
    @Override public String getServiceProviderIcon() { return ""; }
    @Override public boolean getShowBroadcastInfo() { return false; }
    @Override public boolean getShowStartAndSettings() { return false; }
    @Override public boolean getStartAndSettingsEnabled() { return false; }
    @Override public boolean getShowStop() { return false; }
    @Override public boolean getIsStopping() { return false; }
    @Override public boolean getShowShare() { return false; }
    @Override public void setIsSharing(boolean isSharing) { }
    @Override public boolean getIsSharing() { return false; }
    @Override public int getBroadcastTime() { return 0; }
    @Override public int getDownloadBitRate() { return 0; }
    @Override public int getUploadBitRate() { return 0; }
    @Override public boolean isPermittedToReadStreams() { return false; }
    @Override public boolean isPermittedToStreamToAccount() { return false; }
    @Override public boolean isPermittedToStreamToManagedAccount() { return false; }
    @Override public boolean getIsUpdatingAvailableBroadcasts() { return false; }
    @Override public long getAvailableBroadcastsCount() { return 0; }
    @Override public String getAvailableBroadcastTitleAtIndex(long index) { return ""; }
    @Override public String getAvailableBroadcastDescriptionAtIndex(long index) { return ""; }
    @Override public void setInternetConnection(InternetConnection connection) { }
    @Override public void setBroadcastDefaults() { }
}
