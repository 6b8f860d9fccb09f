/*
 * Common contract for cleanup jobs, each run through one suspending execute call.
 */
package de.minetor.hd.common.persistence

interface CleanSweepJob {
  suspend fun execute()
}
