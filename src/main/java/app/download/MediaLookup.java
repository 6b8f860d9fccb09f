/*
 * Looks up a Media in the shared model store's media cache by id; it also carries a media store
 * and a PDF downloader.
 */
package app.download;

import android.text.TextUtils;

import de.minetor.hd.backend.model.article_archive.Media;
import app.archive.MediaStore;
import F6.PdfDownloader;

public final class MediaLookup extends DownloadBase
{
	public MediaStore mediaCache;
	public PdfDownloader downloader;


	public final Media getMediaById(final String mediaId)
	{
		final ModelCache store = this.store;
		// A null or empty id returns null without touching the cache.
		return TextUtils.isEmpty(mediaId) ? null : (Media) store.mediaCache.get(mediaId);
	}

}
