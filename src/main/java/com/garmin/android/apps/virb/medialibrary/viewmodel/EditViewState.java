/*
 * Describes the top-level editing screen as an immutable snapshot. It records whether the top bar
 * and tab bar show, holds nested navigation, confirmation and camera states, and keeps one icon
 * button per tab for camera, trim, speed, audio and gauge. Equality and hashing reach into each
 * nested state through its own equals and hashCode, so a change anywhere below makes two snapshots
 * differ. Values enter only through the constructor and leave through getters.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class EditViewState {
  final boolean mIsTopBarVisible;
  final boolean mIsTabBarVisible;
  /**
   * Nested state objects are referenced, not copied, and their own equality rules decide whether
   * two EditViewState values match.
   */
  final EditNavigationViewState mNavigationViewState;
  final EditConfirmationViewState mConfirmationViewState;
  final VirbIconButton mCameraTabButton;
  final VirbIconButton mTrimTabButton;
  final VirbIconButton mSpeedTabButton;
  final VirbIconButton mAudioTabButton;
  final VirbIconButton mGaugeTabButton;
  final EditCameraViewState mCameraViewState;

  /**
   * The five tab buttons are positional arguments of the same VirbIconButton type. Passing them in
   * the wrong order still compiles, but it swaps which tab each getter returns.
   */
  public EditViewState(
      boolean isTopBarVisible,
      boolean isTabBarVisible,
      EditNavigationViewState navigationViewState,
      EditConfirmationViewState confirmationViewState,
      VirbIconButton cameraTabButton,
      VirbIconButton trimTabButton,
      VirbIconButton speedTabButton,
      VirbIconButton audioTabButton,
      VirbIconButton gaugeTabButton,
      EditCameraViewState cameraViewState) {
    mIsTopBarVisible = isTopBarVisible;
    mIsTabBarVisible = isTabBarVisible;
    mNavigationViewState = navigationViewState;
    mConfirmationViewState = confirmationViewState;
    mCameraTabButton = cameraTabButton;
    mTrimTabButton = trimTabButton;
    mSpeedTabButton = speedTabButton;
    mAudioTabButton = audioTabButton;
    mGaugeTabButton = gaugeTabButton;
    mCameraViewState = cameraViewState;
  }

  public boolean getIsTopBarVisible() {
    return mIsTopBarVisible;
  }

  public boolean getIsTabBarVisible() {
    return mIsTabBarVisible;
  }

  public EditNavigationViewState getNavigationViewState() {
    return mNavigationViewState;
  }

  public EditConfirmationViewState getConfirmationViewState() {
    return mConfirmationViewState;
  }

  public VirbIconButton getCameraTabButton() {
    return mCameraTabButton;
  }

  public VirbIconButton getTrimTabButton() {
    return mTrimTabButton;
  }

  public VirbIconButton getSpeedTabButton() {
    return mSpeedTabButton;
  }

  public VirbIconButton getAudioTabButton() {
    return mAudioTabButton;
  }

  public VirbIconButton getGaugeTabButton() {
    return mGaugeTabButton;
  }

  public EditCameraViewState getCameraViewState() {
    return mCameraViewState;
  }

  /**
   * Returns false for null or any other type. Each of the eight reference fields is called without
   * a null check, so none of them may be null.
   */
  public boolean equals(Object o) {
    if(!(o instanceof EditViewState)) return false;
    EditViewState _c = (EditViewState)o;
    return mIsTopBarVisible == _c.mIsTopBarVisible && mIsTabBarVisible == _c.mIsTabBarVisible && mNavigationViewState.equals(_c.mNavigationViewState) && mConfirmationViewState.equals(_c.mConfirmationViewState) && mCameraTabButton.equals(_c.mCameraTabButton) && mTrimTabButton.equals(_c.mTrimTabButton) && mSpeedTabButton.equals(_c.mSpeedTabButton) && mAudioTabButton.equals(_c.mAudioTabButton) && mGaugeTabButton.equals(_c.mGaugeTabButton) && mCameraViewState.equals(_c.mCameraViewState);
  }

  /**
   * Folds in the two booleans and then the eight nested hashes, in declaration order. With both
   * bars hidden, the first two steps give 17 * 31 * 31 = 16337 before the nested states are folded
   * in.
   */
  public int hashCode() {
    int _h = 17;
    _h = _h * 31 + (mIsTopBarVisible?1:0);
    _h = _h * 31 + (mIsTabBarVisible?1:0);
    _h = _h * 31 + mNavigationViewState.hashCode();
    _h = _h * 31 + mConfirmationViewState.hashCode();
    _h = _h * 31 + mCameraTabButton.hashCode();
    _h = _h * 31 + mTrimTabButton.hashCode();
    _h = _h * 31 + mSpeedTabButton.hashCode();
    _h = _h * 31 + mAudioTabButton.hashCode();
    _h = _h * 31 + mGaugeTabButton.hashCode();
    _h = _h * 31 + mCameraViewState.hashCode();
    return _h;
  }

  /**
   * Each nested state and button is printed through its own toString, so the output nests their
   * brace-wrapped text inside this one.
   */
  public String toString() {
    return "EditViewState" +
           "{" +
           "mIsTopBarVisible=" + mIsTopBarVisible +
           ",mIsTabBarVisible=" + mIsTabBarVisible +
           ",mNavigationViewState=" + mNavigationViewState +
           ",mConfirmationViewState=" + mConfirmationViewState +
           ",mCameraTabButton=" + mCameraTabButton +
           ",mTrimTabButton=" + mTrimTabButton +
           ",mSpeedTabButton=" + mSpeedTabButton +
           ",mAudioTabButton=" + mAudioTabButton +
           ",mGaugeTabButton=" + mGaugeTabButton +
           ",mCameraViewState=" + mCameraViewState +
           "}";
  }
}
