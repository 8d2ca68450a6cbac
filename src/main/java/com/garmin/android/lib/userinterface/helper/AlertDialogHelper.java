package com.garmin.android.lib.userinterface.helper;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garmin.android.lib.userinterface.AlertDialogActionObserverIntf;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.binding.UiElementDataBindingAdapters;

/**
 * Class that provides helper functions related to the AlertDialog User Interface Utility
 */
public class AlertDialogHelper
{
    /**
     * This is the limit of the platform dialog, which has only positive, negative and neutral
     * buttons.
     */
    private final static int ANDROID_BUTTON_COUNT = 3;

    /**
     * Create a standard Android alert dialog based on the passed in alert dialog description
     *
     * @param context the Android context to run with
     * @param alertDialog the alert dialog description
     * @param aObserver the observer that will receive the index of the selected alert dialog action
     * @return a standard Android alert dialog
     */
    public static AlertDialog createAlertDialog(Context context, com.garmin.android.lib.userinterface.AlertDialog alertDialog, AlertDialogActionObserverIntf aObserver) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        if (alertDialog.getTitleLabel() != null) {
            builder.setTitle(alertDialog.getTitleLabel().getText());
        }

        // The builder takes a single custom view, so all message labels are stacked in one
        // vertical layout instead of going through setMessage.
        LinearLayout ll = new LinearLayout(context);
        ll.setLayoutParams(new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, android.widget.LinearLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(LinearLayout.VERTICAL);

        for(Label messageLabel : alertDialog.getMessageLabels()) {
            TextView textView = new TextView(context);
            UiElementDataBindingAdapters.setLabel(textView, messageLabel);
            ll.addView(textView);
        }

        builder.setView(ll);

        // An Android alert dialog offers at most a positive, a negative and a neutral button
        for (int i = 0; i < Math.min(alertDialog.getButtonList().size(), ANDROID_BUTTON_COUNT); i++) {
            String title = alertDialog.getButtonList().get(i).getButton().getTitle();
            // The index is copied into a final local so each listener reports its own list
            // position: 0 positive, 1 negative, 2 neutral. Buttons after the third are never shown
            // or reported.
            final int theIndex = i;

            DialogInterface.OnClickListener theListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // which is just the dialog constant for which button
                    aObserver.alertDialogActionSelected(theIndex);
                }
            };

            if (i == 0) {
                builder.setPositiveButton(title, theListener);
            } else if (i == 1) {
                builder.setNegativeButton(title, theListener);
            } else if (i == 2) {
                builder.setNeutralButton(title, theListener);
            }
        }

        // When not dismissable, back presses do not cancel the dialog. Cancelling never reaches
        // the observer, because only button clicks report to it.
        builder.setCancelable(alertDialog.getIsDismissable());
        return builder.create();
    }
}
