/*
 * Exception subclass carrying an optional message, which defaults to null.
 */
package de.minetor.hd.feature.gdpr

class SourcePointException(message: String? = null) : Exception(message)
