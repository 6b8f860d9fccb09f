/*
 * Fetches an archive from a URL and delivers a result, built by a subclass, that points at its
 * extracted directory. downloadArchive first rejects null paths and deletes an existing archive
 * that fails its checksum. It returns early when the extracted directory already validates.
 * Otherwise it downloads to the destination file, builds the result through buildResult, and
 * passes it through an InitStatusTracker step on the IO scheduler.
 */
package de.minetor.hd.backend.contentprovider;

import archive.ArchiveDownloadErrorHandler;
import archive.InitStatusTracker;

import de.minetor.hd.common.validation.AbstractValidator;
import de.minetor.hd.common.validation.FileChecksumValidator;
import de.minetor.hd.common.validation.FileNotEmptyValidator;
import de.minetor.hd.common.validation.ReadableDirectoryValidator;

import hu.akarnokd.rxjava.interop.RxJavaInterop;

import io.reactivex.Single;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class AbstractArchiveContentProvider<T> {

  public static final Logger logger = LoggerFactory.getLogger(AbstractArchiveContentProvider.class);
  public final FileDownloadService fileDownloadService;

  public AbstractArchiveContentProvider(FileDownloadService fileDownloadService) {
    this.fileDownloadService = fileDownloadService;
  }

  /**
   * Downloads an archive and extracts it as defined in abstract class AbstractArchiveContentProvider.
   */
  @SuppressWarnings("Convert2MethodRef")
  public Observable<T> downloadArchive(T input, File archiveDestinationFile, File extractedArchiveDirectory, String archiveUrl, String checksum) {

    // The directory validator and the checksum validator each wrap this non-empty check as their
    // base.
    final AbstractValidator<File> nonEmptyFileValidator = new FileNotEmptyValidator(AbstractValidator.getBaseValidator());
    final AbstractValidator<File> extractedDirectoryValidator = new ReadableDirectoryValidator(nonEmptyFileValidator);

    // File must always exist and must not be 0 bytes in size but check against the checksum has to be done when validating
    final AbstractValidator<File> archiveChecksumValidator = new FileChecksumValidator(nonEmptyFileValidator, checksum);


    // The extract directory is tested first, so when both paths are null the error names the
    // directory.
    if (extractedArchiveDirectory == null) {
      return Observable.error(ModelException.build("Directory to extract not set properly"));
    } else if (archiveDestinationFile == null) {
      return Observable.error(ModelException.build("Destination directory not set properly"));
    }

    // An archive that is present and non-empty but fails the checksum is removed so the download
    // starts from scratch; an archive that passes is left in place.
    if (nonEmptyFileValidator.isValid(archiveDestinationFile) && !archiveChecksumValidator.isValid(archiveDestinationFile)) {
      if (!archiveDestinationFile.delete()) {
        return Observable.error(ModelException.build("Existing archive found. Deleting failed"));
      }
    }

    // A valid extracted directory means no download happens at all; the result is still emitted
    // asynchronously on a new thread.
    if (extractedDirectoryValidator.isValid(extractedArchiveDirectory)) {
      logger.trace("Archive already downloaded. Folder '{}'", extractedArchiveDirectory.getAbsolutePath());
      return Observable
          .just(buildResult(input, extractedArchiveDirectory))
          .subscribeOn(Schedulers.newThread());
    }

    logger.trace("Get archive from '{}'", archiveUrl);
    return RxJavaInterop
        .toV1Single(fileDownloadService
            .downloadToFile(archiveUrl, archiveDestinationFile)
            .andThen(Single.fromCallable(() -> buildResult(input, extractedArchiveDirectory)))
            .doOnError(new ArchiveDownloadErrorHandler(archiveDestinationFile, archiveUrl))
            .onErrorResumeNext(throwable -> Single.error(throwable)))
        .toObservable()
        .flatMap(new InitStatusTracker(this, archiveDestinationFile, extractedArchiveDirectory, extractedDirectoryValidator, input))
        .subscribeOn(Schedulers.io());
  }

  /**
   * Called with the input and the extracted directory; subclasses combine the two into the emitted
   * value.
   */
  public abstract T buildResult(T input, File convertZipToDirectory);
}
