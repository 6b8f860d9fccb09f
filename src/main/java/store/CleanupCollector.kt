package store

import kotlin.coroutines.Continuation

/**
 * Runs the migrations that apply to the data, in order, during an update and collects the clean-up
 * of each one, to run after the update has finished.
 */
class CleanupCollector(
    @JvmField val migrations: List<Any?>,
    @JvmField val cleanUps: MutableList<suspend () -> Unit>,
    @JvmField val continuation: Continuation<Unit>?,
) {
    suspend fun migrate(startingData: Any?): Any? {
        var data = startingData
        for (item in migrations) {
            // Every element must be a DataMigration; anything else throws ClassCastException here.
            val migration = item as DataMigration
            if (migration.shouldMigrate(data)) {
                // The clean-up is queued before migrate runs, so a migration that throws still
                // leaves its clean-up in the list.
                cleanUps.add { migration.cleanUp() }
                // Each migration sees the data as left by the ones before it, in list order.
                data = migration.migrate(data)
            }
        }
        return data
    }
}
