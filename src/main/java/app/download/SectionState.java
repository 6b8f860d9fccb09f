package app.download;

import app.archive.ArchiveDependencies;
import app.archive.ArticleAssetDownloader;

/**
 * What the section steps share: the model cache holding the downloaded article archives, the
 * reader and mover of section archives, and the article asset downloader.
 */
public final class SectionState {

    public ModelCache modelCache;

    public ArchiveDependencies articleRepository;

    public ArticleAssetDownloader assetDownloader;
}
