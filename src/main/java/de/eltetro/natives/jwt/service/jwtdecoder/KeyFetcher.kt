/*
 * Downloads a key set from a fixed URL through OkHttp and parses it with Jackson into a list of
 * RSAKey. fetchLatest moves the blocking request onto Dispatchers.Default. A missing response body
 * becomes FetchException.
 */
package de.eltetro.natives.jwt.service.jwtdecoder

import com.fasterxml.jackson.databind.ObjectMapper

import de.eltetro.natives.jwt.exception.WeltJwtException
import de.eltetro.natives.jwt.service.jwtdecoder.key.data.Keys
import de.eltetro.natives.jwt.service.jwtdecoder.key.data.RSAKey

import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

internal class KeyFetcher(
        private val okHttpClient: OkHttpClient,
        private val signingKeyUrl: URL,
        private val objectMapper: ObjectMapper) {


    /**
     * Blocks despite its name. It returns null when the response has no body, and it reads the
     * body without checking the HTTP status.
     */
    private fun fetchAsync() =
            okHttpClient.newCall(Request.Builder().url(signingKeyUrl).build())
                    .execute()
                    .body
                    ?.string()

    /**
     * Jackson parse errors from readValue propagate as they are and are not turned into
     * FetchException.
     */
    suspend fun fetchLatest(): List<RSAKey> =
            withContext(Dispatchers.Default) { fetchAsync() }
                    ?.let { objectMapper.readValue(it, Keys::class.java).keys }
                    ?: throw WeltJwtException.FetchException

}
