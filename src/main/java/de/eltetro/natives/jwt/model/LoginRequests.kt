package de.eltetro.natives.jwt.model

/** A login with the ticket (TGT) of a signed-in account. */
fun LoginRequest.Companion.WithTGT(tgt: String): LoginRequest =
    LoginRequest(grantType = "tgt", tgt = tgt)

/** An anonymous login with the app's tracking id, stamped with the current time. */
fun LoginRequest.Companion.WithTrackingId(trackingId: String, timestamp: Long): LoginRequest =
    LoginRequest(trackingId = trackingId, grantType = "tracking_id", timestamp = timestamp)

/** A refresh of an expired access token with its refresh token. */
fun LoginRequest.Companion.WithExpiredToken(refreshToken: String): LoginRequest =
    LoginRequest(grantType = "refresh_token", refreshToken = refreshToken)
