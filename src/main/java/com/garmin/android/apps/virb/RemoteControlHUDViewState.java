/*
 * Holds one immutable snapshot of what a remote-control heads-up display should show. For each
 * element it keeps a text or image string and a visibility flag, plus pressed-state images for the
 * buttons, a record-button state and a broadcast service object. The single constructor fixes all
 * values, and plain getters read them back, so a different display means building a new instance.
 * equals, hashCode and toString each cover all forty-two fields in the same order, so two
 * snapshots built from equal values compare equal and hash alike. Two string fields may be null;
 * every other reference must be non-null before equals or hashCode is called.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class RemoteControlHUDViewState {

    /**
     * Fields are package-private, so code in this package can read them directly as well as
     * through the getters. Most display elements come as a pair: a String for text or an image
     * name, followed by a boolean saying whether that element is shown.
     */
    final boolean mIsHUDVisible;
    final String mRecordTimeRemainingText;
    final boolean mRecordTimeRemainingVisible;
    final String mRecordLapseTimeText;
    final boolean mRecordLapseTimeVisible;
    final String mLensModeImage;
    final boolean mLensModeVisible;
    final String mBatteryLevelIndicatorImage;
    final boolean mBatteryLevelIndicatorVisible;
    /**
     * Button elements carry a third value, a separate image for the pressed state, stored just
     * after the normal image and before the visibility flag. The same pattern repeats for the
     * settings, pro mode and camera selector buttons.
     */
    final String mShootingModeButtonImage;
    final String mShootingModePressedButtonImage;
    final boolean mShootingModeButtonVisible;
    final String mShootingModeText;
    final boolean mShootingModeTextVisible;
    final String mShootingModeSubSettingText;
    final boolean mShootingModeSubSettingVisible;
    final String mSettingsButtonImage;
    final String mSettingsPressedButtonImage;
    final boolean mSettingsButtonVisible;
    final String mProModeButtonImage;
    final String mProModePressedButtonImage;
    final boolean mProModeButtonVisible;
    final String mGpsStatusImage;
    final boolean mGpsStatusVisibile;
    final String mBlueToothStatusImage;
    final boolean mBlueToothStatusVisible;
    final String mAntStatusImage;
    final boolean mAntStatusVisible;
    final String mCameraSelectorButtonImage;
    final String mCameraSelectorPressedButtonImage;
    final boolean mCameraSelectorButtonVisible;
    /**
     * This field and the next one may hold null. equals and hashCode treat them with explicit null
     * checks, unlike the other strings.
     */
    final String mMediaButtonResource;
    final String mMostRecentlyRecordedMediaButtonImagePath;
    final boolean mMostRecentlyRecordedMediaButtonVisible;
    /**
     * Compared in equals with == rather than equals, so two snapshots match on this field only
     * when they hold the very same object.
     */
    final RecordButtonState mRecordState;
    final boolean mRecordButtonVisible;
    /**
     * Also compared by identity in equals, and hashCode calls hashCode on it, so it must not be
     * null when a snapshot is hashed.
     */
    final LiveBroadcastService mBroadcastService;
    final boolean mBroadcastServiceReadyToBreadcast;
    final String mAlignmentImage;
    final boolean mAlignmentVisible;
    final String mAlignmentText;
    final boolean mAlignmentTextVisible;

    /**
     * Parameters are positional and many neighbours share a type (String then boolean, or three
     * Strings in a row for buttons), so swapped arguments compile without error. Each value is
     * stored as given, with no checks or defaults. Callers must pass non-null values for every
     * String except mediaButtonResource and mostRecentlyRecordedMediaButtonImagePath, and non-null
     * recordState and broadcastService, or a later equals or hashCode call throws
     * NullPointerException.
     */
    public RemoteControlHUDViewState(boolean isHUDVisible,
                                     String recordTimeRemainingText,
                                     boolean recordTimeRemainingVisible,
                                     String recordLapseTimeText,
                                     boolean recordLapseTimeVisible,
                                     String lensModeImage,
                                     boolean lensModeVisible,
                                     String batteryLevelIndicatorImage,
                                     boolean batteryLevelIndicatorVisible,
                                     String shootingModeButtonImage,
                                     String shootingModePressedButtonImage,
                                     boolean shootingModeButtonVisible,
                                     String shootingModeText,
                                     boolean shootingModeTextVisible,
                                     String shootingModeSubSettingText,
                                     boolean shootingModeSubSettingVisible,
                                     String settingsButtonImage,
                                     String settingsPressedButtonImage,
                                     boolean settingsButtonVisible,
                                     String proModeButtonImage,
                                     String proModePressedButtonImage,
                                     boolean proModeButtonVisible,
                                     String gpsStatusImage,
                                     boolean gpsStatusVisibile,
                                     String blueToothStatusImage,
                                     boolean blueToothStatusVisible,
                                     String antStatusImage,
                                     boolean antStatusVisible,
                                     String cameraSelectorButtonImage,
                                     String cameraSelectorPressedButtonImage,
                                     boolean cameraSelectorButtonVisible,
                                     String mediaButtonResource,
                                     String mostRecentlyRecordedMediaButtonImagePath,
                                     boolean mostRecentlyRecordedMediaButtonVisible,
                                     RecordButtonState recordState,
                                     boolean recordButtonVisible,
                                     LiveBroadcastService broadcastService,
                                     boolean broadcastServiceReadyToBreadcast,
                                     String alignmentImage,
                                     boolean alignmentVisible,
                                     String alignmentText,
                                     boolean alignmentTextVisible) {
        // Assignments follow the parameter order one to one. A new field needs a parameter here, a
        // getter, and a matching entry in equals, hashCode and toString, or equal snapshots could
        // hash differently.
        mIsHUDVisible = isHUDVisible;
        mRecordTimeRemainingText = recordTimeRemainingText;
        mRecordTimeRemainingVisible = recordTimeRemainingVisible;
        mRecordLapseTimeText = recordLapseTimeText;
        mRecordLapseTimeVisible = recordLapseTimeVisible;
        mLensModeImage = lensModeImage;
        mLensModeVisible = lensModeVisible;
        mBatteryLevelIndicatorImage = batteryLevelIndicatorImage;
        mBatteryLevelIndicatorVisible = batteryLevelIndicatorVisible;
        mShootingModeButtonImage = shootingModeButtonImage;
        mShootingModePressedButtonImage = shootingModePressedButtonImage;
        mShootingModeButtonVisible = shootingModeButtonVisible;
        mShootingModeText = shootingModeText;
        mShootingModeTextVisible = shootingModeTextVisible;
        mShootingModeSubSettingText = shootingModeSubSettingText;
        mShootingModeSubSettingVisible = shootingModeSubSettingVisible;
        mSettingsButtonImage = settingsButtonImage;
        mSettingsPressedButtonImage = settingsPressedButtonImage;
        mSettingsButtonVisible = settingsButtonVisible;
        mProModeButtonImage = proModeButtonImage;
        mProModePressedButtonImage = proModePressedButtonImage;
        mProModeButtonVisible = proModeButtonVisible;
        mGpsStatusImage = gpsStatusImage;
        mGpsStatusVisibile = gpsStatusVisibile;
        mBlueToothStatusImage = blueToothStatusImage;
        mBlueToothStatusVisible = blueToothStatusVisible;
        mAntStatusImage = antStatusImage;
        mAntStatusVisible = antStatusVisible;
        mCameraSelectorButtonImage = cameraSelectorButtonImage;
        mCameraSelectorPressedButtonImage = cameraSelectorPressedButtonImage;
        mCameraSelectorButtonVisible = cameraSelectorButtonVisible;
        mMediaButtonResource = mediaButtonResource;
        mMostRecentlyRecordedMediaButtonImagePath = mostRecentlyRecordedMediaButtonImagePath;
        mMostRecentlyRecordedMediaButtonVisible = mostRecentlyRecordedMediaButtonVisible;
        mRecordState = recordState;
        mRecordButtonVisible = recordButtonVisible;
        mBroadcastService = broadcastService;
        mBroadcastServiceReadyToBreadcast = broadcastServiceReadyToBreadcast;
        mAlignmentImage = alignmentImage;
        mAlignmentVisible = alignmentVisible;
        mAlignmentText = alignmentText;
        mAlignmentTextVisible = alignmentTextVisible;
    }

    /**
     * Getters return the stored values unchanged. Reference fields are handed out as the same
     * objects the constructor received.
     */
    public boolean getIsHUDVisible() {
        return mIsHUDVisible;
    }

    public String getRecordTimeRemainingText() {
        return mRecordTimeRemainingText;
    }

    public boolean getRecordTimeRemainingVisible() {
        return mRecordTimeRemainingVisible;
    }

    public String getRecordLapseTimeText() {
        return mRecordLapseTimeText;
    }

    public boolean getRecordLapseTimeVisible() {
        return mRecordLapseTimeVisible;
    }

    public String getLensModeImage() {
        return mLensModeImage;
    }

    public boolean getLensModeVisible() {
        return mLensModeVisible;
    }

    public String getBatteryLevelIndicatorImage() {
        return mBatteryLevelIndicatorImage;
    }

    public boolean getBatteryLevelIndicatorVisible() {
        return mBatteryLevelIndicatorVisible;
    }

    public String getShootingModeButtonImage() {
        return mShootingModeButtonImage;
    }

    public String getShootingModePressedButtonImage() {
        return mShootingModePressedButtonImage;
    }

    public boolean getShootingModeButtonVisible() {
        return mShootingModeButtonVisible;
    }

    public String getShootingModeText() {
        return mShootingModeText;
    }

    public boolean getShootingModeTextVisible() {
        return mShootingModeTextVisible;
    }

    public String getShootingModeSubSettingText() {
        return mShootingModeSubSettingText;
    }

    public boolean getShootingModeSubSettingVisible() {
        return mShootingModeSubSettingVisible;
    }

    public String getSettingsButtonImage() {
        return mSettingsButtonImage;
    }

    public String getSettingsPressedButtonImage() {
        return mSettingsPressedButtonImage;
    }

    public boolean getSettingsButtonVisible() {
        return mSettingsButtonVisible;
    }

    public String getProModeButtonImage() {
        return mProModeButtonImage;
    }

    public String getProModePressedButtonImage() {
        return mProModePressedButtonImage;
    }

    public boolean getProModeButtonVisible() {
        return mProModeButtonVisible;
    }

    public String getGpsStatusImage() {
        return mGpsStatusImage;
    }

    /**
     * Name spelled as in the field it returns; callers must use this exact spelling.
     */
    public boolean getGpsStatusVisibile() {
        return mGpsStatusVisibile;
    }

    public String getBlueToothStatusImage() {
        return mBlueToothStatusImage;
    }

    public boolean getBlueToothStatusVisible() {
        return mBlueToothStatusVisible;
    }

    public String getAntStatusImage() {
        return mAntStatusImage;
    }

    public boolean getAntStatusVisible() {
        return mAntStatusVisible;
    }

    public String getCameraSelectorButtonImage() {
        return mCameraSelectorButtonImage;
    }

    public String getCameraSelectorPressedButtonImage() {
        return mCameraSelectorPressedButtonImage;
    }

    public boolean getCameraSelectorButtonVisible() {
        return mCameraSelectorButtonVisible;
    }

    /**
     * May return null, since the constructor accepts null here and equals and hashCode allow it.
     */
    public String getMediaButtonResource() {
        return mMediaButtonResource;
    }

    /**
     * May also return null, as this is the second field that equals and hashCode check for null.
     */
    public String getMostRecentlyRecordedMediaButtonImagePath() {
        return mMostRecentlyRecordedMediaButtonImagePath;
    }

    public boolean getMostRecentlyRecordedMediaButtonVisible() {
        return mMostRecentlyRecordedMediaButtonVisible;
    }

    /**
     * Returns the same object passed to the constructor; equality on this field is by identity.
     */
    public RecordButtonState getRecordState() {
        return mRecordState;
    }

    public boolean getRecordButtonVisible() {
        return mRecordButtonVisible;
    }

    /**
     * Returns the stored object unchanged. Two snapshots are equal only if they share this exact
     * instance.
     */
    public LiveBroadcastService getBroadcastService() {
        return mBroadcastService;
    }

    /**
     * Flag stored beside the broadcast service; its spelling matches the field and must be kept as
     * written.
     */
    public boolean getBroadcastServiceReadyToBreadcast() {
        return mBroadcastServiceReadyToBreadcast;
    }

    public String getAlignmentImage() {
        return mAlignmentImage;
    }

    public boolean getAlignmentVisible() {
        return mAlignmentVisible;
    }

    public String getAlignmentText() {
        return mAlignmentText;
    }

    public boolean getAlignmentTextVisible() {
        return mAlignmentTextVisible;
    }

    /**
     * Fields are checked left to right with && and stop at the first mismatch. Visibility booleans
     * use ==. Most strings use equals on this side, so a null there throws. No shortcut exists for
     * obj == this, so comparing an instance with itself still walks every field.
     */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false without touching any field.
        // A subclass instance could pass this test, but the class is final, so only another
        // RemoteControlHUDViewState does.
        if (!(obj instanceof RemoteControlHUDViewState)) {
            return false;
        }
        RemoteControlHUDViewState other = (RemoteControlHUDViewState) obj;
        // Order follows the field declarations, matching hashCode and toString, which makes a
        // missing field easy to spot when the three are read side by side.
        return this.mIsHUDVisible == other.mIsHUDVisible
                && this.mRecordTimeRemainingText.equals(other.mRecordTimeRemainingText)
                && this.mRecordTimeRemainingVisible == other.mRecordTimeRemainingVisible
                && this.mRecordLapseTimeText.equals(other.mRecordLapseTimeText)
                && this.mRecordLapseTimeVisible == other.mRecordLapseTimeVisible
                && this.mLensModeImage.equals(other.mLensModeImage)
                && this.mLensModeVisible == other.mLensModeVisible
                && this.mBatteryLevelIndicatorImage.equals(other.mBatteryLevelIndicatorImage)
                && this.mBatteryLevelIndicatorVisible == other.mBatteryLevelIndicatorVisible
                && this.mShootingModeButtonImage.equals(other.mShootingModeButtonImage)
                && this.mShootingModePressedButtonImage.equals(other.mShootingModePressedButtonImage)
                && this.mShootingModeButtonVisible == other.mShootingModeButtonVisible
                && this.mShootingModeText.equals(other.mShootingModeText)
                && this.mShootingModeTextVisible == other.mShootingModeTextVisible
                && this.mShootingModeSubSettingText.equals(other.mShootingModeSubSettingText)
                && this.mShootingModeSubSettingVisible == other.mShootingModeSubSettingVisible
                && this.mSettingsButtonImage.equals(other.mSettingsButtonImage)
                && this.mSettingsPressedButtonImage.equals(other.mSettingsPressedButtonImage)
                && this.mSettingsButtonVisible == other.mSettingsButtonVisible
                && this.mProModeButtonImage.equals(other.mProModeButtonImage)
                && this.mProModePressedButtonImage.equals(other.mProModePressedButtonImage)
                && this.mProModeButtonVisible == other.mProModeButtonVisible
                && this.mGpsStatusImage.equals(other.mGpsStatusImage)
                && this.mGpsStatusVisibile == other.mGpsStatusVisibile
                && this.mBlueToothStatusImage.equals(other.mBlueToothStatusImage)
                && this.mBlueToothStatusVisible == other.mBlueToothStatusVisible
                && this.mAntStatusImage.equals(other.mAntStatusImage)
                && this.mAntStatusVisible == other.mAntStatusVisible
                && this.mCameraSelectorButtonImage.equals(other.mCameraSelectorButtonImage)
                && this.mCameraSelectorPressedButtonImage.equals(other.mCameraSelectorPressedButtonImage)
                && this.mCameraSelectorButtonVisible == other.mCameraSelectorButtonVisible
                && (this.mMediaButtonResource == null && other.mMediaButtonResource == null ||
                                    (this.mMediaButtonResource != null &&
                                            this.mMediaButtonResource.equals(other.mMediaButtonResource))
                        )
                && (this.mMostRecentlyRecordedMediaButtonImagePath == null && other.mMostRecentlyRecordedMediaButtonImagePath == null ||
                                    (this.mMostRecentlyRecordedMediaButtonImagePath != null &&
                                            this.mMostRecentlyRecordedMediaButtonImagePath
                                                    .equals(other.mMostRecentlyRecordedMediaButtonImagePath))
                )
                && this.mMostRecentlyRecordedMediaButtonVisible == other.mMostRecentlyRecordedMediaButtonVisible
                && this.mRecordState == other.mRecordState
                && this.mRecordButtonVisible == other.mRecordButtonVisible
                && this.mBroadcastService == other.mBroadcastService
                && this.mBroadcastServiceReadyToBreadcast == other.mBroadcastServiceReadyToBreadcast
                && this.mAlignmentImage.equals(other.mAlignmentImage)
                && this.mAlignmentVisible == other.mAlignmentVisible
                && this.mAlignmentText.equals(other.mAlignmentText)
                && this.mAlignmentTextVisible == other.mAlignmentTextVisible;
    }

    /**
     * Standard 31-multiplier fold seeded with 17. Each boolean adds 1 or 0, each non-null string
     * adds its own hash, and the two nullable strings add 0 when null. Example for the first two
     * steps with the HUD visible and an empty remaining-time text: 31*17+1 = 528, then 31*528+0 =
     * 16368. Products overflow and wrap silently in int arithmetic, which only scrambles the
     * value. Equal snapshots hash alike because every field equals compares is folded in here. The
     * two identity-compared objects add their own hashCode, which is consistent for the same
     * instance.
     */
    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (mIsHUDVisible ? 1 : 0);
        result = 31 * result + mRecordTimeRemainingText.hashCode();
        result = 31 * result + (mRecordTimeRemainingVisible ? 1 : 0);
        result = 31 * result + mRecordLapseTimeText.hashCode();
        result = 31 * result + (mRecordLapseTimeVisible ? 1 : 0);
        result = 31 * result + mLensModeImage.hashCode();
        result = 31 * result + (mLensModeVisible ? 1 : 0);
        result = 31 * result + mBatteryLevelIndicatorImage.hashCode();
        result = 31 * result + (mBatteryLevelIndicatorVisible ? 1 : 0);
        result = 31 * result + mShootingModeButtonImage.hashCode();
        result = 31 * result + mShootingModePressedButtonImage.hashCode();
        result = 31 * result + (mShootingModeButtonVisible ? 1 : 0);
        result = 31 * result + mShootingModeText.hashCode();
        result = 31 * result + (mShootingModeTextVisible ? 1 : 0);
        result = 31 * result + mShootingModeSubSettingText.hashCode();
        result = 31 * result + (mShootingModeSubSettingVisible ? 1 : 0);
        result = 31 * result + mSettingsButtonImage.hashCode();
        result = 31 * result + mSettingsPressedButtonImage.hashCode();
        result = 31 * result + (mSettingsButtonVisible ? 1 : 0);
        result = 31 * result + mProModeButtonImage.hashCode();
        result = 31 * result + mProModePressedButtonImage.hashCode();
        result = 31 * result + (mProModeButtonVisible ? 1 : 0);
        result = 31 * result + mGpsStatusImage.hashCode();
        result = 31 * result + (mGpsStatusVisibile ? 1 : 0);
        result = 31 * result + mBlueToothStatusImage.hashCode();
        result = 31 * result + (mBlueToothStatusVisible ? 1 : 0);
        result = 31 * result + mAntStatusImage.hashCode();
        result = 31 * result + (mAntStatusVisible ? 1 : 0);
        result = 31 * result + mCameraSelectorButtonImage.hashCode();
        result = 31 * result + mCameraSelectorPressedButtonImage.hashCode();
        result = 31 * result + (mCameraSelectorButtonVisible ? 1 : 0);
        // A null media resource adds 0, so a null value and a string whose hash is 0 give the same
        // hash here. They stay unequal in equals.
        result = 31 * result + (mMediaButtonResource == null ? 0 : mMediaButtonResource.hashCode());
        result = 31 * result + (mMostRecentlyRecordedMediaButtonImagePath == null
                ? 0 : mMostRecentlyRecordedMediaButtonImagePath.hashCode());
        result = 31 * result + (mMostRecentlyRecordedMediaButtonVisible ? 1 : 0);
        // Throws NullPointerException if the record state is null, even though equals would accept
        // two nulls for this field.
        result = 31 * result + mRecordState.hashCode();
        result = 31 * result + (mRecordButtonVisible ? 1 : 0);
        // Like the line above, this requires a non-null broadcast service.
        result = 31 * result + mBroadcastService.hashCode();
        result = 31 * result + (mBroadcastServiceReadyToBreadcast ? 1 : 0);
        result = 31 * result + mAlignmentImage.hashCode();
        result = 31 * result + (mAlignmentVisible ? 1 : 0);
        result = 31 * result + mAlignmentText.hashCode();
        result = 31 * result + (mAlignmentTextVisible ? 1 : 0);
        return result;
    }

    /**
     * Builds a single-line debug string such as
     * RemoteControlHUDViewState{mIsHUDVisible=true,mRecordTimeRemainingText=...,...}. Field names
     * are hard-coded, so renaming a field needs the matching label changed here too.
     */
    @Override
    public String toString() {
        StringBuilder b = new StringBuilder("RemoteControlHUDViewState{");
        b.append("mIsHUDVisible=").append(mIsHUDVisible);
        b.append(",mRecordTimeRemainingText=").append(mRecordTimeRemainingText);
        b.append(",mRecordTimeRemainingVisible=").append(mRecordTimeRemainingVisible);
        b.append(",mRecordLapseTimeText=").append(mRecordLapseTimeText);
        b.append(",mRecordLapseTimeVisible=").append(mRecordLapseTimeVisible);
        b.append(",mLensModeImage=").append(mLensModeImage);
        b.append(",mLensModeVisible=").append(mLensModeVisible);
        b.append(",mBatteryLevelIndicatorImage=").append(mBatteryLevelIndicatorImage);
        b.append(",mBatteryLevelIndicatorVisible=").append(mBatteryLevelIndicatorVisible);
        b.append(",mShootingModeButtonImage=").append(mShootingModeButtonImage);
        b.append(",mShootingModePressedButtonImage=").append(mShootingModePressedButtonImage);
        b.append(",mShootingModeButtonVisible=").append(mShootingModeButtonVisible);
        b.append(",mShootingModeText=").append(mShootingModeText);
        b.append(",mShootingModeTextVisible=").append(mShootingModeTextVisible);
        b.append(",mShootingModeSubSettingText=").append(mShootingModeSubSettingText);
        b.append(",mShootingModeSubSettingVisible=").append(mShootingModeSubSettingVisible);
        b.append(",mSettingsButtonImage=").append(mSettingsButtonImage);
        b.append(",mSettingsPressedButtonImage=").append(mSettingsPressedButtonImage);
        b.append(",mSettingsButtonVisible=").append(mSettingsButtonVisible);
        b.append(",mProModeButtonImage=").append(mProModeButtonImage);
        b.append(",mProModePressedButtonImage=").append(mProModePressedButtonImage);
        b.append(",mProModeButtonVisible=").append(mProModeButtonVisible);
        b.append(",mGpsStatusImage=").append(mGpsStatusImage);
        b.append(",mGpsStatusVisibile=").append(mGpsStatusVisibile);
        b.append(",mBlueToothStatusImage=").append(mBlueToothStatusImage);
        b.append(",mBlueToothStatusVisible=").append(mBlueToothStatusVisible);
        b.append(",mAntStatusImage=").append(mAntStatusImage);
        b.append(",mAntStatusVisible=").append(mAntStatusVisible);
        b.append(",mCameraSelectorButtonImage=").append(mCameraSelectorButtonImage);
        b.append(",mCameraSelectorPressedButtonImage=").append(mCameraSelectorPressedButtonImage);
        b.append(",mCameraSelectorButtonVisible=").append(mCameraSelectorButtonVisible);
        // StringBuilder.append writes the text null for a null reference, so the two nullable
        // strings print safely without a check.
        b.append(",mMediaButtonResource=").append(mMediaButtonResource);
        b.append(",mMostRecentlyRecordedMediaButtonImagePath=").append(mMostRecentlyRecordedMediaButtonImagePath);
        b.append(",mMostRecentlyRecordedMediaButtonVisible=").append(mMostRecentlyRecordedMediaButtonVisible);
        // The record state and broadcast service print through their own toString. A null value
        // here would print as null instead of throwing, unlike hashCode.
        b.append(",mRecordState=").append(mRecordState);
        b.append(",mRecordButtonVisible=").append(mRecordButtonVisible);
        b.append(",mBroadcastService=").append(mBroadcastService);
        b.append(",mBroadcastServiceReadyToBreadcast=").append(mBroadcastServiceReadyToBreadcast);
        b.append(",mAlignmentImage=").append(mAlignmentImage);
        b.append(",mAlignmentVisible=").append(mAlignmentVisible);
        b.append(",mAlignmentText=").append(mAlignmentText);
        b.append(",mAlignmentTextVisible=").append(mAlignmentTextVisible);
        // Closes the brace opened in the builder's initial text, so each snapshot prints as one
        // balanced block.
        b.append('}');
        return b.toString();
    }
}
