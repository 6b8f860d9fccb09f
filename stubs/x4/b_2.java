// Stand-in for PSPDFKit (x4.b_2): an annotation of a document; documents here carry none.
package x4;

public class b_2 {
}
