/*
 * Holds one immutable snapshot of what a stabilization editing panel shows. It carries visibility
 * and loading flags, a title, four cycle buttons split by portrait and landscape, a list of modes
 * with a parallel list of descriptions and a selected index, a vehicle-mode check box and an
 * initial-orientation button. Every field is final and is set once in the constructor, then read
 * through getters. Snapshots are compared with equals and hashCode, which both cover all thirteen
 * fields. @Keep tells code shrinkers to leave the class and its members in place.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class EditStabilizationViewState {
  final boolean mIsVisible;
  final boolean mIsLoading;
  final String mTitle;
  final VirbIconButton mCycleNextButton;
  final VirbIconButton mCycleNextButtonLandscape;
  final VirbIconButton mCyclePrevButton;
  final VirbIconButton mCyclePrevButtonLandscape;
  final boolean mStabilizationModeListVisible;
  /**
   * This list and mStabilizationDescriptionList are held separately, and nothing here checks that
   * they have the same length or that the selection index falls inside either of them.
   */
  final ArrayList<String> mStabilizationModeList;
  final ArrayList<String> mStabilizationDescriptionList;
  /**
   * The index is a plain int with no range check, and it enters equals and hashCode as it is.
   */
  final int mStabilizationModeListSelectionIndex;
  final VirbCheckBox mVehicleMode;
  final VirbTextButton mInitialOrientation;

  /**
   * Stores every argument as given, and the two lists are kept by reference rather than copied. A
   * caller that later changes those lists also changes what equals, hashCode and toString see for
   * this snapshot.
   */
  public EditStabilizationViewState(
      boolean isVisible,
      boolean isLoading,
      String title,
      VirbIconButton cycleNextButton,
      VirbIconButton cycleNextButtonLandscape,
      VirbIconButton cyclePrevButton,
      VirbIconButton cyclePrevButtonLandscape,
      boolean stabilizationModeListVisible,
      ArrayList<String> stabilizationModeList,
      ArrayList<String> stabilizationDescriptionList,
      int stabilizationModeListSelectionIndex,
      VirbCheckBox vehicleMode,
      VirbTextButton initialOrientation) {
    mIsVisible = isVisible;
    mIsLoading = isLoading;
    mTitle = title;
    mCycleNextButton = cycleNextButton;
    mCycleNextButtonLandscape = cycleNextButtonLandscape;
    mCyclePrevButton = cyclePrevButton;
    mCyclePrevButtonLandscape = cyclePrevButtonLandscape;
    mStabilizationModeListVisible = stabilizationModeListVisible;
    mStabilizationModeList = stabilizationModeList;
    mStabilizationDescriptionList = stabilizationDescriptionList;
    mStabilizationModeListSelectionIndex = stabilizationModeListSelectionIndex;
    mVehicleMode = vehicleMode;
    mInitialOrientation = initialOrientation;
  }

  public boolean getIsVisible() {
    return mIsVisible;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public String getTitle() {
    return mTitle;
  }

  public VirbIconButton getCycleNextButton() {
    return mCycleNextButton;
  }

  public VirbIconButton getCycleNextButtonLandscape() {
    return mCycleNextButtonLandscape;
  }

  public VirbIconButton getCyclePrevButton() {
    return mCyclePrevButton;
  }

  public VirbIconButton getCyclePrevButtonLandscape() {
    return mCyclePrevButtonLandscape;
  }

  public boolean getStabilizationModeListVisible() {
    return mStabilizationModeListVisible;
  }

  public ArrayList<String> getStabilizationModeList() {
    return mStabilizationModeList;
  }

  public ArrayList<String> getStabilizationDescriptionList() {
    return mStabilizationDescriptionList;
  }

  public int getStabilizationModeListSelectionIndex() {
    return mStabilizationModeListSelectionIndex;
  }

  public VirbCheckBox getVehicleMode() {
    return mVehicleMode;
  }

  public VirbTextButton getInitialOrientation() {
    return mInitialOrientation;
  }

  /**
   * Returns false for any object that is not this class, including null, because instanceof fails
   * on null. Otherwise it compares the booleans and the index with ==, compares each reference
   * field with its own equals, and stops at the first mismatch. Reference fields are dereferenced
   * without null checks, so each must be non-null or this throws NullPointerException.
   */
  public boolean equals(Object o) {
    if(!(o instanceof EditStabilizationViewState)) return false;
    EditStabilizationViewState _c = (EditStabilizationViewState)o;
    return mIsVisible == _c.mIsVisible && mIsLoading == _c.mIsLoading && mTitle.equals(_c.mTitle) && mCycleNextButton.equals(_c.mCycleNextButton) && mCycleNextButtonLandscape.equals(_c.mCycleNextButtonLandscape) && mCyclePrevButton.equals(_c.mCyclePrevButton) && mCyclePrevButtonLandscape.equals(_c.mCyclePrevButtonLandscape) && mStabilizationModeListVisible == _c.mStabilizationModeListVisible && mStabilizationModeList.equals(_c.mStabilizationModeList) && mStabilizationDescriptionList.equals(_c.mStabilizationDescriptionList) && mStabilizationModeListSelectionIndex == _c.mStabilizationModeListSelectionIndex && mVehicleMode.equals(_c.mVehicleMode) && mInitialOrientation.equals(_c.mInitialOrientation);
  }

  /**
   * Folds the fields in declaration order with the 17-and-31 scheme, counting booleans as 1 or 0.
   * It covers the same fields equals compares, so equal snapshots hash the same, and int overflow
   * simply wraps.
   */
  public int hashCode() {
    int _h = 17;
    _h = _h * 31 + (mIsVisible?1:0);
    _h = _h * 31 + (mIsLoading?1:0);
    _h = _h * 31 + mTitle.hashCode();
    _h = _h * 31 + mCycleNextButton.hashCode();
    _h = _h * 31 + mCycleNextButtonLandscape.hashCode();
    _h = _h * 31 + mCyclePrevButton.hashCode();
    _h = _h * 31 + mCyclePrevButtonLandscape.hashCode();
    _h = _h * 31 + (mStabilizationModeListVisible?1:0);
    _h = _h * 31 + mStabilizationModeList.hashCode();
    _h = _h * 31 + mStabilizationDescriptionList.hashCode();
    // The index is added directly, so two states that differ only in index 2 versus 3 differ by 1
    // here. After the two remaining multiply-by-31 steps, their final hashes differ by 961.
    _h = _h * 31 + mStabilizationModeListSelectionIndex;
    _h = _h * 31 + mVehicleMode.hashCode();
    _h = _h * 31 + mInitialOrientation.hashCode();
    return _h;
  }

  /**
   * Lists every field as name=value inside braces after the class name. String concatenation
   * prints a null field as "null", even though equals and hashCode would throw on it.
   */
  public String toString() {
    return "EditStabilizationViewState" +
           "{" +
           "mIsVisible=" + mIsVisible +
           ",mIsLoading=" + mIsLoading +
           ",mTitle=" + mTitle +
           ",mCycleNextButton=" + mCycleNextButton +
           ",mCycleNextButtonLandscape=" + mCycleNextButtonLandscape +
           ",mCyclePrevButton=" + mCyclePrevButton +
           ",mCyclePrevButtonLandscape=" + mCyclePrevButtonLandscape +
           ",mStabilizationModeListVisible=" + mStabilizationModeListVisible +
           ",mStabilizationModeList=" + mStabilizationModeList +
           ",mStabilizationDescriptionList=" + mStabilizationDescriptionList +
           ",mStabilizationModeListSelectionIndex=" + mStabilizationModeListSelectionIndex +
           ",mVehicleMode=" + mVehicleMode +
           ",mInitialOrientation=" + mInitialOrientation +
           "}";
  }
}
