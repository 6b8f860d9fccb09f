package app.pagegrid;

import ui.listener.DocumentListener;

/**
 * The thumbnail bar as its items see it: a tap on a thumbnail reaches it as a page change, the
 * same callback the document gives it.
 */
public interface PageTapListener extends DocumentListener {
}
