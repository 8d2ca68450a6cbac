/*
 * Declares the abstract API of a remote-control view model and a private proxy that implements
 * each abstract method by calling a matching native method. The static create method gets an
 * instance from native code. Callers then activate or deactivate it with a ViewController,
 * register observers for change and animation events, read the HUD and live-preview view states,
 * and report user input such as clicked items, chosen options, interval values and hotspot
 * credentials. The proxy's only state is a native handle and a destroyed flag. It passes the
 * handle as the first argument of every native call, and a guarded path releases the native object
 * at most once.
 */
package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import com.garmin.android.lib.video.LivePreviewControllerIntf;

import java.util.concurrent.atomic.AtomicBoolean;

/**Remote control view model interface*/
@Keep
public abstract class RemoteControlViewModelIntf {

    public abstract void activate(ViewController controller);

    /**
     * The lockCamera flag is passed through to native code as given; no Java code here reads it.
     */
    public abstract void deactivate(ViewController controller,boolean lockCamera);

    public abstract void close();

    public abstract boolean isActive();

    public abstract void livePreviewController(LivePreviewControllerIntf lpController);

    /**
     * Observer objects are handed straight to native code; the callbacks they can receive are
     * those declared by RemoteControlViewModelObserverIntf.
     */
    public abstract void registerObserver(RemoteControlViewModelObserverIntf observer);

    public abstract void unregisterObserver(RemoteControlViewModelObserverIntf observer);

    /**
     * Animation observers are registered separately from the property-change observers above, with
     * their own register and unregister pair.
     */
    public abstract void registerAnimationEventObserver(AnimationEventObserverIntf observer);

    public abstract void unregisterAnimationEventObserver(AnimationEventObserverIntf observer);

    public abstract HUDType getCurrentHUDType();

    public abstract RemoteControlHUDViewState getRemoteHUDViewState();

    public abstract RemoteControlHUDViewState getPreviousRemoteHUDViewState();

    public abstract ShootingModeSelectionHUDViewState getShootingModeHUDViewState();

    public abstract TimelapseSelectionHUDViewState getTimeLapseHUDViewState();

    public abstract ProSettingsHUDViewState getProSettingsHUDViewState();

    public abstract LiveBroadcastHUDViewState getLiveBroadcastHUDViewState();

    public abstract LivePreviewViewState getLivePreviewViewState();

    public abstract HotspotConnectionSetupHUDViewState getHotspotConnectionSetupHUDViewState();
    
    public abstract void viewItemClicked(ViewItem viewItem);

    /**
     * Pro-settings settings and options are addressed by long ids, while the generic setting
     * methods below use SettingId values.
     */
    public abstract void proSettingsMakeSettingActive(long requestedActiveSettingId);

    public abstract void proSettingsSelectOption(long settingOptionId);

    public abstract void proSettingsSelectNextOption();

    public abstract void proSettingsSelectPreviousOption();

    public abstract void proSettingsViewItemClicked(ProSettingsViewItem viewItem);

    public abstract void hotspotConnectionSetupNetworkAuthFormSubmitted();

    public abstract void hotspotConnectionSetupSSIDChanged(String ssid);

    public abstract void hotspotConnectionSetupPasswordChanged(String password);

    public abstract boolean hotspotConnectionSetupIsActive();

    public abstract void shootingModeSelectCategory(long categoryId);

    public abstract void shootingModeSelectOption(long settingOptionId);

    public abstract void settingSelected(SettingId settingId);

    public abstract void settingOptionSelected(SettingId settingId, long optionId);

    public abstract void settingTextInputChanged(SettingId settingId, String value);

    /**
     * The three interval-change methods differ only in how many int components they carry (four,
     * three and two), and the proxy forwards these in the given order.
     */
    public abstract void settingTravelapseIntervalChanged(SettingId settingId, int optionId1,
            int optionId2, int optionId3, int optionId4);

    public abstract void settingIntervalChanged(SettingId settingId, int optionId1, int optionId2,
            int optionId3);

    public abstract void settingTimeIntervalChanged(SettingId settingId, int optionId1,
            int optionId2);

    /**
     * The value is a boxed Long, so callers may pass null; the proxy forwards it without unboxing,
     * so a null causes no NullPointerException on the Java side.
     */
    public abstract SettingAlertViewState getSettingAlert(SettingId settingId, Long value);

    public abstract void liveBroadcastSelectService(long serviceId);

    public abstract void updateLiveBroadcastSettingsStatus(long serviceId, boolean isAuthorized,
            boolean needsAuthentication);

    /**Creates a view model backed by the native implementation*/
    public static RemoteControlViewModelIntf create() {
        // CppProxy.create is a static native method, so the returned instance is built by native
        // code; if that native method has not been linked, the call fails with
        // UnsatisfiedLinkError.
        return CppProxy.create();
    }

    /*Constants property name*/
    @Keep
    public static final String SHOOTING_MODE_PROPERTY_NAME = "shooting_mode";

    /**
     * Each property name here is a compile-time constant, so its text is copied into any Java code
     * that uses it; changing a value requires recompiling those users to stay consistent.
     */
    @Keep
    public static final String SETTINGS_PROPERTY_NAME = "settings";

    @Keep
    public static final String REMOTE_PROPERTY_NAME = "remote";

    @Keep
    public static final String HUD_TYPE_PROPERTY_NAME = "hud_type";

    @Keep
    public static final String HOTSPOT_CONNECTION_SETUP_PROPERTY_NAME = "hotspot_connection_setup";

    @Keep
    public static final String PRO_SETTINGS_PROPERTY_NAME = "pro_settings";

    @Keep
    public static final String LIVE_BROADCAST_PROPERTY_NAME = "live_broadcast";

    @Keep
    public static final String LIVE_PREVIEW_PROPERTY_NAME = "live_preview";

    /**Java wrapper around a native object; the native side is released once on destroy or finalization*/
    @Keep
    private static final class CppProxy extends RemoteControlViewModelIntf {
        /**
         * Handle of the native object, fixed at construction and passed as the first argument of
         * every native call below.
         */
        private final long nativeRef;
        /**
         * Starts false and flips to true once, the first time _djinni_private_destroy runs;
         * nothing resets it.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Rejecting zero means every constructed proxy holds a non-zero handle. No Java code
            // in this class calls the constructor, so instances come only through the native
            // create method.
            if (nativeRef == 0L) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * Takes the handle explicitly instead of reading the field, like every other native method
         * in this class.
         */
        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet reads the old value and stores true in one atomic step, so among repeated
            // or concurrent callers only one sees false. For example, an explicit call reads false
            // and frees the native object, and a later finalize reads true and skips
            // nativeDestroy.
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        @Override
        protected void finalize() throws Throwable {
            // Finalization goes through the same guarded path, so an object already destroyed
            // explicitly is not freed a second time; the superclass finalizer runs after it.
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each override from here on has the same shape: it passes nativeRef and its own arguments
         * unchanged to the native method declared just after it, and returns that method's result
         * as is.
         */
        @Override
        public void activate(ViewController controller) {
            native_activate(this.nativeRef, controller);
        }
        private native void native_activate(long _nativeRef, ViewController controller);

        @Override
        public void deactivate(ViewController controller, boolean lockCamera) {
            native_deactivate(this.nativeRef, controller, lockCamera);
        }
        private native void native_deactivate(long _nativeRef, ViewController controller, boolean lockCamera);

        @Override
        public void close() {
            // close forwards to native_close but does not set the destroyed flag, so nativeDestroy
            // still runs later through _djinni_private_destroy or finalization.
            native_close(this.nativeRef);
        }
        private native void native_close(long _nativeRef);

        @Override
        public boolean isActive() {
            return native_isActive(this.nativeRef);
        }
        private native boolean native_isActive(long _nativeRef);

        @Override
        public void livePreviewController(LivePreviewControllerIntf lpController) {
            native_livePreviewController(this.nativeRef, lpController);
        }
        private native void native_livePreviewController(long _nativeRef, LivePreviewControllerIntf lpController);

        @Override
        public void registerObserver(RemoteControlViewModelObserverIntf observer) {
            // The observer reference itself goes to native code; unregisterObserver passes an
            // object of the same type, so register and unregister form a pair on the native side.
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, RemoteControlViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(RemoteControlViewModelObserverIntf observer) {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, RemoteControlViewModelObserverIntf observer);

        @Override
        public void registerAnimationEventObserver(AnimationEventObserverIntf observer) {
            native_registerAnimationEventObserver(this.nativeRef, observer);
        }
        private native void native_registerAnimationEventObserver(long _nativeRef, AnimationEventObserverIntf observer);

        @Override
        public void unregisterAnimationEventObserver(AnimationEventObserverIntf observer) {
            native_unregisterAnimationEventObserver(this.nativeRef, observer);
        }
        private native void native_unregisterAnimationEventObserver(long _nativeRef, AnimationEventObserverIntf observer);

        @Override
        public HUDType getCurrentHUDType() {
            return native_getCurrentHUDType(this.nativeRef);
        }
        private native HUDType native_getCurrentHUDType(long _nativeRef);

        @Override
        public RemoteControlHUDViewState getRemoteHUDViewState() {
            return native_getRemoteHUDViewState(this.nativeRef);
        }
        private native RemoteControlHUDViewState native_getRemoteHUDViewState(long _nativeRef);

        @Override
        public RemoteControlHUDViewState getPreviousRemoteHUDViewState() {
            return native_getPreviousRemoteHUDViewState(this.nativeRef);
        }
        private native RemoteControlHUDViewState native_getPreviousRemoteHUDViewState(long _nativeRef);

        @Override
        public ShootingModeSelectionHUDViewState getShootingModeHUDViewState() {
            return native_getShootingModeHUDViewState(this.nativeRef);
        }
        private native ShootingModeSelectionHUDViewState native_getShootingModeHUDViewState(long _nativeRef);

        @Override
        public TimelapseSelectionHUDViewState getTimeLapseHUDViewState() {
            return native_getTimeLapseHUDViewState(this.nativeRef);
        }
        private native TimelapseSelectionHUDViewState native_getTimeLapseHUDViewState(long _nativeRef);

        @Override
        public ProSettingsHUDViewState getProSettingsHUDViewState() {
            return native_getProSettingsHUDViewState(this.nativeRef);
        }
        private native ProSettingsHUDViewState native_getProSettingsHUDViewState(long _nativeRef);

        @Override
        public LiveBroadcastHUDViewState getLiveBroadcastHUDViewState() {
            return native_getLiveBroadcastHUDViewState(this.nativeRef);
        }
        private native LiveBroadcastHUDViewState native_getLiveBroadcastHUDViewState(long _nativeRef);

        @Override
        public LivePreviewViewState getLivePreviewViewState() {
            return native_getLivePreviewViewState(this.nativeRef);
        }
        private native LivePreviewViewState native_getLivePreviewViewState(long _nativeRef);

        @Override
        public HotspotConnectionSetupHUDViewState getHotspotConnectionSetupHUDViewState() {
            return native_getHotspotConnectionSetupHUDViewState(this.nativeRef);
        }
        private native HotspotConnectionSetupHUDViewState native_getHotspotConnectionSetupHUDViewState(long _nativeRef);

        @Override
        public void viewItemClicked(ViewItem viewItem) {
            native_viewItemClicked(this.nativeRef, viewItem);
        }
        private native void native_viewItemClicked(long _nativeRef, ViewItem viewItem);

        @Override
        public void proSettingsMakeSettingActive(long requestedActiveSettingId) {
            native_proSettingsMakeSettingActive(this.nativeRef, requestedActiveSettingId);
        }
        private native void native_proSettingsMakeSettingActive(long _nativeRef, long requestedActiveSettingId);

        @Override
        public void proSettingsSelectOption(long settingOptionId) {
            native_proSettingsSelectOption(this.nativeRef, settingOptionId);
        }
        private native void native_proSettingsSelectOption(long _nativeRef, long settingOptionId);

        @Override
        public void proSettingsSelectNextOption() {
            native_proSettingsSelectNextOption(this.nativeRef);
        }
        private native void native_proSettingsSelectNextOption(long _nativeRef);

        @Override
        public void proSettingsSelectPreviousOption() {
            native_proSettingsSelectPreviousOption(this.nativeRef);
        }
        private native void native_proSettingsSelectPreviousOption(long _nativeRef);

        @Override
        public void proSettingsViewItemClicked(ProSettingsViewItem viewItem) {
            native_proSettingsViewItemClicked(this.nativeRef, viewItem);
        }
        private native void native_proSettingsViewItemClicked(long _nativeRef, ProSettingsViewItem viewItem);

        @Override
        public void hotspotConnectionSetupNetworkAuthFormSubmitted() {
            native_hotspotConnectionSetupNetworkAuthFormSubmitted(this.nativeRef);
        }
        private native void native_hotspotConnectionSetupNetworkAuthFormSubmitted(long _nativeRef);

        @Override
        public void hotspotConnectionSetupSSIDChanged(String ssid) {
            // The SSID and password strings are forwarded unchanged, with no trimming or
            // validation on the Java side.
            native_hotspotConnectionSetupSSIDChanged(this.nativeRef, ssid);
        }
        private native void native_hotspotConnectionSetupSSIDChanged(long _nativeRef, String ssid);

        @Override
        public void hotspotConnectionSetupPasswordChanged(String password) {
            native_hotspotConnectionSetupPasswordChanged(this.nativeRef, password);
        }
        private native void native_hotspotConnectionSetupPasswordChanged(long _nativeRef, String password);

        @Override
        public boolean hotspotConnectionSetupIsActive() {
            return native_hotspotConnectionSetupIsActive(this.nativeRef);
        }
        private native boolean native_hotspotConnectionSetupIsActive(long _nativeRef);

        @Override
        public void shootingModeSelectCategory(long categoryId) {
            native_shootingModeSelectCategory(this.nativeRef, categoryId);
        }
        private native void native_shootingModeSelectCategory(long _nativeRef, long categoryId);

        @Override
        public void shootingModeSelectOption(long settingOptionId) {
            native_shootingModeSelectOption(this.nativeRef, settingOptionId);
        }
        private native void native_shootingModeSelectOption(long _nativeRef, long settingOptionId);

        @Override
        public void settingSelected(SettingId settingId) {
            native_settingSelected(this.nativeRef, settingId);
        }
        private native void native_settingSelected(long _nativeRef, SettingId settingId);

        @Override
        public void settingOptionSelected(SettingId settingId, long optionId) {
            native_settingOptionSelected(this.nativeRef, settingId, optionId);
        }
        private native void native_settingOptionSelected(long _nativeRef, SettingId settingId, long optionId);

        @Override
        public void settingTextInputChanged(SettingId settingId, String value) {
            native_settingTextInputChanged(this.nativeRef, settingId, value);
        }
        private native void native_settingTextInputChanged(long _nativeRef, SettingId settingId, String value);

        @Override
        public void settingTravelapseIntervalChanged(SettingId settingId, int optionId1,
                int optionId2, int optionId3, int optionId4) {
            native_settingTravelapseIntervalChanged(this.nativeRef, settingId, optionId1, optionId2, optionId3, optionId4);
        }
        private native void native_settingTravelapseIntervalChanged(long _nativeRef, SettingId settingId, int optionId1,
                int optionId2, int optionId3, int optionId4);

        @Override
        public void settingIntervalChanged(SettingId settingId, int optionId1, int optionId2,
                int optionId3) {
            native_settingIntervalChanged(this.nativeRef, settingId, optionId1, optionId2, optionId3);
        }
        private native void native_settingIntervalChanged(long _nativeRef, SettingId settingId, int optionId1,
                int optionId2, int optionId3);

        @Override
        public void settingTimeIntervalChanged(SettingId settingId, int optionId1,
                int optionId2) {
            native_settingTimeIntervalChanged(this.nativeRef, settingId, optionId1, optionId2);
        }
        private native void native_settingTimeIntervalChanged(long _nativeRef, SettingId settingId, int optionId1,
                int optionId2);

        @Override
        public SettingAlertViewState getSettingAlert(SettingId settingId, Long value) {
            // The Long is passed to the native method still boxed, so a null value reaches native
            // code as null rather than as zero.
            return native_getSettingAlert(this.nativeRef, settingId, value);
        }
        private native SettingAlertViewState native_getSettingAlert(long _nativeRef, SettingId settingId, Long value);

        @Override
        public void liveBroadcastSelectService(long serviceId) {
            native_liveBroadcastSelectService(this.nativeRef, serviceId);
        }
        private native void native_liveBroadcastSelectService(long _nativeRef, long serviceId);

        @Override
        public void updateLiveBroadcastSettingsStatus(long serviceId, boolean isAuthorized,
                boolean needsAuthentication) {
            native_updateLiveBroadcastSettingsStatus(this.nativeRef, serviceId, isAuthorized, needsAuthentication);
        }
        private native void native_updateLiveBroadcastSettingsStatus(long _nativeRef, long serviceId,
                boolean isAuthorized, boolean needsAuthentication);

        /**
         * Static native factory that backs the outer create method; the proxy it returns is owned
         * by the caller until destroyed or finalized.
         */
        public static native RemoteControlViewModelIntf create();
    }
}
