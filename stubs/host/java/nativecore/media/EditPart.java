package nativecore.media;

import static nativecore.media.MediaDisplayModel.plain;
import static nativecore.media.MediaDisplayModel.text;

import com.garmin.android.apps.virb.AppFeature;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditCameraViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditConfirmationViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditNavigationViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbTextButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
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

    /** The index of 1x among the speed options. */
    static final int NORMAL_SPEED = 1;

    private final MediaDisplayModel mModel;
    private final List<EditViewModelObserverIntf> mObservers = new ArrayList<>();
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
        switch (viewItem) {
            case EDITCAMERA: return select(Tab.CAMERA);
            case EDITTRIM: return select(Tab.TRIM);
            case EDITSPEED: return select(Tab.SPEED);
            case EDITAUDIO: return select(Tab.AUDIO);
            case EDITGAUGES: return select(Tab.GAUGES);
            case EDITNEXT:
                EditProject.export(mProject);
                display(MediaDisplayViewModelObserverIntf::showExportView);
                return true;
            case EDITCANCEL:
            case ANDROIDBACK:
                leave();
                return true;
            default:
                return false;
        }
    }

    /** Begins a session on the clip open in the player. */
    private boolean begin() {
        File clip = mModel.openClip;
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

    private void show(Tab tab) {
    }

    private void hide(Tab tab) {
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

    /** The tabs (the open one selected), the Cancel/Next bar, the confirmation buttons and the camera panel. */
    public EditViewState getViewState() {
        boolean editing = mProject != null;
        return new EditViewState(editing, editing,
                new EditNavigationViewState(text(editing, "Cancel"), text(editing, "Next")),
                new EditConfirmationViewState(text(false, "Cancel"), text(false, "Done")),
                tab(Tab.CAMERA, "camera"), tab(Tab.TRIM, "trim"), tab(Tab.SPEED, "speed"),
                tab(Tab.AUDIO, "audio"), tab(Tab.GAUGES, "gauges"),
                new EditCameraViewState(mTab == Tab.CAMERA, text(false, "Viewing experience"),
                        text(false, "Stabilization")));
    }

    /** A tab button is enabled while its screen is open. */
    private VirbIconButton tab(Tab tab, String name) {
        return new VirbIconButton(mProject != null && tabVisible(tab), mTab == tab,
                "vm_edit_tab_" + name, null, "vm_edit_tab_" + name + "_selected");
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
