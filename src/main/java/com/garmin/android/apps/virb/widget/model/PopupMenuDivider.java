/*
 * Marks a separator entry within a list of popup menu items.
 */
package com.garmin.android.apps.virb.widget.model;

public class PopupMenuDivider extends PopupMenuItem {
	public PopupMenuDivider() {
		super();
	}
}
