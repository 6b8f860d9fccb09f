/*
 * Builds two different products from one set of ten untyped fields. get() treats every field as a
 * javax.inject Provider, resolves them in a fixed order and passes the ten results to a new
 * JobRegistry. build() instead reads six of the fields as required measurement properties. It
 * collects the name of each one that is missing and creates a MeasurementController only when none
 * is missing. The ComponentConfig constructor fills the fields with maps, flags, a lock object,
 * config values and a thread pool, and the no-argument constructor leaves them all null for
 * callers to assign.
 */
package app.cleanup;

import android.app.Application;

import crashreport.InitializedState;
import crashreport.Lock;
import crashreport.MeasurementController;
import crashreport.SessionStore;

import de.minetor.hd.SettingsStore;

import app.download.ModelCache;

import dagger.internal.Factory;

import imageloader.ComponentConfig;
import imageloader.NamedThreadFactory;

import java.util.Collections;

import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Provider;

import app.tracking.AnalyticsTracker;

import pdf.model.PdfUtils2;

// The same fields serve the image loader setup, the report builder and the job factory.
public final class AppComponentProvider implements Factory
{
    /**
     * The field names follow their get() roles. build() and the ComponentConfig constructor read
     * the same fields under other meanings; for example, build() reads applicationProvider as the
     * sdkVersion.
     */
    public Object legacyDataMigrationProvider;
    public Object roboSpiceCacheMigrationProvider;
    public Object appModuleProvider;
    public Object unusedTemplateCleanerProvider;
    public Object cleanIssuesJobProvider;
    public Object cleanOrphanedArticleAssetsJobProvider;
    public Object applicationProvider;
    public Object modelCacheProvider;
    public Object analyticsTrackerProvider;
    public Object settingsStoreProvider;

    public AppComponentProvider(final ComponentConfig componentConfig) {
        this.legacyDataMigrationProvider = Collections.synchronizedMap(new HashMap<>());
        this.roboSpiceCacheMigrationProvider = new WeakHashMap<>();
        this.appModuleProvider = new AtomicBoolean(false);
        this.unusedTemplateCleanerProvider = new AtomicBoolean(false);
        this.cleanIssuesJobProvider = new AtomicBoolean(false);
        this.cleanOrphanedArticleAssetsJobProvider = new Object();
        this.applicationProvider = componentConfig;
        this.modelCacheProvider = componentConfig.appId;
        this.analyticsTrackerProvider = componentConfig.platform;
        // Worker threads come from NamedThreadFactory with the given arguments. A cached pool
        // creates threads on demand and reuses idle ones.
        this.settingsStoreProvider = Executors.newCachedThreadPool(new NamedThreadFactory(5, "uil-pool-d-"));
    }
    
    public MeasurementController build() {
        // Each null required field adds a space and its property name, in field order. For
        // example, if only applicationProvider and modelCacheProvider are null, the string becomes
        // " sdkVersion gmpAppId" and the exception reads "Missing required properties: sdkVersion
        // gmpAppId".
        String concat = "";
        if ((String)this.applicationProvider == null) {
            concat = " sdkVersion";
        }
        String concat2 = concat;
        if ((String)this.modelCacheProvider == null) {
            concat2 = concat + " gmpAppId";
        }
        String concat3 = concat2;
        if ((Integer)this.analyticsTrackerProvider == null) {
            concat3 = PdfUtils2.concat(concat2, " platform");
        }
        String concat4;
        if ((String)this.settingsStoreProvider == null) {
            concat4 = PdfUtils2.concat(concat3, " installationUuid");
        }
        else {
            concat4 = concat3;
        }
        String concat5;
        if ((String)this.roboSpiceCacheMigrationProvider == null) {
            concat5 = PdfUtils2.concat(concat4, " buildVersion");
        }
        else {
            concat5 = concat4;
        }
        String concat6;
        if ((String)this.appModuleProvider == null) {
            concat6 = PdfUtils2.concat(concat5, " displayVersion");
        }
        else {
            concat6 = concat5;
        }
        // An empty string means all six checked fields were set. The remaining four constructor
        // arguments are passed through unchecked and may be null.
        if (!concat6.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + concat6);
        }
        return new MeasurementController((String)this.applicationProvider, (String)this.modelCacheProvider, (Integer)this.analyticsTrackerProvider, (String)this.settingsStoreProvider, (String)this.legacyDataMigrationProvider, (String)this.roboSpiceCacheMigrationProvider, (String)this.appModuleProvider, (SessionStore)this.unusedTemplateCleanerProvider, (InitializedState)this.cleanIssuesJobProvider, (Lock)this.cleanOrphanedArticleAssetsJobProvider);
    }
    
    @Override
    public final Object get() {
        // Providers are resolved one at a time in constructor-argument order. A provider that
        // throws stops the build before any later provider is asked.
        final Application application = (Application)((Provider)this.applicationProvider).get();
        final ModelCache modelCache = (ModelCache)((Provider)this.modelCacheProvider).get();
        final AnalyticsTracker analyticsTracker = (AnalyticsTracker)((Provider)this.analyticsTrackerProvider).get();
        final SettingsStore settingsStore = (SettingsStore)((Provider)this.settingsStoreProvider).get();
        final LegacyDataMigration legacyDataMigration = (LegacyDataMigration)((Provider)this.legacyDataMigrationProvider).get();
        final RoboSpiceCacheMigration roboSpiceCacheMigration = (RoboSpiceCacheMigration)((Provider)this.roboSpiceCacheMigrationProvider).get();
        final CleanPdfsJob cleanPdfsJob = (CleanPdfsJob)((Provider)this.appModuleProvider).get();
        final UnusedTemplateCleaner unusedTemplateCleaner = (UnusedTemplateCleaner)((Provider)this.unusedTemplateCleanerProvider).get();
        final CleanIssuesJob cleanIssuesJob = (CleanIssuesJob)((Provider)this.cleanIssuesJobProvider).get();
        final CleanOrphanedArticleAssetsJob cleanOrphanedArticleAssetsJob = (CleanOrphanedArticleAssetsJob)((Provider)this.cleanOrphanedArticleAssetsJobProvider).get();
        // Each call returns a new JobRegistry; nothing is cached here.
        return new JobRegistry(application, modelCache, analyticsTracker, settingsStore, legacyDataMigration, roboSpiceCacheMigration, cleanPdfsJob, unusedTemplateCleaner, cleanIssuesJob, cleanOrphanedArticleAssetsJob);
    }

    /**
     * Leaves every field null. Assign all ten before calling get(), and the six checked ones
     * before calling build(), or those calls fail.
     */
    public AppComponentProvider() {}
}
