package com.garmin.android.apps.virb.main;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.fragment.app.FragmentManager;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.widget.AlertDialogFragment;
import com.garmin.android.lib.base.environment.EnvironmentCheck;
import com.garmin.android.lib.base.system.Logger;

/**
 * A utility class to check the environment running the application.
 */
public class EnvironmentUtils {
    /**
     * While false, any debuggable build fails the check. Setting it true lets debuggable builds
     * pass, but the signature and emulator checks still apply.
     */
    private static final boolean DEBUG = false;
    private static final String ENVIRONMENT_ALERT_DIALOG_FRAG = "EnvironmentAlertDialog";

    /**
     * Checks whether the environment is appropriate, such as running on an emulator or debug mode.
     * Public (non-debug) builds should be checking all of the environment parameters.
     *
     * @return true if everything's okay, false otherwise.
     */
    public static boolean CheckEnvironment(Context context, FragmentManager fragmentManager) {
        // Tests the FLAG_DEBUGGABLE bit of the application flags.
        boolean isDebuggable = ((EnvironmentCheck.getAppInfoFlags(context) & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        boolean isAuthentic = EnvironmentCheck.checkSignature(context);
        boolean isEmulator = EnvironmentCheck.isRunningOnEmulator(context);

        // Make sure that we're not creating any obvious security holes, such as
        // allowing in an emulator or debug mode.
        if ((!DEBUG && isDebuggable) || !isAuthentic || isEmulator) {
            AlertDialogFragment alertDialogFragment = AlertDialogFragment.newInstance();
            alertDialogFragment.setCancelable(true);
            alertDialogFragment.setTitle(context.getString(R.string.warning));
            alertDialogFragment.setPositiveButton(context.getString(R.string.ok));
            alertDialogFragment.setMessage(context.getString(R.string.environment_warning));
            alertDialogFragment.show(fragmentManager, ENVIRONMENT_ALERT_DIALOG_FRAG);
            Logger.e("EnvironmentUtils", "FAILURE");
            return false;
        }

        return true;
    }
}
