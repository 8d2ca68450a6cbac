/*
 * Holds one immutable snapshot of a media player screen: visibility flags, play/pause image names,
 * seek and duration texts and values, telemetry and error messages, two icon buttons and a
 * recenter rotation. The single constructor fills every final field, and readers pull each value
 * out through its getter, since nothing can change after construction. equals, hashCode and
 * toString all walk the same twenty-two fields in declaration order. Value comparison can
 * therefore tell whether two snapshots differ in any detail.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class PlayerViewState
{
	/**
	 * Fields are final and package-private, so classes in this package can read them directly as
	 * well as through the getters. The String and VirbIconButton fields must be non-null for
	 * equals and hashCode, which call methods on them.
	 */
	final boolean mIsVisible;
	final boolean mRunRenderLoop;
	final boolean mMotionEnabled;
	final boolean mIndefiniteProgressVisible;
	final boolean mPlaypauseButtonVisible;
	final String mPlaypauseButtonImage;
	final String mPlaypauseButtonPressedImage;
	final boolean mSeekTimeVisible;
	final String mSeekTimeText;
	final boolean mIsUserSeeking;
	final boolean mSeekBarVisible;
	/**
	 * Stored as a raw float: equals compares it with == and hashCode uses its bit pattern, so
	 * positions differing only by rounding count as different states.
	 */
	final float mSeekBarPosition;
	final boolean mDurationTimeVisible;
	final String mDurationTimeText;
	/**
	 * Numeric duration kept beside the display text mDurationTimeText; the two are stored
	 * independently and nothing here checks that they agree.
	 */
	final float mDurationValue;
	final boolean mTelemetryLoadingVisible;
	final String mTelemetryLoadingText;
	/**
	 * Button descriptions are compared through VirbIconButton's own equals and hashCode, so that
	 * class decides whether two states match on these fields.
	 */
	final VirbIconButton mExitCardBoardModeButton;
	final boolean mErrorVisible;
	final String mErrorText;
	final VirbIconButton mRecenterButton;
	final float mRecenterRotation;
	
	/**
	 * Copies each argument straight into its field with no validation. The arguments are
	 * positional and many neighbours share a type (five booleans lead the list), so swapping two
	 * compiles silently and scrambles the state.
	 */
	public PlayerViewState(boolean isVisible, boolean runRenderLoop, boolean motionEnabled, boolean indefiniteProgressVisible, boolean playpauseButtonVisible, String playpauseButtonImage, String playpauseButtonPressedImage, boolean seekTimeVisible, String seekTimeText, boolean isUserSeeking, boolean seekBarVisible, float seekBarPosition, boolean durationTimeVisible, String durationTimeText, float durationValue, boolean telemetryLoadingVisible, String telemetryLoadingText, VirbIconButton exitCardBoardModeButton, boolean errorVisible, String errorText, VirbIconButton recenterButton, float recenterRotation) {
		mIsVisible = isVisible;
		mRunRenderLoop = runRenderLoop;
		mMotionEnabled = motionEnabled;
		mIndefiniteProgressVisible = indefiniteProgressVisible;
		mPlaypauseButtonVisible = playpauseButtonVisible;
		mPlaypauseButtonImage = playpauseButtonImage;
		mPlaypauseButtonPressedImage = playpauseButtonPressedImage;
		mSeekTimeVisible = seekTimeVisible;
		mSeekTimeText = seekTimeText;
		mIsUserSeeking = isUserSeeking;
		mSeekBarVisible = seekBarVisible;
		mSeekBarPosition = seekBarPosition;
		mDurationTimeVisible = durationTimeVisible;
		mDurationTimeText = durationTimeText;
		mDurationValue = durationValue;
		mTelemetryLoadingVisible = telemetryLoadingVisible;
		mTelemetryLoadingText = telemetryLoadingText;
		mExitCardBoardModeButton = exitCardBoardModeButton;
		mErrorVisible = errorVisible;
		mErrorText = errorText;
		mRecenterButton = recenterButton;
		mRecenterRotation = recenterRotation;
	}
	
	@Keep
	public boolean getIsVisible() {
		return mIsVisible;
	}
	
	@Keep
	public boolean getRunRenderLoop() {
		return mRunRenderLoop;
	}
	
	@Keep
	public boolean getMotionEnabled() {
		return mMotionEnabled;
	}
	
	@Keep
	public boolean getIndefiniteProgressVisible() {
		return mIndefiniteProgressVisible;
	}
	
	@Keep
	public boolean getPlaypauseButtonVisible() {
		return mPlaypauseButtonVisible;
	}
	
	@Keep
	public String getPlaypauseButtonImage() {
		return mPlaypauseButtonImage;
	}
	
	@Keep
	public String getPlaypauseButtonPressedImage() {
		return mPlaypauseButtonPressedImage;
	}
	
	@Keep
	public boolean getSeekTimeVisible() {
		return mSeekTimeVisible;
	}
	
	@Keep
	public String getSeekTimeText() {
		return mSeekTimeText;
	}
	
	@Keep
	public boolean getIsUserSeeking() {
		return mIsUserSeeking;
	}
	
	@Keep
	public boolean getSeekBarVisible() {
		return mSeekBarVisible;
	}
	
	@Keep
	public float getSeekBarPosition() {
		return mSeekBarPosition;
	}
	
	@Keep
	public boolean getDurationTimeVisible() {
		return mDurationTimeVisible;
	}
	
	@Keep
	public String getDurationTimeText() {
		return mDurationTimeText;
	}
	
	@Keep
	public float getDurationValue() {
		return mDurationValue;
	}
	
	@Keep
	public boolean getTelemetryLoadingVisible() {
		return mTelemetryLoadingVisible;
	}
	
	@Keep
	public String getTelemetryLoadingText() {
		return mTelemetryLoadingText;
	}
	
	@Keep
	public VirbIconButton getExitCardBoardModeButton() {
		return mExitCardBoardModeButton;
	}
	
	@Keep
	public boolean getErrorVisible() {
		return mErrorVisible;
	}
	
	@Keep
	public String getErrorText() {
		return mErrorText;
	}
	
	@Keep
	public VirbIconButton getRecenterButton() {
		return mRecenterButton;
	}
	
	@Keep
	public float getRecenterRotation() {
		return mRecenterRotation;
	}
	
	@Override
	public boolean equals(Object obj) {
		// instanceof is false for null and for any other type, so both return false without a
		// separate null check; the class is final, so no subclass can break symmetry.
		if (!(obj instanceof PlayerViewState))
		{
			return false;
		}
		
		PlayerViewState other = (PlayerViewState)obj;
		
		// Compares every field exactly: booleans and floats with ==, references with equals called
		// on this object's field. A null field on this side can throw NullPointerException, while
		// a null only on the other side just yields false.
		return (mIsVisible == other.mIsVisible &&
				mRunRenderLoop == other.mRunRenderLoop &&
				mMotionEnabled == other.mMotionEnabled &&
				mIndefiniteProgressVisible == other.mIndefiniteProgressVisible &&
				mPlaypauseButtonVisible == other.mPlaypauseButtonVisible &&
				mPlaypauseButtonImage.equals(other.mPlaypauseButtonImage) &&
				mPlaypauseButtonPressedImage.equals(other.mPlaypauseButtonPressedImage) &&
				mSeekTimeVisible == other.mSeekTimeVisible &&
				mSeekTimeText.equals(other.mSeekTimeText) &&
				mIsUserSeeking == other.mIsUserSeeking &&
				mSeekBarVisible == other.mSeekBarVisible &&
				mSeekBarPosition == other.mSeekBarPosition &&
				mDurationTimeVisible == other.mDurationTimeVisible &&
				mDurationTimeText.equals(other.mDurationTimeText) &&
				mDurationValue == other.mDurationValue &&
				mTelemetryLoadingVisible == other.mTelemetryLoadingVisible &&
				mTelemetryLoadingText.equals(other.mTelemetryLoadingText) &&
				mExitCardBoardModeButton.equals(other.mExitCardBoardModeButton) &&
				mErrorVisible == other.mErrorVisible &&
				mErrorText.equals(other.mErrorText) &&
				mRecenterButton.equals(other.mRecenterButton) &&
				mRecenterRotation == other.mRecenterRotation);
	}
	
	@Override
	public int hashCode() {
		// Starts at 17 and, for each field in declaration order, multiplies by 31 and adds that
		// field's hash, with int overflow simply wrapping. Booleans add 1 or 0, floats add
		// Float.floatToIntBits, and references add hashCode. Example: with mIsVisible true and
		// mRunRenderLoop false, the first two steps give (17*31+1)*31+0 = 16368.
		int hash = 17;
		
		hash = hash * 31 + (mIsVisible ? 1 : 0);
		hash = hash * 31 + (mRunRenderLoop ? 1 : 0);
		hash = hash * 31 + (mMotionEnabled ? 1 : 0);
		hash = hash * 31 + (mIndefiniteProgressVisible ? 1 : 0);
		hash = hash * 31 + (mPlaypauseButtonVisible ? 1 : 0);
		hash = hash * 31 + (mPlaypauseButtonImage.hashCode());
		hash = hash * 31 + (mPlaypauseButtonPressedImage.hashCode());
		hash = hash * 31 + (mSeekTimeVisible ? 1 : 0);
		hash = hash * 31 + (mSeekTimeText.hashCode());
		hash = hash * 31 + (mIsUserSeeking ? 1 : 0);
		hash = hash * 31 + (mSeekBarVisible ? 1 : 0);
		hash = hash * 31 + (Float.floatToIntBits(mSeekBarPosition));
		hash = hash * 31 + (mDurationTimeVisible ? 1 : 0);
		hash = hash * 31 + (mDurationTimeText.hashCode());
		hash = hash * 31 + (Float.floatToIntBits(mDurationValue));
		hash = hash * 31 + (mTelemetryLoadingVisible ? 1 : 0);
		hash = hash * 31 + (mTelemetryLoadingText.hashCode());
		hash = hash * 31 + (mExitCardBoardModeButton.hashCode());
		hash = hash * 31 + (mErrorVisible ? 1 : 0);
		hash = hash * 31 + (mErrorText.hashCode());
		hash = hash * 31 + (mRecenterButton.hashCode());
		hash = hash * 31 + (Float.floatToIntBits(mRecenterRotation));
		
		return hash;
	}
	
	@Override
	public String toString() {
		// Builds one line such as PlayerViewState{mIsVisible=true,mRunRenderLoop=false,...}.
		// StringBuilder prints a null String or button as null, so toString, unlike equals and
		// hashCode, does not throw on null fields.
		StringBuilder sb = new StringBuilder();
		sb.append("PlayerViewState");
		sb.append("{");
		sb.append("mIsVisible=");
		sb.append(mIsVisible);
		sb.append(",");
		sb.append("mRunRenderLoop=");
		sb.append(mRunRenderLoop);
		sb.append(",");
		sb.append("mMotionEnabled=");
		sb.append(mMotionEnabled);
		sb.append(",");
		sb.append("mIndefiniteProgressVisible=");
		sb.append(mIndefiniteProgressVisible);
		sb.append(",");
		sb.append("mPlaypauseButtonVisible=");
		sb.append(mPlaypauseButtonVisible);
		sb.append(",");
		sb.append("mPlaypauseButtonImage=");
		sb.append(mPlaypauseButtonImage);
		sb.append(",");
		sb.append("mPlaypauseButtonPressedImage=");
		sb.append(mPlaypauseButtonPressedImage);
		sb.append(",");
		sb.append("mSeekTimeVisible=");
		sb.append(mSeekTimeVisible);
		sb.append(",");
		sb.append("mSeekTimeText=");
		sb.append(mSeekTimeText);
		sb.append(",");
		sb.append("mIsUserSeeking=");
		sb.append(mIsUserSeeking);
		sb.append(",");
		sb.append("mSeekBarVisible=");
		sb.append(mSeekBarVisible);
		sb.append(",");
		sb.append("mSeekBarPosition=");
		sb.append(mSeekBarPosition);
		sb.append(",");
		sb.append("mDurationTimeVisible=");
		sb.append(mDurationTimeVisible);
		sb.append(",");
		sb.append("mDurationTimeText=");
		sb.append(mDurationTimeText);
		sb.append(",");
		sb.append("mDurationValue=");
		sb.append(mDurationValue);
		sb.append(",");
		sb.append("mTelemetryLoadingVisible=");
		sb.append(mTelemetryLoadingVisible);
		sb.append(",");
		sb.append("mTelemetryLoadingText=");
		sb.append(mTelemetryLoadingText);
		sb.append(",");
		sb.append("mExitCardBoardModeButton=");
		sb.append(mExitCardBoardModeButton);
		sb.append(",");
		sb.append("mErrorVisible=");
		sb.append(mErrorVisible);
		sb.append(",");
		sb.append("mErrorText=");
		sb.append(mErrorText);
		sb.append(",");
		sb.append("mRecenterButton=");
		sb.append(mRecenterButton);
		sb.append(",");
		sb.append("mRecenterRotation=");
		sb.append(mRecenterRotation);
		sb.append("}");
		return sb.toString();
	}
}
