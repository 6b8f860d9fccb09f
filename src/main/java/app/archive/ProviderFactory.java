/*
 * Dagger factory that builds one new object per get call from two providers, with variant choosing
 * the type. The providers' values are cast to the types each variant expects, so first and second
 * must be wired in that order or a ClassCastException follows. Several results are filled by field
 * assignment right after construction instead of through a constructor.
 */
package app.archive;

import android.app.Application;
import android.content.Context;

import app.cleanup.CleanIssuesJob;
import app.cleanup.CleanPdfsJob;
import app.cleanup.LegacyDataMigration;
import app.cleanup.UnusedTemplateCleaner;
import app.download.IssueFetcher;
import app.download.MediaLookup;
import app.download.ModelCache;
import app.download.TemplateDownloadStep;
import app.download.TemplateState;
import F6.DownloadClient;
import F6.PdfDownloader;
import eventstore.EventStoreOpenHelper;
import eventstore.EventStoreSettings;
import transport.InstanceFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

import de.minetor.hd.SettingsStore;

public final class ProviderFactory implements Factory, InstanceFactory {
    public final int variant;
    public final Provider first;
    public final Provider second;

    public ProviderFactory(Provider first, Provider second, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                // Same client-then-context pairing as variants 2 and 3; the context goes into the
                // public field.
                ArticleAssetDownloader articleAssetDownloader = new ArticleAssetDownloader((HttpClientHolder) this.first.get());
                articleAssetDownloader.context = (Context) this.second.get();
                return articleAssetDownloader;
            case 1:
                // ArchiveFileMover and SectionJsonReader read the context and Gson from this
                // object.
                ArchiveDependencies archiveDependencies = new ArchiveDependencies();
                archiveDependencies.context = (Context) this.first.get();
                archiveDependencies.gson = (com.google.gson.Gson) this.second.get();
                return archiveDependencies;
            case 2:
                ConfigurationProvider configurationProvider = new ConfigurationProvider((HttpClientHolder) this.first.get());
                configurationProvider.context = (Context) this.second.get();
                return configurationProvider;
            case 3:
                TemplateDownloader templateDownloader = new TemplateDownloader((HttpClientHolder) this.first.get());
                templateDownloader.context = (Context) this.second.get();
                return templateDownloader;
            case 4:
                return new ArticleLoader((Context) this.first.get(), (ArchiveDownloadQueue) this.second.get());
            case 5:
                return new CleanIssuesJob((Application) this.first.get(), (ModelCache) this.second.get());
            case 6:
                return new CleanPdfsJob((Application) this.first.get(), (SettingsStore) this.second.get());
            case 7:
                return new UnusedTemplateCleaner((Application) this.first.get(), (ModelCache) this.second.get());
            case 8:
                return new LegacyDataMigration((Application) this.first.get(), (SettingsStore) this.second.get());
            case 9:
                // second must yield the IssueCacheHolder, which ModuleFactory variant 0 builds
                // around the issue repository.
                IssueFetcher issueFetcher = new IssueFetcher();
                issueFetcher.modelCache = (ModelCache) this.first.get();
                issueFetcher.repository = (IssueCacheHolder) this.second.get();
                return issueFetcher;
            case 10:
                // Uses the types built by variants 2 and 3 of this factory: ConfigurationProvider
                // here and TemplateDownloader in variant 11.
                TemplateState templateState = new TemplateState();
                templateState.modelCache = (ModelCache) this.first.get();
                templateState.templateRepository = (ConfigurationProvider) this.second.get();
                return templateState;
            case 11:
                TemplateDownloadStep templateDownloadStep = new TemplateDownloadStep();
                templateDownloadStep.store = (ModelCache) this.first.get();
                templateDownloadStep.templateLoader = (TemplateDownloader) this.second.get();
                return templateDownloadStep;
            case 12:
                MediaLookup mediaLookup = new MediaLookup();
                mediaLookup.store = (ModelCache) this.first.get();
                // The MediaStore serves both as the cache and as the source of the context and
                // root client for the PDF downloader.
                MediaStore mediaStore = (MediaStore) this.second.get();
                mediaLookup.mediaCache = mediaStore;
                // The e-paper PDFs are fetched with the root repository's plain client.
                mediaLookup.downloader = new PdfDownloader(mediaStore.context, new DownloadClient(mediaStore.rootRepository.okHttpClient));
                return mediaLookup;
            default:
                // Any variant above 12 builds the event store helper from a context and its
                // settings.
                Context context = (Context) this.first.get();
                Object settings = this.second.get();
                return new EventStoreOpenHelper(context, (EventStoreSettings) settings);
        }
    }
}
