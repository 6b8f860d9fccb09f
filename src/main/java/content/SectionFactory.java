/*
 * A Dagger factory whose kind picks which of three objects each get() builds from twelve providers
 * held in order. Kind 0 and the default branch share the same fill of p0 through p10 by
 * SectionSourceFactory.fill and differ only in what p11 supplies: an IssueCache for the initial
 * load, a Context for the template download. Kind 1 builds a ContentMediator by hand from p0 and
 * p2 through p8. Every get() calls the providers again and builds a new object.
 */
package content;

import android.content.Context;

import app.archive.ArchiveDownloadQueue;
import app.cache.IssueCache;
import app.download.ContentMediator;
import app.download.DownloadMediator;
import app.download.InitialLoadState;
import app.download.IssueDownloadTask;
import app.download.IssueDownloader;
import app.download.IssueLoader;
import app.download.SectionMediator;
import app.tracking.AnalyticsTracker;

import java.util.ArrayList;

/**
 * Builds from twelve providers: kind 0 the initial load (the eleven download dependencies and the
 * issue cache), 2 the template download (the same and the context), 1 the content mediator that
 * holds all content loaders.
 */
public final class SectionFactory implements dagger.internal.Factory {
    public final int kind;
    public final javax.inject.Provider p0;
    public final javax.inject.Provider p1;
    public final javax.inject.Provider p2;
    public final javax.inject.Provider p3;
    public final javax.inject.Provider p4;
    public final javax.inject.Provider p5;
    public final javax.inject.Provider p6;
    public final javax.inject.Provider p7;
    public final javax.inject.Provider p8;
    public final javax.inject.Provider p9;
    public final javax.inject.Provider p10;
    public final javax.inject.Provider p11;

    public SectionFactory(javax.inject.Provider p0, javax.inject.Provider p1, javax.inject.Provider p2, javax.inject.Provider p3,
            javax.inject.Provider p4, javax.inject.Provider p5, javax.inject.Provider p6, javax.inject.Provider p7,
            javax.inject.Provider p8, javax.inject.Provider p9, javax.inject.Provider p10, javax.inject.Provider p11, int kind) {
        this.kind = kind;
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
    }

    @Override
    public final Object get() {
        // Any kind other than 0 or 1 falls into the default branch, so an unknown kind builds a
        // template download instead of failing.
        switch (kind) {
            case 0: {
                InitialLoadState initialLoad = new InitialLoadState();
                // p11 stays out of the shared fill because the type it supplies differs between
                // the two kinds.
                SectionSourceFactory.fill(initialLoad, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
                initialLoad.issueService = (IssueCache) p11.get();
                return initialLoad;
            }
            case 1: {
                // p0 the bus, p1 the model cache, p2..p7 the six loaders in the order default
                // task, sections, initial load, issue loader, PDF download, template download,
                // p8 the archive queue, then section groups, settings and context.
                ContentMediator contentMediator = new ContentMediator();
                // Each provider's result is cast to the field's type, so a provider bound to
                // another type fails here with a ClassCastException.
                contentMediator.store = (AnalyticsTracker) p0.get();
                contentMediator.downloadMediator = (IssueDownloadTask) p2.get();
                contentMediator.sectionMediator = (SectionMediator) p3.get();
                contentMediator.contentMediator = (InitialLoadState) p4.get();
                contentMediator.issueMediator = (IssueLoader) p5.get();
                contentMediator.pdfDownloader = (DownloadMediator) p6.get();
                contentMediator.templateMediator = (IssueDownloader) p7.get();
                contentMediator.dataProvider = (ArchiveDownloadQueue) p8.get();
                // Each mediator starts with its own empty list.
                contentMediator.initializedModels = new ArrayList<>();
                return contentMediator;
            }
            default: {
                IssueDownloader templateDownload = new IssueDownloader();
                SectionSourceFactory.fill(templateDownload, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10);
                // Here p11 must supply a Context, whereas kind 0 reads the same provider as an
                // IssueCache.
                templateDownload.context = (Context) p11.get();
                return templateDownload;
            }
        }
    }
}
