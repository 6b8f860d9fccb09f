/*
 * Lists three update states for an issue; no logic is attached to them.
 */
package de.minetor.hd.backend.model.root;

public enum IssueState {
    UP_TO_DATE,
    UPDATE_AVAILABLE,
    NEW_AVAILABLE,
}
