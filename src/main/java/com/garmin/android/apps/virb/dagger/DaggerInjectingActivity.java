/*
 * Activity that injects its own fields once DaggerActivity's onCreate has built the activity graph
 * and restored fragments.
 */
package com.garmin.android.apps.virb.dagger;

import android.os.Bundle;

public class DaggerInjectingActivity extends DaggerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(this);
    }
}
