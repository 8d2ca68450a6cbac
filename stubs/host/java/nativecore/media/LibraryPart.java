package nativecore.media;

import static nativecore.media.MediaDisplayModel.icon;
import static nativecore.media.MediaDisplayModel.media;
import static nativecore.media.MediaDisplayModel.plain;
import static nativecore.media.MediaDisplayModel.text;

import android.os.Handler;
import android.os.Looper;

import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.media.MediaTypeFilter;
import com.garmin.android.apps.virb.medialibrary.viewmodel.DockState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemListViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryOptionBarViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbImageView;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbMenuButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbMenuGroup;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbTextButton;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import nativecore.camera.MediaFiles;
import nativecore.camera.StandInCamera;

import org.robolectric.RuntimeEnvironment;

/**
 * Part of the media display view model's stand-in: the media library. The grid shows the camera
 * stand-in's media files of the filter's type (within a media set, those of the set's day), with
 * their favourite mark, a video's length and a thumbnail image (the photo itself; for a video one
 * written into the app's cache, unless the item leaves the view first). A tap opens the file
 * (MediaDisplayModel.current): a video in the player, a photo in the photo view; a long press or
 * Select starts a selection that Cancel ends. Favourite, Share and Delete act on the selection or
 * on the opened file. The option bar's dock: CONFIGURE while the library fills the screen (nothing
 * opened, or dragged up), DEFAULT under an opened file, MULTISELECT while selecting, MEDIASET
 * inside a set. Texts are the app's string resources.
 */
public final class LibraryPart {
    private static final String FAVORITE = "vm_media_favorite";
    private static final MediaTypeFilter.Type[] FILTERS = {MediaTypeFilter.Type.photosAndVideos,
            MediaTypeFilter.Type.photosOnly, MediaTypeFilter.Type.videosOnly};
    private static final int[] FILTER_NAMES = {R.string.media_filter_photos_and_videos,
            R.string.media_filter_photos, R.string.media_filter_videos};

    private final MediaDisplayModel mModel;
    private final List<MediaLibraryViewModelObserverIntf> mObservers = new ArrayList<>();
    private final List<File> mSelected = new ArrayList<>();
    private final Set<String> mFavorites = new HashSet<>();
    private final Map<String, Runnable> mPendingThumbnails = new HashMap<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaTypeFilter.Type mFilter = MediaTypeFilter.Type.photosAndVideos;
    private String mSetDay;
    private boolean mSelecting;
    private boolean mExpanded;

    LibraryPart(MediaDisplayModel model) {
        mModel = model;
    }

    void close() {
        mObservers.clear();
    }

    static boolean isVideo(File file) {
        return file.getName().toUpperCase(Locale.US).endsWith(".MP4");
    }

    static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    private static String day(File file) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(file.lastModified()));
    }

    public void registerObserver(MediaLibraryViewModelObserverIntf observer) {
        if (!mObservers.contains(observer)) mObservers.add(observer);
    }

    public void unregisterObserver(MediaLibraryViewModelObserverIntf observer) {
        mObservers.remove(observer);
    }

    /** The files the grid shows, in the order of media(). */
    private List<File> shown() {
        List<File> files = new ArrayList<>();
        for (File file : media()) {
            boolean video = isVideo(file);
            if (mFilter == MediaTypeFilter.Type.photosOnly && video || mFilter == MediaTypeFilter.Type.videosOnly && !video) continue;
            if (mSetDay == null || mSetDay.equals(day(file))) files.add(file);
        }
        return files;
    }

    private DockState dock() {
        if (mSelecting) return DockState.MULTISELECT;
        if (mSetDay != null) return mExpanded ? DockState.MEDIASETCONFIGURE : DockState.MEDIASET;
        return mExpanded || mModel.current == null ? DockState.CONFIGURE : DockState.DEFAULT;
    }

    /** The empty view shows while no file shows; Show all media while the filter or a set hides them all. */
    public MediaLibraryViewState getViewState() {
        boolean empty = shown().isEmpty();
        boolean hidden = empty && !media().isEmpty();
        return new MediaLibraryViewState(empty, empty ? string(R.string.media_empty_title) : "", empty && !hidden,
                empty && !hidden ? string(R.string.media_empty_message) : "",
                new VirbTextButton(hidden, hidden, false, string(R.string.media_show_all), "", plain(), plain()), true);
    }

    public MediaLibraryItemListViewState getItemListViewState() {
        List<File> shown = shown();
        ArrayList<MediaLibraryItemViewState> items = new ArrayList<>();
        ArrayList<Long> selected = new ArrayList<>();
        for (int i = 0; i < shown.size(); i++) {
            items.add(item(shown.get(i)));
            if (mSelected.contains(shown.get(i))) selected.add((long) i);
        }
        return new MediaLibraryItemListViewState(items, selected);
    }

    public MediaLibraryItemViewState getItemViewState(int index) {
        return item(shown().get(index));
    }

    /** Title = file name, date and time = its modification; a photo carries its path, a video its length. */
    private MediaLibraryItemViewState item(File file) {
        boolean video = isVideo(file);
        boolean favorite = mFavorites.contains(file.getName());
        long seconds = video ? MediaFiles.durationMs(file) / 1000 : -1;
        String thumbnail = thumbnail(file);
        return new MediaLibraryItemViewState(mSelected.contains(file), true, true, file.getName(),
                favorite, favorite ? FAVORITE : "", video, video ? "vm_media_video" : "", false, "",
                seconds >= 0, seconds >= 0 ? String.format(Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60) : "",
                false, "", thumbnail, !thumbnail.isEmpty(), video ? null : file.getPath(), !video && PhotoPart.isSpherical(file),
                true, day(file), true, DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(file.lastModified())));
    }

    /** A photo is its own thumbnail; a video's is written on the main looper, and its item changes then. */
    private String thumbnail(File file) {
        if (!isVideo(file)) return file.getPath();
        File thumbnail = new File(RuntimeEnvironment.getApplication().getCacheDir(), "thumbnails/" + file.getName() + ".jpg");
        if (thumbnail.exists()) return thumbnail.getPath();
        if (!mPendingThumbnails.containsKey(file.getName())) {
            Runnable write = () -> {
                mPendingThumbnails.remove(file.getName());
                thumbnail.getParentFile().mkdirs();
                try {
                    MediaFiles.writePhoto(thumbnail, 160, 90, Color.DARK_GRAY);
                } catch (IOException e) {
                    return;
                }
                int index = shown().indexOf(file);
                for (MediaLibraryViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
                    if (index >= 0) observer.mediaLibraryItemChanged(index);
                }
            };
            mPendingThumbnails.put(file.getName(), write);
            mHandler.post(write);
        }
        return "";
    }

    /** The item left the view: its thumbnail is not written. */
    public void cancelItemViewState(int index) {
        List<File> shown = shown();
        if (index < 0 || index >= shown.size()) return;
        Runnable write = mPendingThumbnails.remove(shown.get(index).getName());
        if (write != null) mHandler.removeCallbacks(write);
    }

    public MediaLibraryOptionBarViewState getOptionBarViewState() {
        DockState dock = dock();
        File current = mModel.current;
        boolean opened = dock == DockState.DEFAULT;
        boolean configure = dock == DockState.CONFIGURE;
        boolean set = dock == DockState.MEDIASET || dock == DockState.MEDIASETCONFIGURE;
        boolean selecting = dock == DockState.MULTISELECT;
        boolean any = !shown().isEmpty();
        ArrayList<VirbMenuButton> filters = new ArrayList<>();
        for (int i = 0; i < FILTERS.length; i++) {
            MediaTypeFilter filter = new MediaTypeFilter(string(FILTER_NAMES[i]), FILTERS[i]);
            filters.add(new VirbMenuButton(filter.getType() == mFilter, filter.getName(), filter.getType().ordinal()));
        }
        int sameDay = 0;
        for (File file : opened ? media() : Collections.<File>emptyList()) {
            if (day(file).equals(day(current))) sameDay++;
        }
        boolean chosen = opened || selecting && !mSelected.isEmpty();
        return new MediaLibraryOptionBarViewState(true, dock,
                icon(opened, opened && mFavorites.contains(current.getName()) ? FAVORITE : "vm_media_favorite_off"),
                text(sameDay > 1, string(R.string.media_view_set)), icon(opened && !isVideo(current), "vm_media_hyperframe"),
                new VirbImageView(true, ""), new VirbImageView(true, ""), true, mSelected.size() > 1,
                icon(selecting || configure && current != null, "vm_media_cancel"),
                text(any && (configure || set), string(R.string.media_select)), icon(configure, "vm_media_filter"),
                new ArrayList<>(Collections.singletonList(new VirbMenuGroup(filters))), icon(configure || set, "vm_media_settings"),
                string(R.string.media_items_selected, mSelected.size()), selecting,
                text(selecting, string(R.string.media_select_all)),
                new VirbIconButton(opened || selecting, chosen, "vm_media_delete", "vm_media_delete", "vm_media_delete"),
                new VirbIconButton(opened || selecting, chosen, "vm_media_share", "vm_media_share", "vm_media_share"),
                set, set ? mSetDay : "", set);
    }

    /** A long press starts a selection and selects or deselects the item; the library and its option bar are told. */
    public void itemLongPressed(int index) {
        File file = shown().get(index);
        mSelecting = true;
        if (!mSelected.remove(file)) mSelected.add(file);
        for (MediaLibraryViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.mediaLibraryItemChanged(index);
            observer.mediaLibrarySelectionChanged();
            observer.mediaLibraryOptionBarPropertiesChanged();
        }
    }

    /**
     * While selecting, a tap selects; else it opens the file: a video in the player over the hidden
     * library, a photo in the photo view over the library, which moves down.
     */
    public void itemClicked(int index) {
        if (mSelecting) {
            itemLongPressed(index);
            return;
        }
        File file = shown().get(index);
        mModel.current = file;
        mExpanded = false;
        for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) {
            if (isVideo(file)) {
                observer.hidePhotoView();
                observer.hideMediaLibrary();
                observer.showPlayerView();
                observer.showPlayerOptionToolBarView();
            } else {
                observer.hidePlayerView();
                observer.hidePlayerOptionToolBarView();
                observer.showPhotoView();
                observer.scrollDownMediaLibrary();
            }
        }
        if (isVideo(file)) {
            mModel.active.add(ViewController.PLAYERVIEW);
        } else {
            mModel.active.remove(ViewController.PLAYERVIEW);
            mModel.photo.show();
        }
        changed();
    }

    /** Filter menu ids are MediaTypeFilter types. */
    public void filterItemClicked(int id) {
        mFilter = MediaTypeFilter.Type.values()[id];
        changed();
    }

    /** The library was dragged to fill the screen. */
    public void viewExpanded() {
        mExpanded = true;
        changed();
    }

    /** The selected files' names while selecting, else the opened file's. */
    public ArrayList<String> shareItemIds() {
        ArrayList<String> names = new ArrayList<>();
        for (File file : mSelecting ? mSelected : dock() == DockState.DEFAULT ? Collections.singletonList(mModel.current)
                : Collections.<File>emptyList()) {
            names.add(file.getName());
        }
        return names;
    }

    boolean viewItemClicked(ViewItem viewItem) {
        DockState dock = dock();
        switch (viewItem) {
            case ANDROIDBACK:
                if (dock == DockState.DEFAULT || dock == DockState.CONFIGURE && mModel.current == null) return false;
                if (mSetDay != null && !mSelecting) {
                    mSetDay = null;
                    break;
                }
                // Back is Cancel here.
            case CANCEL:
                if (!mSelecting) {
                    mExpanded = false;
                    for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) {
                        observer.scrollDownMediaLibrary();
                    }
                }
                mSelecting = false;
                mSelected.clear();
                break;
            case SELECT:
                mSelecting = true;
                break;
            case SELECTALL:
                List<File> shown = shown();
                boolean all = mSelected.containsAll(shown);
                mSelected.clear();
                if (!all) mSelected.addAll(shown);
                break;
            case SHOWALLMEDIA:
                mFilter = MediaTypeFilter.Type.photosAndVideos;
                mSetDay = null;
                break;
            case FAVORITE:
                if (dock != DockState.DEFAULT) return true;
                if (!mFavorites.remove(mModel.current.getName())) mFavorites.add(mModel.current.getName());
                break;
            case VIEWSET:
                if (dock == DockState.DEFAULT) mSetDay = day(mModel.current);
                break;
            case MEDIASETBACK:
                mSetDay = null;
                break;
            case SETTINGS:
                for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) {
                    observer.showSettingsView();
                }
                return true;
            case SHARE:
                if (shareItemIds().isEmpty()) return true;
                for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) {
                    observer.showShareView();
                }
                return true;
            case DELETE:
                if (!delete()) return true;
                break;
            default:
                return false;
        }
        changed();
        return true;
    }

    /** Delete removes the selected (or the opened) files from the camera; the selection ends, an opened file closes. */
    private boolean delete() {
        ArrayList<String> names = shareItemIds();
        if (StandInCamera.get().deleteMedia(names.toArray(new String[0])) != null) return false;
        mFavorites.removeAll(names);
        if (mModel.current != null && names.contains(mModel.current.getName())) {
            mModel.current = null;
            for (MediaDisplayViewModelObserverIntf observer : new ArrayList<>(mModel.displayObservers)) {
                observer.hidePhotoView();
                observer.hidePlayerView();
                observer.hidePlayerOptionToolBarView();
                observer.expandMediaLibrary();
            }
        }
        mSelecting = false;
        mSelected.clear();
        return true;
    }

    private void changed() {
        for (MediaLibraryViewModelObserverIntf observer : new ArrayList<>(mObservers)) {
            observer.mediaLibraryItemsChanged();
            observer.mediaLibraryViewStatePropertiesChanged();
            observer.mediaLibraryOptionBarPropertiesChanged();
        }
    }
}
