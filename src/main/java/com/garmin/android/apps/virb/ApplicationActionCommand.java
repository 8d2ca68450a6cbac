/*
 * Lists application-level commands; CLEARCACHE is the only value.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

@Keep
public enum ApplicationActionCommand {
    CLEARCACHE
}
