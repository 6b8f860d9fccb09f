/*
 * Issue loader that also carries the Android context, which is needed to resolve section
 * directories. The static copySections moves the files of kept sections from the current issue's
 * directory layout into the reloaded issue's layout. For each map entry it resolves both
 * directories, validates them, builds an exclusion list when the target lies inside the source,
 * and then copies with A9.c_2.e. ReloadIssueTask calls it before it installs the reloaded issue.
 */
package app.download;

import android.content.Context;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.cleanup.FileLocations;

public final class IssueLoader extends AbstractIssueLoader
{
	public Context context;


	/**
	 * The first failing section throws, and the sections after it in the map are not copied. The
	 * map's values are not read; only its keys are used.
	 */
	public static void copySections(IssueLoader issueDownloader, HashMap<Section, ArticleArchive> currentSectionArchives, Issue currentIssue, Issue reloadedIssue)
		throws IOException
	{
		//copy sections to new directory

		for (Map.Entry<Section, ArticleArchive> sectionArchiveEntry : currentSectionArchives.entrySet())
		{
			File oldDir = FileLocations.sectionDir(issueDownloader.context,
				currentIssue,
				sectionArchiveEntry.getKey());
			File newDir = FileLocations.sectionDir(issueDownloader.context,
				reloadedIssue,
				sectionArchiveEntry.getKey());
			DownloadPresenter.LOG.debug("Copy section '{}' from '{}' to '{}'",
				sectionArchiveEntry.getKey().title,
				oldDir.getAbsolutePath(),
				newDir.getAbsolutePath());

			// copy the old section directory into the new directory, excluding a target nested inside the source
			int ignored = A9.c_2.a;
			if (oldDir.exists() && !oldDir.isDirectory())
			{
				throw new IllegalArgumentException("Source '" + newDir + "' is not a directory");
			}
			if (newDir.exists() && !newDir.isDirectory())
			{
				throw new IllegalArgumentException("Destination '" + newDir + "' is not a directory");
			}
			// The copy goes into newDir itself, where the reloaded issue reads the section.
			File targetDir = newDir;
			A9.c_2.a(oldDir, targetDir);
			// A source directory that does not exist passes the earlier check but fails here.
			if (!oldDir.isDirectory())
			{
				throw new IOException("Source '" + oldDir + "' exists but is not a directory");
			}
			// Canonical paths resolve relative parts and links, so two spellings of one directory
			// are detected as the same.
			if (oldDir.getCanonicalPath().equals(targetDir.getCanonicalPath()))
			{
				throw new IOException("Source '" + oldDir + "' and destination '" + targetDir + "' are the same");
			}
			File[] files;
			ArrayList<String> exclusions;
			// Example: source /a/s and target /a/s/t, where the source holds files x and y. The
			// exclusions become the canonical paths of /a/s/t/x and /a/s/t/y.
			if (targetDir.getCanonicalPath().startsWith(oldDir.getCanonicalPath()) && (files = oldDir.listFiles()) != null
				&& files.length > 0)
			{
				exclusions = new ArrayList<>(files.length);
				for (File file : files)
				{
					exclusions.add(new File(targetDir, file.getName()).getCanonicalPath());
				}
			}
			else
			{
				// No exclusions are needed when the target is not under the source or the source
				// lists no files.
				exclusions = null;
			}
			A9.c_2.e(oldDir, targetDir, exclusions);

		}
	}
}
