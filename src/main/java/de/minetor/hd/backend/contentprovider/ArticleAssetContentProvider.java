/*
 * Pairs an article asset archive info with its local extracted directory. It reuses the directory
 * when it exists and otherwise downloads through the base class. Paths come from StorageUtil via
 * the injected context, which must be set before fetch is called.
 */
package de.minetor.hd.backend.contentprovider;

import android.content.Context;

import de.minetor.hd.backend.model.issue.ArticleAssetArchiveInfo;
import de.minetor.hd.common.persistence.StorageUtil;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutablePair;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class ArticleAssetContentProvider extends AbstractArchiveContentProvider<ImmutablePair<ArticleAssetArchiveInfo, File>> {

  public static final Logger logger = LoggerFactory.getLogger(ArticleAssetContentProvider.class);

  @Inject
  public Context context;

  @Inject
  public ArticleAssetContentProvider(FileDownloadService spiceService) {
    super(spiceService);
  }

  public Observable<ImmutablePair<ArticleAssetArchiveInfo, File>> fetch(ArticleAssetArchiveInfo articleAssetArchiveInfo) {
    File articleAssetArchiveFile = StorageUtil.getArticleAssetArchiveFile(context, articleAssetArchiveInfo);
    File extractedArticleAssetDirectory = StorageUtil.getArticleAssetDirectory(context, articleAssetArchiveInfo);
    // Only the directory's existence is checked here, not its contents, unlike the base class's
    // directory validator.
    if (isArticleAssetAvailable(articleAssetArchiveInfo)) {
      logger.trace("Article asset already downloaded. Return extracted directory");
      return Observable.just(new ImmutablePair<>(articleAssetArchiveInfo, extractedArticleAssetDirectory)).subscribeOn(Schedulers.newThread());
    } else {
      logger.trace("Download article asset archive file. Checksum: '{}' length '{}'", articleAssetArchiveInfo.checksum, articleAssetArchiveInfo.contentLength);
      // The pair starts with a null directory; buildResult fills it in once the download step has
      // run.
      return downloadArchive(new ImmutablePair<>(articleAssetArchiveInfo, null), articleAssetArchiveFile, extractedArticleAssetDirectory, articleAssetArchiveInfo.url, articleAssetArchiveInfo.checksum);
    }
  }

  public boolean isArticleAssetAvailable(ArticleAssetArchiveInfo info) {
    // A null info reads as not available rather than failing.
    if (info == null) {
      return false;
    }
    File assetDir = StorageUtil.getArticleAssetDirectory(context, info);
    return assetDir != null && assetDir.exists();
  }

  @Override
  public ImmutablePair<ArticleAssetArchiveInfo, File> buildResult(ImmutablePair<ArticleAssetArchiveInfo, File> input, File file) {
    return new ImmutablePair<>(input.left, file);
  }
}
