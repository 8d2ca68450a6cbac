package com.garmin.android.lib.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The one analytics object of the process. The application creates it at start and hands it the
 * analytics service that events go to.
 */
public class SharedAnalytics {

    private static SharedAnalytics sInstance = null;

    private FirebaseAnalytics mFirebaseAnalytics = null;

    private SharedAnalytics() { }

    public static synchronized SharedAnalytics getInstance() {
        if (sInstance == null) {
            sInstance = new SharedAnalytics();
        }
        return sInstance;
    }

    public void setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        mFirebaseAnalytics = firebaseAnalytics;
    }
}
