package app.download;

/**
 * The loader of the app start: ContentMediator.runPipeline loads root, legal texts, issue,
 * template, article assets and sections with it.
 */
public final class DownloadMediator extends DownloadPresenter
{
}
