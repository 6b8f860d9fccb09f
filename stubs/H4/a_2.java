// Stand-in for PSPDFKit (H4.a_2): a page image cache of the renderer; the plain renderer keeps none.
package H4;

public class a_2 {
}
