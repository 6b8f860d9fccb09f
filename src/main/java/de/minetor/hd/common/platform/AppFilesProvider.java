package de.minetor.hd.common.platform;

import E.FilesProviderBase;

/**
 * Passes 0 to the base constructor; what that argument selects is decided in FilesProviderBase.
 */
public final class AppFilesProvider extends FilesProviderBase {
	public AppFilesProvider() {
		super(0);
	}
}
