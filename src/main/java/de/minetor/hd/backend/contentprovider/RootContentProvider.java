/*
 * Provides the root model and PDF files as RxJava 1 Observables on top of RootModelLoader. Both
 * root fetches convert the loader's Single into a v1 Single and then into a one-item Observable,
 * and each passes errors to its own recovery function. fetch uses the loader's
 * cache-then-network-if-expired load, while fetchWithoutCaching uses its network load.
 * fetch(PdfFileInfo) reuses a stored PDF that passes length and checksum validation and otherwise
 * downloads to a temporary file before mapping the result.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import contentfunctions.DownloadResultMapper;

import com.pspdfkit.internal.qq;

import de.minetor.hd.UserSession;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.root.PdfFileInfo;
import de.minetor.hd.common.persistence.StorageUtil;
import de.minetor.hd.common.validation.AbstractValidator;
import de.minetor.hd.common.validation.FileChecksumValidator;
import de.minetor.hd.common.validation.FileLengthValidator;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import rootfunctions.CacheErrorRecovery;

import rootfunctions.NetworkErrorRecovery;

import downloadfunctions.DownloadErrorRecovery;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Service class, responsible for providing the files.
 * <p>
 * Tries to get the required file from storage first, fallback is the api.
 * </p>
 */
@Singleton
public final class RootContentProvider {

    public static final Logger logger = LoggerFactory.getLogger(RootContentProvider.class);
    public final Context context;
    public final UserSession session;
    public final RootModelLoader modelLoader;

    // Dagger
    @Inject
    public RootContentProvider(final Context context,
                        final UserSession session,
                        final RootModelLoader modelLoader) {
        this.context = context;
        this.session = session;
        this.modelLoader = modelLoader;
    }

    /**
     * Try to fetch root model from cache.
     *
     * @return Observable emitting cached or downloaded root model based on cache TTL
     */
    public Observable<Root> fetch() {
        // Errors are passed to CacheErrorRecovery.INSTANCE rather than going straight to the
        // subscriber.
        return RxJavaInterop
                .toV1Single(modelLoader.getFromCacheAndLoadFromNetworkIfExpired())
                .toObservable()
                .onErrorResumeNext(CacheErrorRecovery.INSTANCE);
    }

    /**
     * Try to fetch root model without cache.
     *
     * @return Observable emitting downloaded root model
     */
    public Observable<Root> fetchWithoutCaching() {
        // Errors here go to NetworkErrorRecovery.INSTANCE, which is a different handler from the
        // one the cached fetch uses.
        return RxJavaInterop
                .toV1Single(modelLoader.loadFromNetwork())
                .toObservable()
                .onErrorResumeNext(NetworkErrorRecovery.INSTANCE);
    }

    /**
     * Fetch PDF file
     *
     * @param pdfFileInfo Layout information
     * @return Observable emitting verified file item and downloaded file
     */
    public Observable<ImmutablePair<PdfFileInfo, File>> fetch(final PdfFileInfo pdfFileInfo) {
        final File path = StorageUtil.getPdfFile(context, pdfFileInfo);
        // The validator chain is a base validator, wrapped by a length check against
        // contentLength, wrapped in turn by a checksum check against the info's checksum.
        final AbstractValidator<File> validator = new FileChecksumValidator(new FileLengthValidator(AbstractValidator.getBaseValidator(), pdfFileInfo.contentLength), pdfFileInfo.checksum);

        // Branch order matters: a null path is an error, a file that already validates is reused,
        // and an existing file that fails validation must be deleted before any download starts.
        if (path == null) {
            return Observable.error(ModelException.build("Destination file path not set properly"));
        } else if (validator.isValid(path)) {
            return Observable
                    .just((new ImmutablePair<PdfFileInfo, File>(pdfFileInfo, path)))
                    .subscribeOn(Schedulers.newThread());
        } else if (path.exists() && !path.delete()) {
            return Observable.error(ModelException.build("Existing file found. Deleting failed"));
        } else {
            // The download target is a temp file obtained from the final path rather than the
            // final path itself.
            final File temp = StorageUtil.getTempFile(path);
            logger.trace("Download from '{}' to '{}'", pdfFileInfo.url, temp.getAbsolutePath());

            // DownloadResultMapper receives this provider, the validator, the final path and the
            // info, and the doOnError step receives the temp file, the final path and the info.
            // Any error that remains is handed to DownloadErrorRecovery.INSTANCE.
            return RxJavaInterop
                    .toV1Single(modelLoader
                            .downloadPdfFile(pdfFileInfo, temp)
                            .map(new DownloadResultMapper(this, validator, path, pdfFileInfo))
                            .doOnError(new qq(temp, path, pdfFileInfo, 2)))
                    .toObservable()
                    .onErrorResumeNext(DownloadErrorRecovery.INSTANCE);
        }
    }
}
