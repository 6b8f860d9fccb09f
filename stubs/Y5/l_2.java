// Stand-in for PSPDFKit (Y5.l_2): a listener type of the viewer's annotation and form events.
package Y5;

public interface l_2 {
}
