/*
 * Names the one clipboard capability, copying and pasting across documents, as a single constant.
 */
package app.pdf.settings;

public enum ClipboardFeature {
   CROSS_DOCUMENT_COPY_PASTE
}
