package nativecore.media;

import static nativecore.media.MediaDisplayModel.icon;
import static nativecore.media.MediaDisplayModel.media;
import static nativecore.media.MediaDisplayModel.plain;
import static nativecore.media.MediaDisplayModel.text;

import com.garmin.android.apps.virb.medialibrary.viewmodel.DockState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemListViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryOptionBarViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbImageView;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbTextButton;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import nativecore.camera.StandInCamera;

/**
 * Part of the media display view model's stand-in: the media library. Its observers, the
 * selection (long press; cancel ends it, delete removes the files from the camera), and the
 * library views computed from the camera stand-in's media files (one item per file, newest name
 * first, an empty-library view when none).
 */
public final class LibraryPart {
    private final MediaDisplayModel mModel;
    private final List<MediaLibraryViewModelObserverIntf> mObservers = new ArrayList<>();
    private final ArrayList<Long> mSelected = new ArrayList<>();

    LibraryPart(MediaDisplayModel model) {
        mModel = model;
    }

    void close() {
        mObservers.clear();
    }

    public void registerObserver(MediaLibraryViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void unregisterObserver(MediaLibraryViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    /** The empty-library view shows while the camera holds no media. */
    public MediaLibraryViewState getViewState() {
        boolean empty = media().isEmpty();
        return new MediaLibraryViewState(empty, empty ? "No media" : "", empty,
                empty ? "Media recorded on the camera shows here." : "",
                new VirbTextButton(false, false, false, "Show all media", "", plain(), plain()), true);
    }

    public MediaLibraryItemListViewState getItemListViewState() {
        ArrayList<MediaLibraryItemViewState> items = new ArrayList<>();
        for (int i = 0; i < media().size(); i++) items.add(getItemViewState(i));
        return new MediaLibraryItemListViewState(items, new ArrayList<>(mSelected));
    }

    /** Title = file name, thumbnail = the file, date and time = its modification; photos carry their path. */
    public MediaLibraryItemViewState getItemViewState(int index) {
        File file = media().get(index);
        boolean video = file.getName().toUpperCase(Locale.US).endsWith(".MP4");
        Date modified = new Date(file.lastModified());
        return new MediaLibraryItemViewState(mSelected.contains((long) index), true, true, file.getName(),
                false, "", false, "", false, "", false, "",
                false, "", file.getPath(), true, video ? null : file.getPath(), false,
                true, new SimpleDateFormat("MMM d", Locale.US).format(modified),
                true, new SimpleDateFormat("HH:mm", Locale.US).format(modified));
    }

    public MediaLibraryOptionBarViewState getOptionBarViewState() {
        boolean selecting = !mSelected.isEmpty();
        boolean any = !media().isEmpty();
        return new MediaLibraryOptionBarViewState(true, selecting ? DockState.MULTISELECT : DockState.DEFAULT,
                icon(false, ""), text(false, ""), icon(false, ""), new VirbImageView(true, ""),
                new VirbImageView(true, ""), true, mSelected.size() > 1, icon(selecting, ""),
                text(any && !selecting, "Select"), icon(!selecting, ""), new ArrayList<>(),
                icon(!selecting, ""), mSelected.size() + " selected", selecting,
                text(selecting, "Select all"), icon(selecting, ""), icon(selecting, ""), false, "", false);
    }

    /** A long press selects or deselects the item; the library and its option bar are told. */
    public void itemLongPressed(int index) {
        if (!mSelected.remove((Long) (long) index)) mSelected.add((long) index);
        for (MediaLibraryViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.mediaLibraryItemChanged(index);
            observer.mediaLibrarySelectionChanged();
            observer.mediaLibraryOptionBarPropertiesChanged();
        }
    }

    /** Delete removes the selected items' files from the camera; the selection ends. */
    boolean viewItemClicked(ViewItem viewItem) {
        if (viewItem != ViewItem.DELETE && viewItem != ViewItem.CANCEL) return false;
        if (viewItem == ViewItem.DELETE) {
            List<File> media = media();
            String[] names = new String[mSelected.size()];
            for (int i = 0; i < names.length; i++) names[i] = media.get(mSelected.get(i).intValue()).getName();
            String error = StandInCamera.get().deleteMedia(names);
            if (error != null) return true;
        }
        mSelected.clear();
        for (MediaLibraryViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.mediaLibraryItemsChanged();
            observer.mediaLibraryViewStatePropertiesChanged();
            observer.mediaLibraryOptionBarPropertiesChanged();
        }
        return true;
    }
}
