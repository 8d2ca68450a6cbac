package nativecore.media;

import static nativecore.media.MediaDisplayModel.plain;
import static nativecore.media.MediaDisplayModel.text;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditCameraViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditConfirmationViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditHyperFrameDirectorViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditHyperFrameDirectorViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditNavigationViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditStabilizationViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditStabilizationViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimDurationOption;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimHighlightTypeInfo;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewingExperienceViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewingExperienceViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewColor;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbCheckBox;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconTextButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbTextButton;
import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.video.PlayerState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import nativecore.camera.StandInCamera;

/**
 * Part of the media display view model's stand-in: the edit session and its screens. The player's
 * settings button begins a session on the clip open in the player, with that clip's project
 * (EditProject); the tabs open one screen at a time; Cancel and Back leave the session and drop
 * the project's picks; Next shows the export view for the project. The tabs of trim, speed,
 * soundtrack and gauges show when the camera supports that edit.
 */
public final class EditPart {
    enum Tab { CAMERA, TRIM, SPEED, AUDIO, GAUGES }

    /** The speed options (the images of their multipliers); 1x is the project's first speed. */
    private static final String[] SPEEDS = {"half", "1x", "2x", "4x"};
    static final int NORMAL_SPEED = 1;
    private static final String[] STABILIZATIONS = {"Off", "Stabilized", "Level horizon"};
    private static final String[] STABILIZATION_DESCRIPTIONS = {"The clip as it was recorded.",
            "Smooths out the camera's shake.", "Smooths out the shake and keeps the horizon level."};

    /** The trim lengths offered besides the whole clip, when the clip is longer. */
    private static final long[] TRIM_LENGTHS_MS = {5000, 10000, 15000, 30000, 60000};

    private final MediaDisplayModel mModel;
    public final EditGauges gauges = new EditGauges(this);
    public final EditAudio audio = new EditAudio(this);

    private final List<EditViewModelObserverIntf> mObservers = new ArrayList<>();
    private final List<EditTrimViewModelObserverIntf> mTrimObservers = new ArrayList<>();
    private final List<EditSpeedViewModelObserverIntf> mSpeedObservers = new ArrayList<>();
    private final List<EditStabilizationViewModelObserverIntf> mStabilizationObservers = new ArrayList<>();
    private final List<EditViewingExperienceViewModelObserverIntf> mViewingObservers = new ArrayList<>();
    private final List<EditHyperFrameDirectorViewModelObserverIntf> mDirectorObservers = new ArrayList<>();
    private NativeView mTrimView;
    private NativeView mTimelineView;
    private NativeView mSpeedView;
    private boolean mHighlightInfo;
    /** The camera tab shows the viewing experience, else the stabilization. */
    private boolean mViewingExperience;
    private boolean mInitialOrientation;
    private boolean mDirecting;
    private EditProject mProject;
    private Tab mTab;

    EditPart(MediaDisplayModel model) {
        mModel = model;
    }

    EditProject project() {
        return mProject;
    }

    /** True when the item is this part's and was handled. */
    boolean viewItemClicked(ViewItem viewItem) {
        if (viewItem == ViewItem.PLAYERSETTINGS) return begin();
        if (mProject == null) return false;
        if (gauges.viewItemClicked(viewItem) || audio.viewItemClicked(viewItem)) return true;
        switch (viewItem) {
            case EDITCAMERA: return select(Tab.CAMERA);
            case EDITTRIM: return select(Tab.TRIM);
            case EDITSPEED: return select(Tab.SPEED);
            case EDITAUDIO: return select(Tab.AUDIO);
            case EDITGAUGES: return select(Tab.GAUGES);
            case EDITTRIMINFO:
                mHighlightInfo = true;
                display(MediaDisplayViewModelObserverIntf::showHighlightInfoView);
                return true;
            case EDITTRIMINFOCLOSE:
                closeHighlightInfo();
                return true;
            case EDITSTABILIZATION:
                return showCameraScreen(false);
            case EDITVIEWINGEXPERIENCE:
                return showCameraScreen(true);
            case EDITVIEWINGEXPERIENCE360:
            case EDITVIEWINGEXPERIENCEHYPERFRAME:
                mProject.hyperFrame = viewItem == ViewItem.EDITVIEWINGEXPERIENCEHYPERFRAME;
                tellViewing();
                return true;
            case EDITVIEWINGEXPERIENCESTARTDIRECTING:
                if (mProject.hyperFrame && !mDirecting) {
                    mDirecting = true;
                    display(MediaDisplayViewModelObserverIntf::showHyperFrameDirectorView);
                }
                return true;
            case EDITHYPERFRAMEDIRECTORADDCAMERAANGLE:
                mProject.cameraAngles.put(positionMs(), mModel.yaw);
                tellDirector();
                return true;
            case EDITHYPERFRAMEDIRECTORLEFTACTION:
                mProject.cameraAngles.remove(positionMs());
                tellDirector();
                return true;
            case EDITHYPERFRAMEDIRECTORRESTOREVIEW:
                Float directed = directedAngle();
                if (directed != null) mModel.yaw = directed;
                tellDirector();
                return true;
            case EDITHYPERFRAMEDIRECTORRECENTERCAMERA:
                mModel.yaw = 0f;
                tellDirector();
                return true;
            case EDITHYPERFRAMEDIRECTORPLAYPAUSE:
                return mModel.player.viewItemClicked(ViewItem.PLAYPAUSE);
            case EDITHYPERFRAMEDIRECTORRIGHTACTION:
                closeDirector();
                return true;
            case EDITHYPERFRAMEDIRECTORRIGHTACTION2:
                return true;
            case EDITSTABILIZATIONVEHICLECHECK:
                if (mProject.stabilization > 0) {
                    mProject.vehicleMode = !mProject.vehicleMode;
                    tellStabilization();
                }
                return true;
            case EDITSTABILIZATIONSETINITIALORIENTATIONSTART:
                if (mProject.stabilization == 0 || isConfirming()) return true;
                mInitialOrientation = true;
                display(MediaDisplayViewModelObserverIntf::showEditSetInitialOrientationView);
                confirmationChanged(false);
                return true;
            case EDITGAUGESDONE:
            case EDITSTABILIZATIONSETINITIALORIENTATIONOK:
                if (mInitialOrientation) mProject.initialOrientation = mModel.yaw;
                closeInitialOrientation();
                return true;
            case EDITSTABILIZATIONSETINITIALORIENTATIONCANCEL:
                closeInitialOrientation();
                return true;
            case EDITNEXT:
                EditProject.export(mProject);
                display(MediaDisplayViewModelObserverIntf::showExportView);
                return true;
            case ANDROIDBACK:
                if (mHighlightInfo) closeHighlightInfo();
                else if (mInitialOrientation) closeInitialOrientation();
                else if (mDirecting) closeDirector();
                else if (gauges.isConfirming()) gauges.viewItemClicked(ViewItem.EDITGAUGESDONE);
                else leave();
                return true;
            case EDITCANCEL:
                leave();
                return true;
            default:
                return false;
        }
    }

    /** Begins a session on the clip open in the player. */
    private boolean begin() {
        File clip = mModel.current;
        if (clip == null || mProject != null) return false;
        mProject = EditProject.of(clip);
        display(observer -> {
            observer.beginEditMode();
            observer.showEditView();
        });
        return true;
    }

    /** Leaves the session: its screens close and the project's picks are dropped. */
    private void leave() {
        closeHighlightInfo();
        closeInitialOrientation();
        closeDirector();
        gauges.end();
        hide(mTab);
        mTab = null;
        EditProject.discard(mProject);
        mProject = null;
        display(observer -> {
            observer.hideEditView();
            observer.endEditMode();
        });
    }

    /** Opens a tab's screen in place of the one open; a tab the camera doesn't support stays closed. */
    private boolean select(Tab tab) {
        if (!tabVisible(tab)) return true;
        hide(mTab);
        mTab = tab;
        show(tab);
        tellEdit();
        return true;
    }

    /** The camera tab opens on its stabilization or viewing experience screen; its panel switches them. */
    private boolean showCameraScreen(boolean viewingExperience) {
        if (mTab != Tab.CAMERA) {
            mViewingExperience = viewingExperience;
            return select(Tab.CAMERA);
        }
        if (viewingExperience == mViewingExperience) return true;
        hideCameraScreen();
        mViewingExperience = viewingExperience;
        showCameraScreen();
        tellEdit();
        return true;
    }

    private void showCameraScreen() {
        if (mViewingExperience) display(MediaDisplayViewModelObserverIntf::showEditViewingExperienceView);
        else display(MediaDisplayViewModelObserverIntf::showEditStabilizationView);
    }

    private void hideCameraScreen() {
        if (mViewingExperience) display(MediaDisplayViewModelObserverIntf::hideEditViewingExperienceView);
        else display(MediaDisplayViewModelObserverIntf::hideEditStabilizationView);
    }

    private void show(Tab tab) {
        if (tab == Tab.CAMERA) {
            display(MediaDisplayViewModelObserverIntf::showEditCameraView);
            showCameraScreen();
        }
        if (tab == Tab.TRIM) display(MediaDisplayViewModelObserverIntf::showEditTrimView);
        if (tab == Tab.SPEED) display(MediaDisplayViewModelObserverIntf::showEditSpeedView);
        if (tab == Tab.GAUGES) display(MediaDisplayViewModelObserverIntf::showEditGaugesView);
        if (tab == Tab.AUDIO) display(MediaDisplayViewModelObserverIntf::showEditAudioView);
    }

    private void hide(Tab tab) {
        if (tab == Tab.CAMERA) {
            hideCameraScreen();
            display(MediaDisplayViewModelObserverIntf::hideEditCameraView);
        }
        if (tab == Tab.TRIM) display(MediaDisplayViewModelObserverIntf::hideEditTrimView);
        if (tab == Tab.SPEED) display(MediaDisplayViewModelObserverIntf::hideEditSpeedView);
        if (tab == Tab.GAUGES) display(MediaDisplayViewModelObserverIntf::hideEditGaugesView);
        if (tab == Tab.AUDIO) display(MediaDisplayViewModelObserverIntf::hideEditAudioView);
    }

    private void closeDirector() {
        if (!mDirecting) return;
        mDirecting = false;
        display(MediaDisplayViewModelObserverIntf::hideHyperFrameDirectorView);
        tellViewing();
    }

    private void closeInitialOrientation() {
        if (!mInitialOrientation) return;
        mInitialOrientation = false;
        display(MediaDisplayViewModelObserverIntf::hideEditSetInitialOrientationView);
        confirmationChanged(true);
        tellStabilization();
    }

    private void closeHighlightInfo() {
        if (!mHighlightInfo) return;
        mHighlightInfo = false;
        display(MediaDisplayViewModelObserverIntf::hideHighlightInfoView);
    }

    private static boolean tabVisible(Tab tab) {
        switch (tab) {
            case TRIM: return StandInCamera.get().hasFeature(AppFeature.VIDEOEDITTRIM);
            case SPEED: return StandInCamera.get().hasFeature(AppFeature.VIDEOEDITSPEED);
            case AUDIO: return StandInCamera.get().hasFeature(AppFeature.VIDEOEDITSOUNDTRACK);
            case GAUGES: return StandInCamera.get().hasFeature(AppFeature.VIDEOEDITGMETRIX);
            default: return true;
        }
    }

    public boolean isEditMode() {
        return mProject != null;
    }

    public String getProjectId() {
        return mProject == null ? "" : mProject.id;
    }

    public void registerObserver(EditViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void unregisterObserver(EditViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    /** A step that ends with Done (or OK/Cancel) shows those in place of the bars. */
    private boolean isConfirming() {
        return mInitialOrientation || gauges.isConfirming();
    }

    /** Tells the edit views; the Cancel/Next bar hides while a step waits for Done and shows again after. */
    void confirmationChanged(boolean wasConfirming) {
        boolean confirming = isConfirming();
        if (confirming && !wasConfirming) display(MediaDisplayViewModelObserverIntf::hideEditNavView);
        if (!confirming && wasConfirming) display(MediaDisplayViewModelObserverIntf::showEditNavView);
        tellEdit();
    }

    /** The tabs (the open one selected), the Cancel/Next bar, the confirmation buttons and the camera panel. */
    public EditViewState getViewState() {
        boolean editing = mProject != null;
        boolean bars = editing && !isConfirming();
        return new EditViewState(bars, bars,
                new EditNavigationViewState(text(bars, "Cancel"), text(bars, "Next")),
                new EditConfirmationViewState(text(mInitialOrientation, "Cancel"),
                        text(editing && !bars, mInitialOrientation ? "OK" : "Done")),
                tab(Tab.CAMERA, "camera"), tab(Tab.TRIM, "trim"), tab(Tab.SPEED, "speed"),
                tab(Tab.AUDIO, "audio"), tab(Tab.GAUGES, "gauges"),
                new EditCameraViewState(mTab == Tab.CAMERA, choice(true, mViewingExperience, "Viewing experience", ""),
                        choice(true, !mViewingExperience, "Stabilization", "")));
    }

    /** A tab button is enabled while its screen is open. */
    private VirbIconButton tab(Tab tab, String name) {
        return new VirbIconButton(mProject != null && tabVisible(tab), mTab == tab,
                "vm_edit_tab_" + name, null, "vm_edit_tab_" + name + "_selected");
    }

    // Trim

    public void registerTrimObserver(EditTrimViewModelObserverIntf observer) {
        if (!mTrimObservers.contains(observer)) mTrimObservers.add(observer);
    }

    public void unregisterTrimObserver(EditTrimViewModelObserverIntf observer) {
        mTrimObservers.remove(observer);
    }

    /** The timeline's renderer is not rebuilt on the host: the view is kept. */
    public void setTrimView(NativeView view) {
        mTrimView = view;
    }

    /** The whole clip, then each trim length shorter than the clip; the highlight types' legend. */
    public EditTrimViewState getTrimViewState() {
        ArrayList<EditTrimDurationOption> options = trimOptions();
        return new EditTrimViewState(false, options,
                options.isEmpty() ? null : options.get(mProject.trimOption),
                new VirbIconButton(mProject != null, true, "vm_edit_info", null, "vm_edit_info"),
                new ArrayList<>(Arrays.asList(
                        new EditTrimHighlightTypeInfo("video_timeline_bookmark_zerog", "Zero G"),
                        new EditTrimHighlightTypeInfo("video_timeline_bookmark_speed", "Top speed"),
                        new EditTrimHighlightTypeInfo("video_timeline_bookmark_gforce", "Peak G-force"))));
    }

    private ArrayList<EditTrimDurationOption> trimOptions() {
        ArrayList<EditTrimDurationOption> options = new ArrayList<>();
        if (mProject == null) return options;
        long seconds = mProject.durationMs / 1000;
        options.add(new EditTrimDurationOption(String.format(Locale.US, "Full clip (%d:%02d)", seconds / 60, seconds % 60)));
        for (long length : TRIM_LENGTHS_MS) {
            if (length < mProject.durationMs) options.add(new EditTrimDurationOption(length / 1000 + " s"));
        }
        return options;
    }

    /** The whole clip, or a range of the option's length that keeps its start where it can. */
    public void selectTrimOption(int index) {
        if (mProject == null || index < 0 || index >= trimOptions().size()) return;
        mProject.trimOption = index;
        if (index == 0) {
            mProject.trimStartMs = 0;
            mProject.trimEndMs = mProject.durationMs;
        } else {
            long length = TRIM_LENGTHS_MS[index - 1];
            mProject.trimStartMs = Math.min(mProject.trimStartMs, mProject.durationMs - length);
            mProject.trimEndMs = mProject.trimStartMs + length;
        }
        for (EditTrimViewModelObserverIntf observer : new ArrayList<>(mTrimObservers)) observer.editTrimViewModelPropertiesChanged();
    }

    // Speed

    public void registerSpeedObserver(EditSpeedViewModelObserverIntf observer) {
        if (!mSpeedObservers.contains(observer)) mSpeedObservers.add(observer);
    }

    public void unregisterSpeedObserver(EditSpeedViewModelObserverIntf observer) {
        mSpeedObservers.remove(observer);
    }

    /** The speed graph's renderer is not rebuilt on the host: the view is kept. */
    public void setSpeedView(NativeView view) {
        mSpeedView = view;
    }

    /** The speed options, the project's one selected; a clip played faster or slower loses its sound. */
    public EditSpeedViewState getSpeedViewState() {
        ArrayList<EditSpeedOption> options = new ArrayList<>();
        int selected = mProject == null ? NORMAL_SPEED : mProject.speedOption;
        for (int i = 0; i < SPEEDS.length; i++) {
            options.add(new EditSpeedOption(i == selected, "vm_edit_speed_" + SPEEDS[i],
                    "vm_edit_speed_option", "vm_edit_speed_option_selected"));
        }
        return new EditSpeedViewState(false, selected != NORMAL_SPEED, "The clip's sound is muted at this speed.",
                options, selected);
    }

    public void speedOptionItemClicked(int index) {
        if (mProject == null || index < 0 || index >= SPEEDS.length) return;
        mProject.speedOption = index;
        for (EditSpeedViewModelObserverIntf observer : new ArrayList<>(mSpeedObservers)) {
            observer.editSpeedViewModelSpeedOptionsSelectionChanged();
            observer.editSpeedViewModelPropertiesChanged();
        }
    }

    // Stabilization

    public void registerStabilizationObserver(EditStabilizationViewModelObserverIntf observer) {
        if (!mStabilizationObservers.contains(observer)) mStabilizationObservers.add(observer);
    }

    public void unregisterStabilizationObserver(EditStabilizationViewModelObserverIntf observer) {
        mStabilizationObservers.remove(observer);
    }

    /** The modes with the project's one; vehicle mode and the initial orientation apply to a stabilized clip. */
    public EditStabilizationViewState getStabilizationViewState() {
        int mode = mProject == null ? 0 : mProject.stabilization;
        boolean stabilized = mode > 0;
        Float orientation = mProject == null ? null : mProject.initialOrientation;
        VirbIconButton next = new VirbIconButton(true, true, "vm_edit_next", null, "vm_edit_next");
        VirbIconButton previous = new VirbIconButton(true, true, "vm_edit_previous", null, "vm_edit_previous");
        return new EditStabilizationViewState(mProject != null, false, "Stabilization", next, next, previous, previous,
                true, new ArrayList<>(Arrays.asList(STABILIZATIONS)), new ArrayList<>(Arrays.asList(STABILIZATION_DESCRIPTIONS)),
                mode, new VirbCheckBox(stabilized, stabilized, mProject != null && mProject.vehicleMode, "Vehicle mode"),
                choice(stabilized, false, orientation == null ? "Set initial orientation"
                        : String.format(Locale.US, "Initial orientation %.0f°", orientation), ""));
    }

    public void selectStabilization(int index) {
        if (mProject == null || index < 0 || index >= STABILIZATIONS.length) return;
        mProject.stabilization = index;
        tellStabilization();
    }

    private void tellStabilization() {
        for (EditStabilizationViewModelObserverIntf observer : new ArrayList<>(mStabilizationObservers)) {
            observer.editStabilizationViewModelPropertiesChanged();
        }
    }

    // Viewing experience

    public void registerViewingObserver(EditViewingExperienceViewModelObserverIntf observer) {
        if (!mViewingObservers.contains(observer)) mViewingObservers.add(observer);
    }

    public void unregisterViewingObserver(EditViewingExperienceViewModelObserverIntf observer) {
        mViewingObservers.remove(observer);
    }

    /** 360 or HyperFrame, the project's one selected; a HyperFrame video is directed. */
    public EditViewingExperienceViewState getViewingExperienceViewState() {
        boolean hyperFrame = mProject != null && mProject.hyperFrame;
        int angles = mProject == null ? 0 : mProject.cameraAngles.size();
        return new EditViewingExperienceViewState(false, "Viewing experience",
                hyperFrame ? "A flat video that follows the camera angles you direct."
                        : "The whole 360° scene, to look around in.",
                choice(true, !hyperFrame, "360°", "Look around the whole scene"),
                choice(true, hyperFrame, "HyperFrame", "A flat video you direct"),
                choice(hyperFrame, false, angles == 0 ? "Start directing" : "Direct (" + angles(angles) + ")", ""));
    }

    private void tellViewing() {
        for (EditViewingExperienceViewModelObserverIntf observer : new ArrayList<>(mViewingObservers)) {
            observer.editViewingExperienceViewModelPropertiesChanged();
        }
    }

    // HyperFrame director

    public void registerDirectorObserver(EditHyperFrameDirectorViewModelObserverIntf observer) {
        if (!mDirectorObservers.contains(observer)) mDirectorObservers.add(observer);
    }

    public void unregisterDirectorObserver(EditHyperFrameDirectorViewModelObserverIntf observer) {
        mDirectorObservers.remove(observer);
    }

    /** The timeline's renderer is not rebuilt on the host: the view is kept. */
    public void setTimelineView(NativeView view) {
        mTimelineView = view;
    }

    /**
     * Adds the view's angle at the player's position; a camera angle there can be deleted; Restore
     * turns the view back to the angle directed at the position; play/pause plays or pauses the
     * player (its icon from the player's state); Done closes the director.
     */
    public EditHyperFrameDirectorViewState getDirectorViewState() {
        long position = positionMs();
        int count = mProject == null ? 0 : mProject.cameraAngles.size();
        Float directed = directedAngle();
        StandInPlayer player = mModel.player.standInPlayer();
        String image = player != null && player.state() == PlayerState.PLAYING ? "vm_edit_pause" : "vm_edit_play";
        return new EditHyperFrameDirectorViewState(
                new VirbIconTextButton(true, mProject != null, "Add camera angle",
                        String.format(Locale.US, "at %d:%02d", position / 60000, position / 1000 % 60),
                        "vm_edit_angle", null, "vm_edit_angle"),
                new ViewColor(0.2f, 0.2f, 0.2f, 1f), new ViewColor(1f, 0.5f, 0f, 1f),
                choice(directed != null && directed != mModel.yaw, false, "Restore view", ""),
                choice(mProject != null && mProject.cameraAngles.containsKey(position), false, "Delete angle", ""),
                choice(true, false, "Done", ""), choice(false, false, "", ""),
                count == 0 ? "Turn the view, then add a camera angle." : angles(count), true,
                new VirbIconButton(true, true, image, null, image),
                new VirbIconButton(true, true, "vm_edit_recenter", null, "vm_edit_recenter"), -mModel.yaw, false);
    }

    private static String angles(int count) {
        return count == 1 ? "1 camera angle" : count + " camera angles";
    }

    private long positionMs() {
        StandInPlayer player = mModel.player.standInPlayer();
        return player == null ? 0 : Math.round(player.position() * 1000);
    }

    /** The angle of the last camera angle at or before the player's position. */
    private Float directedAngle() {
        Map.Entry<Long, Float> angle = mProject == null ? null : mProject.cameraAngles.floorEntry(positionMs());
        return angle == null ? null : angle.getValue();
    }

    void tellDirector() {
        for (EditHyperFrameDirectorViewModelObserverIntf observer : new ArrayList<>(mDirectorObservers)) {
            observer.editHyperFrameDirectorViewModelPropertiesChanged();
        }
    }

    private void tellEdit() {
        for (EditViewModelObserverIntf observer : new ArrayList<>(mObservers)) observer.editViewModelPropertiesChanged();
    }

    private void display(Consumer<MediaDisplayViewModelObserverIntf> call) {
        for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) call.accept(observer);
    }

    static VirbTextButton choice(boolean visible, boolean selected, String text, String detail) {
        return new VirbTextButton(visible, visible, selected, text, detail, plain(), plain());
    }
}
