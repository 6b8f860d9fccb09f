package de.eltetro.natives.jwt.exception

/**
 * Failures of the JWT library: the login parameters carry neither a ticket nor a tracking id, or
 * a token or key set could not be fetched.
 */
sealed class WeltJwtException(message: String) : Exception(message) {
    /**
     * Objects: one shared instance each, so they can be matched with is or when, but the stack
     * trace is that of first use.
     */
    object InvalidLoginParams : WeltJwtException("Login params need a TGT or a tracking id")

    object FetchException : WeltJwtException("Fetching from the whoami service failed")
}
