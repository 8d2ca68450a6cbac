/*
 * Declares one callback that receives the Activity when a location permission result fails.
 */
package com.garmin.android.lib.base.permission;

import android.annotation.TargetApi;
import android.app.Activity;

public interface LocationPermissionResultFailedCallback
{
    @SuppressWarnings("unused")
    @TargetApi(23)
    void LocationPermissionResultFailed(final Activity activity);
}
