package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

/**
 * {@code SettingType} describes the type of Setting.
 * <p>
 * {@link #HEADER} indicates this Setting is a Header.
 * <p>
 * {@link #TEXTINPUT} indicates this Setting is a Text Input Field.
 * {@link SettingId#STITCHDISTANCE} is an example of a Text Input Field Setting.
 * <p>
 * {@link #TOGGLE} indicates this Setting is a Toggle of two possible values.
 * {@link SettingId#LOCATECAMERA} is an example of a Toggle Setting.
 * <p>
 * {@link #OPTIONLIST} indicates this Setting is a List of possible values.
 * {@link SettingId#VIDEORESOLUTION} is an example of an Option List Setting.
 * <p>
 * {@link #LAUNCH} indicates this Setting is a Launch Command.
 * {@link SettingId#CAMERANETWORK} is an example of a Launch Setting.
 * <p>
 * {@link #ACTION} indicates this Setting is an Action Command.
 * {@link SettingId#CHECKFORUPDATES} is an example of an Action Setting.
 * <p>
 * {@link #INTERVAL} indicates this Setting is a Time Interval Picker.
 * {@link SettingId#VIDEOTIMELAPSEINTERVAL} is an example of
 * an Interval Setting.
 * <p>
 * {@link #TIMEINTERVAL} indicates this Setting is a Generic Time Interval Picker.
 * {@link SettingId#PHOTOSELFTIMER} is an example of
 * a Time Interval Setting.
 * <p>
 * {@link #TRAVELAPSEINTERVAL} indicates this Setting is a Travelapse Interval Picker.
 * {@link SettingId#VIDEOTRAVELAPSEINTERVAL} is an example of
 * a Travelapse Interval Setting.
 */
@Keep
public enum SettingType {
    /**
     * Declaration order differs from the list in the doc above, with TRAVELAPSEINTERVAL before
     * INTERVAL; ordinal() and values() follow this declaration. TIMEINTERVAL pairs with
     * SettingTimeInterval and TRAVELAPSEINTERVAL with SettingTravelapseInterval.
     */
    HEADER,
    TEXTINPUT,
    TOGGLE,
    OPTIONLIST,
    LAUNCH,
    ACTION,
    TRAVELAPSEINTERVAL,
    /**
     * Pairs with SettingInterval and settingIntervalChanged.
     */
    INTERVAL,
    TIMEINTERVAL,
}
