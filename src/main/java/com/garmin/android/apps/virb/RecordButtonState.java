package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * What the record button shows: idle in a video or photo mode, recording or capturing, or a live
 * broadcast button.
 */
@Keep
public enum RecordButtonState {
    IDLEVIDEOHD,
    IDLEVIDEOSLOWMO,
    IDLEVIDEOTIMELAPSE,
    IDLEVIDEOTRAVELAPSE,
    IDLEPHOTOSINGLE,
    IDLEPHOTOBURST,
    IDLEPHOTOTIMELAPSE,
    IDLEPHOTOTRAVELAPSE,
    RECORDINGVIDEOHD,
    RECORDINGVIDEOSLOWMO,
    RECORDINGVIDEOTIMELAPSE,
    RECORDINGVIDEOTRAVELAPSE,
    CAPTURINGPHOTOTIMELAPSE,
    CAPTURINGPHOTOTRAVELAPSE,
    LIVEBROADCASTYOUTUBE,
    LIVEBROADCASTFACEBOOK,
    LIVEBROADCASTSETTINGSNOTREADY
}
