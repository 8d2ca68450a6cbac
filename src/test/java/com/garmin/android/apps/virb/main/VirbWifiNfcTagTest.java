/*
 * Builds NFC discovery intents around a JSON payload and checks that the VirbWifiNfcTag
 * constructor reads a well-formed tag and throws IllegalArgumentException for anything else.
 * tagIntent is the one builder: it sets the NDEF-discovered action, the app's MIME type taken from
 * resources, and one NdefMessage holding a MIME record plus a second record the caller passes in.
 * Each refusal case starts from the valid tag and changes one thing: the action, the type, the
 * second record or the JSON. The valid tag is also written to a Parcel, read back through CREATOR,
 * and compared with the original by toString().
 */
package com.garmin.android.apps.virb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcel;

import com.garmin.android.apps.virb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reading the camera's Wi-Fi NFC tag: the intent, the MIME type, the two records and the JSON
 * payload must all match, or the tag is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VirbWifiNfcTagTest {

    /**
     * The baseline payload, with all five keys. The bad payloads are derived from it by string
     * replace, so its exact text matters: it contains only one "}", so appending an extra key
     * before that brace lands at the top level.
     */
    private static final String VALID_JSON =
            "{\"ssid\":\"CAM-1234\",\"password\":\"secret-pass\",\"cameraId\":\"3981\","
            + "\"friendlyName\":\"Helmet cam\",\"networks\":[\"Home\",\"Office\"]}";

    private final Context mContext = RuntimeEnvironment.getApplication();

    private Intent tagIntent(String json, NdefRecord secondRecord) {
        // The same resource string serves as both the record's MIME type and the intent's type, so
        // the two match unless a test changes one afterwards.
        String mime = mContext.getString(R.string.nfc_garmin_virb_wifi_mime_type);
        NdefRecord payload = NdefRecord.createMime(mime, json.getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(NfcAdapter.ACTION_NDEF_DISCOVERED);
        intent.setType(mime);
        // The payload record comes first and the caller's second record after it, so the tests
        // only ever vary the second position.
        intent.putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, new NdefMessage[]{new NdefMessage(payload, secondRecord)});
        return intent;
    }

    private NdefRecord ownAppRecord() {
        // An Android application record naming this test's own package; swapping in another
        // package name is enough to get the tag refused.
        return NdefRecord.createApplicationRecord(mContext.getPackageName());
    }

    @Test
    public void validTagIsReadAndSurvivesParcelling() {
        VirbWifiNfcTag tag = new VirbWifiNfcTag(mContext, tagIntent(VALID_JSON, ownAppRecord()));

        assertEquals("CAM-1234", tag.getSsid());
        assertEquals("secret-pass", tag.getPreSharedKey());
        assertEquals("3981", tag.getCameraId());
        assertEquals("Helmet cam", tag.getFriendlyName());
        assertEquals(Arrays.asList("Home", "Office"), tag.getNetworks());

        Parcel parcel = Parcel.obtain();
        tag.writeToParcel(parcel, 0);
        // Writing leaves the parcel's position at its end, so it has to be rewound to 0 before
        // CREATOR reads; otherwise the read would start past the data.
        parcel.setDataPosition(0);
        VirbWifiNfcTag copy = VirbWifiNfcTag.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        // The copy is compared with the original through toString(), so every field that
        // toString() prints has to survive the parcel.
        assertEquals(tag.toString(), copy.toString());
    }

    @Test
    public void tagOfAnotherAppOrTypeIsRefused() {
        Intent otherApp = tagIntent(VALID_JSON, NdefRecord.createApplicationRecord("com.example.other"));
        assertThrows(IllegalArgumentException.class, () -> new VirbWifiNfcTag(mContext, otherApp));

        Intent otherType = tagIntent(VALID_JSON, ownAppRecord());
        // Only the intent's type changes here; the record inside still carries the app's MIME
        // type.
        otherType.setType("text/plain");
        assertThrows(IllegalArgumentException.class, () -> new VirbWifiNfcTag(mContext, otherType));

        // setAction returns the same intent, so this case keeps the valid records and type and
        // differs only in its action.
        Intent notNfc = tagIntent(VALID_JSON, ownAppRecord()).setAction(Intent.ACTION_VIEW);
        assertThrows(IllegalArgumentException.class, () -> new VirbWifiNfcTag(mContext, notNfc));
    }

    @Test
    public void payloadOutsideTheRulesIsRefused() {
        // an extra key
        String extraKey = VALID_JSON.replace("}", ",\"extra\":1}");
        // a 7-character password (8 to 63 are allowed)
        String shortKey = VALID_JSON.replace("secret-pass", "1234567");
        // a listed network longer than 32 characters
        String longNetwork = VALID_JSON.replace("Office", "123456789012345678901234567890123");
        // a missing key
        String noCameraId = VALID_JSON.replace("\"cameraId\":\"3981\",", "");
        // Each bad payload is built fresh from the valid tag, so exactly one rule is broken per
        // intent.
        for (String json : new String[]{extraKey, shortKey, longNetwork, noCameraId}) {
            Intent intent = tagIntent(json, ownAppRecord());
            // The JSON is passed as the assertion message, so a failure names which payload was
            // wrongly accepted.
            assertThrows(json, IllegalArgumentException.class, () -> new VirbWifiNfcTag(mContext, intent));
        }
    }
}
