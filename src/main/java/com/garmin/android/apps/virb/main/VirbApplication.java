/*
 * The application entry point prepares the process before any screen runs and tracks whether the
 * app is in use. onCreate loads native libraries, fills static metadata, unit defaults and storage
 * paths, and sets up platform helpers and analytics. It then calls the superclass, which injects
 * fields using the modules from getModules, and afterwards hands the injected Wi-Fi monitor and
 * observable to the Wi-Fi utilities. As a lifecycle callback it starts zero-conf discovery on the
 * first resume. On each pause it schedules onApplicationClosed after a delay that the next resume
 * cancels, so switching between activities does not count as closing.
 */
package com.garmin.android.apps.virb.main;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.garmin.android.apps.virb.R;
import com.garmin.android.apps.virb.about.BoostLicense;
import com.garmin.android.apps.virb.about.GoogleProtocolBuffsLicense;
import com.garmin.android.apps.virb.camera.CameraModule;
import com.garmin.android.apps.virb.camera.RemoteControlActivity;
import com.garmin.android.apps.virb.dagger.DaggerApplicationModule;
import com.garmin.android.apps.virb.dagger.DaggerInjectingApplication;
import com.garmin.android.apps.virb.events.ApplicationPausedEvent;
import com.garmin.android.apps.virb.media.MediaDisplayActivity;
import com.garmin.android.apps.virb.util.NewVersionCheckerModule;
import com.garmin.android.apps.virb.widget.MusicPlayerModule;
import com.garmin.android.apps.virb.wifi.ManualWiFiConnectService;
import com.garmin.android.apps.virb.wifi.WifiDiscoveryServiceManager;
import com.garmin.android.lib.analytics.SharedAnalytics;
import com.garmin.android.lib.base.AppMetaData;
import com.garmin.android.lib.base.BaseContext;
import com.garmin.android.lib.base.CpuUtils;
import com.garmin.android.lib.base.FileSystem;
import com.garmin.android.lib.base.FileUtils;
import com.garmin.android.lib.base.Settings;
import com.garmin.android.lib.base.system.AndroidOS;
import com.garmin.android.lib.base.system.Logger;
import com.garmin.android.lib.camera.CameraAdapterIntf;
import com.garmin.android.lib.camera.CameraDiscoveryManager;
import com.garmin.android.lib.measurement.DefaultUnitsSettings;
import com.garmin.android.lib.network.AvailableWifiListGetter;
import com.garmin.android.lib.network.CameraWifiActiveObservable;
import com.garmin.android.lib.network.HttpFileUploaderFactory;
import com.garmin.android.lib.network.HttpFileUploaderFactoryIntf;
import com.garmin.android.lib.network.InternetReachabilityGetter;
import com.garmin.android.lib.network.InternetUtils;
import com.garmin.android.lib.network.ProcessToNetworkBinder;
import com.garmin.android.lib.network.WiFiInfoGetter;
import com.garmin.android.lib.network.WiFiMonitorIntf;
import com.garmin.android.lib.network.WiFiSwitcher;
import com.garmin.android.lib.network.WiFiUtilities;
import com.garmin.android.lib.network.WifiUtilsWrapper;
import com.garmin.android.lib.platform.WebUtilitiesIntf;
import com.garmin.android.lib.platform.WebUtilitiesProvider;
import com.garmin.android.lib.network.zeroconf.ZeroConfDiscoveryManagerIntf;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.squareup.leakcanary.RefWatcher;

import de.greenrobot.event.EventBus;
import de.psdev.licensesdialog.LicenseResolver;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import net.danlew.android.joda.JodaTimeAndroid;

import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;

public class VirbApplication extends DaggerInjectingApplication
    implements Application.ActivityLifecycleCallbacks
{
    private static final String TAG = "VirbApplication";
    private static final String CLEARED_LEFTOVER_CACHE = "clearedLeftoverCache";
    
    /**
     * These statics are read by the getters and keep these defaults until onCreate looks up the
     * real values.
     */
    private static int sNumCores = 1;
    private static String sDeviceName = "";
    /**
     * This is set at the very start of onCreate, so the static getters return null only before the
     * application is created.
     */
    private static VirbApplication sApplication;
    
    private Handler mHandler;
    /**
     * True from the first resume that starts discovery until the next onApplicationClosed. It
     * stops discovery and the permission check from rerunning on every activity switch.
     */
    private boolean mIsAppOpen = false;

    @Inject
    CameraAdapterIntf mCameraManager;

    @Inject
    ZeroConfDiscoveryManagerIntf mZeroConfManager;

    @Inject
    CameraDiscoveryManager mCameraDiscoveryManager;

    @Inject
    WiFiMonitorIntf mWiFiMonitor;

    @Inject
    CameraWifiActiveObservable mCameraWifiActiveObservable;

    @Inject ProcessToNetworkBinder mProcessToNetworkBinder;

    public static int getNumCores() {
        return sNumCores;
    }
    
    public static String getDeviceName() {
        return sDeviceName;
    }

    public static Application getApplication() {
        return sApplication;
    }

    public static VirbApplication getVirbApplication() {
        return sApplication;
    }

    public CameraAdapterIntf getCameraAdapter() {
        return mCameraManager;
    }

    @Override
    public void onCreate() {
        // Stored first so the static getters work for anything called later in onCreate.
        sApplication = this;

        final Thread.UncaughtExceptionHandler theExceptionHandler = Thread
                .getDefaultUncaughtExceptionHandler();

        // Wraps the previous default handler. A crash first stops discovery and posts the paused
        // event. The finally block makes sure the previous handler still receives the throwable
        // even if that cleanup throws.
        Thread.UncaughtExceptionHandler handler = new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                try {
                    onApplicationClosed();
                } finally {
                    theExceptionHandler.uncaughtException(thread, throwable);
                }
            }
        };

        Thread.setDefaultUncaughtExceptionHandler(handler);

        // Created during onCreate on the main thread, so the delayed close runnable posted by
        // onActivityPaused runs on that thread.
        mHandler = new Handler();

        BaseContext.setContext(getApplicationContext());

        // The libraries are loaded before any native call, such as VirbIocContainer.init below. A
        // new library must be added here, ahead of the first code that needs it.
        System.loadLibrary("c++_shared");
        System.loadLibrary("djinni");
        System.loadLibrary("jsoncpp");
        System.loadLibrary("avutil");
        System.loadLibrary("swresample");
        System.loadLibrary("avcodec");
        System.loadLibrary("avresample");
        System.loadLibrary("avformat");
        System.loadLibrary("swscale");
        System.loadLibrary("avfilter");
        System.loadLibrary("fitsdkcpp");
        System.loadLibrary("mp4v2Atom");
        System.loadLibrary("exiv2");
        System.loadLibrary("ddf");
        System.loadLibrary("crypto");
        System.loadLibrary("ssl");
        System.loadLibrary("glibcurl");
        System.loadLibrary("protobuf");
        System.loadLibrary("virb-lib");

        InitializeAppMetaData();

        InitializeDefaultUnits();

        initializeAppPaths();

        VirbIocContainer.init();

        ConnectivityManager cm = getSystemService(ConnectivityManager.class);
        WifiUtilsWrapper wifiWrapper = new WifiUtilsWrapper();
        // Internet reachability is judged from the system ConnectivityManager together with the
        // Wi-Fi wrapper.
        InternetUtils.initInternetPlatformUtils(new InternetReachabilityGetter(cm, wifiWrapper));

        HttpFileUploaderFactoryIntf.setAndroidHttpFileUploaderFactory(new HttpFileUploaderFactory());
        WebUtilitiesIntf.initWithProvider(new WebUtilitiesProvider(this));

        // Instantiate the shared analytics lib so it creates a static reference to itself
        SharedAnalytics.getInstance();

        ApplicationInitHelper.initApplication(this);

        SharedAnalytics.getInstance().setFirebaseAnalytics(FirebaseAnalytics.getInstance(this));

        Logger.setConsoleLogLevel(Log.ERROR);

        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true);

        AndroidOS.setAndroidSdkVersion(android.os.Build.VERSION.SDK_INT);

        // This injects the @Inject fields. Any use of mWiFiMonitor, mCameraWifiActiveObservable or
        // mZeroConfManager has to come after this call.
        super.onCreate();

        // After super.onCreate, which injects the monitor and observable handed on here.
        WiFiUtilities.initWiFiPlatformUtils(
                new WiFiInfoGetter(),
                mWiFiMonitor,
                new WiFiSwitcher(mCameraWifiActiveObservable),
                new AvailableWifiListGetter()
        );

        JodaTimeAndroid.init(this);
        AndroidThreeTen.init( this );

        // The CPU count and device name are cached in the statics that getNumCores and
        // getDeviceName return.
        sNumCores = CpuUtils.lookupNumCores();
        sDeviceName = lookupDeviceName();
        // The callbacks are registered only after injection, so onActivityResumed and
        // onActivityPaused already find mZeroConfManager set.
        registerActivityLifecycleCallbacks(this);

        LicenseResolver.registerLicense(new GoogleProtocolBuffsLicense());
        LicenseResolver.registerLicense(new BoostLicense());

        // Initialize the wifi discovery service pointer.
        WifiDiscoveryServiceManager.getInstance().getWifDiscoveryService();

        Fresco.initialize(getApplicationContext());
    }

    /**
     * Points FileSystem at the app's working directories. Temp, resources and data go under the
     * internal files directory. The cache uses external storage when it exists, and user documents
     * go under the external movies directory, each with an internal fallback. The method also runs
     * the one-time leftover cache cleanup and makes sure the documents directory exists.
     */
    private void initializeAppPaths() {

        // initialize app specific resource paths
        FileSystem.setAppTempPath(getFilesDir().getAbsolutePath() +
                File.separator + "Temp");

        File externalCacheDirectory = getExternalCacheDir();
        if (externalCacheDirectory != null) {
            FileSystem.setAppCachePath(externalCacheDirectory.getAbsolutePath());
        } else {
            Logger.e(TAG, "External cache directory not available, falling back to internal cache");
            // The variable is reassigned so the one-time cleanup below works on whichever cache
            // directory was actually chosen.
            externalCacheDirectory = getCacheDir();
            FileSystem.setAppCachePath(externalCacheDirectory.getAbsolutePath());
        }

        FileSystem.setAppNeutralResourcePath(getFilesDir().getAbsolutePath() +
                File.separator + "Resources");
        FileSystem.setAppDataPath(getFilesDir().getAbsolutePath() +
                File.separator + "Data");

        File externalMoviesDirectory = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (externalMoviesDirectory != null) {
            // For example, with an external movies directory at /x/Movies, documents go to
            // /x/Movies/Documents. Without one, they go to the files directory plus /Documents.
            FileSystem.setUserDocumentsPath(externalMoviesDirectory.getAbsolutePath() + File.separator + "Documents");
        } else {
            Logger.e(TAG, "External movies directory not available, falling back to internal");
            FileSystem.setUserDocumentsPath(getFilesDir() + File.separator + "Documents");
        }


        // The cleanup runs once. After it, the flag is stored as true and later launches skip it.
        Boolean hasClearedCache = Settings.getSettingsValue(CLEARED_LEFTOVER_CACHE, false);
        if (!hasClearedCache && externalCacheDirectory != null) {
            // We need to clear the leftover cache folder members that existed before cleaning it up
            clearLeftoverCache(externalCacheDirectory);
            Settings.setSettingsValue(CLEARED_LEFTOVER_CACHE, true);
        }

        File userDocsDir = new File(FileSystem.getUserDocumentsPath());
        if (!userDocsDir.exists()) {
            Logger.e(TAG, "User documents path doesn't exist.");
            // mkdirs also creates any missing parent directories. A failure is only logged, and
            // startup continues.
            boolean success = userDocsDir.mkdirs();
            if (!success) {
                Logger.e(TAG, "Error creating user documents path.");
            }
        }
    }

    /**
     * Deletes top-level entries of the cache directory whose names start with readyForSharing or
     * export, ignoring case. EXPORT_clip and readyforsharing1 both match, while myexport does not.
     */
    private void clearLeftoverCache(File cacheDir) {
        String[] prefixes = {"readyForSharing", "export"};
        IOFileFilter fileFilter = new PrefixFileFilter(prefixes, IOCase.INSENSITIVE);
        String[] leftoverFolders = cacheDir.list(fileFilter);
        for (String folderPath : leftoverFolders) {
            // Each match is removed by a path built from the cache directory, a slash and the
            // entry name.
            FileUtils.removeDirectory(cacheDir + "/" + folderPath);
        }
    }

    /**
     * Fills the static AppMetaData fields. Product name and version come from the package manager,
     * and the rest come from string resources.
     */
    private void InitializeAppMetaData() {
        Context appContext = getApplicationContext();

        PackageManager packageManager = appContext.getPackageManager();
        try {
            ApplicationInfo appInfo;
            appInfo = packageManager.getApplicationInfo(appContext.getPackageName(), 0);
            PackageInfo packageInfo = packageManager.getPackageInfo(appContext.getPackageName(), 0);

            AppMetaData.mProductName = (String) packageManager.getApplicationLabel(appInfo);
            AppMetaData.mVersion = packageInfo.versionName;
            AppMetaData.mInternalName = appContext.getString(R.string.app_meta_data_internal_name);
            AppMetaData.mPartNumber = appContext.getString(R.string.app_meta_data_part_number);
            AppMetaData.mCopyright = appContext.getString(R.string.app_meta_data_copyright);
            AppMetaData.mResourcePrefix = appContext.getString(R.string.app_meta_data_resource_prefix);
            AppMetaData.mBuildDate = appContext.getString(R.string.app_meta_data_build_date);
            AppMetaData.mBuildTime = appContext.getString(R.string.app_meta_data_build_time);
            AppMetaData.mBuildUserId = appContext.getString(R.string.app_meta_data_build_user_id);
            AppMetaData.mBuildType = appContext.getString(R.string.app_meta_data_build_type);
            AppMetaData.mBuildVariant = "";
        } catch (PackageManager.NameNotFoundException e1) {
            // Meta data stays unset if the package can't be looked up
        }
    }

    private void InitializeDefaultUnits()
    {
        DefaultUnitsSettings.setDefaultUnits();
    }
    
    /**
     * Called by the delayed runnable and by the crash handler. It stops zero-conf discovery, posts
     * ApplicationPausedEvent on the default EventBus, and clears mIsAppOpen so the next resume
     * starts discovery again.
     */
    protected void onApplicationClosed() {
        mZeroConfManager.stopDiscoverServices();
        EventBus.getDefault().post(new ApplicationPausedEvent());
        mIsAppOpen = false;
    }

    @Override
    protected List<Object> getModules()
    {
        // Appends four modules to the list returned by the superclass. DaggerApplicationModule
        // receives this application as its argument.
        List<Object> modules = super.getModules();
        modules.add(new CameraModule());
        modules.add(new DaggerApplicationModule(this));
        modules.add(new NewVersionCheckerModule());
        modules.add(new MusicPlayerModule());
        return modules;
    }

    /**
     * Avoids repeating the maker in the name. With MANUFACTURER Maker and MODEL Maker M1 the
     * result is Maker M1, and MODEL M1 also gives Maker M1. The prefix check is case-sensitive, so
     * MODEL maker M1 gives Maker maker M1.
     */
    private String lookupDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return model;
        } else {
            return manufacturer + " " + model;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Only the first resume after a close restarts discovery and runs the permission check.
        // Later resumes only cancel the pending close.
        if (!mIsAppOpen) {
            mIsAppOpen = true;
            // Make sure services are started
            mZeroConfManager.startDiscoverServices();

            // Check if we have the required permissions to operate.
            if (activity.getClass() != RemoteControlActivity.class &&
                    activity.getClass() != MediaDisplayActivity.class &&
                    activity.getClass() != LegalActivity.class &&
                    activity.getClass() != LaunchActivity.class &&
                    ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Without permission to write external storage, any activity other than the four
                // listed is replaced by LaunchActivity. LaunchActivity is started before the
                // current activity finishes.
                activity.startActivity(new Intent(activity, LaunchActivity.class));
                activity.finish();
            }
        }

        // Cancels a close scheduled by the previous activity's pause. A resume within 1500 ms of
        // that pause keeps the app counted as open.
        mHandler.removeCallbacks(mApplicationEndedRunnable);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // No close is scheduled while a manual Wi-Fi connection is being set up, so pausing during
        // that setup does not stop discovery.
        if (!ManualWiFiConnectService.Companion.getInstance().isEstablishingWifi()) {
            // For example, if the pause happens at time t and no resume arrives by t plus 1500 ms,
            // onApplicationClosed runs on the handler's thread.
            int millisBeforeAppEnded = 1500;
            mHandler.postDelayed(mApplicationEndedRunnable, millisBeforeAppEnded);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) { }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) { }

    /**
     * Kept in a single field so removeCallbacks in onActivityResumed cancels the same instance
     * that onActivityPaused posted.
     */
    private final Runnable mApplicationEndedRunnable = new Runnable() {
        @Override
        public void run() {
            onApplicationClosed();
        }
    };

    public static RefWatcher getRefWatcher() {
        return ApplicationInitHelper.getRefWatcher();
    }
}
