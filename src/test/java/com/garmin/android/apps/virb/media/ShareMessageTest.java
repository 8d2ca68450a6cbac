/*
 * Checks MediaSharingManager.shareMessage from a bare Activity: the started intent must be a
 * chooser whose EXTRA_INTENT wraps a text/plain ACTION_SEND carrying the subject and the body.
 */
package com.garmin.android.apps.virb.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sharing a text message opens a chooser over a text/plain send with subject and body. */
@RunWith(RobolectricTestRunner.class)
public class ShareMessageTest {
    @Test
    public void shareMessageOpensAChooserOverATextSend() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        new MediaSharingManager(activity).shareMessage("My clip", "Watch this");

        // getNextStartedActivity takes the first intent the activity started; if nothing was
        // started it is null and the next line fails.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("My clip", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Watch this", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
