/*
 * Holds the viewing-experience panel's state as an immutable snapshot: a loading flag, a title and
 * description, and three text buttons. All six fields take part in equals and hashCode. None of
 * the reference fields is null-checked, so a snapshot with a null string or button throws when it
 * is compared or hashed.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

@Keep
public final class EditViewingExperienceViewState {
  final boolean mIsLoading;
  final String mTitle;
  final String mViewingExperienceDescription;
  final VirbTextButton mThreeSixtyButton;
  final VirbTextButton mHyperFrameButton;
  final VirbTextButton mStartDirectingButton;

  /**
   * The three buttons share one type and are passed by position, so argument order alone decides
   * which getter returns which button.
   */
  public EditViewingExperienceViewState(
      boolean isLoading,
      String title,
      String viewingExperienceDescription,
      VirbTextButton threeSixtyButton,
      VirbTextButton hyperFrameButton,
      VirbTextButton startDirectingButton) {
    mIsLoading = isLoading;
    mTitle = title;
    mViewingExperienceDescription = viewingExperienceDescription;
    mThreeSixtyButton = threeSixtyButton;
    mHyperFrameButton = hyperFrameButton;
    mStartDirectingButton = startDirectingButton;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public String getTitle() {
    return mTitle;
  }

  public String getViewingExperienceDescription() {
    return mViewingExperienceDescription;
  }

  public VirbTextButton getThreeSixtyButton() {
    return mThreeSixtyButton;
  }

  public VirbTextButton getHyperFrameButton() {
    return mHyperFrameButton;
  }

  public VirbTextButton getStartDirectingButton() {
    return mStartDirectingButton;
  }

  /**
   * Compares the flag with == and the five references with equals in declaration order. It returns
   * false at the first difference and for any object that is not this class, null included.
   */
  public boolean equals(Object o) {
    if(!(o instanceof EditViewingExperienceViewState)) return false;
    EditViewingExperienceViewState _c = (EditViewingExperienceViewState)o;
    return mIsLoading == _c.mIsLoading && mTitle.equals(_c.mTitle) && mViewingExperienceDescription.equals(_c.mViewingExperienceDescription) && mThreeSixtyButton.equals(_c.mThreeSixtyButton) && mHyperFrameButton.equals(_c.mHyperFrameButton) && mStartDirectingButton.equals(_c.mStartDirectingButton);
  }

  /**
   * Uses the same field order as equals, so with mIsLoading true the first step gives 17 * 31 + 1
   * = 528.
   */
  public int hashCode() {
    int _h = 17;
    _h = _h * 31 + (mIsLoading?1:0);
    _h = _h * 31 + mTitle.hashCode();
    _h = _h * 31 + mViewingExperienceDescription.hashCode();
    _h = _h * 31 + mThreeSixtyButton.hashCode();
    _h = _h * 31 + mHyperFrameButton.hashCode();
    _h = _h * 31 + mStartDirectingButton.hashCode();
    return _h;
  }

  public String toString() {
    return "EditViewingExperienceViewState" +
           "{" +
           "mIsLoading=" + mIsLoading +
           ",mTitle=" + mTitle +
           ",mViewingExperienceDescription=" + mViewingExperienceDescription +
           ",mThreeSixtyButton=" + mThreeSixtyButton +
           ",mHyperFrameButton=" + mHyperFrameButton +
           ",mStartDirectingButton=" + mStartDirectingButton +
           "}";
  }
}
