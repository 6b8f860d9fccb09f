package store

/**
 * One migration of stored data: whether it applies, the migration itself, and the clean-up to run
 * once the migrated data is stored.
 */
interface DataMigration {
    /**
     * Gets the data as left by earlier migrations; false skips both migrate and cleanUp.
     */
    suspend fun shouldMigrate(currentData: Any?): Boolean
    suspend fun migrate(currentData: Any?): Any?
    suspend fun cleanUp()
}
