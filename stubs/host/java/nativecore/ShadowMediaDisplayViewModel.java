/*
 * Each native_ method hands its arguments on to the matching part of this shadow's
 * MediaDisplayModel (active controllers and display observers, library, player and its panels,
 * photo, edit and its gauges and audio parts) and returns what that part gives back. The long ref
 * handle that the app passes with every call is ignored: no method reads it, and the state lives
 * only in the Java model. Robolectric makes one shadow per proxy object, so each proxy that create
 * hands out has a model of its own and shares no state with another.
 */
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
    /**
     * One model per shadow, and so per proxy, which makes two view models made by create
     * independent of each other.
     */
    private final MediaDisplayModel mModel = new MediaDisplayModel();

    @Implementation
    protected static MediaDisplayViewModelIntf create(BluetoothInfoRetrieverIntf retriever) {
        // The retriever is not used; the proxy comes from CppProxies, so the app's later native_
        // calls on it land in this shadow.
        return CppProxies.create(MediaDisplayViewModelIntf.class);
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
        // The animate flag is ignored, and the controller leaves the active set at once.
        mModel.active.remove(controller);
    }

    @Implementation
    protected boolean native_isActive(long ref, ViewController controller) {
        return mModel.active.contains(controller);
    }

    @Implementation
    protected void native_registerMediaDisplayViewModelObserver(long ref, MediaDisplayViewModelObserverIntf observer) {
        // A second registration of the same observer is skipped, so an observer is held at most
        // once and one unregister call removes it.
        if (!mModel.displayObservers.contains(observer)) mModel.displayObservers.add(observer);
    }

    @Implementation
    protected void native_unregisterMediaDisplayViewModelObserver(long ref, MediaDisplayViewModelObserverIntf observer) {
        mModel.displayObservers.remove(observer);
    }

    @Implementation
    protected boolean native_isPlayerType(long ref) {
        // Derived from the active controllers alone: true only between activate and deactivate of
        // PLAYERVIEW.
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

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewState native_getEditViewState(long ref) {
        return mModel.edit.getViewState();
    }

    @Implementation
    protected boolean native_getIsEditMode(long ref) {
        return mModel.edit.isEditMode();
    }

    @Implementation
    protected String native_getEditProjectID(long ref) {
        return mModel.edit.getProjectId();
    }

    @Implementation
    protected void native_registerEditViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewModelObserverIntf observer) {
        mModel.edit.registerObserver(observer);
    }

    @Implementation
    protected void native_unregisterEditViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewModelObserverIntf observer) {
        mModel.edit.unregisterObserver(observer);
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimViewState native_getEditTrimViewState(long ref) {
        return mModel.edit.getTrimViewState();
    }

    @Implementation
    protected void native_setTrimView(long ref, com.garmin.android.lib.graphics.NativeView trimView) {
        mModel.edit.setTrimView(trimView);
    }

    @Implementation
    protected void native_selectEditTrimOption(long ref, int index) {
        mModel.edit.selectTrimOption(index);
    }

    @Implementation
    protected void native_registerEditTrimViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimViewModelObserverIntf observer) {
        mModel.edit.registerTrimObserver(observer);
    }

    @Implementation
    protected void native_unregisterEditTrimViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditTrimViewModelObserverIntf observer) {
        mModel.edit.unregisterTrimObserver(observer);
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedViewState native_getEditSpeedViewState(long ref) {
        return mModel.edit.getSpeedViewState();
    }

    @Implementation
    protected void native_setSpeedView(long ref, com.garmin.android.lib.graphics.NativeView speedView) {
        mModel.edit.setSpeedView(speedView);
    }

    @Implementation
    protected void native_speedOptionItemClicked(long ref, int index) {
        mModel.edit.speedOptionItemClicked(index);
    }

    @Implementation
    protected void native_registerEditSpeedViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedViewModelObserverIntf observer) {
        mModel.edit.registerSpeedObserver(observer);
    }

    @Implementation
    protected void native_unregisterEditSpeedViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditSpeedViewModelObserverIntf observer) {
        mModel.edit.unregisterSpeedObserver(observer);
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesViewState native_getEditGaugesViewState(long ref) {
        return mModel.edit.gauges.getViewState();
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesTemplatesViewState native_getEditGaugesTemplatesViewState(long ref) {
        return mModel.edit.gauges.getTemplatesViewState();
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesColorsViewState native_getEditGaugesColorsViewState(long ref) {
        return mModel.edit.gauges.getColorsViewState();
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesTemplateDataPresetsViewState native_getEditGaugesTemplateDataPresetsViewState(long ref) {
        return mModel.edit.gauges.getPresetsViewState();
    }

    @Implementation
    protected void native_selectTemplateOption(long ref, int index) {
        mModel.edit.gauges.selectTemplate(index);
    }

    @Implementation
    protected void native_selectTemplateColor(long ref, int index) {
        mModel.edit.gauges.selectColor(index);
    }

    @Implementation
    protected void native_selectTemplateColorSelectionMode(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.ColorSelectionMode colorSelectionMode) {
        mModel.edit.gauges.selectColorMode(colorSelectionMode);
    }

    @Implementation
    protected void native_selectTemplateDataPreset(long ref, int index) {
        mModel.edit.gauges.selectPreset(index);
    }

    @Implementation
    protected void native_selectTemplateDataOptionDataType(long ref, int optionIndex, int index) {
        mModel.edit.gauges.selectDataType(optionIndex, index);
    }

    @Implementation
    protected void native_setTemplateDataChecked(long ref, int dataType, boolean isChecked) {
        mModel.edit.gauges.setShown(dataType, isChecked);
    }

    @Implementation
    protected void native_setTemplateWidgetCentered(long ref, int index) {
        mModel.edit.gauges.setCentered(index);
    }

    @Implementation
    protected void native_registerEditGaugesViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesViewModelObserverIntf observer) {
        mModel.edit.gauges.registerObserver(observer);
    }

    @Implementation
    protected void native_unregisterEditGaugesViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditGaugesViewModelObserverIntf observer) {
        mModel.edit.gauges.unregisterObserver(observer);
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditStabilizationViewState native_getEditStabilizationViewState(long ref) {
        return mModel.edit.getStabilizationViewState();
    }

    @Implementation
    protected void native_selectEditStabilizationOption(long ref, int index) {
        mModel.edit.selectStabilization(index);
    }

    @Implementation
    protected void native_registerEditStabilizationViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditStabilizationViewModelObserverIntf observer) {
        mModel.edit.registerStabilizationObserver(observer);
    }

    @Implementation
    protected void native_unregisterEditStabilizationViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditStabilizationViewModelObserverIntf observer) {
        mModel.edit.unregisterStabilizationObserver(observer);
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewingExperienceViewState native_getEditViewingExperienceViewState(long ref) {
        return mModel.edit.getViewingExperienceViewState();
    }

    @Implementation
    protected void native_registerEditViewingExperienceViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewingExperienceViewModelObserverIntf observer) {
        mModel.edit.registerViewingObserver(observer);
    }

    @Implementation
    protected void native_unregisterEditViewingExperienceViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditViewingExperienceViewModelObserverIntf observer) {
        mModel.edit.unregisterViewingObserver(observer);
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditHyperFrameDirectorViewState native_getEditHyperFrameDirectorViewState(long ref) {
        return mModel.edit.getDirectorViewState();
    }

    @Implementation
    protected void native_setHyperFrameTimelineView(long ref, com.garmin.android.lib.graphics.NativeView hyperFrameTimelineView) {
        mModel.edit.setTimelineView(hyperFrameTimelineView);
    }

    @Implementation
    protected void native_registerEditHyperFrameDirectorViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditHyperFrameDirectorViewModelObserverIntf observer) {
        mModel.edit.registerDirectorObserver(observer);
    }

    @Implementation
    protected void native_unregisterEditHyperFrameDirectorViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditHyperFrameDirectorViewModelObserverIntf observer) {
        mModel.edit.unregisterDirectorObserver(observer);
    }

    @Implementation
    protected void native_viewItemClickedWithIdentifier(long ref, ViewItem viewItem, int identifier) {
        // This call goes to the audio part rather than to the model's shared viewItemClicked used
        // by native_viewItemClicked.
        mModel.edit.audio.viewItemClicked(viewItem, identifier);
    }

    @Implementation
    protected com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioViewState native_getEditAudioViewState(long ref) {
        return mModel.edit.audio.getViewState();
    }

    @Implementation
    protected void native_setAudioView(long ref, com.garmin.android.lib.graphics.NativeView audioView) {
        mModel.edit.audio.setAudioView(audioView);
    }

    /** The app's music lists hand the song's name first and its path second. */
    @Implementation
    protected void native_addAudioTrack(long ref, String name, String path) {
        mModel.edit.audio.add(name, path);
    }

    @Implementation
    protected void native_removeAudioTrack(long ref, int index) {
        mModel.edit.audio.remove(index);
    }

    @Implementation
    protected void native_setAudioTrackVolume(long ref, float audioVolume) {
        mModel.edit.audio.setVolume(audioVolume);
    }

    @Implementation
    protected void native_setAudioTrackBalance(long ref, float audioBalance) {
        mModel.edit.audio.setBalance(audioBalance);
    }

    @Implementation
    protected void native_setSelectedAudioTrack(long ref, Integer index) {
        mModel.edit.audio.select(index);
    }

    @Implementation
    protected void native_moveAudioTrack(long ref, int sourceIndex, int targetIndex) {
        mModel.edit.audio.move(sourceIndex, targetIndex);
    }

    @Implementation
    protected boolean native_getCanEditAudioTrackStartTime(long ref, int index) {
        return mModel.edit.audio.getCanEditStartTime(index);
    }

    @Implementation
    protected boolean native_getCanMoveAudioTrack(long ref, int sourceIndex, int targetIndex) {
        return mModel.edit.audio.getCanMove(sourceIndex, targetIndex);
    }

    @Implementation
    protected boolean native_getCanRemoveAudioTrack(long ref, int index) {
        return mModel.edit.audio.getCanRemove(index);
    }

    @Implementation
    protected void native_registerEditAudioViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioViewModelObserverIntf observer) {
        mModel.edit.audio.registerObserver(observer);
    }

    @Implementation
    protected void native_unregisterEditAudioViewModelObserver(long ref, com.garmin.android.apps.virb.medialibrary.viewmodel.EditAudioViewModelObserverIntf observer) {
        mModel.edit.audio.unregisterObserver(observer);
    }
}
