/*
 * Immutable pairing of a dialog button with the kind of action it stands for, with value equality:
 * two actions are equal when their buttons are equal and their types are the same constant.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One action of an alert dialog: the button shown for it and the kind of action it is.
 */
@Keep
public final class AlertDialogAction
{
  final TextButton mButton;
  final AlertDialogActionType mButtonType;

  public AlertDialogAction(TextButton button,
                           AlertDialogActionType buttonType)
  {
    mButton = button;
    mButtonType = buttonType;
  }

  public TextButton getButton()
  {
    return mButton;
  }

  public AlertDialogActionType getButtonType()
  {
    return mButtonType;
  }

  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof AlertDialogAction))
      return false;
    AlertDialogAction other = (AlertDialogAction)o;
    // instanceof already turns a null argument into false; both fields are dereferenced here and
    // in hashCode, so neither may be null.
    return (this.mButton.equals(other.mButton))
        && (this.mButtonType == other.mButtonType);
  }

  @Override
  public int hashCode()
  {
    // Seeds 17, then folds in each field after multiplying by 31, covering the same two fields
    // that equals compares.
    int h = 17;
    h *= 31;
    h = h + mButton.hashCode();
    h *= 31;
    h = h + mButtonType.hashCode();
    return h;
  }

  @Override
  public String toString()
  {
    return "AlertDialogAction{" +
            "mButton=" + mButton + "," +
            "mButtonType=" + mButtonType +
            "}";
  }
}
