/*
 * Immutable value pairing a visibility flag with a URL string, with equality, hashing and toString
 * over both fields.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

@Keep
public final class WebView {
    /*package*/ final boolean mIsVisible;

    /*package*/ final String mUrl;

    public WebView(
            boolean aIsVisible,
            String aUrl) {
        this.mIsVisible = aIsVisible;
        this.mUrl = aUrl;
    }

    public boolean getIsVisible() {
        return mIsVisible;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WebView)) {
            return false;
        }
        WebView other = (WebView) obj;
        // Both the flag and the URL must match; the URL uses String.equals, so case and every
        // character count.
        return this.mIsVisible == other.mIsVisible
                && this.mUrl.equals(other.mUrl)
                ;
    }

    @Override
    public int hashCode() {
        int hashCode = 17;
        // A visible view contributes 1 and a hidden one 0, giving 17*31+1 = 528 or 527 before the
        // URL hash is folded in.
        hashCode = hashCode * 31 + (this.mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + this.mUrl.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "WebView{"
                + "mIsVisible=" + mIsVisible
                + "," + "mUrl=" + mUrl
                + "}";
    }
}
