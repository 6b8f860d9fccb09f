/*
 * Supplies OkHttp logging interceptors through a single shared instance used as a lazy
 * initializer. Each call creates a new interceptor that logs full request and response bodies.
 */
package de.eltetro.natives.jwt

import okhttp3.logging.HttpLoggingInterceptor

internal class HttpLoggingInterceptorFactory : () -> HttpLoggingInterceptor {

    companion object {
        val instance: HttpLoggingInterceptorFactory =
            HttpLoggingInterceptorFactory()
    }

    override fun invoke(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            level =
                HttpLoggingInterceptor.Level.BODY
        }
    }
}
