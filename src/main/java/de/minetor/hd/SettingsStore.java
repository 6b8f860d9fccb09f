/*
 * Declares no methods; CachedSettings implements it, so code holding a SettingsStore must cast to
 * reach any setting.
 */
package de.minetor.hd;

public interface SettingsStore {}
