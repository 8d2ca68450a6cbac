/*
 * Carries a localized title, a message and a positive and a negative AlertButton for one alert.
 * All four fields are final and set only by the constructor; the getters just return them. @Keep
 * stops code shrinkers from removing or renaming the class. toString writes every field as
 * name=value, and each button appears through its own toString.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class Alert {
    final AlertButton mNegativeButton;
    final String mLocalizedMessage;
    final String mLocalizedTitle;
    final AlertButton mPositiveButton;

    /**
     * Stores the arguments as given without null checks, so any getter may return null.
     */
    public Alert(String localizedTitle, String localizedMessage, AlertButton positiveButton, AlertButton negativeButton) {
        this.mLocalizedTitle = localizedTitle;
        this.mLocalizedMessage = localizedMessage;
        this.mPositiveButton = positiveButton;
        this.mNegativeButton = negativeButton;
    }

    public String getLocalizedTitle() {
        return this.mLocalizedTitle;
    }

    public String getLocalizedMessage() {
        return this.mLocalizedMessage;
    }

    public AlertButton getPositiveButton() {
        return this.mPositiveButton;
    }

    public AlertButton getNegativeButton() {
        return this.mNegativeButton;
    }

    /**
     * For title "Hi" and message "M" this yields
     * Alert{mLocalizedTitle=Hi,mLocalizedMessage=M,mPositiveButton=AlertButton{...},mNegativeButton=...},
     * and StringBuilder writes a null field as "null".
     */
    public String toString() {
        StringBuilder stringBuilderAppend = new StringBuilder("Alert{mLocalizedTitle=");
        stringBuilderAppend.append(this.mLocalizedTitle);
        stringBuilderAppend.append(",");
        stringBuilderAppend.append("mLocalizedMessage");
        stringBuilderAppend.append("=");
        stringBuilderAppend.append(this.mLocalizedMessage);
        stringBuilderAppend.append(",");
        stringBuilderAppend.append("mPositiveButton");
        stringBuilderAppend.append("=");
        stringBuilderAppend.append(this.mPositiveButton);
        stringBuilderAppend.append(",");
        stringBuilderAppend.append("mNegativeButton");
        stringBuilderAppend.append("=");
        stringBuilderAppend.append(this.mNegativeButton);
        stringBuilderAppend.append("}");
        return stringBuilderAppend.toString();
    }
}
