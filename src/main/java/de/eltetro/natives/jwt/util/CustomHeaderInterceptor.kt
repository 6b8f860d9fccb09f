/*
 * Sets the configured User-Agent on every request that passes through this OkHttp interceptor.
 */
package de.eltetro.natives.jwt.util

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal class CustomHeaderInterceptor(
    private val userAgent: String
) : Interceptor {

    val userAgentHeaderName = "User-Agent"

    override fun intercept(chain: Interceptor.Chain): Response {
        val original : Request = chain.request()
        // Removing the header first leaves a single User-Agent, because addHeader alone would add
        // a second one.
        val builder = original.newBuilder()
                        .removeHeader(userAgentHeaderName)
                        .addHeader(userAgentHeaderName, userAgent)
        return chain.proceed(builder.build())
    }
}
