/*
 * Builds a non-cancelable alert dialog whose content depends on the SSID it is given. For a Speak
 * Plus SSID, the dialog has one button that opens the companion app at its launch screen, or its
 * store page when the app is not installed. For any other SSID, the dialog asks the user to forget
 * the network. Its positive button shows a repeating toast, opens the system Wi-Fi settings and
 * then reports to the listener; its negative button only reports. All text, buttons and listeners
 * are set on the fragment before newInstance returns it.
 */
package com.garmin.android.apps.virb.wifi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.Toast;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.camera.CameraTypeUtils;
import com.garmin.android.apps.virb.widget.AlertDialogFragment;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.network.WifiUtils;

public class NoNetworkOwnershipFragment extends AlertDialogFragment {

  /**
   * Receives the user's choice from the forget-network dialog; the Speak Plus variant never calls
   * it.
   */
  public interface ResultListenerIntf {

    void onPositiveResult();

    void onNegativeResult();
  }

  public static final String TAG = "NoNetworkOwnershipFragment";

  private static final String SPEAK_APP_PACKAGE_NAME = "com.garmin.android.apps.gecko";
  /**
   * Boolean extra, always set to true, added to the launch intent of the external app.
   */
  private static final String REDIRECT_FROM_VIRB = "redirect_from_virb";

  private static final String NEW_LINE = "\n";
  private static final int BUILDER_DEFAULT_SIZE = 150;
  /**
   * With a 1000 ms interval and a 9000 ms duration, the toast is shown again about once a second
   * for nine seconds after the click.
   */
  private static final int TOAST_REFRESH_INTERVAL = 1000; // 1 second
  private static final int TOAST_DURATION = 9000; // 9 seconds

  public static NoNetworkOwnershipFragment newInstance(final ResultListenerIntf aResultListener,
      String aSSID) {

    NoNetworkOwnershipFragment theInstance = new NoNetworkOwnershipFragment();

    // Only the forget-network variant gets the listener; the Speak Plus dialog has no negative
    // button and reports no result.
    if (CameraTypeUtils.isSpeakPlusSSID(aSSID)) {
      configureReconnectThroughSpeakFragment(theInstance);
    } else {
      configureForgetNetwordFragment(theInstance, aResultListener, aSSID);
    }

    // Applies to both variants, so back press or an outside tap does not dismiss the dialog; only
    // its buttons do.
    theInstance.setCancelable(false);

    return theInstance;
  }

  private static void configureForgetNetwordFragment(NoNetworkOwnershipFragment aFragment,
      final ResultListenerIntf aResultListenerIntf, final String aSSID) {
    aFragment.setTitle(
        BaseContext.getContext().getResources().getString(R.string.forget_network, aSSID));

    // The positive listener below captures this builder and reuses it, so the toast text is built
    // in the same buffer after the dialog message.
    StringBuilder theBuilder = new StringBuilder(BUILDER_DEFAULT_SIZE);
    theBuilder.append(
        BaseContext.getContext().getResources().getString(R.string.forget_wifi_prompt));
    theBuilder.append(NEW_LINE);
    theBuilder.append(NEW_LINE);
    theBuilder.append(BaseContext.getContext().getResources().getString(
        R.string.forget_wifi_sub_prompt));
    aFragment.setMessage(theBuilder.toString());

    aFragment.setPositiveButton(R.string.wifi_settings);
    aFragment.setNegativeButton(R.string.maybe_later);

    aFragment.setPositiveListener(new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface aDialog, int aWhich) {
        // Empties the dialog message left in the shared builder before the toast text is composed.
        theBuilder.delete(0, theBuilder.length());
        theBuilder.append(BaseContext.getContext().getResources().getString(R.string.forget_wifi_toast,
            aSSID));
        theBuilder.append(NEW_LINE);
        theBuilder.append(NEW_LINE);
        theBuilder.append(BaseContext.getContext().getResources().getString(
            R.string.forget_wifi_toast_sub_prompt));

        final Toast theToast = Toast.makeText(BaseContext.getContext().getApplicationContext(),
            theBuilder.toString(), Toast.LENGTH_SHORT);

        theToast.show();

        // A LENGTH_SHORT toast would vanish quickly, so the same toast is shown again on each
        // one-second tick and once more at the end while the user is in Wi-Fi settings.
        new CountDownTimer(TOAST_DURATION, TOAST_REFRESH_INTERVAL) {

          @Override
          public void onTick(long aLong) {
            theToast.show();
          }

          @Override
          public void onFinish() {
            theToast.show();
          }
        }.start();

        // The settings screen is started before the listener is notified of the positive result.
        BaseContext.getContext().getApplicationContext()
            .startActivity(WifiUtils.getWiFiIntent());

        if (aResultListenerIntf != null) {
          aResultListenerIntf.onPositiveResult();
        }
      }
    });

    aFragment.setNegativeListener(new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface aDialog, int aWhich) {
        if (aResultListenerIntf != null) {
          aResultListenerIntf.onNegativeResult();
        }
      }
    });
  }

  private static void configureReconnectThroughSpeakFragment(NoNetworkOwnershipFragment aFragment) {
    Resources theResources = BaseContext.getContext().getApplicationContext().getResources();

    aFragment.setTitle(theResources.getString(R.string.speak_plus));
    aFragment.setMessage(theResources.getString(R.string.speak_reconnect));
    aFragment.setPositiveButton(theResources.getString(R.string.speak_open));

    aFragment.setPositiveListener(new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface aDialog, int aWhich) {
        openExternalAppAtLaunchScreen(SPEAK_APP_PACKAGE_NAME);
      }
    });
  }

  /**
   * Opens an external app at its launch screen.
   * If app is not installed, then it takes the user to the Play Store screen instead.
   *
   * @param aPackageName the package name of the app that needs to be opened
   */
  private static void openExternalAppAtLaunchScreen(String aPackageName) {
    Context theAppContext = BaseContext.getContext().getApplicationContext();

    Intent theLaunchIntent = theAppContext.getPackageManager()
        .getLaunchIntentForPackage(aPackageName);

    // A null launch intent means the package manager found no launchable activity for the package,
    // for example because the app is not installed.
    if (theLaunchIntent == null) {
      openAppInPlayStore(aPackageName);
    } else {
      // NEW_TASK is required because the activity is started from the application context rather
      // than from an Activity.
      theLaunchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      theLaunchIntent.putExtra(REDIRECT_FROM_VIRB, true);
      theAppContext.startActivity(theLaunchIntent);
    }
  }

  /**
   * Opens the desired app in the play store.
   *
   * @param aPackageName the package name of the app that needs to be opened in the play store
   */
  private static void openAppInPlayStore(String aPackageName) {
    Context theAppContext = BaseContext.getContext().getApplicationContext();

    try {
      // Tries the store app's market URI first; if no activity handles it, the
      // ActivityNotFoundException branch opens the web page for the same package id.
      theAppContext.startActivity(
          new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + aPackageName))
              .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } catch (ActivityNotFoundException theException) {
      theAppContext.startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("https://play.google.com/store/apps/details?id=" + aPackageName))
          .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    } catch (Exception theException) {
      // Any other failure while starting the store intent is logged and swallowed.
      Log.e(TAG, "openAppInPlayStore: " + theException.getMessage());
    }
  }
}
