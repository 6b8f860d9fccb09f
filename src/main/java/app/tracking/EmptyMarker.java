/*
 * A class with no members, so instances carry only their type.
 */
package app.tracking;

public final class EmptyMarker {
}
