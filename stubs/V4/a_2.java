// Stand-in for PSPDFKit (V4.a_2): the listener type of document actions.
package V4;

public interface a_2 {
}
