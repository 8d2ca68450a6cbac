package nativecore.media;

import static nativecore.media.EditPart.choice;

import com.garmin.android.apps.virb.Song;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioSong;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.graphics.NativeView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import nativecore.AudioFiles;

/**
 * Part of the media display view model's stand-in: the soundtrack screen of the edit session. The
 * project keeps its songs in order (each with an identifier the rows name it by), the one expanded,
 * the master volume and the balance between the clip's sound and the music. The bundled songs are
 * the audio files the app ships in the "music" folder of its unpacked resources. The selected
 * song's wave view is the renderer's, which is not rebuilt on the host.
 */
public final class EditAudio {
    private static final float MAX_VOLUME = 2f;
    private static final float WARNING_VOLUME = 1.5f;

    /** One song of a project's soundtrack. */
    static final class Track {
        final int id;
        final String name;
        final String path;

        Track(int id, String name, String path) {
            this.id = id;
            this.name = name;
            this.path = path;
        }
    }

    private final EditPart mPart;
    private final List<EditAudioViewModelObserverIntf> mObservers = new ArrayList<>();
    private NativeView mAudioView;

    EditAudio(EditPart part) {
        mPart = part;
    }

    boolean viewItemClicked(ViewItem viewItem) {
        if (viewItem == ViewItem.ADDSONG) tell(EditAudioViewModelObserverIntf::editAudioViewModelAddSongClicked);
        else if (viewItem == ViewItem.MASTERVOLUME) tell(EditAudioViewModelObserverIntf::editAudioViewModelMasterVolumeClicked);
        else return false;
        return true;
    }

    /** A row's buttons name its song by identifier. */
    public void viewItemClicked(ViewItem viewItem, int identifier) {
        EditProject project = mPart.project();
        int index = -1;
        for (int i = 0; project != null && i < project.tracks.size(); i++) {
            if (project.tracks.get(i).id == identifier) index = i;
        }
        if (index < 0) return;
        switch (viewItem) {
            case MOVESONGUP: move(index, index - 1); break;
            case MOVESONGDOWN: move(index, index + 1); break;
            case DELETESONG: remove(index); break;
            case EXPANDSONG: select(Integer.valueOf(index).equals(project.selectedTrack) ? null : index); break;
            default: break;
        }
    }

    public void registerObserver(EditAudioViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void unregisterObserver(EditAudioViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    private void tell(Consumer<EditAudioViewModelObserverIntf> call) {
        for (EditAudioViewModelObserverIntf observer : new ArrayList<>(mObservers)) call.accept(observer);
    }

    public void setAudioView(NativeView view) {
        mAudioView = view;
    }

    public EditAudioViewState getViewState() {
        EditProject project = mPart.project();
        ArrayList<EditAudioSong> songs = new ArrayList<>();
        int count = project == null ? 0 : project.tracks.size();
        for (int i = 0; i < count; i++) {
            Track track = project.tracks.get(i);
            songs.add(new EditAudioSong(track.id, track.name, track.path, Integer.valueOf(i).equals(project.selectedTrack),
                    icon("vm_edit_expand"), icon("vm_edit_delete"), icon(false, ""),
                    icon(getCanMove(i, i - 1), "vm_edit_up"), icon(getCanMove(i, i + 1), "vm_edit_down")));
        }
        float volume = project == null ? 1f : project.masterVolume;
        float balance = project == null ? 0.5f : project.balance;
        return new EditAudioViewState(false, songs, bundledSongs(), project == null ? null : project.selectedTrack,
                volume, balance, count > 0, "Audio balance", "Video", "Music", "Master volume", WARNING_VOLUME,
                "Music this loud may distort.", "0%", "100%", "200%", 1f - balance, balance, MAX_VOLUME, 0f,
                choice(true, false, "Add songs", ""),
                choice(true, false, String.format(Locale.US, "Master volume %d%%", Math.round(volume * 100)), ""),
                choice(true, false, "OK", ""), choice(true, false, "Cancel", ""),
                icon("vm_edit_delete"), icon("vm_edit_expand"), icon(false, ""));
    }

    /** The audio files of the resources' music folder, by name. */
    private static ArrayList<Song> bundledSongs() {
        ArrayList<Song> songs = new ArrayList<>();
        File[] files = new File(FileSystem.getAppNeutralResourcePath(), "music").listFiles();
        if (files == null) return songs;
        Arrays.sort(files);
        for (File file : files) {
            if (AudioFiles.durationMs(file) >= 0) songs.add(new Song(AudioFiles.name(file), file.getPath()));
        }
        return songs;
    }

    private static VirbIconButton icon(String image) {
        return icon(true, image);
    }

    private static VirbIconButton icon(boolean visible, String image) {
        return new VirbIconButton(visible, visible, image, null, image);
    }

    public void add(String name, String path) {
        EditProject project = mPart.project();
        if (project == null) return;
        project.tracks.add(new Track(project.nextTrackId++, name, path));
        songsChanged();
    }

    public void remove(int index) {
        EditProject project = mPart.project();
        if (!getCanRemove(index)) return;
        project.tracks.remove(index);
        Integer selected = project.selectedTrack;
        if (selected != null && selected == index) project.selectedTrack = null;
        else if (selected != null && selected > index) project.selectedTrack = selected - 1;
        songsChanged();
    }

    /** The expanded song follows its move. */
    public void move(int from, int to) {
        EditProject project = mPart.project();
        if (!getCanMove(from, to)) return;
        project.tracks.add(to, project.tracks.remove(from));
        Integer selected = project.selectedTrack;
        if (selected != null && selected == from) project.selectedTrack = to;
        else if (selected != null && selected == to) project.selectedTrack = from;
        tell(observer -> observer.editAudioViewModelSongMoved(from, to));
        tell(EditAudioViewModelObserverIntf::editAudioViewModelPropertiesChanged);
    }

    /** The expanded song's row shows its wave; the rows are laid out again. */
    public void select(Integer index) {
        EditProject project = mPart.project();
        if (project == null || index != null && (index < 0 || index >= project.tracks.size())) return;
        project.selectedTrack = index;
        tell(EditAudioViewModelObserverIntf::editAudioViewModelSongSelectionChanged);
        songsChanged();
    }

    public void setVolume(float volume) {
        EditProject project = mPart.project();
        if (project == null) return;
        project.masterVolume = Math.max(0f, Math.min(MAX_VOLUME, volume));
        tell(EditAudioViewModelObserverIntf::editAudioViewModelPropertiesChanged);
    }

    public void setBalance(float balance) {
        EditProject project = mPart.project();
        if (project == null) return;
        project.balance = Math.max(0f, Math.min(1f, balance));
        tell(EditAudioViewModelObserverIntf::editAudioViewModelPropertiesChanged);
    }

    public boolean getCanEditStartTime(int index) {
        return getCanRemove(index);
    }

    public boolean getCanMove(int from, int to) {
        EditProject project = mPart.project();
        int count = project == null ? 0 : project.tracks.size();
        return from != to && from >= 0 && to >= 0 && from < count && to < count;
    }

    public boolean getCanRemove(int index) {
        EditProject project = mPart.project();
        return project != null && index >= 0 && index < project.tracks.size();
    }

    private void songsChanged() {
        tell(EditAudioViewModelObserverIntf::editAudioViewModelSongsChanged);
        tell(EditAudioViewModelObserverIntf::editAudioViewModelPropertiesChanged);
    }
}
