/*
 * Empty interface; AnnotationSelectionCallback casts values of this type to
 * OutlineListenerAdapter.
 */
package com.pspdfkit.ui;

public interface ActionTarget {
}
