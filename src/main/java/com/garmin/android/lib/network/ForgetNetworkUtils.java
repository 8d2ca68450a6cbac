/*
 * Opens the system WiFi settings screen and shows a toast asking the user to forget a network,
 * then shows the same toast again when a timer ends. The toast text is built from two string
 * resources, one formatted with the SSID and the other with the app name, with a blank line
 * between them. The timer starts before the settings activity, so the second toast still appears
 * over the settings screen.
 */
package com.garmin.android.lib.network;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Toast;

import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.string.Resource;

public class ForgetNetworkUtils {
    private static final String NEW_LINE = "\n";

    private static final int FORGET_NETWORK_TOAST_DURATION = 2000;

    private static final int STRING_BUILDER_DEFAULT_SIZE = 150;

    public static void openWiFiSettingsWithForgetNetworkToast(final String aSsid, final String aAppName) {
        displayForgetNetworkToast(aSsid, aAppName);

        // Show the "forget network" toast a second time once the timer finishes
        CountDownTimer countDownTimer = new CountDownTimer(FORGET_NETWORK_TOAST_DURATION,
                FORGET_NETWORK_TOAST_DURATION) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                displayForgetNetworkToast(aSsid, aAppName);
            }
        };
        countDownTimer.start();

        BaseContext.getContext().getApplicationContext().startActivity(WifiUtils.getWiFiIntent());
    }

    private static void displayForgetNetworkToast(String aSsid, String aAppName) {
        Context ctx = BaseContext.getContext().getApplicationContext();
        // just exit if there is no application context
        if (ctx == null) {
            return;
        }
        // STRING_BUILDER_DEFAULT_SIZE only sets the starting buffer size, which grows if the text
        // is longer; the two NEW_LINE appends make the blank line.
        Toast toast = Toast.makeText(
            ctx,
            new StringBuilder(STRING_BUILDER_DEFAULT_SIZE)
                .append(String.format(
                    Resource.getStringResource(ctx, "forget_wifi_toast"), aSsid))
                .append(NEW_LINE)
                .append(NEW_LINE)
                .append(String.format(
                    Resource.getStringResource(ctx, "forget_wifi_toast_sub_prompt"), aAppName))
                .toString(),
            Toast.LENGTH_LONG);

        toast.show();
    }
}
