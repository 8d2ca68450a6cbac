/*
 * Attaches click listeners to an Android View that run a view-model command, either with no
 * argument or with a fixed Integer. A null view is ignored, and each call replaces whatever click
 * listener the view had before.
 */
package com.garmin.android.lib.userinterface.binding;

import android.view.View;

import com.garmin.android.lib.userinterface.VMCommandIntf;
import com.garmin.android.lib.userinterface.VMInt32CommandIntf;

public class CommandBindingAdapters {

    public static void setOnClickCommand(View myView, final VMCommandIntf aCommand) {
        if(myView != null)
            myView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(aCommand != null) {
                        aCommand.execute();
                    }
                }
            });
    }

    public static void setOnClickIntCommand(View myView, final VMInt32CommandIntf aCommand, final Integer aInteger) {
        if(myView != null)
            myView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both are checked at click time, not when the listener is set; a null Integer
                    // would otherwise fail when unboxed to the int parameter.
                    if(aCommand != null && aInteger != null) {
                        aCommand.execute(aInteger);
                    }
                }
            });
    }
}
