/*
 * Raised by GsonFileCache.store when writing an object's JSON file fails.
 */
package de.minetor.hd.backend.persister

class CacheSavingException(message: String) : Exception(message)
