/*
 * Empty base type that lets rows and section headers share one list.
 */
package com.garmin.android.lib.userinterface.settings;

public class SettingsGeneralItem {
}
