/*
 * Resolves the extracted directory for a section of an issue and emits it as an (issue, section,
 * directory) triple. fetch builds validators, resolves the archive and directory paths through
 * StorageUtil, and removes a non-empty archive whose checksum does not match. It then either
 * reuses a directory that passes the directory validator or creates a SectionArchiveSource whose
 * output is flat-mapped through SectionArchiveExtractor. Path problems and a failed delete are
 * reported as ModelException errors instead of being thrown.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import contentfunctions.SectionArchiveSource;
import contentfunctions.SectionArchiveExtractor;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.common.persistence.StorageUtil;
import de.minetor.hd.common.validation.AbstractValidator;
import de.minetor.hd.common.validation.FileChecksumValidator;
import de.minetor.hd.common.validation.FileNotEmptyValidator;
import de.minetor.hd.common.validation.ReadableDirectoryValidator;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Service class responsible for providing the files.
 * <p>
 * Tries to get the required file from storage first, fallback is downloading the archive.
 * </p>
 */
@Singleton
public final class SectionContentProvider {

    public static final Logger logger = LoggerFactory.getLogger(SectionContentProvider.class);

    public final Context context;
    public final SectionDownloadQueue downloadQueue;

    @Inject
    public SectionContentProvider(final Context context, final SectionDownloadQueue downloadQueue) {
        this.context = context;
        this.downloadQueue = downloadQueue;
    }

    /**
     * Retrieve file for section
     *
     * @param issue   Issue
     * @param section Section
     * @return Observable with file reference
     */
    public Observable<ImmutableTriple<Issue, Section, File>> fetch(final Issue issue, final Section section) {
        // dirValidator and checkSum both wrap this non-empty validator; checkSum compares against
        // the section's article archive checksum.
        AbstractValidator<File> validator = new FileNotEmptyValidator(AbstractValidator.getBaseValidator());
        AbstractValidator<File> dirValidator = new ReadableDirectoryValidator(validator);
        AbstractValidator<File> checkSum = new FileChecksumValidator(validator, section.getArticleArchiveChecksum());

        final File archive = StorageUtil.getSectionArchiveFilePath(context, issue, section);
        final File sectionDirectory = StorageUtil.getSectionDirectory(context, issue, section);

        // Both paths are checked for null before any validator touches them.
        if (sectionDirectory == null) {
            return Observable.error(ModelException.build("Directory to extract not set properly"));
        } else if (archive == null) {
            return Observable.error(ModelException.build("Destination directory not set properly"));
        } else if (validator.isValid(archive) && !checkSum.isValid(archive) && !archive.delete()) {
            return Observable.error(ModelException.build("Existing archive found. Deleting failed"));
        } else if (dirValidator.isValid(sectionDirectory)) {
            logger.trace("Archive already downloaded. Folder '{}'", sectionDirectory.getAbsolutePath());
            return Observable
                    .just(new ImmutableTriple<Issue, Section, File>(issue, section, sectionDirectory))
                    .subscribeOn(Schedulers.newThread());
        } else {
            logger.trace("Get archive from '{}'", section.getArticleArchiveUrl());

            // In RxJava 1 the subscribeOn nearest the source wins, so SectionArchiveSource runs on
            // a new thread and the extractor function is called there, while the io scheduler only
            // hosts the outer subscribe call.
            return Observable
                    .create(new SectionArchiveSource(this, issue, section, archive, sectionDirectory))
                    .subscribeOn(Schedulers.newThread())
                    .flatMap(new SectionArchiveExtractor(archive, sectionDirectory, dirValidator, issue, section))
                    .subscribeOn(Schedulers.io());
        }
    }
}
