/*
 * Reads a section's article archive JSON from local storage and moves extracted HTML files into
 * the issue's article asset directory. Each method returns an Observable that does its file work
 * on the IO scheduler once subscribed. On success it emits one triple and completes. The injected
 * context and Gson fields must be set before subscribing.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import com.google.gson.Gson;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.common.persistence.StorageUtil;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.compress.utils.IOUtils;
import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@Singleton
public final class ArticleContentProvider {

  public static final Logger LOG = LoggerFactory.getLogger(ArticleContentProvider.class);

  @Inject
  public Context context;

  @Inject
  public Gson gson;

  @Inject
  public ArticleContentProvider() {}

  /**
   * Reads the article archive of the supplied section from storage.
   *
   * @param issue   the issue.
   * @param section the section whose article archive is read.
   * @return an {@link Observable} which emits a triple containing the issue, section and parsed article archive.
   */
  public Observable<ImmutableTriple<Issue, Section, ArticleArchive>> fetch(final Issue issue, final Section section) {
    return Observable.create(new Observable.OnSubscribe<ImmutableTriple<Issue, Section, ArticleArchive>>() {
      @Override public void call(Subscriber<? super ImmutableTriple<Issue, Section, ArticleArchive>> subscriber) {
        BufferedReader reader = null;
        try {
          File sectionFile = StorageUtil.getSectionFilePath(context, issue, section);
          reader = new BufferedReader(new FileReader(sectionFile));
          ArticleArchive articleArchive = gson.fromJson(reader, ArticleArchive.class);
          subscriber.onNext(new ImmutableTriple<>(issue, section, articleArchive));
          subscriber.onCompleted();
        } catch (FileNotFoundException e) {
          subscriber.onError(e);
        } finally {
          // Closes the reader on every path, including when opening the file failed.
          IOUtils.closeQuietly(reader);
        }
      }
    }).subscribeOn(Schedulers.io());
  }

  public Observable<ImmutableTriple<Issue, Section, File>> move(final Issue issue, final Section section, final File extractDir) {
    return Observable.create(new Observable.OnSubscribe<ImmutableTriple<Issue, Section, File>>() {
      @Override public void call(Subscriber<? super ImmutableTriple<Issue, Section, File>> subscriber) {
        // Without asset archive metadata nothing is moved, but the triple is still emitted.
        if (issue != null && issue.metaData != null && issue.metaData.articleAssetArchive != null) {
          File articleAssetDirectory = StorageUtil.getArticleAssetDirectory(context, issue.metaData.articleAssetArchive);
          // Only .html files directly inside extractDir are taken, not subfolders; with a.html and
          // b.css present, only a.html moves.
          Collection<File> files = FileUtils.listFiles(extractDir, new String[]{"html"}, false);
          for (File file : files) {
            try {
              // The true flag creates the asset directory when it is missing; a failed move is
              // logged and the loop continues with the next file.
              FileUtils.moveFileToDirectory(file, articleAssetDirectory, true);
            } catch (IOException e) {
              LOG.trace("Could not move {} to {}. This should not happen, but can be ignored.", file, articleAssetDirectory);
            }
          }
        }
        // Emits the original extractDir whether or not any file moved.
        subscriber.onNext(new ImmutableTriple<>(issue, section, extractDir));
        subscriber.onCompleted();
      }
    }).subscribeOn(Schedulers.io());
  }
}
