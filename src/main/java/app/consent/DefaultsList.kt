package app.consent

import retrofit2.Retrofit

/**
 * The Retrofit instance for the consent platform's vendor list, built on first use by
 * ConsentLogMessage.fetchConfig; LazyProvider reads it as Retrofit.
 */
typealias DefaultsList = Retrofit
