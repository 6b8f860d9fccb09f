package app.download;

/**
 * The loader that ContentMediator.startLoadingIssue runs: another issue of the archive, loaded
 * like the current one.
 */
public final class InitialLoadState extends AbstractIssueLoader
{
}
