package com.garmin.android.apps.virb;

import androidx.annotation.Keep;

import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class SettingsViewModelIntf {
    /**
     * A public static final int, so the value is inlined into callers at compile time; changing it
     * needs every user rebuilt.
     */
    @Keep
    public static final int TARGET_NUMBER_TRAVELAPSE_PHOTOS = 1000;

    /**
     * {@code TARGET_TRAVELAPSE_VIDEO_LENGTH} is the target length of video to display
     * travelapse video length choices.
     */
    @Keep
    public static final int TARGET_TRAVELAPSE_VIDEO_LENGTH = 30;

    /**
     * Returns a CppProxy built by native code; the instance holds a native handle until
     * _djinni_private_destroy runs or it is finalized.
     */
    public static SettingsViewModelIntf create() {
        return CppProxy.create();
    }

    public abstract void activate();

    public abstract void deactivate();

    /**
     * The observer is handed to native code; pass the same object to unregisterObserver to remove
     * it.
     */
    public abstract void registerObserver(SettingsViewModelObserverIntf observer);

    public abstract void unregisterObserver(SettingsViewModelObserverIntf observer);

    public abstract SettingsViewState getSettingsViewState();

    /**
     * {@code clearCache} asks the view model to clear its cache.
     * <p>&nbsp;
     */
    public abstract void clearCache();

    /**
     * {@code settingSelected} indicates the Setting Identifier was selected by the user.
     * <p>&nbsp;
     */
    public abstract void settingSelected(SettingId settingIdentifier);

    /**
     * {@code settingOptionSelected} indicates the list item at the index was selected by the user
     * on the list described by the Setting Identifier.
     * <p>&nbsp;
     */
    public abstract void settingOptionSelected(SettingId settingIdentifier, long listIndex);

    /**
     * {@code settingTextInputChanged} indicates the value of a text input field was changed by the
     * user on the text field described by the Setting Identifier.
     * <p>&nbsp;
     */
    public abstract void settingTextInputChanged(SettingId settingIdentifier, String newValue);

    /**
     * {@code settingTravelapseIntervalChanged} indicates the value of a travelapse interval picker
     * was changed by the user.
     * <p>&nbsp;
     */
    public abstract void settingTravelapseIntervalChanged(
            SettingId settingIdentifier,
            int distanceTensPlace,
            int distanceOnesPlace,
            int distanceTenthsPlace,
            int distanceHundredthsPlace);

    /**
     * {@code settingIntervalChanged} indicates the value of an interval picker was changed by the
     * user.
     * <p>&nbsp;
     */
    public abstract void settingIntervalChanged(
            SettingId settingIdentifier,
            int onesPlace,
            int tenthsPlace,
            int hundredthsPlace);

    /**
     * {@code settingTimeIntervalChanged} indicates the value of a time interval picker was changed
     * by the user.
     */
    public abstract void settingTimeIntervalChanged(
            SettingId settingIdentifier,
            int index1,
            int index2);

    /**
     * {@code getSettingAlert} returns the values rendered by the Setting Alert dialog.
     * <p>&nbsp;
     */
    public abstract SettingAlertViewState getSettingAlert(
            SettingId settingIdentifier,
            Long newValueIndex);

    /**
     * {@code close} communicates that the view model is no longer needed.
     * <p>&nbsp;
     */
    public abstract void close();
    /**
     * Forwards each call to the native object identified by nativeRef. The native object is freed
     * at most once, by _djinni_private_destroy or by finalization; no method below checks
     * destroyed, so the proxy must not be used after destruction.
     */
    @Keep
    private static final class CppProxy extends SettingsViewModelIntf {
        private final long nativeRef;
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            // Zero means no native object; rejecting it here keeps a null handle from reaching
            // every native call.
            if (nativeRef == 0) {
                throw new RuntimeException("nativeRef is zero");
            }
            this.nativeRef = nativeRef;
        }

        public void _djinni_private_destroy() {
            // getAndSet returns the old flag: the first caller sees false and frees, any later or
            // concurrent caller sees true and skips, so nativeDestroy runs once.
            boolean didDestroy = !destroyed.getAndSet(true);
            if (didDestroy) {
                nativeDestroy(nativeRef);
            }
        }
        private native void nativeDestroy(long _nativeRef);

        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }
        @Override
        public void activate()
        {
            native_activate(this.nativeRef);
        }
        private native void native_activate(long _nativeRef);

        @Override
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }
        private native void native_deactivate(long _nativeRef);

        @Override
        public void registerObserver(SettingsViewModelObserverIntf observer)
        {
            native_registerObserver(this.nativeRef, observer);
        }
        private native void native_registerObserver(long _nativeRef, SettingsViewModelObserverIntf observer);

        @Override
        public void unregisterObserver(SettingsViewModelObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }
        private native void native_unregisterObserver(long _nativeRef, SettingsViewModelObserverIntf observer);

        @Override
        public SettingsViewState getSettingsViewState()
        {
            return native_getSettingsViewState(this.nativeRef);
        }
        private native SettingsViewState native_getSettingsViewState(long _nativeRef);

        @Override
        public void clearCache()
        {
            native_clearCache(this.nativeRef);
        }
        private native void native_clearCache(long _nativeRef);

        @Override
        public void settingSelected(SettingId settingIdentifier)
        {
            native_settingSelected(this.nativeRef, settingIdentifier);
        }
        private native void native_settingSelected(long _nativeRef, SettingId settingIdentifier);

        @Override
        public void settingOptionSelected(SettingId settingIdentifier, long listIndex)
        {
            native_settingOptionSelected(this.nativeRef, settingIdentifier, listIndex);
        }
        private native void native_settingOptionSelected(long _nativeRef, SettingId settingIdentifier, long listIndex);

        @Override
        public void settingTextInputChanged(SettingId settingIdentifier, String newValue)
        {
            native_settingTextInputChanged(this.nativeRef, settingIdentifier, newValue);
        }
        private native void native_settingTextInputChanged(long _nativeRef, SettingId settingIdentifier, String newValue);

        @Override
        public void settingTravelapseIntervalChanged(SettingId settingIdentifier, int distanceTensPlace, int distanceOnesPlace, int distanceTenthsPlace, int distanceHundredthsPlace)
        {
            native_settingTravelapseIntervalChanged(this.nativeRef, settingIdentifier, distanceTensPlace, distanceOnesPlace, distanceTenthsPlace, distanceHundredthsPlace);
        }
        private native void native_settingTravelapseIntervalChanged(long _nativeRef, SettingId settingIdentifier, int distanceTensPlace, int distanceOnesPlace, int distanceTenthsPlace, int distanceHundredthsPlace);

        @Override
        public void settingIntervalChanged(SettingId settingIdentifier, int onesPlace, int tenthsPlace, int hundredthsPlace)
        {
            native_settingIntervalChanged(this.nativeRef, settingIdentifier, onesPlace, tenthsPlace, hundredthsPlace);
        }
        private native void native_settingIntervalChanged(long _nativeRef, SettingId settingIdentifier, int onesPlace, int tenthsPlace, int hundredthsPlace);

        @Override
        public void settingTimeIntervalChanged(SettingId settingIdentifier, int index1, int index2)
        {
            native_settingTimeIntervalChanged(this.nativeRef, settingIdentifier, index1, index2);
        }
        private native void native_settingTimeIntervalChanged(long _nativeRef, SettingId settingIdentifier, int index1, int index2);

        @Override
        public SettingAlertViewState getSettingAlert(SettingId settingIdentifier, Long newValueIndex)
        {
            // newValueIndex is boxed and may be null; it is passed through unchanged.
            return native_getSettingAlert(this.nativeRef, settingIdentifier, newValueIndex);
        }
        private native SettingAlertViewState native_getSettingAlert(long _nativeRef, SettingId settingIdentifier, Long newValueIndex);

        @Override
        public void close()
        {
            // Only forwards to native_close; it neither sets destroyed nor frees the native
            // object, which still happens through _djinni_private_destroy or finalize.
            native_close(this.nativeRef);
        }
        private native void native_close(long _nativeRef);

        /**
         * The private constructor is never called from Java; instances come only from this native
         * factory.
         */
        public static native SettingsViewModelIntf create();
    }
}
