package app.download;

import app.archive.ArchiveDependencies;
import app.archive.ArticleAssetDownloader;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;

/**
 * What the section steps share: the model cache holding the downloaded article archives, the
 * reader and mover of section archives, and the article asset downloader.
 */
public final class SectionState implements SectionGroup.ArticleArchiveSource {

    public ModelCache modelCache;

    public ArchiveDependencies articleRepository;

    public ArticleAssetDownloader assetDownloader;

    @Override
    public ArticleArchive getArticleArchive(final Section section) {
        // Section groups read their archives from the model cache, so modelCache must be set
        // before the first call.
        return modelCache.getArchive(section);
    }
}
