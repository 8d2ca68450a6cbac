/*
 * AppCompat activity that injects its own fields once DaggerAppCompatActivity's onCreate has built
 * the activity graph.
 */
package com.garmin.android.apps.virb.dagger;

import android.os.Bundle;

public class DaggerInjectingAppCompatActivity extends DaggerAppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject(this);
    }
}
