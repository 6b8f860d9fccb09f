// Stand-in for PSPDFKit (Y5.c_2): a listener type of the viewer's annotation and form events.
package Y5;

public interface c_2 {
}
