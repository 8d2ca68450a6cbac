/*
 * Exposes a media display view model (library browsing, playback, photo and hyperframe viewing,
 * and audio, trim, gauge, speed, stabilization, viewing-experience and hyperframe-director
 * editing) as a Java API whose work is all done in native code. Callers get an instance only from
 * the static create, which hands off to the private nested proxy's native factory. The proxy keeps
 * a single non-zero native handle and passes it as the first argument of every native_ method;
 * apart from that handle and a destroyed flag, no state lives in Java. Most UI areas share one
 * pattern: register and unregister an observer, read a view-state snapshot through a getter, and
 * send user actions as indexes or values. The native object is freed at most once, either by the
 * explicit destroy method or when the garbage collector finalizes the proxy.
 */
package com.garmin.android.apps.virb.medialibrary.viewmodel;

import androidx.annotation.Keep;

import com.garmin.android.apps.virb.BluetoothInfoRetrieverIntf;
import com.garmin.android.apps.virb.medialibrary.PhotoViewIntf;
import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.userinterface.OrientationEventHandlerIntf;
import com.garmin.android.lib.userinterface.TouchEventType;
import com.garmin.android.lib.video.AsyncProjectPlayerIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Keep stops shrinking tools from removing or renaming this class. The native method signatures
 * below name it as a return type, so a rename would break the JNI link.
 */
@Keep
public abstract class MediaDisplayViewModelIntf {
    /**
     * Declared contract only. In the proxy it forwards to native_close and leaves the handle and
     * the destroyed flag untouched, so the native object is still released separately by the
     * destroy method or the finalizer.
     */
    public abstract void close();
    
    /**
     * Activation is keyed by a ViewController argument, so one model can track several
     * controllers. The Java side keeps no record of which controllers are active.
     */
    public abstract void activate(ViewController viewController);
    /**
     * The animate flag is a plain boolean passed through to native code. Java applies no animation
     * of its own.
     */
    public abstract void deactivate(ViewController viewController,boolean animate);
    /**
     * Answers from native state on every call. Nothing is cached in Java, so the result reflects
     * prior activate and deactivate calls only as far as native code records them.
     */
    public abstract boolean isActive(ViewController viewController);
    
    /**
     * Plain click on a view item. The identifier variant below adds an int so one item can report
     * several distinct click targets.
     */
    public abstract void viewItemClicked(ViewItem viewItem);
    /**
     * The identifier is forwarded unchanged. Java does not validate it against any range.
     */
    public abstract void viewItemClickedWithIdentifier(ViewItem viewItem, int identifier);
    /**
     * Passes the raw touch phase (a TouchEventType value) with the item, so press, move and
     * release handling is decided natively.
     */
    public abstract void viewItemTouchEvent(ViewItem viewItem, TouchEventType touchEventType);
    
    /**
     * Installs the handler object that orientation events go to. Java holds no reference to it
     * after forwarding.
     */
    public abstract void setOrientationHandler(OrientationEventHandlerIntf eventHandler);
    /**
     * A notification with no arguments and no return value. It tells the model the library view
     * has expanded and expects nothing back.
     */
    public abstract void mediaLibraryViewExpanded();
    
    /**
     * Observer registration pairs follow one shape throughout this class: the Java object goes
     * straight into native code, and no Java-side list exists, so unregistering must pass the same
     * object that was registered.
     */
    public abstract void registerMediaDisplayViewModelObserver(MediaDisplayViewModelObserverIntf mediaDisplayViewModelObserver);
    public abstract void unregisterMediaDisplayViewModelObserver(MediaDisplayViewModelObserverIntf mediaDisplayViewModelObserver);
    
    /**
     * The hyperframe photo observer is kept apart from the general display observer, so a listener
     * can subscribe to hyperframe changes alone.
     */
    public abstract void registerHyperframePhotoViewModelObserver(HyperframePhotoViewModelObserverIntf hyperframePhotoViewModelObserver);
    public abstract void unregisterHyperframePhotoViewModelObserver(HyperframePhotoViewModelObserverIntf hyperframePhotoViewModelObserver);

    /**
     * Returns a snapshot object fetched anew on each call. Callers that need updates should rely
     * on the registered observer instead of caching this value.
     */
    public abstract HyperframePhotoViewState getHyperframePhotoViewState();
    /**
     * Takes no arguments. Any mode reset is entirely native, and the Java proxy keeps no
     * hyperframe flag that would also need resetting.
     */
    public abstract void resetHyperframePhotoMode();
    /**
     * A boolean query read from native state. Use it together with getHyperframePhotoViewState
     * when only the mode, not the full state, is needed.
     */
    public abstract boolean getIsHyperframeMode();
    
    /**
     * Player Properties
     */
    public abstract void setPlayer(AsyncProjectPlayerIntf player);
    /**
     * Reads the player back from native code rather than from a Java field, so the value reflects
     * whatever native code currently holds, not just the last setPlayer argument seen in Java.
     */
    public abstract AsyncProjectPlayerIntf getPlayer();
    /**
     * Player observers are separate from the display observer. A player UI can subscribe without
     * receiving library or edit updates.
     */
    public abstract void registerPlayerViewModelObserver(PlayerViewModelObserverIntf playerViewModelObserver);
    public abstract void unregisterPlayerViewModelObserver(PlayerViewModelObserverIntf playerViewModelObserver);
    /**
     * Fresh native snapshot on every call. No Java caching sits between this getter and native
     * code.
     */
    public abstract PlayerViewState getPlayerViewState();
    /**
     * The begin/seek/end trio of user-seek calls is not ordered or bracketed by any Java check.
     * Each call is forwarded on its own, so any pairing rules are up to native code.
     */
    public abstract void beginUserSeekPlayer();
    public abstract void endUserSeekPlayer();
    /**
     * The time is given in seconds as a float and forwarded as is. There is no clamping to the
     * clip length in Java, so out-of-range values reach native code unchanged.
     */
    public abstract void seekPlayer(float timeSeconds);
    
    /**
     * Player Tool Bar properties/actions
     */
    public abstract void registerPlayerOptionToolBarViewModelObserver(PlayerOptionToolBarViewModelObserverIntf optionToolBarViewModelObserver);
    /**
     * This area has only observer registration and a state getter, with no action method. Toolbar
     * choices therefore go through other calls such as viewItemClicked.
     */
    public abstract void unregisterPlayerOptionToolBarViewModelObserver(PlayerOptionToolBarViewModelObserverIntf optionToolBarViewModelObserver);
    /**
     * Snapshot getter for the player option toolbar. Like the others, it makes one native call per
     * invocation.
     */
    public abstract PlayerOptionToolBarViewState getPlayerOptionToolBarViewState();
    
    /**
     * Photo View properties/actions
     */
    public abstract void setPhotoView(PhotoViewIntf photoView);
    /**
     * Takes the same PhotoViewIntf type as setPhotoView. Both calls exist, and Java neither links
     * nor orders them.
     */
    public abstract void preparePhotoViewForDisplay(PhotoViewIntf photoView);    
    /**
     * Photo observers follow the shared register/unregister pattern, keyed by object identity
     * inside native code.
     */
    public abstract void registerPhotoViewModelObserver(PhotoViewModelObserverIntf photoViewModelObserver);
    public abstract void unregisterPhotoViewModelObserver(PhotoViewModelObserverIntf photoViewModelObserver);    
    /**
     * Returns the current photo view snapshot. Nothing is stored in Java between calls.
     */
    public abstract PhotoViewState getPhotoViewState();      
    
    /**
     * Overlay properties/actions
     */
    public abstract void registerOverlaySelectionViewModelObserver(OverlaySelectionViewModelObserverIntf overlaySelectionViewModelObserver);
    /**
     * Removing an observer that was never added is not checked in Java. The call is forwarded
     * regardless.
     */
    public abstract void unregisterOverlaySelectionViewModelObserver(OverlaySelectionViewModelObserverIntf overlaySelectionViewModelObserver);
    /**
     * Overlay state snapshot. Read it after selectOverlayOption to see the effect, or wait for the
     * observer.
     */
    public abstract OverlaySelectionViewState getOverlaySelectionViewState();
    /**
     * The index is a plain int with no bounds check in Java. Its meaning depends on the option
     * list inside the overlay state.
     */
    public abstract void selectOverlayOption(int index);
    
    /**
     * Stabilization properties/actions
     */
    public abstract void registerStabilizationSelectionViewModelObserver(StabilizationSelectionViewModelObserverIntf stabilizationSelectionViewModelObserver);
    /**
     * Shared observer pattern for stabilization selection. Native code alone holds the
     * registration.
     */
    public abstract void unregisterStabilizationSelectionViewModelObserver(StabilizationSelectionViewModelObserverIntf stabilizationSelectionViewModelObserver);
    /**
     * Snapshot of the stabilization choices, fetched natively on each call.
     */
    public abstract StabilizationSelectionViewState getStabilizationSelectionViewState();
    /**
     * The index is forwarded unchecked. It matches positions in the option list of the
     * stabilization state.
     */
    public abstract void selectStabilizationOption(int index);

    
    /**
     * View Mode properties/actions
     */
    public abstract void registerViewModeSelectionViewModelObserver(ViewModeSelectionViewModelObserverIntf viewModeSelectionViewModelObserver);
    /**
     * The view-mode area has register, unregister and state methods but no select method here, so
     * changes come from native code or from item clicks.
     */
    public abstract void unregisterViewModeSelectionViewModelObserver(ViewModeSelectionViewModelObserverIntf viewModeSelectionViewModelObserver);
    /**
     * Snapshot getter for view mode, one native call per use.
     */
    public abstract ViewModeSelectionViewState getViewModeSelectionViewState();
    
    /**
     * Library properties/actions
     */
    public abstract void registerMediaLibraryViewModelObserver(MediaLibraryViewModelObserverIntf viewModeSelectionViewModelObserver);
    /**
     * The parameter name mentions view mode, but the type is MediaLibraryViewModelObserverIntf,
     * and that type decides what is registered.
     */
    public abstract void unregisterMediaLibraryViewModelObserver(MediaLibraryViewModelObserverIntf viewModeSelectionViewModelObserver);
    /**
     * Overall library state. Per-item state comes from the separate indexed getter below.
     */
    public abstract MediaLibraryViewState getMediaLibraryViewState();
    /**
     * List-level state is split from item-level state, so a list can be sized without fetching
     * every item.
     */
    public abstract MediaLibraryItemListViewState getMediaLibraryItemListViewState();
    /**
     * Per-index state fetch. Together with cancelMediaItemViewState it lets a scrolling list
     * request item state lazily and drop pending work for rows that leave the screen.
     */
    public abstract MediaLibraryItemViewState getMediaItemViewState(int index);
    /**
     * Given the same int index as the getter. Java keeps no record of outstanding requests, so
     * cancelling an index that was never fetched is still forwarded.
     */
    public abstract void cancelMediaItemViewState(int index);
    /**
     * Click, long press and filter click each pass only an index. No Java code maps the index to
     * an item, so callers must use indexes taken from the current list state.
     */
    public abstract void mediaLibraryItemClicked(int index);
    public abstract void mediaLibraryItemLongPressed(int index);    
    /**
     * Filter indexes are a separate numbering from item indexes, taken from the filter entries
     * rather than the media list.
     */
    public abstract void mediaLibraryFilterItemClicked(int index);    
    /**
     * Snapshot for the library option bar, fetched through native code.
     */
    public abstract MediaLibraryOptionBarViewState getMediaLibraryOptionBarViewState();

    /**
     * Edit View properties/actions
     */
    public abstract EditViewState getEditViewState();

    /**
     * Mode flag read natively. Java holds no edit-mode field to keep in sync.
     */
    public abstract boolean getIsEditMode();
    /**
     * The project identifier is returned as a String from native code. Java does not check it for
     * null or emptiness before returning it.
     */
    public abstract String getEditProjectID();
    /**
     * Edit observers cover the edit screen as a whole. Each edit sub-area has its own observer
     * pair below.
     */
    public abstract void registerEditViewModelObserver(EditViewModelObserverIntf editViewModelObserver);
    public abstract void unregisterEditViewModelObserver(EditViewModelObserverIntf editViewModelObserver);

    /**
     * Audio edit state snapshot. Re-read it after track changes, because Java does not refresh it.
     */
    public abstract EditAudioViewState getEditAudioViewState();

    /**
     * Hands a NativeView into native code so native code can draw the audio area. The trim, speed
     * and hyperframe timeline setters use the same pattern.
     */
    public abstract void setAudioView(NativeView audioView);
    /**
     * Takes both a full path and a display filename as separate strings. Java derives neither from
     * the other and checks neither.
     */
    public abstract void addAudioTrack(String audioFilePath, String audioFilename);
    /**
     * Removes the track at an int index. Callers can query getCanRemoveAudioTrack first, because
     * Java performs no such check here.
     */
    public abstract void removeAudioTrack(int index);
    
    /**
     * Volume is a float forwarded as is, with no clamping in Java. The same holds for balance.
     */
    public abstract void setAudioTrackVolume(float audioVolume);
    public abstract void setAudioTrackBalance(float audioBalance);
    /**
     * The only index parameter in this class typed as a boxed Integer, so null can be passed,
     * unlike the primitive int indexes elsewhere. It is forwarded unchanged.
     */
    public abstract void setSelectedAudioTrack(Integer index);
    /**
     * Move from one index to another. getCanMoveAudioTrack takes the same pair and can be asked
     * first, since this call does not consult it.
     */
    public abstract void moveAudioTrack(int sourceIndex, int targetIndex);

    /**
     * The three getCan... queries are read-only permission checks that return natively computed
     * booleans. They change nothing and are independent of the matching action calls.
     */
    public abstract boolean getCanEditAudioTrackStartTime(int index);
    public abstract boolean getCanMoveAudioTrack(int sourceIndex, int targetIndex);
    public abstract boolean getCanRemoveAudioTrack(int index);

    /**
     * Audio edit observer pair, following the shared registration pattern.
     */
    public abstract void registerEditAudioViewModelObserver(EditAudioViewModelObserverIntf editAudioViewModelObserver);
    public abstract void unregisterEditAudioViewModelObserver(EditAudioViewModelObserverIntf editAudioViewModelObserver);

    /**
     * Edit Trim properties/actions
     */
    public abstract EditTrimViewState getEditTrimViewState();

    /**
     * Supplies the trim drawing surface as a NativeView. Java keeps no reference to it after the
     * call.
     */
    public abstract void setTrimView(NativeView trimView);
    /**
     * Trim option index, forwarded without range checks.
     */
    public abstract void selectEditTrimOption(int index);

    /**
     * Trim observers receive changes that follow selectEditTrimOption and native-side trim edits.
     */
    public abstract void registerEditTrimViewModelObserver(EditTrimViewModelObserverIntf editTrimViewModelObserver);
    public abstract void unregisterEditTrimViewModelObserver(EditTrimViewModelObserverIntf editTrimViewModelObserver);

    /**
     * Edit Gauges properties/actions
     */
    public abstract EditGaugesViewState getEditGaugesViewState();
    /**
     * Gauge editing has four separate state getters: overall, templates, colors and data presets.
     * Each screen can fetch only the part it shows, and each getter makes its own native call.
     */
    public abstract EditGaugesTemplatesViewState getEditGaugesTemplatesViewState();
    public abstract EditGaugesColorsViewState getEditGaugesColorsViewState();
    public abstract EditGaugesTemplateDataPresetsViewState getEditGaugesTemplateDataPresetsViewState();

    /**
     * Template, color and data-preset selections are all plain int indexes into the lists held in
     * the matching state objects.
     */
    public abstract void selectTemplateOption(int index);
    public abstract void selectTemplateColor(int index);
    /**
     * The color selection mode is an enum value rather than an index, so an invalid mode cannot be
     * expressed from Java.
     */
    public abstract void selectTemplateColorSelectionMode(ColorSelectionMode colorSelectionMode);
    public abstract void selectTemplateDataPreset(int index);
    /**
     * Takes two indexes. The first picks the data option slot and the second picks the data type
     * for that slot, and both are forwarded unchecked.
     */
    public abstract void selectTemplateDataOptionDataType(int optionIndex, int index);

    /**
     * The dataType int is forwarded together with the checked flag. Java attaches no meaning to
     * the int itself.
     */
    public abstract void setTemplateDataChecked(int dataType, boolean isChecked);
    /**
     * Marks a widget by index as centered. There is no return value, so the outcome shows up only
     * through state or observers.
     */
    public abstract void setTemplateWidgetCentered(int index);

    /**
     * Gauge observer pair, registered and removed in native code by object identity.
     */
    public abstract void registerEditGaugesViewModelObserver(EditGaugesViewModelObserverIntf editGaugesViewModelObserver);
    public abstract void unregisterEditGaugesViewModelObserver(EditGaugesViewModelObserverIntf editGaugesViewModelObserver);

    /**
     * Edit Speed properties/actions
     */
    public abstract EditSpeedViewState getEditSpeedViewState();

    /**
     * Speed drawing surface setter, following the NativeView pattern of the audio and trim
     * setters.
     */
    public abstract void setSpeedView(NativeView speedView);
    /**
     * Speed option click given by index. Java does not map indexes to speed values.
     */
    public abstract void speedOptionItemClicked(int index);

    /**
     * Speed edit observers receive updates that follow speedOptionItemClicked.
     */
    public abstract void registerEditSpeedViewModelObserver(EditSpeedViewModelObserverIntf editSpeedViewModelObserver);
    public abstract void unregisterEditSpeedViewModelObserver(EditSpeedViewModelObserverIntf editSpeedViewModelObserver);

    /**
     * Edit Stabilization properties/actions
     */
    public abstract EditStabilizationViewState getEditStabilizationViewState();

    /**
     * Named separately from selectStabilizationOption and reaching a different native method, so
     * the edit-screen choice and the viewing choice are independent calls.
     */
    public abstract void selectEditStabilizationOption(int index);

    /**
     * Observer pair for edit-mode stabilization, separate from the stabilization selection
     * observers.
     */
    public abstract void registerEditStabilizationViewModelObserver(EditStabilizationViewModelObserverIntf editStabilizationViewModelObserver);
    public abstract void unregisterEditStabilizationViewModelObserver(EditStabilizationViewModelObserverIntf editStabilizationViewModelObserver);

    /**
     * Edit Viewing Experience properties/actions
     */
    public abstract EditViewingExperienceViewState getEditViewingExperienceViewState();

    /**
     * This area exposes only observers and a state getter, with no setter or action method in this
     * interface.
     */
    public abstract void registerEditViewingExperienceViewModelObserver(EditViewingExperienceViewModelObserverIntf editViewingExperienceViewModelObserver);
    public abstract void unregisterEditViewingExperienceViewModelObserver(EditViewingExperienceViewModelObserverIntf editViewingExperienceViewModelObserver);

    /**
     * Edit HyperFrame Director properties/actions
     */
    public abstract EditHyperFrameDirectorViewState getEditHyperFrameDirectorViewState();

    /**
     * Timeline surface for the hyperframe director, passed as a NativeView like the other edit
     * views.
     */
    public abstract void setHyperFrameTimelineView(NativeView hyperFrameTimelineView);

    /**
     * Director observers follow the same registration pattern as every other area in this class.
     */
    public abstract void registerEditHyperFrameDirectorViewModelObserver(EditHyperFrameDirectorViewModelObserverIntf editHyperFrameDirectorViewModelObserver);
    public abstract void unregisterEditHyperFrameDirectorViewModelObserver(EditHyperFrameDirectorViewModelObserverIntf editHyperFrameDirectorViewModelObserver);


    /**
     * Actions
     */
    public abstract boolean isPlayerType();
    /**
     * The list is returned as delivered by native code. Java neither wraps nor copies it, so
     * callers get whatever list the native call produced.
     */
    public abstract ArrayList<String> shareItemIds();

    /**
     * Creates a new media display view model backed by native code.
     */
    public static MediaDisplayViewModelIntf create(BluetoothInfoRetrieverIntf bluetoothInfoRetriever) {
        // The single public way to obtain an instance. It returns the proxy built by the native
        // factory, and the nested class itself is private and cannot be named by callers.
        return CppProxy.create(bluetoothInfoRetriever);
    }

    /**
     * Keep preserves the proxy and its native method names, which the JNI binding finds by name.
     */
    @Keep
    private static final class CppProxy extends MediaDisplayViewModelIntf
    {
        /**
         * Fixed at construction and never cleared, even after destroy. Every override passes it as
         * the first argument of its native_ method.
         */
        private final long nativeRef;
        /**
         * Starts false and only ever changes to true. getAndSet makes the flip atomic, so only the
         * first caller to reach destroy sees false.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // A zero handle is refused, so every later native_ call receives a non-zero value.
            // Nothing in this class calls the constructor from Java, so instances must be built
            // from native code through JNI.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Takes the handle explicitly, as every other native method here does, instead of reading
         * the field in native code.
         */
        private native void nativeDestroy(long nativeRef);
        public void _djinni_private_destroy()
        {
            // For example, if an explicit destroy and the finalizer both run, the first getAndSet
            // returns false and frees the handle, and the second returns true and skips
            // nativeDestroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef);
        }
        @Override
        protected void finalize() throws Throwable
        {
            // Frees native memory before the superclass finalize runs, so a proxy that was never
            // explicitly destroyed still releases its native object once it is collected.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The native factory behind the public create. The Bluetooth retriever object is passed
         * straight into native code and is not kept by the proxy.
         */
        public static native MediaDisplayViewModelIntf create(BluetoothInfoRetrieverIntf bluetoothInfoRetriever);

        @Override
        public void close()
        {
            // Forwards to native_close only. The destroyed flag is not set, so closing and freeing
            // the handle remain two separate steps.
            native_close(this.nativeRef);
        }
        private native void native_close(long _nativeRef);

        @Override
        public void activate(ViewController viewController)
        {
            // Like every override below, this wraps a native_ call with the stored handle and adds
            // no Java logic or argument checks.
            native_activate(this.nativeRef, viewController);
        }
        private native void native_activate(long _nativeRef, ViewController viewController);

        @Override
        public void deactivate(ViewController viewController, boolean animate)
        {
            // Both arguments are forwarded in their declared order, after the handle.
            native_deactivate(this.nativeRef, viewController, animate);
        }
        private native void native_deactivate(long _nativeRef, ViewController viewController, boolean animate);

        @Override
        public boolean isActive(ViewController viewController)
        {
            // Returns the native boolean directly, with no caching.
            return native_isActive(this.nativeRef, viewController);
        }
        private native boolean native_isActive(long _nativeRef, ViewController viewController);

        @Override
        public void viewItemClicked(ViewItem viewItem)
        {
            // The view item object is passed by reference into native code unchanged.
            native_viewItemClicked(this.nativeRef, viewItem);
        }
        private native void native_viewItemClicked(long _nativeRef, ViewItem viewItem);

        @Override
        public void viewItemClickedWithIdentifier(ViewItem viewItem, int identifier)
        {
            // The identifier int follows the item in the native argument list, matching the
            // abstract signature.
            native_viewItemClickedWithIdentifier(this.nativeRef, viewItem, identifier);
        }
        private native void native_viewItemClickedWithIdentifier(long _nativeRef, ViewItem viewItem, int identifier);

        @Override
        public void viewItemTouchEvent(ViewItem viewItem, TouchEventType touchEventType)
        {
            // The enum value crosses into native code as an object, so a null touchEventType is
            // not stopped in Java.
            native_viewItemTouchEvent(this.nativeRef, viewItem, touchEventType);
        }
        private native void native_viewItemTouchEvent(long _nativeRef, ViewItem viewItem, TouchEventType touchEventType);

        @Override
        public void setOrientationHandler(OrientationEventHandlerIntf eventHandler)
        {
            // The handler object is forwarded as given, with no null check in Java.
            native_setOrientationHandler(this.nativeRef, eventHandler);
        }
        private native void native_setOrientationHandler(long _nativeRef, OrientationEventHandlerIntf eventHandler);

        @Override
        public void mediaLibraryViewExpanded()
        {
            // No arguments beyond the handle, so this is a pure notification.
            native_mediaLibraryViewExpanded(this.nativeRef);
        }
        private native void native_mediaLibraryViewExpanded(long _nativeRef);

        @Override
        public void registerMediaDisplayViewModelObserver(MediaDisplayViewModelObserverIntf mediaDisplayViewModelObserver)
        {
            // Registration is held by native code only. The proxy keeps no observer list to
            // inspect or clear.
            native_registerMediaDisplayViewModelObserver(this.nativeRef, mediaDisplayViewModelObserver);
        }
        private native void native_registerMediaDisplayViewModelObserver(long _nativeRef, MediaDisplayViewModelObserverIntf mediaDisplayViewModelObserver);

        @Override
        public void unregisterMediaDisplayViewModelObserver(MediaDisplayViewModelObserverIntf mediaDisplayViewModelObserver)
        {
            // Unregistration must receive the same observer object that was registered, since Java
            // keeps no mapping to look it up.
            native_unregisterMediaDisplayViewModelObserver(this.nativeRef, mediaDisplayViewModelObserver);
        }
        private native void native_unregisterMediaDisplayViewModelObserver(long _nativeRef, MediaDisplayViewModelObserverIntf mediaDisplayViewModelObserver);

        @Override
        public void registerHyperframePhotoViewModelObserver(HyperframePhotoViewModelObserverIntf hyperframePhotoViewModelObserver)
        {
            // Hyperframe photo observer forwarded to native registration.
            native_registerHyperframePhotoViewModelObserver(this.nativeRef, hyperframePhotoViewModelObserver);
        }
        private native void native_registerHyperframePhotoViewModelObserver(long _nativeRef, HyperframePhotoViewModelObserverIntf hyperframePhotoViewModelObserver);

        @Override
        public void unregisterHyperframePhotoViewModelObserver(HyperframePhotoViewModelObserverIntf hyperframePhotoViewModelObserver)
        {
            // Matching removal for the hyperframe photo observer.
            native_unregisterHyperframePhotoViewModelObserver(this.nativeRef, hyperframePhotoViewModelObserver);
        }
        private native void native_unregisterHyperframePhotoViewModelObserver(long _nativeRef, HyperframePhotoViewModelObserverIntf hyperframePhotoViewModelObserver);

        @Override
        public HyperframePhotoViewState getHyperframePhotoViewState()
        {
            // A new native call on each access. Repeated calls may return different snapshots as
            // the native state changes.
            return native_getHyperframePhotoViewState(this.nativeRef);
        }
        private native HyperframePhotoViewState native_getHyperframePhotoViewState(long _nativeRef);

        @Override
        public void resetHyperframePhotoMode()
        {
            // Forwarded with only the handle. Java keeps no hyperframe flag that would need
            // resetting here.
            native_resetHyperframePhotoMode(this.nativeRef);
        }
        private native void native_resetHyperframePhotoMode(long _nativeRef);

        @Override
        public boolean getIsHyperframeMode()
        {
            // The boolean comes from native state, so it stays in step with
            // resetHyperframePhotoMode without any Java bookkeeping.
            return native_getIsHyperframeMode(this.nativeRef);
        }
        private native boolean native_getIsHyperframeMode(long _nativeRef);

        @Override
        public void setPlayer(AsyncProjectPlayerIntf player)
        {
            // The player reference moves into native code. The proxy does not also store it, which
            // is why getPlayer reads it back natively.
            native_setPlayer(this.nativeRef, player);
        }
        private native void native_setPlayer(long _nativeRef, AsyncProjectPlayerIntf player);

        @Override
        public AsyncProjectPlayerIntf getPlayer()
        {
            // Whatever native code returns is handed back unchanged, including any null.
            return native_getPlayer(this.nativeRef);
        }
        private native AsyncProjectPlayerIntf native_getPlayer(long _nativeRef);

        @Override
        public void registerPlayerViewModelObserver(PlayerViewModelObserverIntf playerViewModelObserver)
        {
            // Player observer forwarded to native code for registration.
            native_registerPlayerViewModelObserver(this.nativeRef, playerViewModelObserver);
        }
        private native void native_registerPlayerViewModelObserver(long _nativeRef, PlayerViewModelObserverIntf playerViewModelObserver);

        @Override
        public void unregisterPlayerViewModelObserver(PlayerViewModelObserverIntf playerViewModelObserver)
        {
            // Removal of the player observer, forwarded unchanged.
            native_unregisterPlayerViewModelObserver(this.nativeRef, playerViewModelObserver);
        }
        private native void native_unregisterPlayerViewModelObserver(long _nativeRef, PlayerViewModelObserverIntf playerViewModelObserver);

        @Override
        public PlayerViewState getPlayerViewState()
        {
            // Player state snapshot returned from the native call.
            return native_getPlayerViewState(this.nativeRef);
        }
        private native PlayerViewState native_getPlayerViewState(long _nativeRef);

        @Override
        public void beginUserSeekPlayer()
        {
            // Forwarded with no Java flag recording that a user seek is in progress.
            native_beginUserSeekPlayer(this.nativeRef);
        }
        private native void native_beginUserSeekPlayer(long _nativeRef);

        @Override
        public void endUserSeekPlayer()
        {
            // Also forwarded without any Java check that beginUserSeekPlayer came first.
            native_endUserSeekPlayer(this.nativeRef);
        }
        private native void native_endUserSeekPlayer(long _nativeRef);

        @Override
        public void seekPlayer(float timeSeconds)
        {
            // The float seconds value is passed with no conversion or rounding.
            native_seekPlayer(this.nativeRef, timeSeconds);
        }
        private native void native_seekPlayer(long _nativeRef, float timeSeconds);

        @Override
        public void registerPlayerOptionToolBarViewModelObserver(PlayerOptionToolBarViewModelObserverIntf playerOptionToolBarViewModelObserver)
        {
            // Toolbar observer forwarded to native registration.
            native_registerPlayerOptionToolBarViewModelObserver(this.nativeRef, playerOptionToolBarViewModelObserver);
        }
        private native void native_registerPlayerOptionToolBarViewModelObserver(long _nativeRef, PlayerOptionToolBarViewModelObserverIntf playerOptionToolBarViewModelObserver);

        @Override
        public void unregisterPlayerOptionToolBarViewModelObserver(PlayerOptionToolBarViewModelObserverIntf playerOptionToolBarViewModelObserver)
        {
            // Toolbar observer removal, forwarded unchanged.
            native_unregisterPlayerOptionToolBarViewModelObserver(this.nativeRef, playerOptionToolBarViewModelObserver);
        }
        private native void native_unregisterPlayerOptionToolBarViewModelObserver(long _nativeRef, PlayerOptionToolBarViewModelObserverIntf playerOptionToolBarViewModelObserver);

        @Override
        public PlayerOptionToolBarViewState getPlayerOptionToolBarViewState()
        {
            // Toolbar state comes straight from native code.
            return native_getPlayerOptionToolBarViewState(this.nativeRef);
        }
        private native PlayerOptionToolBarViewState native_getPlayerOptionToolBarViewState(long _nativeRef);

        @Override
        public void setPhotoView(PhotoViewIntf photoView)
        {
            // The photo view object is forwarded and not retained in Java.
            native_setPhotoView(this.nativeRef, photoView);
        }
        private native void native_setPhotoView(long _nativeRef, PhotoViewIntf photoView);

        @Override
        public void preparePhotoViewForDisplay(PhotoViewIntf photoView)
        {
            // The same view type as setPhotoView, sent through a different native method. Java
            // neither requires nor enforces any order between the two calls.
            native_preparePhotoViewForDisplay(this.nativeRef, photoView);
        }
        private native void native_preparePhotoViewForDisplay(long _nativeRef, PhotoViewIntf photoView);

        @Override
        public void registerPhotoViewModelObserver(PhotoViewModelObserverIntf photoViewModelObserver)
        {
            // Photo observer registration, forwarded with the handle.
            native_registerPhotoViewModelObserver(this.nativeRef, photoViewModelObserver);
        }
        private native void native_registerPhotoViewModelObserver(long _nativeRef, PhotoViewModelObserverIntf photoViewModelObserver);

        @Override
        public void unregisterPhotoViewModelObserver(PhotoViewModelObserverIntf photoViewModelObserver)
        {
            // Photo observer removal, forwarded with the handle.
            native_unregisterPhotoViewModelObserver(this.nativeRef, photoViewModelObserver);
        }
        private native void native_unregisterPhotoViewModelObserver(long _nativeRef, PhotoViewModelObserverIntf photoViewModelObserver);

        @Override
        public PhotoViewState getPhotoViewState()
        {
            // Snapshot returned from native code with no caching.
            return native_getPhotoViewState(this.nativeRef);
        }
        private native PhotoViewState native_getPhotoViewState(long _nativeRef);

        /**
         * Overlay properties/actions
         */
        @Override
        public void registerOverlaySelectionViewModelObserver(OverlaySelectionViewModelObserverIntf overlaySelectionViewModelObserver)
        {
            // Overlay observer registration, held only in native code.
            native_registerOverlaySelectionViewModelObserver(this.nativeRef, overlaySelectionViewModelObserver);
        }
        private native void native_registerOverlaySelectionViewModelObserver(long _nativeRef, OverlaySelectionViewModelObserverIntf overlaySelectionViewModelObserver);

        @Override
        public void unregisterOverlaySelectionViewModelObserver(OverlaySelectionViewModelObserverIntf overlaySelectionViewModelObserver)
        {
            // Overlay observer removal.
            native_unregisterOverlaySelectionViewModelObserver(this.nativeRef, overlaySelectionViewModelObserver);
        }
        private native void native_unregisterOverlaySelectionViewModelObserver(long _nativeRef, OverlaySelectionViewModelObserverIntf overlaySelectionViewModelObserver);

        @Override
        public OverlaySelectionViewState getOverlaySelectionViewState()
        {
            // Overlay state snapshot from native code.
            return native_getOverlaySelectionViewState(this.nativeRef);
        }
        private native OverlaySelectionViewState native_getOverlaySelectionViewState(long _nativeRef);

        @Override
        public void selectOverlayOption(int index)
        {
            // The overlay index is forwarded with no bounds check.
            native_selectOverlayOption(this.nativeRef, index);
        }
        private native void native_selectOverlayOption(long _nativeRef, int index);

        /**
         * Stabilization properties/actions
         */
        @Override
        public void registerStabilizationSelectionViewModelObserver(StabilizationSelectionViewModelObserverIntf stabilizationSelectionViewModelObserver)
        {
            // Stabilization selection observer registration.
            native_registerStabilizationSelectionViewModelObserver(this.nativeRef, stabilizationSelectionViewModelObserver);
        }
        private native void native_registerStabilizationSelectionViewModelObserver(long _nativeRef, StabilizationSelectionViewModelObserverIntf stabilizationSelectionViewModelObserver);

        @Override
        public void unregisterStabilizationSelectionViewModelObserver(StabilizationSelectionViewModelObserverIntf stabilizationSelectionViewModelObserver)
        {
            // Stabilization selection observer removal.
            native_unregisterStabilizationSelectionViewModelObserver(this.nativeRef, stabilizationSelectionViewModelObserver);
        }
        private native void native_unregisterStabilizationSelectionViewModelObserver(long _nativeRef, StabilizationSelectionViewModelObserverIntf stabilizationSelectionViewModelObserver);

        @Override
        public StabilizationSelectionViewState getStabilizationSelectionViewState()
        {
            // Stabilization selection snapshot.
            return native_getStabilizationSelectionViewState(this.nativeRef);
        }
        private native StabilizationSelectionViewState native_getStabilizationSelectionViewState(long _nativeRef);

        @Override
        public void selectStabilizationOption(int index)
        {
            // The stabilization index is forwarded with no bounds check.
            native_selectStabilizationOption(this.nativeRef, index);
        }
        private native void native_selectStabilizationOption(long _nativeRef, int index);

        /**
         * view mode properties/actions
         */
        @Override
        public void registerViewModeSelectionViewModelObserver(ViewModeSelectionViewModelObserverIntf viewModeSelectionViewModelObserver)
        {
            // View mode observer registration.
            native_registerViewModeSelectionViewModelObserver(this.nativeRef, viewModeSelectionViewModelObserver);
        }
        private native void native_registerViewModeSelectionViewModelObserver(long _nativeRef, ViewModeSelectionViewModelObserverIntf viewModeSelectionViewModelObserver);

        @Override
        public void unregisterViewModeSelectionViewModelObserver(ViewModeSelectionViewModelObserverIntf viewModeSelectionViewModelObserver)
        {
            // View mode observer removal.
            native_unregisterViewModeSelectionViewModelObserver(this.nativeRef, viewModeSelectionViewModelObserver);
        }
        private native void native_unregisterViewModeSelectionViewModelObserver(long _nativeRef, ViewModeSelectionViewModelObserverIntf viewModeSelectionViewModelObserver);

        @Override
        public ViewModeSelectionViewState getViewModeSelectionViewState()
        {
            // View mode snapshot from native code.
            return native_getViewModeSelectionViewState(this.nativeRef);
        }
        private native ViewModeSelectionViewState native_getViewModeSelectionViewState(long _nativeRef);

        /**
         * Library properties/actions
         */
        @Override
        public void registerMediaLibraryViewModelObserver(MediaLibraryViewModelObserverIntf viewModeSelectionViewModelObserver)
        {
            // Forwards the library observer whatever its parameter name says. The declared type
            // determines the native binding.
            native_registerMediaLibraryViewModelObserver(this.nativeRef, viewModeSelectionViewModelObserver);
        }
        private native void native_registerMediaLibraryViewModelObserver(long _nativeRef, MediaLibraryViewModelObserverIntf viewModeSelectionViewModelObserver);

        @Override
        public void unregisterMediaLibraryViewModelObserver(MediaLibraryViewModelObserverIntf viewModeSelectionViewModelObserver)
        {
            // Library observer removal.
            native_unregisterMediaLibraryViewModelObserver(this.nativeRef, viewModeSelectionViewModelObserver);
        }
        private native void native_unregisterMediaLibraryViewModelObserver(long _nativeRef, MediaLibraryViewModelObserverIntf viewModeSelectionViewModelObserver);

        @Override
        public MediaLibraryViewState getMediaLibraryViewState()
        {
            // Library state snapshot.
            return native_getMediaLibraryViewState(this.nativeRef);
        }
        private native MediaLibraryViewState native_getMediaLibraryViewState(long _nativeRef);

        @Override
        public MediaLibraryItemListViewState getMediaLibraryItemListViewState()
        {
            // List-level snapshot, separate from the per-item getter.
            return native_getMediaLibraryItemListViewState(this.nativeRef);
        }
        private native MediaLibraryItemListViewState native_getMediaLibraryItemListViewState(long _nativeRef);

        @Override
        public MediaLibraryItemViewState getMediaItemViewState(int index)
        {
            // The index is forwarded unchanged, so an out-of-range index reaches native code as
            // is.
            return native_getMediaItemViewState(this.nativeRef, index);
        }
        private native MediaLibraryItemViewState native_getMediaItemViewState(long _nativeRef, int index);

        @Override
        public void cancelMediaItemViewState(int index)
        {
            // Cancellation by index, with nothing tracked in Java.
            native_cancelMediaItemViewState(this.nativeRef, index);
        }
        private native void native_cancelMediaItemViewState(long _nativeRef, int index);

        @Override
        public void mediaLibraryItemClicked(int index)
        {
            // Item click index forwarded unchanged.
            native_mediaLibraryItemClicked(this.nativeRef, index);
        }
        private native void native_mediaLibraryItemClicked(long _nativeRef, int index);

        @Override
        public void mediaLibraryItemLongPressed(int index)
        {
            // Long press index forwarded through its own native method, so native code can tell it
            // apart from a click.
            native_mediaLibraryItemLongPressed(this.nativeRef, index);
        }
        private native void native_mediaLibraryItemLongPressed(long _nativeRef, int index);

        @Override
        public void mediaLibraryFilterItemClicked(int index)
        {
            // The filter index uses its own native method and its own numbering.
            native_mediaLibraryFilterItemClicked(this.nativeRef, index);
        }
        private native void native_mediaLibraryFilterItemClicked(long _nativeRef, int index);

        @Override
        public MediaLibraryOptionBarViewState getMediaLibraryOptionBarViewState()
        {
            // Option bar snapshot.
            return native_getMediaLibraryOptionBarViewState(this.nativeRef);
        }
        private native MediaLibraryOptionBarViewState native_getMediaLibraryOptionBarViewState(long _nativeRef);

        /**
         * Edit View properties/actions
         */
        @Override
        public EditViewState getEditViewState()
        {
            // Edit view snapshot.
            return native_getEditViewState(this.nativeRef);
        }
        private native EditViewState native_getEditViewState(long _nativeRef);

        @Override
        public boolean getIsEditMode()
        {
            // Edit mode flag read from native code on each call.
            return native_getIsEditMode(this.nativeRef);
        }
        private native boolean native_getIsEditMode(long _nativeRef);

        @Override
        public String getEditProjectID()
        {
            // The project ID string is returned exactly as native code supplies it.
            return native_getEditProjectID(this.nativeRef);
        }
        private native String native_getEditProjectID(long _nativeRef);

        @Override
        public void registerEditViewModelObserver(EditViewModelObserverIntf editViewModelObserver)
        {
            // Edit observer registration.
            native_registerEditViewModelObserver(this.nativeRef, editViewModelObserver);
        }
        private native void native_registerEditViewModelObserver(long _nativeRef, EditViewModelObserverIntf editViewModelObserver);

        @Override
        public void unregisterEditViewModelObserver(EditViewModelObserverIntf editViewModelObserver)
        {
            // Edit observer removal.
            native_unregisterEditViewModelObserver(this.nativeRef, editViewModelObserver);
        }
        private native void native_unregisterEditViewModelObserver(long _nativeRef, EditViewModelObserverIntf editViewModelObserver);

        @Override
        public EditAudioViewState getEditAudioViewState()
        {
            // Audio edit snapshot.
            return native_getEditAudioViewState(this.nativeRef);
        }
        private native EditAudioViewState native_getEditAudioViewState(long _nativeRef);

        @Override
        public void setAudioView(NativeView audioView)
        {
            // The NativeView is forwarded as the audio drawing surface.
            native_setAudioView(this.nativeRef, audioView);
        }
        private native void native_setAudioView(long _nativeRef, NativeView audioView);

        @Override
        public void addAudioTrack(String audioFilePath, String audioFilename)
        {
            // The path and filename are passed in that order, after the handle.
            native_addAudioTrack(this.nativeRef, audioFilePath, audioFilename);
        }
        private native void native_addAudioTrack(long _nativeRef, String audioFilePath, String audioFilename);

        @Override
        public void removeAudioTrack(int index)
        {
            // The remove index is forwarded without checking getCanRemoveAudioTrack.
            native_removeAudioTrack(this.nativeRef, index);
        }
        private native void native_removeAudioTrack(long _nativeRef, int index);

        @Override
        public void setAudioTrackVolume(float audioVolume)
        {
            // Volume float forwarded as is.
            native_setAudioTrackVolume(this.nativeRef, audioVolume);
        }
        private native void native_setAudioTrackVolume(long _nativeRef, float audioVolume);

        @Override
        public void setAudioTrackBalance(float audioBalance)
        {
            // Balance float forwarded as is.
            native_setAudioTrackBalance(this.nativeRef, audioBalance);
        }
        private native void native_setAudioTrackBalance(long _nativeRef, float audioBalance);

        @Override
        public void setSelectedAudioTrack(Integer index)
        {
            // A boxed Integer reaches the native method, so null crosses the boundary unchanged.
            native_setSelectedAudioTrack(this.nativeRef, index);
        }
        private native void native_setSelectedAudioTrack(long _nativeRef, Integer index);

        @Override
        public void moveAudioTrack(int sourceIndex, int targetIndex)
        {
            // Source and target indexes are forwarded in order.
            native_moveAudioTrack(this.nativeRef, sourceIndex, targetIndex);
        }
        private native void native_moveAudioTrack(long _nativeRef, int sourceIndex, int targetIndex);

        @Override
        public boolean getCanEditAudioTrackStartTime(int index)
        {
            // Native permission check for editing the start time of the indexed track.
            return native_getCanEditAudioTrackStartTime(this.nativeRef, index);
        }
        private native boolean native_getCanEditAudioTrackStartTime(long _nativeRef, int index);

        @Override
        public boolean getCanMoveAudioTrack(int sourceIndex, int targetIndex)
        {
            // Native permission check for a move, using the same index pair as moveAudioTrack.
            return native_getCanMoveAudioTrack(this.nativeRef, sourceIndex, targetIndex);
        }
        private native boolean native_getCanMoveAudioTrack(long _nativeRef, int sourceIndex, int targetIndex);

        @Override
        public boolean getCanRemoveAudioTrack(int index)
        {
            // Native permission check for removing the indexed track.
            return native_getCanRemoveAudioTrack(this.nativeRef, index);
        }
        private native boolean native_getCanRemoveAudioTrack(long _nativeRef, int index);

        @Override
        public void registerEditAudioViewModelObserver(EditAudioViewModelObserverIntf editAudioViewModelObserver)
        {
            // Audio edit observer registration.
            native_registerEditAudioViewModelObserver(this.nativeRef, editAudioViewModelObserver);
        }
        private native void native_registerEditAudioViewModelObserver(long _nativeRef, EditAudioViewModelObserverIntf editAudioViewModelObserver);

        @Override
        public void unregisterEditAudioViewModelObserver(EditAudioViewModelObserverIntf editAudioViewModelObserver)
        {
            // Audio edit observer removal.
            native_unregisterEditAudioViewModelObserver(this.nativeRef, editAudioViewModelObserver);
        }
        private native void native_unregisterEditAudioViewModelObserver(long _nativeRef, EditAudioViewModelObserverIntf editAudioViewModelObserver);

        @Override
        public EditTrimViewState getEditTrimViewState()
        {
            // Trim state snapshot.
            return native_getEditTrimViewState(this.nativeRef);
        }
        private native EditTrimViewState native_getEditTrimViewState(long _nativeRef);

        @Override
        public void setTrimView(NativeView trimView)
        {
            // Trim drawing surface forwarded.
            native_setTrimView(this.nativeRef, trimView);
        }
        private native void native_setTrimView(long _nativeRef, NativeView trimView);

        @Override
        public void selectEditTrimOption(int index)
        {
            // Trim option index forwarded unchecked.
            native_selectEditTrimOption(this.nativeRef, index);
        }
        private native void native_selectEditTrimOption(long _nativeRef, int index);

        @Override
        public void registerEditTrimViewModelObserver(EditTrimViewModelObserverIntf editTrimViewModelObserver)
        {
            // Trim observer registration.
            native_registerEditTrimViewModelObserver(this.nativeRef, editTrimViewModelObserver);
        }
        private native void native_registerEditTrimViewModelObserver(long _nativeRef, EditTrimViewModelObserverIntf editTrimViewModelObserver);

        @Override
        public void unregisterEditTrimViewModelObserver(EditTrimViewModelObserverIntf editTrimViewModelObserver)
        {
            // Trim observer removal.
            native_unregisterEditTrimViewModelObserver(this.nativeRef, editTrimViewModelObserver);
        }
        private native void native_unregisterEditTrimViewModelObserver(long _nativeRef, EditTrimViewModelObserverIntf editTrimViewModelObserver);

        @Override
        public EditGaugesViewState getEditGaugesViewState()
        {
            // Gauge overall state.
            return native_getEditGaugesViewState(this.nativeRef);
        }
        private native EditGaugesViewState native_getEditGaugesViewState(long _nativeRef);

        @Override
        public EditGaugesTemplatesViewState getEditGaugesTemplatesViewState()
        {
            // Gauge template list state.
            return native_getEditGaugesTemplatesViewState(this.nativeRef);
        }
        private native EditGaugesTemplatesViewState native_getEditGaugesTemplatesViewState(long _nativeRef);

        @Override
        public EditGaugesColorsViewState getEditGaugesColorsViewState()
        {
            // Gauge color state.
            return native_getEditGaugesColorsViewState(this.nativeRef);
        }
        private native EditGaugesColorsViewState native_getEditGaugesColorsViewState(long _nativeRef);

        @Override
        public EditGaugesTemplateDataPresetsViewState getEditGaugesTemplateDataPresetsViewState()
        {
            // Gauge data preset state.
            return native_getEditGaugesTemplateDataPresetsViewState(this.nativeRef);
        }
        private native EditGaugesTemplateDataPresetsViewState native_getEditGaugesTemplateDataPresetsViewState(long _nativeRef);

        @Override
        public void selectTemplateOption(int index)
        {
            // Template index forwarded.
            native_selectTemplateOption(this.nativeRef, index);
        }
        private native void native_selectTemplateOption(long _nativeRef, int index);

        @Override
        public void selectTemplateColor(int index)
        {
            // Color index forwarded.
            native_selectTemplateColor(this.nativeRef, index);
        }
        private native void native_selectTemplateColor(long _nativeRef, int index);

        @Override
        public void selectTemplateColorSelectionMode(ColorSelectionMode colorSelectionMode)
        {
            // The enum value is forwarded as an object reference.
            native_selectTemplateColorSelectionMode(this.nativeRef, colorSelectionMode);
        }
        private native void native_selectTemplateColorSelectionMode(long _nativeRef, ColorSelectionMode colorSelectionMode);

        @Override
        public void selectTemplateDataPreset(int index)
        {
            // Preset index forwarded.
            native_selectTemplateDataPreset(this.nativeRef, index);
        }
        private native void native_selectTemplateDataPreset(long _nativeRef, int index);

        @Override
        public void selectTemplateDataOptionDataType(int optionIndex, int index)
        {
            // Slot index first, then data type index, matching the abstract declaration.
            native_selectTemplateDataOptionDataType(this.nativeRef, optionIndex, index);
        }
        private native void native_selectTemplateDataOptionDataType(long _nativeRef, int optionIndex, int index);

        @Override
        public void setTemplateDataChecked(int dataType, boolean isChecked)
        {
            // The data type int and the checked flag are forwarded together.
            native_setTemplateDataChecked(this.nativeRef, dataType, isChecked);
        }
        private native void native_setTemplateDataChecked(long _nativeRef, int dataType, boolean isChecked);

        @Override
        public void setTemplateWidgetCentered(int index)
        {
            // Widget index forwarded.
            native_setTemplateWidgetCentered(this.nativeRef, index);
        }
        private native void native_setTemplateWidgetCentered(long _nativeRef, int index);

        @Override
        public void registerEditGaugesViewModelObserver(EditGaugesViewModelObserverIntf editGaugesViewModelObserver)
        {
            // Gauge observer registration.
            native_registerEditGaugesViewModelObserver(this.nativeRef, editGaugesViewModelObserver);
        }
        private native void native_registerEditGaugesViewModelObserver(long _nativeRef, EditGaugesViewModelObserverIntf editGaugesViewModelObserver);

        @Override
        public void unregisterEditGaugesViewModelObserver(EditGaugesViewModelObserverIntf editGaugesViewModelObserver)
        {
            // Gauge observer removal.
            native_unregisterEditGaugesViewModelObserver(this.nativeRef, editGaugesViewModelObserver);
        }
        private native void native_unregisterEditGaugesViewModelObserver(long _nativeRef, EditGaugesViewModelObserverIntf editGaugesViewModelObserver);

        @Override
        public EditSpeedViewState getEditSpeedViewState()
        {
            // Speed state snapshot.
            return native_getEditSpeedViewState(this.nativeRef);
        }
        private native EditSpeedViewState native_getEditSpeedViewState(long _nativeRef);

        @Override
        public void setSpeedView(NativeView speedView)
        {
            // Speed drawing surface forwarded.
            native_setSpeedView(this.nativeRef, speedView);
        }
        private native void native_setSpeedView(long _nativeRef, NativeView speedView);

        @Override
        public void speedOptionItemClicked(int index)
        {
            // Speed option index forwarded.
            native_speedOptionItemClicked(this.nativeRef, index);
        }
        private native void native_speedOptionItemClicked(long _nativeRef, int index);

        @Override
        public void registerEditSpeedViewModelObserver(EditSpeedViewModelObserverIntf editSpeedViewModelObserver)
        {
            // Speed observer registration.
            native_registerEditSpeedViewModelObserver(this.nativeRef, editSpeedViewModelObserver);
        }
        private native void native_registerEditSpeedViewModelObserver(long _nativeRef, EditSpeedViewModelObserverIntf editSpeedViewModelObserver);

        @Override
        public void unregisterEditSpeedViewModelObserver(EditSpeedViewModelObserverIntf editSpeedViewModelObserver)
        {
            // Speed observer removal.
            native_unregisterEditSpeedViewModelObserver(this.nativeRef, editSpeedViewModelObserver);
        }
        private native void native_unregisterEditSpeedViewModelObserver(long _nativeRef, EditSpeedViewModelObserverIntf editSpeedViewModelObserver);

        @Override
        public EditStabilizationViewState getEditStabilizationViewState()
        {
            // Edit stabilization snapshot, separate from the viewing stabilization state.
            return native_getEditStabilizationViewState(this.nativeRef);
        }
        private native EditStabilizationViewState native_getEditStabilizationViewState(long _nativeRef);

        @Override
        public void selectEditStabilizationOption(int index)
        {
            // Edit stabilization index, sent to its own native method.
            native_selectEditStabilizationOption(this.nativeRef, index);
        }
        private native void native_selectEditStabilizationOption(long _nativeRef, int index);

        @Override
        public void registerEditStabilizationViewModelObserver(EditStabilizationViewModelObserverIntf editStabilizationViewModelObserver)
        {
            // Edit stabilization observer registration.
            native_registerEditStabilizationViewModelObserver(this.nativeRef, editStabilizationViewModelObserver);
        }
        private native void native_registerEditStabilizationViewModelObserver(long _nativeRef, EditStabilizationViewModelObserverIntf editStabilizationViewModelObserver);

        @Override
        public void unregisterEditStabilizationViewModelObserver(EditStabilizationViewModelObserverIntf editStabilizationViewModelObserver)
        {
            // Edit stabilization observer removal.
            native_unregisterEditStabilizationViewModelObserver(this.nativeRef, editStabilizationViewModelObserver);
        }
        private native void native_unregisterEditStabilizationViewModelObserver(long _nativeRef, EditStabilizationViewModelObserverIntf editStabilizationViewModelObserver);

        @Override
        public EditViewingExperienceViewState getEditViewingExperienceViewState()
        {
            // Viewing experience snapshot.
            return native_getEditViewingExperienceViewState(this.nativeRef);
        }
        private native EditViewingExperienceViewState native_getEditViewingExperienceViewState(long _nativeRef);

        @Override
        public void registerEditViewingExperienceViewModelObserver(EditViewingExperienceViewModelObserverIntf editViewingExperienceViewModelObserver)
        {
            // Viewing experience observer registration.
            native_registerEditViewingExperienceViewModelObserver(this.nativeRef, editViewingExperienceViewModelObserver);
        }
        private native void native_registerEditViewingExperienceViewModelObserver(long _nativeRef, EditViewingExperienceViewModelObserverIntf editViewingExperienceViewModelObserver);

        @Override
        public void unregisterEditViewingExperienceViewModelObserver(EditViewingExperienceViewModelObserverIntf editViewingExperienceViewModelObserver)
        {
            // Viewing experience observer removal.
            native_unregisterEditViewingExperienceViewModelObserver(this.nativeRef, editViewingExperienceViewModelObserver);
        }
        private native void native_unregisterEditViewingExperienceViewModelObserver(long _nativeRef, EditViewingExperienceViewModelObserverIntf editViewingExperienceViewModelObserver);

        @Override
        public EditHyperFrameDirectorViewState getEditHyperFrameDirectorViewState()
        {
            // Hyperframe director snapshot.
            return native_getEditHyperFrameDirectorViewState(this.nativeRef);
        }
        private native EditHyperFrameDirectorViewState native_getEditHyperFrameDirectorViewState(long _nativeRef);

        @Override
        public void setHyperFrameTimelineView(NativeView hyperFrameTimelineView)
        {
            // Timeline drawing surface forwarded.
            native_setHyperFrameTimelineView(this.nativeRef, hyperFrameTimelineView);
        }
        private native void native_setHyperFrameTimelineView(long _nativeRef, NativeView hyperFrameTimelineView);

        @Override
        public void registerEditHyperFrameDirectorViewModelObserver(EditHyperFrameDirectorViewModelObserverIntf editHyperFrameDirectorViewModelObserver)
        {
            // Director observer registration.
            native_registerEditHyperFrameDirectorViewModelObserver(this.nativeRef, editHyperFrameDirectorViewModelObserver);
        }
        private native void native_registerEditHyperFrameDirectorViewModelObserver(long _nativeRef, EditHyperFrameDirectorViewModelObserverIntf editHyperFrameDirectorViewModelObserver);

        @Override
        public void unregisterEditHyperFrameDirectorViewModelObserver(EditHyperFrameDirectorViewModelObserverIntf editHyperFrameDirectorViewModelObserver)
        {
            // Director observer removal.
            native_unregisterEditHyperFrameDirectorViewModelObserver(this.nativeRef, editHyperFrameDirectorViewModelObserver);
        }
        private native void native_unregisterEditHyperFrameDirectorViewModelObserver(long _nativeRef, EditHyperFrameDirectorViewModelObserverIntf editHyperFrameDirectorViewModelObserver);


        @Override
        public boolean isPlayerType()
        {
            // Returns the native boolean with no Java-side interpretation.
            return native_isPlayerType(this.nativeRef);
        }
        private native boolean native_isPlayerType(long _nativeRef);

        @Override
        public ArrayList<String> shareItemIds()
        {
            // The list is returned directly from the native call, with no copy made here.
            return native_shareItemIds(this.nativeRef);
        }
        private native ArrayList<String> native_shareItemIds(long _nativeRef);
    }
}
