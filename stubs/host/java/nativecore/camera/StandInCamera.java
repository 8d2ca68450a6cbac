package nativecore.camera;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.lib.camera.CameraDescriptor;
import com.garmin.android.lib.camera.CameraStatus;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the action camera (a device): one in-process camera with a name, model, features,
 * status, mode, settings values and recording state; its media files are the files of the folder
 * that its "mediaFolder" setting names. Commands change its state; the core's stand-ins read it.
 * It is found on the network stand-in under its service name at this machine's loopback address.
 */
public final class StandInCamera {
    public static final String SERVICE_TYPE = "_garmin-virb._tcp";
    public static final String MEDIA_FOLDER = "mediaFolder";

    private static StandInCamera sCamera;

    private final String mId;
    private final String mServiceName;
    private final CameraDescriptor.CameraType mModel;
    private final int mFirmwareVersion;
    private final String mPartNumber;
    private final String mSsid;
    private final int mPort;
    private final EnumSet<AppFeature> mFeatures;
    private final Map<String, String> mSettings = new LinkedHashMap<>();
    private final Map<String, List<String>> mValues = new LinkedHashMap<>();
    private CameraStatus.State mState = CameraStatus.State.idle;
    private long mRecordingStart;
    private int mBatteryLevel = 100;
    private boolean mAsleep;
    private final Map<String, String> mNetworkPasswords = new LinkedHashMap<>();
    private volatile String mStreamUrl;

    StandInCamera(String id, String name, CameraDescriptor.CameraType model, int firmwareVersion,
            String partNumber, String ssid, int port, EnumSet<AppFeature> features, File mediaFolder) {
        mId = id;
        mServiceName = name + " " + id;
        mModel = model;
        mFirmwareVersion = firmwareVersion;
        mPartNumber = partNumber;
        mSsid = ssid;
        mPort = port;
        mFeatures = features;
        mSettings.put("friendlyName", name);
        setting("mode", "video", "video", "photo");
        setting("videoMode", "1080p", "4K", "2.7K", "1440p", "1080p", "720p");
        setting("fieldOfView", "wide", "wide", "medium", "narrow");
        setting("photoMode", "single", "single", "burst", "timelapse");
        setting("gps", "true", "true", "false");
        mSettings.put("networks", ssid);
        mSettings.put(MEDIA_FOLDER, mediaFolder.getAbsolutePath());
    }

    /** The one camera; its media folder is the environment's CAMERA_MEDIA, else a new temp folder. */
    public static synchronized StandInCamera get() {
        if (sCamera == null) {
            String folder = System.getenv("CAMERA_MEDIA") != null ? System.getenv("CAMERA_MEDIA") : newTempFolder();
            sCamera = new StandInCamera("3f1c0a77", "Action Cam", CameraDescriptor.CameraType.VIRBULTRA30,
                    452, "010-01529-03", "ActionCam-0a77", 8080,
                    EnumSet.of(AppFeature.LIVEPREVIEW, AppFeature.REMOTECONTROL, AppFeature.FEATURES,
                            AppFeature.MEDIALIBRARY, AppFeature.FIRMWAREUPDATES, AppFeature.CAMERAFINDER,
                            AppFeature.BROADCAST),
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

    public static synchronized void reset() {
        sCamera = null;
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

    /** A network the camera joins to reach the internet: its name goes into "networks", its password is kept. */
    public void addNetwork(String ssid, String password) {
        String networks = mSettings.get("networks");
        mSettings.put("networks", networks.isEmpty() ? ssid : networks + "," + ssid);
        mNetworkPasswords.put(ssid, password);
    }

    public String getNetworkPassword(String ssid) {
        return mNetworkPasswords.get(ssid);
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
        mRecordingStart = System.currentTimeMillis();
        return null;
    }

    /** Stops recording and writes the clip into the media folder; returns an error or null. */
    public String stopRecording() {
        if (mState != CameraStatus.State.recording) {
            return "not recording";
        }
        mState = CameraStatus.State.idle;
        mBatteryLevel = Math.max(0, mBatteryLevel - 1);
        return addMedia("VID_", ".MP4", System.currentTimeMillis() - mRecordingStart);
    }

    public String snapPicture() {
        mBatteryLevel = Math.max(0, mBatteryLevel - 1);
        return addMedia("IMG_", ".JPG", 0);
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
                ? (System.currentTimeMillis() - mRecordingStart) / 1000.0 : 0;
        return new CameraStatus(System.currentTimeMillis(), mState, 1, 1, mBatteryLevel, total,
                available, available * 2.0, recording, photos, null, null, null, false, false,
                false, false, 100, true);
    }
}
