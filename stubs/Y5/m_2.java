// Stand-in for PSPDFKit (Y5.m_2): a listener type of the viewer's annotation and form events.
package Y5;

public interface m_2 {
}
