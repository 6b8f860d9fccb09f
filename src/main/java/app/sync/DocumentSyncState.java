/*
 * Names eight document sync states; nothing here defines moves between them.
 */
package app.sync;

public enum DocumentSyncState {
    UNKNOWN,
    NEEDS_RESET_FOR_DATABASE_MIGRATION,
    RESETTING_FOR_DATABASE_MIGRATION,
    CLEAN,
    DIRTY,
    SENDING_CHANGES,
    RECEIVING_CHANGES,
    INVALID,
}
