package com.pspdfkit.ui;

/**
 * A marker interface with no members.
 */
public interface UiMarkerInterface {
}
