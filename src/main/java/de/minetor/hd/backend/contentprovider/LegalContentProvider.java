/*
 * Supplies the extracted legal-text directory for a LegalArchiveInfo as an Observable of (info,
 * directory) pairs. fetch first asks isLegalAvailable whether the directory for that info already
 * exists on storage and, if so, emits it at once. Otherwise it calls the inherited downloadArchive
 * with a pair holding a null file, the archive path, the target directory, the url and the
 * checksum. buildResult turns that input pair plus the produced file into the emitted pair. Every
 * storage path is resolved through StorageUtil with the field-injected Context.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import de.minetor.hd.backend.model.root.LegalArchiveInfo;
import de.minetor.hd.common.persistence.StorageUtil;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Content provider for legal file(s)
 */
@Singleton
public class LegalContentProvider extends AbstractArchiveContentProvider<ImmutablePair<LegalArchiveInfo, File>> {

    public static final Logger logger3 = LoggerFactory.getLogger(LegalContentProvider.class);

    /**
     * Set by LegalContentProvider_MembersInjector after the constructor has run, so it is still
     * null inside the constructor and must not be used there.
     */
    @Inject public Context context;

    @Inject
    public LegalContentProvider(final FileDownloadService fileDownloadService) {
        super(fileDownloadService);
    }

    /**
     * Keeps the archive info from the input and puts the file produced by downloadArchive on the
     * right, replacing the null placeholder that fetch passes in.
     */
    @Override
    public ImmutablePair<LegalArchiveInfo, File> buildResult(ImmutablePair<LegalArchiveInfo, File> input, File result) {
        return new ImmutablePair<>(input.getLeft(), result);
    }

    /**
     * Try to get legals information.
     * Check for already downloaded and extracted file.
     * If nothing available, try to download archive file
     *
     * @param legalArchiveInfo Legal archive info
     * @return Observable emitting verified legal archive directory
     */
    public Observable<ImmutablePair<LegalArchiveInfo, File>> fetch(final LegalArchiveInfo legalArchiveInfo) {
        final File legalArchiveFile = StorageUtil.getLegalArchiveFile(context, legalArchiveInfo);
        final File legalDirectory = StorageUtil.getLegalDirectory(context, legalArchiveInfo);

        // The directory merely existing counts as available; its contents are not checked against
        // the checksum or length here.
        if (isLegalAvailable(legalArchiveInfo)) {
            logger3.trace("Legals already downloaded. Return extracted directory");
            // The pair is emitted on a newly created thread rather than on the subscriber's
            // thread.
            return Observable
                    .just(new ImmutablePair<>(legalArchiveInfo, legalDirectory))
                    .subscribeOn(Schedulers.newThread());
        } else {
            logger3.trace("Download legals archive file. Checksum: '{}' length '{}'",
                    legalArchiveInfo.checksum,
                    legalArchiveInfo.contentLength);

            // The right side is null on purpose, because buildResult fills it with the resulting
            // file.
            return downloadArchive(new ImmutablePair<>(legalArchiveInfo, null),
                    legalArchiveFile,
                    legalDirectory,
                    legalArchiveInfo.url,
                    legalArchiveInfo.checksum);
        }
    }

    /**
     * Check if legal directory available
     *
     * @param legalArchiveInfo Legal archive info
     * @return Is legal available
     */
    public boolean isLegalAvailable(final LegalArchiveInfo legalArchiveInfo) {
        // A null info never counts as available.
        if (legalArchiveInfo == null) {
            return false;
        }

        final File legalDirectory = StorageUtil.getLegalDirectory(context, legalArchiveInfo);
        // Both a null path and a directory that does not exist yield false.
        return legalDirectory != null && legalDirectory.exists();
    }

}
