package pdf.model;

/**
 * Supplies the document source to open, in either form.
 */
public interface DocumentSourceProvider {
    DocumentSource getDocument();

    ImageDocumentSource getImageDocumentSource();
}
