/*
 * Splits a path after its last slash, so "a/b/c" gives baseUrl "a/b/" and endpoint "c".
 */
package de.eltetro.natives.jwt.util

internal class UrlParser(fullPath: String) {
    private val oneAfterSlashIndex = fullPath.lastIndexOf('/') + 1

    val endpoint by lazy {
        fullPath.substring(oneAfterSlashIndex)
    }
    val baseUrl by lazy {
        fullPath.substring(0, oneAfterSlashIndex)
    }
}
