// Stand-in for PSPDFKit (Y5.o_2): a listener type of the viewer's annotation and form events.
package Y5;

public interface o_2 {
}
