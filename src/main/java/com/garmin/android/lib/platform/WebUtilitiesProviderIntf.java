package com.garmin.android.lib.platform;

import androidx.annotation.Keep;

/**
 * Setter interface for providing web utilities functionality.
 */
@Keep
public abstract class WebUtilitiesProviderIntf {
    /**
     * Opens the specified url.
     *
     * @param url that will be opened.
     */
    public abstract void openUrl(String url);
}
