package de.minetor.hd.common.platform;

import androidx.core.content.FileProvider;

/**
 * The base was called as FileProvider(0); 0 (no XML resource) is what the no-argument constructor means,
 * and the served androidx core (1.7) has only that one.
 */
public final class AppFilesProvider extends FileProvider {
	public AppFilesProvider() {
		super();
	}
}
