/*
 * Parses and validates the Wi-Fi credentials carried on an NFC tag that launched the app, and
 * carries them between components as a Parcelable. The public constructor checks the intent
 * action, MIME type, message and record counts, decodes a JSON payload from the first record, then
 * checks every field's length, throwing IllegalArgumentException on any mismatch. Getters expose
 * the parsed values. Parcelling writes and reads the five fields in one fixed order and skips
 * validation.
 */
package com.garmin.android.apps.virb.main;

import android.content.Context;
import android.content.Intent;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import com.garmin.android.apps.virb.R;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class VirbWifiNfcTag implements Parcelable {

    public static final String EXTRA_KEY = "com.garmin.virb.wifi";

    private static final String TAG = VirbWifiNfcTag.class.getSimpleName();

    private final String mSsid;
    private final String mPreSharedKey;
    private final String mCameraId;
    private final String mFriendlyName;
    /**
     * Not final, but assigned only in the constructors; always wrapped as unmodifiable so callers
     * of getNetworks cannot alter it.
     */
    private List<String> mNetworks;

    /**
     * The payload must hold exactly the five keys read below; any extra key makes the count differ
     * and is rejected.
     */
    private static final int EXPECTED_JSON_ELEMENT_COUNT = 5;
    /**
     * Inclusive bounds on String.length(); the SSID limits also apply to every entry of the
     * network list.
     */
    private static final int MIN_SSID_LENGTH = 1;
    private static final int MAX_SSID_LENGTH = 32;
    private static final int MIN_PSK_LENGTH = 8;
    private static final int MAX_PSK_LENGTH = 63;

    /**
     * context must be non-null, since it supplies both the expected MIME type and the package name
     * for the application record.
     */
    public VirbWifiNfcTag(Context context, Intent aIntent) {
        if ((aIntent == null) || !NfcAdapter.ACTION_NDEF_DISCOVERED.equals(aIntent.getAction())) {
            throw new IllegalArgumentException("Intent is null or the Intent was not caused by scanning an NFC tag");
        }

        // Exact, case-sensitive comparison against the MIME type held in a string resource.
        if (!context.getString(R.string.nfc_garmin_virb_wifi_mime_type).equals(aIntent.getType())) {
            throw new IllegalArgumentException("The scanned NFC tag does not have the Garmin VIRB WiFi MIME type. " + aIntent.getType());
        }

        Parcelable[] rawMsgs = aIntent.getParcelableArrayExtra(NfcAdapter.EXTRA_NDEF_MESSAGES);
        // A tag carrying two NDEF messages, or none, is rejected even if one of them would parse.
        if ((rawMsgs == null) || (rawMsgs.length != 1) || !(rawMsgs[0] instanceof NdefMessage)) {
            throw new IllegalArgumentException("The scanned NFC tag does not contain exactly 1 NdefMessage.");
        }

        NdefRecord[] ndefRecords = ((NdefMessage) rawMsgs[0]).getRecords();
        // Record 0 must hold the JSON payload and record 1 the Android Application Record; any
        // other count fails here.
        if (ndefRecords.length != 2) {
            throw new IllegalArgumentException("The NdefMessage does not contain exactly 2 NdefRecords. " + ndefRecords.length);
        }

        // NdefRecord.equals compares TNF, type, id and payload, so the record must name exactly
        // this app's package.
        if (!ndefRecords[1].equals(NdefRecord.createApplicationRecord(context.getPackageName()))) {
            throw new IllegalArgumentException("The second NdefRecord is not our Android Application Record.");
        }

        // The payload bytes are decoded as UTF-8 before JSON parsing.
        String jsonString = new String(ndefRecords[0].getPayload(), Charset.forName("UTF-8"));
        try {
            JSONObject jsonObject = new JSONObject(jsonString);

            // A missing key makes getString or getJSONArray throw JSONException, which the catch
            // below turns into IllegalArgumentException.
            mSsid = jsonObject.getString("ssid");
            mPreSharedKey = jsonObject.getString("password");
            mCameraId = jsonObject.getString("cameraId");
            mFriendlyName = jsonObject.getString("friendlyName");
            mNetworks = Collections.unmodifiableList(jsonArrayToStringList(jsonObject.getJSONArray("networks")));

            // Checked after reading, so a missing key has already failed; e.g. the five keys plus
            // one more gives length 6 and is rejected.
            if (jsonObject.length() != EXPECTED_JSON_ELEMENT_COUNT) {
                throw new IllegalArgumentException("The JSON payload contains unexpected fields. " + jsonString);
            }
        }
        catch (JSONException e) {
            // Rethrowing rather than returning keeps the final fields definitely assigned on every
            // path that completes.
            throw new IllegalArgumentException("There was an error decoding the JSON payload. " + e.getMessage() + "  " + jsonString);
        }

        // E.g. an empty SSID (length 0) or one of 33 characters is rejected.
        if ((mSsid.length() < MIN_SSID_LENGTH) || (mSsid.length() > MAX_SSID_LENGTH)) {
            throw new IllegalArgumentException("The length of the SSID is invalid: " + mSsid.length());
        }
        // E.g. a 7-character key is rejected and an 8-character key is accepted.
        if ((mPreSharedKey.length() < MIN_PSK_LENGTH) || (mPreSharedKey.length() > MAX_PSK_LENGTH)) {
            throw new IllegalArgumentException("The length of the PreSharedKey is invalid: " + mPreSharedKey.length());
        }
        if (mCameraId.isEmpty()) {
            throw new IllegalArgumentException("The camera Id is blank.");
        }
        if (mFriendlyName.isEmpty()){
        	throw new IllegalArgumentException("The Friendly name is blank");
        }
        // An empty network list passes; each entry is held to the same bounds as the SSID.
        for (String n : mNetworks) {
            if ((n.length() < MIN_SSID_LENGTH) || (n.length() > MAX_SSID_LENGTH)) {
                throw new IllegalArgumentException("The network list has an element with an invalid length: " + n.length());
            }
        }

        // The pre-shared key is left out of the log
        Log.d(TAG, "SSID: " + mSsid + " CameraID: " + mCameraId + " FriendlyName: " + mFriendlyName + " Networks: [" + TextUtils.join(",", mNetworks) + "]");
    }

    public String getSsid() {
        return mSsid;
    }

    public String getPreSharedKey() {
        return mPreSharedKey;
    }

    public String getCameraId() {
        return mCameraId;
    }

    public String getFriendlyName() {
    	return mFriendlyName;
    }
    
    public List<String> getNetworks() {
        return mNetworks;
    }

    @Override
    public String toString() {
        // Includes the pre-shared key, which the constructor's log line leaves out.
        return "SSID: " + mSsid + " PSK: " + mPreSharedKey + " CameraID: " + mCameraId + " FriendlyName: " + mFriendlyName + " Networks: [" + TextUtils.join(",", mNetworks) + "]";
    }

    /**
     * Copies each element with getString, keeping array order; the list is presized to the array
     * length.
     */
    private static List<String> jsonArrayToStringList(JSONArray aJSONArray) throws JSONException {
        List<String> result = new ArrayList<String>(aJSONArray.length());
        for (int i = 0; i < aJSONArray.length(); i++) {
            result.add(aJSONArray.getString(i));
        }

        return result;
    }

    /* for parcelling */

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor, or fields come back
        // swapped.
        dest.writeString(mSsid);
        dest.writeString(mPreSharedKey);
        dest.writeString(mCameraId);
        dest.writeString(mFriendlyName);
        dest.writeStringList(mNetworks);
    }

    /**
     * Runs no validation; it relies on the data having been checked when the instance was first
     * built from an intent.
     */
    private VirbWifiNfcTag(Parcel aSource) {
        mSsid = aSource.readString();
        mPreSharedKey = aSource.readString();
        mCameraId = aSource.readString();
        mFriendlyName = aSource.readString();
        // Reads the list written by writeStringList and wraps it as unmodifiable again, as the
        // intent constructor does.
        mNetworks = Collections.unmodifiableList(aSource.createStringArrayList());
    }

    /**
     * Required by the Parcelable framework to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<VirbWifiNfcTag> CREATOR = new Parcelable.Creator<VirbWifiNfcTag>() {
        @Override
        public VirbWifiNfcTag createFromParcel(Parcel source) {
            return new VirbWifiNfcTag(source);
        }

        @Override
        public VirbWifiNfcTag[] newArray(int size) {
            return new VirbWifiNfcTag[size];
        }
    };

}
