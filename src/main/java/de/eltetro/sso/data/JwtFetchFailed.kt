/*
 * SsoEvent reporting that fetching the JWT failed, carrying its SSOError.
 */
package de.eltetro.sso.data

import de.eltetro.sso.error.SSOError

class JwtFetchFailed(val error: SSOError) : SsoEvent
