/*
 * Common base type for popup menu entries, such as dividers and checkable items.
 */
package com.garmin.android.apps.virb.widget.model;

public class PopupMenuItem
{
}
