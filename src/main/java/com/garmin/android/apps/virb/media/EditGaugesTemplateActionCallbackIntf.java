/*
 * Receives the list position of a tapped template row.
 */
package com.garmin.android.apps.virb.media;

public interface EditGaugesTemplateActionCallbackIntf
{
   void onClick( int aPosition );
}
