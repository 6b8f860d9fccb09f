/*
 * Produces an Observable that yields a Triple of publication, issue and template folder. When the
 * publication's extracted template folder already exists, it emits that folder directly on a new
 * thread; otherwise it hands the archive file, extraction folder, URL and checksum to
 * TemplateDownloader.download. A missing publication, issue or template archive info gives an
 * error Observable instead.
 */
package app.download;

import android.content.Context;

import app.archive.TemplateDownloader;
import app.cleanup.FileLocations;

import app.rx.RxHelpers;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.common.TemplateArchiveInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.File;

import logging.Logger;

import rx.Observable;
import rx.schedulers.Schedulers;

import app.util.Triple;

public final class TemplateDownloadStep extends DownloadBase {
    public TemplateDownloader templateLoader;

    public final Observable downloadTemplate(final Issue issue,
                                             final Publication publication) {
        // The three checks run in this order, so a call with neither publication nor issue reports
        // the missing publication.
        if (publication == null) {
            return RxHelpers.errorObservable("Missing publication");
        }
        if (issue == null) {
            return RxHelpers.errorObservable("Missing issue");
        }
        if (publication.templateArchiveInfo == null) {
            return RxHelpers.errorObservable("Missing template archive info");
        }
        final TemplateDownloader loader = this.templateLoader;
        final TemplateArchiveInfo archiveInfo = publication.templateArchiveInfo;
        final Context context = loader.context;
        File templateFolder;
        File archiveFile;
        // The archive is named after its checksum inside the publication directory, e.g. checksum
        // abc gives abc.tgz; without a context or directory a null file is passed to download.
        if (context != null && (templateFolder = FileLocations.publicationDir(context, publication)) != null) {
            archiveFile = new File(templateFolder, publication.templateArchiveInfo.checksum + ".tgz");
        } else {
            archiveFile = null;
        }
        final File extractedFolder = FileLocations.templateDir(loader.context, publication);
        final Logger log = TemplateDownloader.LOG;
        if (publication.templateArchiveInfo != null) {
            final File existingFolder = FileLocations.templateDir(loader.context, publication);
            // Only the folder's existence is checked, not its contents or the checksum.
            if (existingFolder != null && existingFolder.exists()) {
                log.log("Template already downloaded. Return extracted directory");
                return Observable.just(new Triple(publication, issue, FileLocations.templateDir(loader.context, publication)))
                        .subscribeOn(Schedulers.newThread());
            }
        }
        // Reads archiveInfo, which was checked for null at the start.
        log.info("Download template archive file. Checksum: '{}' length '{}'", archiveInfo.checksum,
                archiveInfo.contentLength);
        // The Triple's third element is null here, unlike the existing-folder case above.
        return loader.download(new Triple(publication, issue, null), archiveFile, extractedFolder,
                archiveInfo.templateArchiveUrl, archiveInfo.checksum);
    }

}
