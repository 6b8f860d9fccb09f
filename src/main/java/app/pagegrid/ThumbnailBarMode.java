/*
 * Two-value enum, FLOATING and PINNED, with no fields or behaviour.
 */
package app.pagegrid;

public enum ThumbnailBarMode {
	FLOATING,
	PINNED;

	ThumbnailBarMode() {
	}
}
