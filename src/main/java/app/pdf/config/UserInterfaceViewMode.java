/*
 * Lists the five user interface view modes; a configuration stores one, never null, and parcels it
 * by constant name.
 */
package app.pdf.config;

public enum UserInterfaceViewMode
{
    USER_INTERFACE_VIEW_MODE_AUTOMATIC, USER_INTERFACE_VIEW_MODE_AUTOMATIC_BORDER_PAGES, USER_INTERFACE_VIEW_MODE_VISIBLE, USER_INTERFACE_VIEW_MODE_HIDDEN, USER_INTERFACE_VIEW_MODE_MANUAL
}
