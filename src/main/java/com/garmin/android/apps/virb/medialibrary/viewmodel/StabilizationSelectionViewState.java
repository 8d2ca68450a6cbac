/*
 * Holds an immutable snapshot of a stabilization picker. It covers visibility, a title, close and
 * accept buttons, next and previous cycle buttons in normal and landscape variants, a list of mode
 * names with a selection index, and a vehicle-mode checkbox with its label. The single constructor
 * fills every final field and getters hand the values out. equals, hashCode and toString all cover
 * the same fourteen fields in declaration order.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class StabilizationSelectionViewState
{
	final boolean mIsVisible;
	final String mTitle;
	final VirbIconButton mCloseButton;
	final VirbIconButton mAcceptButton;
	final VirbIconButton mCycleNextButton;
	final VirbIconButton mCycleNextButtonLandscape;
	final VirbIconButton mCyclePrevButton;
	final VirbIconButton mCyclePrevButtonLandscape;
	final boolean mStabilizationModeListVisible;
	/**
	 * The list is kept by reference: the constructor stores the caller's ArrayList and the getter
	 * returns that same object. Changing its contents afterwards changes this state's equals and
	 * hashCode results.
	 */
	final ArrayList<String> mStabilizationModeList;
	/**
	 * Selection index kept as a plain int alongside mStabilizationModeList; nothing here checks
	 * that it lies within the list's bounds.
	 */
	final int mStabilizationModeListSelectionIndex;
	final boolean mVehicleModeVisible;
	final String mVehicleModeText;
	final boolean mVehicleModeChecked;
	
	/**
	 * Assigns arguments to fields in order without validation. The six VirbIconButton parameters
	 * are positional and interchangeable to the compiler, so the portrait and landscape variants
	 * must be passed in exactly this order.
	 */
	public StabilizationSelectionViewState(boolean isVisible, String title, VirbIconButton closeButton, VirbIconButton acceptButton, VirbIconButton cycleNextButton, VirbIconButton cycleNextButtonLandscape, VirbIconButton cyclePrevButton, VirbIconButton cyclePrevButtonLandscape, boolean stabilizationModeListVisible, ArrayList<String> stabilizationModeList, int stabilizationModeListSelectionIndex, boolean vehicleModeVisible, String vehicleModeText, boolean vehicleModeChecked) {
		mIsVisible = isVisible;
		mTitle = title;
		mCloseButton = closeButton;
		mAcceptButton = acceptButton;
		mCycleNextButton = cycleNextButton;
		mCycleNextButtonLandscape = cycleNextButtonLandscape;
		mCyclePrevButton = cyclePrevButton;
		mCyclePrevButtonLandscape = cyclePrevButtonLandscape;
		mStabilizationModeListVisible = stabilizationModeListVisible;
		mStabilizationModeList = stabilizationModeList;
		mStabilizationModeListSelectionIndex = stabilizationModeListSelectionIndex;
		mVehicleModeVisible = vehicleModeVisible;
		mVehicleModeText = vehicleModeText;
		mVehicleModeChecked = vehicleModeChecked;
	}
	
	@Keep
	public boolean getIsVisible() {
		return mIsVisible;
	}
	
	@Keep
	public String getTitle() {
		return mTitle;
	}
	
	@Keep
	public VirbIconButton getCloseButton() {
		return mCloseButton;
	}
	
	@Keep
	public VirbIconButton getAcceptButton() {
		return mAcceptButton;
	}
	
	@Keep
	public VirbIconButton getCycleNextButton() {
		return mCycleNextButton;
	}
	
	@Keep
	public VirbIconButton getCycleNextButtonLandscape() {
		return mCycleNextButtonLandscape;
	}
	
	@Keep
	public VirbIconButton getCyclePrevButton() {
		return mCyclePrevButton;
	}
	
	@Keep
	public VirbIconButton getCyclePrevButtonLandscape() {
		return mCyclePrevButtonLandscape;
	}
	
	@Keep
	public boolean getStabilizationModeListVisible() {
		return mStabilizationModeListVisible;
	}
	
	/**
	 * Returns the stored list itself, so a caller that adds or removes entries alters this
	 * snapshot too.
	 */
	@Keep
	public ArrayList<String> getStabilizationModeList() {
		return mStabilizationModeList;
	}
	
	@Keep
	public int getStabilizationModeListSelectionIndex() {
		return mStabilizationModeListSelectionIndex;
	}
	
	@Keep
	public boolean getVehicleModeVisible() {
		return mVehicleModeVisible;
	}
	
	@Keep
	public String getVehicleModeText() {
		return mVehicleModeText;
	}
	
	@Keep
	public boolean getVehicleModeChecked() {
		return mVehicleModeChecked;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof StabilizationSelectionViewState))
		{
			return false;
		}
		
		StabilizationSelectionViewState other = (StabilizationSelectionViewState)obj;
		
		// Strings, buttons and the list are compared with equals. For ArrayList that means the
		// same size and equal elements in the same order, so reordering the mode names makes two
		// states unequal even with the same entries.
		return (mIsVisible == other.mIsVisible &&
				mTitle.equals(other.mTitle) &&
				mCloseButton.equals(other.mCloseButton) &&
				mAcceptButton.equals(other.mAcceptButton) &&
				mCycleNextButton.equals(other.mCycleNextButton) &&
				mCycleNextButtonLandscape.equals(other.mCycleNextButtonLandscape) &&
				mCyclePrevButton.equals(other.mCyclePrevButton) &&
				mCyclePrevButtonLandscape.equals(other.mCyclePrevButtonLandscape) &&
				mStabilizationModeListVisible == other.mStabilizationModeListVisible &&
				mStabilizationModeList.equals(other.mStabilizationModeList) &&
				mStabilizationModeListSelectionIndex == other.mStabilizationModeListSelectionIndex &&
				mVehicleModeVisible == other.mVehicleModeVisible &&
				mVehicleModeText.equals(other.mVehicleModeText) &&
				mVehicleModeChecked == other.mVehicleModeChecked);
	}
	
	@Override
	public int hashCode() {
		// Uses the 17 and 31 scheme in field order, adding the int index as is. The list
		// contributes ArrayList.hashCode, which is itself order-sensitive. Example: with
		// mIsVisible false the first step gives 17*31+0 = 527.
		int hash = 17;
		
		hash = hash * 31 + (mIsVisible ? 1 : 0);
		hash = hash * 31 + (mTitle.hashCode());
		hash = hash * 31 + (mCloseButton.hashCode());
		hash = hash * 31 + (mAcceptButton.hashCode());
		hash = hash * 31 + (mCycleNextButton.hashCode());
		hash = hash * 31 + (mCycleNextButtonLandscape.hashCode());
		hash = hash * 31 + (mCyclePrevButton.hashCode());
		hash = hash * 31 + (mCyclePrevButtonLandscape.hashCode());
		hash = hash * 31 + (mStabilizationModeListVisible ? 1 : 0);
		hash = hash * 31 + (mStabilizationModeList.hashCode());
		hash = hash * 31 + (mStabilizationModeListSelectionIndex);
		hash = hash * 31 + (mVehicleModeVisible ? 1 : 0);
		hash = hash * 31 + (mVehicleModeText.hashCode());
		hash = hash * 31 + (mVehicleModeChecked ? 1 : 0);
		
		return hash;
	}
	
	@Override
	public String toString() {
		// The list prints through ArrayList.toString, giving for example
		// mStabilizationModeList=[a, b].
		StringBuilder sb = new StringBuilder();
		sb.append("StabilizationSelectionViewState");
		sb.append("{");
		sb.append("mIsVisible=");
		sb.append(mIsVisible);
		sb.append(",");
		sb.append("mTitle=");
		sb.append(mTitle);
		sb.append(",");
		sb.append("mCloseButton=");
		sb.append(mCloseButton);
		sb.append(",");
		sb.append("mAcceptButton=");
		sb.append(mAcceptButton);
		sb.append(",");
		sb.append("mCycleNextButton=");
		sb.append(mCycleNextButton);
		sb.append(",");
		sb.append("mCycleNextButtonLandscape=");
		sb.append(mCycleNextButtonLandscape);
		sb.append(",");
		sb.append("mCyclePrevButton=");
		sb.append(mCyclePrevButton);
		sb.append(",");
		sb.append("mCyclePrevButtonLandscape=");
		sb.append(mCyclePrevButtonLandscape);
		sb.append(",");
		sb.append("mStabilizationModeListVisible=");
		sb.append(mStabilizationModeListVisible);
		sb.append(",");
		sb.append("mStabilizationModeList=");
		sb.append(mStabilizationModeList);
		sb.append(",");
		sb.append("mStabilizationModeListSelectionIndex=");
		sb.append(mStabilizationModeListSelectionIndex);
		sb.append(",");
		sb.append("mVehicleModeVisible=");
		sb.append(mVehicleModeVisible);
		sb.append(",");
		sb.append("mVehicleModeText=");
		sb.append(mVehicleModeText);
		sb.append(",");
		sb.append("mVehicleModeChecked=");
		sb.append(mVehicleModeChecked);
		sb.append("}");
		return sb.toString();
	}
}
