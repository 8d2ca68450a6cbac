package nativecore;

import com.garmin.android.apps.virb.BluetoothInfoRetrieverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.DockState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemListViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryOptionBarViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewColor;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbIconButton;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbImageView;
import com.garmin.android.apps.virb.medialibrary.viewmodel.VirbTextButton;

import java.io.File;
import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;

import nativecore.camera.StandInCamera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native media display view model behind MediaDisplayViewModelIntf$CppProxy:
 * create() returns a proxy; the proxy keeps its active views (the media library to begin with),
 * its observers and the selection (long press; cancel ends it, delete removes the files from the
 * camera), and computes the media library views from the camera stand-in's media files (one item
 * per file, newest name first, an empty-library view when none).
 */
@Implements(className = "com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf$CppProxy",
        isInAndroidSdk = false)
public class ShadowMediaDisplayViewModel {
    private static long sNextRef = 1;

    private final EnumSet<ViewController> mActive = EnumSet.of(ViewController.MEDIALIBRARYVIEW);
    private final List<MediaDisplayViewModelObserverIntf> mDisplayObservers = new ArrayList<>();
    private final List<MediaLibraryViewModelObserverIntf> mLibraryObservers = new ArrayList<>();
    private final ArrayList<Long> mSelected = new ArrayList<>();

    @Implementation
    protected static MediaDisplayViewModelIntf create(BluetoothInfoRetrieverIntf retriever)
            throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(MediaDisplayViewModelIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        return (MediaDisplayViewModelIntf) proxy.newInstance(sNextRef++);
    }

    @Implementation
    protected void native_close(long ref) {
        mActive.clear();
        mDisplayObservers.clear();
        mLibraryObservers.clear();
    }

    @Implementation
    protected void native_activate(long ref, ViewController controller) {
        mActive.add(controller);
    }

    @Implementation
    protected void native_deactivate(long ref, ViewController controller, boolean animate) {
        mActive.remove(controller);
    }

    @Implementation
    protected boolean native_isActive(long ref, ViewController controller) {
        return mActive.contains(controller);
    }

    @Implementation
    protected void native_registerMediaDisplayViewModelObserver(long ref, MediaDisplayViewModelObserverIntf observer) {
        if (!mDisplayObservers.contains(observer)) mDisplayObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterMediaDisplayViewModelObserver(long ref, MediaDisplayViewModelObserverIntf observer) {
        mDisplayObservers.remove(observer);
    }

    @Implementation
    protected void native_registerMediaLibraryViewModelObserver(long ref, MediaLibraryViewModelObserverIntf observer) {
        if (!mLibraryObservers.contains(observer)) mLibraryObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterMediaLibraryViewModelObserver(long ref, MediaLibraryViewModelObserverIntf observer) {
        mLibraryObservers.remove(observer);
    }

    @Implementation
    protected boolean native_isPlayerType(long ref) {
        return mActive.contains(ViewController.PLAYERVIEW);
    }

    /** The empty-library view shows while the camera holds no media. */
    @Implementation
    protected MediaLibraryViewState native_getMediaLibraryViewState(long ref) {
        boolean empty = media().isEmpty();
        return new MediaLibraryViewState(empty, empty ? "No media" : "", empty,
                empty ? "Media recorded on the camera shows here." : "",
                new VirbTextButton(false, false, false, "Show all media", "", plain(), plain()), true);
    }

    @Implementation
    protected MediaLibraryItemListViewState native_getMediaLibraryItemListViewState(long ref) {
        ArrayList<MediaLibraryItemViewState> items = new ArrayList<>();
        for (int i = 0; i < media().size(); i++) items.add(native_getMediaItemViewState(ref, i));
        return new MediaLibraryItemListViewState(items, new ArrayList<>(mSelected));
    }

    /** Title = file name, thumbnail = the file, date and time = its modification; photos carry their path. */
    @Implementation
    protected MediaLibraryItemViewState native_getMediaItemViewState(long ref, int index) {
        File file = media().get(index);
        boolean video = file.getName().toUpperCase(Locale.US).endsWith(".MP4");
        Date modified = new Date(file.lastModified());
        return new MediaLibraryItemViewState(mSelected.contains((long) index), true, true, file.getName(),
                false, "", false, "", false, "", false, "",
                false, "", file.getPath(), true, video ? null : file.getPath(), false,
                true, new SimpleDateFormat("MMM d", Locale.US).format(modified),
                true, new SimpleDateFormat("HH:mm", Locale.US).format(modified));
    }

    @Implementation
    protected MediaLibraryOptionBarViewState native_getMediaLibraryOptionBarViewState(long ref) {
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
    @Implementation
    protected void native_mediaLibraryItemLongPressed(long ref, int index) {
        if (!mSelected.remove((Long) (long) index)) mSelected.add((long) index);
        for (MediaLibraryViewModelObserverIntf observer : new ArrayList<>(mLibraryObservers)) {
            observer.mediaLibraryItemChanged(index);
            observer.mediaLibrarySelectionChanged();
            observer.mediaLibraryOptionBarPropertiesChanged();
        }
    }

    /** Delete removes the selected items' files from the camera; the selection ends. */
    @Implementation
    protected void native_viewItemClicked(long ref, ViewItem viewItem) {
        if (viewItem != ViewItem.DELETE && viewItem != ViewItem.CANCEL) return;
        if (viewItem == ViewItem.DELETE) {
            List<File> media = media();
            String[] names = new String[mSelected.size()];
            for (int i = 0; i < names.length; i++) names[i] = media.get(mSelected.get(i).intValue()).getName();
            String error = StandInCamera.get().deleteMedia(names);
            if (error != null) return;
        }
        mSelected.clear();
        for (MediaLibraryViewModelObserverIntf observer : new ArrayList<>(mLibraryObservers)) {
            observer.mediaLibraryItemsChanged();
            observer.mediaLibraryViewStatePropertiesChanged();
            observer.mediaLibraryOptionBarPropertiesChanged();
        }
    }

    /** The camera's media files, newest name first. */
    private static List<File> media() {
        StandInCamera camera = StandInCamera.get();
        List<File> files = new ArrayList<>();
        for (String name : camera.listMedia()) files.add(0, new File(camera.getMediaFolder(), name));
        return files;
    }

    private static VirbIconButton icon(boolean visible, String image) {
        return new VirbIconButton(visible, visible, image, image, image);
    }

    private static VirbTextButton text(boolean visible, String text) {
        return new VirbTextButton(visible, visible, false, text, "", plain(), plain());
    }

    private static ViewColor plain() {
        return new ViewColor(0f, 0f, 0f, 0f);
    }
}
