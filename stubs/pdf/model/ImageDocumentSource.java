// Stand-in for PSPDFKit (pdf.model.ImageDocumentSource): an image opened as a document.
package pdf.model;

public class ImageDocumentSource {
}
