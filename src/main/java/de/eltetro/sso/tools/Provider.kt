package de.eltetro.sso.tools

/**
 * Hands out an instance on each call to get().
 */
interface Provider<T> {
    /**
     * The interface does not promise a fresh instance on each call.
     */
    fun get(): T
}
