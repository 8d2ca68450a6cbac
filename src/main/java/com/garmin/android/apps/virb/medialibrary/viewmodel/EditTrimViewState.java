/*
 * Captures the trim panel's state as an immutable snapshot. It holds a loading flag, the list of
 * duration options with the selected one, a highlight button and a list of highlight-type entries.
 * Equality and hashing compare all five fields, so two snapshots match only when every option and
 * highlight entry matches element by element, in order.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import java.util.ArrayList;

@Keep
public final class EditTrimViewState {
  final boolean mIsLoading;
  final ArrayList<EditTrimDurationOption> mDurationOptions;
  /**
   * The selected option is held as its own object rather than as an index into mDurationOptions,
   * and the constructor does not check that it appears in that list.
   */
  final EditTrimDurationOption mSelectedDurationOption;
  final VirbIconButton mHighlightButton;
  final ArrayList<EditTrimHighlightTypeInfo> mHightlightInfos;

  /**
   * Keeps both lists by reference, so later changes to them show through this snapshot.
   */
  public EditTrimViewState(
      boolean isLoading,
      ArrayList<EditTrimDurationOption> durationOptions,
      EditTrimDurationOption selectedDurationOption,
      VirbIconButton highlightButton,
      ArrayList<EditTrimHighlightTypeInfo> hightlightInfos) {
    mIsLoading = isLoading;
    mDurationOptions = durationOptions;
    mSelectedDurationOption = selectedDurationOption;
    mHighlightButton = highlightButton;
    mHightlightInfos = hightlightInfos;
  }

  public boolean getIsLoading() {
    return mIsLoading;
  }

  public ArrayList<EditTrimDurationOption> getDurationOptions() {
    return mDurationOptions;
  }

  public EditTrimDurationOption getSelectedDurationOption() {
    return mSelectedDurationOption;
  }

  public VirbIconButton getHighlightButton() {
    return mHighlightButton;
  }

  public ArrayList<EditTrimHighlightTypeInfo> getHightlightInfos() {
    return mHightlightInfos;
  }

  /**
   * The lists are compared with ArrayList.equals, which checks size and then each element in order
   * through EditTrimDurationOption or EditTrimHighlightTypeInfo equals. Every reference field must
   * be non-null.
   */
  public boolean equals(Object o) {
    if(!(o instanceof EditTrimViewState)) return false;
    EditTrimViewState _c = (EditTrimViewState)o;
    return mIsLoading == _c.mIsLoading && mDurationOptions.equals(_c.mDurationOptions) && mSelectedDurationOption.equals(_c.mSelectedDurationOption) && mHighlightButton.equals(_c.mHighlightButton) && mHightlightInfos.equals(_c.mHightlightInfos);
  }

  public int hashCode() {
    int _h = 17;
    _h = _h * 31 + (mIsLoading?1:0);
    // An empty list has an ArrayList hash of 1, so even an empty option list shifts the result.
    _h = _h * 31 + mDurationOptions.hashCode();
    _h = _h * 31 + mSelectedDurationOption.hashCode();
    _h = _h * 31 + mHighlightButton.hashCode();
    _h = _h * 31 + mHightlightInfos.hashCode();
    return _h;
  }

  public String toString() {
    return "EditTrimViewState" +
           "{" +
           "mIsLoading=" + mIsLoading +
           ",mDurationOptions=" + mDurationOptions +
           ",mSelectedDurationOption=" + mSelectedDurationOption +
           ",mHighlightButton=" + mHighlightButton +
           ",mHightlightInfos=" + mHightlightInfos +
           "}";
  }
}
