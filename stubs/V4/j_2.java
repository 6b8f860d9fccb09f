// Stand-in for PSPDFKit (V4.j_2): an opened document with its sources; the plain renderer never changes it, so saving copies its source.
package V4;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Collections;
import java.util.List;

public class j_2 extends com.pspdfkit.document.PdfDocument {
    private final List<d_2> sources;

    public j_2(List<d_2> sources, int pageCount) {
        super(sources.isEmpty() ? null : sources.get(0).a, pageCount);
        this.sources = Collections.unmodifiableList(sources);
    }

    public boolean wasModified() {
        // Always false here; PSPDFKit's document reports true once it has unsaved changes.
        return false;
    }

    public List<d_2> getDocumentSources() {
        return sources;
    }

    public d_2 getDocumentSource() {
        return sources.get(0);
    }

    /** Writes the document to the path; only a data-provider source can be read here. */
    public void save(String path) throws IOException {
        f5.a_2 dataProvider = getDocumentSource().b;
        if (dataProvider == null) {
            throw new IOException("The document's source cannot be read without the renderer");
        }
        try (OutputStream stream = new FileOutputStream(path)) {
            long size = dataProvider.getSize();
            for (long offset = 0L; offset < size; offset += 65535L) {
                int length = (int) Math.min(65535L, size - offset);
                stream.write(dataProvider.read(length, offset), 0, length);
            }
        }
    }
}
