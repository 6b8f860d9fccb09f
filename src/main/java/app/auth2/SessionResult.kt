package app.auth2

/**
 * Outcome of a session, token or billing call: an OkResult holding the value or an ErrorResult
 * holding the error. Both sides are covariant, so an error result fits any value type it is
 * passed on under.
 */
sealed interface SessionResult<out T, out E>
