package de.eltetro.natives.jwt.persistance

/**
 * Where the JWT library keeps the refresh token; the app may pass a persistent store.
 */
interface ExternalStore {
    fun readRefreshToken(): String?

    fun saveRefreshToken(refreshToken: String?)
}

/**
 * The default store: keeps the refresh token in memory for the life of the process.
 */
val inMemoryExternalStore: ExternalStore = object : ExternalStore {
    // Volatile makes a token saved on one thread visible to reads on others; a read followed by a
    // save is still not atomic.
    @Volatile
    private var refreshToken: String? = null

    override fun readRefreshToken(): String? = refreshToken

    override fun saveRefreshToken(refreshToken: String?) {
        this.refreshToken = refreshToken
    }
}
