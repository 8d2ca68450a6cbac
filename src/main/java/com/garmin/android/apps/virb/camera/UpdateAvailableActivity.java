/*
 * Activity that, on creation, only calls the superclass and then displays the update_available
 * layout; it has no other behaviour.
 */
package com.garmin.android.apps.virb.camera;

import android.app.Activity;
import android.os.Bundle;

import com.garmin.android.apps.virb.R;

/**
 * Shows the update available screen.
 */
public class UpdateAvailableActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_available);
    }
}
