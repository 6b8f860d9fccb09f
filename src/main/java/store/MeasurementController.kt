package store

/**
 * Runs one update of the stored data: the collector turns the current data into the new data.
 */
interface MeasurementController {
    /**
     * The collector's cleanUps list gathers the clean-ups of the migrations that ran.
     */
    suspend fun runUpdate(collector: CleanupCollector)
}
