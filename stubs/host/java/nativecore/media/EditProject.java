package nativecore.media;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import nativecore.camera.MediaFiles;

/**
 * Part of the media display view model's stand-in: the native core's edit projects, one per clip,
 * each with the user's picks (trim range, speed, stabilization, viewing experience and director's
 * camera angles, gauges, soundtrack). The project that the last Next named is the one the export
 * controller stand-in exports.
 */
public final class EditProject {
    private static final Map<String, EditProject> sProjects = new HashMap<>();
    private static EditProject sExported;

    final String id;
    final File clip;
    final long durationMs;
    long trimStartMs;
    long trimEndMs;
    int trimOption;
    int speedOption = EditPart.NORMAL_SPEED;
    int stabilization;
    boolean vehicleMode;
    Float initialOrientation;
    boolean hyperFrame;
    /** The director's camera angles (yaw in degrees) by position in milliseconds. */
    final TreeMap<Long, Float> cameraAngles = new TreeMap<>();
    int template;
    int preset;
    boolean portrait;
    final int[] dataTypes = new int[EditGauges.SLOTS];
    final boolean[] shown = new boolean[EditGauges.SLOTS];
    int centered = -1;
    /** The picked colour of each ColorSelectionMode. */
    final int[] colors = new int[3];
    final List<EditAudio.Track> tracks = new ArrayList<>();
    /** The song expanded in the soundtrack, null when none. */
    Integer selectedTrack;
    float masterVolume = 1f;
    /** From the clip's sound only (0) to the music only (1). */
    float balance = 0.5f;
    int nextTrackId = 1;

    private EditProject(File clip) {
        this.clip = clip;
        id = "project-" + clip.getName();
        durationMs = Math.max(0, MediaFiles.durationMs(clip));
        trimEndMs = durationMs;
        EditGauges.setUp(this);
    }

    /** The clip's project, made on the first edit of the clip. */
    static synchronized EditProject of(File clip) {
        return sProjects.computeIfAbsent(clip.getAbsolutePath(), path -> new EditProject(clip));
    }

    /** Cancel drops the project with its picks. */
    static synchronized void discard(EditProject project) {
        sProjects.remove(project.clip.getAbsolutePath());
        if (sExported == project) sExported = null;
    }

    static synchronized void export(EditProject project) {
        sExported = project;
    }

    /** The project to export, null when no edit named one. */
    public static synchronized EditProject exported() {
        return sExported;
    }

    public File getClip() {
        return clip;
    }

    public long getTrimStartMs() {
        return trimStartMs;
    }

    public long getTrimEndMs() {
        return trimEndMs;
    }

    /** The picked speed's factor: the options double from one to the next (half, 1x, 2x, 4x). */
    public double getSpeed() {
        return Math.pow(2, speedOption - EditPart.NORMAL_SPEED);
    }
}
