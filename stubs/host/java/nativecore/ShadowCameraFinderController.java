package nativecore;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;

import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native camera finder behind CameraFinderController's static natives: it
 * remembers each camera the adapters connected (seen while active, and when removed) with its
 * last GPS fix and the time of that fix; each handle keeps its selection and the user's position
 * and magnetic heading that the app hands it, and computes from them the distance, bearing,
 * needle heading, on-target state and texts for the selected camera.
 */
@Implements(className = "com.garmin.android.apps.virb.main.CameraFinderController", isInAndroidSdk = false)
public class ShadowCameraFinderController {
    private static final double EARTH_RADIUS_M = 6371000;
    /** Closer than this, or than the user's fix accuracy, the camera is on target. */
    private static final double ON_TARGET_M = 10;

    /** A camera as last seen: name, fix (null until it had one) and the fix's time. */
    private static final class Seen {
        String id;
        String name;
        double[] fix;
        long time;
    }

    /** The user's side of one handle. */
    private static final class Finder {
        Integer selected;
        double[] user;
        double heading;
    }

    private static final Map<String, Seen> sSeen = new LinkedHashMap<>();
    private static final Map<Long, Finder> sFinders = new HashMap<>();
    private static long sNextHandle = 1;
    /** The app the memory belongs to: a new one (the host's next test) has seen no camera. */
    private static Application sApp;

    /** Notes the camera's name and, when it has one, its fix as of now. */
    static void remember(StandInCamera camera) {
        if (sApp != RuntimeEnvironment.getApplication()) {
            sApp = RuntimeEnvironment.getApplication();
            sSeen.clear();
        }
        Seen seen = sSeen.get(camera.getId());
        if (seen == null) {
            seen = new Seen();
            seen.id = camera.getId();
            sSeen.put(seen.id, seen);
        }
        seen.name = camera.describe().getName();
        if (camera.getFix() != null) {
            seen.fix = camera.getFix().clone();
            seen.time = System.currentTimeMillis();
        }
    }

    /** The cameras ever seen, the active ones as they are now. */
    private static List<Seen> cameras() {
        StandInCamera camera = ShadowCameraAdapter.activeCamera();
        if (camera != null) remember(camera);
        return sApp == RuntimeEnvironment.getApplication() ? new ArrayList<>(sSeen.values()) : new ArrayList<>();
    }

    private static Finder finder(long handle) {
        Finder finder = sFinders.get(handle);
        return finder != null ? finder : new Finder();
    }

    private static Seen selected(long handle) {
        Integer index = finder(handle).selected;
        List<Seen> cameras = cameras();
        return index != null && index >= 0 && index < cameras.size() ? cameras.get(index) : null;
    }

    /** The selected camera's fix, or null. */
    private static double[] target(long handle) {
        Seen camera = selected(handle);
        return camera != null ? camera.fix : null;
    }

    /** Great-circle distance in metres between two {latitude, longitude} points. */
    private static double distance(double[] from, double[] to) {
        double dLat = Math.toRadians(to[0] - from[0]);
        double dLon = Math.toRadians(to[1] - from[1]);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(from[0]))
                * Math.cos(Math.toRadians(to[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Initial bearing in degrees clockwise from north, from one point to the other. */
    private static double bearing(double[] from, double[] to) {
        double lat1 = Math.toRadians(from[0]);
        double lat2 = Math.toRadians(to[0]);
        double dLon = Math.toRadians(to[1] - from[1]);
        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }

    @Implementation
    protected static long create() {
        long handle = sNextHandle++;
        Finder finder = new Finder();
        finder.selected = cameras().isEmpty() ? null : 0;
        sFinders.put(handle, finder);
        return handle;
    }

    @Implementation
    protected static void destroy(long handle) {
        sFinders.remove(handle);
    }

    /** The app hands the accuracy of its fix in the altitude slot; it is kept as the fix's accuracy. */
    @Implementation
    protected static void setUserLocation(long handle, double latitude, double longitude, double altitude) {
        finder(handle).user = new double[] {latitude, longitude, altitude};
    }

    @Implementation
    protected static void setUserMagneticHeading(long handle, double heading) {
        finder(handle).heading = heading;
    }

    @Implementation
    protected static void selectCameraWithIndex(long handle, long index) {
        finder(handle).selected = (int) index;
    }

    @Implementation
    protected static void selectCameraWithId(long handle, String id) {
        List<Seen> cameras = cameras();
        for (int i = 0; i < cameras.size(); i++) {
            if (cameras.get(i).id.equals(id)) finder(handle).selected = i;
        }
    }

    @Implementation
    protected static String selectedCameraName(long handle) {
        Seen camera = selected(handle);
        return camera != null ? camera.name : null;
    }

    @Implementation
    protected static String selectedCameraId(long handle) {
        Seen camera = selected(handle);
        return camera != null ? camera.id : null;
    }

    @Implementation
    protected static Integer selectedCameraIndex(long handle) {
        return selected(handle) != null ? finder(handle).selected : null;
    }

    @Implementation
    protected static String[] cameraNames(long handle) {
        List<String> names = new ArrayList<>();
        for (Seen camera : cameras()) names.add(camera.name);
        return names.toArray(new String[0]);
    }

    @Implementation
    protected static Double lastKnownLatitude(long handle) {
        double[] target = target(handle);
        return target != null ? target[0] : null;
    }

    @Implementation
    protected static Double lastKnownLongitude(long handle) {
        double[] target = target(handle);
        return target != null ? target[1] : null;
    }

    @Implementation
    protected static String lastKnownLocationText(long handle) {
        double[] target = target(handle);
        return target != null ? String.format(Locale.US, "%.5f, %.5f", target[0], target[1]) : "";
    }

    /** The time of the selected camera's last fix, in UTC shifted by the given offset in seconds. */
    @Implementation
    protected static String lastKnownDateText(long handle, double utcOffsetSeconds) {
        Seen camera = selected(handle);
        if (camera == null || camera.fix == null) return null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        format.setTimeZone(new SimpleTimeZone((int) (utcOffsetSeconds * 1000), "user"));
        return format.format(new Date(camera.time));
    }

    /** The distance from the user to the camera: metres below a kilometre, else kilometres. */
    @Implementation
    protected static String distanceText(long handle) {
        double[] user = finder(handle).user;
        double[] target = target(handle);
        if (user == null || target == null) return "";
        double metres = distance(user, target);
        return metres < 1000 ? String.format(Locale.US, "%.0f m", metres)
                : String.format(Locale.US, "%.1f km", metres / 1000);
    }

    @Implementation
    protected static String accuracyText(long handle) {
        double[] user = finder(handle).user;
        return user != null ? String.format(Locale.US, "\u00b1%.0f m", user[2]) : "";
    }

    /** The camera's bearing relative to where the user faces, in radians. */
    @Implementation
    protected static double needleHeading(long handle) {
        Finder finder = finder(handle);
        double[] target = target(handle);
        if (finder.user == null || target == null) return 0;
        return Math.toRadians((bearing(finder.user, target) - finder.heading + 360) % 360);
    }

    @Implementation
    protected static boolean isOnTarget(long handle) {
        double[] user = finder(handle).user;
        double[] target = target(handle);
        return user != null && target != null && distance(user, target) <= Math.max(ON_TARGET_M, user[2]);
    }
}
