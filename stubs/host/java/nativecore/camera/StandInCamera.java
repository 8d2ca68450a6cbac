package nativecore.camera;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.CameraStatus;

import android.content.Context;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;

/**
 * Stands in for the action camera (a device): one in-process camera with a name, model, features,
 * status, mode, settings values and recording state; its media files are the files of the folder
 * that its "mediaFolder" setting names. Commands change its state; the core's stand-ins read it.
 * Recording is timed on the host's clock (SystemClock), which the main looper's delays advance; a
 * photo is one, or in the burst photo mode a burst of as many as its burstRate setting; a time-lapse
 * takes one each interval until stopped.
 * Its pro settings reset to their defaults; a firmware update file installs its version. Its status
 * gives its GPS fix and its Wi-Fi mode: it joins a network it has a key for that the phone is on,
 * else it is the access point of its own network (which keeps its place among the networks it lists).
 * It is found on the network stand-in under its service name at this machine's loopback address
 * while it is on (in range). Settings of the run (system property, else environment variable):
 * CAMERA_ON=false starts it off, CAMERA_MODEL names its CameraDescriptor.CameraType, and
 * CAMERA_POSITION="latitude,longitude" is where its GPS finds it.
 */
public final class StandInCamera {
    public static final String SERVICE_TYPE = "_garmin-virb._tcp";
    public static final String MEDIA_FOLDER = "mediaFolder";

    /** The pro settings: each one's id, its default value, then the values it takes. */
    private static final String[][] PRO_SETTINGS = {
            {"exposureBias", "0", "-2", "-1", "0", "+1", "+2"},
            {"whiteBalance", "auto", "auto", "daylight", "cloudy", "tungsten"},
            {"isoLimit", "1600", "400", "800", "1600", "3200", "6400"},
            {"sharpness", "medium", "low", "medium", "high"}};

    private static StandInCamera sCamera;

    private final String mId;
    private final String mServiceName;
    private final CameraDescriptor.CameraType mModel;
    private int mFirmwareVersion;
    private final String mPartNumber;
    private String mSsid;
    private String mPassword;
    private final int mPort;
    private final EnumSet<AppFeature> mFeatures;
    private final Map<String, String> mSettings = new LinkedHashMap<>();
    private final Map<String, List<String>> mValues = new LinkedHashMap<>();
    /** The security and password the camera joins each of its networks with, by name. */
    private final Map<String, String[]> mNetworkKeys = new LinkedHashMap<>();
    private CameraStatus.State mState = CameraStatus.State.idle;
    private long mRecordingStart;
    private int mBatteryLevel = 100;
    private boolean mAsleep;
    private boolean mOn = !"false".equals(runSetting("CAMERA_ON"));
    private double[] mPosition = position(runSetting("CAMERA_POSITION"));
    private final List<Runnable> mSwitchListeners = new ArrayList<>();
    private volatile String mStreamUrl;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    StandInCamera(String id, String name, CameraDescriptor.CameraType model, int firmwareVersion,
            String partNumber, String ssid, int port, EnumSet<AppFeature> features, File mediaFolder) {
        mId = id;
        mServiceName = name + " " + id;
        mModel = model;
        mFirmwareVersion = firmwareVersion;
        mPartNumber = partNumber;
        mSsid = ssid;
        mPassword = id;
        mPort = port;
        mFeatures = features;
        mSettings.put("friendlyName", name);
        setting("mode", "video", "video", "photo");
        setting("videoMode", "1080p", "4K", "2.7K", "1440p", "1080p", "720p");
        setting("fieldOfView", "wide", "wide", "medium", "narrow");
        setting("photoMode", "single", "single", "burst", "timelapse");
        setting("burstRate", "5", "3", "5", "10");
        mSettings.put("travelapseDistance", "1.00");
        mSettings.put("timelapseInterval", "5");
        mSettings.put("timelapseStartAt", "07:00");
        setting("gps", "true", "true", "false");
        setting("lensCorrection", "false", "true", "false");
        setting("wakeOnWlan", "true", "true", "false");
        setting("locateCamera", "false", "true", "false");
        for (String[] pro : PRO_SETTINGS) setting(pro[0], pro[1], Arrays.copyOfRange(pro, 2, pro.length));
        setting("security", "WPA2", "WPA2", "Open");
        mSettings.put("networks", ssid);
        mNetworkKeys.put(ssid, new String[] {"WPA2", mPassword});
        mSettings.put(MEDIA_FOLDER, mediaFolder.getAbsolutePath());
    }

    /** The one camera; its media folder is the environment's CAMERA_MEDIA, else a new temp folder. */
    public static synchronized StandInCamera get() {
        if (sCamera == null) {
            String folder = System.getenv("CAMERA_MEDIA") != null ? System.getenv("CAMERA_MEDIA") : newTempFolder();
            String model = runSetting("CAMERA_MODEL") != null ? runSetting("CAMERA_MODEL") : "VIRBULTRA30";
            sCamera = new StandInCamera("3f1c0a77", "Action Cam", CameraDescriptor.CameraType.valueOf(model),
                    452, "PN-0001", "ActionCam-0a77", 8080,
                    EnumSet.of(AppFeature.LIVEPREVIEW, AppFeature.REMOTECONTROL, AppFeature.FEATURES,
                            AppFeature.MEDIALIBRARY, AppFeature.FIRMWAREUPDATES, AppFeature.CAMERAFINDER,
                            AppFeature.CHANGECAMERANETWORKSETTINGS, AppFeature.WIFISMARTCONNECT,
                            AppFeature.VIDEOEDITTRIM, AppFeature.VIDEOEDITSPEED, AppFeature.VIDEOEDITSOUNDTRACK,
                            AppFeature.VIDEOEDITGMETRIX, AppFeature.BROADCAST),
                    new File(folder));
        }
        return sCamera;
    }

    /** A fresh folder for each camera, so that media one run or test makes never reach another. */
    private static String newTempFolder() {
        try {
            return java.nio.file.Files.createTempDirectory("camera-media").toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A setting that takes one of the given values. */
    private void setting(String id, String value, String... values) {
        mSettings.put(id, value);
        mValues.put(id, Arrays.asList(values));
    }

    /** The ids of the pro settings, in the camera's order. */
    public List<String> getProSettings() {
        List<String> ids = new ArrayList<>();
        for (String[] pro : PRO_SETTINGS) ids.add(pro[0]);
        return ids;
    }

    /** Puts every pro setting back to its default value. */
    public void resetProSettings() {
        for (String[] pro : PRO_SETTINGS) mSettings.put(pro[0], pro[1]);
    }

    /**
     * Installs a firmware update file, whose first line names the part number it is for and the
     * version it brings ("PN-0001 460"); returns an error or null.
     */
    public String installFirmware(File update) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(new FileInputStream(update), StandardCharsets.ISO_8859_1))) {
            String[] header = String.valueOf(in.readLine()).split(" ");
            if (header.length != 2 || !header[0].equals(mPartNumber)) return "not firmware for " + mPartNumber;
            mFirmwareVersion = Integer.parseInt(header[1]);
            return null;
        } catch (IOException | NumberFormatException e) {
            return "cannot install " + update.getName();
        }
    }

    public static synchronized void reset() {
        sCamera = null;
    }

    /** A setting of the run: the system property of that name, else the environment variable. */
    private static String runSetting(String name) {
        return System.getProperty(name, System.getenv(name));
    }

    /** "latitude,longitude" as a pair, or null. */
    private static double[] position(String text) {
        if (text == null) return null;
        String[] parts = text.split(",");
        return new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
    }

    /** On and in range: only then is it found on the network. */
    public boolean isOn() { return mOn; }

    /** Switches it on or off (into or out of range); the listeners hear each change. */
    public void setOn(boolean on) {
        if (mOn == on) return;
        mOn = on;
        for (Runnable listener : new ArrayList<>(mSwitchListeners)) listener.run();
    }

    public void addSwitchListener(Runnable listener) {
        if (!mSwitchListeners.contains(listener)) mSwitchListeners.add(listener);
    }

    public void setPosition(double latitude, double longitude) {
        mPosition = new double[] {latitude, longitude};
    }

    /** Its GPS fix {latitude, longitude} while its gps setting is on and it has a position, else null. */
    public double[] getFix() {
        return "true".equals(mSettings.get("gps")) ? mPosition : null;
    }

    public String getId() { return mId; }

    public String getServiceName() { return mServiceName; }

    public InetAddress getHost() { return InetAddress.getLoopbackAddress(); }

    public int getPort() { return mPort; }

    /** "host:port" as discovery reports it. */
    public String getAddress() {
        return getHost().getHostAddress() + ":" + mPort;
    }

    public boolean hasFeature(AppFeature feature) {
        return mFeatures.contains(feature);
    }

    public String getSetting(String id) {
        return mSettings.get(id);
    }

    public Map<String, String> getSettings() {
        return mSettings;
    }

    /** The values a setting takes, or an empty list where it takes any text. */
    public List<String> getValues(String id) {
        return mValues.containsKey(id) ? mValues.get(id) : new ArrayList<>();
    }

    /** Unknown settings and values not in a setting's list are refused, as the camera knows only its own. */
    public boolean setSetting(String id, String value) {
        if (!mSettings.containsKey(id) || (mValues.containsKey(id) && !mValues.get(id).contains(value))) {
            return false;
        }
        mSettings.put(id, value);
        return true;
    }

    /** The networks the camera joins: its "networks" setting, names separated by commas. */
    public List<String> getNetworks() {
        String networks = mSettings.get("networks");
        return networks.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(networks.split(",")));
    }

    /**
     * Lists a network for the camera to join with the given security and password, or gives a
     * listed one them; a name with a comma, or a security the camera lacks, is refused.
     */
    public boolean addNetwork(String ssid, String security, String password) {
        if (ssid.contains(",") || !getValues("security").contains(security)) {
            return false;
        }
        List<String> networks = getNetworks();
        if (!networks.contains(ssid)) {
            networks.add(ssid);
            mSettings.put("networks", String.join(",", networks));
        }
        mNetworkKeys.put(ssid, new String[] {security, password});
        return true;
    }

    public void removeNetwork(String ssid) {
        List<String> networks = getNetworks();
        networks.remove(ssid);
        mSettings.put("networks", String.join(",", networks));
        mNetworkKeys.remove(ssid);
    }

    /** {security, password} for a network, or null where the camera was given only its name. */
    public String[] getNetworkKey(String ssid) {
        return mNetworkKeys.get(ssid);
    }

    public String getPassword() { return mPassword; }

    /** The camera's own network takes a new name and password, also in its place among the networks it lists. */
    public void setNetwork(String ssid, String password) {
        List<String> networks = getNetworks();
        if (networks.contains(mSsid)) {
            networks.set(networks.indexOf(mSsid), ssid);
            mSettings.put("networks", String.join(",", networks));
            String[] key = mNetworkKeys.remove(mSsid);
            mNetworkKeys.put(ssid, new String[] {key != null ? key[0] : mSettings.get("security"), password});
        }
        mSsid = ssid;
        mPassword = password;
    }

    /** Streams live to the given address; a recording camera refuses. Returns an error or null. */
    public String startStreaming(String url) {
        if (mState != CameraStatus.State.idle) {
            return "busy";
        }
        mStreamUrl = url;
        return null;
    }

    public void stopStreaming() { mStreamUrl = null; }

    /** The address the camera streams to, or null while it does not stream. */
    public String getStreamUrl() { return mStreamUrl; }

    public CameraDescriptor describe() {
        return new CameraDescriptor(mId, mModel, mSettings.get("friendlyName"), mFirmwareVersion,
                mPartNumber, mSsid);
    }

    public File getMediaFolder() {
        return new File(mSettings.get(MEDIA_FOLDER));
    }

    /** The media file names in the media folder, sorted. */
    public List<String> listMedia() {
        String[] names = getMediaFolder().list();
        List<String> media = new ArrayList<>();
        if (names != null) {
            Arrays.sort(names);
            media.addAll(Arrays.asList(names));
        }
        return media;
    }

    public CameraStatus.State getState() { return mState; }

    public boolean isAsleep() { return mAsleep; }

    /** A recording camera does not go to sleep. */
    public void sleep() { mAsleep = mState == CameraStatus.State.idle; }

    public void wake() { mAsleep = false; }

    public String startRecording() {
        if (mState != CameraStatus.State.idle) {
            return "busy";
        }
        mState = CameraStatus.State.recording;
        mRecordingStart = SystemClock.elapsedRealtime();
        return null;
    }

    /** Stops recording and writes the clip into the media folder; returns an error or null. */
    public String stopRecording() {
        if (mState != CameraStatus.State.recording) {
            return "not recording";
        }
        mState = CameraStatus.State.idle;
        mBatteryLevel = Math.max(0, mBatteryLevel - 1);
        return addMedia("VID_", ".MP4", SystemClock.elapsedRealtime() - mRecordingStart);
    }

    /** A photo, or in the burst photo mode a burst of as many photos as its burstRate setting. */
    public String snapPicture() {
        String error = null;
        for (int i = "burst".equals(mSettings.get("photoMode")) ? Integer.parseInt(mSettings.get("burstRate")) : 1; i > 0 && error == null; i--) {
            mBatteryLevel = Math.max(0, mBatteryLevel - 1);
            error = addMedia("IMG_", ".JPG", 0);
        }
        return error;
    }

    /**
     * A time-lapse capture holds the camera, as a still capture does, taking a photo at once and one
     * each interval (its timelapseInterval setting, in seconds, on the main looper's clock) until stopped.
     */
    public String startTimeLapse() {
        String error = startStillRecording();
        if (error == null) mTimeLapse.run();
        return error;
    }

    private final Runnable mTimeLapse = new Runnable() {
        @Override
        public void run() {
            if (mState != CameraStatus.State.stillRecording) return;
            mBatteryLevel = Math.max(0, mBatteryLevel - 1);
            addMedia("IMG_", ".JPG", 0);
            mMain.postDelayed(this, Long.parseLong(mSettings.get("timelapseInterval")) * 1000);
        }
    };

    /** A still capture (a delayed snap) holds the camera until it ends with its photo. */
    public String startStillRecording() {
        if (mState != CameraStatus.State.idle) {
            return "busy";
        }
        mState = CameraStatus.State.stillRecording;
        return null;
    }

    /** Ends a still capture with its photo, or a time-lapse with no more. */
    public String stopStillRecording() {
        if (mState != CameraStatus.State.stillRecording) {
            return "not capturing";
        }
        mState = CameraStatus.State.idle;
        if (!mMain.hasCallbacks(mTimeLapse)) return snapPicture();
        mMain.removeCallbacks(mTimeLapse);
        return null;
    }

    public String deleteMedia(String[] names) {
        for (String name : names) {
            if (!new File(getMediaFolder(), name).delete()) {
                return "cannot delete " + name;
            }
        }
        return null;
    }

    /** Writes a clip of the given length, or a photo, into the media folder (see MediaFiles). */
    private String addMedia(String prefix, String suffix, long durationMs) {
        File folder = getMediaFolder();
        folder.mkdirs();
        try {
            File file = new File(folder, String.format("%s%04d%s", prefix, listMedia().size() + 1, suffix));
            if (file.exists()) return "cannot write " + file.getName();
            if (suffix.equals(".MP4")) {
                MediaFiles.writeClip(file, durationMs);
            } else {
                MediaFiles.writePhoto(file, 640, 480, Color.DARK_GRAY);
            }
            return null;
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    public CameraStatus status() {
        File folder = getMediaFolder();
        int photos = 0;
        long used = 0;
        for (String name : listMedia()) {
            if (name.endsWith(".JPG")) photos++;
            used += new File(folder, name).length();
        }
        int total = (int) Math.min(Integer.MAX_VALUE, folder.getTotalSpace() / (1024 * 1024));
        int available = (int) Math.min(Integer.MAX_VALUE, folder.getUsableSpace() / (1024 * 1024));
        double recording = mState == CameraStatus.State.recording
                ? (SystemClock.elapsedRealtime() - mRecordingStart) / 1000.0 : 0;
        double[] fix = getFix();
        // The signal is that of the phone's link while they share the network.
        WifiInfo phone = ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
        String phoneNetwork = phone == null || phone.getSupplicantState() != SupplicantState.COMPLETED ? null
                : phone.getSSID().replace("\"", "");
        String network = phoneNetwork != null && mNetworkKeys.containsKey(phoneNetwork) ? phoneNetwork : mSsid;
        return new CameraStatus(System.currentTimeMillis(), mState, 1, 1, mBatteryLevel, total,
                available, available * 2.0, recording, photos, null, fix == null ? null : fix[0],
                fix == null ? null : fix[1], false, false, false, false,
                network.equals(phoneNetwork) ? WifiManager.calculateSignalLevel(phone.getRssi(), 101) : null,
                network.equals(mSsid));
    }
}
