// Stand-in for PSPDFKit (F5.d_2): a provider of drawables shown on pages; the plain renderer draws none.
package F5;

public class d_2 {
}
