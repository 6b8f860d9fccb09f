/*
 * Receives the Version chosen when a non-forced update dialog is confirmed.
 */
package app.ui.common;

import de.minetor.hd.backend.model.root.Version;

public interface VersionCallback {
    void onVersionSelected(Version version);
}
