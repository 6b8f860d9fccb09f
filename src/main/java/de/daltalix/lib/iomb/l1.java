/*
 * Declares an empty interface with no methods.
 */
package de.daltalix.lib.iomb;

public interface l1 {
}
