/*
 * Rx OnSubscribe that runs when the issue carries article asset archive info. It gathers the HTML
 * files under the given directory recursively and moves them into the article asset folder derived
 * from that info. Whether or not files were moved, it emits one Triple of issue, section and
 * directory and completes, so downstream steps see the same value on both paths.
 */
package app.archive;

import app.cleanup.FileLocations;
import org.apache.commons.io.filefilter.AndFileFilter;
import org.apache.commons.io.filefilter.DirectoryFileFilter;
import org.apache.commons.io.filefilter.FileFilterUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.NotFileFilter;
import org.apache.commons.io.filefilter.OrFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.filefilter.TrueFileFilter;
import fileutils.FileUtils;
import app.util.Triple;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.backend.model.issue.MetaData;
import de.minetor.hd.backend.model.issue.Section;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

import rx.Observable;
import rx.Subscriber;

public final class ArchiveFileMover implements Observable.OnSubscribe {
    public final Issue issue;
    public final ArchiveDependencies dependencies;
    public final Section section;
    public final File directory;

    public ArchiveFileMover(ArchiveDependencies archiveDependencies, Issue issue, Section section, File file) {
        this.dependencies = archiveDependencies;
        this.issue = issue;
        this.section = section;
        this.directory = file;
    }

    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        Section section = this.section;
        File file = this.directory;
        Issue issue = this.issue;
        // Each link of issue, metaData and articleAssetArchive must be non-null for any move to
        // happen; a null anywhere skips straight to the plain emit at the end.
        if (issue != null) {
            MetaData metaData = issue.metaData;
            if (metaData != null) {
                ArticleAssetArchiveInfo articleAssetArchive = metaData.articleAssetArchive;
                if (articleAssetArchive != null) {
                    // The target folder depends on the context and the archive info, not on the
                    // directory being scanned.
                    File articleAssetDir = FileLocations.articleAssetDir(this.dependencies.context, articleAssetArchive);
                    String[] suffixes = new String[1];
                    String[] extensions = {"html"};
                    // Builds the single suffix ".html" from the extensions array.
                    suffixes[0] = "." + extensions[0];
                    SuffixFileFilter htmlFilter = new SuffixFileFilter(suffixes);
                    if (!file.isDirectory()) {
                        // Thrown from call itself rather than passed to subscriber.onError.
                        throw new IllegalArgumentException("Parameter 'directory' is not a directory: " + file);
                    }
                    IOFileFilter directoryFilter = DirectoryFileFilter.INSTANCE;
                    // html files that are not directories
                    IOFileFilter[] fileFilters = {htmlFilter, new NotFileFilter(directoryFilter)};
                    AndFileFilter fileFilter = new AndFileFilter(FileFilterUtils.toList(fileFilters));
                    // descend into every subdirectory
                    IOFileFilter[] dirFilters = {TrueFileFilter.INSTANCE, directoryFilter};
                    // Directories pass this filter so the walk descends into them; the OR below
                    // accepts an entry if either filter does.
                    AndFileFilter dirFilter = new AndFileFilter(FileFilterUtils.toList(dirFilters));
                    LinkedList list = new LinkedList<>();
                    IOFileFilter[] filters = {fileFilter, dirFilter};
                    FileUtils.collectFiles(list, file, new OrFileFilter(FileFilterUtils.toList(filters)));
                    for (File file2 : (LinkedList<File>) list) {
                        try {
                            FileUtils.moveToDirectory(file2, articleAssetDir);
                        } catch (IOException e) {
                            // A file that cannot be moved is logged and skipped; the loop
                            // continues with the rest and the stream still completes.
                            ArchiveDependencies.logger.warn(file2, articleAssetDir, "Could not move {} to {}. This should not happen, but can be ignored.");
                        }
                    }
                    subscriber.onNext(new Triple(issue, section, file));
                    subscriber.onCompleted();
                    return;
                }
            }
        }
        subscriber.onNext(new Triple(issue, section, file));
        subscriber.onCompleted();
    }
}
