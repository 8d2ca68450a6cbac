package nativecore;

import com.garmin.android.apps.virb.BluetoothInfoRetrieverIntf;
import com.garmin.android.apps.virb.medialibrary.PhotoViewIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.HyperframePhotoViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.HyperframePhotoViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemListViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryItemViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryOptionBarViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.MediaLibraryViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PhotoViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PhotoViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.OverlaySelectionViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.OverlaySelectionViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerOptionToolBarViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.PlayerViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.StabilizationSelectionViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.StabilizationSelectionViewState;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewController;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewItem;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewModeSelectionViewModelObserverIntf;
import com.garmin.android.apps.virb.medialibrary.viewmodel.ViewModeSelectionViewState;
import com.garmin.android.lib.video.AsyncProjectPlayerIntf;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

import nativecore.media.MediaDisplayModel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stands in for the native media display view model behind MediaDisplayViewModelIntf$CppProxy:
 * create() returns a proxy, and each native of the proxy is forwarded to its MediaDisplayModel
 * (nativecore.media), which keeps the state shared by the screens and one part per group of
 * screens: library, player screens, photo and hyperframe, edit.
 */
@Implements(className = "com.garmin.android.apps.virb.medialibrary.viewmodel.MediaDisplayViewModelIntf$CppProxy",
        isInAndroidSdk = false)
public class ShadowMediaDisplayViewModel {
    private static long sNextRef = 1;

    private final MediaDisplayModel mModel = new MediaDisplayModel();

    @Implementation
    protected static MediaDisplayViewModelIntf create(BluetoothInfoRetrieverIntf retriever)
            throws ReflectiveOperationException {
        Constructor<?> proxy = Class.forName(MediaDisplayViewModelIntf.class.getName() + "$CppProxy")
                .getDeclaredConstructor(long.class);
        proxy.setAccessible(true);
        return (MediaDisplayViewModelIntf) proxy.newInstance(sNextRef++);
    }

    // Shared by the parts

    @Implementation
    protected void native_close(long ref) {
        mModel.close();
    }

    @Implementation
    protected void native_activate(long ref, ViewController controller) {
        mModel.active.add(controller);
    }

    @Implementation
    protected void native_deactivate(long ref, ViewController controller, boolean animate) {
        mModel.active.remove(controller);
    }

    @Implementation
    protected boolean native_isActive(long ref, ViewController controller) {
        return mModel.active.contains(controller);
    }

    @Implementation
    protected void native_registerMediaDisplayViewModelObserver(long ref, MediaDisplayViewModelObserverIntf observer) {
        if (!mModel.displayObservers.contains(observer)) mModel.displayObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterMediaDisplayViewModelObserver(long ref, MediaDisplayViewModelObserverIntf observer) {
        mModel.displayObservers.remove(observer);
    }

    @Implementation
    protected boolean native_isPlayerType(long ref) {
        return mModel.active.contains(ViewController.PLAYERVIEW);
    }

    @Implementation
    protected void native_viewItemClicked(long ref, ViewItem viewItem) {
        mModel.viewItemClicked(viewItem);
    }

    // Library

    @Implementation
    protected void native_registerMediaLibraryViewModelObserver(long ref, MediaLibraryViewModelObserverIntf observer) {
        mModel.library.registerObserver(observer);
    }

    @Implementation
    protected void native_unregisterMediaLibraryViewModelObserver(long ref, MediaLibraryViewModelObserverIntf observer) {
        mModel.library.unregisterObserver(observer);
    }

    @Implementation
    protected MediaLibraryViewState native_getMediaLibraryViewState(long ref) {
        return mModel.library.getViewState();
    }

    @Implementation
    protected MediaLibraryItemListViewState native_getMediaLibraryItemListViewState(long ref) {
        return mModel.library.getItemListViewState();
    }

    @Implementation
    protected MediaLibraryItemViewState native_getMediaItemViewState(long ref, int index) {
        return mModel.library.getItemViewState(index);
    }

    @Implementation
    protected MediaLibraryOptionBarViewState native_getMediaLibraryOptionBarViewState(long ref) {
        return mModel.library.getOptionBarViewState();
    }

    @Implementation
    protected void native_mediaLibraryItemLongPressed(long ref, int index) {
        mModel.library.itemLongPressed(index);
    }

    @Implementation
    protected void native_mediaLibraryItemClicked(long ref, int index) {
        mModel.library.itemClicked(index);
    }

    @Implementation
    protected void native_mediaLibraryFilterItemClicked(long ref, int index) {
        mModel.library.filterItemClicked(index);
    }

    @Implementation
    protected void native_mediaLibraryViewExpanded(long ref) {
        mModel.library.viewExpanded();
    }

    @Implementation
    protected void native_cancelMediaItemViewState(long ref, int index) {
        mModel.library.cancelItemViewState(index);
    }

    @Implementation
    protected ArrayList<String> native_shareItemIds(long ref) {
        return mModel.library.shareItemIds();
    }

    // Player screens

    @Implementation
    protected void native_setPlayer(long ref, AsyncProjectPlayerIntf player) {
        mModel.player.setPlayer(player);
    }

    @Implementation
    protected AsyncProjectPlayerIntf native_getPlayer(long ref) {
        return mModel.player.getPlayer();
    }

    @Implementation
    protected void native_registerPlayerViewModelObserver(long ref, PlayerViewModelObserverIntf observer) {
        mModel.player.registerObserver(observer);
    }

    @Implementation
    protected void native_unregisterPlayerViewModelObserver(long ref, PlayerViewModelObserverIntf observer) {
        mModel.player.unregisterObserver(observer);
    }

    @Implementation
    protected PlayerViewState native_getPlayerViewState(long ref) {
        return mModel.player.getViewState();
    }

    @Implementation
    protected void native_beginUserSeekPlayer(long ref) {
        mModel.player.beginUserSeek();
    }

    @Implementation
    protected void native_endUserSeekPlayer(long ref) {
        mModel.player.endUserSeek();
    }

    @Implementation
    protected void native_seekPlayer(long ref, float timeSeconds) {
        mModel.player.seek(timeSeconds);
    }

    @Implementation
    protected PlayerOptionToolBarViewState native_getPlayerOptionToolBarViewState(long ref) {
        return mModel.player.getToolBarViewState();
    }

    @Implementation
    protected void native_registerOverlaySelectionViewModelObserver(long ref, OverlaySelectionViewModelObserverIntf observer) {
        mModel.player.panels.registerOverlayObserver(observer);
    }

    @Implementation
    protected void native_unregisterOverlaySelectionViewModelObserver(long ref, OverlaySelectionViewModelObserverIntf observer) {
        mModel.player.panels.unregisterOverlayObserver(observer);
    }

    @Implementation
    protected OverlaySelectionViewState native_getOverlaySelectionViewState(long ref) {
        return mModel.player.panels.getOverlayViewState();
    }

    @Implementation
    protected void native_selectOverlayOption(long ref, int index) {
        mModel.player.panels.selectOverlay(index);
    }

    @Implementation
    protected void native_registerStabilizationSelectionViewModelObserver(long ref,
            StabilizationSelectionViewModelObserverIntf observer) {
        mModel.player.panels.registerStabilizationObserver(observer);
    }

    @Implementation
    protected void native_unregisterStabilizationSelectionViewModelObserver(long ref,
            StabilizationSelectionViewModelObserverIntf observer) {
        mModel.player.panels.unregisterStabilizationObserver(observer);
    }

    @Implementation
    protected StabilizationSelectionViewState native_getStabilizationSelectionViewState(long ref) {
        return mModel.player.panels.getStabilizationViewState();
    }

    @Implementation
    protected void native_selectStabilizationOption(long ref, int index) {
        mModel.player.panels.selectStabilization(index);
    }

    @Implementation
    protected void native_registerViewModeSelectionViewModelObserver(long ref, ViewModeSelectionViewModelObserverIntf observer) {
        mModel.player.panels.registerViewModeObserver(observer);
    }

    @Implementation
    protected void native_unregisterViewModeSelectionViewModelObserver(long ref, ViewModeSelectionViewModelObserverIntf observer) {
        mModel.player.panels.unregisterViewModeObserver(observer);
    }

    @Implementation
    protected ViewModeSelectionViewState native_getViewModeSelectionViewState(long ref) {
        return mModel.player.panels.getViewModeViewState();
    }

    // Photo and hyperframe

    @Implementation
    protected void native_registerPhotoViewModelObserver(long ref, PhotoViewModelObserverIntf observer) {
        mModel.photo.registerObserver(observer);
    }

    @Implementation
    protected void native_unregisterPhotoViewModelObserver(long ref, PhotoViewModelObserverIntf observer) {
        mModel.photo.unregisterObserver(observer);
    }

    @Implementation
    protected void native_setPhotoView(long ref, PhotoViewIntf photoView) {
        mModel.photo.setPhotoView(photoView);
    }

    @Implementation
    protected PhotoViewState native_getPhotoViewState(long ref) {
        return mModel.photo.getViewState();
    }

    @Implementation
    protected void native_registerHyperframePhotoViewModelObserver(long ref, HyperframePhotoViewModelObserverIntf observer) {
        mModel.photo.registerHyperframeObserver(observer);
    }

    @Implementation
    protected void native_unregisterHyperframePhotoViewModelObserver(long ref, HyperframePhotoViewModelObserverIntf observer) {
        mModel.photo.unregisterHyperframeObserver(observer);
    }

    @Implementation
    protected HyperframePhotoViewState native_getHyperframePhotoViewState(long ref) {
        return mModel.photo.getHyperframeViewState();
    }

    @Implementation
    protected boolean native_getIsHyperframeMode(long ref) {
        return mModel.photo.isHyperframeMode();
    }

    // Edit
}
