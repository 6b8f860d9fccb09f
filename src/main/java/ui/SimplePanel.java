/*
 * Behaves exactly as BasePanel, declared final with no members of its own.
 */
package ui;

import panel.BasePanel;

public final class SimplePanel extends BasePanel {
}
