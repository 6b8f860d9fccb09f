/*
 * Signals that GsonFileCache could not create its missing cache directory.
 */
package de.minetor.hd.backend.persister

class CacheCreationException(message: String) : Exception(message)
