/*
 * Pairs a button's localized label with a ViewItem; both are final, set once in the constructor
 * and read only through getters, and Alert holds two of these.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public final class AlertButton {
    final ViewItem mButtonViewItem;
    final String mLocalizedText;

    public AlertButton(String localizedText, ViewItem buttonViewItem) {
        this.mLocalizedText = localizedText;
        this.mButtonViewItem = buttonViewItem;
    }

    public String getLocalizedText() {
        return this.mLocalizedText;
    }

    public ViewItem getButtonViewItem() {
        return this.mButtonViewItem;
    }

    /**
     * For text "OK" this gives AlertButton{mLocalizedText=OK,mButtonViewItem=...}, where the
     * ViewItem part is whatever its own toString returns.
     */
    public String toString() {
        StringBuilder stringBuilderAppend = new StringBuilder("AlertButton{mLocalizedText=");
        stringBuilderAppend.append(this.mLocalizedText);
        stringBuilderAppend.append(",");
        stringBuilderAppend.append("mButtonViewItem");
        stringBuilderAppend.append("=");
        stringBuilderAppend.append(this.mButtonViewItem);
        stringBuilderAppend.append("}");
        return stringBuilderAppend.toString();
    }
}
