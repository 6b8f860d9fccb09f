/*
 * Three choices for combining PDFs: automatic, merge when possible, or kept separate.
 */
package app.pdf.settings;

public enum PdfMergeMode {
   AUTOMATIC,
   MERGE_IF_POSSIBLE,
   SEPARATE
}
