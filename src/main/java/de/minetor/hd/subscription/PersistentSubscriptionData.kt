/*
 * Reads and clears migration values kept under fixed keys in PersistentData. List values are
 * stored as one comma-separated string and split back into arrays. Single values turn an empty
 * stored string into null, so callers see absent and empty values alike.
 */
package de.minetor.hd.subscription

import de.minetor.hd.common.persistence.PersistentData

class PersistentSubscriptionData(private val persistentData: PersistentData) {

    /**
     * Clears the stored myPass migration data.
     */
    fun clearMyPassMigrationData() {
        // Removes the same six keys the restore methods read, and the order of removal does not
        // matter.
        persistentData.remove(PERSISTENT_MYPASS_MIGRATION_P4S_USER_ID)
        persistentData.remove(PERSISTENT_MYPASS_MIGRATION_SSO_ID)
        persistentData.remove(PERSISTENT_MYPASS_MIGRATION_REM_ID)
        persistentData.remove(PERSISTENT_MYPASS_MIGRATION_TGT)
        persistentData.remove(PERSISTENT_MYPASS_MIGRATION_MATERIAL_NOS)
        persistentData.remove(PERSISTENT_MYPASS_MIGRATION_P4S_PRODUCT_IDS)
    }

    /**
     * A stored "a,b" becomes [a, b], and a missing value becomes an empty array; a stored empty
     * string still yields one empty element, since splitting "" returns [""].
     */
    fun restoreMyPassMaterialIds() = persistentData.restore(PERSISTENT_MYPASS_MIGRATION_MATERIAL_NOS, null)?.split(",")?.toTypedArray()
            ?: emptyArray()

    fun restoreP4sProductIds() = persistentData.restore(PERSISTENT_MYPASS_MIGRATION_P4S_PRODUCT_IDS, null)?.split(",")?.toTypedArray()
            ?: emptyArray()

    /**
     * Used by the single-value restores, so an empty stored string reads as null.
     */
    private fun String.emptyToNull() = if (this.isEmpty()) null else this

    fun restoreMyPassRemId() = persistentData.restore(PERSISTENT_MYPASS_MIGRATION_REM_ID, null)?.emptyToNull()

    fun restoreMyPassSsoId() = persistentData.restore(PERSISTENT_MYPASS_MIGRATION_SSO_ID, null)?.emptyToNull()

    fun restoreMyPassTgt() = persistentData.restore(PERSISTENT_MYPASS_MIGRATION_TGT, null)?.emptyToNull()

    fun restoreP4sUserId() = persistentData.restore(PERSISTENT_MYPASS_MIGRATION_P4S_USER_ID, null)?.emptyToNull()

    companion object {
        private const val PERSISTENT_MYPASS_MIGRATION_MATERIAL_NOS = "MYPASS_TO_C1_MIGRATION_MATERIAL_NOS"
        private const val PERSISTENT_MYPASS_MIGRATION_P4S_PRODUCT_IDS = "MYPASS_TO_C1_MIGRATION_P4S_PRODUCT_IDS"
        private const val PERSISTENT_MYPASS_MIGRATION_REM_ID = "MYPASS_TO_C1_MIGRATION_REM_ID"
        private const val PERSISTENT_MYPASS_MIGRATION_SSO_ID = "MYPASS_TO_C1_MIGRATION_SSO_ID"
        private const val PERSISTENT_MYPASS_MIGRATION_P4S_USER_ID = "MYPASS_TO_C1_MIGRATION_P4S_USER_ID"
        private const val PERSISTENT_MYPASS_MIGRATION_TGT = "MYPASS_TO_C1_MIGRATION_TGT"
    }
}
