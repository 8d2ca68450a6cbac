package com.garmin.android.lib.userinterface.widget;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

/**
 * Helper for entering and exiting full screen within an activity.
 */
public class FullScreenHelper {
    /**
     * Held weakly so the helper does not keep the activity alive. Every instance method does
     * nothing once the activity is collected.
     */
    private WeakReference<Activity> mActivity;
    /**
     * new Handler() binds to the constructing thread's Looper, so construct this on the UI thread.
     * Posted runnables run there.
     */
    Handler mHandler = new Handler();
    /**
     * Changed only by enterFullScreen and exitFullScreen. The static methods, the setup call and
     * the system re-showing the bars never update it.
     */
    private boolean mIsFullScreen = false;

    public FullScreenHelper(Activity activity){
        mActivity = new WeakReference<Activity>(activity);
    }

    /**
     * Make the calling activity immersive full screen sticky
     */
    public static void makeActivityImmersiveSticky(@NonNull Activity anActivity) {
        View decorView = anActivity.getWindow().getDecorView();
        // Hide both the navigation bar and the status bar.
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            | View.SYSTEM_UI_FLAG_FULLSCREEN
            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        decorView.setSystemUiVisibility(uiOptions);

        // Also hide the action bar.
        if (anActivity instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) anActivity;
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        } else {
            android.app.ActionBar actionBar = anActivity.getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
        }
    }

    /**
     * Put the calling activity back on normal screen mode.
     */
    public static void stopActivityImmersiveSticky(@NonNull Activity anActivity) {
        View decorView = anActivity.getWindow().getDecorView();
        // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears every flag, including the layout flags set
        // by setupActivityForFullScreen.
        int uiOptions = View.SYSTEM_UI_FLAG_VISIBLE;
        decorView.setSystemUiVisibility(uiOptions);

        if (anActivity instanceof AppCompatActivity) {
            AppCompatActivity activity = (AppCompatActivity) anActivity;
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        } else {
            android.app.ActionBar actionBar = anActivity.getActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
        }
    }

    /**
     * Set flags on the window to set up full screen immersive mode.
     */
    public void setupActivityForFullScreen() {
        // Sets layout flags only and does not hide any bar. The flags are OR-ed into the current
        // ones, never replaced.
        Activity activity = mActivity.get();
        if( activity != null ) {
            if( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ) {
                // Android 4.0 - use older flags
                activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            } else {
                // Android 4.1 or newer has newer system flags for disabling the status bar
                View decorView = activity.getWindow().getDecorView();
                int newFlags = decorView.getSystemUiVisibility();
                // Set the content to appear under the system bars so that the content
                // doesn't resize when the system bars hide and show.
                newFlags = setBit(newFlags, View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                newFlags = setBit(newFlags, View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
                newFlags = setBit(newFlags, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                decorView.setSystemUiVisibility(newFlags);
            }
        }
    }

    /**
     * Enter full screen immersive mode.
     */
    @UiThread
    public void enterFullScreen() {
        Activity activity = mActivity.get();

        // Does nothing when already full screen, so repeated calls do not reschedule the re-hide.
        if( activity != null && !isFullScreen() ) {
            // Drops a pending delayed enter and re-hide so they cannot run again after this one.
            mHandler.removeCallbacks(mEnterFullScreenRunnable);
            mHandler.removeCallbacks(mHideNavigationBarRunnable);
            View decorView = activity.getWindow().getDecorView();
            int newFlags = decorView.getSystemUiVisibility();
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                // Android 4.0 - use older flags
                activity.getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                // Android 4.1 or newer has newer system flags for disabling the status bar
                newFlags = setBit(newFlags, View.SYSTEM_UI_FLAG_FULLSCREEN);
            }

            newFlags = setBit(newFlags, View.SYSTEM_UI_FLAG_LOW_PROFILE);
            newFlags = setBit(newFlags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            decorView.setSystemUiVisibility(newFlags);

            // Hide the navigation bar once more after a short delay.
            mHandler.postDelayed(mHideNavigationBarRunnable, 750);

            // Only the platform action bar is hidden here. A support action bar is left as is,
            // unlike in the static methods.
            android.app.ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            mIsFullScreen = true;
        }
    }

    /**
     * @param delayMillis duration in milliseconds after which to enter full screen.
     */
    @UiThread
    public void enterFullScreenDelayed(int delayMillis) {
        // Posting twice runs enterFullScreen twice, but the second run is a no-op because of the
        // isFullScreen guard. enterFullScreen and exitFullScreen cancel a pending post.
        mHandler.postDelayed(mEnterFullScreenRunnable, delayMillis);
    }

    /**
     * Exit full screen immersive mode.
     */
    @UiThread
    public void exitFullScreen() {
        Activity activity = mActivity.get();

        // Only the hide flags are cleared. Layout flags from setupActivityForFullScreen stay set.
        if( activity != null && isFullScreen() ) {
            mHandler.removeCallbacks(mEnterFullScreenRunnable);
            mHandler.removeCallbacks(mHideNavigationBarRunnable);
            View decorView = activity.getWindow().getDecorView();
            int newFlags = decorView.getSystemUiVisibility();
            // Shows the system bars by removing all the flags
            // except for the ones that make the content appear under the system bars.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                // Android 4.0 - use older flags
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                newFlags = clearBit(newFlags, View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
            newFlags = clearBit(newFlags, View.SYSTEM_UI_FLAG_LOW_PROFILE);
            newFlags = clearBit(newFlags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

            decorView.setSystemUiVisibility(newFlags);

            android.app.ActionBar actionBar = activity.getActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            mIsFullScreen = false;
        }
    }

    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    Runnable mEnterFullScreenRunnable = new Runnable() {
        @Override
        public void run() {
            enterFullScreen();
        }
    };

    /**
     * Re-applies only the hide-navigation flag, leaving the other flags unchanged.
     */
    Runnable mHideNavigationBarRunnable = new Runnable() {
        @Override
        public void run() {
            Activity activity = mActivity.get();
            if( activity != null ) {
                View decorView = activity.getWindow().getDecorView();
                int newFlags = decorView.getSystemUiVisibility();
                newFlags = setBit(newFlags, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                decorView.setSystemUiVisibility(newFlags);
            }
        }
    };

    /**
     * Example: 0b0110 with mask 0b0010 gives 0b0100.
     */
    private static int clearBit(final int anOldBitmask, final int aMaskToClear) {
        return anOldBitmask & ~aMaskToClear;
    }

    private static int setBit(final int anOldBitmask, final int aMaskToSet) {
        return anOldBitmask | aMaskToSet;
    }
}
