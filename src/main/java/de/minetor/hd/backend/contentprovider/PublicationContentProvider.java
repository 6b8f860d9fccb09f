/*
 * Supplies the extracted template directory of a Publication as an Observable of (publication,
 * issue, directory) triples, passing the issue through unchanged. fetch emits the stored directory
 * when isTemplateAvailable finds it on disk. Otherwise it calls the inherited downloadArchive with
 * the template archive file and directory and with the url and checksum from the publication's
 * TemplateArchiveInfo. buildResult copies publication and issue from the input triple and sets the
 * produced file. removeTemplate deletes the extracted directory, so once that deletion succeeds
 * the next fetch downloads again.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.common.TemplateArchiveInfo;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.common.persistence.StorageUtil;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Content provider for template(s)
 */
@Singleton
public final class PublicationContentProvider extends AbstractArchiveContentProvider<ImmutableTriple<Publication, Issue, File>> {

    public static final Logger logger4 = LoggerFactory.getLogger(PublicationContentProvider.class);

    /**
     * Filled in by PublicationContentProvider_MembersInjector after construction, so it is null
     * while the constructor runs; every StorageUtil path here depends on it.
     */
    @Inject
    public Context context;

    @Inject
    public PublicationContentProvider(final FileDownloadService fileDownloadService) {
        super(fileDownloadService);
    }

    /**
     * Replaces the null file placeholder from fetch with the file that downloadArchive produces.
     */
    @Override
    public ImmutableTriple<Publication, Issue, File> buildResult(ImmutableTriple<Publication, Issue, File> input, File result) {
        return new ImmutableTriple<>(input.getLeft(), input.getMiddle(), result);
    }

    /**
     * Try to get template for publication.
     * Check for already downloaded and extracted file.
     * If nothing available, try to download archive file
     *
     * @param publication Publication
     * @param issue       Desired issue
     * @return Observable emitting verified template files
     */
    public Observable<ImmutableTriple<Publication, Issue, File>> fetch(final Publication publication,
                                                                       final Issue issue) {
        // Supplies the url, checksum and content length that the download branch uses.
        final TemplateArchiveInfo templateArchiveInfo = publication.templateArchiveInfo;
        final File templateFile = StorageUtil.getTemplateFile(context, publication);
        final File templateDirectory = getTemplateDirectory(publication);

        // Availability means only that the directory exists; its contents are not validated here.
        if (isTemplateAvailable(publication)) {
            logger4.trace("Template already downloaded. Return extracted directory");
            // The triple is emitted on a newly created thread rather than on the subscriber's
            // thread.
            return Observable
                    .just(new ImmutableTriple<Publication, Issue, File>(publication, issue, getTemplateDirectory(publication)))
                    .subscribeOn(Schedulers.newThread());
        } else {
            logger4.trace("Download template archive file. Checksum: '{}' length '{}'",
                    templateArchiveInfo.checksum,
                    templateArchiveInfo.contentLength);

            // buildResult later fills in the null third element with the resulting file.
            return downloadArchive(new ImmutableTriple<Publication, Issue, File>(publication, issue, null),
                    templateFile,
                    templateDirectory,
                    templateArchiveInfo.templateArchiveUrl,
                    templateArchiveInfo.checksum);
        }
    }

    /**
     * Check if template directory available
     *
     * @param publication Publication
     * @return Is template available
     */
    public boolean isTemplateAvailable(final Publication publication) {
        // Without a publication or its archive info there is nothing to locate, so the template is
        // reported as unavailable.
        if (publication == null || publication.templateArchiveInfo == null) {
            return false;
        }

        final File templateDirectory = getTemplateDirectory(publication);
        // Both a null path and a directory that does not exist yield false.
        return templateDirectory != null && templateDirectory.exists();
    }

    /**
     * Get template directory
     *
     * @param publication Publication
     * @return Template directory
     */
    public final File getTemplateDirectory(final Publication publication) {
        return StorageUtil.getTemplateDirectory(context, publication);
    }

    /**
     * Remove template
     *
     * @param publication Publication
     */
    public void removeTemplate(final Publication publication) {
        File dir = getTemplateDirectory(publication);

        // Deletes the directory together with its contents and raises no exception on failure,
        // including when the directory is already missing.
        FileUtils.deleteQuietly(dir);
    }
}
