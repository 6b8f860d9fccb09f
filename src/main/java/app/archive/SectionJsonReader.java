/*
 * Rx OnSubscribe that reads section.json from the section's directory, parses it with Gson into an
 * ArticleArchive, emits it with the issue and section as one Triple, then completes.
 */
package app.archive;

import android.content.Context;

import app.cleanup.FileLocations;
import app.util.Triple;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;

import rx.Observable;
import rx.Subscriber;

public final class SectionJsonReader implements Observable.OnSubscribe {
    public final ArchiveDependencies dependencies;
    public final Issue issue;
    public final Section section;

    public SectionJsonReader(ArchiveDependencies dependencies, Issue issue, Section section) {
        this.dependencies = dependencies;
        this.issue = issue;
        this.section = section;
    }

    @Override
    public final void call(Object obj) {
        Subscriber subscriber = (Subscriber) obj;
        ArchiveDependencies archiveDependencies = this.dependencies;
        BufferedReader bufferedReader = null;
        try {
            Context context = archiveDependencies.context;
            Section section = this.section;
            Issue issue = this.issue;
            File sectionDir;
            File sectionFile;
            // A null context, issue, section or section directory leaves sectionFile null. The
            // FileReader constructor then throws NullPointerException, which the catch below does
            // not route to onError.
            if (context != null && issue != null && section != null && (sectionDir = FileLocations.sectionDir(context, issue, section)) != null) {
                sectionFile = new File(sectionDir, "section.json");
            } else {
                sectionFile = null;
            }
            bufferedReader = new BufferedReader(new FileReader(sectionFile));
            ArticleArchive articleArchive = (ArticleArchive) archiveDependencies.gson.fromJson(bufferedReader, ArticleArchive.class);
            subscriber.onNext(new Triple(issue, section, articleArchive));
            subscriber.onCompleted();
        } catch (FileNotFoundException e) {
            subscriber.onError(e);
        } finally {
            // The reader is closed on every path once opened; a failure while closing is ignored.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                }
            }
        }
    }
}
