/*
 * Lists the four thumbnail bar modes; a configuration stores one, never null, and parcels it by
 * constant name.
 */
package app.pdf.config;

public enum ThumbnailBarMode
{
    THUMBNAIL_BAR_MODE_FLOATING, THUMBNAIL_BAR_MODE_PINNED, THUMBNAIL_BAR_MODE_SCROLLABLE, THUMBNAIL_BAR_MODE_NONE
}
