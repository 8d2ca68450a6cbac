/*
 * Declares the Wi-Fi configuration view model that the UI drives, and backs every operation with
 * native code through the nested CppProxy. create passes the discovery and connection services to
 * a native factory, which returns the instance. Each CppProxy method then calls a private native
 * method with the stored handle as its first argument and returns that result unchanged. The UI
 * sends input through the start, set and button-tap methods, reads the page type and display
 * strings back, and learns of changes through listeners added with addListener. The native object
 * is released at most once: by _djinni_private_destroy, or, if that was never called, when the
 * proxy is finalized.
 */
package com.garmin.android.apps.virb.wifi.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.apps.virb.wifi.WifiConnectionServiceIntf;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public abstract class WifiConfigurationViewModelIntf
{
    public static WifiConfigurationViewModelIntf create(
            @NonNull WifiDiscoveryServiceIntf discoveryService,
            @NonNull WifiConnectionServiceIntf connectionService)
    {
        return WifiConfigurationViewModelIntf.CppProxy.create(discoveryService, connectionService);
    }

    public abstract void pause();

    public abstract void resume();

    public abstract void startDiscoveredNetwork();

    /**
     * The list fragment passes the tapped scanned item's title here.
     */
    public abstract void startScannedNetwork(@NonNull String network);

    public abstract void startNewNetwork();

    public abstract void startChangeCameraNetwork();

    @NonNull
    public abstract WifiConfigurationPageType getPageType();

    @NonNull
    public abstract String getHeaderText();

    @NonNull
    public abstract String getAuxiliaryButtonTitle();

    @NonNull
    public abstract String getAuxiliaryText();

    @NonNull
    public abstract String getProgressText();

    @NonNull
    public abstract String getAlertBody();

    @NonNull
    public abstract String getUserInputText();

    @NonNull
    public abstract String getUserInputHintText();

    public abstract boolean getIsUserInputPassword();

    /**
     * A getter and setter pair over one native value; the setter writes through to native code
     * immediately.
     */
    public abstract boolean getIsPasswordRevealed();
    public abstract void setIsPasswordRevealed(boolean value);

    @NonNull
    public abstract String getSecuritySelectionTitle();

    @NonNull
    public abstract String getSSIDWarningText();

    @NonNull
    public abstract String getSecurityPasswordWarningText();

    @NonNull
    public abstract String getBackButtonTitle();

    @NonNull
    public abstract String getForwardButtonTitle();

    /**
     * The three tap methods only report the tap; any page change they cause is read back through
     * the getters.
     */
    public abstract void backButtonTapped();

    public abstract void forwardButtonTapped();

    public abstract void auxiliaryButtonTapped();

    /**
     * The Java listener object itself crosses into native code. WifiConfigurationViewModelListener
     * is one such subclass, and it relays events through its weak callback.
     */
    public abstract void addListener(@NonNull WifiConfigurationViewModelListenerIntf listener);

    public abstract void removeListener(@NonNull WifiConfigurationViewModelListenerIntf listener);

    public abstract boolean isWaitingForNetwork();

    public abstract void networkConnected();

    @NonNull
    public abstract ArrayList<String> getNetworkSecurityTypes();

    /**
     * The list fragment passes a configured item's title here before showing the dialog.
     */
    public abstract void removeNetwork(@NonNull String network);

    public abstract void setNetworkName(@NonNull String networkName);

    public abstract void setSecurityType(@NonNull String type);

    public abstract void setPassword(@NonNull String password);

    public abstract void setRestartWiFiOnPasswordChangeRequired(boolean restartRequired);

    @Keep
    private static final class CppProxy extends WifiConfigurationViewModelIntf
    {
        /**
         * The handle passed to every native call; the constructor guarantees it is never zero.
         */
        private final long nativeRef;
        /**
         * Atomic, so an explicit destroy and the finalizer thread cannot both free the native
         * object.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef)
        {
            // Rejects a zero handle at construction, so a failed native allocation never becomes a
            // usable proxy.
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        public static native WifiConfigurationViewModelIntf create(
                WifiDiscoveryServiceIntf discoveryService,
                WifiConnectionServiceIntf connectionService);

        private native void nativeDestroy(long nativeRef);

        /**
         * getAndSet returns the previous value, so only the first caller sees false and frees the
         * object. For example, an explicit destroy frees it, and the later finalize call sees true
         * and skips. nativeRef is not cleared here, so no other method may be called after this
         * one.
         */
        public void _djinni_private_destroy()
        {
            boolean destroyed = this.destroyed.getAndSet(true);
            if (!destroyed) nativeDestroy(this.nativeRef);
        }

        /**
         * A fallback for proxies that are never destroyed explicitly; the destroyed flag turns it
         * into a no-op otherwise.
         */
        protected void finalize() throws Throwable
        {
            _djinni_private_destroy();
            super.finalize();
        }

        @Override
        public void pause()
        {
            native_pause(this.nativeRef);
        }

        /**
         * The native methods are private instance methods that receive the handle explicitly
         * rather than reading the field.
         */
        private native void native_pause(long _nativeRef);

        @Override
        public void resume()
        {
            native_resume(this.nativeRef);
        }

        private native void native_resume(long _nativeRef);

        @Override
        public void startDiscoveredNetwork()
        {
            native_startDiscoveredNetwork(this.nativeRef);
        }

        private native void native_startDiscoveredNetwork(long _nativeRef);

        @Override
        public void startScannedNetwork(@NonNull String network)
        {
            // The network name is forwarded as is, with no Java-side validation.
            native_startScannedNetwork(this.nativeRef, network);
        }

        private native void native_startScannedNetwork(
                long _nativeRef,
                String network);

        @Override
        public void startNewNetwork()
        {
            native_startNewNetwork(this.nativeRef);
        }

        private native void native_startNewNetwork(long _nativeRef);

        @Override
        public void startChangeCameraNetwork()
        {
            native_startChangeCameraNetwork(this.nativeRef);
        }

        private native void native_startChangeCameraNetwork(long _nativeRef);

        @NonNull
        @Override
        public WifiConfigurationPageType getPageType()
        {
            // The native side returns a WifiConfigurationPageType instance directly.
            return native_getPageType(this.nativeRef);
        }

        private native WifiConfigurationPageType native_getPageType(
                long _nativeRef);

        @NonNull
        @Override
        public String getHeaderText()
        {
            return native_getHeaderText(this.nativeRef);
        }

        private native String native_getHeaderText(long _nativeRef);

        @NonNull
        @Override
        public String getAuxiliaryButtonTitle()
        {
            return native_getAuxiliaryButtonTitle(this.nativeRef);
        }

        private native String native_getAuxiliaryButtonTitle(long _nativeRef);

        @NonNull
        @Override
        public String getAuxiliaryText()
        {
            return native_getAuxiliaryText(this.nativeRef);
        }

        private native String native_getAuxiliaryText(long _nativeRef);

        @NonNull
        @Override
        public String getProgressText()
        {
            return native_getProgressText(this.nativeRef);
        }

        private native String native_getProgressText(long _nativeRef);

        @NonNull
        @Override
        public String getAlertBody()
        {
            return native_getAlertBody(this.nativeRef);
        }

        private native String native_getAlertBody(long _nativeRef);

        @NonNull
        @Override
        public String getUserInputText()
        {
            return native_getUserInputText(this.nativeRef);
        }

        private native String native_getUserInputText(long _nativeRef);

        @NonNull
        @Override
        public String getUserInputHintText()
        {
            return native_getUserInputHintText(this.nativeRef);
        }

        private native String native_getUserInputHintText(long _nativeRef);

        @Override
        public boolean getIsUserInputPassword()
        {
            // Primitive results such as this boolean are returned from native code without
            // conversion in Java.
            return native_getIsUserInputPassword(this.nativeRef);
        }

        private native boolean native_getIsUserInputPassword(long _nativeRef);

        @Override
        public boolean getIsPasswordRevealed()
        {
            return native_getIsPasswordRevealed(this.nativeRef);
        }
        private native boolean native_getIsPasswordRevealed(long _nativeRef);
        @Override
        public void setIsPasswordRevealed(boolean value)
        {
            // The new value goes straight to native code; this proxy keeps no cached copy.
            native_setIsPasswordRevealed(this.nativeRef, value);
        }
        private native void native_setIsPasswordRevealed(long _nativeRef,
                                                         boolean value);

        @NonNull
        @Override
        public String getSecuritySelectionTitle()
        {
            return native_getSecuritySelectionTitle(this.nativeRef);
        }

        private native String native_getSecuritySelectionTitle(long _nativeRef);

        @NonNull
        @Override
        public String getSSIDWarningText()
        {
            return native_getSSIDWarningText(this.nativeRef);
        }

        private native String native_getSSIDWarningText(long _nativeRef);

        @NonNull
        @Override
        public String getSecurityPasswordWarningText()
        {
            return native_getSecurityPasswordWarningText(this.nativeRef);
        }

        private native String native_getSecurityPasswordWarningText(
                long _nativeRef);

        @NonNull
        @Override
        public String getBackButtonTitle()
        {
            return native_getBackButtonTitle(this.nativeRef);
        }

        private native String native_getBackButtonTitle(long _nativeRef);

        @NonNull
        @Override
        public String getForwardButtonTitle()
        {
            return native_getForwardButtonTitle(this.nativeRef);
        }

        private native String native_getForwardButtonTitle(long _nativeRef);

        @Override
        public void backButtonTapped()
        {
            native_backButtonTapped(this.nativeRef);
        }

        private native void native_backButtonTapped(long _nativeRef);

        @Override
        public void forwardButtonTapped()
        {
            native_forwardButtonTapped(this.nativeRef);
        }

        private native void native_forwardButtonTapped(long _nativeRef);

        @Override
        public void auxiliaryButtonTapped()
        {
            native_auxiliaryButtonTapped(this.nativeRef);
        }

        private native void native_auxiliaryButtonTapped(long _nativeRef);

        @Override
        public void addListener(@NonNull WifiConfigurationViewModelListenerIntf listener)
        {
            // The listener passes through unchanged; the proxy keeps no Java-side list of
            // listeners.
            native_addListener(this.nativeRef, listener);
        }

        private native void native_addListener(
                long _nativeRef,
                WifiConfigurationViewModelListenerIntf listener);

        @Override
        public void removeListener(
                @NonNull WifiConfigurationViewModelListenerIntf listener)
        {
            // Removal is handled entirely on the native side, with the same object handed over
            // unchanged.
            native_removeListener(this.nativeRef, listener);
        }

        private native void native_removeListener(
                long _nativeRef,
                WifiConfigurationViewModelListenerIntf listener);

        @Override
        public boolean isWaitingForNetwork()
        {
            return native_isWaitingForNetwork(this.nativeRef);
        }

        private native boolean native_isWaitingForNetwork(long _nativeRef);

        @Override
        public void networkConnected()
        {
            native_networkConnected(this.nativeRef);
        }

        private native void native_networkConnected(long _nativeRef);

        @NonNull
        @Override
        public ArrayList<String> getNetworkSecurityTypes()
        {
            // The list that native code builds is returned directly, with no copy made in Java.
            return native_getNetworkSecurityTypes(this.nativeRef);
        }

        private native ArrayList<String> native_getNetworkSecurityTypes(
                long _nativeRef);

        @Override
        public void removeNetwork(@NonNull String network)
        {
            // The name is forwarded unchanged; the fragment supplies a configured item's title.
            native_removeNetwork(this.nativeRef, network);
        }

        private native void native_removeNetwork(
                long _nativeRef,
                String network);

        @Override
        public void setNetworkName(@NonNull String networkName)
        {
            native_setNetworkName(this.nativeRef, networkName);
        }

        private native void native_setNetworkName(
                long _nativeRef,
                String networkName);

        @Override
        public void setSecurityType(@NonNull String type)
        {
            native_setSecurityType(this.nativeRef, type);
        }

        private native void native_setSecurityType(
                long _nativeRef,
                String type);

        @Override
        public void setPassword(@NonNull String password)
        {
            // The password string is passed to native code as is, with no check or copy in Java.
            native_setPassword(this.nativeRef, password);
        }

        private native void native_setPassword(
                long _nativeRef,
                String password);

        @Override
        public void setRestartWiFiOnPasswordChangeRequired(boolean restartRequired)
        {
            // The flag is forwarded unchanged; this proxy stores none of its setter values.
            native_setRestartWiFiOnPasswordChangeRequired(this.nativeRef, restartRequired);
        }

        private native void native_setRestartWiFiOnPasswordChangeRequired(
                long _nativeRef,
                boolean restartRequired);
    }
}
