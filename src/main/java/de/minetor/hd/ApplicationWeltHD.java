/*
 * Application class whose onCreate builds the dependency graph, pulls the activity tracker and
 * tracking services from it, writes the settings screen's default preference values once,
 * configures the image loader, registers lifecycle and connectivity callbacks and installs an
 * uncaught-exception handler that chains to the previous one. The static block registers the
 * RxAndroid main-thread scheduler hook and the RxJava error handler during class loading.
 * attachBaseContext installs MultiDex first unless MultiDexInstaller.vmCapable is set. Test runs,
 * detected through runner classes or a robolectric build fingerprint, skip the preference defaults
 * and parts of the setup.
 */
package de.minetor.hd;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.XmlResourceParser;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.StrictMode;
import android.util.Log;
import android.webkit.WebView;

import com.raltalor.axelspringer.tablet.welt.R;

import app.analytics.AppsFlyerTracker;
import app.analytics2.BrazeLifecycleListener;
import app.dispatch.DispatchTask;
import app.ui.CalendarItemStyle;

import com.tealium.library.r_2;

import config.AlignmentNames;

import de.daltalix.lib.iomb.E_2;
import de.minetor.hd.feature.tracking.FirebaseAnalyticsService;
import de.minetor.hd.feature.tracking.FirebaseCrashlyticsService;
import de.minetor.hd.feature.tracking.FirebaseMessagingService;

import decode.BitmapDecoder;
import diskcache.DiskCache;
import download.ImageDownloader;
import engine.LoaderEngine;

import imageloader.DisplayOptions;
import imageloader.ImageLoaderConfig;
import imageloader.ImageLoaderConfigBuilder;
import imageloader.LazyPresenter;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.util.concurrent.Callable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import logutil.LogHelper;
import memorycache.LruMemoryCache;
import multidex.MultiDexInstaller;
import naming.NameGenerator;
import de.minetor.hd.common.network.NetworkChangeReceiver;
import osutil.MessageHelper;
import preference.PreferenceInflater;
import preference.PreferenceManager;
import preference.PreferenceScreen;
import receivers.ReceiverHelper;
import android.scheduler.HandlerScheduler;
import storage.StorageDirs;
import storium.StoriumModel;
import support.SupportMail;
import toolbar.ScrollHelperFactory;
import util.Equality;

public class ApplicationWeltHD extends Application {

    public static final long DELAY_MILLIS = 5000;
    private static final Logger LOG = LoggerFactory.getLogger(ApplicationWeltHD.class);
    private static final int IMAGE_FADE_IN_DELAY_MS = 500;
    /**
     * Wall-clock start time in milliseconds, set at the beginning of onCreate; 0 until then.
     */
    public Long appStartTime = 0L;
    protected ActivityTracker activityTracker;
    /**
     * Instance of AppsFlyer service.
     */
    protected AppsFlyerTracker appsFlyerService;
    /**
     * Instance of firebase service.
     */
    protected FirebaseAnalyticsService firebaseAnalyticsService;
    /**
     * Instance of Crashlytics service.
     */
    protected FirebaseCrashlyticsService firebaseCrashlyticsService;
    /**
     * Instance of firebase service.
     */
    protected FirebaseMessagingService firebaseMessagingService;
    private final NetworkChangeReceiver networkChangeReceiver = new NetworkChangeReceiver();
    /**
     * Component for dependency injection.
     */
    private ApplicationComponent applicationComponent;

    static {

        // Runs when the class loads, so both hooks are in place before onCreate builds anything
        // that schedules work.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(new E_2(22));

        RxJavaPlugins.setErrorHandler(new E_2(23));

    }

    public static void logUncaughtError(Throwable throwable) {
        LOG.error("Uncaught error: ", throwable);
    }

    /**
     * Builds a scheduler on a Handler bound to the main looper, with asynchronous messages where
     * the platform supports them.
     */
    public static Scheduler createMainScheduler(Callable<?> deferredTestSchedulerFactory) {
        final Looper looper = Looper.getMainLooper();
        if (looper == null) {
            throw new NullPointerException("looper == null");
        }

        boolean async = true;
        // before API 22 messages only become asynchronous where the method exists
        if (Build.VERSION.SDK_INT < 22) {
            // The probe message comes from the pool and is recycled after the test, whether or not
            // the call linked.
            final Message message = Message.obtain();
            try {
                MessageHelper.setAsynchronous(message);
            } catch (final NoSuchMethodError ignored) {
                async = false;
            }
            message.recycle();
        }

        return new HandlerScheduler(new Handler(looper), async);
    }

    /**
     * Logs the message only when isDevelop holds, then hands the crash to the handler installed
     * before, so its behaviour still runs; with none, nothing further happens here.
     */
    public static void handleUncaughtException(Thread.UncaughtExceptionHandler previousHandler, Thread thread, Throwable throwable) {
        if (isDevelop()) {
            LOG.debug(throwable.getMessage());
        }
        if (previousHandler != null) previousHandler.uncaughtException(thread, throwable);
    }

    /**
     * True only when AlignmentNames.getName(1) equals "prod", as compared by Equality.areEqual.
     */
    private static boolean isDevelop() {
        return Equality.areEqual("prod", AlignmentNames.getName(1));

    }

    /**
     * Enables every StrictMode detection; the thread policy covers only the calling thread, so
     * this must run on the thread to be checked.
     */
    public static void applyStrictModePolicies() {
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectAll()
                .build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectAll()
                .build());
    }

    private static void updateStrictMode() {
        Handler handler = new Handler(Looper.getMainLooper());
        // DispatchTask(2) runs on the main thread five seconds later instead of during onCreate.
        handler.postDelayed(new DispatchTask(2), DELAY_MILLIS);
    }

    /**
     * Builds display options and a loader configuration, fills each unset part with a default, and
     * hands the configuration to the shared LazyPresenter only if it has none yet.
     */
    private void initImageLoader() {

        // This first DisplayOptions acts as a builder: images are cached in memory and on disk,
        // views are reset before loading, and the placeholder shows while loading, for empty URIs
        // and on failure; the copy constructor then makes the options used.
        final DisplayOptions optionsBuilder = new DisplayOptions();
        optionsBuilder.cacheInMemory = true;
        optionsBuilder.cacheOnDisk = true;
        optionsBuilder.resetViewBeforeLoading = true;
        optionsBuilder.displayer = new CalendarItemStyle(16);
        optionsBuilder.imageResOnLoading = R.drawable.image_placeholder;
        optionsBuilder.imageResForEmptyUri = R.drawable.image_placeholder;
        optionsBuilder.imageResOnFail = R.drawable.image_placeholder;
        final DisplayOptions options = new DisplayOptions(optionsBuilder);

        final ImageLoaderConfigBuilder configBuilder = new ImageLoaderConfigBuilder();
        // Most parts are cleared first so the null checks below install their defaults; only
        // context, display options and writeLogs are set by hand.
        configBuilder.taskExecutor = null;
        configBuilder.cachedTaskExecutor = null;
        configBuilder.customTaskExecutor = false;
        configBuilder.customCachedTaskExecutor = false;
        configBuilder.memoryCache = null;
        configBuilder.diskCache = null;
        configBuilder.fileNameGenerator = null;
        configBuilder.downloader = null;
        configBuilder.defaultDisplayOptions = null;
        configBuilder.writeLogs = false;
        final Context applicationContext = getApplicationContext();
        configBuilder.context = applicationContext;
        configBuilder.defaultDisplayOptions = options;
        if (isDevelop()) {
            configBuilder.writeLogs = true;
        }

        final LazyPresenter imageLoader = LazyPresenter.getInstance();
        // An unset executor gets the default from r_2.l(3, 3, 1); a preset one would be flagged as
        // custom instead.
        if (configBuilder.taskExecutor == null) {
            configBuilder.taskExecutor = r_2.l(3, 3, 1);
        } else {
            configBuilder.customTaskExecutor = true;
        }
        if (configBuilder.cachedTaskExecutor == null) {
            configBuilder.cachedTaskExecutor = r_2.l(3, 3, 1);
        } else {
            configBuilder.customCachedTaskExecutor = true;
        }
        if (configBuilder.diskCache == null) {
            if (configBuilder.fileNameGenerator == null) {
                configBuilder.fileNameGenerator = new NameGenerator(14);
            }
            final NameGenerator fileNameGenerator = configBuilder.fileNameGenerator;
            // The cache directory is fetched once with false and once with true; the second
            // becomes the disk cache's main directory, the uil-images folder its reserve.
            final File cacheDir = StorageDirs.getCacheDirectory(applicationContext, false);
            final File imageCacheDir = new File(cacheDir, "uil-images");
            // fall back to the cache directory itself when the subfolder cannot be created
            final File reserveCacheDir = imageCacheDir.exists() || imageCacheDir.mkdir() ? imageCacheDir : cacheDir;
            final File diskCacheDir = StorageDirs.getCacheDirectory(applicationContext, true);
            configBuilder.diskCache = new DiskCache(diskCacheDir, reserveCacheDir, fileNameGenerator);
        }
        if (configBuilder.memoryCache == null) {
            final ActivityManager activityManager = (ActivityManager) applicationContext.getSystemService("activity");
            final int memoryClass = activityManager.getMemoryClass();
            // an eighth of the app's memory class, using the large one when the app requests a large heap
            final int cacheSize = ((applicationContext.getApplicationInfo().flags & 0x100000) != 0
                    ? activityManager.getLargeMemoryClass() : memoryClass) * 1048576 / 8;
            // For example, a memory class of 128 gives 128 * 1048576 / 8 = 16777216 bytes, that is
            // 16 MB of cache.
            configBuilder.memoryCache = new LruMemoryCache(cacheSize);
        }
        if (configBuilder.downloader == null) {
            configBuilder.downloader = new ImageDownloader(applicationContext, 1);
        }
        if (configBuilder.decoder == null) {
            final boolean writeLogs = configBuilder.writeLogs;
            configBuilder.decoder = new BitmapDecoder(writeLogs);
        }
        if (configBuilder.defaultDisplayOptions == null) {
            final DisplayOptions defaultOptionsBuilder = new DisplayOptions();
            configBuilder.defaultDisplayOptions = new DisplayOptions(defaultOptionsBuilder);
        }
        final ImageLoaderConfig config = new ImageLoaderConfig(configBuilder);

        // Locking the shared instance makes the check and both assignments one step, so two
        // callers cannot both install an engine.
        synchronized (imageLoader) {
            if (imageLoader.configuration == null) {
                LogHelper.debug("Initialize ImageLoader with configuration");
                imageLoader.engine = new LoaderEngine(config);
                imageLoader.configuration = config;
            } else {
                LogHelper.warn(null,
                        "Try to initialize ImageLoader which had already been initialized before. To re-init ImageLoader with new configuration call ImageLoader.destroy() at first.");
            }
        }
    }

    /**
     * Any Error from enabling WebView debugging is logged at debug level and startup continues.
     */
    private static void initWebView() {
        try {
            WebView.setWebContentsDebuggingEnabled(AlignmentNames.isEnabled(4));
        } catch (java.lang.Error error) {
            LOG.debug(error.getMessage());
        }
    }

    /**
     * Detects a test run by whether the runner class can be loaded; where the class is absent it
     * returns false.
     */
    private static boolean isCalledByAndroidJUnitTest() {
        try {
            Class.forName("android.support.test.runner.AndroidJUnitRunner");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    private boolean isCalledByRobolectricJUnitTest() {
        try {
            Class.forName("de.minetor.hd.CustomRobolectricTestRunner");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed only off Robolectric and only when vmCapable is false; it happens
        // here, before onCreate, so classes in secondary dex files can load later.
        if (!"robolectric".equals(Build.FINGERPRINT) && !MultiDexInstaller.vmCapable)
            try {
                ApplicationInfo appinfo = null;
                try {
                    // A RuntimeException from getApplicationInfo leaves appinfo null, which skips
                    // installation instead of failing.
                    appinfo = getApplicationInfo();
                } catch (final RuntimeException e_) {
                }

                if (appinfo != null)
                    MultiDexInstaller.install(this, new File(appinfo.sourceDir), new File(appinfo.dataDir));
            } catch (final Exception e) {
                Log.e("MultiDex", "MultiDex installation failure", e);
                // Any other failure stops startup with a RuntimeException carrying the cause's
                // message, after logging the full exception.
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
    }

    // -------------------- PUBLIC ----------------------------//

    public ApplicationComponent component() {
        return applicationComponent;
    }

    public SupportMail getSupportMail() {
        // Valid only after onCreate built the component; before that component() returns null and
        // the field access throws NullPointerException.
        final AppComponent component = (AppComponent) component();
        return (SupportMail) component.supportMailProvider.get();
    }

    public ApplicationComponent initApplicationComponent() {
        final ApplicationModule applicationModule = new ApplicationModule(this);
        final StoriumModel storiumModel = new StoriumModel(this, 1);
        final CalendarItemStyle viewArchiveResources = new CalendarItemStyle(14);
        final ScrollHelperFactory toolbarScrollHelperFactory = new ScrollHelperFactory(10);
        return new AppComponent(applicationModule, storiumModel, viewArchiveResources, toolbarScrollHelperFactory);
    }

    // -------------------- LIFECYCLE ----------------------------//

    @Override
    public void onCreate() {
        super.onCreate();
        // Registered before ActivityTracker, so this listener receives each lifecycle event first.
        this.registerActivityLifecycleCallbacks(BrazeLifecycleListener.Companion.getInstance());
        this.appStartTime = System.currentTimeMillis();
        // The component must exist before the providers below are read, since every later step
        // takes its services from it.
        applicationComponent = this.initApplicationComponent();
        AppComponent component = (AppComponent) this.component();

        this.activityTracker = (ActivityTracker) component.activityTrackerProvider.get();
        this.appsFlyerService = (AppsFlyerTracker) component.appsFlyerServiceProvider.get();
        this.firebaseAnalyticsService = (FirebaseAnalyticsService) component.firebaseAnalyticsServiceProvider.get();
        this.firebaseCrashlyticsService = (FirebaseCrashlyticsService) component.firebaseCrashlyticsServiceProvider.get();
        this.firebaseMessagingService = (FirebaseMessagingService) component.firebaseMessagingServiceProvider.get();
        // The tracking relay takes the tracker bus's events to Tealium, Braze, IOMb and AppsFlyer from now on.
        component.splashDependencies.get();
        // Skipped under test runners, so tests start without the default preference values
        // written.
        if (!isCalledByAndroidJUnitTest() && !isCalledByRobolectricJUnitTest()) {
            String sharedPrefsName = PreferenceManager.getDefaultSharedPreferencesName(this);

            SharedPreferences defaultValueSp =
                    this.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE);
            // The flag lives in its own preferences file, so defaults are written once until app
            // data is cleared, and values the user changed later are not overwritten.
            if (!defaultValueSp.getBoolean("_has_set_default_values", false)) {

                PreferenceScreen screen;

                // The manager targets the default preferences file with mode 0, which is
                // MODE_PRIVATE, and keeps noCommit set while the screen is inflated; noCommit is
                // reset only after the flag is stored.
                final PreferenceManager preferenceManager = new PreferenceManager(this);
                preferenceManager.sharedPreferencesName = sharedPrefsName;
                preferenceManager.sharedPreferencesMode = 0;
                preferenceManager.sharedPreferences = null;
                preferenceManager.noCommit = true;
                final XmlResourceParser parser = this.getResources().getXml(R.xml.setting);
                try {
                    screen = (PreferenceScreen) new PreferenceInflater(this, preferenceManager).inflate(parser);
                } finally {
                    // Closing in finally keeps an inflation failure from leaking the parser; the
                    // failure still propagates out of onCreate.
                    parser.close();
                }

                screen.onAttachedToHierarchy(preferenceManager);

                final SharedPreferences.Editor editor = preferenceManager.editor;
                // apply writes the pending edits asynchronously; a null editor is skipped.
                if (editor != null) {
                    editor.apply();
                }

                // The flag is stored only after the defaults were applied, so a crash before this
                // point repeats the step on the next start.
                defaultValueSp.edit().putBoolean("_has_set_default_values", true).apply();

                preferenceManager.noCommit = false;
            }
        }
        this.initImageLoader();
        this.registerActivityLifecycleCallbacks(activityTracker);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ReceiverHelper.registerReceiver(this, networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
        if (isDevelop()) {
            updateStrictMode();
        }
        // Under Robolectric the WebView call is skipped; initWebView enables debugging when
        // AlignmentNames.isEnabled(4) is true.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            initWebView();
        }
        // Debugging is enabled again for the same flag, here without a try, except under the
        // Android JUnit runner.
        if (AlignmentNames.isEnabled(4) && !isCalledByAndroidJUnitTest()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        // The previous default handler is captured before replacing it, so the lambda can chain to
        // it; reading it afterwards would return this lambda and recurse.
        Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handleUncaughtException(previousHandler, thread, throwable));

    }
}
