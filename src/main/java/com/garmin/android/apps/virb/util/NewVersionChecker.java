/*
 * Decides whether the installed app counts as a new version. It compares the version stored by
 * SettingsManager with the package's current versionCode.
 */
package com.garmin.android.apps.virb.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.lang.ref.WeakReference;

public class NewVersionChecker {
    
    private static final String TAG = NewVersionChecker.class.getName();
    
    /**
     * Held weakly so the checker does not keep the context alive; once it is collected,
     * isNewVersion returns false.
     */
    private final WeakReference<Context> mContext;

    public NewVersionChecker(Context context) {
        mContext = new WeakReference<Context>(context);
    }
    
    public boolean isNewVersion() {
        Context context = mContext.get();
        if( context == null) {
            return false;
        }

        int previousVersion = SettingsManager.getCurrentVersion(context);
        
        // If the lookup fails, no stored version is below MIN_VALUE, so only the negative test or
        // the 20000 test can return true.
        int currentVersion = Integer.MIN_VALUE;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            currentVersion = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Keeps MIN_VALUE as the current version
        }
                
        // Any stored version below 20000 is always treated as new
        if (previousVersion < 0  || previousVersion < currentVersion
                || previousVersion < 20000) {
            // Example: stored 20100 and installed 20200 gives true; stored 20200 and installed
            // 20200 gives false.
            return true;
        } else {
            return false;
        }

    }

}
