/*
 * Subclass of DownloadPresenter that adds no state or behaviour.
 */
package app.download;

public final class IssueDownloadTask extends DownloadPresenter
{
}
