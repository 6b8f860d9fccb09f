package app.backend

import de.minetor.hd.backend.model.Root
import de.minetor.hd.common.Utils

/**
 * True when the root names a "Google Play" version whose minimal app version is newer than this
 * app's, so an update prompt may be due.
 */
fun isValid(root: Root): Boolean = Utils.Version.newVersionIsAvailable(root)
