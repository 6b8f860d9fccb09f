/*
 * Final AbstractComponent subclass that adds no members.
 */
package com.pspdfkit.ui;

import com.pspdfkit.internal.AbstractComponent;

public final class DocumentViewBase extends AbstractComponent {
}
