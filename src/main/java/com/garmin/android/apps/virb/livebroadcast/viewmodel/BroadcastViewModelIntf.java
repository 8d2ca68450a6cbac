/*
 * Declares the Java face of a live-broadcast view model and supplies the one implementation shown,
 * a private nested proxy that keeps a native handle and forwards every call through JNI. Callers
 * get an instance from the static create method with a WebServiceIntf. They then read and write
 * broadcast settings, account state, resolution choices and display flags through it. No value is
 * cached in Java, so every getter is a fresh native call. Observer objects of type
 * BroadcastViewModelObserverIntf are passed straight through to the native side by
 * registerObserver. The native object is released once, either by an explicit call to
 * _djinni_private_destroy or when the garbage collector finalizes the proxy.
 */
package com.garmin.android.apps.virb.livebroadcast.viewmodel;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.apps.virb.CameraListControllerIntf;
import com.garmin.android.apps.virb.VirbColor;
import com.garmin.android.lib.livebroadcast.BroadcastServiceAccount;
import com.garmin.android.lib.livebroadcast.BroadcastServicePrivacy;
import com.garmin.android.lib.livebroadcast.BroadcastState;
import com.garmin.android.lib.livebroadcast.WebServiceIntf;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Keep annotations on the class and on each member stop code shrinkers such as R8 from
 * removing or renaming them. JNI binds the native methods by class and method name, so a renamed
 * member would no longer match its native counterpart.
 */
@Keep
@SuppressWarnings({"UnusedReturnValue", "unused", "RedundantSuppression"})
public abstract class BroadcastViewModelIntf {
    // These are the lifecycle entry points. The Java layer imposes no order among initialize,
    // activate, deactivate and close and tracks no state for them. Each is forwarded unchanged, so
    // the Java side never rejects an out-of-order call.
    @Keep
    public abstract void initialize();

    @Keep
    public abstract void activate();

    @Keep
    public abstract void deactivate();

    // close is a plain forwarded call and does not touch the proxy's destroyed flag, so after
    // close the proxy can still run nativeDestroy through _djinni_private_destroy or finalize.
    @Keep
    public abstract void close();

    // Registration keeps no observer list in Java. The observer object is handed straight to the
    // native side, and unregisterObserver likewise passes on the object it is given.
    @Keep
    public abstract void registerObserver(@NonNull BroadcastViewModelObserverIntf observer);

    @Keep
    public abstract void unregisterObserver(@NonNull BroadcastViewModelObserverIntf observer);

    // Refreshing the broadcast list and reading it are separate calls.
    // getIsUpdatingAvailableBroadcasts, getAvailableBroadcastsCount and the per-index title and
    // description getters each query the native model on their own, and nothing is held in Java
    // between them.
    @Keep
    public abstract void updateAvailableBroadcasts();

    @Keep
    public abstract void setCameraListController(@NonNull CameraListControllerIntf cameraListController);

    // NonNull documents the contract only. The proxy returns whatever the native call yields
    // without checking it, and the same holds for every other NonNull getter and parameter in this
    // class.
    @NonNull
    @Keep
    public abstract String getLoginServiceName();

    // Minutes are a Java short, so the value ranges from -32768 to 32767. 32767 minutes is 32767 /
    // 1440 ≈ 22.7 days, the largest lead time the type can carry.
    @Keep
    public abstract short getMinutesUntilStart();

    @Keep
    public abstract void setMinutesUntilStart(short minutes);

    @Keep
    public abstract short getDurationInMinutes();

    // This uses the same short range as the start delay. An int narrowed to short wraps: (short)
    // 40000 becomes 40000 - 65536 = -25536, so callers must bound values before narrowing.
    @Keep
    public abstract void setDurationInMinutes(short minutes);

    @Keep
    public abstract void startBroadcast();

    // The long argument is passed through unchanged. The Java layer gives it no unit and does no
    // range check.
    @Keep
    public abstract void resumeBroadcast(long resumeWait);

    @Keep
    public abstract void stopBroadcast();

    @Keep
    public abstract void pauseBroadcast();

    @NonNull
    @Keep
    public abstract BroadcastState getBroadcastState();

    @NonNull
    @Keep
    public abstract String getTitle();

    // Title and edit title each go through their own native methods, and no Java code copies the
    // edited text into the title. The same split applies to description and edit description.
    @NonNull
    @Keep
    public abstract String getEditTitle();

    @Keep
    public abstract void setTitle(@NonNull String title);

    @Keep
    public abstract void setEditTitle(@NonNull String title);

    @NonNull
    @Keep
    public abstract String getDescription();

    @NonNull
    @Keep
    public abstract String getEditDescription();

    @Keep
    public abstract void setDescription(@NonNull String description);

    @Keep
    public abstract void setEditDescription(@NonNull String description);

    // ErrorRecord has only final fields holding an enum and strings, so a record returned here
    // does not change when a later error occurs.
    @NonNull
    @Keep
    public abstract ErrorRecord getLastError();

    @NonNull
    @Keep
    public abstract BroadcastServicePrivacy getPrivacy();

    // The Java layer does not check that the value passed to setPrivacy is one of the entries
    // returned by getPrivacyList.
    @NonNull
    @Keep
    public abstract ArrayList<BroadcastServicePrivacy> getPrivacyList();

    @Keep
    public abstract void setPrivacy(@NonNull BroadcastServicePrivacy privacy);

    @NonNull
    @Keep
    public abstract ArrayList<String> getCategories();

    // The index is a signed byte, so only -128 to 127 can be passed. A position of 128 or more
    // cannot be expressed, and a cast such as (byte) 200 arrives as -56.
    @Keep
    public abstract void setCategoryIndex(byte categoryIndex);

    @NonNull
    @Keep
    public abstract ArrayList<String> getTags();

    @Keep
    public abstract void setTags(@NonNull ArrayList<String> tags);

    // Resolution choices are addressed by a signed byte index. The count is a byte too, so at most
    // 127 can be reported.
    @Keep
    public abstract byte getAvailableResolutionCount();

    @NonNull
    @Keep
    public abstract String getTitleForResolutionIndex(byte resolutionIndex);

    @NonNull
    @Keep
    public abstract String getSubtitleForResolutionIndex(byte resolutionIndex);

    // This is a query per index. Nothing in Java stores the answer or ties it to the selected
    // index.
    @Keep
    public abstract boolean shouldShow4kConfirmationForIndex(byte resolutionIndex);

    @Keep
    public abstract void setSelectedResolutionIndex(byte resolutionIndex);

    @Keep
    public abstract byte getSelectedResolutionIndex();

    // This is a separate native call from getTitleForResolutionIndex. The Java layer does not
    // derive it from getSelectedResolutionIndex.
    @NonNull
    @Keep
    public abstract String getSelectedResolutionTitle();

    // Accounts travel as BroadcastServiceAccount objects in both directions. The Java layer does
    // not verify that the selected account appears in getAccountList.
    @Keep
    public abstract void setSelectedAccount(@NonNull BroadcastServiceAccount account);

    @NonNull
    @Keep
    public abstract BroadcastServiceAccount getSelectedAccount();

    @NonNull
    @Keep
    public abstract ArrayList<BroadcastServiceAccount> getAccountList();

    // hasManagedAccount and the three isPermitted checks are independent native queries. The Java
    // layer combines none of them, so a caller needing several answers makes several calls.
    @Keep
    public abstract boolean hasManagedAccount();

    @Keep
    public abstract boolean getIsLoggedIn();

    // logIn and logOut return no result, so any outcome has to be read back afterwards, for
    // example through getIsLoggedIn or getUserId.
    @Keep
    public abstract void logIn();

    @Keep
    public abstract void logOut();

    @NonNull
    @Keep
    public abstract String getUserId();

    @NonNull
    @Keep
    public abstract String getWatchUrl();

    @NonNull
    @Keep
    public abstract String getShareUrl();

    // Display flags are read one native call at a time with nothing cached in Java. A screen that
    // reads several of them can therefore see values from before and after a state change in the
    // same pass.
    @Keep
    public abstract boolean getShowLoginView();

    @Keep
    public abstract boolean getShowTransitionProgress();

    @NonNull
    @Keep
    public abstract String getStatusText();

    // The status color comes back as a VirbColor object rather than a platform color int.
    @NonNull
    @Keep
    public abstract VirbColor getStatusTextColor();

    @NonNull
    @Keep
    public abstract String getServiceProviderIcon();

    @Keep
    public abstract boolean getShowBroadcastInfo();

    @Keep
    public abstract boolean getShowStartAndSettings();

    @Keep
    public abstract boolean getStartAndSettingsEnabled();

    @Keep
    public abstract boolean getShowStop();

    @Keep
    public abstract boolean getIsStopping();

    @Keep
    public abstract boolean getShowShare();

    @Keep
    public abstract void setIsSharing(boolean isSharing);

    // getIsSharing is its own native call, so it returns whatever the native side reports rather
    // than the last argument seen by setIsSharing in Java.
    @Keep
    public abstract boolean getIsSharing();

    // The broadcast time and both bit rates are Java ints returned without conversion. The Java
    // layer attaches no unit to them.
    @Keep
    public abstract int getBroadcastTime();

    @Keep
    public abstract int getDownloadBitRate();

    @Keep
    public abstract int getUploadBitRate();

    @Keep
    public abstract boolean isPermittedToReadStreams();

    @Keep
    public abstract boolean isPermittedToStreamToAccount();

    @Keep
    public abstract boolean isPermittedToStreamToManagedAccount();

    @Keep
    public abstract boolean getIsUpdatingAvailableBroadcasts();

    // The count and the index are both long, so the broadcast list uses 64-bit positions while
    // resolutions use a byte. No bounds check is done in Java before an index is passed on.
    @Keep
    public abstract long getAvailableBroadcastsCount();

    @NonNull
    @Keep
    public abstract String getAvailableBroadcastTitleAtIndex(long index);

    @NonNull
    @Keep
    public abstract String getAvailableBroadcastDescriptionAtIndex(long index);

    // This takes one of the InternetConnection constants. The enum object itself, not its ordinal,
    // is passed to native code.
    @Keep
    public abstract void setInternetConnection(@NonNull InternetConnection connection);

    // It takes no arguments, so whatever defaults it applies are chosen by the native model.
    @Keep
    public abstract void setBroadcastDefaults();

    // Delegates to the native static factory in the proxy and returns its result. The
    // WebServiceIntf is handed over as is, and nothing in Java checks the NonNull return.
    @NonNull
    @Keep
    public static BroadcastViewModelIntf create(@NonNull WebServiceIntf webService) {
        return CppProxy.create(webService);
    }

    // Holds one native handle and forwards each abstract method to a matching private native
    // method. nativeRef is always passed first so the native side can find the object the call is
    // for.
    @Keep
    private static final class CppProxy extends BroadcastViewModelIntf {
        /**
         * This is an opaque handle to the native object. It is fixed for the proxy's lifetime and
         * never zero, because the constructor rejects zero.
         */
        private final long nativeRef;
        /**
         * The first destroy call sets this to true, so nativeDestroy runs at most once. getAndSet
         * makes this hold across threads, including the finalizer thread.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * The constructor is private, and no Java code here calls it. The zero check means no
         * proxy can exist that would hand a zero handle to the native methods.
         */
        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        /**
         * This is the fallback release when the proxy becomes unreachable. It runs the guarded
         * destroy first, then the superclass finalizer. If _djinni_private_destroy already ran,
         * the flag stops a second nativeDestroy.
         */
        @Override
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * This is public so an owner can free the native object without waiting for garbage
         * collection. Example: an explicit call sets the flag and calls nativeDestroy; the later
         * finalize call finds the flag already true and skips it, so the handle is destroyed once.
         */
        public void _djinni_private_destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef);
        }

        /**
         * Takes the handle as an argument rather than reading the field, like every native method
         * in this class.
         */
        private native void nativeDestroy(long nativeRef);

        /**
         * Declared static with the same parameter as the outer factory, which simply returns its
         * result.
         */
        public static native BroadcastViewModelIntf create(@NonNull WebServiceIntf webService);

        /**
         * From here on, each public method is a one-line forwarder. It calls the private native
         * method declared just above it with this.nativeRef and its own arguments, and returns
         * that result unchanged.
         */
        private native void native_initialize(long _nativeRef);
        @Override
        public void initialize()
        {
            native_initialize(this.nativeRef);
        }

        private native void native_activate(long _nativeRef);
        @Override
        public void activate()
        {
            native_activate(this.nativeRef);
        }

        private native void native_deactivate(long _nativeRef);
        @Override
        public void deactivate()
        {
            native_deactivate(this.nativeRef);
        }

        private native void native_close(long _nativeRef);
        @Override
        public void close()
        {
            native_close(this.nativeRef);
        }

        /**
         * The observer is passed as a Java object reference; nothing here wraps or stores it.
         */
        private native void native_registerObserver(long _nativeRef, BroadcastViewModelObserverIntf observer);
        @Override
        public void registerObserver(@NonNull BroadcastViewModelObserverIntf observer)
        {
            native_registerObserver(this.nativeRef, observer);
        }

        private native void native_unregisterObserver(long _nativeRef, BroadcastViewModelObserverIntf observer);
        @Override
        public void unregisterObserver(@NonNull BroadcastViewModelObserverIntf observer)
        {
            native_unregisterObserver(this.nativeRef, observer);
        }

        private native void native_setCameraListController(long _nativeRef, CameraListControllerIntf cameraListController);
        @Override
        public void setCameraListController(@NonNull CameraListControllerIntf cameraListController)
        {
            native_setCameraListController(this.nativeRef, cameraListController);
        }

        private native void native_startBroadcast(long _nativeRef);
        @Override
        public void startBroadcast()
        {
            native_startBroadcast(this.nativeRef);
        }

        /**
         * The proxy names the parameter resumeInterval, while the abstract method calls it
         * resumeWait. The long value is the same and passes through untouched.
         */
        private native void native_resumeBroadcast(long _nativeRef, long resumeInterval);
        @Override
        public void resumeBroadcast(long resumeInterval)
        {
            native_resumeBroadcast(this.nativeRef, resumeInterval);
        }

        private native void native_stopBroadcast(long _nativeRef);
        @Override
        public void stopBroadcast()
        {
            native_stopBroadcast(this.nativeRef);
        }

        private native void native_pauseBroadcast(long _nativeRef);
        @Override
        public void pauseBroadcast()
        {
            native_pauseBroadcast(this.nativeRef);
        }

        private native BroadcastState native_getBroadcastState(long _nativeRef);
        @NonNull
        @Override
        public BroadcastState getBroadcastState()
        {
            return native_getBroadcastState(this.nativeRef);
        }

        private native String native_getTitle(long _nativeRef);
        @NonNull
        @Override
        public String getTitle()
        {
            return native_getTitle(this.nativeRef);
        }

        private native String native_getEditTitle(long _nativeRef);
        @NonNull
        @Override
        public String getEditTitle()
        {
            return native_getEditTitle(this.nativeRef);
        }

        private native void native_setTitle(long _nativeRef, String title);
        @Override
        public void setTitle(@NonNull String title)
        {
            native_setTitle(this.nativeRef, title);
        }

        private native void native_setEditTitle(long _nativeRef, String title);
        @Override
        public void setEditTitle(@NonNull String title)
        {
            native_setEditTitle(this.nativeRef, title);
        }

        private native String native_getDescription(long _nativeRef);
        @NonNull
        @Override
        public String getDescription()
        {
            return native_getDescription(this.nativeRef);
        }

        private native String native_getEditDescription(long _nativeRef);
        @NonNull
        @Override
        public String getEditDescription()
        {
            return native_getEditDescription(this.nativeRef);
        }

        private native void native_setDescription(long _nativeRef, String description);
        @Override
        public void setDescription(@NonNull String description)
        {
            native_setDescription(this.nativeRef, description);
        }

        private native void native_setEditDescription(long _nativeRef, String description);
        @Override
        public void setEditDescription(@NonNull String description)
        {
            native_setEditDescription(this.nativeRef, description);
        }

        private native ErrorRecord native_getLastError(long _nativeRef);
        @NonNull
        @Override
        public ErrorRecord getLastError()
        {
            return native_getLastError(this.nativeRef);
        }

        private native BroadcastServicePrivacy native_getPrivacy(long _nativeRef);
        @NonNull
        @Override
        public BroadcastServicePrivacy getPrivacy()
        {
            return native_getPrivacy(this.nativeRef);
        }

        private native ArrayList<BroadcastServicePrivacy> native_getPrivacyList(long _nativeRef);
        @NonNull
        @Override
        public ArrayList<BroadcastServicePrivacy> getPrivacyList()
        {
            return native_getPrivacyList(this.nativeRef);
        }

        private native void native_setPrivacy(long _nativeRef, BroadcastServicePrivacy privacy);
        @Override
        public void setPrivacy(@NonNull BroadcastServicePrivacy privacy)
        {
            native_setPrivacy(this.nativeRef, privacy);
        }

        private native ArrayList<String> native_getCategories(long _nativeRef);
        @NonNull
        @Override
        public ArrayList<String> getCategories()
        {
            return native_getCategories(this.nativeRef);
        }

        /**
         * The byte is forwarded as is, so a negative index produced by a wrapping cast reaches
         * native code unchanged.
         */
        private native void native_setCategoryIndex(long _nativeRef, byte categoryIndex);
        @Override
        public void setCategoryIndex(byte categoryIndex)
        {
            native_setCategoryIndex(this.nativeRef, categoryIndex);
        }

        private native ArrayList<String> native_getTags(long _nativeRef);
        @NonNull
        @Override
        public ArrayList<String> getTags()
        {
            return native_getTags(this.nativeRef);
        }

        private native void native_setTags(long _nativeRef, ArrayList<String> tags);
        @Override
        public void setTags(@NonNull ArrayList<String> tags)
        {
            native_setTags(this.nativeRef, tags);
        }

        private native byte native_getAvailableResolutionCount(long _nativeRef);
        @Override
        public byte getAvailableResolutionCount()
        {
            return native_getAvailableResolutionCount(this.nativeRef);
        }

        private native String native_getTitleForResolutionIndex(long _nativeRef, byte resolutionIndex);
        @NonNull
        @Override
        public String getTitleForResolutionIndex(byte resolutionIndex)
        {
            return native_getTitleForResolutionIndex(this.nativeRef, resolutionIndex);
        }

        private native String native_getSubtitleForResolutionIndex(long _nativeRef, byte resolutionIndex);
        @NonNull
        @Override
        public String getSubtitleForResolutionIndex(byte resolutionIndex)
        {
            return native_getSubtitleForResolutionIndex(this.nativeRef, resolutionIndex);
        }

        private native boolean native_shouldShow4kConfirmationForIndex(long _nativeRef, byte resolutionIndex);
        @Override
        public boolean shouldShow4kConfirmationForIndex(byte resolutionIndex)
        {
            return native_shouldShow4kConfirmationForIndex(this.nativeRef, resolutionIndex);
        }

        private native void native_setSelectedResolutionIndex(long _nativeRef, byte resolutionIndex);
        @Override
        public void setSelectedResolutionIndex(byte resolutionIndex)
        {
            native_setSelectedResolutionIndex(this.nativeRef, resolutionIndex);
        }

        private native byte native_getSelectedResolutionIndex(long _nativeRef);
        @Override
        public byte getSelectedResolutionIndex()
        {
            return native_getSelectedResolutionIndex(this.nativeRef);
        }

        private native String native_getSelectedResolutionTitle(long _nativeRef);
        @NonNull
        @Override
        public String getSelectedResolutionTitle()
        {
            return native_getSelectedResolutionTitle(this.nativeRef);
        }

        private native void native_setSelectedAccount(long _nativeRef, BroadcastServiceAccount account);
        @Override
        public void setSelectedAccount(@NonNull BroadcastServiceAccount account)
        {
            native_setSelectedAccount(this.nativeRef, account);
        }

        private native BroadcastServiceAccount native_getSelectedAccount(long _nativeRef);
        @NonNull
        @Override
        public BroadcastServiceAccount getSelectedAccount()
        {
            return native_getSelectedAccount(this.nativeRef);
        }

        private native ArrayList<BroadcastServiceAccount> native_getAccountList(long _nativeRef);
        @NonNull
        @Override
        public ArrayList<BroadcastServiceAccount> getAccountList()
        {
            return native_getAccountList(this.nativeRef);
        }

        private native boolean native_hasManagedAccount(long _nativeRef);
        @Override
        public boolean hasManagedAccount()
        {
            return native_hasManagedAccount(this.nativeRef);
        }

        private native String native_getLoginServiceName(long _nativeRef);
        @NonNull
        @Override
        public String getLoginServiceName()
        {
            return native_getLoginServiceName(this.nativeRef);
        }

        /**
         * The short is returned without widening. Callers that add to it should do so in int to
         * avoid wrapping past 32767.
         */
        private native short native_getMinutesUntilStart(long _nativeRef);
        @Override
        public short getMinutesUntilStart()
        {
            return native_getMinutesUntilStart(this.nativeRef);
        }

        private native void native_setMinutesUntilStart(long _nativeRef, short minutes);
        @Override
        public void setMinutesUntilStart(short minutes)
        {
            native_setMinutesUntilStart(this.nativeRef, minutes);
        }

        private native short native_getDurationInMinutes(long _nativeRef);
        @Override
        public short getDurationInMinutes()
        {
            return native_getDurationInMinutes(this.nativeRef);
        }

        private native void native_setDurationInMinutes(long _nativeRef, short minutes);
        @Override
        public void setDurationInMinutes(short minutes)
        {
            native_setDurationInMinutes(this.nativeRef, minutes);
        }

        private native String native_getWatchUrl(long _nativeRef);
        @NonNull
        @Override
        public String getWatchUrl()
        {
            return native_getWatchUrl(this.nativeRef);
        }

        private native boolean native_getIsLoggedIn(long _nativeRef);
        @Override
        public boolean getIsLoggedIn()
        {
            return native_getIsLoggedIn(this.nativeRef);
        }

        private native void native_logIn(long _nativeRef);
        @Override
        public void logIn()
        {
            native_logIn(this.nativeRef);
        }

        private native void native_logOut(long _nativeRef);
        @Override
        public void logOut()
        {
            native_logOut(this.nativeRef);
        }

        private native String native_getUserId(long _nativeRef);
        @NonNull
        @Override
        public String getUserId()
        {
            return native_getUserId(this.nativeRef);
        }

        private native boolean native_getShowLoginView(long _nativeRef);
        @Override
        public boolean getShowLoginView()
        {
            return native_getShowLoginView(this.nativeRef);
        }

        private native String native_getStatusText(long _nativeRef);
        @NonNull
        @Override
        public String getStatusText()
        {
            return native_getStatusText(this.nativeRef);
        }

        private native VirbColor native_getStatusTextColor(long _nativeRef);
        @NonNull
        @Override
        public VirbColor getStatusTextColor()
        {
            return native_getStatusTextColor(this.nativeRef);
        }

        private native boolean native_getShowTransitionProgress(long _nativeRef);
        @Override
        public boolean getShowTransitionProgress()
        {
            return native_getShowTransitionProgress(this.nativeRef);
        }

        private native boolean native_getShowBroadcastInfo(long _nativeRef);
        @Override
        public boolean getShowBroadcastInfo()
        {
            return native_getShowBroadcastInfo(this.nativeRef);
        }

        private native boolean native_getShowStartAndSettings(long _nativeRef);
        @Override
        public boolean getShowStartAndSettings()
        {
            return native_getShowStartAndSettings(this.nativeRef);
        }

        private native boolean native_getStartAndSettingsEnabled(long _nativeRef);
        @Override
        public boolean getStartAndSettingsEnabled()
        {
            return native_getStartAndSettingsEnabled(this.nativeRef);
        }

        private native boolean native_getShowStop(long _nativeRef);
        @Override
        public boolean getShowStop()
        {
            return native_getShowStop(this.nativeRef);
        }

        private native boolean native_getIsStopping(long _nativeRef);
        @Override
        public boolean getIsStopping()
        {
            return native_getIsStopping(this.nativeRef);
        }

        private native boolean native_getShowShare(long _nativeRef);
        @Override
        public boolean getShowShare()
        {
            return native_getShowShare(this.nativeRef);
        }

        private native String native_getShareUrl(long _nativeRef);
        @NonNull
        @Override
        public String getShareUrl()
        {
            return native_getShareUrl(this.nativeRef);
        }

        private native void native_setIsSharing(long _nativeRef, boolean isSharing);
        @Override
        public void setIsSharing(boolean isSharing)
        {
            native_setIsSharing(this.nativeRef, isSharing);
        }

        private native boolean native_getIsSharing(long _nativeRef);
        @Override
        public boolean getIsSharing()
        {
            return native_getIsSharing(this.nativeRef);
        }

        private native int native_getBroadcastTime(long _nativeRef);
        @Override
        public int getBroadcastTime()
        {
            return native_getBroadcastTime(this.nativeRef);
        }

        private native int native_getDownloadBitRate(long _nativeRef);
        @Override
        public int getDownloadBitRate()
        {
            return native_getDownloadBitRate(this.nativeRef);
        }

        private native int native_getUploadBitRate(long _nativeRef);
        @Override
        public int getUploadBitRate()
        {
            return native_getUploadBitRate(this.nativeRef);
        }

        private native boolean native_isPermittedToReadStreams(long _nativeRef);
        @Override
        public boolean isPermittedToReadStreams()
        {
            return native_isPermittedToReadStreams(this.nativeRef);
        }

        private native boolean native_isPermittedToStreamToAccount(long _nativeRef);
        @Override
        public boolean isPermittedToStreamToAccount()
        {
            return native_isPermittedToStreamToAccount(this.nativeRef);
        }

        private native boolean native_isPermittedToStreamToManagedAccount(long _nativeRef);
        @Override
        public boolean isPermittedToStreamToManagedAccount()
        {
            return native_isPermittedToStreamToManagedAccount(this.nativeRef);
        }

        private native void native_updateAvailableBroadcasts(long _nativeRef);
        @Override
        public void updateAvailableBroadcasts()
        {
            native_updateAvailableBroadcasts(this.nativeRef);
        }

        private native boolean native_getIsUpdatingAvailableBroadcasts(long _nativeRef);
        @Override
        public boolean getIsUpdatingAvailableBroadcasts()
        {
            return native_getIsUpdatingAvailableBroadcasts(this.nativeRef);
        }

        /**
         * The count is a long, and casting it to int for a list adapter would silently truncate
         * values above 2147483647.
         */
        private native long native_getAvailableBroadcastsCount(long _nativeRef);
        @Override
        public long getAvailableBroadcastsCount()
        {
            return native_getAvailableBroadcastsCount(this.nativeRef);
        }

        private native String native_getAvailableBroadcastTitleAtIndex(long _nativeRef, long index);
        @NonNull
        @Override
        public String getAvailableBroadcastTitleAtIndex(long index)
        {
            return native_getAvailableBroadcastTitleAtIndex(this.nativeRef, index);
        }

        private native String native_getAvailableBroadcastDescriptionAtIndex(long _nativeRef, long index);
        @NonNull
        @Override
        public String getAvailableBroadcastDescriptionAtIndex(long index)
        {
            return native_getAvailableBroadcastDescriptionAtIndex(this.nativeRef, index);
        }

        private native void native_setInternetConnection(long _nativeRef, InternetConnection connection);
        @Override
        public void setInternetConnection(@NonNull InternetConnection connection)
        {
            native_setInternetConnection(this.nativeRef, connection);
        }

        private native void native_setBroadcastDefaults(long _nativeRef);
        @Override
        public void setBroadcastDefaults()
        {
            native_setBroadcastDefaults(this.nativeRef);
        }

        /**
         * Returns the icon as a String. The Java layer does no lookup or validation of its own.
         */
        private native String native_getServiceProviderIcon(long _nativeRef);
        @NonNull
        @Override
        public String getServiceProviderIcon()
        {
            return native_getServiceProviderIcon(this.nativeRef);
        }
    }
}
