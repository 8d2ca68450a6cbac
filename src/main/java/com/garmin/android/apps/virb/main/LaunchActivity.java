/*
 * Decides at start whether bundled resources must be installed or only verified, runs that work in
 * the background behind a progress dialog, then opens the next screen with the launch intent's
 * extras. onCreate chooses installation when the version checker reports a new version, and
 * verification otherwise. Installation chains into verification through its task continuation, and
 * verification chains into startNextActivity. The verified-install flag in SettingsManager is the
 * shared state: installResources clears it, and a successful zip check sets it, so later launches
 * go straight to the next screen.
 */
package com.garmin.android.apps.virb.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.dagger.DaggerInjectingActivity;
import com.garmin.android.apps.virb.util.DialogUtils;
import com.garmin.android.apps.virb.util.NewVersionChecker;
import com.garmin.android.apps.virb.util.SettingsManager;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.base.system.Logger;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.apache.commons.io.FileUtils;

/**
 * Activity that reroutes the current intent to the correct actual class
 * after the Dagger dependency injection framework is initialized.
 */
@SuppressWarnings("javadoc")
public class LaunchActivity extends DaggerInjectingActivity {
    private static final String TAG = LaunchActivity.class.getName();

    /**
     * Clears the verified flag, recreates the resource directory, copies the bundled zip into it,
     * extracts it, deletes the zip and stores the app version code when extraction succeeded. The
     * return value is always null. The flag stays false, so the verification pass that follows
     * checks the extracted files again.
     */
    private static Void installResources(final String theTag, final Context theContext) throws SecurityException, IOException {
        SettingsManager.setCurrentVerifiedInstall(theContext, false);

        final File base = new File(FileSystem.getAppNeutralResourcePath());

        // Clear out any pre-existing content
        if (base.exists()) {
            try {
                // A failed delete is only logged. If the directory still exists afterwards, mkdirs
                // below returns false and installation stops there.
                FileUtils.deleteDirectory(base);
            } catch (IOException e) {
                Logger.e(theTag, "Failed to delete directory: " + e);
            }
        }

        // Create the directories
        if (!base.mkdirs()) {
            Logger.e(theTag, "Cant make dirs to: " + base);
            // Returns before anything is copied, so the stored version is left unchanged.
            return null;
        }

        File zip = new File(base, "Resources.zip");
        com.garmin.android.lib.base.FileUtils.copyAssetFile(theContext, "Resources.zip", zip.getAbsolutePath());
        boolean verified = com.garmin.android.lib.base.FileUtils.unzipFile(zip, base);

        if (zip.exists() && !zip.delete()) {
            Logger.e(theTag, "Failed to delete file " + zip);
        }

        // Stays at Integer.MIN_VALUE if the package lookup fails.
        int currentVersion = Integer.MIN_VALUE;

        try {
            currentVersion = theContext.getPackageManager().getPackageInfo(theContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // Do nothing -- all hope is lost at that point.
        }

        // The version is stored only when extraction reports success, so a failed extraction
        // leaves the previous stored version as it was.
        if (verified) {
            SettingsManager.setCurrentVersion(theContext, currentVersion);
        }

        return null;
    }

    @Inject NewVersionChecker mNewVersionChecker;

    boolean mIsAlreadyInstalling = false;

    @Override
    public void onCreate(final Bundle theSavedInstanceState) {

        super.onCreate(theSavedInstanceState);

        // When no new version is reported, only verification runs. Otherwise installation runs
        // first and then hands over to verification.
        if (!mNewVersionChecker.isNewVersion() || mIsAlreadyInstalling) {
            performVerificationTasks();

        } else {

            mIsAlreadyInstalling = true;
            performInstallationTasks();
        }
    }

    private void startNextActivity() {
        final Intent nextIntent;
        if (SettingsManager.getEulaAccepted(LaunchActivity.this)) {
            nextIntent = new Intent(LaunchActivity.this, RemoteControlActivity.class);
        } else {
            nextIntent = new Intent(LaunchActivity.this, LegalActivity.class);
        }

        // Copies the launch intent's extras so that data the app was started with reaches the next
        // screen.
        nextIntent.putExtras(LaunchActivity.this.getIntent());
        startActivity(nextIntent);
        // Finishing means Back from the next screen does not return here.
        finish();
    }

    private void performInstallationTasks() {

        // The dialog is indeterminate and cannot be cancelled. It stays up until the continuation
        // dismisses it.
        final ProgressDialog theDialog = ProgressDialog.show(
            this,
            null,
            getString(R.string.loading_resources),
            true,
            false);

        final InstallResourcesTask resourceTask = new InstallResourcesTask();
        // The continuation runs on the main thread after the background work and moves on to
        // verification.
        resourceTask.setContinuation(new Runnable() {

            @Override
            public void run() {
                DialogUtils.safeDismiss(theDialog);
                performVerificationTasks();
            }
        });

        resourceTask.execute(LaunchActivity.this);
    }

    private void performVerificationTasks() {

        if (SettingsManager.getCurrentVerifiedInstall(LaunchActivity.this)) {

            startNextActivity();

        } else {

            final ProgressDialog theDialog = ProgressDialog.show(
                LaunchActivity.this,
                null,
                getString(R.string.loading_resources),
                true,
                false);


            final VerifyResourceInstallTask verifyTask = new VerifyResourceInstallTask();
            verifyTask.setContinuation(new Runnable() {
                @Override
                public void run() {

                    DialogUtils.safeDismiss(theDialog);
                    // TODO fail authorization if this fails?

                    startNextActivity();
                }
            });
            verifyTask.execute(LaunchActivity.this);
        }
    }

    /**
     * An exception caught in the background is rethrown on the main thread as a SecurityException
     * before super.onPostExecute, so the continuation never runs in that case.
     */
    private static class InstallResourcesTask extends ContinuationTask<Context, Void, Void> {

        private static final String TAG = "InstallResources";

        private Exception mException;

        @Override
        protected Void doInBackground(final Context... theParams) {

            final Context theContext = theParams[0];
            try {
                installResources(TAG, theContext);
            } catch (final Exception e) {
                mException = e;
            }

            return null;
        }

        @Override
        protected void onPostExecute(final Void theResult) {

            if (mException != null) {
                throw new SecurityException("Failed to install a resource due to exception", mException);
            }
            super.onPostExecute(theResult);
        }
    }

    protected static class VerifyResourceInstallTask extends ContinuationTask<Context, Void, Void> {

        private static final String TAG = "VerifyResources";

        private Exception mException;

        @Override
        protected Void doInBackground(final Context... theParams) {

            final Context theContext = theParams[0];
            final File base = new File(FileSystem.getAppNeutralResourcePath());
            File zip = new File(base, "Resources.zip");
            com.garmin.android.lib.base.FileUtils.copyAssetFile(theContext, "Resources.zip", zip.getAbsolutePath());
            // If the extracted files fail the check against the zip, a full reinstall runs. If
            // they pass, the verified flag is set so later launches skip this task.
            boolean verified = com.garmin.android.lib.base.FileUtils.verifyZipFile(zip, base);
            if (!verified) {
                try {
                    installResources("FailedVerification", theContext);
                } catch (final Exception e) {
                    mException = e;
                }

            } else {
                SettingsManager.setCurrentVerifiedInstall(theContext, true);
            }

            if (zip.exists() && !zip.delete()) {
                Logger.e(TAG, "Failed to delete file " + zip);
            }

            return null;
        }

        @Override
        protected void onPostExecute(final Void theResult) {
            if (mException != null) {
                throw new SecurityException("Failed to install a resource due to exception", mException);
            }
            super.onPostExecute(theResult);
        }
    }

    /**
     * Runs one optional Runnable on the main thread after the background work finishes. Subclasses
     * call super.onPostExecute last so their checks happen first.
     */
    private static abstract class ContinuationTask<Args, Progress, Result> extends AsyncTask<Args, Progress, Result> {

        private Runnable theNext;

        public void setContinuation(final Runnable theNext) {
            this.theNext = theNext;
        }

        @Override
        protected void onPostExecute(final Result theResult) {
            if (theNext != null) {
                theNext.run();
            }
        }
    }
}
