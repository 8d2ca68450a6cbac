/*
 * Widget dock templates, descriptor creation from a string, and accent and background palettes.
 */
package com.garmin.android.lib.hud;

import java.util.List;

public interface HudAdapterIntf {

	List<WidgetDockDescriptor> getTemplates();

	WidgetDockDescriptor createWidgetDockDescriptor(String widgetFilePath);

	int[] getAccentColors();

	int[] getBackgroundColors();
}
